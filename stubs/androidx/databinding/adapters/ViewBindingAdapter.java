/*
 * Stand-in for the data-binding adapters library's ViewBindingAdapter (the registry does not serve
 * that library): sets a view's background and single paddings, given in pixels as floats (from
 * dimension resources), for generated bindings.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setPaddingStart(View view, float paddingStart) {
        view.setPaddingRelative(toPixels(paddingStart), view.getPaddingTop(), view.getPaddingEnd(),
                view.getPaddingBottom());
    }

    public static void setPaddingEnd(View view, float paddingEnd) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), toPixels(paddingEnd),
                view.getPaddingBottom());
    }

    public static void setPaddingLeft(View view, float paddingLeft) {
        view.setPadding(toPixels(paddingLeft), view.getPaddingTop(), view.getPaddingRight(),
                view.getPaddingBottom());
    }

    /** Rounds to whole pixels, keeping any non-zero size at least one pixel. */
    private static int toPixels(float size) {
        int pixels = (int) (size + (size >= 0 ? 0.5f : -0.5f));
        if (pixels != 0) {
            return pixels;
        }
        if (size == 0) {
            return 0;
        }
        return size > 0 ? 1 : -1;
    }
}
