/*
 * Stand-in for androidx.viewbinding's ViewBinding (the registry does not serve it): the type every
 * generated binding class implements, giving the root view of the layout it was made from.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    View getRoot();
}
