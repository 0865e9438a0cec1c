/*
 * A KTV-room control panel that shows the current singer's avatar and name, the queued-song count
 * and next title, and the skip, original/backing track, settings and order-song buttons. reInit,
 * setSingingSong and allNoSinger read shared state from the KtvSongManager and AvRoomDataManager
 * singletons and the current uid, then show or hide controls by mic and manager status. Every
 * click passes one shared 800 ms throttle, uploads a click point, then goes to the host's
 * OnActionListener. SVGA animations are decoded from assets asynchronously and stopped when the
 * view is detached.
 */
package com.bravatro.yuliao.avroom.room.ktvroom.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean;
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager;
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVCopyrightedSong;
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVPlayerManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;

public class KtvOperateView extends ConstraintLayout implements View.OnClickListener {

    private TextView operateSkip, songModelOriginal, songModelBacking, operateSetting;
    private View clickSingerAvatar, layoutSongModel;
    private ImageView singerAvatar;
    private SVGAImageView bgSvgaImage;
    private TextView singerName, songNum, songName;
    private SVGAImageView svgaOrderSong;
    private boolean isDetached;


    /**
     * Null until setOnActionListener is called; each click case checks it, so early clicks are
     * still throttled and logged but go nowhere.
     */
    private OnActionListener mOnActionListener;
    /**
     * Set by setSingingSong and cleared by allNoSinger; it is handed to onClickAvatar as is, so
     * the listener gets null when nobody is singing.
     */
    private KtvSongBean mKtvSongBean;

    public KtvOperateView(Context context) {
        this(context,null);
    }

