/*
 * Stand-in for the NetEase IM SDK's image message body: the local file, its name and its size
 * in pixels (read from the file's header).
 */
package com.netease.nimlib.sdk.msg.attachment;

import android.graphics.BitmapFactory;

import java.io.File;

public class ImageAttachment implements MsgAttachment {

    private final String path;
    private final String displayName;
    private final int width;
    private final int height;

    public ImageAttachment(File file, String displayName) {
        this.path = file == null ? null : file.getAbsolutePath();
        this.displayName = displayName;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (path != null) BitmapFactory.decodeFile(path, options);
        this.width = Math.max(options.outWidth, 0);
        this.height = Math.max(options.outHeight, 0);
    }

    public String getPath() {
        return path;
    }

    /** Where the image is loaded from: the stand-in uploads nothing, so it is the local file. */
    public String getUrl() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"path\":\"" + path + "\",\"name\":\"" + displayName + "\",\"w\":" + width + ",\"h\":" + height + "}";
    }
}
