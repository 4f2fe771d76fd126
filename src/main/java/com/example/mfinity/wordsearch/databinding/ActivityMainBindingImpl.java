/*
 * Connects the main screen's inflated views to a click handler, using dirty bits to decide when to
 * rebind. The constructor sorts the id'd views into slots, hands them to the base class, tags the
 * root and calls invalidateAll to schedule the first pass. setHandler stores the handler, sets bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the flags and, if either bit
 * was set, puts one shared listener, or null, on four views. mDirtyFlags is shared by the setters
 * and the binding pass and is only touched inside synchronized(this).
 */
package com.example.mfinity.wordsearch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.mfinity.wordsearch.BR;
import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.main.MainActivity;

/**
 * Binding for the default activity_main layout. Its one variable is the handler, and clicks on
 * btnPlay, btnLanguage, ivVolume and ivRate call handler.onClick(view), as the layout's
 * android:onClick="@{handler::onClick}" asks.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's index in the bindings array, so adLayout at 8 is read back as
        // bindings[8], the first view passed to the base constructor below.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.btnPlay, 2);
        sViewsWithIds.put(R.id.btnLanguage, 3);
        sViewsWithIds.put(R.id.ivFlag, 4);
        sViewsWithIds.put(R.id.tvLanguage, 5);
        sViewsWithIds.put(R.id.ivVolume, 6);
        sViewsWithIds.put(R.id.ivRate, 7);
        sViewsWithIds.put(R.id.adLayout, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, made up of the root in slot 0 plus the 8 id'd views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts index bindings by the slot numbers from sViewsWithIds, so changing a put above
        // means changing the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.example.mfinity.wordsearch.customview.CustomTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's mapping tag leaves getRoot().getTag() null after binding, which
        // BindingTest checks for every mapped layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x2, so the first executeBindings passes the 0x3 check even when
        // no handler was ever set, and all four views get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the handler, bit 0x2 everything else.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell the variable was not taken; a handler
        // of the wrong type fails the cast with a ClassCastException.
        if (BR.handler == variableId) {
            setHandler((MainActivity.onClickListner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable MainActivity.onClickListner Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, and the 0x3 mask in executeBindings
            // catches either bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setHandler arriving during the pass marks bit
        // 0x1 again and causes another pass, so the new handler is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivity.onClickListner handler = mHandler;
        View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the listener stays null, so the four click listeners are removed
            // rather than left calling an old handler.
            if (handler != null) {
                // One listener object is reused and only its handler is swapped.
                handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null)
                        ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl())
                        : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
            }
            this.btnLanguage.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.btnPlay.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivRate.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivVolume.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Passes each click on to the handler's onClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MainActivity.onClickListner value;

        public OnClickListenerImpl setValue(MainActivity.onClickListner value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener instead of one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Starts with all bits set. invalidateAll in the constructor then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
