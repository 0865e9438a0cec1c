/*
 * Builds resized image URLs and starts Glide loads into views, targets and futures. Every string
 * URL first goes through formatUrl, which makes relative paths absolute under ALI_ACCESS_URL.
 * urlTransform or one of its variants then appends server-side resize parameters, chosen by
 * whether the URL contains ALI_ACCESS_HOST or QINIU_ACCESS_HOST; URLs on other hosts pass through
 * unchanged. The loader methods hand that URL to Glide with combinations of placeholders, error
 * images, crops, rounded corners, blur, grayscale and the shared 700 ms cross-fade factories. Some
 * variants deliver results through a RequestListener, Target or FutureTarget instead of an
 * ImageView, and the SVGA and nine-patch loaders adapt Glide output to SVGAImageView and view
 * backgrounds. All state is static and final, and loads into views are expected on the main
 * thread, as Glide requires.
 */
package com.bravatro.xchat_android_core.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.BitmapTransitionFactory;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.R;
import com.bravatro.xchat_android_core.support.glide.svga.SvgaImageTarget;
import com.bravatro.xchat_android_core.support.glide.svga.nameplate.SvgaPlateNameImageTarget;
import com.bravatro.xchat_android_core.support.glide.svga.wave.WaveSvgaImageTarget;
import com.bravatro.xchat_android_core.support.glide.transformation.GrayscaleTransformation;
import com.bravatro.xchat_android_core.utils.ninepatch.NinePatchChunk;
import com.bravatro.xchat_android_library.utils.svga.SvgaUtilKt;

import java.io.File;

/**
 * Holds only static members, and nothing shown creates an instance. The only shared state is the
 * constants, computed once when the class loads.
 */
public class ImageLoadUtils {
    /**
     * Side length in pixels that urlTransformForAvatar and preload pass to the resize parameters.
     */
    public static final int AVATAR_SIZE = 220;
    /**
     * Query marker for QINIU_ACCESS_HOST URLs. The URL builders check for it to decide between
     * appending it after '?' and continuing with '&imageslim'.
     */
    public static final String QINIU_PIC_PROCESSING = "?imageslim";
    /**
     * Query marker for ALI_ACCESS_HOST URLs. setImageUrl also checks for it to tell whether a URL
     * already carries a processing chain that it can extend.
     */
    public static final String ALI_PIC_PROCESSING = "?x-oss-process=image";
    /**
     * Two thirds of the screen, multiplied before dividing: a 1080 by 2340 screen gives 720 and
     * 1560. It is read once at class load, so a later rotation does not change it.
     */
    private final static int WIDTH_MAX = ScreenUtils.getScreenWidth() * 2 / 3;
    private final static int HEIGHT_MAX = ScreenUtils.getScreenHeight() * 2 / 3;
    private final static boolean ENABLE_WEBP = false;
    /**
     * Shared by every drawable request that fades in. setCrossFadeEnabled(true) fades the
     * placeholder out while the image fades in over 700 ms, instead of drawing the image over it.
     */
    private static final TransitionFactory<Drawable> sDrawableCrossFadeFactory =
            new DrawableCrossFadeFactory.Builder(700).setCrossFadeEnabled(true).build();
    /**
     * Wraps the drawable factory so asBitmap requests get the same 700 ms fade.
     */
    private static final TransitionFactory<Bitmap> sBitmapCrossFadeFactory =
            new BitmapTransitionFactory(sDrawableCrossFadeFactory);

    /**
     * Converts both sizes from dp to pixels with ScreenUtils.dp2px, then applies the pixel
     * overload, so the server returns an image close to the on-screen size.
     */
    public static String urlTransform(String url, float dpWidthSize, float dpHeightSize) {
        int widthSize = ScreenUtils.dp2px(dpWidthSize);
        int heightSize = ScreenUtils.dp2px(dpHeightSize);
        return urlTransform(url, widthSize, heightSize);
    }

    /**
     * Normalises a URL before resize parameters are added. null becomes "", and "" and local file
     * paths come back untouched. Anything else becomes absolute, with "com//" collapsed to "com/".
     */
    public static String formatUrl(String url) {
        if (url == null) {
            return "";
        }
        // After the null check this only catches "". It is returned as is, so the callers' isEmpty
        // checks stop before any parameters are added.
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        // Paths under /storage or in the app's private data directory are local files and must not
        // get a host prefix.
        if (url.startsWith("/storage") || url.contains("/data/user/0/")) {
            return url;
        }


        // Absolute URLs keep their host; only a doubled slash after "com" is removed, so
        // ".../com//a.png" becomes ".../com/a.png".
        if (url.startsWith("http")) {
            return url.replace("com//", "com/");
        } else {
            // Any other value is treated as a key relative to ALI_ACCESS_URL. The replace removes
            // the double slash that appears when the prefix ends with "com/" and the key starts
            // with "/".
            url = XChatConstants.ALI_ACCESS_URL + url;
            return url.replace("com//", "com/");
        }
    }

    /**
     * Bounds the image to WIDTH_MAX by HEIGHT_MAX for callers that give no size.
     */
    public static String urlTransform(String url) {
        return urlTransform(url, WIDTH_MAX, HEIGHT_MAX);
    }

    /**
     * Asks the server for an image that fits in AVATAR_SIZE by AVATAR_SIZE pixels.
     */
    public static String urlTransformForAvatar(String url) {
        return urlTransform(url, AVATAR_SIZE, AVATAR_SIZE);
    }

