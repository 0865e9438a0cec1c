/** Stand-in for the skeleton-screen library's Skeleton: starts a placeholder for a view while it loads. */
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
