/*
 * A loaded picture together with the nine-patch description to stretch it by; gives the
 * NinePatchDrawable (with the chunk's padding) to use as a stretchable background.
 */
package com.bravatro.yuliao.utils.ninepatch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

public class ImageLoadingResult {

    public final Bitmap bitmap;
    public final NinePatchChunk chunk;

    public ImageLoadingResult(Bitmap bitmap, NinePatchChunk chunk) {
        this.bitmap = bitmap;
        this.chunk = chunk;
    }

    public NinePatchDrawable getNinePatchDrawable(Resources resources, String srcName) {
        return new NinePatchDrawable(resources, bitmap, chunk.toBytes(), new Rect(chunk.padding), srcName);
    }
}
