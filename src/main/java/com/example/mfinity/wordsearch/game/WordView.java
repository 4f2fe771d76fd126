package com.example.mfinity.wordsearch.game;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.example.mfinity.wordsearch.customview.CustomTextView;

/**
 * One entry of the word list: struck through and dimmed once solved, and with one letter
 * blanked in missing-letter mode until then.
 */
public class WordView extends CustomTextView {

    public WordView(Context context) {
        super(context);
    }

    public WordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWord(Word word, boolean flag, int positionBlank) {
        String text = word.getText();
        // The view may be reused, so both marks are set or cleared every time.
        if (word.isSolved()) {
            setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            setAlpha(0.5f);
        } else {
            setPaintFlags(getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            setAlpha(1f);
            if (flag && positionBlank >= 0 && positionBlank < text.length()) {
                text = text.substring(0, positionBlank) + '_' + text.substring(positionBlank + 1);
            }
        }
        setText(text);
    }
}
