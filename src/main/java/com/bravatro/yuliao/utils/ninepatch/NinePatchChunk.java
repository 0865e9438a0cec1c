/*
 * Nine-patch description built in code for a picture that has none (a chat bubble from the
 * network): the content padding, the stretchable stretches along x and y, and the region colours.
 * toBytes gives it in the platform's serialized chunk form that NinePatch and NinePatchDrawable
 * read.
 */
package com.bravatro.yuliao.utils.ninepatch;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class NinePatchChunk {

    /** Region colour meaning "no colour hint" in the serialized chunk. */
    private static final int NO_COLOR = 0x00000001;

    public final Rect padding = new Rect();
    public List<Div> xDivs = new ArrayList<>();
    public List<Div> yDivs = new ArrayList<>();
    public int[] colors = new int[0];

    public static NinePatchChunk createEmptyChunk() {
        NinePatchChunk chunk = new NinePatchChunk();
        chunk.colors = new int[]{NO_COLOR};
        return chunk;
    }

    public byte[] toBytes() {
        int numX = xDivs.size() * 2;
        int numY = yDivs.size() * 2;
        int numColors = colors.length;
        ByteBuffer buffer = ByteBuffer.allocate(32 + 4 * (numX + numY + numColors)).order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) numX);
        buffer.put((byte) numY);
        buffer.put((byte) numColors);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(padding.left);
        buffer.putInt(padding.right);
        buffer.putInt(padding.top);
        buffer.putInt(padding.bottom);
        buffer.putInt(0);
        for (Div div : xDivs) {
            buffer.putInt(div.start);
            buffer.putInt(div.stop);
        }
        for (Div div : yDivs) {
            buffer.putInt(div.start);
            buffer.putInt(div.stop);
        }
        for (int color : colors) {
            buffer.putInt(color);
        }
        return buffer.array();
    }
}
