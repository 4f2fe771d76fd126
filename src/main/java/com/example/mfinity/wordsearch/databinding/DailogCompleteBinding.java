package com.example.mfinity.wordsearch.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding base for R.layout.dailog_complete. The layout binds no views or variables.
 */
public abstract class DailogCompleteBinding extends RootOnlyBinding {
    protected DailogCompleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
