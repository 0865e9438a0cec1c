/*
 * A Glide target that turns each loaded bitmap into a nine-patch drawable and sets it as the
 * view's background. It keeps its Glide Request in the view's tag under a dedicated id rather than
 * in a field. It also ties the request to the view's window attachment: when loading starts, it
 * registers a listener that clears the request on detach and restarts it on reattach.
 * isClearedByUs marks clears made by that listener, so onLoadCleared keeps the listener for the
 * next reattach, while clears from anywhere else remove it. The nine-patch chunk is built once and
 * shared statically by all instances.
 */
package com.bravatro.yuliao.support.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.utils.ninepatch.Div;
import com.bravatro.yuliao.utils.ninepatch.ImageLoadingResult;
import com.bravatro.yuliao.utils.ninepatch.NinePatchChunk;

public class BubbleNinePatchTarget extends SimpleTarget<Bitmap> {

    private final View view;

    private final LruCache<Bitmap, NinePatchDrawable> ninePatchDrawableCache;

    private boolean                            isClearedByUs;
    private boolean                            isAttachStateListenerAdded;
    private View.OnAttachStateChangeListener   attachStateListener;
    private static final int                   VIEW_TAG_ID = R.id.glide_custom_view_target_tag;
    /**
     * Public and static: it is built lazily on the first ready bitmap and reused by every instance
     * afterwards.
     */
    public static        NinePatchChunk        sNinePatchChunk;

    public BubbleNinePatchTarget(View view, LruCache<Bitmap, NinePatchDrawable> ninePatchDrawableCache) {
        this.view = view;
        this.ninePatchDrawableCache = ninePatchDrawableCache;
        attachStateListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                resumeMyRequest();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                pauseMyRequest();
            }
        };
    }


    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        NinePatchDrawable ninePatchDrawable = ninePatchDrawableCache.get(resource);
        // The chunk is set up once with one x and one y stretch division, fixed padding, and nine
        // colour entries, one for each of the 3 by 3 regions those divisions create.
        if (sNinePatchChunk == null) {
            sNinePatchChunk = NinePatchChunk.createEmptyChunk();
            sNinePatchChunk.padding.set(22, 26, 22, 26);
            sNinePatchChunk.xDivs.add(new Div(31, 32));
            sNinePatchChunk.yDivs.add(new Div(31, 32));
            sNinePatchChunk.colors = new int[]{1, 1, 1, 1, 1077696659, 1, 1, 1, 1};
        }
        // Every callback builds a new drawable from the bitmap and the shared chunk, using the
        // view's resources.
        ninePatchDrawable = new ImageLoadingResult(resource, sNinePatchChunk).getNinePatchDrawable(view.getResources(), null);
        view.setBackground(ninePatchDrawable);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // If errorDrawable is null, setBackground removes the view's background.
        view.setBackground(errorDrawable);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // The listener is registered before delegating, so attach changes pause or resume the
        // request from the start of the load. The flag stops repeated starts from adding it twice.
        maybeAddAttachStateListener();
        super.onLoadStarted(placeholder);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
        // A clear made by pauseMyRequest keeps the listener so a reattach can restart the request;
        // any other clear removes it.
        if (!isClearedByUs) {
            maybeRemoveAttachStateListener();
        }
    }

    private Object getTag() {
        return view.getTag(VIEW_TAG_ID);
    }

    private void setTag(Object tag) {
        view.setTag(VIEW_TAG_ID, tag);
    }

    @Override
    public void setRequest(@Nullable Request request) {
        setTag(request);
    }

    @Override
    @Nullable
    public Request getRequest() {
        Object tag = getTag();
        Request request = null;
        if (tag != null) {
            if (tag instanceof Request) {
                request = (Request) tag;
            } else {
                // Any non-Request object stored under this tag id is treated as misuse and fails
                // fast.
                throw new IllegalArgumentException("You must not pass non-R.id ids to setTag(id)");
            }
        }
        return request;
    }

    private void maybeAddAttachStateListener() {
        if (attachStateListener != null && !isAttachStateListenerAdded) {
            view.addOnAttachStateChangeListener(attachStateListener);
            isAttachStateListenerAdded = true;
        }
    }

    private void maybeRemoveAttachStateListener() {
        if (attachStateListener != null && isAttachStateListenerAdded) {
            view.removeOnAttachStateChangeListener(attachStateListener);
            isAttachStateListenerAdded = false;
        }
    }

    final void resumeMyRequest() {
        Request request = getRequest();
        // Only a cleared request is restarted, so a reattach during or after a load does not begin
        // it twice.
        if (request != null && request.isCleared()) {
            request.begin();
        }
    }

    final void pauseMyRequest() {
        Request request = getRequest();
        if (request != null) {
            // The flag is set only for the length of clear, so it affects only onLoadCleared calls
            // made from inside that clear, and it is reset right after.
            isClearedByUs = true;
            request.clear();
            isClearedByUs = false;
        }
    }
}
