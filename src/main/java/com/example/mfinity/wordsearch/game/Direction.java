package com.example.mfinity.wordsearch.game;

/**
 * The eight ways a word can run on the board; north is up (row decreasing), east is right
 * (column increasing).
 */
public enum Direction {
    NORTH, NORTH_EAST, EAST, SOUTH_EAST, SOUTH, SOUTH_WEST, WEST, NORTH_WEST;

    public boolean isUp() {
        return this == NORTH || this == NORTH_EAST || this == NORTH_WEST;
    }

    public boolean isDown() {
        return this == SOUTH || this == SOUTH_EAST || this == SOUTH_WEST;
    }

    public boolean isLeft() {
        return this == WEST || this == NORTH_WEST || this == SOUTH_WEST;
    }

    public boolean isRight() {
        return this == EAST || this == NORTH_EAST || this == SOUTH_EAST;
    }
}
