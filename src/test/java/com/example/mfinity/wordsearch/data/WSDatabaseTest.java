package com.example.mfinity.wordsearch.data;

import android.content.Context;

import com.example.mfinity.wordsearch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/**
 * The word database deals a puzzle in every language at every level of the level dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class WSDatabaseTest {

    @Test
    public void everyLanguageAndLevelDealsWordsOfItsLengths() {
        Context context = RuntimeEnvironment.getApplication();
        // Level dialog's stored difficulty, then the shortest and longest word it takes.
        int[][] levels = {{8, 2, 4}, {0, 4, 5}, {1, 5, 6}, {3, 7, 8}};
        for (String language : context.getResources().getStringArray(R.array.language_codes)) {
            Settings.saveStringValue(context, context.getString(R.string.pref_key_language), language);
            for (int[] level : levels) {
                Settings.saveIntValue(context, "selectedDifficulty", level[0]);
                WSDatabase database = new WSDatabase(context);
                database.open();
                String[] words = database.getRandomWords("Animals");
                database.close();
                assertTrue(language + " " + level[0], words.length >= (language.equals("en") ? 9 : 4));
                for (String word : words) {
                    assertTrue(word, word.length() >= level[1] && word.length() <= level[2]);
                    assertTrue(word, word.equals(word.toUpperCase()) && !word.contains(" "));
                }
            }
        }
    }
}