    /**
     * Uses the same resize rules as urlTransform(String, int, int) and adds a server-side corner
     * radius in pixels. A size or radius of zero or below adds nothing for that part.
     */
    public static String urlTransformRound(String url, int widthSize, int heightSize, int radiusSize) {
        url = formatUrl(url);
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        StringBuilder urlSb = new StringBuilder(url);
        // Host checks run after formatUrl, so a relative key already carries the ALI_ACCESS_URL
        // prefix when it is tested here.
        if (url.contains(XChatConstants.ALI_ACCESS_HOST)) {
            // A URL that already has a resize step is returned as is, so a second call never
            // stacks two chains. In that case the radius is not added either.
            if (url.contains("x-oss-process=image/resize,m_")) {
                return urlSb.toString();
            }
            // Starts the processing parameter. "a.jpg" becomes "a.jpg?x-oss-process=image" and
            // "a.jpg?v=2" becomes "a.jpg?v=2&x-oss-process=image". If the marker is already
            // present, nothing is added and the steps below extend the existing chain.
            if (!url.contains("?")) {
                urlSb.append(ALI_PIC_PROCESSING);
            } else if (!url.contains(ALI_PIC_PROCESSING)) {
                urlSb.append("&x-oss-process=image");
            }
            // 宽或高有一个不等于零即可
            if (widthSize > 0 || heightSize > 0) {
                // lfit表示等比缩放，限制在指定w与h的矩形内的最大图片。
                urlSb.append("/resize,m_lfit");
                // Height is written before width, so 150 by 150 ends the chain with
                // "/resize,m_lfit,h_150,w_150".
                if (heightSize > 0) {
                    urlSb.append(",h_").append(heightSize);
                }
                if (widthSize > 0) {
                    urlSb.append(",w_").append(widthSize);
                }
            }
            // Radius 20 adds "/rounded-corners,r_20/format,png". Both parts are skipped when the
            // radius is 0 or below.
            if (radiusSize > 0) {
                urlSb.append("/rounded-corners,r_").append(radiusSize);
            }
            // 需要圆角一律使用png
            if (radiusSize > 0) {
                urlSb.append("/format,png"); //默认jpg
            }
        } else if (url.contains(XChatConstants.QINIU_ACCESS_HOST)) {
            // 已经裁剪过了
            if (url.contains("imageslim|imageView2")) {
                return urlSb.toString();
            }
            // Same start logic for QINIU_ACCESS_HOST. "a.jpg" becomes "a.jpg?imageslim", and 150
            // by 150 then gives "a.jpg?imageslim|imageView2/2/w/150/h/150".
            if (!url.contains("?")) {
                urlSb.append(QINIU_PIC_PROCESSING);
            } else if (!url.contains(QINIU_PIC_PROCESSING)) {
                urlSb.append("&imageslim");
            }
            // 1 以短边为基准，缩放至适合指定的宽高值  2 以长边为基准，缩放至适合指定宽高值
            urlSb.append("|imageView2/2");
            if (widthSize > 0) {
                urlSb.append("/w/").append(widthSize);
            }
            if (heightSize > 0) {
                urlSb.append("/h/").append(heightSize);
            }

            // Here the radius becomes "/radius/N" in the same chain, and no output format is
            // forced.
            if (radiusSize > 0) {
                // 圆角半径
                urlSb.append("/radius/").append(radiusSize);
            }
        }

        // URLs on neither host, including local paths, are returned with only the formatUrl
        // changes.
        return urlSb.toString();
    }

    /**
     * Central URL builder used by most loaders. It normalises with formatUrl, then appends resize
     * parameters so only a bounded image is downloaded. Each dimension of zero or less, including
     * Target.SIZE_ORIGINAL, is skipped: (750, 0) bounds only the width, and (0, 0) adds the marker
     * with no resize step.
     */
    public static String urlTransform(String url, int widthSize, int heightSize) {
        url = formatUrl(url);
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        StringBuilder urlSb = new StringBuilder(url);
        if (url.contains(XChatConstants.ALI_ACCESS_HOST)) {
            // This marker also matches URLs built by splashUrlTransform and urlTransformRound, so
            // a URL never gets a second resize step. The nested calls in loadAvatar and
            // loadPhotoThumbnail rely on this to keep the size chosen first.
            if (url.contains("x-oss-process=image/resize,m_")) {
                return urlSb.toString();
            }
            // With both sizes 0 the result is just "a.jpg?x-oss-process=image". A later call with
            // real sizes can still add a resize step, because the check above looks for
            // "/resize,m_".
            if (!url.contains("?")) {
                urlSb.append(ALI_PIC_PROCESSING);
            } else if (!url.contains(ALI_PIC_PROCESSING)) {
                urlSb.append("&x-oss-process=image");
            }
            // 宽或高有一个不等于零即可
            if (widthSize > 0 || heightSize > 0) {
                // lfit表示等比缩放，限制在指定w与h的矩形内的最大图片。
                urlSb.append("/resize,m_lfit");
                // For example (720, 1280) appends "/resize,m_lfit,h_1280,w_720".
                if (heightSize > 0) {
                    urlSb.append(",h_").append(heightSize);
                }
                if (widthSize > 0) {
                    urlSb.append(",w_").append(widthSize);
                }
            }
        } else if (url.contains(XChatConstants.QINIU_ACCESS_HOST)) {
            // 已经裁剪过了
            if (url.contains("imageslim|imageView2")) {
                // Already-processed URLs are returned as is, so repeated calls never append a
                // second imageView2 chain.
                return urlSb.toString();
            }
            if (!url.contains("?")) {
                urlSb.append(QINIU_PIC_PROCESSING);
            } else if (!url.contains(QINIU_PIC_PROCESSING)) {
                urlSb.append("&imageslim");
            }
            // 1 以短边为基准，缩放至适合指定的宽高值  2 以长边为基准，缩放至适合指定宽高值
            urlSb.append("|imageView2/2");
            // For example (220, 220) appends "|imageView2/2/w/220/h/220", while (0, 0) leaves a
            // bare "|imageView2/2".
            if (widthSize > 0) {
                urlSb.append("/w/").append(widthSize);
            }
            if (heightSize > 0) {
                urlSb.append("/h/").append(heightSize);
            }
        }

        // For other hosts the formatted URL is returned without parameters.
        return urlSb.toString();
    }

    //启动页按屏幕宽高裁剪并输出webp
    public static String splashUrlTransform(String url) {
        // Unlike urlTransform, the size always comes from the current screen and the output format
        // is forced, so the downloaded splash matches the display.
        url = formatUrl(url);
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        StringBuilder urlSb = new StringBuilder(url);
        if (url.contains(XChatConstants.ALI_ACCESS_HOST)) {
            if (url.contains("x-oss-process=image/resize,m_")) {
                return urlSb.toString();
            }
            if (!url.contains("?")) {
                urlSb.append(ALI_PIC_PROCESSING);
            } else if (!url.contains(ALI_PIC_PROCESSING)) {
                urlSb.append("&x-oss-process=image");
            }
            // Uses m_fill rather than m_lfit with the screen height and width. On a 1080 by 2340
            // screen this appends "/resize,m_fill,h_2340,w_1080/format,webp".
            urlSb.append("/resize,m_fill");
            urlSb.append(",h_").append(ScreenUtils.getScreenHeight());
            urlSb.append(",w_").append(ScreenUtils.getScreenWidth());
            urlSb.append("/format,webp"); //默认jpg

        } else if (url.contains(XChatConstants.QINIU_ACCESS_HOST)) {
            // 已经裁剪过了
            if (url.contains("imageslim|imageView2")) {
                return urlSb.toString();
            }
            if (!url.contains("?")) {
                urlSb.append(QINIU_PIC_PROCESSING);
            } else if (!url.contains(QINIU_PIC_PROCESSING)) {
                urlSb.append("&imageslim");
            }
            // 1 以短边为基准，缩放至适合指定的宽高值  2 以长边为基准，缩放至适合指定宽高值
            urlSb.append("|imageView2/1");
            // Mode 1 from the note above, followed by the screen width and height and then
            // "/format/webp".
            urlSb.append("/w/").append(ScreenUtils.getScreenWidth());
            urlSb.append("/h/").append(ScreenUtils.getScreenHeight());

            urlSb.append("/format/").append("webp");
        }

        return urlSb.toString();
    }


