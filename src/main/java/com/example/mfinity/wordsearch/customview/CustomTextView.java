/*
 * Loads the font asset named by R.string.fontbradbunr the first time any instance is built and
 * applies that same Typeface to every instance, whichever of the three framework constructors
 * inflates it.
 */
package com.example.mfinity.wordsearch.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.example.mfinity.wordsearch.R;

/**
 * The text view of the game's layouts, drawn in the font that R.string.fontbradbunr names.
 */
public class CustomTextView extends AppCompatTextView {

    /**
     * Static and shared by all instances, so the asset is read only for the first view; later
     * views reuse the cached Typeface.
     */
    private static Typeface typeface;

    public CustomTextView(Context context) {
        super(context);
        init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.fontbradbunr));
        }
        setTypeface(typeface);
    }
}
