package com.example.mfinity.wordsearch.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the sw600dp variant of dailog_video, used on screens at least 600dp wide. It has the same
 * views and slots as the default variant.
 */
public class DailogVideoBindingSw600dpImpl extends DailogVideoBindingImpl  {

    public DailogVideoBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
