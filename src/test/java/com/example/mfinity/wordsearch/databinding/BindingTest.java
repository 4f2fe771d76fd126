package com.example.mfinity.wordsearch.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;

import com.example.mfinity.wordsearch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNull;

/**
 * Every layout that DataBinderMapperImpl maps inflates into its binding; a wrong root tag throws.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void everyMappedLayoutBinds() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        int[] layouts = {R.layout.activity_splash, R.layout.activity_main, R.layout.activity_game,
                R.layout.adapter_text, R.layout.dailog_complete, R.layout.dailog_exit, R.layout.dailog_exitgame,
                R.layout.dailog_time_out, R.layout.dailog_video, R.layout.dialog_level};
        for (int layout : layouts) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            // The mapping tag is cleared once the views are bound.
            assertNull(binding.getRoot().getTag());
        }
    }
}
