/*
 * Reads words from a SQLite file shipped as an app asset and opened through SQLiteAssetHelper, and
 * picks them by language, category and a word-length range tied to difficulty. open must run
 * before any query, because it fetches the readable database and the language code from Settings,
 * and that code names the table every later query reads (default "en"). getRandomWords joins
 * getcondition's length filter to a category match. getCount matches the category only.
 */
package com.example.mfinity.wordsearch.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.game.GameConstants;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class WSDatabase extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "wordsearch.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * Null until open runs; both query methods use it.
     */
    private SQLiteDatabase database;
    private static final String CATEGORY = "category";
    private String selectedLangTable;
    private Context context;

    public WSDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // In SQLiteAssetHelper, a forced upgrade means a higher version replaces the installed
        // file with the asset copy instead of running upgrade scripts.
        setForcedUpgrade();
        this.context = context;
    }

    public void open() {
        database = getReadableDatabase();
        // The language is read only here, so a changed language setting takes effect at the next
        // open.
        selectedLangTable = Settings.getStringValue(context,context.getResources().getString(R.string.pref_key_language),"en");
    }

    public String[] getRandomWords(String category) {

        // The category is matched upper-cased, as getCount does.
        Cursor cursor = database.rawQuery("SELECT * FROM " + selectedLangTable + " WHERE " + getcondition()+" AND " + CATEGORY + " = ? ORDER BY random()", new String[]{category.toUpperCase()});
        // With no matching rows, the cursor is already after the last row, so the loop is skipped
        // and an empty array is returned.
        cursor.moveToFirst();
        String[] words = new String[cursor.getCount()];
        int i = 0;
        while (!cursor.isAfterLast()) {
            words[i] = cursor.getString(cursor.getColumnIndex("word"));
            cursor.moveToNext();
            i++;
        }
        cursor.close();
        return words;
    }

    /**
     * Builds an SQL length range from the stored difficulty and the wordLength integer resource.
     * With wordLength 4: very easy gives 4 to 5, easy 5 to 6, medium 5 to 7, difficult 7 to 8 and
     * extremely easy 2 to 4. A difficulty outside these cases leaves the condition as an empty
     * string.
     */
    public String getcondition()
    {
        String condition="";

        int selectedDifficulty=Settings.getIntValue(context,GameConstants.SELECTED_DIFFICULTY,GameConstants.DIFFICULTY_DEFAULT);
        int wordLength=context.getResources().getInteger(R.integer.wordLength);
        switch (selectedDifficulty)
        {
            case GameConstants.DIFFICULTY_VERY_EASY:
                // The post-increment prints 4 as the lower bound, then raises wordLength to 5
                // before the upper bound is read.
                condition = "LENGTH(word)>="+(wordLength++) +" AND "+"LENGTH(word)<="+wordLength;
                break;

            case GameConstants.DIFFICULTY_EASY:
                condition = "LENGTH(word)>="+(wordLength+1) +" AND "+"LENGTH(word)<="+(wordLength+2);
                break;

            case GameConstants.DIFFICULTY_MEDIUM:
                condition = "LENGTH(word)>="+(wordLength+1) +" AND "+"LENGTH(word)<="+(wordLength+3);
                break;

            case GameConstants.DIFFICULTY_DIFFICULT:
                condition = "LENGTH(word)>="+(wordLength+3) +" AND "+"LENGTH(word)<="+(wordLength+4);
                break;

            case GameConstants.DIFFICULTY_EXTREMELY_EASY:
                condition = "LENGTH(word)>=2 AND "+"LENGTH(word)<="+(wordLength);
                break;
        }
        return condition;
    }

    public String[] getCount(String[] categoryArray) {
        String[] count = new String[categoryArray.length];
        for (int j = 0; j < categoryArray.length; j++) {
            // Counts every row of the category regardless of difficulty, so a count can exceed
            // what getRandomWords returns for that category; counts come back as strings, in input
            // order.
            Cursor cursor = database.rawQuery("SELECT * FROM " + selectedLangTable + " WHERE " + CATEGORY + " = ? ORDER BY random()", new String[]{categoryArray[j].toUpperCase()});
            if (cursor != null) {
                count[j] = String.valueOf(cursor.getCount());
            }
            cursor.close();
        }
        return count;
    }
}
