package com.example.mfinity.wordsearch.main;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.game.WSLayout;
import com.example.mfinity.wordsearch.game.Word;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;

/**
 * Test helper: waits for GameActivity to deal its board and plays on it with touches.
 */
class GameScreen {
    final GameActivity game;
    final WSLayout grid;

    GameScreen(GameActivity game) {
        this.game = game;
        this.grid = (WSLayout) game.findViewById(R.id.game_board);
        // The host's part: Robolectric leaves the window's visibility GONE, where a device shows
        // the window, and a Chronometer runs only in a visible window.
        game.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        await();
    }

    /** Waits until the board is dealt, has appeared and takes touches (GameActivity.postCreate). */
    void await() {
        for (int i = 0; i < 200 && !(grid.isEnabled() && grid.getChildCount() > 0); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            SystemClock.sleep(5);
        }
        assertTrue("the board was not dealt", grid.isEnabled());
        // The clock starts 1200 ms after onResume.
        idle(1500);
    }

    void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    int wordCount() {
        return game.wordListAdapter.getCount();
    }

    Word word(int i) {
        return (Word) game.wordListAdapter.getItem(i);
    }

    String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    char letter(int row, int col) {
        return ((TextView) grid.getLetterByXY(col, row).findViewById(R.id.letter)).getText().charAt(0);
    }

    /** Row and column steps of the word's direction. */
    static int[] step(Word word) {
        return new int[]{word.getDirection().isUp() ? -1 : word.getDirection().isDown() ? 1 : 0,
                word.getDirection().isLeft() ? -1 : word.getDirection().isRight() ? 1 : 0};
    }

    /** Drags over the first {@code length} letters of the word where it stands on the board. */
    void drag(Word word, int length) {
        int[] step = step(word);
        touch(MotionEvent.ACTION_DOWN, word.getY(), word.getX());
        touch(MotionEvent.ACTION_MOVE, word.getY() + (length - 1) * step[0], word.getX() + (length - 1) * step[1]);
        touch(MotionEvent.ACTION_UP, word.getY() + (length - 1) * step[0], word.getX() + (length - 1) * step[1]);
    }

    void touch(int action, int row, int col) {
        View cell = grid.getLetterByXY(col, row);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f, 0);
        grid.dispatchTouchEvent(event);
        event.recycle();
    }
}
