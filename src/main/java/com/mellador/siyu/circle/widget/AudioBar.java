/*
 * Voice-message bar that adds a play/pause icon pair, an optional delete icon and a time label to
 * the playback logic of BaseAudioBar. The base class calls initView while constructing and then
 * drives the icon, label and timer hooks below as playback starts and stops; delete clicks go out
 * through OnChildClickListener.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.Chronometer;

import com.tordarel.utils.TimeUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.LayoutAudioBarBinding;

public class AudioBar extends BaseAudioBar<LayoutAudioBarBinding> {
    long chronometerValue = -1L;
    private OnChildClickListener mChildClickListener;


    public AudioBar(Context context) {
        super(context);
    }

    public AudioBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context, boolean showDelete) {
        super.initView(context, showDelete);
        mBinding.ivVoiceDelete.setVisibility(showDelete ? VISIBLE : GONE);
        // initView runs inside the base constructor, so the listener is looked up at click time
        // and may be set at any point afterwards.
        mBinding.ivVoiceDelete.setOnClickListener(v -> {
            if (mChildClickListener != null) {
                mChildClickListener.clickDelete();
            }
        });
    }

    @Override
    public void setAudioInfo(String audioFilePath, int audioDuration) {
        super.setAudioInfo(audioFilePath, audioDuration);
        // audioDuration is in seconds; 65 becomes 65000 ms before formatting.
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
                // The first tick takes the base, which setBase(0L) above has set to 0 with no
                // listener, so the count begins at 0 and then gains one per tick.
                if (chronometerValue == -1L) {
                    chronometerValue = chronometer.getBase();
                } else {
                    chronometerValue++;
                }
                if (chronometerValue > audioDuration) {
                    // This is the bar's stop(), which resets it to the normal state and so stops
                    // this chronometer; a duration of 3 shows 0 to 3 and stops on the fifth tick.
                    stop();
                    return;
                }
                chronometer.setText(TimeUtils.ms2MS((int) (chronometerValue * 1000)));
            }
        });
        mBinding.tvVoiceTime.start();
    }

    @Override
    public AnimationDrawable getVoiceAnimDrawable() {
        // The cast requires voiceIcon to have an AnimationDrawable background.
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
    public int getLayoutId() {
        return R.layout.layout_audio_bar;
    }

    public interface PlayState {
        int NORMAL = 0;
        int PLAYING = 1;
        int PAUSED = 2;
    }

    public interface OnChildClickListener {
        void clickDelete();
    }
}
