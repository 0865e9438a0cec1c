/*
 * Builds a NinePatchDrawable from a bitmap at run time. When no compiled chunk is given (nor
 * carried by the bitmap), the bitmap is taken as a raw .9.png: the black pixels of its one-pixel
 * border give the stretch regions (top and left lines) and the content padding (bottom and right
 * lines), the border is cut off, and the chunk Android expects is serialised from them.
 */
package com.bravatro.xchat_android_core.utils.ninepatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class NinePatchChunk {

    /**
     * Res_png_9patch的颜色值：该区域不是纯色
     */
    private static final int NO_COLOR = 0x00000001;

    private NinePatchChunk() {
    }

    public static NinePatchDrawable create9PatchDrawable(Context context, Bitmap bitmap, byte[] chunk) {
        if (chunk == null) {
            chunk = bitmap.getNinePatchChunk();
        }
        Rect padding = new Rect();
        Bitmap content = bitmap;
        if (chunk == null) {
            List<Integer> xDivs = readDivs(bitmap, true);
            List<Integer> yDivs = readDivs(bitmap, false);
            readPadding(bitmap, padding);
            content = Bitmap.createBitmap(bitmap, 1, 1, bitmap.getWidth() - 2, bitmap.getHeight() - 2);
            chunk = serialize(xDivs, yDivs, padding);
        }
        return new NinePatchDrawable(context.getResources(), content, chunk, padding, null);
    }

    /**
     * Start and end (exclusive) of each black run of the top row or the left column, in the
     * coordinates of the bitmap without its border.
     */
    private static List<Integer> readDivs(Bitmap bitmap, boolean horizontal) {
        List<Integer> divs = new ArrayList<>();
        int length = horizontal ? bitmap.getWidth() : bitmap.getHeight();
        boolean inRun = false;
        for (int i = 1; i < length - 1; i++) {
            int pixel = horizontal ? bitmap.getPixel(i, 0) : bitmap.getPixel(0, i);
            boolean black = pixel == Color.BLACK;
            if (black != inRun) {
                divs.add(i - 1);
                inRun = black;
            }
        }
        if (inRun) {
            divs.add(length - 2);
        }
        return divs;
    }

    /**
     * The padding marked by the black runs of the bottom row and the right column; no mark means no
     * padding on that axis.
     */
    private static void readPadding(Bitmap bitmap, Rect padding) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int left = -1;
        int right = -1;
        for (int x = 1; x < width - 1; x++) {
            if (bitmap.getPixel(x, height - 1) == Color.BLACK) {
                if (left < 0) {
                    left = x - 1;
                }
                right = x - 1;
            }
        }
        int top = -1;
        int bottom = -1;
        for (int y = 1; y < height - 1; y++) {
            if (bitmap.getPixel(width - 1, y) == Color.BLACK) {
                if (top < 0) {
                    top = y - 1;
                }
                bottom = y - 1;
            }
        }
        if (left >= 0) {
            padding.left = left;
            padding.right = width - 2 - right - 1;
        }
        if (top >= 0) {
            padding.top = top;
            padding.bottom = height - 2 - bottom - 1;
        }
    }

    /**
     * Serialises a Res_png_9patch: counts, offsets, padding, then the x and y divisions and one
     * colour per region, in native byte order.
     */
    private static byte[] serialize(List<Integer> xDivs, List<Integer> yDivs, Rect padding) {
        int colors = (xDivs.size() + 1) * (yDivs.size() + 1);
        ByteBuffer buffer = ByteBuffer.allocate(32 + 4 * (xDivs.size() + yDivs.size() + colors))
                .order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) xDivs.size());
        buffer.put((byte) yDivs.size());
        buffer.put((byte) colors);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(padding.left);
        buffer.putInt(padding.right);
        buffer.putInt(padding.top);
        buffer.putInt(padding.bottom);
        buffer.putInt(0);
        for (int div : xDivs) {
            buffer.putInt(div);
        }
        for (int div : yDivs) {
            buffer.putInt(div);
        }
        for (int i = 0; i < colors; i++) {
            buffer.putInt(NO_COLOR);
        }
        return buffer.array();
    }
}
