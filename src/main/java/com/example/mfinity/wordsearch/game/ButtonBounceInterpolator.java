/*
 * Turns animation progress into a damped cosine that starts at 0 and wobbles toward 1.
 */
package com.example.mfinity.wordsearch.game;

import android.view.animation.Interpolator;

public class ButtonBounceInterpolator implements Interpolator {
    double mAmplitude = 1;
    double mFrequency = 10;

    public ButtonBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    public float getInterpolation(float time) {
        // With amplitude 1 and frequency 10, time 1 gives 1 − e^−1·cos(10) ≈ 1.31, an overshoot
        // above 1. A larger amplitude makes the wobble die out more slowly.
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }
}
