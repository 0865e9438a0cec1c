/*
 * Stand-in for the NetEase UI kit's emoji table. The kit's emoji pictures are not part of this
 * project, so the table is empty.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class EmojiManager {

    /** Emoji tags, e.g. "[smile]", in display order; with no emoji pictures it stays empty. */
    private static final List<String> TEXTS = new ArrayList<>();

    public static int getDisplayCount() {
        return TEXTS.size();
    }

    public static String getDisplayText(int index) {
        return index >= 0 && index < TEXTS.size() ? TEXTS.get(index) : null;
    }

    public static Drawable getDisplayDrawable(Context context, int index) {
        return null;
    }
}
