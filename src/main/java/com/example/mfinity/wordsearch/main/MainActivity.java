/*
 * Drives the main menu. Clicks bound through data binding open the level dialog or the language
 * dialog, toggle the sound setting, or open the store page. Back shows an exit confirmation
 * instead of closing the menu. Each creation resets the time mode and "escape_letters" settings.
 * Picking a new language saves it and restarts the menu as a fresh task, so BaseActivity applies
 * the new language when the menu is created again.
 */
package com.example.mfinity.wordsearch.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.customview.CustomTextView;
import com.example.mfinity.wordsearch.customview.LanguageDialog;
import com.example.mfinity.wordsearch.customview.LevelDialog;
import com.example.mfinity.wordsearch.data.Settings;
import com.example.mfinity.wordsearch.databinding.ActivityMainBinding;
import com.example.mfinity.wordsearch.game.ContextUtil;
import com.example.mfinity.wordsearch.game.GameConstants;
import com.example.mfinity.wordsearch.game.SoundPlayer;

import java.util.Locale;

public class MainActivity extends BaseActivity {

    Activity activity;
    ActivityMainBinding binding;
    /**
     * Mirrors the "game_sound" setting, which defaults to true, and decides which volume icon is
     * shown.
     */
    boolean bolVol;
    /**
     * This private field hides BaseActivity's resources field. It starts as ContextUtil's
     * resources for LanguageDialog, and setLanguageCode replaces it with getResources().
     */
    private Resources resources;
    private Dialog exitDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        // Clicks bound in activity_main are routed to onClickListner.onClick.
        binding.setHandler(new onClickListner());
        resources = ContextUtil.getCustomResources(this);
        bolVol = Settings.getBooleanValue(activity, "game_sound", true);
        binding.ivVolume.setImageResource(bolVol ? R.drawable.volume : R.drawable.volume_off);
        initExitDialog();
        // These run on every creation of the menu, so the time mode returns to no time limit and
        // "escape_letters" returns to false.
        Settings.saveStringValue(activity, "time_mode", GameConstants.DEFAULT_TIME_LIMIT);
        Settings.saveBooleanValue(activity, "escape_letters", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ad is placed again on every resume, not only on the first one.
        adViewToLayout(binding.adLayout);
    }

    @Override
    public void onBackPressed() {
        // Back never finishes this activity directly. It only opens the exit dialog, and only when
        // the dialog is not already showing.
        if (exitDialog != null && !exitDialog.isShowing()) {
            SoundPlayer.playSound(activity, R.raw.click);
            exitDialog.show();
        }

    }

    void initExitDialog() {
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dailog_exitgame, null);
        CustomTextView tvContinue = (CustomTextView) dialogView.findViewById(R.id.keepplaying);
        CustomTextView tvExit = (CustomTextView) dialogView.findViewById(R.id.exitgame);
        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundPlayer.playSound(activity, R.raw.click);
                exitDialog.dismiss();

            }
        });
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundPlayer.playSound(activity, R.raw.click);
                // The exit choice is the only path in this class that closes the menu.
                finish();
                exitDialog.dismiss();

            }
        });

        exitDialog = new Dialog(activity);
        // requestFeature must come before setContentView, or Android throws.
        exitDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(dialogView);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    private void openLangDialog() {
        LanguageDialog mLanguageDialog = new LanguageDialog(this, resources);
        mLanguageDialog.setLangugeSelectionListener(new LanguageDialog.LanguageSelectionListener() {
            @Override
            public void selected(String languageCode) {

                Settings.getBooleanValue(activity, "nightModeOn", false);
                //set selected language as default for the app.
                if (!Settings.getStringValue(activity, getString(R.string.pref_key_language), "en").equalsIgnoreCase(languageCode)) {
                    // This runs only when the chosen code differs, ignoring case, from the stored
                    // one. Choosing the current language changes nothing.
                    Settings.saveStringValue(activity, activity.getResources().getString(R.string.pref_key_language), languageCode);
                    setLanguageCode();
                    Intent mIntent = new Intent(activity, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK drops the existing back stack, so only a
                    // freshly created menu remains.
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mIntent);
                }


            }
        });
        mLanguageDialog.show();

    }

    /**
     * Repeats BaseActivity's locale steps on the current resources, so the language label shows
     * the new name before the restart.
     */
    private void setLanguageCode() {
        resources = getResources();
        Locale locale = new Locale(Settings.getStringValue(this, getString(R.string.pref_key_language), "en"));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        binding.tvLanguage.setText(getString(R.string.langname));

    }

    /**
     * Compares the clicked view by identity with the bound views. A click on any other view does
     * nothing.
     */
    public class onClickListner {
        public void onClick(View view) {
            if (view == binding.btnPlay) {
                SoundPlayer.playSound(activity, R.raw.click);
                LevelDialog levelDialog = new LevelDialog(activity, getResources());
                levelDialog.show();


            } else if (view == binding.btnLanguage) {
                SoundPlayer.playSound(activity, R.raw.click);
                openLangDialog();

            } else if (view == binding.ivVolume) {
                if (bolVol) {
                    bolVol = false;
                } else {
                    bolVol = true;
                }
                // The flipped value is saved first, and only then is the icon switched to match.
                Settings.saveBooleanValue(activity, "game_sound", bolVol);
                SoundPlayer.playSound(activity, R.raw.click);
                binding.ivVolume.setImageResource(bolVol ? R.drawable.volume : R.drawable.volume_off);
            } else if (view == binding.ivRate) {
                SoundPlayer.playSound(activity, R.raw.click);
                // The store address is the gplayurl string followed by this app's package name.
                Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.gplayurl) + getPackageName()));
                startActivity(goToMarket);
            }
        }
    }


}
