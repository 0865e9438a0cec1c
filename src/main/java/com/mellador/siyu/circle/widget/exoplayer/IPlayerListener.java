/*
 * Registration points for the four callback kinds in OnPlayerStateListener; ExoMediaPlayer keeps
 * one listener of each kind, and a new call replaces the previous one.
 */
package com.mellador.siyu.circle.widget.exoplayer;

/**
 * The callback of player
 * 
 * */
public interface IPlayerListener {

    void setOnVideoInfoListener(OnPlayerStateListener.OnVideoInfoListener onVideoInfoListener);

    void setOnCompleteListener(OnPlayerStateListener.OnCompleteListener onCompleteListener);

    void setOnPlayStateListener(OnPlayerStateListener.OnPlayStateListener onPlayStateListener);

    void setOnErrorListener(OnPlayerStateListener.OnErrorListener onErrorListener);
}
