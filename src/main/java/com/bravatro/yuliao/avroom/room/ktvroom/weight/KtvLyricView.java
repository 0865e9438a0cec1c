/*
 * The KTV room's stage panel (view_ktv_lyric). It shows one of four states at a time: the room's
 * top songs when nobody sings (a tap on a song lane orders that song through the action
 * listener), the download progress of the song about to be sung, the wait before the next song
 * with its singer and a countdown, and the song being sung with its elapsed and total time. A
 * tip line shows errors such as a failed download.
 */
package com.bravatro.yuliao.avroom.room.ktvroom.weight;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean;
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean;
import com.bravatro.yuliao.databinding.ViewKtvLyricBinding;

import java.util.List;
import java.util.Locale;

import im.zego.lyricview.model.ZGKTVLyric;

public class KtvLyricView extends FrameLayout {

    /**
     * Actions the panel asks the room to carry out.
     */
    public interface OnActionListener {
        void onSongOrder(KtvSongBean songBean);
    }

    private final ViewKtvLyricBinding binding;
    private OnActionListener onActionListener;
    private CountDownTimer waitTimer;
    /**
     * Lyric of the song being sung, as text and as the player's lyric model.
     */
    private String lyric;
    private ZGKTVLyric zgktvLyric;
    private long currentTimeMillis;

    public KtvLyricView(Context context) {
        this(context, null);
    }

    public KtvLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewKtvLyricBinding.inflate(LayoutInflater.from(context), this, true);
        setBulletLayout(null);
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    private void showOnly(View shown) {
        View[] layouts = {binding.layoutBullet, binding.layoutLoading, binding.layoutLyricWait, binding.layoutLyricSong};
        for (View v : layouts) {
            v.setVisibility(v == shown ? VISIBLE : GONE);
        }
        binding.tvTip.setVisibility(GONE);
    }

    private void cancelWaitTimer() {
        if (waitTimer != null) {
            waitTimer.cancel();
            waitTimer = null;
        }
    }

    /**
     * Shows the room's top songs; with none, the whole panel stays empty.
     */
    public void setBulletLayout(List<KtvTopSongBean> songTopList) {
        cancelWaitTimer();
        if (songTopList == null || songTopList.isEmpty()) {
            showOnly(null);
            return;
        }
        showOnly(binding.layoutBullet);
        binding.tvBulletTitle.setText("热门歌曲");
        View[] lanes = {binding.bulletView, binding.bulletView2, binding.bulletView3};
        for (int i = 0; i < lanes.length; i++) {
            if (i < songTopList.size()) {
                KtvTopSongBean song = songTopList.get(i);
                lanes[i].setVisibility(VISIBLE);
                lanes[i].setOnClickListener(v -> {
                    if (onActionListener != null) {
                        onActionListener.onSongOrder(song);
                    }
                });
            } else {
                lanes[i].setVisibility(GONE);
                lanes[i].setOnClickListener(null);
            }
        }
    }

    /**
     * Shows the song being sung.
     */
    public void setLyric(String lyric, ZGKTVLyric zgktvLyric) {
        cancelWaitTimer();
        this.lyric = lyric;
        this.zgktvLyric = zgktvLyric;
        showOnly(binding.layoutLyricSong);
    }

    /**
     * Shows the download of the next song; progress is a fraction (0 .. 1) or a percent.
     */
    public void setLoadingProgress(float progress, String nick) {
        cancelWaitTimer();
        showOnly(binding.layoutLoading);
        float percent = progress <= 1f ? progress * 100f : progress;
        binding.progressKtvLoading.setProgress(percent);
        binding.tvProgressKtvLoading.setText(String.format(Locale.getDefault(), "%s的歌曲加载中 %d%%",
                nick == null ? "" : nick, (int) percent));
    }

    /**
     * Shows who sings next and what, counting down waitMillis when it is positive.
     */
    public void setWaitLayout(String nick, String songName, long waitMillis) {
        cancelWaitTimer();
        showOnly(binding.layoutLyricWait);
        binding.tvLyricWaitTitle.setText(songName);
        String next = "下一首演唱：" + (nick == null ? "" : nick);
        binding.tvLyricWaitNext.setText(next);
        if (waitMillis > 0) {
            waitTimer = new CountDownTimer(waitMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.tvLyricWaitNext.setText(next + " " + (millisUntilFinished / 1000 + 1) + "s");
                }

                @Override
                public void onFinish() {
                    binding.tvLyricWaitNext.setText(next);
                }
            }.start();
        }
    }

    public void setTip(String tip) {
        binding.tvTip.setVisibility(TextUtils.isEmpty(tip) ? GONE : VISIBLE);
        binding.tvTip.setText(tip);
    }

    /**
     * Shows elapsed and total time of the song being sung as mm:ss/mm:ss.
     */
    public void setSongTime(long currentTimeMillis, long totalTimeMillis) {
        binding.tvLyricSongTime.setText(format(currentTimeMillis) + "/" + format(totalTimeMillis));
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    private static String format(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelWaitTimer();
        super.onDetachedFromWindow();
    }
}
