/*
 * Shows a plain nameplate image, first setting the ImageView's width from getDynamicWidth applied
 * to the drawable's intrinsic size.
 */
package com.bravatro.xchat_android_core.support.glide.svga.nameplate;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bravatro.xchat_android_library.utils.ViewUtils;

public class NormalPlateNameImageTarget extends ImageViewTarget<Drawable> implements ImageViewNamePlate {
    public NormalPlateNameImageTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Android reports -1 when a drawable has no intrinsic size; such a drawable is dropped, so
        // the view keeps its old image and width.
        if (intrinsicHeight == -1 || intrinsicWidth == -1) {
            return;
        }
        ViewUtils.setWidth(getView(), getDynamicWidth(intrinsicWidth, intrinsicHeight));

        getView().setImageDrawable(drawable);
    }
}
