package com.example.mfinity.wordsearch.game;

public class Config {
    /**
     * Hints a player has before any are stored under GameActivity.HINTS_LEFT.
     */
    public static final int defaultHintCount = 3;
    /**
     * Hints added for each rewarded video watched to the end.
     */
    public static final int hintRewardCount = 3;
}
