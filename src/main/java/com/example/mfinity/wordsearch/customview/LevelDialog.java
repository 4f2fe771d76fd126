/*
 * Shows a difficulty picker with four CustomTextView buttons that all use this dialog as click
 * listener. A click saves the matching difficulty constant in Settings under
 * GameConstants.SELECTED_DIFFICULTY, plays the click sound, starts GameActivity and dismisses the
 * dialog. The value is saved before the activity is started.
 */
package com.example.mfinity.wordsearch.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.data.Settings;
import com.example.mfinity.wordsearch.game.GameConstants;
import com.example.mfinity.wordsearch.game.SoundPlayer;
import com.example.mfinity.wordsearch.main.GameActivity;

/**
 * Dialog for level selection.
 */
public class LevelDialog extends Dialog implements View.OnClickListener{

    private CustomTextView btnEasy,btnHard,btnIntermediate,btnMedium;
    private Context context;

    public LevelDialog(Context context, Resources resources) {
        super(context);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because window features
        // cannot be requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_level);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnEasy = (CustomTextView)findViewById(R.id.btnEasy);
        btnHard = (CustomTextView)findViewById(R.id.btnHard);
        btnIntermediate = (CustomTextView)findViewById(R.id.btnIntermediate);
        btnMedium = (CustomTextView)findViewById(R.id.btnMedium);

        btnMedium.setOnClickListener(this);
        btnEasy.setOnClickListener(this);
        btnHard.setOnClickListener(this);
        btnIntermediate.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Button names and stored constants do not line up by name: btnEasy saves
        // DIFFICULTY_EXTREMELY_EASY, btnMedium saves DIFFICULTY_VERY_EASY, btnIntermediate saves
        // DIFFICULTY_EASY, and btnHard saves DIFFICULTY_DIFFICULT.
        switch (view.getId()) {
            case R.id.btnEasy:
                Settings.saveIntValue(context,GameConstants.SELECTED_DIFFICULTY,GameConstants.DIFFICULTY_EXTREMELY_EASY);
                break;


            case R.id.btnHard:
                Settings.saveIntValue(context,GameConstants.SELECTED_DIFFICULTY,GameConstants.DIFFICULTY_DIFFICULT);
                break;

            case R.id.btnIntermediate:
                Settings.saveIntValue(context,GameConstants.SELECTED_DIFFICULTY,GameConstants.DIFFICULTY_EASY);
                break;

            case R.id.btnMedium:
                Settings.saveIntValue(context,GameConstants.SELECTED_DIFFICULTY,GameConstants.DIFFICULTY_VERY_EASY);
                break;
        }
        // Runs after the switch for any clicked id. An id outside the four cases would still play
        // the sound and open GameActivity, leaving the previously stored difficulty in place.
        SoundPlayer.playSound(context,R.raw.click);
        Intent i = new Intent(context, GameActivity.class);
        context.startActivity(i);
        dismiss();
    }

    @Override
    public void onBackPressed() {
        // Back only closes the dialog: no difficulty is saved and GameActivity is not started.
        dismiss();
    }
}
