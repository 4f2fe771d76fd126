/*
 * Builds one child per board position from R.layout.letter_cell, sizes them to a square board and
 * turns touch drags into straight-line selections. populateBoard or update must fill the children
 * before touches count, since ACTION_DOWN is refused until there are cols*cols of them. While a
 * drag runs, the cells under it are marked selected and their letters go to the TouchListener; on
 * release the cell indices, direction and start cell go to the OnWordHighlightedListener. Found
 * words are kept in a list with their cells activated, and update replays them whenever it has to
 * rebuild the children.
 */
package com.example.mfinity.wordsearch.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.data.Settings;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter board: cols x cols square cells in row-major order; a straight drag selects a word.
 */
public class WSLayout extends ViewGroup {

    public interface OnWordHighlightedListener {
        /**
         * Receives the selected cell indices in order from the start cell, the selection's
         * direction, and the start column as x and start row as y.
         */
        boolean wordHighlighted(List<Integer> selection, Direction way, int x, int y);
    }

    public interface TouchListener {
        void touchStarted();
        /**
         * Called with the letters of the current selection, start cell first, each time the
         * selection changes, including on the first touch.
         */
        void dragging(String selectedLetters);
        void touchEnded();
    }

    public interface GridAppearAnimCallBack {
        void animComplete();
    }

    // Board size by difficulty code, DIFFICULTY_VERY_EASY (0) to DIFFICULTY_EXTREMELY_EASY (8).
    private static final int[] SIZES = {GameConstants.DIFFICULTY_VERY_EASY_SIZE,
            GameConstants.DIFFICULTY_EASY_SIZE, GameConstants.DIFFICULTY_MEDIUM_SIZE,
            GameConstants.DIFFICULTY_DIFFICULT_SIZE, GameConstants.DIFFICULTY_VERY_DIFFICULT_SIZE,
            GameConstants.DIFFICULTY_EXCESSIVELY_DIFFICULT_SIZE,
            GameConstants.DIFFICULTY_EXTREMELY_DIFFICULT_SIZE,
            GameConstants.DIFFICULTY_SUPREMELY_DIFFICULT_SIZE,
            GameConstants.DIFFICULTY_EXTREMELY_EASY_SIZE};

    /**
     * Cells per side, chosen from the stored difficulty; populateBoard reads board[row][col] for
     * every row and column below it, so the board must be at least cols by cols.
     */
    public int cols;
    /**
     * When false, dragged cells are not marked selected, but their letters are still reported to
     * the TouchListener.
     */
    public boolean enableSelectionStroke = true;
    public GridAppearAnimCallBack gridAppearAnimCallBack;
    private OnWordHighlightedListener wordHighlightedListener;
    private TouchListener touchListener;
    /**
     * Words marked as found; update activates their cells again after rebuilding the children.
     */
    private final List<Word> found = new ArrayList<>();
    private final Paint gridPaint = new Paint();
    private boolean gridOn;
    // Cell side in px, set on layout.
    private int cell;
    // Selection from the start cell to the end cell; startRow is -1 when nothing is selected.
    private int startRow = -1;
    private int startCol;
    private int endRow;
    private int endCol;

