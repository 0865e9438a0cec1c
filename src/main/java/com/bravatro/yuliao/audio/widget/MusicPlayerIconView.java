/*
 * Shows a floating music icon in a room screen that spins while a track is playing and slides away
 * when tapped to reveal the music box. The view registers on the default EventBus at construction,
 * and every player event re-runs updateView against PlayerModel's current track and state. Tapping
 * the flag makes the root clickable, animates the flag out, uploads a click point tagged with the
 * room and notifies the MusicBoxClickLister. Several layout setters reposition the flag for
 * different room types. release or detaching from the window unregisters from the bus.
 */
package com.bravatro.yuliao.audio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewKt;

import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.xchat_android_core.player.event.CurrentMusicUpdateEvent;
import com.bravatro.xchat_android_core.player.event.MusicPauseEvent;
import com.bravatro.xchat_android_core.player.event.MusicPlayingEvent;
import com.bravatro.xchat_android_core.player.event.MusicStopEvent;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.utils.UploadPointUtils;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MusicPlayerIconView extends FrameLayout implements View.OnClickListener {

    private View rootView;

    private ImageView musicFlag;
    private TextView tvMusicTitle;
    private LinearLayout musicFlagLayout;
    private MusicBoxClickLister musicBoxClickLister;
    /**
     * Once set by hideMusicFlagLayout it is never cleared here, and both slide animations become
     * no-ops.
     */
    private boolean isHideMusicFlag;

    public void setMusicBoxClickLister(MusicBoxClickLister musicBoxClickLister) {
        this.musicBoxClickLister = musicBoxClickLister;
    }

    public MusicPlayerIconView(Context context) {
        super(context);
        init();
    }

    public MusicPlayerIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MusicPlayerIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Registration happens in every constructor, so each instance must later be unregistered
        // through release or detachment.
        EventBus.getDefault().register(this);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_music_player_icon, this, true);
        rootView = findViewById(R.id.fl_root);
        rootView.setOnClickListener(this);
        // The root starts unclickable so touches pass through to views underneath until the music
        // box is shown.
        rootView.setClickable(false);
        musicFlagLayout = findViewById(R.id.music_flag_layout);
        musicFlagLayout.setOnClickListener(this);
        musicFlag = findViewById(R.id.music_flag);
        tvMusicTitle = findViewById(R.id.tv_musicTitle);
        updateView();
    }

    public void hideMusicFlagLayout() {
        isHideMusicFlag = true;
        if (musicFlagLayout != null) musicFlagLayout.setVisibility(View.GONE);
    }

    private void playFlagRotateAnim() {
        // Home party rooms skip the spin unless they are license rooms, so the icon stays still
        // there.
        if (AvRoomDataManager.get().isHomePartyRoom() && !AvRoomDataManager.get().isLicenseRoom()) return;
        Animation rotateAnim = AnimationUtils.loadAnimation(getContext(),
                R.anim.rotate_quick_anim);
        // A linear interpolator keeps the repeated rotation at a constant speed instead of easing
        // at each turn.
        rotateAnim.setInterpolator(new LinearInterpolator());
        musicFlag.startAnimation(rotateAnim);
    }

    private void stopFlagRotateAnim() {
        musicFlag.clearAnimation();
    }

    /**
     * The reverse of showBoxInAnim: the flag starts 80dp to the right and transparent, then slides
     * back to 0 and full opacity after a 150ms delay.
     */
    public void showFlagInAnim() {
        rootView.setClickable(false);
        if (!isHideMusicFlag){
            musicFlagLayout.setTranslationX(ScreenUtils.dp2px(80));
            musicFlagLayout.setAlpha(0);
            musicFlagLayout.setVisibility(View.VISIBLE);
            musicFlagLayout.animate().translationX(0)
                    .alpha(1)
                    .setDuration(150)
                    .setStartDelay(150)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .withEndAction(null)
                    .start();
        }
    }

    private void showBoxInAnim() {
        if (!isHideMusicFlag){
            musicFlagLayout.animate().translationX(ScreenUtils.dp2px(80))
                    .alpha(0)
                    .setDuration(150)
                    .setStartDelay(150)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .withEndAction(() -> {
                        // Hiding only after the fade ends keeps the flag in the layout during the
                        // 150ms slide-out.
                        musicFlagLayout.setVisibility(View.GONE);
                    })
                    .start();
        }

    }

    public void release() {
        stopFlagRotateAnim();
        EventBus.getDefault().unregister(this);
    }

    public void showMusicBox() {
        // A clickable root consumes touches, so taps no longer fall through while the music box is
        // open.
        rootView.setClickable(true);
        showBoxInAnim();
    }

    @Override
    public void onClick(View v) {
        // Only the flag reacts; clicks on the root match no id and do nothing.
        if (v.getId() == R.id.music_flag_layout) {
            showMusicBox();
            JSONObject jsonObject = new JSONObject();
            try {
                // Any exception here, such as missing room info, is printed and the point is still
                // uploaded with whatever the object holds.
                jsonObject.put("room_tag", AvRoomDataManager.get().mCurrentRoomInfo.getTagId() + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            UploadPointUtils.uploadClick("room", "room", "music", jsonObject.toString());
            if (musicBoxClickLister != null) {
                // The listener runs after the slide-out has started and the point is uploaded, and
                // it is skipped when none is set.
                musicBoxClickLister.onClickMusicBox();
            }
        }
    }

    private void updateView() {
        // The spin runs only when a track exists and its state is 1; every other combination
        // clears the animation.
        if (PlayerModel.get().getCurrent() != null) {
            // state 1: playing
            if (PlayerModel.get().getState() == 1) {
                playFlagRotateAnim();
            } else {
                stopFlagRotateAnim();
            }
        } else {
            stopFlagRotateAnim();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The guard avoids a second unregister when release already ran.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * All four player events funnel into updateView on the main thread, which is needed because it
     * touches view animations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlaying(MusicPlayingEvent event) {
        updateView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPause(MusicPauseEvent event) {
        updateView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicStop(MusicStopEvent event) {
        updateView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentMusicUpdate(CurrentMusicUpdateEvent event) {
        updateView();
    }

    public interface MusicBoxClickLister {
        void onClickMusicBox();
    }

    public void setHomePartyType() {
        // License rooms keep their default look, which matches the exemption in
        // playFlagRotateAnim.
        if (AvRoomDataManager.get().isLicenseRoom()) {
            return;
        }
        musicFlag.setImageResource(R.drawable.ic_room_music2);
        musicFlagLayout.setPadding(0, 0, 0, 0);
        musicFlagLayout.setBackground(null);
        tvMusicTitle.setVisibility(GONE);
        setFlagLeftMargin(ScreenUtils.dp2px(78));
        // Drops the flag 17dp and moves it 78dp from the left, with no background or title, for
        // the compact icon-only layout.
        rootView.setPadding(0, ScreenUtils.dp2px(17), 0, 0);
    }

    public void setOrderType() {
        setMusicFlagLayoutMargin(ScreenUtils.dp2px(16),
                0,
                0 ,
                0);
        // Top padding equal to the status bar height keeps the flag below the system bar.
        rootView.setPadding(0, StatusBarUtil.getStatusBarHeight(), 0, 0);
    }

    public void setFlagLeftMargin(int margin) {
        ViewUtils.setMargin(musicFlagLayout, margin, 0, 0, 0);
    }

    public void setMusicFlagLayoutMargin(int left, int top, int right, int bottom) {
        setMusicFlagLayoutMargin(left, top, right, bottom, true);
    }

    public void setMusicFlagLayoutMargin(int left, int top, int right, int bottom, boolean isAnim) {
        ViewUtils.setMargin(musicFlagLayout, left, top, right, bottom);
        // The flag only decides whether a relayout is requested right away; the margins are set
        // either way.
        if (isAnim) musicFlagLayout.requestLayout();
    }

    public int getFlagWidth() {
        if (musicFlagLayout == null) return 0;
        // Returns 0 before the first measure pass or when the layout is absent.
        return musicFlagLayout.getMeasuredWidth();
    }

    public void setFmAvatarPkMode(int start, int top) {
        ViewKt.updateLayoutParams(musicFlagLayout, (ViewGroup.LayoutParams layoutParams) -> {
            // The cast needs the flag's parent to be this FrameLayout, or it throws
            // ClassCastException.
            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) layoutParams;
            layoutParams1.gravity = GravityCompat.START;
            layoutParams1.setMarginStart(start);
            layoutParams1.topMargin = top;
            // The Kotlin lambda must return Unit, so Java returns Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

}
