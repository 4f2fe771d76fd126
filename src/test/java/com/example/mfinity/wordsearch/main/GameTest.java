/*
 * Plays GameActivity under Robolectric through its own views, clicks and touches. Each test stores
 * settings, then builds the activity through play() or through the menu's level dialog. It then
 * drives the board with GameScreen's touches and the main looper's clock, reading dialogs through
 * ShadowDialog. Boards are dealt at random, so the tests check ranges, loop over every dealt word
 * or try several boards rather than expect fixed letters.
 */
package com.example.mfinity.wordsearch.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.customview.LevelDialog;
import com.example.mfinity.wordsearch.data.Settings;
import com.example.mfinity.wordsearch.game.Config;
import com.example.mfinity.wordsearch.game.GameConstants;
import com.example.mfinity.wordsearch.game.Word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 2 to 6: play, find a word, finish, hint and pause, each through GameActivity's own code.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * The application context used for every Settings read and write in these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Saves the difficulty before the activity is built, so the board follows it; the returned
     * screen has already waited for the deal and the clock start.
     */
    private GameScreen play(int difficulty) {
        Settings.saveIntValue(context, GameConstants.SELECTED_DIFFICULTY, difficulty);
        return new GameScreen(Robolectric.buildActivity(GameActivity.class).setup().get());
    }

    /**
     * Goes from the menu's Play button through the level dialog's Easy button, then builds the
     * game from the intent the menu started.
     */
    @Test
    public void levelDialogDealsABoardOfTheLevel() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        menu.findViewById(R.id.btnPlay).performClick();
        Dialog levels = ShadowDialog.getLatestDialog();
        assertTrue(levels instanceof LevelDialog);
        levels.findViewById(R.id.btnEasy).performClick();
        assertEquals(GameConstants.DIFFICULTY_EXTREMELY_EASY, Settings.getIntValue(context, GameConstants.SELECTED_DIFFICULTY, -1));
        Intent intent = shadowOf(menu).getNextStartedActivity();
        GameScreen screen = new GameScreen(Robolectric.buildActivity(GameActivity.class, intent).setup().get());

        assertEquals(GameConstants.DIFFICULTY_EXTREMELY_EASY_SIZE, screen.grid.cols);
        // 36 children fit a 6 x 6 board with one view per cell.
        assertEquals(36, screen.grid.getChildCount());
        assertTrue(screen.wordCount() > 0 && screen.wordCount() <= 9);
        for (int i = 0; i < screen.wordCount(); i++) {
            Word word = screen.word(i);
            // Easy takes 2 to 4 letters, and each listed word stands on the board.
            assertTrue(word.getText(), word.getText().length() >= 2 && word.getText().length() <= 4);
            int[] step = GameScreen.step(word);
            for (int k = 0; k < word.getText().length(); k++) {
                // Letter k stands at row y + k·rowStep, column x + k·colStep: a word at x 1, y 4
                // running up and right has its third letter (k 2) at row 2, column 3.
                assertEquals(word.getText().charAt(k), screen.letter(word.getY() + k * step[0], word.getX() + k * step[1]));
            }
        }
        assertEquals("0/" + screen.wordCount(), screen.text(R.id.words_left));
        assertEquals(String.valueOf(Config.defaultHintCount), screen.text(R.id.hints_left));
        String time = screen.text(R.id.chrono);
        // Two seconds on the looper clock must change the running clock's text.
        screen.idle(2000);
        assertNotEquals(time, screen.text(R.id.chrono));
    }

    /**
     * Deals up to five Easy boards and stops as soon as any word running down starts at a cell
     * whose column minus row is less than its length.
     */
    @Test
    public void wordsRunDownFromAnyCellWithRoomBelow() {
        // The rows below a cell, not its column, leave room for a word running down.
        boolean belowDiagonal = false;
        for (int board = 0; board < 5 && !belowDiagonal; board++) {
            GameScreen screen = play(GameConstants.DIFFICULTY_EASY);
            for (int i = 0; i < screen.wordCount(); i++) {
                Word word = screen.word(i);
                // For example, a 4-letter word running down from row 3, column 5 counts, since 5 -
                // 3 = 2 is less than 4.
                belowDiagonal |= word.getDirection().isDown() && word.getX() - word.getY() < word.getText().length();
            }
        }
        assertTrue(belowDiagonal);
    }

    @Test
    public void draggingOverAListedWordMarksIt() {
        GameScreen screen = play(GameConstants.DIFFICULTY_VERY_EASY);
        Word word = screen.word(0);
        // One letter short of the word, which must leave it unsolved and the counter unchanged.
        screen.drag(word, word.getText().length() - 1);
        assertFalse(word.isSolved());
        assertEquals("0/" + screen.wordCount(), screen.text(R.id.words_left));

        screen.drag(word, word.getText().length());
        assertTrue(word.isSolved());
        assertEquals("1/" + screen.wordCount(), screen.text(R.id.words_left));
        // The word's first cell stays activated as the mark of a found word.
        assertTrue(screen.grid.getLetterByXY(word.getX(), word.getY()).isActivated());
    }

    /**
     * Checks that the preview shows the letters of a straight drag, ignores a move off any
     * straight line and hides when the touch lifts.
     */
    @Test
    public void previewFollowsStraightLinesOnly() {
        GameScreen screen = play(GameConstants.DIFFICULTY_VERY_EASY);
        TextView preview = (TextView) screen.game.findViewById(R.id.preview);
        screen.touch(android.view.MotionEvent.ACTION_DOWN, 0, 0);
        // Two rows and two columns from the start is a diagonal, so the preview holds three
        // letters.
        screen.touch(android.view.MotionEvent.ACTION_MOVE, 2, 2);
        String diagonal = "" + screen.letter(0, 0) + screen.letter(1, 1) + screen.letter(2, 2);
        assertEquals(diagonal, preview.getText().toString());
        // (3, 1) is on no straight line from (0, 0), so the selection stays.
        screen.touch(android.view.MotionEvent.ACTION_MOVE, 3, 1);
        // From (0, 0) to (3, 1) the row and column steps differ and neither is zero, so no line
        // fits.
        assertEquals(diagonal, preview.getText().toString());
        screen.touch(android.view.MotionEvent.ACTION_UP, 3, 1);
        assertEquals(View.INVISIBLE, preview.getVisibility());
    }

    @Test
    public void findingEveryWordShowsTheTimesAndPlayAgainDealsANewBoard() {
        // A stored best time of one second, faster than any time this game can reach.
        Settings.saveLongValue(context, "best_time0", 1000L);
        GameScreen screen = play(GameConstants.DIFFICULTY_VERY_EASY);
        screen.idle(2000);
        for (int i = 0; i < screen.wordCount(); i++) {
            screen.drag(screen.word(i), screen.word(i).getText().length());
        }
        Dialog complete = ShadowDialog.getLatestDialog();
        assertTrue(complete.isShowing());
        String time = ((TextView) complete.findViewById(R.id.tvCurrentTime)).getText().toString();
        // The two-second idle sets the floor, and the pattern also allows 3 to 9 seconds for the
        // clock time the waits in GameScreen already ran.
        assertTrue(time, time.matches("00:0[2-9]"));
        // A slower time leaves the stored best time of the level.
        assertEquals("00:01", ((TextView) complete.findViewById(R.id.tvBestTime)).getText().toString());
        assertEquals(1000L, Settings.getLongValue(context, "best_time0", 0L));
        String stopped = screen.text(R.id.chrono);
        screen.idle(2000);
        // Once every word is found, the clock must stop.
        assertEquals(stopped, screen.text(R.id.chrono));

        // Play again must close the dialog and deal a fresh board with the counter back at zero.
        complete.findViewById(R.id.playagain).performClick();
        assertFalse(complete.isShowing());
        screen.await();
        assertEquals("0/" + screen.wordCount(), screen.text(R.id.words_left));
        assertFalse(screen.word(0).isSolved());

        for (int i = 0; i < screen.wordCount(); i++) {
            screen.drag(screen.word(i), screen.word(i).getText().length());
        }
        // After the second board is finished, Home must finish the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.home).performClick();
        assertTrue(screen.game.isFinishing());
    }

    @Test
    public void countdownTimesTheBoardsLimitAndTimeOutGoesHome() {
        Settings.saveStringValue(context, "time_mode", GameConstants.TIME_ATTACK);
        // Easy's 6 x 6 board has 20 seconds; running out before any puzzle is finished.
        GameScreen screen = play(GameConstants.DIFFICULTY_EXTREMELY_EASY);
        // 21 seconds runs one second past the 20-second limit.
        screen.idle(21000);
        Dialog timeOut = ShadowDialog.getLatestDialog();
        assertTrue(timeOut.isShowing());
        timeOut.findViewById(R.id.home).performClick();
        assertTrue(screen.game.isFinishing());

        // The stored time-attack mode still holds for this second board.
        screen = play(GameConstants.DIFFICULTY_EXTREMELY_EASY);
        screen.idle(2000);
        for (int i = 0; i < screen.wordCount(); i++) {
            screen.drag(screen.word(i), screen.word(i).getText().length());
        }
        // The time taken is the board's limit less the time left.
        String time = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvCurrentTime)).getText().toString();
        // If the dialog showed the time left, it would read about 00:17 after two seconds of a
        // 20-second limit, and the pattern would fail.
        assertTrue(time, time.matches("00:0[2-9]"));
    }

    /**
     * With no best time stored, a first finish becomes the best: the shown best matches the
     * current time, and the stored value is no longer the default 0.
     */
    @Test
    public void firstBestTimeOfALevelIsStored() {
        GameScreen screen = play(GameConstants.DIFFICULTY_EXTREMELY_EASY);
        screen.idle(2000);
        for (int i = 0; i < screen.wordCount(); i++) {
            screen.drag(screen.word(i), screen.word(i).getText().length());
        }
        String time = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvCurrentTime)).getText().toString();
        assertEquals(time, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvBestTime)).getText().toString());
        assertNotEquals(0L, Settings.getLongValue(context, "best_time8", 0L));
    }

    @Test
    public void hintMakesTheFirstLetterJumpAndCostsOneHint() {
        GameScreen screen = play(GameConstants.DIFFICULTY_VERY_EASY);
        // One hint click must cost one hint, both in Settings and on the label.
        screen.game.findViewById(R.id.hint_container).performClick();
        assertEquals(Config.defaultHintCount - 1, Settings.getIntValue(context, GameActivity.HINTS_LEFT, -1));
        assertEquals(String.valueOf(Config.defaultHintCount - 1), screen.text(R.id.hints_left));
        Word word = screen.word(0);
        View cell = screen.grid.getLetterByXY(word.getX(), word.getY());
        // The animation sits on the cell's letter view, while the jump mark is the cell's tag.
        assertNotNull(cell.findViewById(R.id.letter).getAnimation());
        assertEquals(1, cell.getTag());

        // Finding the word stops the jump.
        screen.drag(word, word.getText().length());
        assertFalse(word.isJumping());
        // Solving the word must clear the jump flag and set the cell's tag back to 0.
        assertEquals(0, cell.getTag());
    }

    /**
     * With no hints left, a hint click must open the video dialog instead of using a hint.
     */
    @Test
    public void withNoHintsLeftAWatchedVideoGivesMore() {
        Settings.saveIntValue(context, GameActivity.HINTS_LEFT, 0);
        GameScreen screen = play(GameConstants.DIFFICULTY_VERY_EASY);
        screen.game.findViewById(R.id.hint_container).performClick();
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        video.findViewById(R.id.cancel).performClick();
        assertFalse(video.isShowing());
        // Cancel must leave the count at zero.
        assertEquals(0, Settings.getIntValue(context, GameActivity.HINTS_LEFT, -1));

        screen.game.findViewById(R.id.hint_container).performClick();
        // The same dialog object shows again, so the activity reuses it.
        assertTrue(video.isShowing());
        video.findViewById(R.id.watchvideo).performClick();
        // Starting from zero, the stored count equals the reward.
        assertEquals(Config.hintRewardCount, Settings.getIntValue(context, GameActivity.HINTS_LEFT, -1));
        assertEquals(String.valueOf(Config.hintRewardCount), screen.text(R.id.hints_left));
    }

    /**
     * The close button opens the pause dialog, and three seconds pass without the clock text
     * changing.
     */
    @Test
    public void pauseStopsTheClockUntilKeepPlaying() {
        GameScreen screen = play(GameConstants.DIFFICULTY_VERY_EASY);
        screen.game.findViewById(R.id.close).performClick();
        Dialog pause = ShadowDialog.getLatestDialog();
        assertTrue(pause.isShowing());
        String time = screen.text(R.id.chrono);
        screen.idle(3000);
        assertEquals(time, screen.text(R.id.chrono));

        pause.findViewById(R.id.keepplaying).performClick();
        screen.idle(3000);
        // Keep playing restarts the clock, so three more seconds change its text.
        assertNotEquals(time, screen.text(R.id.chrono));

        screen.game.onBackPressed();
        // The back key must show the same pause dialog again, and exit must finish the activity.
        assertTrue(pause.isShowing());
        pause.findViewById(R.id.exitpuzzle).performClick();
        assertTrue(screen.game.isFinishing());
    }

    @Test
    public void gamesTakeWordsAndFillerLettersOfTheStoredLanguage() {
        Settings.saveStringValue(context, context.getString(R.string.pref_key_language), "ru");
        GameScreen screen = play(GameConstants.DIFFICULTY_EASY);
        for (int i = 0; i < screen.wordCount(); i++) {
            // The range is the Cyrillic block, the same one each cell is checked against below.
            assertTrue(screen.word(i).getText(), screen.word(i).getText().matches("[\u0400-\u04FF]+"));
        }
        for (int row = 0; row < screen.grid.cols; row++) {
            for (int col = 0; col < screen.grid.cols; col++) {
                assertTrue(Character.UnicodeBlock.of(screen.letter(row, col)) == Character.UnicodeBlock.CYRILLIC);
            }
        }
    }

    @Test
    public void freeCellsHoldMixedLettersOnAFirstGameAndAfterPlayAgain() {
        // Korean Hard deals six animals, all listed, so every free cell holds a filler letter.
        Settings.saveStringValue(context, context.getString(R.string.pref_key_language), "ko");
        // The free letters are checked on the first board and again on the board dealt by play
        // again.
        GameScreen screen = play(GameConstants.DIFFICULTY_DIFFICULT);
        assertMixedFreeLetters(screen);
        for (int i = 0; i < screen.wordCount(); i++) {
            screen.drag(screen.word(i), screen.word(i).getText().length());
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.playagain).performClick();
        screen.await();
        assertMixedFreeLetters(screen);
    }

    /** No one letter fills a third of the cells that no listed word covers. */
    private static void assertMixedFreeLetters(GameScreen screen) {
        // Indexed as [row][column] on the square board.
        boolean[][] covered = new boolean[screen.grid.cols][screen.grid.cols];
        for (int i = 0; i < screen.wordCount(); i++) {
            Word word = screen.word(i);
            int[] step = GameScreen.step(word);
            for (int k = 0; k < word.getText().length(); k++) {
                covered[word.getY() + k * step[0]][word.getX() + k * step[1]] = true;
            }
        }
        Map<Character, Integer> counts = new HashMap<>();
        int free = 0;
        for (int row = 0; row < screen.grid.cols; row++) {
            for (int col = 0; col < screen.grid.cols; col++) {
                if (!covered[row][col]) {
                    // Counts each letter that no listed word covers.
                    counts.merge(screen.letter(row, col), 1, Integer::sum);
                    free++;
                }
            }
        }
        // free > 0 is tested first because Collections.max throws on an empty map; with 30 free
        // cells a letter may fill 9 (27 < 30) but not 10 (30 is not < 30).
        assertTrue(counts.toString(), free > 0 && Collections.max(counts.values()) * 3 < free);
    }

    @Test
    public void gameScreenShowsTheBanner() {
        GameScreen screen = play(GameConstants.DIFFICULTY_VERY_EASY);
        // After setup the ad layout must hold exactly one child view.
        assertEquals(1, ((android.view.ViewGroup) screen.game.findViewById(R.id.adLayout)).getChildCount());
    }
}
