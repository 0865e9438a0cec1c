/*
 * Same voice-message bar as AudioBar but built on layout_audio_bar_1, with background changes
 * redirected to its inner bar view. The base class calls initView while constructing and drives
 * the icon, label and timer hooks as playback starts and stops; delete clicks are reported through
 * this class's own OnChildClickListener.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.Chronometer;

import com.tordarel.utils.TimeUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.LayoutAudioBar1Binding;

public class AudioBar1 extends BaseAudioBar<LayoutAudioBar1Binding> {
    long chronometerValue = -1L;
    private OnChildClickListener mChildClickListener;


    public AudioBar1(Context context) {
        super(context);
    }

    public AudioBar1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioBar1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context, boolean showDelete) {
        super.initView(context, showDelete);
        mBinding.ivVoiceDelete.setVisibility(showDelete ? VISIBLE : GONE);
        // Looked up when clicked, because initView runs from the base constructor before any
        // listener can be set.
        mBinding.ivVoiceDelete.setOnClickListener(v -> {
            if (mChildClickListener != null) {
                mChildClickListener.clickDelete();
            }
        });
    }

    @Override
    public void setAudioInfo(String audioFilePath, int audioDuration) {
        super.setAudioInfo(audioFilePath, audioDuration);
        // Duration is in seconds and is scaled to milliseconds for the label, e.g. 8 becomes 8000.
        mBinding.tvVoiceTime.setText(TimeUtils.ms2MS(audioDuration * 1000));
    }

    public void setOnChildClickListener(OnChildClickListener childClickListener) {
        mChildClickListener = childClickListener;
    }

    @Override
    public void showNormalPlayState() {
        super.showNormalPlayState();
        mBinding.tvVoiceTime.stop();
        mBinding.tvVoiceTime.setText(TimeUtils.ms2MS(audioDuration * 1000));
    }

    @Override
    public void startChronometer() {
        mBinding.tvVoiceTime.setVisibility(VISIBLE);
        mBinding.tvVoiceTime.setOnChronometerTickListener(null);
        mBinding.tvVoiceTime.setBase(0L);
        chronometerValue = -1L;
        mBinding.tvVoiceTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // -1 means no tick yet: the first tick copies the base, which setBase(0L) above
                // makes 0 with no listener, and each later tick adds one.
                if (chronometerValue == -1L) {
                    chronometerValue = chronometer.getBase();
                } else {
                    chronometerValue++;
                }
                if (chronometerValue > audioDuration) {
                    // Calls the bar's stop(), not the chronometer's; that resets the play state
                    // and, via showNormalPlayState, stops the chronometer and restores the total
                    // length.
                    stop();
                    return;
                }
                // Values below 10 get a leading zero, so 7 shows as 00:07, and 65 shows as 01:05.
                chronometer.setText(TimeUtils.ms2MS((int) (chronometerValue * 1000)));
            }
        });
        mBinding.tvVoiceTime.start();
    }

    @Override
    public AnimationDrawable getVoiceAnimDrawable() {
        return (AnimationDrawable) mBinding.voiceIcon.getBackground();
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

    @Override
    public void setBackgroundResource(int drawableRes) {
        mBinding.clVoiceBar.setBackgroundResource(drawableRes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_audio_bar_1;
    }

    public interface PlayState {
        int NORMAL = 0;
        int PLAYING = 1;
        int PAUSED = 2;
    }

    /**
     * A separate type from AudioBar.OnChildClickListener, so listeners are not shared between the
     * two bars.
     */
    public interface OnChildClickListener {
        void clickDelete();
    }

}
