/*
 * Stand-in for the NetEase UI kit's emoji table. The kit's emoji pictures are not part of this
 * project, so its emoji are text characters, each drawn as its own picture.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.List;

public class EmojiManager {

    /** The emoji, in display order; a pick puts the character itself into the text. */
    private static final List<String> TEXTS = Arrays.asList(("😀 😁 😂 🤣 😃 😄 😅 😆 😉 😊 😋 😎 😍 😘 🙂 🤗 🤔 😐 😏 😣 😥 😮 😪 😫 😴 😌 😛 "
            + "😜 😝 😒 😓 😔 😕 🙃 😲 😞 😟 😤 😢 😭 😦 😨 😩 😬 😰 😱 😳 😵 😡 😠 😷 👍 👎 👏 🙏 💪 💖 💔 🌹 🎉").split(" "));

    public static int getDisplayCount() {
        return TEXTS.size();
    }

    public static String getDisplayText(int index) {
        return index >= 0 && index < TEXTS.size() ? TEXTS.get(index) : null;
    }

    public static Drawable getDisplayDrawable(Context context, int index) {
        String text = getDisplayText(index);
        if (text == null) return null;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(24 * context.getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        int size = Math.round(paint.getTextSize() * 1.25f);
        return new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                canvas.drawText(text, getBounds().exactCenterX(), getBounds().exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint);
            }

            @Override
            public int getIntrinsicWidth() {
                return size;
            }

            @Override
            public int getIntrinsicHeight() {
                return size;
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                paint.setColorFilter(colorFilter);
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }
}
