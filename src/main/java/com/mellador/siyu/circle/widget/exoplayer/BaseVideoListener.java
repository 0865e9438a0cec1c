/*
 * Player event listener with empty reactions to every event, so a player can override only the
 * events it needs (state changes, errors).
 */
package com.mellador.siyu.circle.widget.exoplayer;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

public class BaseVideoListener implements Player.EventListener {

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }
}
