/*
 * Stand-in for the data-binding runtime's DataBinderMapper (the registry does not serve the
 * runtime): the lookup, one per module, that turns a layout id and its inflated root view(s) into
 * the generated binding for that layout, and a root tag ("layout/NAME_0") back into a layout id.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a layout with one root, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout whose roots are several views (a merge root), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id whose root carries the given tag, or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id of this module, or null. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one builds on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
