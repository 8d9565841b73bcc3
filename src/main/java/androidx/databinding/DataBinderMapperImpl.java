package androidx.databinding;

import android.view.View;

/**
 * The mapper DataBindingUtil loads: the app's layouts (com.qr.quizking, with the libraries it
 * depends on). A layout inflated under another name (an alias in values/layouts.xml) has another
 * id than the one the app's mapper lists; its root's "layout/<name>_0" tag then gives the layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.qr.quizking.DataBinderMapperImpl());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        ViewDataBinding binding = super.getDataBinder(bindingComponent, view, layoutId);
        if (binding == null && view.getTag() instanceof String) {
            int tagLayoutId = getLayoutId((String) view.getTag());
            if (tagLayoutId != 0 && tagLayoutId != layoutId) {
                binding = super.getDataBinder(bindingComponent, view, tagLayoutId);
            }
        }
        return binding;
    }
}
