/*
 * Builds an ActivityGameBinding for the activity_game layout variant this class serves. It uses
 * the same fifteen ids and the same slot numbers as ActivityGameBindingImpl, so both produce
 * identical fields. The constructor maps the view tree once, passes the views up, tags the root
 * with this binding and asks for a first rebind. With no variables or expressions in play, the
 * binding's state is one dirty flag, set by invalidateAll and cleared by executeBindings.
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

public class ActivityGameBindingSw600dpImpl extends ActivityGameBinding  {

    /**
     * No included layouts, so no include map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * A slot number here must stay in step with the cast at that index in the private constructor;
     * changing only one gives a field the wrong view or throws ClassCastException.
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

    public ActivityGameBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-entry array: index 0 is the root and 1 to 15 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityGameBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields because nothing in this layout is registered for change
        // tracking.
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
        // Removes the inflation tag from the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is used; it is written under the same lock that hasPendingBindings reads
            // under.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and zeroes them in one locked step, so a concurrent invalidateAll
            // either lands before the copy or leaves a fresh flag afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit set until the constructor's invalidateAll replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
