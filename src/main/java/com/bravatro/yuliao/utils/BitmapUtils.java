/*
 * Loads a picture from a URL into a Bitmap (through Glide, on the subscribing thread), optionally
 * cropped to a circle and optionally scaled to a square of the given size in dp. The Single fails
 * when the picture cannot be loaded, so callers subscribe off the main thread.
 */
package com.bravatro.yuliao.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import io.reactivex.Single;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static Single<Bitmap> getBitMapByUrl(Context context, String url, boolean isCircle) {
        return getBitMapByUrl(context, url, isCircle, 0);
    }

    public static Single<Bitmap> getBitMapByUrl(Context context, String url, boolean isCircle, int sizeDp) {
        return Single.fromCallable(() -> {
            RequestBuilder<Bitmap> request = Glide.with(context.getApplicationContext()).asBitmap().load(url);
            if (isCircle) {
                request = request.transform(new CircleCrop());
            }
            if (sizeDp > 0) {
                int size = (int) (sizeDp * context.getResources().getDisplayMetrics().density + 0.5f);
                return request.submit(size, size).get();
            }
            return request.submit().get();
        });
    }
}
