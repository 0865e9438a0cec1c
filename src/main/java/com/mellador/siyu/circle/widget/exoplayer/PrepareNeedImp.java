/*
 * Optional components and paths for ExoMediaPlayer; anything left unset is built with defaults
 * inside prepare.
 */
package com.mellador.siyu.circle.widget.exoplayer;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

/**
 * You can set prepare params or values if you want.
 * Must be called before prepare method.
 * */
public interface PrepareNeedImp {

    void setBandwidthMeter(BandwidthMeter bandwidthMeter);

    void setTrackSelector(TrackSelector trackSelector);

    void setLoadControl(LoadControl loadControl);

    void setRenderFactory(RenderersFactory renderFactory);

    /**
     * Cache folder for remote videos; ExoMediaPlayer stores it statically and creates the
     * directory if it is missing.
     */
    void setCachePath(String cachePath);

    void setDataSourcePath(String videoPath);
}
