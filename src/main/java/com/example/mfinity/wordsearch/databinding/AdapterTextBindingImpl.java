/*
 * Concrete binding for the default adapter_text layout, adding nothing to RootOnlyBinding, which
 * clears the root tag and never rebinds.
 */
package com.example.mfinity.wordsearch.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the default adapter_text layout.
 */
public class AdapterTextBindingImpl extends AdapterTextBinding  {

    public AdapterTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
