/*
 * Compact voice-message bar with play/pause icons and a seconds label such as 12'', with no delete
 * icon and no animation drawable. It relies on BaseAudioBar for playback and for calling these
 * hooks as the state changes.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.LayoutAudioBar2Binding;

public class AudioBar2 extends BaseAudioBar<LayoutAudioBar2Binding> {
    private long chronometerValue = -1L;

    public AudioBar2(Context context) {
        super(context);
    }

    public AudioBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context, boolean showDelete) {
        super.initView(context, showDelete);
    }

    @Override
    public void setAudioInfo(String audioFilePath, int audioDuration) {
        super.setAudioInfo(audioFilePath, audioDuration);
        // Durations under 5 seconds show as 0; otherwise the seconds get a double-quote suffix,
        // e.g. 12 shows 12''.
        mBinding.tvVoiceTime.setText(audioDuration < 5 ? "0" : (audioDuration + "''"));
    }

    @Override
    public void showNormalPlayState() {
        super.showNormalPlayState();
        mBinding.tvVoiceTime.stop();
        mBinding.tvVoiceTime.setText(audioDuration < 5 ? "0" : (audioDuration + "''"));
    }

    @Override
    public void startChronometer() {
        mBinding.tvVoiceTime.setVisibility(VISIBLE);
        mBinding.tvVoiceTime.setOnChronometerTickListener(null);
        // The long literal keeps duration times 1000 in long arithmetic, e.g. 12 becomes 12000.
        mBinding.tvVoiceTime.setBase(audioDuration * 1000L);
        chronometerValue = -1L;
        mBinding.tvVoiceTime.setOnChronometerTickListener(chronometer -> {
            if (chronometerValue == -1L) {
                // -1 marks that no tick has happened; the first tick starts the count at zero,
                // and later ticks add one.
                chronometerValue = 0L;
            } else {
                chronometerValue++;
            }
            if (chronometerValue > audioDuration) {
                stop();
                return;
            }
            // Single-digit values get a leading zero, e.g. 7 shows 07''.
            chronometer.setText(chronometerValue < 10 ? (("0" + chronometerValue) + "''") : (chronometerValue + "''"));
        });
        mBinding.tvVoiceTime.start();
    }

    @Override
    public AnimationDrawable getVoiceAnimDrawable() {
        // No animation here; every base-class use of the drawable checks for null.
        return null;
    }

    @Override
    public void showPauseUi() {
        mBinding.ivVoicePause.setVisibility(VISIBLE);
        mBinding.ivVoicePlay.setVisibility(GONE);
    }

    @Override
    public void showPlayUi() {
        mBinding.ivVoicePause.setVisibility(GONE);
        mBinding.ivVoicePlay.setVisibility(VISIBLE);
    }

    /**
     * Takes a drawable resource id and applies it to clRoot; it overloads rather than overrides
     * View.setBackground(Drawable).
     */
    public void setBackground(int drawableRes) {
        mBinding.clRoot.setBackgroundResource(drawableRes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_audio_bar_2;
    }
}
