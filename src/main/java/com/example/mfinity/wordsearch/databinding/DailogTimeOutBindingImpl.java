/*
 * Concrete binding for the default dailog_time_out layout; root-tag clearing and the empty rebind
 * methods all come from RootOnlyBinding.
 */
package com.example.mfinity.wordsearch.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the default dailog_time_out layout.
 */
public class DailogTimeOutBindingImpl extends DailogTimeOutBinding  {

    public DailogTimeOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
