/*
 * Int codes for the three lifecycle events that activities report to
 * FloatAudioManager.updateViewState. The source-only IntDef lets lint check that callers pass one
 * of them.
 */
package com.mellador.siyu.circle.widget.floatview;

import androidx.annotation.IntDef;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LifecycleState implements Serializable {
    public static final int resume = 0;
    public static final int pause = 1;
    public static final int stop = 2;

    @IntDef({resume, pause, stop})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FloatAudioLifecycle {
    }
}
