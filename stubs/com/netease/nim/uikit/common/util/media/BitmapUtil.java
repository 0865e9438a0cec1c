/*
 * Stand-in for the NetEase UI kit's bitmap helpers: video thumbnails, saving a bitmap to a temp
 * file, deleting files and reading an image's size.
 */
package com.netease.nim.uikit.common.util.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    public static Bitmap createVideoThumbnail(String filePath, int kind) {
        return filePath == null ? null : ThumbnailUtils.createVideoThumbnail(filePath, kind);
    }

    /** Writes the bitmap as a JPEG temp file named after name; returns its path, or null. */
    public static String bitmap2File(Bitmap bitmap, String name) {
        if (bitmap == null) return null;
        try {
            File file = File.createTempFile(name + "_", ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    public static void deleteFile(String path) {
        if (path != null) new File(path).delete();
    }

    /** Width and height of the image at path. */
    public static int[] getBitmapSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }
}
