/*
 * Concrete binding for the default activity_splash layout; clearing the root tag and the empty
 * rebind methods all come from RootOnlyBinding.
 */
package com.example.mfinity.wordsearch.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the default activity_splash layout.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
