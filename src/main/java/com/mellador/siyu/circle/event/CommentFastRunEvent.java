/*
 * Immutable event holding one flag, set in the constructor and read through isFastRun.
 */
package com.mellador.siyu.circle.event;

public class CommentFastRunEvent {

    private boolean isFastRun;

    public CommentFastRunEvent(boolean isFastRun) {
        this.isFastRun = isFastRun;
    }

    public boolean isFastRun() {
        return isFastRun;
    }
}
