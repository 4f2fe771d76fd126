package com.example.mfinity.wordsearch.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding base for R.layout.adapter_text. The layout binds no views or variables.
 */
public abstract class AdapterTextBinding extends RootOnlyBinding {
    protected AdapterTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