    /**
     * Passing 0 for both sizes means no resize step is added, so the image keeps its stored size.
     */
    public static String urlTransformDefaultSize(String url) {
        return urlTransform(url, 0, 0);
    }

    /**
     * @param imageView 加载的ImageView
     * @param mBitmap   加载的Bitmap
     *                  <p>加载Bitmap</p>
     */
    public static void loadImage(ImageView imageView, Bitmap mBitmap) {
        // Loads an in-memory Bitmap, so no URL handling applies.
        Glide.with(imageView).load(mBitmap).into(imageView);
    }

    /**
     * Decodes the Uri as an animated GIF with RESOURCE caching. The caller's options are applied
     * afterwards and can override that strategy.
     */
    public static void loadGift(ImageView imageView, Uri uri, RequestOptions options) {
        Glide.with(imageView)
                .asGif()
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(options)
                .into(imageView);
    }

    /**
     * The string is bounded to two thirds of the screen before the caller's options are applied,
     * and the shared cross-fade is used.
     */
    public static void loadImage(ImageView imageView, String url, RequestOptions options) {
        Glide.with(imageView)
                .load(urlTransform(url))
                .apply(options)
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .into(imageView);
    }

    /**
     * Uri models skip urlTransform and the cross-fade.
     */
    public static void loadImage(ImageView imageView, Uri uri, RequestOptions options) {
        Glide.with(imageView)
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    /**
     * @param context 需要上下文(如果在fragment中，则需要fragment.getContext())
     * @param url     加载的url
     * @param iv      加载的ImageView
     *                <p>加载带动画的用户头像</p>
     */
    public static void loadAvatarWithAnim(Context context, String url, ImageView iv) {
        // An empty URL returns before Glide is called, so the view keeps the image it already
        // shows.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // Requests 150 by 150 pixels from the server, then crops to a circle locally. The default
        // head appears only on error, since no placeholder is set.
        Glide.with(context)
                .load(urlTransform(url, 150, 150))
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .transform(new CircleCrop())
                .error(R.drawable.default_user_head)
                .into(iv);
    }

    public static void loadAvatarByMicro(Context context, String url, ImageView iv) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // Bitmap variant of loadAvatarWithAnim. It uses the bitmap fade factory because asBitmap
        // requests take BitmapTransitionOptions.
        Glide.with(context)
                .asBitmap()
                .load(urlTransform(url, 150, 150))
                .transition(BitmapTransitionOptions.with(sBitmapCrossFadeFactory))
                .transform(new CircleCrop())
                .error(R.drawable.default_user_head)
                .into(iv);
    }