    public WSLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int difficulty = Settings.getIntValue(context, GameConstants.SELECTED_DIFFICULTY,
                GameConstants.DIFFICULTY_DEFAULT);
        // A stored code outside the table falls back to the DIFFICULTY_DIFFICULT size instead of
        // failing on the array index, e.g. for code 9 or -1.
        cols = difficulty >= 0 && difficulty < SIZES.length
                ? SIZES[difficulty] : GameConstants.DIFFICULTY_DIFFICULT_SIZE;
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(1);
    }

    public void setOnWordHighlightedListener(OnWordHighlightedListener listener) {
        wordHighlightedListener = listener;
    }

    public void setTouchListener(TouchListener listener) {
        touchListener = listener;
    }

    public void populateBoard(char[][] board) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int row = 0; row < cols; row++) {
            for (int col = 0; col < cols; col++) {
                // Inflated with this view as parent for its layout params but not attached, so
                // addView below adds it exactly once.
                View cellView = inflater.inflate(R.layout.letter_cell, this, false);
                letterOf(cellView).setText(String.valueOf(board[row][col]));
                addView(cellView);
            }
        }
    }

    public void update(char[][] board) {
        // A changed cols or an empty board leaves the child count wrong, so the cells are rebuilt
        // and found words re-activated; otherwise only the texts change and each cell keeps its
        // activated state.
        if (getChildCount() != cols * cols) {
            populateBoard(board);
            for (Word word : found)
                mark(word);
            return;
        }
        // Index i maps back to board[i / cols][i % cols]; with cols 5, i = 7 is row 1, column 2.
        for (int i = 0; i < cols * cols; i++)
            letterOf(getChildAt(i)).setText(String.valueOf(board[i / cols][i % cols]));
    }

    public View getLetterByXY(int x, int y) {
        // x is the column and y the row; an index past the children gives null from getChildAt,
        // which mark checks for.
        return getChildAt(y * cols + x);
    }

    // Called off the UI thread, so only the state is reset here, never a view.
    public void clear() {
        found.clear();
        // Dropping the start row ends any drag in progress, so later MOVE and UP events are
        // ignored until the next DOWN.
        startRow = -1;
    }

    public void goal(Word word) {
        found.add(word);
        mark(word);
    }

    /**
     * Walks the word from its start cell one step per letter in its direction; e.g. a 3-letter
     * SOUTH_WEST word at x 4, y 1 activates (4,1), (3,2) and (2,3).
     */
    private void mark(Word word) {
        int row = word.getY();
        int col = word.getX();
        Direction way = word.getDirection();
        for (int i = 0; i < word.getText().length(); i++) {
            View cellView = getLetterByXY(col, row);
            if (cellView != null)
                cellView.setActivated(true);
            row += way.isUp() ? -1 : way.isDown() ? 1 : 0;
            col += way.isLeft() ? -1 : way.isRight() ? 1 : 0;
        }
    }

    public void showGrid(boolean on) {
        gridOn = on;
        invalidate();
    }

    public void appearAnim(AVLoadingIndicatorView indicator) {
        indicator.hide();
        setAlpha(0f);
        animate().alpha(1f).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (gridAppearAnimCallBack != null)
                    gridAppearAnimCallBack.animComplete();
            }
        }).start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The side is the width, capped by the height unless the height is unbounded, so the board
        // stays square inside its bounds.
        int side = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED)
            side = Math.min(side, MeasureSpec.getSize(heightMeasureSpec));
        // Integer division drops the remainder: 1000 px over 12 cells gives 83 px cells and 4 px
        // unused.
        int cellSide = side / cols;
        int cellSpec = MeasureSpec.makeMeasureSpec(cellSide, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            // Letter size follows the cell at 60 percent of its side, e.g. 83 px cells get 49.8 px
            // text.
            letterOf(getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, cellSide * 0.6f);
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The cell side is recomputed from the final bounds and is also used by touch mapping and
        // grid drawing; it stays 0 until the first layout, and cellAt treats 0 as no board.
        cell = Math.min(r - l, b - t) / cols;
        for (int i = 0; i < getChildCount(); i++) {
            int left = (i % cols) * cell;
            int top = (i / cols) * cell;
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!gridOn)
            return;
        // Lines fall only between cells, at multiples of cell below cols*cell, so no outer border
        // is drawn; with 5 cells of 100 px they sit at 100, 200, 300 and 400.
        int end = cols * cell;
        for (int pos = cell; pos < end; pos += cell) {
            canvas.drawLine(pos, 0, pos, end, gridPaint);
            canvas.drawLine(0, pos, end, pos, gridPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled())
            return false;
        // Both coordinates are mapped before the switch, so -1 from cellAt means the finger is
        // outside the board.
        int col = cellAt(event.getX());
        int row = cellAt(event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (row < 0 || col < 0 || getChildCount() != cols * cols)
                    return false;
                startRow = endRow = row;
                startCol = endCol = col;
                if (touchListener != null)
                    touchListener.touchStarted();
                selectionChanged();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves outside the board or still over the current end cell change nothing, but
                // the event is consumed so the drag keeps going.
                if (startRow < 0 || row < 0 || col < 0 || (row == endRow && col == endCol))
                    return true;
                // e.g. from (2,2) to (4,5) is dr 2, dc 3, which lies on no straight line, so the
                // last valid end cell is kept.
                int dr = row - startRow;
                int dc = col - startCol;
                // Only the eight straight lines from the start cell can hold a word.
                if (dr == 0 || dc == 0 || Math.abs(dr) == Math.abs(dc)) {
                    endRow = row;
                    endCol = col;
                    selectionChanged();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (startRow < 0)
                    return true;
                List<Integer> selection = selectedCells();
                // A single-cell tap has both deltas 0 and is reported as EAST.
                Direction way = direction(endRow - startRow, endCol - startCol);
                // The start row is saved before startRow is reset to -1, and startCol is never
                // reset, so the listener still gets the start cell after the selection is cleared.
                int y = startRow;
                startRow = -1;
                for (int i = 0; i < getChildCount(); i++)
                    getChildAt(i).setSelected(false);
                if (wordHighlightedListener != null)
                    wordHighlightedListener.wordHighlighted(selection, way, startCol, y);
                if (touchListener != null)
                    touchListener.touchEnded();
                return true;
            default:
                return true;
        }
    }

    // Index of the row or column under a coordinate, or -1 outside the cells.
    private int cellAt(float pos) {
        // Negative positions are checked before the cast because casting -0.5 would truncate to 0;
        // e.g. with cell 80, pos 170 gives 2, and anything at or past cols*cell gives -1.
        int index = cell == 0 || pos < 0 ? -1 : (int) (pos / cell);
        return index < cols ? index : -1;
    }

    private List<Integer> selectedCells() {
        // Steps by the sign of each delta, so the count is the longer span plus one; e.g. from
        // (1,1) to (3,3) with cols 5 it yields 6, 12 and 18.
        int dr = Integer.signum(endRow - startRow);
        int dc = Integer.signum(endCol - startCol);
        int count = Math.max(Math.abs(endRow - startRow), Math.abs(endCol - startCol)) + 1;
        List<Integer> cells = new ArrayList<>(count);
        for (int i = 0; i < count; i++)
            cells.add((startRow + i * dr) * cols + startCol + i * dc);
        return cells;
    }

    private void selectionChanged() {
        List<Integer> cells = selectedCells();
        StringBuilder letters = new StringBuilder();
        // Every cell is cleared first, so cells left behind when the drag shortens or turns lose
        // their highlight.
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setSelected(false);
        for (int index : cells) {
            View cellView = getChildAt(index);
            cellView.setSelected(enableSelectionStroke);
            letters.append(letterOf(cellView).getText());
        }
        if (touchListener != null)
            touchListener.dragging(letters.toString());
    }

    /**
     * Only the signs of the raw row and column deltas matter.
     */
    private static Direction direction(int dr, int dc) {
        if (dr < 0)
            return dc < 0 ? Direction.NORTH_WEST : dc > 0 ? Direction.NORTH_EAST : Direction.NORTH;
        if (dr > 0)
            return dc < 0 ? Direction.SOUTH_WEST : dc > 0 ? Direction.SOUTH_EAST : Direction.SOUTH;
        return dc < 0 ? Direction.WEST : Direction.EAST;
    }

    private static TextView letterOf(View cellView) {
        // Each cell layout must hold a TextView with id letter, since every caller uses the result
        // directly.
        return (TextView) cellView.findViewById(R.id.letter);
    }
}
