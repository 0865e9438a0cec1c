/*
 * Stand-in for the NetEase UI kit's drag-to-clear controller for unread badges. A drag starts on
 * down, follows move, and on up counts as dropped ("explosive") when the badge was dragged farther
 * than a short distance; the completed listeners then get the id set with setCurrentId.
 */
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DropManager {

    public interface IDropListener {
        void onDropBegin();

        void onDropEnd();
    }

    /** Drag distance in pixels beyond which releasing the badge clears it. */
    private static final float EXPLOSION_DISTANCE = 100f;

    private static DropManager instance;

    private DropCover cover;
    private final List<DropCover.IDropCompletedListener> completedListeners = new ArrayList<>();
    private IDropListener dropListener;
    private Object currentId;
    private View fakeView;
    private boolean touchable = true;
    private float startX = Float.NaN;
    private float startY = Float.NaN;
    private float lastX;
    private float lastY;

    public static synchronized DropManager getInstance() {
        if (instance == null) instance = new DropManager();
        return instance;
    }

    public void init(Context context, DropCover cover, DropCover.IDropCompletedListener listener) {
        this.cover = cover;
        addDropCompletedListener(listener);
    }

    public void setCurrentId(Object id) {
        this.currentId = id;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setDropListener(IDropListener listener) {
        this.dropListener = listener;
    }

    public void addDropCompletedListener(DropCover.IDropCompletedListener listener) {
        if (listener != null && !completedListeners.contains(listener)) completedListeners.add(listener);
    }

    public void removeDropCompletedListener(DropCover.IDropCompletedListener listener) {
        completedListeners.remove(listener);
    }

    public void down(View fakeView, CharSequence text) {
        if (cover == null) return;
        touchable = false;
        this.fakeView = fakeView;
        cover.text = text;
        startX = Float.NaN;
        startY = Float.NaN;
        if (dropListener != null) dropListener.onDropBegin();
        fakeView.setVisibility(View.INVISIBLE);
    }

    public void move(float x, float y) {
        if (cover == null || fakeView == null) return;
        if (Float.isNaN(startX)) {
            startX = x;
            startY = y;
        }
        lastX = x;
        lastY = y;
        cover.x = x;
        cover.y = y;
    }

    /**
     * No explosion animation is drawn on the cover here; releasing only reports explosive, or not,
     * to the completed listeners.
     */
    public void up() {
        if (cover == null || fakeView == null) return;
        boolean explosive = !Float.isNaN(startX) && Math.hypot(lastX - startX, lastY - startY) > EXPLOSION_DISTANCE;
        if (!explosive) fakeView.setVisibility(View.VISIBLE);
        for (DropCover.IDropCompletedListener listener : new ArrayList<>(completedListeners)) {
            listener.onCompleted(currentId, explosive);
        }
        fakeView = null;
        cover.text = null;
        touchable = true;
        if (dropListener != null) dropListener.onDropEnd();
    }

    public void destroy() {
        cover = null;
        fakeView = null;
        dropListener = null;
        completedListeners.clear();
        touchable = true;
    }
}