    /**
     * @param url 加载的url
     * @param iv  加载的ImageView
     *            <p>加载不带动画的用户头像</p>
     */
    public static void loadAvatarWithoutAnim(String url, ImageView iv) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // No fade; the default head shows while loading and on error.
        Glide.with(iv).asBitmap().load(urlTransform(url, 150, 150))
                .dontAnimate()
                .circleCrop()
                .error(R.drawable.default_user_head)
                .placeholder(R.drawable.default_user_head)
                .into(iv);
    }

    public static void loadAvatar(Context context, String url, ImageView iv, boolean hasCircleBg) {
        // Both early returns skip the load entirely. Glide.with throws for a destroyed Activity,
        // and the isDestroyed check avoids that call.
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        // Sized to 220 here. The callee's own urlTransform leaves this URL unchanged on either
        // host because a resize step is already present, so 220 wins over the two-thirds-of-screen
        // bound.
        String sizedUrl = urlTransform(url, 220, 220);
        if (hasCircleBg) {
            // hasCircleBg chooses a circle crop with the default head. Otherwise the image is
            // shown uncropped, with default_cover as placeholder and error image.
            loadCircleAvatar(sizedUrl, iv, R.drawable.default_user_head);
        } else {
            loadAvatarImage(sizedUrl, iv, R.drawable.default_cover);
        }
    }


    /**
     * Bounded to two thirds of the screen unless the URL was already resized; faded in with the
     * same resource as placeholder and error.
     */
    public static void loadAvatarImage(String url, ImageView iv, int defaultResource) {
        String sizedUrl = urlTransform(url);
        Glide.with(iv)
                .asBitmap()
                .load(sizedUrl)
                .transition(BitmapTransitionOptions.with(sBitmapCrossFadeFactory))
                .placeholder(defaultResource)
                .error(defaultResource)
                .into(iv);
    }

    public static void loadCircleAvatar(String url, ImageView iv) {
        loadCircleAvatar(url, iv, R.drawable.default_user_head);
    }

    public static void loadCircleAvatar(String url, ImageView iv, int defaultResource) {
        // Same as loadAvatarImage but circle-cropped. Passing an already-resized URL keeps its
        // size.
        String sizedUrl = urlTransform(url);
        Glide.with(iv)
                .asBitmap()
                .load(sizedUrl)
                .transition(BitmapTransitionOptions.with(sBitmapCrossFadeFactory))
                .transform(new CircleCrop())
                .error(defaultResource)
                .placeholder(defaultResource)
                .into(iv);
    }

    /**
     * Resource-id variant with no URL handling; only the circle crop, fade and fallback images
     * apply.
     */
    public static void loadCircleAvatar(int resourceId, ImageView iv, int defaultResource) {
        Glide.with(iv)
                .asBitmap()
                .load(resourceId)
                .transition(BitmapTransitionOptions.with(sBitmapCrossFadeFactory))
                .transform(new CircleCrop())
                .error(defaultResource)
                .placeholder(defaultResource)
                .into(iv);
    }

    /**
     * @param iv  加载的ImageView
     * @param url 加载的url
     *            <p>加载圆形用户头像</p>
     */
    public static void loadAvatarByContext(ImageView iv, String url) {
        // Uses the view's context and a 220 by 220 bound. Unlike loadAvatar, there is no
        // destroyed-Activity check before Glide.with.
        Glide.with(iv.getContext())
                .asBitmap()
                .load(urlTransform(url, 220, 220))
                .transition(BitmapTransitionOptions.with(sBitmapCrossFadeFactory))
                .transform(new CircleCrop())
                .error(R.drawable.default_user_head)
                .placeholder(R.drawable.default_user_head)
                .into(iv);
    }

    /**
     * @param imageView 加载的ImageView
     * @param url       加载的url
     *                  <p>加载用户头像</p>
     */
    public static void loadAvatar(ImageView imageView, String url) {
        // Delegates with hasCircleBg true, so the destroyed-Activity guard and the 220-pixel
        // circle crop apply.
        loadAvatar(imageView.getContext(), url, imageView, true);
    }

    /**
     * @param context   如果在fragment中，需要传fragment.getContext()
     * @param url       加载的url
     * @param imageView 加载的ImageView
     *                  <p>加载用户头像</p>
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        // Same as the overload above but with an explicit context. If that context is a destroyed
        // Activity, loadAvatar returns without loading.
        loadAvatar(context, url, imageView, true);
    }

    /**
     * @param context   需要上下文(如果在fragment中，则需要fragment.getContext())
     * @param url       加载的url
     * @param imageView 加载的ImageView
     *                  <p>加载卡片图片</p>
     */
    public static void loadCardView(Context context, String url, ImageView imageView) {
        // An empty URL returns without loading. ALL caches both the source data and the
        // transformed result on disk.
        if (TextUtils.isEmpty(url)) return;
        Glide.with(context)
                .load(urlTransform(url, 220, 220))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(imageView);

    }


    /**
     * @param context   需要上下文
     * @param url       加载的url
     * @param imageView 加载的ImageView
     *                  <p>加载圆角背景</p>
     */
    public static void loadKtvRoundBackground(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) return;
        // The corner radius comes from the common_cover_round_size dimension, converted to whole
        // pixels. No CenterCrop runs before the rounding.
        Glide.with(context)
                .load(urlTransform(url, 220, 220))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new RoundedCorners(
                        context.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size)))
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(imageView);
    }

    /**
     * @param context   需要上下文
     * @param url       加载的url
     * @param imageView 加载的ImageView
     *                  <p>加载居中裁剪的背景,带缩略图</p>
     */
    public static void loadKtvRoundBackground(Context context, String url, ImageView imageView, float thumbnailSizeMultiplier) {
        if (TextUtils.isEmpty(url)) return;
        // thumbnailSizeMultiplier is passed to thumbnail, so a copy at that fraction of the size
        // shows first; 0.1 gives a tenth-size preview. The main image is bounded at 320 by 320 and
        // center-cropped.
        Glide.with(context)
                .load(urlTransform(url, 320, 320))
                .thumbnail(thumbnailSizeMultiplier)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .transform(new CenterCrop())
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(imageView);
    }

    /**
     * @param context   需要上下文
     * @param url       加载的url
     * @param imageView 加载的ImageView
     *                  <p>加载背景</p>
     */
    public static void loadBlindDateRoundBg(Context context, String url, ImageView imageView, float aFloat) {
        if (TextUtils.isEmpty(url)) return;
        // Bounded to 720 by 360 server-side, with the horizontal default cover as placeholder and
        // error image.
        Glide.with(imageView)
                .load(urlTransform(url, 720, 360))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_cover_h)
                .error(R.drawable.default_cover_h)
                .into(imageView);
    }


    /**
     * @param context   需要上下文(如果在fragment中，则需要fragment.getContext())
     * @param url       加载的url
     * @param imageView 加载的ImageView
     *                  <p>加载圆角背景</p>
     */
    public static void loadSmallRoundBackground(Context context, String url, ImageView imageView) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
        // image.
        Glide.with(context)
                .load(urlTransform(url, 220, 220))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new CenterCrop(), new RoundedCorners(
                        context.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size)))
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .error(R.drawable.default_cover)
                .placeholder(R.drawable.default_cover)
                .into(imageView);
    }


    public static void loadGift(String url, ImageView imageView, int w, int h) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // Asks the server for a w by h copy. override(SIZE_ORIGINAL) then decodes it at that
        // downloaded size rather than the view size, before FitCenter and the rounding.
        String targetUrl = urlTransform(url, w, h);
        Glide.with(imageView)
                .load(targetUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .override(Target.SIZE_ORIGINAL)
                .transform(new FitCenter(), new RoundedCorners(
                        imageView.getContext().getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size)))
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(imageView);
    }

    public static void loadGift(String url, ImageView imageView) {
        // Uses a default gift size of 220 by 220.
        loadGift(url, imageView, 220, 220);
    }

    /**
     * 加载礼物面板里的礼物
     *
     * @param url       url
     * @param imageView iv
     */
    public static void loadGiftInPanel(String url, ImageView imageView) {
        // There is no empty check here. An empty URL reaches Glide as "" and ends on the error
        // image.
        String targetUrl = urlTransform(url, 220, 220);
        Glide.with(imageView)
                .asBitmap()
                .load(targetUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(BitmapTransitionOptions.with(sBitmapCrossFadeFactory))
                .error(R.drawable.default_cover)
                .into(imageView);
    }

    public static void loadRoomBgBackground(Context context, String url, ImageView imageView) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // Bounded to 720 by 1280 and cached with ALL. No placeholder or error image is set.
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context)
                .load(urlTransform(url, 720, 1280))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        drawableRequestBuilder.into(imageView);
    }

    public static void loadBannerRoundBackground(Context context, String url, ImageView imageView, int radius) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // radius is in pixels, applied after the image is cropped to fill. No error image is set,
        // so Glide falls back to the placeholder when the load fails.
        Glide.with(context)
                .load(urlTransform(url, 660, 220))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .placeholder(R.drawable.default_cover)
                .into(imageView);

    }

    public static void loadBannerImg(Context context, String url, ImageView imageView, int radius) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // Bounds only the width to 750. Height 0 appends no height parameter, so the server keeps
        // the aspect ratio within that width.
        String avatarUrl = urlTransform(url, 750, 0);
        Glide.with(context)
                .load(avatarUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new RoundedCorners(radius))
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
                .into(imageView);
    }

    /**
     * @param context   需要上下文(如果在fragment中，则需要fragment.getContext())
     * @param url       加载的url
     * @param imageView 加载的ImageView
     *                  <p>加载缩略图</p>
     */
    public static void loadPhotoThumbnail(Context context, String url, ImageView imageView) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // Resizes to 150 by 150 first. The urlTransform inside loadImage then leaves the URL
        // unchanged because it already has a resize step.
        loadImage(context, urlTransform(url, 150, 150), imageView, R.drawable.default_cover);
    }

    public static void loadDefaultImage(ImageView imageView, int resId) {
        // The same resource serves as image, placeholder and error, so the view shows it whatever
        // the outcome.
        Glide.with(imageView).load(resId)
                .placeholder(resId)
                .error(resId)
                .into(imageView);
    }


    /**
     * @param context   需要上下文(如果在fragment中，则需要fragment.getContext())
     * @param url       加载的url
     * @param imageView 加载的ImageView
     *                  <p>加载高斯模糊图片</p>
     */
    public static void loadImageWithBlurTransformation(final Context context, String url, final ImageView imageView, int radius) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // Downloads a 75 by 75 copy and decodes it at that size, so the blur runs on very few
        // pixels. radius goes to BlurTransformation together with 1.
        Glide.with(context)
                .load(urlTransform(url, 75, 75))
                .dontTransform()
                .dontAnimate()
                .override(75, 75)
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(new RequestListener<Drawable>() {
                    // Returning true tells Glide the result is handled, so Glide does not set it
                    // on the ImageView; the listener sets it itself.
                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Posted to the view's message queue, which runs the update on the UI
                        // thread.
                        imageView.post(() -> {
                            imageView.setImageDrawable(drawable);
                            // The last parameter is Glide's isFirstResource flag. The 500 ms alpha
                            // fade runs only when it is true; otherwise the drawable appears at
                            // once at the current alpha.
                            if (isFirstResource){
                                imageView.setAlpha(0.0f);
                                imageView.animate().alpha(1.0f).setDuration(500).start();
                            }
                        });
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry out its normal failure handling on the
                        // target.
                        return false;
                    }
                })
                .transforms(new BlurTransformation(context, radius, 1))
                .into(imageView);
    }

    public static void loadImageWithBlurTransformation(Context context, String userAvatar, ImageView ivUserAvatar) {
        // Uses a default blur radius of 10.
        loadImageWithBlurTransformation(context, userAvatar, ivUserAvatar, 10);
    }

    /**
     * 高斯模糊
     *
     * @param context   上下文
     * @param url       url
     * @param imageView 加载的ImageView
     */
    public static void loadImageWithBlurTransformationAndCorner(Context context, String url, ImageView imageView) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // Runs crop, blur and rounding in that order, so the corners are cut after the image is
        // blurred, with BlurTransformation given 25 and 3.
        Glide.with(context)
                .load(urlTransform(url, 75, 75))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(
                        new CenterCrop(),
                        new BlurTransformation(context, 25, 3),
                        new RoundedCorners(context.getResources()
                                .getDimensionPixelOffset(R.dimen.common_cover_round_size)))
                .into(imageView);
    }

    /**
     * 加载圆形图像，带淡入
     *
     * @param context   上下文
     * @param url       url
     * @param imageView 加载的ImageView
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView, int defaultPic) {
        // Bounded to two thirds of the screen, circle-cropped and faded in. defaultPic serves as
        // both placeholder and error image.
        String avatarUrl = urlTransform(url);
        Glide.with(imageView)
                .load(avatarUrl)
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .transform(new CircleCrop())
                .error(defaultPic)
                .placeholder(defaultPic)
                .into(imageView);
    }

    /**
     * 加载圆形图像
     *
     * @param url
     * @param imageView
     * @param defaultPic
     */
    public static void loadCircleImage(String url, ImageView imageView, int defaultPic) {
        // Uses the view's own context.
        loadCircleImage(imageView.getContext(), url, imageView, defaultPic);
    }

    public static void loadWebp(Object url, final ImageView view) {
        // One CenterCrop serves both static images and animated WebP. optionalTransform skips
        // resource types without a matching transformation instead of failing, and
        // WebpDrawableTransformation applies the crop to WebP frames. The model is passed as
        // given, without urlTransform.
        CenterCrop centerCrop = new CenterCrop();
        Glide.with(view.getContext())
                .load(url)
                .optionalTransform(centerCrop)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerCrop))
                .into(view);
    }

    /**
     * @param context     需要上下文(如果在fragment中，则需要fragment.getContext())
     * @param url         加载的url
     * @param imageView   加载的ImageView
     * @param placeHolder 占位图及加载失败的图片
     *                    <p>设置不带裁剪</p>
     */
    public static void loadImage(Context context, String url, ImageView imageView, Drawable placeHolder) {
        // The placeholder drawable doubles as the error image; the URL is bounded to two thirds of
        // the screen.
        String pic = urlTransform(url);
        Glide.with(context)
                .load(pic)
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(imageView);
    }

    /**
     * Same as the loadImage overload above, but without the cross-fade.
     */
    public static void loadImageNoDrawableTransition(Context context, String url, ImageView imageView, Drawable placeHolder) {
        String pic = urlTransform(url);
        Glide.with(context)
                .load(pic)
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(imageView);
    }


    public static void loadImage(Context context, String url, ImageView imageView, @DrawableRes int placeHolder) {
        String pic = urlTransform(url);
        // Binds the request to the view's lifecycle rather than the given context, and fades in.
        Glide.with(imageView)
                .load(pic)
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(imageView);
    }

    public static void loadImageForBitmapWithAnim(Context context, String url, ImageView imageView, @DrawableRes int placeHolder) {
        // Bitmap load with the bitmap cross-fade and a two-thirds-of-screen bound.
        String pic = urlTransform(url);
        Glide.with(context)
                .asBitmap()
                .load(pic)
                .transition(BitmapTransitionOptions.with(sBitmapCrossFadeFactory))
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(imageView);
    }

    public static void loadImageForBitmap(Context context, String url, ImageView imageView, @DrawableRes int placeHolder) {
        // Unlike its neighbours, url goes to Glide as given, without formatUrl or resize
        // parameters, so relative keys get no host prefix.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(imageView);
    }

    /**
     * Loads an in-memory Bitmap with no fade and the same placeholder and error resource.
     */
    public static void loadImage(Context context, Bitmap url, ImageView imageView, @DrawableRes int placeHolder) {
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(imageView);
    }

    /**
     * Loads a File with a placeholder only; no error image is set.
     */
    public static void loadImage(Context context, File url, ImageView imageView, @DrawableRes int placeHolder) {
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .placeholder(placeHolder)
                .into(imageView);
    }

    /**
     * Loads a drawable resource with the shared cross-fade.
     */
    public static void loadImage(Context context, @DrawableRes int id, ImageView imageView) {
        Glide.with(context)
                .load(id)
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .into(imageView);
    }


    /**
     * Loads a File with no placeholder and no animation.
     */
    public static void loadImage(Context context, File file, ImageView imageView) {
        Glide.with(context)
                .load(file)
                .dontAnimate()
                .into(imageView);
    }

    public static void loadRawImage(Context context, String url, ImageView imageView) {
        // Returns early when ActivityUtils.isValidContext rejects the context.
        if (!ActivityUtils.isValidContext(context)) return;
        // null skips urlTransform and reaches Glide as null. Any other value, including "", is
        // formatted and bounded to two thirds of the screen.
        if (url != null) {
            url = urlTransform(url);
        }
        // SIZE_ORIGINAL for both sides decodes at the downloaded size instead of the view size.
        RequestOptions originalSize = new RequestOptions().
                override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        // The options apply to this request only, so other loads through the same manager keep
        // their defaults.
        Glide.with(context)
                .load(url)
                .apply(originalSize)
                .dontAnimate()
                .into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        // Checks the context, bounds the URL to two thirds of the screen and fades in.
        if (!ActivityUtils.isValidContext(context)) return;
        String pic = urlTransform(url);
        Glide.with(context).load(pic)
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, int w, int h) {
        // Applies the caller's size server-side and fades in.
        String pic = urlTransform(url, w, h);
        Glide.with(imageView).
                load(pic).
                transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory)).
                into(imageView);
    }

    public static void loadImageNoAnim(Context context, String url, ImageView imageView) {
        // Same as loadImage(Context, String, ImageView) without the fade.
        if (!ActivityUtils.isValidContext(context)) return;
        String pic = urlTransform(url);
        Glide.with(context).load(pic).into(imageView);
    }

    /**
     * @param imageView       加载的ImageView
     * @param url             加载的url
     * @param defaultResource 默认的placeholder资源文件，如loading 资源
     *                        <p>设置带占位图的图片</p>
     */
    public static void loadImage(ImageView imageView, String url, int defaultResource) {
        // Sets a placeholder only, with no error image.
        String pic = urlTransform(url);
        Glide.with(imageView).load(pic).placeholder(defaultResource).into(imageView);
    }

    /**
     * @param imageView       加载的ImageView
     * @param url             加载的url
     * @param defaultResource 默认的placeholder资源文件，如loading 资源
     *                        <p>设置指定尺寸且带占位图的图片</p>
     */
    public static void loadImage(ImageView imageView, String url, int defaultResource, int widthSize, int heightSize) {
        // Applies the caller's size server-side, with a placeholder only.
        String pic = urlTransform(url, widthSize, heightSize);
        Glide.with(imageView).load(pic).placeholder(defaultResource).into(imageView);
    }

    /**
     * @param imageView 加载的ImageView
     * @param url       加载的url
     * @param errorRid  加载错误的图片
     *                  <p>设置带错误图的图片</p>
     */
    public static void loadErrorImage(ImageView imageView, String url, int errorRid) {
        // Sets an error image only, so nothing is shown while loading.
        String pic = urlTransform(url);
        Glide.with(imageView).load(pic).error(errorRid).into(imageView);
    }

    public static void loadImageCenterInside(String url, ImageView imageView) {
        // Requests a 10 by 10 pixel copy and circle-crops it, so only a tiny image is downloaded.
        String pic = urlTransform(url, 10, 10);
        Glide.with(imageView.getContext())
                .load(pic)
                .circleCrop()
                .dontAnimate()
                .into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, Drawable drawable) {
        // Delegates using the view's context; the drawable is both placeholder and error.
        loadImage(imageView.getContext(), url, imageView, drawable);
    }

    public static void loadImage(ImageView imageView, String url) {
        // Delegates using the view's context, so the isValidContext check applies to it.
        loadImage(imageView.getContext(), url, imageView);
    }

    public static void loadImageOriginal(ImageView imageView, String url) {
        // The server still bounds the image to two thirds of the screen. SIZE_ORIGINAL only stops
        // Glide from scaling it again to the view size.
        String pic = urlTransform(url);
        Glide.with(imageView)
                .load(pic)
                .override(Target.SIZE_ORIGINAL) //采用原图大小加载
                .into(imageView);
    }

    /**
     * 加载完成后设置为View的背景
     *
     * @param context
     * @param url
     */
    public static void loadBackground(Context context, String url, int defaultResource, final View view) {
        // A SimpleTarget is used, so only a successful result becomes the background. Its
        // placeholder and failure callbacks are not overridden, so those drawables never reach the
        // view.
        String pic = urlTransform(url);
        Glide.with(context)
                .asDrawable()
                .load(pic)
                .error(defaultResource)
                .placeholder(defaultResource)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                        view.setBackground(drawable);
                    }
                });
    }

    /**
     * Delivers a bitmap bounded to two thirds of the screen to the caller's target.
     */
    public static void loadUrl2Bitmap(Context context, String url, Target<Bitmap> target) {
        String pic = urlTransform(url);
        Glide.with(context)
                .asBitmap()
                .load(pic)
                .into(target);
    }

    public static void clearMemory(Context context) {
        // Glide only allows clearMemory on the main thread. Calls from other threads are ignored
        // here instead of failing.
        if (SystemUtils.isMainThread()) {
            Glide.get(context).clearMemory();
        }
    }

    public static void loadRectImage(Context context, String url, ImageView iv, int defaultResource, int radius) {
        // Applies CenterCrop, then corners of radius pixels, with defaultResource as placeholder
        // and error.
        String pic = urlTransform(url);
        Glide.with(context)
                .load(pic)
                .dontAnimate()
                .placeholder(defaultResource)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .error(defaultResource)
                .into(iv);
    }

    public static void loadRectImage(Context context, String url, ImageView iv, int radius) {
        // Uses default_cover as placeholder and error image.
        loadRectImage(context, url, iv, R.drawable.default_cover, radius);
    }

    public static void loadGrayImage(Context context, String url, ImageView iv, Drawable defaultResource) {
        // bitmapTransform makes GrayscaleTransformation the request's transformation; the drawable
        // serves as placeholder and error.
        String pic = urlTransform(url);
        Glide.with(context)
                .load(pic)
                .apply(RequestOptions.bitmapTransform(new GrayscaleTransformation()))
                .placeholder(defaultResource)
                .error(defaultResource)
                .into(iv);
    }

    public static void loadGrayImage(Context context, String url, ImageView iv, int defaultResource) {
        // Same grayscale load with a resource id and no animation.
        String pic = urlTransform(url);
        Glide.with(context)
                .load(pic)
                .dontAnimate()
                .placeholder(defaultResource)
                .error(defaultResource)
                .apply(RequestOptions.bitmapTransform(new GrayscaleTransformation()))
                .into(iv);
    }

    public static void preload(Context context, String url) {
        // Warms the disk cache with the AVATAR_SIZE copy. A later load must build the same URL,
        // for example through urlTransformForAvatar, to hit the cached source.
        if (StringUtils.isEmpty(url)) return;
        String pic = urlTransform(url, AVATAR_SIZE, AVATAR_SIZE);
        Glide.with(context)
                .load(pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload();
    }

    /**
     * 视频封面
     *
     * @param imageView       加载的ImageView
     * @param url             加载的url
     * @param isHaveFilletBg: true使用圆角
     */
    public static void loadVideoCover(ImageView imageView, String url, boolean isHaveFilletBg) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // Bounded to 360 by 360 server-side and faded in.
        String pic = urlTransform(url, 360, 360);
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                .load(pic)
                .transition(DrawableTransitionOptions.with(sDrawableCrossFadeFactory))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Only the rounded case reads the corner radius, through BasicConfig's application
        // context. Both cases center-crop first.
        if (isHaveFilletBg) {
            requestBuilder.transform(
                    new CenterCrop(),
                    new RoundedCorners(
                            BasicConfig.INSTANCE.getAppContext().getResources()
                                    .getDimensionPixelOffset(R.dimen.common_cover_round_size)));
        } else {
            requestBuilder.transform(new CenterCrop());
        }
        requestBuilder.into(imageView);
    }

    /**
     * Cancels any pending Glide request for the view before removing the drawable, so a load that
     * finishes later cannot put the image back.
     */
    public static void clearDrawable(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        clear(imageView);
        imageView.setImageDrawable(null);
    }

    public static void clear(View view) {
        // Exceptions from Glide, such as the one Glide.with throws for a destroyed Activity, are
        // swallowed, so clearing never throws to the caller.
        try {
            Glide.with(view).clear(view);
        } catch (Exception e) {

        }
    }

    /**
     * Size 0 adds no resize step, and submit() with no size loads at original size. Glide rejects
     * get() on the returned future when it is called on the main thread.
     */
    public static FutureTarget<Drawable> loadAvatar(Context context, String url) {
        return loadAvatar(context, url, 0, true);
    }

    public static FutureTarget<Drawable> loadAvatar(final Context context, String url, int size) {
        return loadAvatar(context, url, size, true);
    }

    /**
     * isCircle adds circleCrop before submit; the caller waits on the returned future.
     */
    public static FutureTarget<Drawable> loadAvatar(final Context context, String url, int size, boolean isCircle) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(urlTransform(url, size, size));
        if (isCircle) {
            return requestBuilder.circleCrop().submit();
        }
        return requestBuilder.submit();
    }


    /**
     * Decodes at w by h without transformation. The FutureTarget from submit is discarded, so the
     * result reaches the caller only through requestListener.
     */
    public static void loadPicAsync(final Context context, String url, int w, int h, RequestListener<Drawable> requestListener) {
        Glide.with(context)
                .asDrawable()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .override(w, h)
                .dontTransform()
                .load(urlTransform(url, w, h))
                .listener(requestListener)
                .submit();
    }


    /**
     * Same as the overload above, but bounded to two thirds of the screen and with no decode size
     * override.
     */
    public static void loadPicAsync(final Context context, String url, RequestListener<Drawable> requestListener) {
        String pic = urlTransform(url);
        Glide.with(context)
                .asDrawable()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .dontTransform()
                .load(pic)
                .listener(requestListener)
                .submit();
    }

    /**
     * Delegates with RESOURCE caching.
     */
    public static void loadPicAsync(Context context, String url, int w, int h, Target<Drawable> target) {
        loadUrl2Drawable(context, url, DiskCacheStrategy.RESOURCE, w, h, target);
    }

    /**
     * A null diskCacheStrategy keeps Glide's default. override applies only when both w and h are
     * positive, while the URL still gets whichever dimension is positive.
     */
    public static void loadUrl2Drawable(Context context, String url, DiskCacheStrategy diskCacheStrategy, int w, int h, Target<Drawable> target) {
        RequestBuilder<Drawable> builder = Glide.with(context).asDrawable();
        if (diskCacheStrategy != null) {
            builder = builder.diskCacheStrategy(diskCacheStrategy);
        }
        if (w > 0 && h > 0) {
            builder = builder.override(w, h);
        }
        builder.dontAnimate()
                .dontTransform()
                .load(urlTransform(url, w, h))
                .into(target);
    }

    /**
     * Passing SIZE_ORIGINAL as size adds no resize step, since urlTransform needs positive values,
     * and submit decodes at full size.
     */
    public static void loadUrl2Bitmap(final Context context, String url, final RequestListener<Bitmap> requestListener) {
        loadUrl2Bitmap(context, url, false, Target.SIZE_ORIGINAL, requestListener);
    }

    public static void loadUrl2Bitmap(final Context context, String url, boolean isCircle, int size, final RequestListener<Bitmap> requestListener) {
        loadUrl2Bitmap(context, url, isCircle, size, 0, requestListener);
    }

    /**
     * Shared bitmap path. The future is discarded, so results arrive only through requestListener.
     */
    public static void loadUrl2Bitmap(final Context context, String url, boolean isCircle, int size, int errorRes, final RequestListener<Bitmap> requestListener) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap()
                .load(urlTransform(url, size, size))
                .dontAnimate()
                .dontTransform();
        // errorRes 0 means no placeholder and no error image.
        if (errorRes != 0) {
            requestBuilder.error(errorRes).placeholder(errorRes);
        }
        // circleCrop is set after dontTransform, so it is the transformation that applies.
        if (isCircle) {
            requestBuilder = requestBuilder.circleCrop();
        }
        // submit(size, size) decodes at the same size that was requested from the server.
        requestBuilder.listener(requestListener)
                .submit(size, size);
    }

    /**
     * Bitmap counterpart of loadUrl2Drawable, with the same null-strategy and positive-size rules.
     */
    public static void loadUrl2Bitmap(Context context, String url, DiskCacheStrategy diskCacheStrategy, int w, int h, Target<Bitmap> target) {
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        if (diskCacheStrategy != null) {
            builder = builder.diskCacheStrategy(diskCacheStrategy);
        }
        if (w > 0 && h > 0) {
            builder = builder.override(w, h);
        }
        builder.dontAnimate()
                .dontTransform()
                .load(urlTransform(url, w, h))
                .into(target);
    }


    /**
     * Downloads the image bounded to two thirds of the screen and returns a future for the cached
     * File.
     */
    public static FutureTarget<File> loadUrl2File(Context context, String url){
        String pic = urlTransform(url);
        return Glide.with(context)
                .asFile()
                .load(pic)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    /**
     * Uses the splash URL, so the file holds the screen-sized webp copy.
     */
    public static FutureTarget<File> loadSplashUrl2File(Context context, String url){
        String pic = splashUrlTransform(url);
        return Glide.with(context)
                .asFile()
                .load(pic)
                .submit();
    }

    /**
     * Checks the context and bounds the URL to two thirds of the screen. The listener is attached
     * to the builder before load, and it receives the GifDrawable.
     */
    public static void loadGif(Context context, String url, ImageView view, RequestListener<GifDrawable> listener) {
        if (!ActivityUtils.isValidContext(context)) return;
        String avatarUrl = urlTransform(url);
        Glide.with(context)
                .asGif()
                .addListener(listener)
                .load(avatarUrl)
                .into(view);
    }

    /**
     * The model is passed to Glide as given, without URL handling.
     */
    public static void loadGif(Context context, Object model, ImageView view) {
        if (!ActivityUtils.isValidContext(context)) return;
        Glide.with(context)
                .asGif()
                .load(model)
                .into(view);
    }

    /**
     * Quick-scale and zoom are turned off first. The URL is downloaded untransformed to a file and
     * passed to SubsamplingScaleImageView as a file Uri, so the view decodes it itself instead of
     * receiving one large bitmap.
     */
    public static void loadLongImage(Context context, String url, SubsamplingScaleImageView imageView) {
        imageView.setQuickScaleEnabled(false);
        imageView.setZoomEnabled(false);
        imageView.setMinimumScaleType(4);
        Glide.with(context)
                .load(url)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                        imageView.setImage(ImageSource.uri(Uri.fromFile(file)));
                    }
                });
    }

    /**
     * Loads with the memory cache enabled.
     */
    public static void loadSvga(SVGAImageView view, String assetName) {
        loadSvga(view, assetName, false);
    }

    public static void loadSvga(SVGAImageView view, String assetName, boolean skipMemoryCache) {
        // An empty name or a null view returns without loading.
        if (TextUtils.isEmpty(assetName) || view == null) return;
        // While the memory cache is in use, clearsAfterDetached is switched off on the view. With
        // skipMemoryCache true, the view's own setting is left alone.
        if (view.getClearsAfterDetached() && !skipMemoryCache) {
            view.setClearsAfterDetached(false);
        }
        // as(SVGADrawable.class) only resolves if Glide has a decoder registered for SVGADrawable.
        Glide.with(view)
                .as(SVGADrawable.class)
                .skipMemoryCache(skipMemoryCache)
                .load(assetName)
                .into(view);
    }

    public static void loadSvgaAndAssets(SVGAImageView view, String assetName) {
        loadSvgaAndAssets(view, assetName, false);
    }

    public static void loadSvgaAndAssets(SVGAImageView view, String assetName, boolean skipMemoryCache) {
        if (TextUtils.isEmpty(assetName) || view == null) return;
        if (!assetName.startsWith("http") && !assetName.startsWith("file:///android_asset")) {
            assetName = "file:///android_asset/" + assetName;
        }
        loadSvga(view, assetName, skipMemoryCache);
    }

    /**
     * Loads the parsed SVGAVideoEntity without a view, skipping the memory cache. The result
     * reaches the caller only through listener.
     */
    public static void getSvgaEntity(Context context, String url, RequestListener<SVGAVideoEntity> listener) {
        Glide.with(context)
        .as(SVGAVideoEntity.class)
        .skipMemoryCache(true)
        .load(url)
        .addListener(listener)
        .submit();
    }

    /**
     * Switches clearsAfterDetached off before each load. SvgaImageTarget receives the drawable
     * along with the circular flag.
     */
    public static void loadSvgaStartAnimation(SVGAImageView imageView, String url, boolean circular) {
        if (imageView.getClearsAfterDetached()) {
            imageView.setClearsAfterDetached(false);
        }
        Glide.with(imageView)
                .as(SVGADrawable.class)
                .load(url)
                .into(new SvgaImageTarget(imageView, circular));
    }


    public static void loadSvgaStartAnimation(SVGAImageView imageView, String url) {
        loadSvgaStartAnimation(imageView, url, false);
    }


    /**
     * Loads the raw SVGAVideoEntity so SvgaPlateNameImageTarget can combine it with plateName.
     */
    public static void loadSvgaNamePlate(SVGAImageView svgaImageView, String url, String plateName) {
        Glide.with(svgaImageView)
                .as(SVGAVideoEntity.class)
                .load(url)
                .into(new SvgaPlateNameImageTarget(svgaImageView, plateName));
    }

    /**
     * Loads a plain image at original size straight into the SVGAImageView.
     */
    public static void loadNormalNamePlate(SVGAImageView svgaImageView, String url) {
        Glide.with(svgaImageView)
                .load(url)
                .override(Target.SIZE_ORIGINAL)
                .into(svgaImageView);
    }

    /**
     * Returns on an empty URL or null view. Otherwise it stops and clears the current animation,
     * then switches off both clear flags before loading.
     */
    public static void loadWaveSvga(SVGAImageView imageView, String url) {
        if (TextUtils.isEmpty(url) || imageView == null) return;
        SvgaUtilKt.stopAfterClearDrawable(imageView);
        if (imageView.getClearsAfterStop()) {
            imageView.setClearsAfterStop(false);
        }
        if (imageView.getClearsAfterDetached()) {
            imageView.setClearsAfterDetached(false);
        }
        // URLs not starting with http get the asset prefix before loading into
        // WaveSvgaImageTarget.
        if (!url.startsWith("http")) { url = "file:///android_asset/" + url; }
        Glide.with(imageView)
                .as(SVGAVideoEntity.class)
                .load(url)
                .into(new WaveSvgaImageTarget(imageView));
    }

    /**
     * Downloads into Glide's cache without decoding, keyed by the raw url with no urlTransform.
     */
    public static void preloadMp4File(View view, String url) {
        Glide.with(view)
                .asFile()
                .load(url)
                .preload();
    }

    /**
     * Skips empty URLs and loads the raw url without any transform.
     */
    public static void loadImageByImageView(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) return;
        Glide.with(imageView)
                .load(url)
                .into(imageView);
    }

    /**
     * Resizes server-side and overrides the decode size to the same w by h, with ALL caching.
     */
    public static void loadUrl(Context context, String url, int w, int h, Target<Drawable> target) {
        String pic = urlTransform(url, w, h);
        Glide.with(context).load(pic).diskCacheStrategy(DiskCacheStrategy.ALL).override(w, h).into(target);
    }

    /**
     * 加载图片
     *
     * @param context       context
     * @param iv            iv
     * @param url           url
     * @param placeholderId 占位符
     * @param w             w
     * @param h             h
     */
    public static void loadImage(Context context, ImageView iv, String url, int placeholderId, int w, int h) {
        // Returns early when ActivityUtils.isValidContext rejects the context.
        if (!ActivityUtils.isValidContext(context)) {
            return;
        }
        url = urlTransform(url, w, h);
        RequestBuilder<Drawable> fist = Glide.with(context)
                .load(url);
        // placeholderId 0 means no placeholder and no error image.
        if (placeholderId != 0) {
            fist.placeholder(placeholderId)
                    .error(placeholderId);
        }
        fist.into(iv);
    }

    public static void loadImageDefaultSize(Context context, ImageView iv, String url, int placeholderId) {
        // Uses the two-thirds-of-screen bounds WIDTH_MAX and HEIGHT_MAX.
        loadImage(context, iv, url, placeholderId, WIDTH_MAX, HEIGHT_MAX);
    }

    public static void loadImage220(Context context, ImageView iv, String url) {
        loadImage220(context, iv, url, 0);
    }

    public static void loadImage220(Context context, ImageView iv, String url, int placeholderId) {
        // Applies a fixed 220 by 220 server-side bound.
        loadImage(context, iv, url, placeholderId, 220, 220);
    }

    /**
     * Appends "/resize,p_50" when the URL contains "?x-oss-process=image", so
     * "a.jpg?x-oss-process=image/resize,m_lfit,w_750" gains it at the end. Other URLs are returned
     * unchanged; url must not be null.
     */
    public static String setImageUrl(String url) {
        if (url.contains(ImageLoadUtils.ALI_PIC_PROCESSING)) {
            url += "/resize,p_50";
        }

        return url;
    }


    /**
     * Downloads url untransformed as a file and sets it as a nine-patch background. A null view
     * returns at once.
     */
    public static void loadDian9Tu(View view, String url, int placeholderId) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        // Without a usable context, or with a destroyed Activity, the placeholder background is
        // set right away and Glide is never called.
        if (context == null) {
            view.setBackgroundResource(placeholderId);
            return;
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            view.setBackgroundResource(placeholderId);
            return;
        }
        Glide.with(context)
                .asFile()
                .load(url)
                .error(placeholderId)
                .into(new CustomTarget<File>() {

                    @Override
                    public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                        // Decodes the file and builds the drawable. Any exception in these steps
                        // falls back to the placeholder background.
                        try {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            byte[] ninePatchChunk = null;
                            NinePatchDrawable np = NinePatchChunk.create9PatchDrawable(context, bitmap, ninePatchChunk);
                            view.setBackground(np);
                        } catch (Exception e) {
                            view.setBackgroundResource(placeholderId);
                        }
                    }

                    // Left empty, so a background set from an earlier result stays after the
                    // request is cleared.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
