/*
 * Stand-in for the data-binding adapters library's ImageViewBindingAdapter (the registry does not
 * serve that library): sets the drawable an ImageView shows for generated bindings.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    private ImageViewBindingAdapter() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
