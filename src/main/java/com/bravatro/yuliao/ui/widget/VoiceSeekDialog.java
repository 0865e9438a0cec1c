/*
 * Volume dialog of the room's music player: one slider for the music's volume (PlayerModel) and
 * one for the user's own voice (the voice engine's recording volume), 0 to 100, each with its
 * number beside it. It opens at the bottom of the screen.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.DialogVoiceSeekBinding;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;

public class VoiceSeekDialog extends BaseDialog {

    /**
     * The voice slider opens at this value each time the dialog is created. The engine's recording
     * volume changes only when the user drags.
     */
    private static final int DEFAULT_VOICE_VOLUME = 100;

    public VoiceSeekDialog(Context context) {
        // common_dialog_theme styles the dialog.
        super(context, R.style.common_dialog_theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogVoiceSeekBinding binding = DialogVoiceSeekBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Placed after setContentView so the full-width, bottom-anchored attributes apply to the
        // created window. If there is no window, the theme's defaults stay.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attrs.gravity = Gravity.BOTTOM;
            window.setAttributes(attrs);
        }
        // The music slider opens at the player's current volume, for example 60 gives progress 60
        // and the label "60".
        int musicVolume = PlayerModel.get().getCurrentVolume();
        // The max is set before the progress, so the progress is checked against a 0 to 100 range.
        binding.musicVoiceSeek.setMax(100);
        binding.musicVoiceSeek.setProgress(musicVolume);
        binding.musicVoiceNumber.setText(String.valueOf(musicVolume));
        // The listener is attached after the initial setProgress, so opening the dialog sends
        // nothing to the player.
        binding.musicVoiceSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.musicVoiceNumber.setText(String.valueOf(progress));
                // Only drags by the user change the player's volume. Progress set in code updates
                // just the number.
                if (fromUser) {
                    PlayerModel.get().seekVolume(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The voice slider uses the same 0 to 100 range as the music one.
        binding.voiceSeek.setMax(100);
        binding.voiceSeek.setProgress(DEFAULT_VOICE_VOLUME);
        binding.voiceNumber.setText(String.valueOf(DEFAULT_VOICE_VOLUME));
        binding.voiceSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.voiceNumber.setText(String.valueOf(progress));
                // Only user drags reach the voice engine, which takes the slider value directly as
                // its recording volume.
                if (fromUser) {
                    AudioEngineManager.get().adjustRecordingSignalVolume(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
