/*
 * Callbacks to start audio at a list position from a URL, and to stop it.
 */
package com.mellador.siyu.circle.adapter;

/**
 * @function 圈子音频播放接口
 */
public interface CircleOnPlayListener {

    void playAudio(int position, String url);

    void stopAudio(int position);
}
