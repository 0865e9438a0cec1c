/*
 * Draws several images side by side, centred over a background image, at a fixed size. The
 * constructor prepares everything through init, which waits on each Glide load and stores every
 * bitmap with its position in data. draw then only paints what init prepared. The first image's
 * pixel size sets the shape all images are scaled to, and mPaint carries alpha and colour filter
 * changes into every draw.
 */
package com.bravatro.yuliao.ui.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.tordarel.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 在背景图上横向排列绘制多张图片的 drawable
 */
public class DragonFaceDrawable extends Drawable {
    private static final String TAG = "drawable";

    private Bitmap bgBitmap;

    private List<String> images;
    private List<Pair> data;
    private int mWidth;
    private int mHeight;
    private String bgimage;
    private Paint mPaint;
    /**
     * Only mSpaceX is given a value here; init computes mSpaceY to centre the row vertically.
     */
    private int mSpaceY, mSpaceX = 10;
    private int leftMargin;
    private float ratio;

    private class Pair {

        private Bitmap bitmap;
        private Rect rect;

        Pair(Bitmap b, Rect r) {
            bitmap = b;
            rect = r;
        }

    }

    private Context mContext;

    public DragonFaceDrawable(Context context, String bgname, List<String> images, int width, int height) {
        this.images = images;
        this.mWidth = width;
        this.mHeight = height;
        this.mContext = context;
        bgimage = bgname;
        // With no images, init is skipped and no bitmaps, data list or paint are prepared.
        if(images.size() > 0){
            init();
        }
    }

    private void init() {
        data = new ArrayList<>();
        int count = images.size();
        int width, height;
        int orgW, orgH;
        BitmapFactory.Options op = new BitmapFactory.Options();
        // A bounds-only decode reads the first image's dimensions without loading its pixels, so
        // images.get(0) is read as a file path here.
        op.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(images.get(0), op);
        orgW = op.outWidth;
        orgH = op.outHeight;

        // With mWidth 1000, dp2px(25) giving 75 and three images, width is (1000 - 75 - 40) / 3 =
        // 295 and leftMargin is (1000 - 885 - 20) / 2 = 47. Integer division drops the remainders.
        width = (mWidth - ScreenUtils.dp2px(25) - (count + 1) * mSpaceX) / count;
        leftMargin = (mWidth - width * count - mSpaceX * (count - 1)) / 2;
        // A 100 by 50 first image gives a ratio of 2.95 and a height of 147.
        float orgRatio = width / (orgW + 0.0f);
        height = (int) (orgRatio * orgH);
        
        for (int i = 0; i < count; i++) {
            FutureTarget<Bitmap> futureTarget = Glide.with(mContext)
                    .asBitmap()
                    .dontAnimate()
                    .dontTransform()
                    .override(width, height)
                    .load(images.get(i))
                    .submit();

            Bitmap bitmap;
            try {
                // get() blocks until the load finishes; a failed load is skipped and its slot is
                // left empty.
                bitmap = futureTarget.get();
            } catch (Exception e) {
                bitmap = null;
                e.printStackTrace();
            }
            if (bitmap != null) {
                Pair p = new Pair(bitmap, calcRect(bitmap, i));
                data.add(p);
            }
        }

        try {
            // If the background fails to load, bgBitmap stays null and draw skips it.
            bgBitmap = Glide.with(mContext)
                    .asBitmap()
                    .dontAnimate()
                    .dontTransform()
                    .override(mWidth, mHeight)
                    .load(bgimage)
                    .submit()
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Centres the row vertically: mHeight 200 with height 147 gives an offset of 26.
        mSpaceY = (mHeight - height) / 2;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    
    
    /**
     * Places image i at i times its own width plus mSpaceX past leftMargin, with top 0; the
     * vertical offset is added later in draw.
     */
    private Rect calcRect(Bitmap bitmap, int i) {
        Rect rect = new Rect();
        rect.left = i * (bitmap.getWidth() + mSpaceX) + leftMargin;
        rect.top = 0;
        rect.right = rect.left + bitmap.getWidth();
        rect.bottom = bitmap.getHeight();
        return rect;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (bgBitmap != null) {
            canvas.drawBitmap(bgBitmap, 0, 0, mPaint);
        }
        // Each image is shifted by mSpaceY on top of its stored rect.
        for (int i = 0; i < data.size(); i++) {
            canvas.drawBitmap(data.get(i).bitmap, data.get(i).rect.left, mSpaceY + data.get(i).rect.top, mPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, whatever alpha is set.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // The intrinsic size is the size passed to the constructor, which also sized the
        // background load.
        return mWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mHeight;
    }
}
