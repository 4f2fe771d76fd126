/*
 * Runs one word-search puzzle: it builds a square letter board, hides a random list of words in
 * it, checks the letters the player selects, and times the run. A new game is built on a worker
 * thread, where clearBoard fills filler letters and randomizeWords loads words that addWord and
 * embedWord place using the shared board and lock arrays. The finished board is then handed to the
 * UI thread, and touch input is enabled by postCreate only when the grid's appear animation
 * reports completion. The clock either counts up with a Chronometer or counts down with a
 * CountDownTimer, chosen from the stored time mode, and lifecycle callbacks and dialogs hold and
 * restart it through onPause and onResume. Hints are a stored count, and when it reaches zero a
 * rewarded video ad can refill it.
 */
package com.example.mfinity.wordsearch.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.customview.CustomTextView;
import com.example.mfinity.wordsearch.data.Settings;
import com.example.mfinity.wordsearch.data.WSDatabase;
import com.example.mfinity.wordsearch.game.Config;
import com.example.mfinity.wordsearch.game.ContextUtil;
import com.example.mfinity.wordsearch.game.Direction;
import com.example.mfinity.wordsearch.game.GameConstants;
import com.example.mfinity.wordsearch.game.SoundPlayer;
import com.example.mfinity.wordsearch.game.WSLayout;
import com.example.mfinity.wordsearch.game.Word;
import com.example.mfinity.wordsearch.game.WordTableAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the listener for the board's word selections, the hint button's touches and clicks, and
 * the rewarded video ad's events.
 */
