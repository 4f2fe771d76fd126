/*
 * Shows a language picker whose rows are RelativeLayouts inside the LinearLayout with id list.
 * Each row holds a nested RelativeLayout radio, whose first child is an ImageView, and a
 * CustomTextView label. onCreate styles the rows for the light theme and then marks the stored
 * language through setSelectedLanguage. A row click hides the stored language's radio, shows the
 * clicked one, passes the clicked row's resource entry name to the listener and dismisses the
 * dialog. The stored language code is read from Settings on each call and must equal a view id
 * name in the layout, because it is resolved with getIdentifier.
 */
package com.example.mfinity.wordsearch.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.data.Settings;

/**
 * Class responsible for language dialog of the game.
 */
public class LanguageDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Null until setLangugeSelectionListener is called. While it is null, onClick skips the
     * callback but still dismisses the dialog.
     */
    private LanguageSelectionListener listener;
    private Resources resources;

    public LanguageDialog(Context context, Resources resources) {
        super(context);
        this.context = context;
        this.resources = resources;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature is requested before setContentView, because Android does not allow
        // window features to be requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.language_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Reads the night-mode flag from Settings under "nightModeOn", defaulting to false, so the
        // light styling below applies when the key has never been saved.
        boolean darkTheme = Settings.getBooleanValue(context,"nightModeOn",false);
        LinearLayout list = (LinearLayout) findViewById(R.id.list);
        for (int i = 0 ; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i);
            // Every child of the list is forced visible, whatever visibility the layout gave it.
            view.setVisibility(View.VISIBLE);
            // Only RelativeLayout children are treated as language rows and given this dialog as
            // click listener; any other child is only made visible.
            if (view instanceof RelativeLayout) {
                view.setOnClickListener(this);
                RelativeLayout rl = (RelativeLayout) view;
                ImageView ivRadio = null;
                CustomTextView tvLang = null;
                RelativeLayout rlRadio = null;
                // Scans the row: a nested RelativeLayout is taken as the radio container, with its
                // first child as the radio image, and a CustomTextView is taken as the label. If a
                // row has several of either, the last one found is kept.
                for (int j = 0; j < rl.getChildCount(); j++) {
                    View v = rl.getChildAt(j);
                    if (v instanceof RelativeLayout) {
                        rlRadio = (RelativeLayout) v;
                        ivRadio = (ImageView) rlRadio.getChildAt(0);
                    } else if (v instanceof CustomTextView) {
                        tvLang = (CustomTextView) v;
                    }

                }

                // In the light theme, a labelled row gets the unselected background on its radio
                // container and the selected image inside it. Whether that image shows is left to
                // setSelectedLanguage and onClick.
                if (!darkTheme && tvLang != null) {
                    rlRadio.setBackgroundResource(R.drawable.radiounselected);
                    ivRadio.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.radioselected));
                }
            }
        }
        // Load selected language.
        setSelectedLanguage();
    }


    @Override
    public void onClick(View view) {
        // Get language selected in settings.
        String language = Settings.getStringValue(context,context.getResources().getString(R.string.pref_key_language), "en");

        // The stored code, "en" by default, is turned into the view id with the same name. A
        // stored "en" therefore selects the row whose id is en.
        RelativeLayout rlRadio = (RelativeLayout) findViewById(context.getResources().getIdentifier(language, "id", context.getPackageName()));
        // Disable selected language from settings.
        for (int i = 0; i < rlRadio.getChildCount(); i++) {
            // Hides only the first child of each nested container, which is the radio image; the
            // container itself stays visible.
            if (rlRadio.getChildAt(i) instanceof RelativeLayout) {
                RelativeLayout r = (RelativeLayout) rlRadio.getChildAt(i);
                r.getChildAt(0).setVisibility(View.INVISIBLE);
            }
        }
        // Enable and set new selected language.
        RelativeLayout rl = (RelativeLayout) view;
        for (int i = 0; i < rlRadio.getChildCount(); i++) {
            if (rl.getChildAt(i) instanceof RelativeLayout) {
                RelativeLayout r = (RelativeLayout) rl.getChildAt(i);
                // Shows the clicked row's radio image, reports the row's id entry name to the
                // listener (a row with id en reports "en") and closes the dialog.
                r.getChildAt(0).setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.selected(context.getResources().getResourceEntryName(view.getId()));
                }
                dismiss();
            }
        }
    }

    /**
     * Set language selection listener.
     * @param listener
     */
    public void setLangugeSelectionListener(LanguageSelectionListener listener) {
        this.listener = listener;
    }

    // Set radio button for selected language.
    private void setSelectedLanguage() {
        String language = Settings.getStringValue(context,context.getResources().getString(R.string.pref_key_language), "en");
        // Uses the same lookup as onClick, so the stored code must name an existing row id for its
        // radio to be shown.
        RelativeLayout rlRadio = (RelativeLayout) findViewById(context.getResources().getIdentifier(language, "id", context.getPackageName()));
        // Enable and set new selected language.
        for (int i = 0; i < rlRadio.getChildCount(); i++) {
            if (rlRadio.getChildAt(i) instanceof RelativeLayout) {
                RelativeLayout r = (RelativeLayout) rlRadio.getChildAt(i);
                // Only makes images visible; rows for other languages keep the visibility set by
                // the layout.
                r.getChildAt(0).setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Listener for language selection events.
     */
    public interface LanguageSelectionListener {

        /**
         * Called when language has selected.
         * @param language
         */
        void selected(String language);

    }

    @Override
    public void onBackPressed() {
        // Back closes the dialog without notifying the listener, so the stored language stays
        // unchanged.
        dismiss();
    }
}
