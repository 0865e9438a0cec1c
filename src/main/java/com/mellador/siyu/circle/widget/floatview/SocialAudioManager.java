/*
 * Audio focus of the moments' voice players: requestTheAudioFocus asks the system for playback
 * focus and releaseTheAudioFocus gives it back. When another app takes the focus the listener
 * hears focusPause; when it is given back, focusPlay.
 */
package com.mellador.siyu.circle.widget.floatview;

import android.content.Context;
import android.media.AudioManager;

public class SocialAudioManager {

    private AudioManager mAudioManager;
    private OnFocusListener mFocusListener;

    private final AudioManager.OnAudioFocusChangeListener mChangeListener = focusChange -> {
        if (mFocusListener == null) {
            return;
        }
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            mFocusListener.focusPlay();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS
                || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            mFocusListener.focusPause();
        }
    };

    public void setFocusListener(OnFocusListener focusListener) {
        mFocusListener = focusListener;
    }

    @SuppressWarnings("deprecation")
    public void requestTheAudioFocus(Context context) {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
        if (mAudioManager != null) {
            mAudioManager.requestAudioFocus(mChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    @SuppressWarnings("deprecation")
    public void releaseTheAudioFocus() {
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(mChangeListener);
        }
    }

    public interface OnFocusListener {
        void focusPlay();

        void focusPause();
    }
}
