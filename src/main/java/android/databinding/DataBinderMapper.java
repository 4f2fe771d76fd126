package android.databinding;

import android.view.View;

/**
 * The mapper that DataBindingUtil creates with its no-argument constructor. It hands every call
 * to DataBinderMapperImpl, which holds this app's layouts.
 */
public class DataBinderMapper {
    /**
     * The app's minSdkVersion; ViewDataBinding reads it.
     */
    static final int TARGET_MIN_SDK = 21;
    private DataBinderMapper impl;

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return impl().getDataBinder(component, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return impl().getDataBinder(component, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return impl().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return impl().convertBrIdToString(id);
    }

    // DataBinderMapperImpl overrides every method above, so only this base instance creates one.
    private DataBinderMapper impl() {
        if (impl == null) {
            impl = new DataBinderMapperImpl();
        }
        return impl;
    }
}
