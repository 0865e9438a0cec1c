/** Stand-in for the video RTC engine's VideoCanvas: where a user's video is drawn. */
package com.ss.bytertc.engine;

import android.view.View;

public class VideoCanvas {
    public View renderView;
    public String uid;
    public boolean isScreen;
    public int renderMode;
}
