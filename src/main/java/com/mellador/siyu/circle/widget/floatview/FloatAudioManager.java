/*
 * Drives one floating player that plays one circle voice post at a time and mirrors its state onto
 * an overlay added to each activity's decor view. execute starts or toggles playback for a post,
 * creates the ExoMediaPlayer and its listeners on first use, then attaches or refreshes the
 * overlay for that activity. Activities report resume, pause and stop through updateViewState,
 * which shows, hides or pauses accordingly. All overlays share one FloatStateInfo, and the head of
 * mMediaList is the current post. When a track ends or is skipped, doNext drops it and fetches
 * another from the sound pool. release tears everything down and clears the singleton.
 */
package com.mellador.siyu.circle.widget.floatview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.FileUtils;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.Constants;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.avroom.gift.GiftDialogV2;
import com.bravatro.yuliao.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.event.CircleAudioPlayStateEvent;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.mellador.siyu.circle.widget.exoplayer.ExoMediaPlayer;
import com.mellador.siyu.circle.widget.exoplayer.OnPlayerStateListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FloatAudioManager {

    /**
     * The overlay most recently attached or resumed. Play state and progress ticks are pushed only
     * to this one, not to every overlay in sViewMap.
     */
    private FloatAudioContainer mLatestView = null;
    /**
     * 主线程handler
     */
    private Handler mUIHandler = null;
    /**
     * 进度handler
     */
    private Handler mProgressHandler = null;


    //播放器
    private ExoMediaPlayer mPlayer;
    //是否用户手动暂停
    private boolean isPauseByUser = false;

    /**
     * While true, requestMedia returns at once, so only one sound-pool fetch is in flight. The
     * subscriber callback and release reset it.
     */
    private boolean isRequestMedia = false;
    /**
     * Blocks repeated like taps until the thumbs-up response arrives. The callback and release
     * reset it.
     */
    private boolean isRequestLike = false;

    /**
     * The shared instance. release sets it to null so that the next getInstance builds fresh
     * state.
     */
    private static FloatAudioManager sManager;

    /**
     * Requests and releases audio focus. release sets it to null.
     */
    private SocialAudioManager mAudioManager;

    /**
     * Lazily creates the manager. After release, a new instance starts with the default position
     * and an empty queue.
     */
    public static FloatAudioManager getInstance() {
        if (sManager == null) {
            synchronized (FloatAudioManager.class) {
                if (sManager == null) {
                    sManager = new FloatAudioManager();
                }
            }
        }
        return sManager;
    }

    /**
     * Shared state handed to every overlay's updateFloatState, so position, pack-up, play state
     * and progress carry over when the user moves between activities.
     */
    private FloatStateInfo mFloatInfo;
    /**
     * The default overlay corner is 240dp in from the right edge and 200dp up from the bottom,
     * computed once at class load. For example, a 1080px-wide screen at density 3 gives X = 1080 -
     * 720 = 360.
     */
    private static final float default_OffsetX = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(240);
    private static final float default_OffsetY = ScreenUtils.getScreenHeight() - ScreenUtils.dp2px(200);

    //view与Activity的存储关系
    private static HashMap<Integer, FloatAudioContainer> sViewMap = new HashMap<>();

    /**
     * execute sets it to true and release sets it to false. attachView and updateViewState add
     * overlays only while it is true.
     */
    private static boolean isShowing;
    private SocialAudioManager.OnFocusListener mFocusListener;
    /**
     * Collects the like, gift and sound-pool subscriptions so that release can dispose them all at
     * once.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * The no-argument Handler binds to the looper of the thread that first calls getInstance.
     * Progress ticks run on that thread.
     */
    private FloatAudioManager() {
        mFloatInfo = new FloatStateInfo();
        mFloatInfo.mLocationX = default_OffsetX;
        mFloatInfo.mLocationY = default_OffsetY;
        mUIHandler = new Handler();
        mProgressHandler = new Handler();
        mAudioManager = new SocialAudioManager();
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Adds a full-screen FloatAudioContainer to this activity's window, seeds it with the shared
     * state and routes its drag and button callbacks back into this manager. It does nothing
     * unless isShowing is true. Each call creates a new container and overwrites any map entry for
     * the same decor view.
     */
    public void attachView(final Activity context) {
        L.d("FloatAudio", "attachView() called with: context = [" + context + "],  isShowing = " + isShowing);
        if (isShowing) {
            //请求音频焦点
            mAudioManager.requestTheAudioFocus(context);

            ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
            FloatAudioContainer floatAudioContainer = new FloatAudioContainer(context);
            decorView.addView(floatAudioContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            floatAudioContainer.updateFloatState(mFloatInfo);

            floatAudioContainer.setOnDragViewListener(new FloatAudioContainer.OnDragListener() {
                @Override
                public void onDrag(float x, float y) {
                    // Dragging writes the position back into shared state, so the overlay in the
                    // next activity opens at the same spot.
                    if (mFloatInfo != null) {
                        mFloatInfo.mLocationY = y;
                        mFloatInfo.mLocationX = x;
                    }
                }

                @Override
                public void onPackUp(boolean packUp) {
                    if (mFloatInfo != null) {
                        mFloatInfo.mIsPackUp = packUp;
                    }
                }

                @Override
                public void onDragToDismiss() {
                    // This activity's overlay is detached first. release(true) then releases the
                    // remaining overlays, the player and the handlers, posts a stopped event for
                    // the current post and clears the singleton.
                    detachView(context);
                    getCurVoiceInfo();
                    release(true);
                }
            });
            floatAudioContainer.setOnClickActionListener(new FloatAudioContainer.OnClickActionListener() {
                @Override
                public void clickPlayControl() {
                    UploadPointUtils.uploadClick("circle_b", "music_box", "play");
                    // A tap needs a current post. If the player has not been created yet, the tap
                    // does nothing beyond the upload.
                    if (getCurVoiceInfo() == null) {
                        Toast.makeText(context, "当前无可播放语音", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (mPlayer != null) {
                        if (mPlayer.isPlaying()) {
                            pauseByUser();
                        } else {
                            play(context);
                        }
                    }
                }

                @Override
                public void clickNext() {
                    UploadPointUtils.uploadClick("circle_b", "music_box", "next_music");
                    doNext(context);
                }

                @Override
                public void clickLike() {
                    UploadPointUtils.uploadClick("circle_b", "music_box", "like");
                    MeCircleBean info = getCurVoiceInfo();
                    if (info == null) {
                        return;
                    }
                    doClickLike();
                }

                @Override
                public void clickAvatar() {
                    UploadPointUtils.uploadClick("circle_b", "music_box", "home_page");
                    // Avatar taps are ignored while the overlay sits on the circle detail screen.
                    if (context instanceof CircleDetailActivity) {
                        return;
                    }
                    MeCircleBean info = getCurVoiceInfo();
                    if (info == null) {
                        return;
                    }
                    UIHelper.showUserInfoAct(context, getCurVoiceInfo().me.getUid());
                }

                @Override
                public void clickGift() {
                    UploadPointUtils.uploadClick("circle_b", "music_box", "gift");
                    doSendGift(context);
                }
            });
            // Registered under the decor view hash so that detachView and updateViewState can find
            // the overlay for the same window.
            sViewMap.put(decorView.hashCode(), floatAudioContainer);
            mLatestView = floatAudioContainer;
        }
    }

    /**
     * Drops the current head and posts a stopped event for it. Because add2List keeps at most one
     * entry, the queue is empty after this removal. The player is then paused, focus is released,
     * progress ticks stop, the overlay is blanked, and requestMedia loads the next post when the
     * fetch returns.
     */
    private void doNext(Context context) {
        if (mPlayer == null) return;
        if (mMediaList != null && mMediaList.size() > 0) {
            MeCircleBean meCircleBean = mMediaList.remove(0);
            if (meCircleBean != null)
                EventBus.getDefault().post(new CircleAudioPlayStateEvent(meCircleBean.id, false));
        }
        if (mMediaList != null && mMediaList.size() > 0) {
            try {
                mFloatInfo.mIsPlay = false;
                playNewAudio(context);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // Marked as a user pause, so a later resume in updateViewState does not restart the
            // emptied player.
            isPauseByUser = true;
            mPlayer.pause();
            mAudioManager.releaseTheAudioFocus();
            mProgressHandler.removeCallbacks(mProgressRunnable);

            mFloatInfo.mIsPlay = false;
            mFloatInfo.mAvatarUrl = "";
            mFloatInfo.mAvatarRotation = 0;
            mFloatInfo.mCurTime = 0;
            mFloatInfo.mTotalTime = 0;
            mFloatInfo.mIsLike = 0;
            if (mLatestView != null) {
                mLatestView.updateFloatState(mFloatInfo);
            }
            requestMedia(context);
        }
    }

    /**
     * Toggles thumbs-up on the current post. It sends -1 when the post is already liked, otherwise
     * 1. A successful result, or code 206, updates the overlay through clickLike. A null result
     * with an error shows a network tip.
     */
    private void doClickLike() {
        MeCircleBean meCircleBean = getCurVoiceInfo();
        if (!isRequestLike && meCircleBean != null) {
            isRequestLike = true;
            Disposable disposable = getViewModel().thumbsup(meCircleBean, meCircleBean.getIsThumbsup() != 0 ? -1 : 1)
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(new BiConsumer<ServiceResult<SimpleUserInfo>, Throwable>() {
                        @Override
                        public void accept(ServiceResult<SimpleUserInfo> result, Throwable throwable) throws Exception {
                            isRequestLike = false;
                            if (result != null && (result.isSuccess() || result.getCode() == 206)) {
                                clickLike(meCircleBean.id, 1);
                            } else if (throwable != null) {
                                ErrorTipUtils.showNetErrorTip(throwable);
                            }
                        }
                    });
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * Opens the gift dialog for the current post's author. Only the single-recipient callback
     * acts. On success it shows a toast and adjusts local balances: backpack gifts change the
     * backpack count, while other gifts deduct goldPrice × starOpt. For example, price 10 with
     * starOpt 3 deducts 30 gold.
     */
    private void doSendGift(Context context) {
        MeCircleBean meCircleBean = getCurVoiceInfo();
        if (meCircleBean != null) {
            GiftDialogV2 mDialog = new GiftDialogV2(context, meCircleBean.me.getUid(), 2, "circle_b", "gift_1");
            mDialog.setBusinessModule("circle_b");   //所属模块id
            mDialog.setGiftDialogV2BtnClickListener(new OnGiftDialogV2BtnClickListener() {
                @Override
                public void onSendGiftV2BtnClick(GiftInfo giftInfo, long uid, int starOpt, String OptText, boolean isKnap, int sourceType) {
                    Disposable disposable = GiftModel.get()
                            .sendSquarePersonGift(meCircleBean.id, meCircleBean.me.getUid(),
                                    giftInfo.getGiftId(), starOpt, isKnap, sourceType)
                            .subscribe(new Consumer<GiftReceiveInfo>() {
                                @Override
                                public void accept(GiftReceiveInfo res) throws Exception {
                                    SingleToastUtil.showToast("打赏成功");
                                    if (isKnap) {
                                        PayModel.get().changeGiftKnapMsg(sourceType, starOpt);
                                    } else {
                                        PayModel.get().minusGold(giftInfo.getGoldPrice() * starOpt);  // 扣除余额
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    ErrorTipUtils.showNetErrorTip(throwable);
                                }
                            });
                    mCompositeDisposable.add(disposable);
                }

                @Override
                public void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> micUidList, int giftNum, String diamomds, boolean isRoomNoble, boolean isNoble, int userGiftPurseType) {
                }
            });
            mDialog.show();
        }
    }

    /**
     * The queue head is the current post. Returns null when the queue is empty, which most callers
     * check before acting.
     */
    private MeCircleBean getCurVoiceInfo() {
        if (mMediaList != null && mMediaList.size() > 0) {
            return mMediaList.get(0);
        }
        return null;
    }

    /**
     * Clears the overlay's listeners, removes it from this window, releases it and drops its map
     * entry. When the last overlay goes, audio focus is released. Any exception is printed and
     * ignored.
     */
    public void detachView(Activity activity) {
        L.d("FloatAudio", "detachView() called with: context = [" + activity + "],  isShowing = " + isShowing);

        try {
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            int hashCode = decorView.hashCode();
            if (sViewMap.containsKey(hashCode)) {
                sViewMap.get(hashCode).setOnClickActionListener(null);
                sViewMap.get(hashCode).setOnDragViewListener(null);
                decorView.removeView(sViewMap.get(hashCode));
                sViewMap.get(hashCode).release();
                sViewMap.remove(hashCode);
                if (sViewMap.size() == 0) {
                    mAudioManager.releaseTheAudioFocus();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With isClear, releases every container still in the map, but does not remove them from their
     * decor views. It then stops the player, cancels all handler work, drops references and clears
     * the singleton. Afterwards this instance holds null player, state and handlers, so callers
     * must go through getInstance again.
     */
    public void release(boolean isClear) {
        if (sViewMap != null && isClear) {
            // Removal goes through the iterator, so entries can be dropped while walking the map
            // without a ConcurrentModificationException.
            Iterator<Map.Entry<Integer, FloatAudioContainer>> iterator = sViewMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, FloatAudioContainer> next = iterator.next();
                next.getValue().release();
                iterator.remove();
            }
            sViewMap.clear();
        }
        if (mPlayer != null) {
            if (getCurVoiceInfo() != null)
                EventBus.getDefault().post(new CircleAudioPlayStateEvent(getCurVoiceInfo().id, false));
            mPlayer.release();
            mPlayer = null;
        }
        if (mProgressHandler != null) {
            mProgressHandler.removeCallbacksAndMessages(null);
            mProgressHandler = null;
        }
        if (mUIHandler != null) {
            mUIHandler.removeCallbacksAndMessages(null);
            mUIHandler = null;
        }
        mAudioManager = null;

        sManager = null;
        mFloatInfo = null;
        mLatestView = null;
        isShowing = false;
        if (mFocusListener != null) {
            mFocusListener = null;
        }
        isRequestMedia = false;
        isRequestLike = false;
        if (mCompositeDisposable != null) {
            // Disposing cancels pending like, gift and sound-pool callbacks so that they don't run
            // against the nulled state.
            mCompositeDisposable.dispose();
        }
    }


    /**
     * Playback queue. Only index 0, the current post, is ever read for playback.
     */
    private ArrayList<MeCircleBean> mMediaList = new ArrayList();

    /**
     * Returns true when the post has the same id as the current head, which tells execute to
     * toggle play and pause instead of loading. Otherwise it stops the old head's ring animation
     * via an event, replaces the queue with the new post and returns false. Null input changes
     * nothing and returns false.
     */
    private boolean add2List(MeCircleBean meCircleBean) {
        if (mMediaList == null) {
            mMediaList = new ArrayList<>();
        }
        if (meCircleBean != null) {
            if (mMediaList.size() > 0 && mMediaList.get(0).id.equals(meCircleBean.id)) {
                return true;
            } else {
                if (mMediaList != null && mMediaList.size() > 0) {
                    //每一个数据移除的时候先停止圆环动画
                    EventBus.getDefault().post(new CircleAudioPlayStateEvent(mMediaList.get(0).id, false));
                }
                mMediaList.clear();
                mMediaList.add(0, meCircleBean);
            }
        }
        return false;
    }

    private void initMediaPlayer(Context context) throws FileNotFoundException {

        // The application context keeps the player from holding a reference to any activity.
        mPlayer = new ExoMediaPlayer(context.getApplicationContext());
        File f = FileUtils.getCacheDirectory(context, Constants.CACHE_DIR);

        // Audio is cached in a hidden .audioTemp folder under the app cache directory.
        mPlayer.setCachePath(f.getAbsolutePath() + File.separator + ".audioTemp");
    }

    /**
     * Every callback captures the application context of the context passed here, so later doNext
     * and play calls from these listeners hold no reference to any activity.
     */
    private void initListener(Context context) {
        final Context appContext = context.getApplicationContext();
        mPlayer.setOnCompleteListener(new OnPlayerStateListener.OnCompleteListener() {
            @Override
            public void onComplete() {
                //播放完成 需要播放下一条
                doNext(appContext);
            }
        });

        mPlayer.setOnPlayStateListener(new OnPlayerStateListener.OnPlayStateListener() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onPlay() {
                //缓存完成，进行播放
                mFloatInfo.mCurTime = mPlayer.getCurrentPosition();
                mFloatInfo.isLoading = false;
                play(appContext);
            }

            @Override
            public void onLoading() {
                //正在缓存中
                mFloatInfo.isLoading = true;
            }

            @Override
            public void onRenderFirstFrame() {
            }
        });

        //设置焦点监听
        mFocusListener = new SocialAudioManager.OnFocusListener() {
            @Override
            public void focusPlay() {
                play(appContext);
            }

            @Override
            public void focusPause() {
                // Losing focus pauses without setting isPauseByUser, so a later resume in
                // updateViewState restarts playback.
                mPlayer.pause();
                mAudioManager.releaseTheAudioFocus();
                mFloatInfo.mIsPlay = false;
                if (mLatestView != null) {
                    mLatestView.updateFloatState(mFloatInfo);
                }
            }
        };
        mAudioManager.setFocusListener(mFocusListener);
    }

    private void playNewAudio(Context context) throws FileNotFoundException {
        // Loads the current head: it copies like state, avatar and duration into shared state and
        // prepares the new source. Duration seconds become milliseconds, so 12 s gives 12000.
        // The head must be non-null and the player created. Sound starts only when onPlay fires.
        mFloatInfo.mIsLike = getCurVoiceInfo().isThumbsup;
        mFloatInfo.mAvatarUrl = getCurVoiceInfo().me.getAvatar();
        mFloatInfo.mAvatarRotation = 0;
        mFloatInfo.mTotalTime = getCurVoiceInfo().getSoundDuration() * 1000;
        mPlayer.stop();
        mPlayer.setDataSourcePath(getCurVoiceInfo().getSound());
        mPlayer.prepare();
    }

    private void play(Context context) {
        //请求音频焦点
        mAudioManager.requestTheAudioFocus(context);

        if (getCurVoiceInfo() == null) return;
        // The player is started only if idle, so repeated calls don't restart a running track.
        if (!mPlayer.isPlaying()) mPlayer.play();
        EventBus.getDefault().post(new CircleAudioPlayStateEvent(getCurVoiceInfo().id, true));
        isPauseByUser = false;
        mFloatInfo.mIsPlay = true;
        if (mLatestView != null) {
            mLatestView.updateFloatState(mFloatInfo);
        }
        int queueSize;
        if (mMediaList != null) {
            queueSize = mMediaList.size();
        }
        if (mProgressHandler != null) {
            // Clearing pending messages before posting means repeated play calls never stack
            // progress runnables, so only one 100 ms tick loop runs.
            mProgressHandler.removeCallbacksAndMessages(null);
            mProgressHandler.postDelayed(mProgressRunnable, 100);
        }

    }

    private void pauseByUser() {
        // Setting this flag keeps updateViewState on resume from restarting playback the user
        // paused.
        isPauseByUser = true;
        pauseByLifecycle();
    }

    /**
     * 生命周期执行的暂停
     */
    private void pauseByLifecycle() {
        // Leaves isPauseByUser unchanged, so returning to the foreground resumes playback. It also
        // stops the progress ticks.
        if (getCurVoiceInfo() == null) return;
        EventBus.getDefault().post(new CircleAudioPlayStateEvent(getCurVoiceInfo().id, false));
        mPlayer.pause();
        mAudioManager.releaseTheAudioFocus();
        mFloatInfo.mIsPlay = false;
        if (mLatestView != null) {
            mLatestView.updateFloatState(mFloatInfo);
        }
        int queueSize;
        if (mMediaList != null) {
            queueSize = mMediaList.size();
        }
        if (mProgressHandler != null) {
            mProgressHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 系统界面之间的切换，暂停语音播放
     */
    public void pauseByInnerAppFunction() {
        // The guard is needed because pauseByLifecycle calls mPlayer.pause without a null check.
        if (mPlayer != null) {
            pauseByLifecycle();
        }
    }

    /**
     * Entry point for playing a post. A post equal to the current head toggles play and pause, or
     * creates the player and loads it if none exists. A different post is loaded, creating the
     * player if needed. A null post makes sure the player exists and advances via doNext. The
     * overlay for this activity is then attached or refreshed. The context must be an Activity,
     * and any exception is printed.
     */
    public void execute(Context context, MeCircleBean meCircleBean) {
        L.d("FloatAudio", "execute() called with: context = [" + context + "]");
        try {
            isShowing = true;

            if (meCircleBean != null) {

                // Duration in seconds becomes milliseconds for the overlay, for example 30 s gives
                // 30000.
                mFloatInfo.mTotalTime = meCircleBean.getSoundDuration() * 1000;
                if (add2List(meCircleBean)) {
                    if (mPlayer != null) {
                        if (mPlayer.isPlaying()) {
                            pauseByUser();
                        } else {
                            play(context);
                        }
                    } else {
                        initMediaPlayer(context);
                        playNewAudio(context);
                        initListener(context);
                    }
                } else {
                    if (mPlayer != null) {
                        playNewAudio(context);
                    } else {
                        initMediaPlayer(context);
                        playNewAudio(context);
                        initListener(context);
                    }
                }
            } else {
                if (mPlayer == null) {
                    initMediaPlayer(context);
                    initListener(context);
                }
                doNext(context);
            }

            // The context is cast to Activity here, so a non-activity context throws and is caught
            // below.
            ViewGroup decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            if (!sViewMap.containsKey(decorView.hashCode())) {
                attachView((Activity) context);
            } else {
                FloatAudioContainer view = sViewMap.get(decorView.hashCode());
                if (view != null) {
                    view.updateFloatState(mFloatInfo);
                }
            }
            // Re-installs mFocusListener, the focus listener built in initListener.
            mAudioManager.setFocusListener(mFocusListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the like flag for the queued post with this id. For the head, only shared state and
     * the overlay change. For any other entry, its bean is updated. Matching stops at the first
     * hit, and a null id throws.
     */
    public void clickLike(String id, int isLike) {
        L.d("FloatAudio", "clickLike() called with: circleId = [" + id + "], isLike = [" + isLike + "]");
        if (mMediaList != null && mMediaList.size() > 0) {
            for (int i = 0; i < mMediaList.size(); i++) {
                if (id.equals(mMediaList.get(i).id)) {
                    if (i == 0) {
                        this.mFloatInfo.mIsLike = isLike;
                        if (mLatestView != null) {
                            mLatestView.updateFloatState(this.mFloatInfo);
                        }
                    } else {
                        mMediaList.get(i).isThumbsup = isLike;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Builds a fresh CircleListVm for each request, so no view-model state carries between calls.
     */
    private CircleListVm getViewModel() {
        return new CircleListVm();
    }

    private void requestMedia(Context context) {
        if (isRequestMedia) return;
        isRequestMedia = true;
        // On success, the queue is replaced by the fetched post and loaded, and it plays once
        // onPlay fires. On error, a network tip is shown.
        Disposable disposable = getViewModel().getSoundPool()
                .subscribe(new BiConsumer<MeCircleBean, Throwable>() {
                    @Override
                    public void accept(MeCircleBean meCircleBean, Throwable throwable) throws Exception {
                        isRequestMedia = false;
                        if (throwable == null) {
                            add2List(meCircleBean);
                            try {
                                mFloatInfo.mIsPlay = false;
                                playNewAudio(context);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Activities report lifecycle events here. With an overlay: resume while showing makes it the
     * latest, refreshes it, shows it and resumes playback unless the user paused. Resume while not
     * showing, or stop, detaches and hides it. Pause only pauses playback. Without an overlay, a
     * resume while showing attaches one and resumes playback. A null activity is ignored.
     */
    public void updateViewState(Activity context, @LifecycleState.FloatAudioLifecycle int lifecycleState) {
        if (context == null) return;

        ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        FloatAudioContainer floatAudioContainer = null;
        int hashCode = decorView.hashCode();
        if (sViewMap.containsKey(hashCode)) {
            floatAudioContainer = sViewMap.get(hashCode);
        }

        if (floatAudioContainer != null) {
            if (lifecycleState == LifecycleState.resume) {
                if (isShowing) {
                    mLatestView = floatAudioContainer;
                    mLatestView.updateFloatState(mFloatInfo);
                    floatAudioContainer.setVisibility(View.VISIBLE);
                    if (mPlayer != null && !isPauseByUser) {
                        play(context);
                    }
                } else {
                    detachView(context);
                    floatAudioContainer.setVisibility(View.GONE);
                }
            } else if (lifecycleState == LifecycleState.stop) {
                detachView(context);
                floatAudioContainer.setVisibility(View.GONE);
            } else if (lifecycleState == LifecycleState.pause) {
                if (mPlayer != null) {
                    pauseByLifecycle();
                }
            }
        } else {
            if (lifecycleState == LifecycleState.resume && isShowing) {
                attachView(context);
                if (mPlayer != null && !isPauseByUser) {
                    play(context);
                }
            }
        }
    }

    /**
     * Returns false when no player exists, for example before the first execute or after release.
     */
    public boolean isPlaying() {
        if (mPlayer != null) {
            return mPlayer.isPlaying();
        }
        return false;
    }

    /**
     * Every 100 ms, reads the player position into shared state, pushes it to the latest overlay
     * and reschedules itself. The loop runs until play, pause or release clears the handler. It
     * needs mPlayer to be non-null while scheduled.
     */
    private Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            mFloatInfo.mCurTime = mPlayer.getCurrentPosition();
            if (mLatestView != null) {
                mLatestView.updateAudioProgress(mFloatInfo);
                int totalTime = getTimeSec(mFloatInfo.mTotalTime);
                int curTime = getTimeSec(mFloatInfo.mCurTime);
            }
            mProgressHandler.postDelayed(mProgressRunnable, 100);
        }
    };

    /**
     * Converts milliseconds to whole seconds, truncating. For example, 12500 gives 12.
     */
    private int getTimeSec(int mTime) {
        return (int) (mTime * 1f / 1000);
    }
}