public class GameActivity extends BaseActivity implements WSLayout.OnWordHighlightedListener,
        View.OnTouchListener,View.OnClickListener,RewardedVideoAdListener {

    private WSLayout grid;
    private TextView preview;
    private int cols;
    /**
     * True for each cell written by an embedded word; isEmbeddable lets a later word cross such a
     * cell only where the letters agree.
     */
    private boolean[][] lock;
    /**
     * Letters indexed [row][col]; startNewGame sizes it cols by cols, so the board is square.
     */
    private char[][] board;
    /**
     * The words the player must find, in placement order; embedWord caps it at nine entries.
     */
    private List<Word> solution = new ArrayList<>();
    /**
     * Shared array that addWord reshuffles in place before each word, so its order carries over
     * from one call to the next.
     */
    private final Direction[] directions = Direction.values();
    /**
     * Every cell index from 0 to cols*cols-1 in one shuffled order, used as the scan order when
     * placing all words of a game.
     */
    private int[] randIndices;
    /**
     * Filled from the database during randomizeWords and kept afterwards, so the next game's
     * clearBoard draws its filler letters from it.
     */
    private String[] wordList;
    private int foundCount;
    /**
     * Counts hints spent; startNewGame checks it before clearing leftover hint animations.
     */
    private int givenHintCount;
    public GridView grd_word_list;
    public WordTableAdapter wordListAdapter;
    /**
     * Set by onActivityResult for request 100, so the next onResume runs without its usual delay
     * and redraws the board.
     */
    private boolean backFromSettings;
    private boolean escapeLetters;
    private Chronometer chrono;
    public static final String HINTS_LEFT = "hintsLeft";
    private long startTime, endTime;
    private boolean timerMode;
    private String timeMode;
    private CountDownTimer timer;
    private Dialog dialogPause;
    private Dialog dialogComplete;
    private Dialog dialogVideo;
    AVLoadingIndicatorView avLoadingIndicatorView;
    /**
     * Chronometer base minus elapsed realtime at the moment of pausing, so it is zero or negative;
     * resumeChrono adds it back to the new base.
     */
    private long timeWhenStopped = 0;
    private RewardedVideoAd videoAds;

    private Dialog dialogTimeOut;
    private ImageView close;
    /**
     * Flipped on each tick during the last fifteen seconds of a countdown.
     */
    private boolean fade;
    /**
     * Milliseconds left on the countdown, updated on every tick so that a paused countdown
     * restarts from where it stopped.
     */
    private long timerTime;
    /**
     * Set once every word is found; it stops onResume from restarting the clock behind the
     * complete dialog.
     */
    private boolean gameEnded;
    /**
     * Wall-clock milliseconds added up at each pause by onPause and pauseChrono.
     */
    private long totaltime;
    /**
     * True only between the player choosing to watch a video and the ad's reward or close event,
     * so only that path grants hints.
     */
    private boolean giveExtraHints;
    /**
     * Reads the stored settings, registers for rewarded video events, starts building the first
     * board and builds the dialogs before the banner ad is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        Settings.getBooleanValue(this,"nightModeOn",false);
        avLoadingIndicatorView = (AVLoadingIndicatorView)findViewById( R.id.avi );
        escapeLetters = Settings.getBooleanValue(this, "escape_letters", false);
        close = (ImageView) findViewById(R.id.close);
        close.setOnClickListener(this);
        grid = (WSLayout) findViewById(R.id.game_board);
        // cols comes from the layout's grid before any board exists; getCountDownOffset and
        // startNewGame both depend on it.
        cols = grid.cols;

        chrono = (Chronometer) findViewById(R.id.chrono);
        videoAds = MobileAds.getRewardedVideoAdInstance(this);
        videoAds.setRewardedVideoAdListener(this);
        loadVideoAd();
        timeMode = Settings.getStringValue(GameActivity.this, "time_mode", GameConstants.DEFAULT_TIME_LIMIT);
        // Any stored time mode other than the default and the missing-letter mode counts as a
        // countdown mode.
        timerMode = !timeMode.equals(GameConstants.DEFAULT_TIME_LIMIT) && !timeMode.equals(GameConstants.MISSING_LETTER);

        if(timerMode){
            timerTime = getCountDownOffset();
        }
        // startNewGame returns at once; the board is built on a worker thread, and input is
        // enabled later by postCreate.
        startNewGame();
        // The dialogs are built once here, and dialogClick handles all their buttons.
        initPauseDialog();
        initTimeOutDialog();
        initVideoDialog();
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adLayout);
        adViewToLayout(adContainer);
    }

    /**
     * Sets up a fresh game for the play-again button. It clears the timing fields, looks up the
     * views again, restores the chronometer font and base, re-registers for rewarded ads and
     * rebuilds the dialogs, as onCreate does but without the banner ad.
     */
    void reinit(){
        totaltime = 0 ;
        startTime = 0;
        endTime = 0;
        avLoadingIndicatorView = (AVLoadingIndicatorView)findViewById( R.id.avi );
        escapeLetters = Settings.getBooleanValue(this, "escape_letters", false);
        close = (ImageView) findViewById(R.id.close);
        close.setOnClickListener(this);
        grid = (WSLayout) findViewById(R.id.game_board);
        cols = grid.cols;

        chrono = (Chronometer) findViewById(R.id.chrono);
        Typeface typeface = Typeface.createFromAsset(getAssets(), getString(R.string.fontbradbunr));
        chrono.setTypeface(typeface, Typeface.BOLD);
        // The play-again handler zeroes timeWhenStopped first, so the chronometer restarts from
        // 00:00.
        chrono.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);

        videoAds = MobileAds.getRewardedVideoAdInstance(this);
        videoAds.setRewardedVideoAdListener(this);
        loadVideoAd();
        timeMode = Settings.getStringValue(GameActivity.this, "time_mode", GameConstants.DEFAULT_TIME_LIMIT);
        timerMode = !timeMode.equals(GameConstants.DEFAULT_TIME_LIMIT) && !timeMode.equals(GameConstants.MISSING_LETTER);

        if(timerMode){
            timerTime = getCountDownOffset();
        }
        startNewGame();
        initPauseDialog();
        initTimeOutDialog();
        initVideoDialog();
    }

    /**
     * Builds the dialog offered when no hints are left; its buttons go to dialogClick, and neither
     * back nor a touch outside closes it, so the player must choose watch or cancel.
     */
    void initVideoDialog() {

        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dailog_video, null);
        ImageView ivStar = (ImageView) dialoglayout.findViewById(R.id.ivStar);
        CustomTextView watchvideo = (CustomTextView) dialoglayout.findViewById(R.id.watchvideo);
        CustomTextView cancel = (CustomTextView) dialoglayout.findViewById(R.id.cancel);
        watchvideo.setOnClickListener(dialogClick);
        cancel.setOnClickListener(dialogClick);

        dialogVideo = new Dialog(this);

        dialogVideo.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogVideo.setContentView(dialoglayout);
        dialogVideo.setCancelable(false);
        dialogVideo.setCanceledOnTouchOutside(false);
        dialogVideo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Requests a rewarded video with the app's ad unit id; onRewardedVideoAdLoaded follows once it
     * is ready.
     */
    void loadVideoAd(){
        videoAds.loadAd(getString(R.string.rewardVideoId), new AdRequest.Builder().build());
    }
    /**
     * Runs from the grid's appear-animation callback, so selection, hint input and the panels
     * become active only after the board has finished appearing.
     */
    private void postCreate() {
        grid.setOnWordHighlightedListener(this);
        setPreview();
        View hintbutton = findViewById(R.id.hint_container);
        hintbutton.setOnTouchListener(this);
        hintbutton.setOnClickListener(this);

        if (!timerMode) {
            chrono.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                public void onChronometerTick(Chronometer cArg) {
                    CharSequence text = cArg.getText();
                    // The Chronometer writes short times as M:SS; a four-character text such as
                    // 5:07 gets a leading zero and reads 05:07.
                    if (text.length() == 4){
                        chrono.setText("0" + text);
                        chrono.invalidate();
                    }
                }
            });
        }

        grid.setEnabled(true);
        View bottompanel = findViewById(R.id.bottom_panel);
        bottompanel.setEnabled(true);
        View toolbar = findViewById(R.id.toolbar);
        toolbar.setEnabled(true);
    }
    /**
     * Starts a countdown of timerTime milliseconds that ticks once a second; zero means there is
     * no time left to run, so nothing is started.
     */
    private void countDown(long timerTime){
        if (timerTime==0){
            return;
        }
        timer = new CountDownTimer(timerTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Under fifteen seconds the text turns red and blinks: each tick shows it and then
                // hides it again 500 ms later.
                if (millisUntilFinished < 15 * 1000) {
                    int color = ContextCompat.getColor(GameActivity.this, android.R.color.holo_red_dark);

                    if (chrono.getCurrentTextColor() != color) {
                        chrono.setTextColor(color);
                    }

                    // With one second or less left the text stays visible, so the last value can
                    // be read.
                    if (millisUntilFinished > 1 * 1000){
                        if (fade) {
                            chrono.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    chrono.setVisibility(View.INVISIBLE);
                                }
                            }, 500);
                        }
                        else {
                            chrono.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    chrono.setVisibility(View.INVISIBLE);
                                }
                            }, 500);
                        }
                    }
                    else{
                        chrono.setVisibility(View.VISIBLE);
                    }
                    fade = !fade;
                } else {
                    // Above fifteen seconds the color is set to white, which also resets the red
                    // from an earlier countdown.
                    chrono.setTextColor(ContextCompat.getColor(GameActivity.this, android.R.color.white));
                }

                // Minutes and seconds are each taken modulo 60; 75,000 ms left gives 01:15.
                chrono.setText(String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                // Saved so that onPause and onResume can start a new timer from the remaining
                // time.
                GameActivity.this.timerTime = millisUntilFinished;

            }

            @Override
            public void onFinish() {
                // Time ran out with words still unfound; the time-out dialog offers play again or
                // home.
                showTimeFinishDialog();

            }
        };

        timer.start();

        }


    private void showTimeFinishDialog() {
        // The blink may have left the clock hidden, so it is shown again here.
        chrono.setVisibility(View.VISIBLE);
        // An exception from showing the dialog is printed instead of propagating out of the timer
        // callback.
        try
        {
            if (dialogTimeOut!=null && !dialogTimeOut.isShowing()){
                dialogTimeOut.show();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }


    }
    /**
     * Builds the time-out dialog; neither back nor a touch outside closes it.
     */
    void initTimeOutDialog() {

        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dailog_time_out, null);
        ImageView ivStar = (ImageView) dialoglayout.findViewById(R.id.ivStar);
        CustomTextView playagain = (CustomTextView) dialoglayout.findViewById(R.id.playagain);
        CustomTextView home = (CustomTextView) dialoglayout.findViewById(R.id.home);
        home.setOnClickListener(dialogClick);
        playagain.setOnClickListener(dialogClick);

        dialogTimeOut = new Dialog(this);

        dialogTimeOut.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogTimeOut.setContentView(dialoglayout);
        dialogTimeOut.setCancelable(false);
        dialogTimeOut.setCanceledOnTouchOutside(false);
        dialogTimeOut.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Window attributes for a dialog centered at three quarters of the screen width, with its
     * height fitting the content; a 1080-pixel-wide screen gives 810.
     */
    private WindowManager.LayoutParams getDailogparams(Dialog d) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(d.getWindow().getAttributes());
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        lp.width = width - (width / 4);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        return lp;
    }

    /**
     * Countdown length in milliseconds, chosen by board size; the medium and difficult sizes both
     * give three minutes, 180,000 ms, and any size not listed gets one minute.
     */
    private long getCountDownOffset(){
        switch (cols){
            case GameConstants.DIFFICULTY_EXTREMELY_EASY_SIZE:
                return 20 * 1000;
            case GameConstants.DIFFICULTY_VERY_EASY_SIZE:
                return 30 * 1000;
            case GameConstants.DIFFICULTY_EASY_SIZE:
                return 60 * 1000;
            case GameConstants.DIFFICULTY_MEDIUM_SIZE:
                return 3* 60 * 1000;
            case GameConstants.DIFFICULTY_DIFFICULT_SIZE:
                return 3* 60 * 1000;
            case GameConstants.DIFFICULTY_VERY_DIFFICULT_SIZE:
                return 10* 60 * 1000;
            case GameConstants.DIFFICULTY_EXCESSIVELY_DIFFICULT_SIZE:
                return 15* 60 * 1000;
            case GameConstants.DIFFICULTY_EXTREMELY_DIFFICULT_SIZE:
                return 20* 60 * 1000;
            case GameConstants.DIFFICULTY_SUPREMELY_DIFFICULT_SIZE:
                return 30* 60 * 1000;
            default:
                return 60 * 1000;
        }
    }

    /**
     * Close behaves like back and opens the pause dialog; the hint button plays a sound and then
     * tries to reveal a word.
     */
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.close:
                onBackPressed();
                break;
            case R.id.hint_container:
                SoundPlayer.playSound(this, R.raw.hint);
                giveHint();
                break;
        }
    }

    /**
     * Hides and disables the board and panels, builds the new board on a worker thread, and shows
     * it from the UI thread, so the player never touches a half-built board.
     */
    private void startNewGame() {
        avLoadingIndicatorView.show();
        final View gridcontainer = findViewById(R.id.grid_container);
        gridcontainer.animate().alpha(0).start();
        grid.setVisibility(View.INVISIBLE);
        grid.setEnabled(false);
        View toolbar= findViewById(R.id.toolbar);
        toolbar.setVisibility(View.INVISIBLE);
        toolbar.setEnabled(false);
        RelativeLayout bottompanel = (RelativeLayout) findViewById(R.id.bottom_panel);
        bottompanel.setVisibility(View.INVISIBLE);
        bottompanel.setEnabled(false);
        timeWhenStopped = 0;
       timerTime = getCountDownOffset();
        // Stops the hint bounces left from the previous game by clearing the animation on each
        // jumping word's first-letter view.
        if (givenHintCount > 0) {
            for (Word w : solution) {
                if (w.isJumping()) {
                    w.setJumping(false);
                    w.firstLetter.clearAnimation();
                }
            }
        }

        new Thread(new Runnable() {
            @Override
            public void run() {

                // These fields are written on the worker thread and read by UI code only after
                // runOnUiThread below.
                givenHintCount = 0;
                foundCount = 0;
                // cols is read again so that a board-size change made in settings takes effect.
                cols = grid.cols;
                board = new char[cols][cols];
                lock = new boolean[cols][cols];
                clearBoard();
                randomizeWords();        /* words will be added  */
                GameActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the UI thread once the board and the solution are complete.
                        grid.populateBoard(board);
                        // The word list, the counters and the appear animation are set up 300 ms
                        // after the letters are given to the grid.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                printWordsLeft();
                                int hintsLeft = Settings.getIntValue(GameActivity.this, HINTS_LEFT, Config.defaultHintCount);
                                TextView tv = (TextView) findViewById(R.id.hints_left);
                                tv.setText(Integer.toString(hintsLeft));

                                // The view and the adapter are created for the first game and
                                // reused afterwards, with the adapter handed the new solution.
                                if (grd_word_list == null) {
                                    grd_word_list = (GridView) findViewById(R.id.grd_word_list);
                                }
                                if (wordListAdapter == null) {
                                    wordListAdapter = new WordTableAdapter(GameActivity.this, solution, escapeLetters );
                                    grd_word_list.setAdapter(wordListAdapter);
                                } else {
                                    wordListAdapter.setWords(solution);
                                    wordListAdapter.notifyDataSetChanged();
                                }
                                float textSize = findWordTextSize();
                                wordListAdapter.textSize = textSize;
                                grd_word_list.setNumColumns(Settings.getIntValue(GameActivity.this, "num_cols", 3));
                                grd_word_list.setVerticalSpacing(getGridVerticalSpacing((int) textSize));
                                // The grid calls this when its appear animation ends, which leads
                                // on to postCreate.
                                grid.gridAppearAnimCallBack = gridAppearAnimCallBack;
                                grid.setVisibility(View.VISIBLE);
                                gridcontainer.animate().setDuration(200).alpha(1).start();
                                grid.appearAnim(avLoadingIndicatorView);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The count-up start time is taken a further 300 ms later.
                                        startTime = System.currentTimeMillis();
                                    }
                                },300);
                                topBottomAnim();
                            }
                        }, 300);
                    }
                });
            }
        }).start();



    }
    /**
     * Vertical gap in pixels between word-list rows for the stored column count. With 3 or 4
     * columns it grows with the text size, so a 16-pixel text gives 17, while 1 or 2 columns give
     * 1 and any other count gives 2.
     */
    private int getGridVerticalSpacing(int textSize) {
        int num_cols = Settings.getIntValue(this, "num_cols", 3);
        int verticalSpacing = 0;
        switch (num_cols) {
            case 1:
                verticalSpacing = 1;
                break;
            case 2:
                verticalSpacing = 1;
                break;
            case 3:
                verticalSpacing = 1 + textSize;
                break;
            case 4:
                verticalSpacing = 1 + textSize;
                break;
            default:
                verticalSpacing = 2;
                break;
        }
        return verticalSpacing;
    }



    /**
     * Connects the end of the grid's appear animation to postCreate.
     */
    private WSLayout.GridAppearAnimCallBack gridAppearAnimCallBack = new WSLayout.GridAppearAnimCallBack() {
        @Override
        public void animComplete() {
            postCreate();
        }
    };

    /**
     * Makes the toolbar and the bottom panel visible and slides them in from the top and the
     * bottom.
     */
    private void topBottomAnim(){
        Animation upDownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_panel_slide_down);
        Animation bottomAnim =AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_panel_slide_up);
        View toolbar= findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        toolbar.startAnimation(upDownAnim);

        RelativeLayout bottompanel = (RelativeLayout) findViewById(R.id.bottom_panel);
        bottompanel.setVisibility(View.VISIBLE);

        bottompanel.startAnimation(bottomAnim);

    }


    /**
     * Loads a random word list for the stored category, defaulting to Animals, from the local
     * database, which is open only for the query.
     */
    private void selectWordsFromDB(){
        WSDatabase db = new WSDatabase(this);
        db.open();

        String catName = Settings.getStringValue(this, "catName",
                Settings.getStringValue(this, "catName", "Animals"));

        // Runs on startNewGame's worker thread, inside randomizeWords.
        wordList = db.getRandomWords(catName);
        db.close();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 marks a return from settings.
        if (requestCode == 100) {
            backFromSettings = true;
        }
    }

    /**
     * Counts the words already found or already revealed by a hint; giveHint stops when this count
     * equals the number of words.
     */
    private int getHintedAndFoundCount(){
        int cnt = 0;
        if(solution != null) {
            for (int i = 0; i < solution.size(); i++) {
                Word word = solution.get(i);
                if ((word != null && word.isSolved()) || word.isRevealed())
                    cnt++;
            }
        }

        return cnt;
    }

    /**
     * Spends one stored hint to reveal the first word in solution that is neither found nor
     * revealed, by making its first letter bounce.
     */
    private void giveHint() {
        if (getHintedAndFoundCount() == solution.size())
            return;

        int hintsLeft = Settings.getIntValue(GameActivity.this, HINTS_LEFT, Config.defaultHintCount);
        // With no hints left, the clock is paused and the video dialog is offered if an ad is
        // ready; otherwise another ad is requested and nothing else happens.
        if (hintsLeft == 0){
            SoundPlayer.playSound(this, R.raw.click);
            if (videoAds.isLoaded()) {
                onPause();
                if (dialogVideo!=null && !dialogVideo.isShowing()){

                    dialogVideo.show();
                }
            } else {
                loadVideoAd();
            }
            return;
        }

        // The new count is stored at once, so it persists across games and restarts.
        hintsLeft--;
        givenHintCount++;
        Settings.saveIntValue(GameActivity.this, HINTS_LEFT, hintsLeft);
        TextView tv = (TextView) findViewById(R.id.hints_left);
        tv.setText(Integer.toString(hintsLeft));

        for (int i = 0; i < solution.size(); i++) {
            final Word w = solution.get(i);
            if (w == null || w.isSolved() || w.isRevealed())
                continue;
            w.setRevealed(true);
            // The word keeps the view of its first letter so that wordHighlighted can stop that
            // letter's animation later.
            w.firstLetter = grid.getLetterByXY(w.getX(), w.getY());
            w.setJumping(true);

            // The tag counts how many revealed words share this letter view; the bounce stops only
            // when wordHighlighted brings it back to zero.
            Integer currentHintCount = (Integer) w.firstLetter.getTag();
            if (currentHintCount == null || currentHintCount == 0)
                currentHintCount = 1;
            else
                currentHintCount += 1;
            w.firstLetter.setTag(currentHintCount);
            animateHintStep1(w, w.firstLetter, 0);
            // A single hint reveals only one word.
            break;
        }
        // If this was the last hint and an ad is loaded, the button switches to the video icon.
        setVideoIcon();
    }
    /**
     * First half of the hint bounce: after the given delay the letter rises by 30% of its parent's
     * height over 100 ms, then hands off to animateHintStep2.
     */
    private void animateHintStep1(final Word w, final View tv, final int delay){
        // Checking the flag at each step ends the loop once the word is found or a new game
        // starts.
        if (!w.isJumping())
            return;

        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -0.3f);

        animation.setDuration(100);

        animation.setStartOffset(delay);
        animation.setInterpolator(new DecelerateInterpolator());

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                animateHintStep2(w, tv);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        tv.findViewById(R.id.letter).startAnimation(animation);
    }

    /**
     * Second half of the bounce: the letter falls back with a bounce over 600 ms, then step 1
     * starts again after a 300 ms pause, looping until the word stops jumping.
     */
    private void animateHintStep2(final Word w, final View tv){
        if (!w.isJumping())
            return;
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_PARENT, -0.3f,
                Animation.RELATIVE_TO_PARENT, 0.0f);

        animation.setDuration(600);
        animation.setInterpolator(new BounceInterpolator());

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animateHintStep1(w, tv, 300);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        tv.findViewById(R.id.letter).startAnimation(animation);
    }

    /**
     * Also called directly by the dialogs after they have paused the clock through onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A return from settings skips the 100 ms wait.
        int delay = backFromSettings ? 0 : 100;
        backFromSettings = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reapplies the grid lines, the selection stroke and the word-list columns, so
                // changes made in settings take effect.
                boolean gridOn = Settings.getBooleanValue(GameActivity.this, "gridOn", false);
                grid.showGrid(gridOn);
                grid.enableSelectionStroke =
                        Settings.getBooleanValue(GameActivity.this, "marqueeOn", true);

                // The word list exists only after the first game has been shown.
                if (grd_word_list != null ) {
                    grd_word_list.setNumColumns(Settings.getIntValue(GameActivity.this, "num_cols", 3));
                    float textSize = findWordTextSize();
                    wordListAdapter.textSize = textSize;
                    grd_word_list.setVerticalSpacing(getGridVerticalSpacing((int) textSize));
                }
                // The clock restarts 1200 ms later and only while the game is running; the
                // count-up clock resumes from its paused offset and the countdown restarts from
                // timerTime.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!gameEnded) {
                            if (!timerMode) {

                                resumeChrono();
                            } else {
                                if (timer != null) {
                                    // Any running timer is cancelled first, so only one timer
                                    // counts down.
                                    timer.cancel();

                                }
                                countDown(timerTime);
                            }

                        }
                    }
                }, 1200);
                toggleMode();
            }
        }, delay);

        // coming back from settings: redraw the grid with the current board
        if (grid != null && (delay == 0) && board != null && board.length > 0) {
            grid.update(board);
        }
        setVideoIcon();
    }

    /**
     * Switches the hint button to the video icon only when no hints remain and an ad is loaded; in
     * every other case the icon is left as it is.
     */
    private void setVideoIcon() {
        int hintsLeft = Settings.getIntValue(GameActivity.this, HINTS_LEFT, Config.defaultHintCount);
        if (hintsLeft == 0){
            if (videoAds.isLoaded()) {
                ImageView ivCoin = (ImageView) findViewById(R.id.hint);
                if (ivCoin != null){
                    ivCoin.setImageResource(R.drawable.ic_video);
                }
            }
        }
    }

    /**
     * Restores the bulb icon whenever at least one hint is left, undoing setVideoIcon.
     */
    private void setBulbIcon(){
        int hintsLeft = Settings.getIntValue(GameActivity.this, HINTS_LEFT, Config.defaultHintCount);
        ImageView ivCoin = (ImageView) findViewById(R.id.hint);
        if (ivCoin != null && hintsLeft > 0){
            Settings.getBooleanValue(this,"nightModeOn",false);
            Drawable icon = ContextCompat.getDrawable(this, R.drawable.hint_btn);
            ivCoin.setImageDrawable(icon);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the count-up clock is stopped here; the countdown timer is cancelled in onPause.
        if (chrono!=null && !timerMode) {
            stopChrono();
        }
    }

    /**
     * Also called directly from onBackPressed and giveHint to hold the clock while a dialog is
     * open.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (chrono!=null){
            if (!timerMode){
                pauseChrono();
            }
            else {
                // The timer is dropped, and onResume starts a new one from timerTime, which was
                // last set on a tick.
                totaltime =totaltime + (System.currentTimeMillis() -startTime);
                if (timer != null){
                    timer.cancel();
                    timer= null;
                }

            }
        }

    }
    /**
     * Records how far the clock has run as a negative offset; with a base of 10,000 ms and the
     * time now at 70,000 ms, the offset is -60,000, one minute elapsed.
     */
    private void pauseChrono() {
        totaltime =totaltime + (System.currentTimeMillis() -startTime);
        timeWhenStopped = chrono.getBase() - SystemClock.elapsedRealtime();
        chrono.stop();
    }
    /**
     * Sets the base that far back from now, so the display continues where it stopped; resuming at
     * 200,000 ms with -60,000 sets the base to 140,000 and shows 01:00.
     */
    private void resumeChrono() {
        startTime =System.currentTimeMillis();
        chrono.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
        chrono.start();
    }
    private void stopChrono(){
        chrono.stop();
    }


    // puzzle handlers
    private void setPreview() {
        // The preview shows the letters under the player's finger while dragging and is hidden
        // again when the touch ends.
        preview = (TextView) findViewById(R.id.preview);

        WSLayout.TouchListener tlistener = new WSLayout.TouchListener() {
            @Override
            public void touchStarted() {
                Animation animation = AnimationUtils.loadAnimation(GameActivity.this, R.anim.preview_cover_up);

                preview.setVisibility(View.VISIBLE);
                preview.setText("");
            }

            @Override
            public void dragging(String selectedLetters) {
                setPreviewText(selectedLetters);
            }

            @Override
            public void touchEnded() {
                Animation animation = AnimationUtils.loadAnimation(GameActivity.this, R.anim.preview_cover_down);
                preview.setText("");
                preview.setVisibility(View.INVISIBLE);
            }
        };

        grid.setTouchListener(tlistener);
    }
    /**
     * A null or empty selection leaves the preview unchanged.
     */
    private void setPreviewText(String selectedLetters) {
        if (selectedLetters != null && selectedLetters.length() > 0) {
            preview.setText(selectedLetters);
            int wLen = selectedLetters.length();
            // Lengths above nine are treated as nine.
            wLen = wLen > 9? 9:wLen;
            String soundFile = "s_" + wLen;
            int id_sound = getResources().getIdentifier(soundFile, "raw", getPackageName());
        }
    }

    /**
     * Runs on the worker thread before any word is placed: it empties the solution and the grid,
     * unlocks every cell and gives every cell a filler letter.
     */
    private void clearBoard() {
        solution.clear();
        grid.clear();
        // The language comes from the stored preference, defaulting to en, and picks the set of
        // filler letters when there is no word list.
        String language = Settings.getStringValue(this,getResources().getString(R.string.pref_key_language),"en");
        for(int r=0;r<lock.length;r++){
            for(int c=0;c<lock[r].length;c++){
                lock[r][c] = false;
            }
        }
        Random random = new Random();
        char[] characters = null;
        // With a word list from an earlier game, each cell gets a random letter of a random word of
        // it; otherwise a random letter from the set for the current language.
        if (wordList != null && wordList.length > 0) {
            // The letters are picked from wordList cell by cell below.
        } else if (language.equals("ja")){
            characters = new char[]{'\u84b2', '\u30d7', '\u307e', '\u898b',
                    '\u30c7', '\u8a00', '\u308b'};
        } else if (language.equals("ko")){
            characters = new char[]{'\ucd5c', '\uc5d0', '\ube44', '\uc18c',
                    '\ub8cc', '\uc2dc', '\ub2e4'};
        }else if (language.equals("ru")){
            characters = new char[]{'\u0418', '\u0411', '\u0433', '\u0432',
                    '\u0447', '\u0431', '\u0441'};
        } else {
            characters = new char[]{'V', 'I', 'V', 'E',
                    'K', 'H', 'U'};
        }
        // Every cell gets its own fill letter; embedded words then overwrite the cells they use.
        for (int row = 0; row < board.length; row++) {
            for (int col = 0; col < board[row].length; col++) {
                // characters stays null only when a word list is present.
                if (characters == null) {
                    String word = wordList[random.nextInt(wordList.length)];
                    board[row][col] = word.charAt(random.nextInt(word.length()));
                } else {
                    board[row][col] = characters[random.nextInt(characters.length)];
                }
            }
        }
    }
    /**
     * The grid calls this with the selected cell indices, the drag direction and the start cell;
     * it returns whether the letters spell one of the words still to be found.
     */
    public boolean wordHighlighted(List<Integer> selection, Direction way, int x, int y) {
        StringBuilder touchedWord = new StringBuilder();
        for (Integer itemNumber : selection) {
            // Cell indices run row by row; with cols at 10, index 23 is row 2, column 3.
            int row = itemNumber / cols;
            int col = itemNumber % cols;
            touchedWord.append(board[row][col]);
        }

        boolean correct = false;
        for(Word w : solution){
            if(w==null || w.isSolved()) continue;
            // The comparison is exact, so the selection must run in the same letter order as the
            // stored word.
            if (w.getText().equals(touchedWord.toString())){
                correct = true;
            }
            if(correct){
                foundCount++;
                w.setSolved(true);
                // The placement the player dragged is recorded on the word, replacing the one used
                // when the board was built.
                w.setDirection(way);
                w.setX(x);
                w.setY(y);
                grid.goal(w);
                wordListAdapter.setWordFound();

                printWordsLeft();


                // A word revealed by a hint gives back one count on its first-letter tag; once no
                // revealed word shares that cell, the bounce stops and the letter turns bold.
                if (w.isJumping()) {
                    Integer currentHintCount = (Integer) w.firstLetter.getTag();
                    if (currentHintCount == null)
                        currentHintCount = 0;
                    currentHintCount--;
                    w.firstLetter.setTag(currentHintCount);
                    if (currentHintCount == 0) {
                        w.setJumping(false);
                        w.firstLetter.clearAnimation();
                        ((TextView) w.firstLetter.findViewById(R.id.letter)).setTypeface(Typeface.DEFAULT_BOLD);
                    }
                }

                String soundFile = "w_"+(foundCount-1)%9;
                int id_sound = getResources().getIdentifier(soundFile, "raw", getPackageName());

                // The loop stops at the first match, so one selection solves at most one word.
                break;
            }else{
                continue;
            }
        }
        // After the last word is found, the clock stops and the complete dialog opens.
        if (foundCount == solution.size()) {

            puzzleFinished();
        }

        return correct;
    }

    private void printWordsLeft() {
        TextView tv = (TextView) findViewById(R.id.words_left);
        // The counter reads found, then total; 9 words with 3 found shows "3/9".
        tv.setText(foundCount+"/"+solution.size());
    }

    /**
     * Builds and shows the result dialog: it reads the elapsed time from the clock text, keeps the
     * best time for each difficulty and displays both.
     */
    void initCompleteDialog() {

        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dailog_complete, null);
        CustomTextView playagain = (CustomTextView) dialoglayout.findViewById(R.id.playagain);
        CustomTextView home = (CustomTextView) dialoglayout.findViewById(R.id.home);
        CustomTextView tvcurrentTime = (CustomTextView) dialoglayout.findViewById(R.id.tvCurrentTime);
        CustomTextView tvbestTime = (CustomTextView) dialoglayout.findViewById(R.id.tvBestTime);
        int selectedItem = Settings.getIntValue(GameActivity.this, GameConstants.SELECTED_DIFFICULTY, GameConstants.DIFFICULTY_DEFAULT);
        // Stored in milliseconds under a key for each difficulty; 0 means there is no best time
        // yet.
        Long bestTime = Settings.getLongValue(GameActivity.this, "best_time"+selectedItem, 0L);
        Date d = null;
        SimpleDateFormat df = new SimpleDateFormat("mm:ss");
        try {
            // The clock text is MM:SS, so 02:05 becomes 125,000 ms below.
            d = df.parse(chrono.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long currentTime = (d.getMinutes() * 60 + d.getSeconds()) * 1000;
        if (timerMode){
            // In countdown modes the clock shows time remaining, so elapsed time is taken as the
            // board's time limit minus it; 01:20 left of three minutes gives 01:40.
            currentTime = getCountDownOffset() - currentTime;
        }
        // Lower is better, so the new time replaces the stored one when none exists or the new one
        // is faster.
        if (bestTime==0|| bestTime> currentTime){
            Settings.saveLongValue(GameActivity.this,"best_time"+selectedItem,currentTime);
            bestTime =  currentTime;
        }
        // Both values are shown as MM:SS, with minutes and seconds each taken modulo 60.
        tvbestTime.setText(String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(bestTime) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(bestTime)),
                TimeUnit.MILLISECONDS.toSeconds(bestTime) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(bestTime))));
        tvcurrentTime.setText(String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(currentTime) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(currentTime)),
                TimeUnit.MILLISECONDS.toSeconds(currentTime) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentTime))));
        home.setOnClickListener(dialogClick);
        playagain.setOnClickListener(dialogClick);

        dialogComplete = new Dialog(this);

        dialogComplete.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogComplete.setContentView(dialoglayout);
        dialogComplete.setCancelable(false);
        dialogComplete.setCanceledOnTouchOutside(false);
        dialogComplete.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The victory sound plays 300 ms after the dialog is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SoundPlayer.playSound(GameActivity.this, R.raw.victory);
            }
        },300);
        if (dialogComplete!=null && !dialogComplete.isShowing()){
            dialogComplete.show();
        }

    }
    /**
     * One handler serves every dialog button, telling them apart by view id.
     */
    View.OnClickListener dialogClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SoundPlayer.playSound(GameActivity.this, R.raw.click);
            switch (view.getId()) {
                case R.id.playagain:
                    // Resets the clock state before reinit builds the next game; the clock
                    // restarts 1200 ms later, after the new board has been handed to the grid.
                    gameEnded = false;
                    timeWhenStopped = 0;
                    // reinit and startNewGame overwrite this zero with the full limit for the
                    // board size.
                    timerTime = 0;
                    chrono.setText("00:00");
                    chrono.setVisibility(View.VISIBLE);
                    dialogTimeOut.dismiss();
                    // the complete dialog only exists once a puzzle has been finished
                    if (dialogComplete != null) {
                        dialogComplete.dismiss();
                    }
                    reinit();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!timerMode) {
                                resumeChrono();
                            } else {
                                if (timer != null) {
                                    timer.cancel();
                                }
                                countDown(timerTime);
                            }
                        }
                    },1200);

                    break;
                case R.id.home:
                    // Home is also on the time-out dialog, which may come before any puzzle is
                    // finished.
                    if (dialogComplete != null) {
                        dialogComplete.dismiss();
                    }

                    finish();

                    break;
                // The pause dialog was opened after onPause, so resuming restarts the clock.
                case R.id.keepplaying:
                    dialogPause.dismiss();
                    onResume();
                    break;
                case R.id.exitpuzzle:
                    dialogPause.dismiss();
                    finish();
                    break;
                case R.id.watchvideo:
                    // Marks that the coming reward should grant hints.
                    giveExtraHints = true;
                    dialogVideo.dismiss();
                    videoAds.show();

                    break;
                // giveHint paused the clock before showing the video dialog, so cancel resumes it.
                case R.id.cancel:
                    onResume();
                    dialogVideo.dismiss();
                    break;
            }
        }
    };


    /**
     * Stops whichever clock is running and marks the game as ended before the result is shown.
     */
    private void puzzleFinished(){


        endTime = System.currentTimeMillis();

        if (!timerMode) {
            stopChrono();
        } else{
            if (timer != null) {
                timer.cancel();
            }

        }
        gameEnded =true;
        initCompleteDialog();
    }

    /**
     * Text size in pixels for the word list. Every named board size uses the same 11sdp dimension
     * and any other size uses 18, which is scaled by 1.5 and then by the column count: 18 becomes
     * 27, and 16.2 with 3 columns. Column counts outside 1 to 4 keep the 1.5 result.
     */
    private float findWordTextSize() {

        Resources resources = getResources();
        float textSize = 12f;
        switch (cols) {
            case GameConstants.DIFFICULTY_EXTREMELY_EASY_SIZE:
                textSize = resources.getDimension(R.dimen._11sdp);
                break;
            case GameConstants.DIFFICULTY_VERY_EASY_SIZE:
                textSize = resources.getDimension(R.dimen._11sdp);
                break;
            case GameConstants.DIFFICULTY_EASY_SIZE:
                textSize = resources.getDimension(R.dimen._11sdp);
                break;
            case GameConstants.DIFFICULTY_MEDIUM_SIZE:
                textSize = resources.getDimension(R.dimen._11sdp);
                break;
            case GameConstants.DIFFICULTY_DIFFICULT_SIZE:
                textSize = resources.getDimension(R.dimen._11sdp);
                break;
            case GameConstants.DIFFICULTY_VERY_DIFFICULT_SIZE:
                textSize = resources.getDimension(R.dimen._11sdp);
                break;
            case GameConstants.DIFFICULTY_EXCESSIVELY_DIFFICULT_SIZE:
                textSize = resources.getDimension(R.dimen._11sdp);
                break;
            case GameConstants.DIFFICULTY_EXTREMELY_DIFFICULT_SIZE:
                textSize = resources.getDimension(R.dimen._11sdp);
                break;
            case GameConstants.DIFFICULTY_SUPREMELY_DIFFICULT_SIZE:
                textSize = resources.getDimension(R.dimen._11sdp);
                break;
            default:
                textSize = 18f ;
                break;
        }
        textSize = textSize * 1.5f;
        int num_cols = Settings.getIntValue(this, "num_cols", 3);
        switch (num_cols) {
            case 1:
                textSize = textSize * 1;
                break;
            case 2:
                textSize = textSize * 0.7f;
                break;
            case 3:
                textSize = textSize * 0.6f;
                break;
            case 4:
                textSize = textSize * 0.55f;
                break;
        }
        return textSize;
    }
    /**
     * Shuffles the order in which cells are tried, loads the word list and places each word in
     * upper case, all before the board is shown.
     */
    private void randomizeWords() {
        randIndices = new int[cols * cols];
        Random rand = new Random(System.currentTimeMillis());

        for (int i = 0; i < randIndices.length; i++) {
            randIndices[i] = i;
        }

        // Each step swaps position x with a position drawn from 0 to x-1, which gives a random
        // permutation of the cell indices.
        for (int x = randIndices.length - 1; x >= 1; x--) {
            int y = rand.nextInt(x);
            int tmp = randIndices[x];
            randIndices[x] = randIndices[y];
            randIndices[y] = tmp;
        }

        // Called on startNewGame's thread, so the words are read from the database off the UI
        // thread and are all placed before the board is shown.
        selectWordsFromDB();

        for (String w : wordList) {
            addWord(w.toUpperCase());
        }


    }
    /**
     * Places one word where it crosses the most letters already on the board; a word longer than
     * the board side, or one with no fitting position, is skipped.
     */
    private void addWord(String word) {
        if (word.length() > cols) {
            return;
        }

        Random r = new Random();
        // Reshuffling the directions for each word changes which direction wins among equal
        // scores.
        for (int a = directions.length - 1; a >= 1; a--) {
            int b = r.nextInt(a);
            Direction temp = directions[a];
            directions[a] = directions[b];
            directions[b] = temp;
        }
        int bestScore = -1, bestR = -1, bestC = -1;
        Direction bestDir = null;
        // A fit with no crossings scores 0, so any fit beats the starting -1; because the test is
        // a strict greater-than, the first best placement in scan order wins ties.
        for (int i : randIndices) {
            int row = i / cols;
            int col = i % cols;
            for (Direction dir : directions) {
                int score = isEmbeddable(word, dir, row, col);
                if (score > bestScore) {
                    bestScore = score;
                    bestR = row;
                    bestC = col;
                    bestDir = dir;
                }
            }
        }
        if (bestScore >= 0) {
            Word w = new Word(word, bestR, bestC, bestDir, this);
            // List.contains uses Word's equals, so a word equal to one already listed is not
            // written again.
            if (!solution.contains(w)) {
                embedWord(w);
            }
        }
    }
    /**
     * Writes the word's letters from its start cell, taking getY as the row and getX as the
     * column, locks each cell, and steps one cell per letter in the word's direction.
     */
    private void embedWord(Word w) {
        int wordRow = w.getY();
        int wordCol = w.getX();
        String word = w.getText();
        Direction dir = w.getDirection();

        for (int number = 0; number < word.length(); number++) {
            char character = word.charAt(number);
            board[wordRow][wordCol] = character;
            lock[wordRow][wordCol] = true;
            // Vertical and horizontal steps combine for diagonals; north-east moves up one row and
            // right one column.
            if (dir.isUp())
                wordRow--;
            else if (dir.isDown())
                wordRow++;
            if (dir.isLeft())
                wordCol--;
            else if (dir.isRight())
                wordCol++;
        }

        /*if the solution has less than 9 items, then add it */
        if (solution.size() < 9) {
            // Words beyond nine are still written and locked on the board, but they are not listed
            // or counted.
            solution.add(w);
        }
    }
    /**
     * Returns -1 when the word does not fit or clashes with a locked letter, and otherwise the
     * number of locked cells it would reuse; CAT laid over a locked A in its second cell scores 1.
     */
    private int isEmbeddable(String text, Direction way, int row, int column) {
        // The space check runs first, so the walk below stays inside the board.
        if (getEmptySpace(way, row, column) < text.length()) {
            return -1;
        }
        int r, c;
        int intersections = 0;
        r = row;
        c = column;
        for (int number = 0; number < text.length(); number++) {
            char ch = text.charAt(number);
            if(lock[r][c] && board[r][c] != ch){
                return -1;
            }
            if(lock[r][c]) intersections++;
            if (way.isUp())
                r--;
            else if (way.isDown())
                r++;
            if (way.isLeft())
                c--;
            else if (way.isRight())
                c++;
        }
        return intersections;
    }
    /**
     * Bound on the word length from this start cell toward the board edge in the given direction,
     * using cols for both axes because the board is square; SOUTH from row 7 with a side of 10
     * gives 3, rows 7 to 9.
     */
    private int getEmptySpace(Direction way, int row, int column) {
        switch (way) {
            case SOUTH:
                return cols - row;
            case SOUTH_WEST:
                // Diagonals take the smaller of the two straight limits.
                return Math.min(cols - row, column);
            case SOUTH_EAST:
                return Math.min(cols - row, cols - column);
            case WEST:
                return column;
            case EAST:
                return cols - column;
            case NORTH:
                return row;
            case NORTH_WEST:
                return Math.min(row, column);
            case NORTH_EAST:
                return Math.min(row, cols - column);
            default:
                return 0;
        }
    }

    /**
     * Press and release feedback for the hint button; returning false lets the click still reach
     * onClick.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();

        switch (view.getId()) {
            case R.id.hint_container:
                if (action == MotionEvent.ACTION_DOWN) {
                    ContextUtil.buttonDown(view);
                }
                if (action == MotionEvent.ACTION_UP) {
                    ContextUtil.buttonUp(view);
                }
                break;
        }

        return false;
    }

    /*loading night mode settings*/

    public void toggleMode(){
        // Called on each resume; it sets the hint icon from the stored count and refreshes the
        // word list.
        boolean nightModeOn = Settings.getBooleanValue(GameActivity.this,"nightModeOn",false);
        TextView wordsLeft = (TextView) findViewById(R.id.words_left);
        View v = this.findViewById(R.id.grid_container);

        if (!nightModeOn) {
            ContextCompat.getColor(this, android.R.color.white);
            ContextCompat.getColor(this, android.R.color.white);
        }
        setBulbIcon();

        if (wordListAdapter != null) {
            wordListAdapter.update();
        }
    }

    /**
     * Builds the pause dialog that onBackPressed shows; cancelling it with back resumes the game
     * as keep playing does.
     */
    void initPauseDialog(){

        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dailog_exit, null);
        CustomTextView keepplaying = (CustomTextView) dialoglayout.findViewById(R.id.keepplaying);
        CustomTextView exitpuzzle = (CustomTextView) dialoglayout.findViewById(R.id.exitpuzzle);
        exitpuzzle.setOnClickListener(dialogClick);
        keepplaying.setOnClickListener(dialogClick);

        dialogPause = new Dialog(this);

        dialogPause.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogPause.setContentView(dialoglayout);
        dialogPause.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onResume();
            }
        });
        dialogPause.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Back pauses the clock and opens the pause dialog instead of leaving; while the dialog is
     * showing, back does nothing more.
     */
    @Override
    public void onBackPressed() {
        SoundPlayer.playSound(GameActivity.this, R.raw.click);
        if (dialogPause !=null && !dialogPause.isShowing()){
            onPause();
            dialogPause.show();
        }
    }

    /*coin animation here*/
    private void coinAnimStep1(){
        // Moves a point from the top-right corner along a cubic curve to the hint button, then
        // pulses the button and refreshes the hint count; the button is disabled before it starts.
        View hintContainer = findViewById(R.id.hint_container);
        hintContainer.setEnabled(false);
        hintContainer.setClickable(false);
        Display dis = getWindowManager().getDefaultDisplay();
        Point p = new Point();
        dis.getSize(p);
        int maxX = p.x;
        int maxY = p.y;
        int[] xy = new int[2];
        hintContainer.getLocationOnScreen(xy);

        final Path path = new Path();
        // The curve ends at the button's left edge, half way down its height.
        path.moveTo(maxX, 0);
        path.cubicTo(
                maxX/2.5f,maxY/5,
                maxX/4,maxY*4/5,
                xy[0], xy[1] + hintContainer.getHeight()/2
        );
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            float[] point = new float[2];

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取小球的移动百分比
                float mCurrentPosition = animation.getAnimatedFraction();
                // 根据移动百分比获取小球的x,y坐标
                PathMeasure pathMeasure = new PathMeasure(path, false);
                // The animated fraction from 0 to 1 maps to a distance along the path, which gives
                // the point's position on screen.
                pathMeasure.getPosTan(pathMeasure.getLength() * mCurrentPosition, point, null);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                coinAnimStep2();
            }
        });
        valueAnimator.setDuration(1200);
        valueAnimator.setInterpolator(new AccelerateInterpolator());

        valueAnimator.start();
    }

    /**
     * Grows the hint button to 120% about its center over 200 ms and holds that size, then starts
     * coinAnimStep3 and shows the stored hint count.
     */
    private void coinAnimStep2(){
        ScaleAnimation sc = new ScaleAnimation(1f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        sc.setInterpolator(new DecelerateInterpolator());
        sc.setDuration(200);
        sc.setFillAfter(true);
        final View hintContainer = findViewById(R.id.hint_container);
        sc.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                coinAnimStep3();
                int hintsLeft = Settings.getIntValue(GameActivity.this, HINTS_LEFT, Config.defaultHintCount);
                TextView tv = (TextView) findViewById(R.id.hints_left);
                if (tv != null) {
                    tv.setText("" + hintsLeft);
                }
            }
        });

        hintContainer.startAnimation(sc);
    }
    /**
     * Shrinks the button back to its normal size with a bounce over 400 ms.
     */
    private void coinAnimStep3(){
        ScaleAnimation sc = new ScaleAnimation(1.2f, 1f, 1.2f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        sc.setDuration(400);
        sc.setInterpolator(new BounceInterpolator());
        final View hintContainer = findViewById(R.id.hint_container);
        sc.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });

        hintContainer.startAnimation(sc);
    }

    /**
     * A freshly loaded ad may switch the hint button to the video icon.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        setVideoIcon();
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * Clears the pending-reward flag and requests the next ad, so a video is ready for the next
     * time hints run out.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        giveExtraHints = false;
        loadVideoAd();
    }

    /**
     * Adds Config.hintRewardCount to the stored count only when the watch-video path set the flag,
     * and clears the flag so one reward grants hints once.
     */
    @Override
    public void onRewarded(RewardItem item) {
        if(giveExtraHints){
            giveExtraHints = false;
            int hints = Settings.getIntValue(GameActivity.this, HINTS_LEFT, Config.defaultHintCount);
            hints+=Config.hintRewardCount;
            Settings.saveIntValue(GameActivity.this, HINTS_LEFT, hints);
            TextView tv = (TextView) findViewById(R.id.hints_left);
            tv.setText(Integer.toString(hints));
            setBulbIcon();
        }
    }
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * A failed load leaves no reward pending.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        giveExtraHints = false;
    }

    @Override
    public void onRewardedVideoCompleted() {

    }
    private int findAchievementId() {
        return 0;
    }

    private int findLeaderBoardId() {
        return -1;
    }
}
