/*
 * Shared sizing of the nameplate image targets: a nameplate is drawn at the height of a message
 * badge row (16dp), and its width follows the image's aspect ratio at that height.
 */
package com.bravatro.xchat_android_core.support.glide.svga.nameplate;

import com.blankj.utilcode.util.SizeUtils;

public interface ImageViewNamePlate {

    /**
     * The nameplate's display height in pixels.
     */
    default int getHeight() {
        return SizeUtils.dp2px(16);
    }

    /**
     * The width that keeps the ratio width : height when the image is scaled to getHeight().
     */
    default int getDynamicWidth(int width, int height) {
        if (height <= 0) {
            return 0;
        }
        return width * getHeight() / height;
    }
}
