/*
 * Minimal BaseAudioBar that only shows the clip length in tvAudioDuration. The play and pause
 * hooks, the chronometer and the voice animation are all left empty, so a change in playback state
 * changes nothing on screen.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.tordarel.utils.TimeUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.LayoutSimpleAudioBarBinding;

public class SimpleAudioBar extends BaseAudioBar<LayoutSimpleAudioBarBinding> {

    public SimpleAudioBar(Context context) {
        super(context);
    }

    public SimpleAudioBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleAudioBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAudioInfo(String audioPath, int audioDuration) {
        super.setAudioInfo(audioPath, audioDuration);
        // audioDuration arrives in seconds and is multiplied by 1000 because TimeUtils.ms2MS takes
        // milliseconds; for example, 65 becomes 65000.
        mBinding.tvAudioDuration.setText(TimeUtils.ms2MS(audioDuration * 1000));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_simple_audio_bar;
    }

    @Override
    public void showPlayUi() {

    }

    @Override
    public void showPauseUi() {

    }

    @Override
    public AnimationDrawable getVoiceAnimDrawable() {
        // Null means there is no animated voice icon here.
        return null;
    }

    @Override
    public void startChronometer() {

    }

}
