/*
 * Pages through a list of image URLs in a ViewPager, giving each page a zoomable
 * SubsamplingScaleImageView and a progress indicator. instantiateItem inflates the page and
 * registers a progress listener keyed by the transformed URL. It then has Glide load the full-size
 * bitmap, which hides the progress view and sets the initial zoom when it arrives. Click and
 * long-click listeners are stored in fields and read at event time, so they can be set before or
 * after pages are created.
 */
package com.mellador.siyu.circle.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tordarel.log.L;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.support.glide.ProgressInterceptor;
import com.bravatro.yuliao.support.glide.ProgressListener;
import com.mellador.siyu.circle.ProgressView;

import java.util.List;

public class PhotoAdapter extends PagerAdapter{
    private Context mContext;
    /**
     * Read by index on every instantiateItem call. The adapter keeps this reference rather than a
     * copy, so the caller must call notifyDataSetChanged after changing the list.
     */
    private List<String> mImgUrlList;
    private View.OnClickListener onImgClickListener;
    private View.OnLongClickListener onImgLongClickListener;
    private int mType;

    public PhotoAdapter(Context context, List<String> imgUrlList){
        this.mContext = context;
        this.mImgUrlList = imgUrlList;
    }

    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return mImgUrlList == null ? 0 : mImgUrlList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_photo, container, false);
        SubsamplingScaleImageView imageView = view.findViewById(R.id.iv_photo);
        ProgressView progressView = view.findViewById(R.id.progress_view);
        progressView.setProgress(0);
        // The field is read when the tap happens, not when the page is built, so a listener set
        // later still applies to pages that already exist.
        imageView.setOnClickListener(view1 -> {
            if (onImgClickListener != null) {
                onImgClickListener.onClick(view1);
            }
        });
        imageView.setOnLongClickListener(v -> {
            if (onImgLongClickListener != null) {
                onImgLongClickListener.onLongClick(v);
            }
            // The long press is reported as consumed even when no listener is set, so the image
            // view never also treats it as a normal click.
            return true;
        });
        // The same transformed URL is the key for both the progress listener and the Glide load,
        // so the interceptor can match download progress to this page.
        String url = ImageLoadUtils.urlTransformDefaultSize(mImgUrlList.get(position));
        view.setTag(R.id.iv_photo, url);
        L.e(url);
        progressView.setVisibility(View.VISIBLE);
        // Registered before the load starts so that progress from the first bytes already reaches
        // this page's indicator. The listener is removed once the bitmap is ready, the load fails
        // or the page is destroyed.
        ProgressInterceptor.addListener(url, new ProgressListener() {
            @Override
            public void onProgress(int progress) {
                progressView.setProgress(progress);
            }
        });
        Glide.with(imageView)
                .asBitmap()
                .load(url)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        ProgressInterceptor.removeListener(url);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        ProgressInterceptor.removeListener(url);
                        progressView.setVisibility(View.GONE);
                        // Fits the image width to the screen. For example, a 1080-pixel-wide
                        // screen and a 540-pixel-wide bitmap give a scale of 2.0. The float cast
                        // avoids integer division, and the view state anchors at the top-left with
                        // no rotation.
                        float scale = (float) ScreenUtils.getScreenWidth() / resource.getWidth();
                        imageView.setImage(ImageSource.bitmap(resource), new ImageViewState(scale, new PointF(0, 0), 0));
                    }
                });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view that instantiateItem added, so removing it undoes exactly
        // what that method did.
        Object url = ((View) object).getTag(R.id.iv_photo);
        if (url != null) {
            ProgressInterceptor.removeListener((String) url);
        }
        container.removeView((View) object);
    }

    public void setOnImgClickListener(View.OnClickListener onImgClickListener) {
        this.onImgClickListener = onImgClickListener;
    }

    public void setOnImgLongClickListener(View.OnLongClickListener onImgLongClickListener) {
        this.onImgLongClickListener = onImgLongClickListener;
    }
}
