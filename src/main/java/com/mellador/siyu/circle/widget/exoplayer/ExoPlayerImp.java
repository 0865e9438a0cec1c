/*
 * Contract for driving a video player: prepare once the data source is set, then control playback
 * and read positions in milliseconds, and release to free the player.
 */
package com.mellador.siyu.circle.widget.exoplayer;

import android.view.Surface;

import java.io.FileNotFoundException;

public interface ExoPlayerImp {

    /**
     * prepare player resource
     *
     * @throws FileNotFoundException when the cache path can't be found.
     * */
    void prepare() throws FileNotFoundException;

    /**
     * set surface
     * */
    void setSurface(Surface surface);

    /**
     * set whether playback loops
     * */
    void setIsLoop(boolean isLoop);

    /**
     * play the video.
     * */
    void play();

    /**
     * pause the video.
     * */
    void pause();

    /**
     * stop the video.
     * */
    void stop();

    /**
     * seek position to.
     * */
    void seekTo(int position);

    /**
     * Total length in milliseconds; ExoMediaPlayer returns 0 when no player exists.
     */
    int getDuration();

    int getCurrentPosition();

    /**
     * Position up to which media has been loaded, in milliseconds.
     */
    int getBufferedPosition();

    boolean isPlaying();

    void setVolume(float volume);

    /**
     * release media resource
     * */
    void release();
}
