/*
 * Screen sizes and unit conversion against the app's display metrics (BasicConfig's context when
 * none is given): dp to px, screen width and height, the default dialog width (85% of the screen),
 * a height scaled to a design's proportions, and view snapshots saved as the shared screenshot
 * file (getScreenPath).
 */
package com.tordarel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

public class ScreenUtils {

    private static final String SCREEN_SHOT_NAME = "screen_shot.jpg";
    private static String sScreenPath;

    private static DisplayMetrics metrics(Context context) {
        Context c = context != null ? context : BasicConfig.INSTANCE.getAppContext();
        return c.getResources().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        return (int) (dp * metrics(null).density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static float dp2pxToFloat(float dp) {
        return dp * metrics(null).density;
    }

    public static int getScreenWidth() {
        return metrics(null).widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight() {
        return metrics(null).heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getDialogWidth() {
        return (int) (getScreenWidth() * 0.85f);
    }

    /**
     * The height that keeps designWidth:designHeight at the given width.
     */
    public static int proportionHeight(int width, int designWidth, int designHeight) {
        if (designWidth == 0) return 0;
        return (int) ((long) width * designHeight / designWidth);
    }

    /**
     * Draws the view as it is now into a new bitmap (null when it has no size).
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the bitmap as the screenshot file in the app's cache and returns its path (null when
     * the bitmap is null or can't be written).
     */
    public static String saveBitMap(Bitmap bitmap, Context context) {
        if (bitmap == null) return null;
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, SCREEN_SHOT_NAME);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            sScreenPath = file.getAbsolutePath();
            return sScreenPath;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getScreenPath() {
        return sScreenPath;
    }
}
