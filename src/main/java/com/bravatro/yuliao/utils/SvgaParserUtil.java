/*
 * Loads SVGA animations into an SVGAImageView in two ways. The loadAssetsInto and loadInto methods
 * go through Glide, using an asset URI prefix and an optional memory-cache skip. loadSvga instead
 * decodes through the shared SVGAParser wrapped in an RxJava Single, and picks URL or asset
 * decoding by whether the source starts with "http". bind2Svga stores each loadSvga subscription
 * on the view under R.id.request_id. A shared attach-state listener then disposes it through
 * clearSvgaLoading when the view leaves the window.
 */
package com.bravatro.yuliao.utils;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.yuliao.R;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * SVGA加载解析工具类
 */
public class SvgaParserUtil {

    public static void loadAssetsInto(String filename, SVGAImageView svgaImageView) {
        // Assets are reached by the android_asset file URI prefix, and this form skips the memory
        // cache by default.
        loadInto("file:///android_asset/" + filename, svgaImageView, true);
    }

    public static void loadAssetsInto(String filename, SVGAImageView svgaImageView, boolean skipMemoryCache) {
        loadInto("file:///android_asset/" + filename, svgaImageView, skipMemoryCache);
    }

    /**
     * 从Assets中读取数据,并且给予自动播放属性
     *
     * @param filename  assets后面的资源
     * @param autoStart 自动播放还是停驻在第一帧
     * @param svgaImageView 图片框
     *
     */
    public static void loadAssetsInto(String filename, final boolean autoStart, final SVGAImageView svgaImageView) {
        // Asks Glide for an SVGAVideoEntity instead of a Drawable, then wraps it so it can enable
        // anti-aliasing and choose whether to play.
        Glide.with(svgaImageView)
                .as(SVGAVideoEntity.class)
                .load("file:///android_asset/" + filename)
                .skipMemoryCache(true)
                .into(new ImageViewTarget<SVGAVideoEntity>(svgaImageView) {
                    @Override
                    protected void setResource(SVGAVideoEntity resource) {
                        if (resource == null) return;
                        resource.setAntiAlias(true);
                        SVGADrawable drawable = new SVGADrawable(resource);
                        svgaImageView.setImageDrawable(drawable);
                        // The scale type is copied from the view after the drawable is set. When
                        // autoStart is false, stopAnimation is called explicitly.
                        drawable.setScaleType(svgaImageView.getScaleType());
                        if (autoStart) {
                            svgaImageView.startAnimation();
                        } else {
                            svgaImageView.stopAnimation();
                        }
                    }
                });
    }

    public static void loadInto(String url, SVGAImageView svgaImageView) {
        loadInto(url, svgaImageView, true);
    }

    public static void loadInto(String url, SVGAImageView svgaImageView, boolean skipMemoryCache) {
        if (svgaImageView == null) return;
        Glide.with(svgaImageView)
                .load(url)
                .skipMemoryCache(skipMemoryCache)
                .into(svgaImageView);
    }


    public static Single<SVGAVideoEntity> decodeFromURL(String url) {
        // Adapts the parser callback to a Single. onComplete emits the entity and onError emits a
        // generic Throwable. A bad URL or an OutOfMemoryError thrown during the call also becomes
        // an error.
        return Single.create(emitter -> {
            try {
                SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        emitter.onSuccess(svgaVideoEntity);
                    }

                    @Override
                    public void onError() {
                        emitter.onError(new Throwable("Svga解析出错"));
                    }
                }, null);
            } catch (OutOfMemoryError | MalformedURLException e) {
                emitter.onError(new Throwable(e.getMessage()));
            }
        });
    }

    public static Single<SVGAVideoEntity> decodeFromAssets(String name) {
        // Same adapter for an asset name, but only OutOfMemoryError is caught here.
        return Single.create(emitter -> {
            try {
                SVGAParser.Companion.shareParser().decodeFromAssets(name, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        emitter.onSuccess(svgaVideoEntity);
                    }

                    @Override
                    public void onError() {
                        emitter.onError(new Throwable("Svga解析出错"));
                    }
                }, null);
            } catch (OutOfMemoryError e) {
                emitter.onError(new Throwable(e.getMessage()));
            }
        });
    }

    public static void clearSvgaLoading(SVGAImageView svgaImageView) {
        if (svgaImageView == null) {
            return;
        }
        // Reads back the Disposable saved by bind2Svga. Any other tag type is ignored, and an
        // already disposed one is left alone.
        Object tag = svgaImageView.getTag(R.id.request_id);
        if (tag instanceof Disposable) {
            Disposable disposable = (Disposable) tag;
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    public static void bind2Svga(SVGAImageView svgaImageView, Disposable disposable) {
        if (svgaImageView == null) {
            return;
        }
        svgaImageView.setTag(R.id.request_id, disposable);
    }

    /**
     * 加载Svga
     *
     * @param source     来源
     * @param autoGone   加载失败时是否隐藏
     * @return 加载Svga的异步消息
     */
    public static Disposable loadSvga(SVGAImageView svgaImageView, String source, boolean autoGone) {
        // Any source starting with "http", including https, is decoded as a URL; anything else is
        // an asset name. onTerminateDetach drops the references between the chain and the consumer
        // once it ends or is disposed.
        clearSvgaLoading(svgaImageView);
        Single<SVGAVideoEntity> single = source.startsWith("http") ? decodeFromURL(source) : decodeFromAssets(source);
        Disposable disposable = single
                .onTerminateDetach()
                .subscribe(new SvgaBiConsume(svgaImageView, autoGone));
        bind2Svga(svgaImageView, disposable);
        svgaImageView.addOnAttachStateChangeListener(sOnAttachStateChangeListener);
        return disposable;
    }

    /**
     * Receives either an entity or an error. The view is held weakly so a pending decode does not
     * keep it alive.
     */
    private static class SvgaBiConsume implements BiConsumer<SVGAVideoEntity, Throwable> {

        private final WeakReference<SVGAImageView> svgaImageViewWeakReference;
        private final boolean autoGone;

        public SvgaBiConsume(SVGAImageView svgaImageView, boolean autoGone) {
            this.svgaImageViewWeakReference = new WeakReference<>(svgaImageView);
            this.autoGone = autoGone;
        }

        @Override
        public void accept(SVGAVideoEntity svgaVideoEntity, Throwable throwable) {
            SVGAImageView svgaImageView = this.svgaImageViewWeakReference.get();
            if (svgaImageView == null) {
                return;
            }
            // A result for a view that has been collected or is no longer attached is ignored.
            if (!svgaImageView.isAttachedToWindow()) {
                return;
            }
            // A null entity means the decode failed; autoGone then hides the view, otherwise the
            // view is left as it is.
            if (svgaVideoEntity == null) {
                if (autoGone) {
                    svgaImageView.setVisibility(View.GONE);
                }
                return;
            }
            SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
            svgaImageView.setImageDrawable(svgaDrawable);
            svgaImageView.startAnimation();
        }
    }

    private static final View.OnAttachStateChangeListener sOnAttachStateChangeListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {

        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            // Removes itself first so it fires once per registration, then cancels any pending
            // load bound to the view.
            view.removeOnAttachStateChangeListener(this);
            if (view instanceof SVGAImageView) {
                SvgaParserUtil.clearSvgaLoading((SVGAImageView) view);
            }
        }
    };

}
