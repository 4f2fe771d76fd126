/*
 * Holds shared string keys and values for time and letter modes, integer difficulty codes, and a
 * size value matched by name to each difficulty level.
 */
package com.example.mfinity.wordsearch.game;

public class GameConstants {
    /**
     * MainActivity saves this value under "time_mode" each time the main menu is created.
     */
    public static final String DEFAULT_TIME_LIMIT = "no_time_limit";
    public static final String TIME_ATTACK = "time_limited";
    public static final String MISSING_LETTER = "missing_letter";
    public static final String SELECTED_DIFFICULTY = "selectedDifficulty";

    /**
     * The default code is 3, the same value as DIFFICULTY_DIFFICULT.
     */
    public static final int DIFFICULTY_DEFAULT = 3;

    public static final int DIFFICULTY_VERY_EASY = 0;
    public static final int DIFFICULTY_EASY = 1;
    public static final int DIFFICULTY_MEDIUM = 2;
    public static final int DIFFICULTY_DIFFICULT = 3;
    public static final int DIFFICULTY_VERY_DIFFICULT = 4;
    public static final int DIFFICULTY_EXCESSIVELY_DIFFICULT = 5;
    public static final int DIFFICULTY_EXTREMELY_DIFFICULT = 6;
    public static final int DIFFICULTY_SUPREMEMELY_DIFFICULT = 7;
    /**
     * Extremely easy has code 8, after all the others, so the codes do not rise in step with
     * difficulty.
     */
    public static final int DIFFICULTY_EXTREMELY_EASY = 8;

    /**
     * The sizes rise from 6 for extremely easy to 20 for the supremely difficult level.
     */
    public static final int DIFFICULTY_EXTREMELY_EASY_SIZE = 6;
    public static final int DIFFICULTY_VERY_EASY_SIZE = 8;
    public static final int DIFFICULTY_EASY_SIZE = 9;
    public static final int DIFFICULTY_MEDIUM_SIZE = 10;
    public static final int DIFFICULTY_DIFFICULT_SIZE = 11;
    public static final int DIFFICULTY_VERY_DIFFICULT_SIZE = 14;
    public static final int DIFFICULTY_EXCESSIVELY_DIFFICULT_SIZE = 16;
    public static final int DIFFICULTY_EXTREMELY_DIFFICULT_SIZE = 18;
    public static final int DIFFICULTY_SUPREMELY_DIFFICULT_SIZE = 20;

}
