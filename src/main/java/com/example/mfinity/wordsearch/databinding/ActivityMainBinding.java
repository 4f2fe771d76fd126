/*
 * Holds references to eight views of activity_main plus a click handler of type
 * MainActivity.onClickListner. Its static inflate and bind methods give DataBindingUtil the
 * activity_main layout id, and DataBindingUtil builds the concrete subclass. The view fields are
 * assigned once, in the constructor. The handler is kept in the protected mHandler and read back
 * by getHandler, while storing it is left to the abstract setHandler, so each subclass decides how
 * a new handler reaches the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.customview.CustomTextView;
import com.example.mfinity.wordsearch.main.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final LinearLayout btnLanguage;
    @NonNull
    public final ImageView btnPlay;
    @NonNull
    public final ImageView ivFlag;
    @NonNull
    public final ImageView ivRate;
    @NonNull
    public final ImageView ivVolume;
    @NonNull
    public final ImageView title;
    @NonNull
    public final CustomTextView tvLanguage;
    /**
     * Null until assigned; it is protected so a subclass's setHandler can write it.
     */
    protected MainActivity.onClickListner mHandler;
    /**
     * The views arrive in alphabetical field order, and a subclass must cast its mapped slots in
     * that order; _localFieldCount is the number of observable fields to track.
     */
    protected ActivityMainBinding(@Nullable DataBindingComponent _bindingComponent, @Nullable View _root, int _localFieldCount
        , LinearLayout adLayout, LinearLayout btnLanguage, ImageView btnPlay,
        ImageView ivFlag, ImageView ivRate, ImageView ivVolume, ImageView title, CustomTextView tvLanguage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.btnLanguage = btnLanguage;
        this.btnPlay = btnPlay;
        this.ivFlag = ivFlag;
        this.ivRate = ivRate;
        this.ivVolume = ivVolume;
        this.title = title;
        this.tvLanguage = tvLanguage;
    }
    /**
     * Abstract, so the subclass controls when the handler is stored and rebound.
     */
    public abstract void setHandler(@Nullable MainActivity.onClickListner Handler);
    /**
     * Returns the stored mHandler as is, which can be null.
     */
    @Nullable
    public MainActivity.onClickListner getHandler() {
        return mHandler;
    }
    /**
     * Inflates activity_main into root with the default component, attaching only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attach, so the caller places the returned root view.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from activity_main, bound with the default component.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id decides which binding class DataBindingUtil builds, and the cast narrows its
     * generic result.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    /**
     * A null parent leaves the root's XML layout parameters unresolved until the view is added
     * somewhere.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an activity_main layout for this bind to map to this class.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
