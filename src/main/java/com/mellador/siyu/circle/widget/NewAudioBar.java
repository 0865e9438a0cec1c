/*
 * Audio bar built on BaseAudioBar that adds a delete icon, play and pause icons, and a seconds
 * counter shown in a Chronometer. initView shows the delete icon only when canDelete is true and
 * forwards its taps to OnChildClickListener. setAudioInfo and showNormalPlayState write the total
 * length, and startChronometer counts up from zero once per tick and stops after audioDuration.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Chronometer;

import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.LayoutNewAudioBarBinding;

public class NewAudioBar extends BaseAudioBar<LayoutNewAudioBarBinding> {

    public interface OnChildClickListener {

        void clickDelete();
    }

    private OnChildClickListener mChildClickListener;

    /**
     * Plain int constants for play states; nothing in this class reads them.
     */
    public interface PlayState {

        int NORMAL = 0;
        int PLAYING = 1;
        int PAUSED = 2;

    }


    public NewAudioBar(Context context) {
        super(context);
    }

    public NewAudioBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewAudioBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context, boolean canDelete) {
        super.initView(context, canDelete);
        mBinding.ivVoiceDelete.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        mBinding.ivVoiceDelete.setOnClickListener(v -> {
            if (mChildClickListener != null) {
                mChildClickListener.clickDelete();
            }
        });
    }

    @Override
    public void setAudioInfo(String audioPath, int audioDuration) {
        super.setAudioInfo(audioPath, audioDuration);
        // audioDuration is shown as whole seconds, since formatTime prints it directly.
        mBinding.tvVoiceTime.setText(formatTime(audioDuration));
    }

    public void setOnChildClickListener(OnChildClickListener childClickListener) {
        mChildClickListener = childClickListener;
    }

    @Override
    public void showNormalPlayState() {
        super.showNormalPlayState();
        // Stops counting first, so a pending tick cannot overwrite the restored total length.
        mBinding.tvVoiceTime.stop();
        mBinding.tvVoiceTime.setText(formatTime(audioDuration));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_new_audio_bar;
    }

    @Override
    public void showPlayUi() {
        mBinding.ivVoicePause.setVisibility(View.GONE);
        mBinding.ivVoicePlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPauseUi() {
        mBinding.ivVoicePause.setVisibility(View.VISIBLE);
        mBinding.ivVoicePlay.setVisibility(View.GONE);
    }

    @Override
    public AnimationDrawable getVoiceAnimDrawable() {
        // Null means this bar has no frame animation for the voice icon.
        return null;
    }

    /**
     * Seconds counted in the current run; -1 marks that no tick has arrived since
     * startChronometer.
     */
    long chronometerValue = -1;

    @Override
    public void startChronometer() {
        mBinding.tvVoiceTime.setVisibility(View.VISIBLE);
        mBinding.tvVoiceTime.setOnChronometerTickListener(null);
        mBinding.tvVoiceTime.setBase(0);
        chronometerValue = -1;
        mBinding.tvVoiceTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // The first tick reads the base, which setBase(0) above has set to 0 by then, and
                // each later tick adds one. With audioDuration 3, the text runs 00’’, 01’’, 02’’,
                // 03’’, and the fifth tick calls stop() instead.
                if (chronometerValue == -1) {
                    chronometerValue = chronometer.getBase();
                } else {
                    chronometerValue += 1;
                }
                if (chronometerValue > audioDuration) {
                    stop();
                } else {
                    // Setting the text here replaces the Chronometer's own elapsed-time text with
                    // this counter.
                    chronometer.setText(formatTime(chronometerValue));
                }
            }
        });
        mBinding.tvVoiceTime.start();
    }

    private String formatTime(long sec) {
        // Pads one-digit values: 7 gives "07’’" and 42 gives "42’’". Values are never split into
        // minutes.
        return sec < 10 ? "0" + sec + "’’" : sec + "’’";
    }

}
