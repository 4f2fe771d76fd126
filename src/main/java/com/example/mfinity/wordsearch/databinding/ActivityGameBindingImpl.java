/*
 * Concrete binding for activity_game that finds its fifteen id-bearing views in one pass over the
 * view tree and hands them to ActivityGameBinding's constructor. mapBindings walks down from the
 * root, puts each view whose id is in sViewsWithIds at its mapped index, and puts the root at
 * index 0. The layout binds no variables or expressions, so the dirty-flag methods only record
 * whether a rebind is pending: invalidateAll sets a flag, requestRebind schedules executeBindings,
 * and executeBindings clears the flag.
 */
package com.example.mfinity.wordsearch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.mfinity.wordsearch.R;

public class ActivityGameBindingImpl extends ActivityGameBinding  {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots run from 1 to 15 because 0 is
     * kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.timeLayout, 3);
        sViewsWithIds.put(R.id.chrono, 4);
        sViewsWithIds.put(R.id.words_left, 5);
        sViewsWithIds.put(R.id.hint_container, 6);
        sViewsWithIds.put(R.id.hint, 7);
        sViewsWithIds.put(R.id.hints_left, 8);
        sViewsWithIds.put(R.id.preview, 9);
        sViewsWithIds.put(R.id.grid_container, 10);
        sViewsWithIds.put(R.id.game_board, 11);
        sViewsWithIds.put(R.id.avi, 12);
        sViewsWithIds.put(R.id.bottom_panel, 13);
        sViewsWithIds.put(R.id.grd_word_list, 14);
        sViewsWithIds.put(R.id.adLayout, 15);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, root plus fifteen slots, and it must exceed the highest mapped
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that matches the parent constructor's parameter order; for
        // example adLayout is bindings[15] because R.id.adLayout maps to 15.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Chronometer) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.example.mfinity.wordsearch.game.WSLayout) bindings[11]
            , (android.widget.GridView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.example.mfinity.wordsearch.customview.CustomTextView) bindings[8]
            , (com.example.mfinity.wordsearch.customview.CustomTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.example.mfinity.wordsearch.customview.CustomTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root during inflation; setRootTag then stores this
        // binding on the root so a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag in use. The lock matches hasPendingBindings and
            // executeBindings, so the flag is read and written atomically.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes any variable id and returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and reset happen under one lock, so an invalidateAll running alongside
            // cannot slip in between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
