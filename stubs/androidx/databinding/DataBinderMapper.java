/*
 * Stand-in for androidx.databinding:databinding-runtime's DataBinderMapper, which the registry here
 * does not serve. The generated mappers (com.ixvedex.*.DataBinderMapperImpl and the app-level
 * androidx.databinding.DataBinderMapperImpl) extend it.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns a layout id into the generated binding class of one module.
 */
public abstract class DataBinderMapper {

    /**
     * Binding for a layout with a single root view, or null when the layout is not this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * Binding for a layout whose root is a merge tag, so that several views were added.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId);

    /**
     * Layout id for a root tag such as "layout/sign_act_login_0", or 0 when the tag is unknown.
     */
    public abstract int getLayoutId(String tag);

    /**
     * Name of a binding variable id, or null when this mapper does not know it.
     */
    public abstract String convertBrIdToString(int id);

    /**
     * Mappers of the modules this one depends on; DataBindingUtil consults them too.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
