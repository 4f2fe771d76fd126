/*
 * Holds typed references to fifteen views of the activity_game layout, and offers static inflate
 * and bind methods that give DataBindingUtil that layout id. DataBindingUtil then builds a
 * concrete subclass, such as ActivityGameBindingImpl or ActivityGameBindingSw600dpImpl, whose
 * constructor fills these fields. Each field is final and set once, so the references stay fixed
 * for the life of the binding. The shorter overloads add DataBindingUtil's default component and
 * hand off to the four-argument inflate, the two-argument inflate or the two-argument bind.
 */
package com.example.mfinity.wordsearch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.customview.CustomTextView;
import com.example.mfinity.wordsearch.game.WSLayout;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityGameBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final AVLoadingIndicatorView avi;
    @NonNull
    public final RelativeLayout bottomPanel;
    @NonNull
    public final Chronometer chrono;
    @NonNull
    public final ImageView close;
    @NonNull
    public final WSLayout gameBoard;
    @NonNull
    public final GridView grdWordList;
    @NonNull
    public final RelativeLayout gridContainer;
    @NonNull
    public final ImageView hint;
    @NonNull
    public final RelativeLayout hintContainer;
    @NonNull
    public final CustomTextView hintsLeft;
    @NonNull
    public final CustomTextView preview;
    @NonNull
    public final RelativeLayout timeLayout;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final CustomTextView wordsLeft;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track, and both
     * subclasses pass 0. The views arrive in alphabetical field order, and each subclass
     * constructor must cast its array slots in that same order.
     */
    protected ActivityGameBinding(@Nullable DataBindingComponent _bindingComponent, @Nullable View _root, int _localFieldCount
        , LinearLayout adLayout, AVLoadingIndicatorView avi, RelativeLayout bottomPanel,
        Chronometer chrono, ImageView close, WSLayout gameBoard, GridView grdWordList,
        RelativeLayout gridContainer, ImageView hint, RelativeLayout hintContainer,
        CustomTextView hintsLeft, CustomTextView preview, RelativeLayout timeLayout,
        RelativeLayout toolbar, CustomTextView wordsLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.avi = avi;
        this.bottomPanel = bottomPanel;
        this.chrono = chrono;
        this.close = close;
        this.gameBoard = gameBoard;
        this.grdWordList = grdWordList;
        this.gridContainer = gridContainer;
        this.hint = hint;
        this.hintContainer = hintContainer;
        this.hintsLeft = hintsLeft;
        this.preview = preview;
        this.timeLayout = timeLayout;
        this.toolbar = toolbar;
        this.wordsLeft = wordsLeft;
    }
    /**
     * Inflates activity_game into root and attaches it only when attachToRoot is true.
     */
    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller decides where the root view goes.
     */
    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use this on a view already inflated from activity_game; a view from another layout does not
     * map to this class.
     */
    @NonNull
    public static ActivityGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows DataBindingUtil's generic result, and the layout id decides which
        // binding class is built.
        return (ActivityGameBinding)DataBindingUtil.<ActivityGameBinding>inflate(inflater, R.layout.activity_game, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's XML layout parameters have no parent to resolve against
        // until the caller adds the view somewhere.
        return (ActivityGameBinding)DataBindingUtil.<ActivityGameBinding>inflate(inflater, R.layout.activity_game, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Goes through ViewDataBinding.bind with the activity_game id, so the view must be the
        // root of that layout.
        return (ActivityGameBinding)bind(bindingComponent, view, R.layout.activity_game);
    }
}
