#!/bin/sh
# Build step for the Android parts that Maven can't do: unpacks the AARs that the
# dependency plugin copied to target/aar-files, puts their classes on the class path
# (the app's into target/classes, Robolectric's androidx ones into target/test-classes),
# and runs Debian's aapt to make R (final ids) and target/resources.ap_ with the assets.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r $T/tmp
RES=""
PACKAGES=""
for f in $T/aar-files/*.aar; do
    name=$(basename "$f" .aar)
    dir=$T/aar/$name
    mkdir -p "$dir"
    unzip -qo "$f" -d "$dir"
    case "$name" in
        androidx.*) classes=$T/test-classes ;;
        *) classes=$T/classes ;;
    esac
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$classes"
    fi
    case "$name" in androidx.*) continue ;; esac
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES="$RES -S $dir/res"
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    case ":$PACKAGES:" in
        *":$package:"*) ;;
        *) PACKAGES="${PACKAGES:+$PACKAGES:}$package" ;;
    esac
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res $RES --extra-packages "$PACKAGES" -A src/main/assets \
    -J $T/generated-sources/r -F $T/resources.ap_
