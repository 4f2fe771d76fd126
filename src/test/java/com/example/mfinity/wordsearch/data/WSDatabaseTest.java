/*
 * Checks the word database against every language code in the resources and four stored
 * difficulties. The language and the difficulty are saved in Settings before each WSDatabase is
 * built, and then one Animals deal is checked for size, word length, upper case and spaces. A last
 * deal, made with the final language and difficulty still stored, checks that Food and Animals
 * share no word.
 */
package com.example.mfinity.wordsearch.data;

import android.content.Context;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.game.GameConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertFalse;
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
                Settings.saveIntValue(context, GameConstants.SELECTED_DIFFICULTY, level[0]);
                // A fresh database for each pair, built only after both values are saved.
                WSDatabase database = new WSDatabase(context);
                database.open();
                String[] words = database.getRandomWords("Animals");
                database.close();
                // English must deal at least 9 words and other languages at least 4; the message
                // names the language and the difficulty.
                assertTrue(language + " " + level[0], words.length >= (language.equals("en") ? 9 : 4));
                for (String word : words) {
                    // Both bounds are inclusive: for {0, 4, 5}, a word of 4 or 5 letters passes
                    // and one of 6 fails.
                    assertTrue(word, word.length() >= level[1] && word.length() <= level[2]);
                    assertTrue(word, word.equals(word.toUpperCase()) && !word.contains(" "));
                }
            }
        }
        // A category deals its own words only.
        WSDatabase database = new WSDatabase(context);
        database.open();
        List<String> animals = Arrays.asList(database.getRandomWords("Animals"));
        String[] food = database.getRandomWords("Food");
        database.close();
        assertTrue(food.length > 0);
        for (String word : food) {
            // The deals are random, so this only compares Food against the one Animals deal above.
            assertFalse(word, animals.contains(word));
        }
    }
}
