/**
 * Stand-in for the vector-animation library's PAGView. Nothing is drawn: play() tells the
 * listeners the animation started and, for a finite repeat count, that it ended (on the next
 * main-loop turn); a repeat count of 0 plays until stop(), as in the library.
 */
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

public class PAGView extends View {

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final CopyOnWriteArrayList<PAGViewListener> listeners = new CopyOnWriteArrayList<>();
    private PAGFile composition;
    private int repeatCount = 1;
    private boolean playing;
    private final Runnable end = () -> {
        if (playing) {
            playing = false;
            for (PAGViewListener listener : listeners) {
                listener.onAnimationEnd(this);
            }
        }
    };

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public PAGFile getComposition() {
        return composition;
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void play() {
        if (composition == null) {
            return;
        }
        // This stub never calls onAnimationUpdate or onAnimationRepeat, unlike the library, which
        // reports each rendered frame and each repeat.
        playing = true;
        for (PAGViewListener listener : listeners) {
            listener.onAnimationStart(this);
        }
        removeCallbacks(end);
        if (repeatCount > 0) {
            post(end);
        }
    }

    public void stop() {
        removeCallbacks(end);
        if (playing) {
            playing = false;
            for (PAGViewListener listener : listeners) {
                listener.onAnimationCancel(this);
            }
        }
    }

    /**
     * This stub does nothing here, unlike the library, where freeCache releases the view's cached
     * rendering data.
     */
    public void freeCache() {
    }
}