    public KtvOperateView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The other two constructors delegate here, so inflation and listener wiring run exactly once
     * whether the view is built in code or from XML.
     */
    public KtvOperateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's children directly, which is what lets
        // onFindView's findViewById calls succeed; it must run before onFindView.
        inflater.inflate(R.layout.view_ktv_operate, this);
        onFindView();
    }

    private void onFindView() {
        singerName = findViewById(R.id.tv_singer_name);
        songNum = findViewById(R.id.tv_operate_song_num);
        songName = findViewById(R.id.tv_operate_next_song_name);
        operateSkip = findViewById(R.id.tv_operate_skip);
        layoutSongModel = findViewById(R.id.layout_operate_song_model);
        songModelOriginal = findViewById(R.id.tv_operate_song_original);
        songModelBacking = findViewById(R.id.tv_operate_song_backing);
        operateSetting = findViewById(R.id.tv_operate_setting);
        singerAvatar = findViewById(R.id.iv_singer_avatar);
        bgSvgaImage = findViewById(R.id.svga_singer_avatar);
        clickSingerAvatar = findViewById(R.id.click_singer_avatar);
        svgaOrderSong = findViewById(R.id.svga_order_song);

        songNum.setOnClickListener(this);
        operateSkip.setOnClickListener(this);
        songModelOriginal.setOnClickListener(this);
        songModelBacking.setOnClickListener(this);
        operateSetting.setOnClickListener(this);
        svgaOrderSong.setOnClickListener(this);
        clickSingerAvatar.setOnClickListener(this);

        // The order-song animation starts at construction, not when a song state is applied.
        startBtnSvga();
    }

    /**
     * Chooses between the two refresh paths from the manager's current state, so callers need not
     * know whether a song is playing.
     */
    public void reInit() {
        if (KtvSongManager.INSTANCE.isSingingSongExist()) {
            KtvSongBean ktvSongBean = KtvSongManager.INSTANCE.getSongSinging();
            setSingingSong(ktvSongBean);
        } else {
            allNoSinger();
        }
    }

    /**
     * 设置正在唱的歌曲
     */
    public void setSingingSong(KtvSongBean ktvSongBean) {
        // The argument is dereferenced on the next line, so a null song throws; allNoSinger is the
        // path for "no singer".
        mKtvSongBean = ktvSongBean;
        userOnSinger(mKtvSongBean.getAvatar(), this.mKtvSongBean.getNick());
        // The count is the whole order list, and element 1 is shown as "next", so element 0 is
        // taken to be the current song: a list of 3 shows "已点(3)" and the title of item 1.
        songNum.setText("已点("+KtvSongManager.INSTANCE.getOrderSongList().size()+")");
        if (KtvSongManager.INSTANCE.getOrderSongList().size() > 1) {
            KtvSongBean ktvSongBean1 = KtvSongManager.INSTANCE.getOrderSongList().get(1);
            if (ktvSongBean1 != null) {
                songName.setText("下一首："+ktvSongBean1.getSongName());
            } else {
                songName.setText("没有歌啦，快去点歌");
            }
        } else {
            songName.setText("没有歌啦，快去点歌");
        }
        // 设置控制按钮状态
        if (AvRoomDataManager.get().isOnMic(AuthModel.get().getCurrentUid())) {
            setOnMicState();
            if (KtvSongManager.INSTANCE.isSingingSongExist()) {
                ViewUtils.setVisible(layoutSongModel);
            } else {
                ViewUtils.setGone(layoutSongModel);
            }
        } else {
            setDownMicState();
        }
    }

    /**
     * 点歌按钮动画
     */
    private void startBtnSvga() {
        // The callback gets either a decoded item or a throwable; on failure the button is hidden,
        // and since svgaOrderSong is the order-song click target, that entry point disappears with
        // it.
        SvgaParserUtil.decodeFromAssets("ktv_order.svga")
                .subscribe((videoItem, throwable) -> {
                    if (isDetached) {
                        return;
                    }
                    if (videoItem != null) {
                        ViewUtils.setVisible(svgaOrderSong);
                        if (svgaOrderSong.isAnimating()) {
                            svgaOrderSong.stopAnimation();
                        }
                        // Any running animation is stopped before its drawable is swapped so the
                        // new item starts from its first frame.
                        svgaOrderSong.setImageDrawable(new SVGADrawable(videoItem));
                        svgaOrderSong.startAnimation();
                    } else {
                        ViewUtils.setGone(svgaOrderSong);
                    }
                });
    }

    /**
     * 停止点歌按钮动画
     */
    private void stopBtnSvga() {
        if (svgaOrderSong != null) {
            svgaOrderSong.stopAnimation();
            ViewUtils.setGone(svgaOrderSong);
        }
    }

    /**
     * 麦位光效动画
     */
    private void startMicSvga() {
        // Resumes a paused halo only when the background already holds an SVGADrawable; the asset
        // is then decoded again regardless.
        if (bgSvgaImage != null && bgSvgaImage.getBackground() != null
        && bgSvgaImage.getBackground() instanceof SVGADrawable && !bgSvgaImage.isAnimating()) {
            bgSvgaImage.startAnimation();
        }

        SvgaParserUtil.decodeFromAssets("ktv_singer_head.svga")
                .subscribe((videoItem, throwable) -> {
                    // Decoding finishes later, and the singer may have stopped meanwhile, so the
                    // state is re-checked and the default avatar shown instead of starting the
                    // halo.
                    if (isDetached) {
                        return;
                    }
                    if (!KtvSongManager.INSTANCE.isSingingSongExist()) {
                        bgSvgaImage.setImageResource(R.drawable.default_ktv_room_avatar);
                        return;
                    }
                    if (videoItem != null) {
                        if (bgSvgaImage.isAnimating()) {
                            bgSvgaImage.stopAnimation();
                        }
                        bgSvgaImage.setImageDrawable(new SVGADrawable(videoItem));
                        bgSvgaImage.startAnimation();
                    }
                });
    }

    /**
     * Clears the remembered song first so a later avatar click reports null.
     */
    public void allNoSinger() {
        mKtvSongBean = null;
        userDownSinger();
    }

    /**
     * 已经上麦的状态设置
     */
    private void setOnMicState() {
        // Skip is offered to the person currently singing or to a room manager; settings are
        // always shown once on mic.
        if (KtvSongManager.INSTANCE.isSongSinger() || AvRoomDataManager.get().isManager()) {
            ViewUtils.setVisible(operateSkip);
        } else {
            ViewUtils.setGone(operateSkip);
        }
        ViewUtils.setVisible(operateSetting);
        setSongModel();
    }

    /**
     * 设置音轨
     */
    public void setSongModel() {
        // With no song playing the track switch is hidden and its buttons keep whatever enabled
        // and selected state they last had.
        if (!KtvSongManager.INSTANCE.isSingingSongExist()) {
            ViewUtils.setGone(layoutSongModel);
            return;
        }
        ViewUtils.setVisible(layoutSongModel);
        ZGKTVCopyrightedSong song = ZGKTVPlayerManager.getInstance().getSong(KtvSongManager.INSTANCE.getSongSingingZgSongId());
        if (song != null) {
            songModelOriginal.setEnabled(song.isHasOriginal());
            songModelBacking.setEnabled(song.isHasAccompany());
        } else {
            songModelOriginal.setEnabled(false);
            songModelBacking.setEnabled(false);
        }
        KtvSongBean ktvSongBean = KtvSongManager.INSTANCE.getSongSinging();
        if (ktvSongBean != null) {
            // Exactly one button is selected: original when getOriginPlay is true, otherwise
            // backing, which is also the default when no singing song is returned.
            if (!ktvSongBean.getOriginPlay()) {
                songModelBacking.setSelected(true);
                songModelOriginal.setSelected(false);
            } else {
                songModelBacking.setSelected(false);
                songModelOriginal.setSelected(true);
            }
        } else {
            songModelBacking.setSelected(true);
            songModelOriginal.setSelected(false);
        }
    }

    /**
     * 未上麦的状态设置
     */
    private void setDownMicState() {
        ViewUtils.setGone(layoutSongModel);
        setAdminBtn();
    }

    /**
     * Off mic, only managers get skip and settings, both shown or both hidden together.
     */
    private void setAdminBtn() {
        if (AvRoomDataManager.get().isManager()) {
            ViewUtils.setVisible(operateSetting);
            ViewUtils.setVisible(operateSkip);
        } else {
            ViewUtils.setGone(operateSkip);
            ViewUtils.setGone(operateSetting);
        }
    }

    private void userOnSinger(String singerAvatar1, String singerName1) {
        ViewUtils.setVisible(singerAvatar);
        ImageLoadUtils.loadAvatar(singerAvatar.getContext(), singerAvatar1, singerAvatar);
        ViewUtils.setVisible(singerName);
        singerName.setText(singerName1);
        startMicSvga();
    }

    /**
     * Resets the panel to its empty look; the order-song button is left untouched.
     */
    private void userDownSinger() {
        ViewUtils.setGone(singerAvatar);
        songNum.setText("已点(0)");
        songName.setText("没有歌啦，快去点歌");
        ViewUtils.setGone(operateSkip);
        ViewUtils.setGone(operateSetting);
        ViewUtils.setGone(singerName);
        if (bgSvgaImage.isAnimating()) {
            bgSvgaImage.stopAnimation();
        }
        bgSvgaImage.setImageResource(R.drawable.default_ktv_room_avatar);
        // setSongModel re-reads the manager, so the track switch is hidden here only if the
        // manager also reports no singing song.
        setSongModel();
    }

    /**
     * Both animations are stopped on detach; the halo is restarted by startMicSvga on the next
     * setSingingSong, while the order-song animation is started only from onFindView.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isDetached = true;
        if (bgSvgaImage != null) {
            bgSvgaImage.stopAnimation();
        }
        if (svgaOrderSong != null) {
            svgaOrderSong.stopAnimation();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isDetached = false;
    }

    /**
     * Zero at first, so the first click always passes because the current time far exceeds 800 ms.
     */
    private long clickTime = 0;
    /**
     * One window is shared by all buttons and public callers: a tap at 10000 ms passes and stores
     * 10000; a tap at 10500 (elapsed 500) is refused with a toast and does not move clickTime, so
     * a tap at 10801 passes.
     */
    public boolean canClick() {
        long elapsed = CurrentTimeUtils.getCurrentTime() - clickTime;
        if (elapsed < 800) {
            SingleToastUtil.showToast("操作频繁，请稍后再试");
            return false;
        }
        clickTime = CurrentTimeUtils.getCurrentTime();
        return true;
    }

    @Override
    public void onClick(View v) {
        // Each case follows the same order: throttle, upload the click point, then forward to the
        // listener; a throttled click returns before logging.
        switch (v.getId()) {
            case R.id.tv_operate_skip: // 切歌
                if (!canClick()) {
                    return;
                }
                UploadPointUtils.uploadClick("g_room", "ktv_room", "cut_song");
                if (mOnActionListener != null) {
                    mOnActionListener.onSkipSong();
                }
                break;
            case R.id.tv_operate_song_original: // 原唱
                if (!canClick()) {
                    return;
                }
                UploadPointUtils.uploadClick("g_room", "ktv_room", "original_singer");
                if (mOnActionListener != null) {
                    mOnActionListener.onSongModelOriginal();
                }
                break;
            case R.id.tv_operate_song_backing: // 伴奏
                if (!canClick()) {
                    return;
                }
                UploadPointUtils.uploadClick("g_room", "ktv_room", "accompaniment");
                if (mOnActionListener != null) {
                    mOnActionListener.onSongModelBacking();
                }
                break;
            case R.id.tv_operate_song_num: // 已点列表
                if (!canClick()) {
                    return;
                }
                UploadPointUtils.uploadClick("g_room", "ktv_room", "already_choose");
                if (mOnActionListener != null) {
                    // Index 1 here and 0 from the order-song button tell the listener which entry
                    // point opened the song list.
                    mOnActionListener.onOpenSongList(1);
                }
                break;
            case R.id.tv_operate_setting: // 设置
                if (!canClick()) {
                    return;
                }
                UploadPointUtils.uploadClick("g_room", "ktv_room", "set_up");
                if (mOnActionListener != null) {
                    mOnActionListener.onOpenSetting();
                }
                break;
            case R.id.click_singer_avatar: // 歌手头像
                if (!canClick()) {
                    return;
                }
                UploadPointUtils.uploadClick("g_room", "ktv_room", "sing_on_stage");
                if (mOnActionListener != null) {
                    // Passes the remembered song, which is null after allNoSinger.
                    mOnActionListener.onClickAvatar(mKtvSongBean);
                }
                break;
            case R.id.svga_order_song: // 点歌
                if (!canClick()) {
                    return;
                }
                UploadPointUtils.uploadClick("g_room", "ktv_room", "choose_song");
                if (mOnActionListener != null) {
                    mOnActionListener.onOpenSongList(0);
                }
                break;
            default:
                break;
        }
    }

    public void setOnActionListener(OnActionListener listener) {
        this.mOnActionListener = listener;
    }

    /**
     * onUpMic is declared but never invoked by this view; the other callbacks map one-to-one to
     * the click cases.
     */
    public interface OnActionListener {

        /**
         * 上麦
         */
        void onUpMic();

        /**
         * 点击歌手头像
         */
        void onClickAvatar(KtvSongBean ktvSongBean);

        /**
         * 切歌
         */
        void onSkipSong();

        /**
         * 伴奏
         */
        void onSongModelBacking();

        /**
         * 原唱
         */
        void onSongModelOriginal();

        /**
         * 打开设置
         */
        void onOpenSetting();

        /**
         * 打开歌曲列表
         */
        void onOpenSongList(int selectIndex);
    }
}
