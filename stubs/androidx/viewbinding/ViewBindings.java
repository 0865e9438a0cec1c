/*
 * Stand-in for androidx.viewbinding's ViewBindings (the registry does not serve it): the lookup that
 * generated view-binding classes use for views whose id sits on the root of an included layout,
 * searching the subtrees below the given root, not the root itself.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Returns the first view with the given id found in any child subtree of rootView, in child
     * order, or null when rootView has no children or none of them holds such a view.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
