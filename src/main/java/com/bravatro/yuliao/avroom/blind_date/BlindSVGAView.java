/*
 * Plays a matchmaking celebration for a queue of ShowLoverInfo entries. start keeps the list and
 * posts its head to UIHandler, which stores it in mCurrentLoverInfo and calls drawBezierCurve;
 * that flies two heart icons between the pair's mic points, and the second flight ends by choosing
 * an SVGA URL from the gift total and handing avatars, caps, nicknames, the date and the room ID
 * to AnimEffectView through loadAnim. The effect listener shows the close and save buttons with a
 * ten-second countdown when playback starts. On completion it hides them, posts the entry's alert,
 * and handlerQueue drops the head and plays the next entry, posting AnimationQueueFinishEvent once
 * nothing is left. Save snapshots the current frame and opens a ShareDialog; detaching disposes
 * subscriptions and clears the queue.
 */
package com.bravatro.yuliao.avroom.blind_date;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import cn.sharesdk.framework.Platform;

import com.bumptech.glide.Glide;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.CapInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.bean.ShowLoverInfo;
import com.bravatro.xchat_android_core.room.event.AnimationQueueFinishEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.ui.widget.ShareDialog;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: 相亲速配礼物
 */
public class BlindSVGAView extends FrameLayout implements ShareDialog.OnShareDialogItemClick {
    /**
     * Message code for playing one entry; UIHandler treats any other code as the end of the queue.
     */
    private static int handlerWhatLoadSVGA = 0x1;
    /**
     * Resource names below are appended to XChatConstants.ALI_ACCESS_URL to build a full URL; this
     * one is the entry for the lowest level.
     */
    public static final String urlNormal = "blindsvga_default";
    public static String url200w = "blindsvga_200w_4";
    /**
     * Indexed by level minus one, so it needs one more entry than the level array has thresholds
     * (7 against 6); the last entry covers totals at or above the highest threshold.
     */
    private final String svgaUrls[] = {
            BlindSVGAView.urlNormal,
            "blindsvga_10w",
            "blindsvga_20w",
            "blindsvga_50w",
            "blindsvga_80w",
            "blindsvga_100w",
            url200w};

    /**
     * Ascending thresholds for getLevel: a total lands on the first threshold it is below. For
     * example, 250000 is below 500000 at index 2, giving level 3 and svgaUrls[2], "blindsvga_20w".
     */
    private final long[] level = {100000, 200000, 500000,
            800000, 1000000, 2000000
    };

    public Context mContext;
    private View mRootView;
    private ImageView iv_avatar_girl;
    private ImageView iv_avatar_boy;

    private TextView tv_avatar_girl;
    private TextView tv_avatar_boy;

    private LinearLayout btn_closed;

    private TextView tv_lable1;
    private TextView btn_save;
    private TextView tv_count_down;
    private TextView tv_lable_id;
    private TextView tv_lable_time;
    private String mScreenUrl;
    /**
     * Set by UIHandler before drawBezierCurve runs. The heart-flight end callback, replaceEffect
     * and postEveryAnimFinish read it, so it must hold the entry that is playing.
     */
    private ShowLoverInfo mCurrentLoverInfo;
    /**
     * Length of each fade in startAnimator, in milliseconds.
     */
    private final int duration = 1000;

    /**
     * Start delay for startAnimator fades, and also the delay of the second heart flight in
     * drawBezierCurve.
     */
    private final int delayduration = 1500;
    private SVGAParser mSVGAParser;
    private UIHandler mUIHandler;
    private CompositeDisposable mCompositeDisposable;
    private Disposable mCountDownDisposable;
    /**
     * The head is always the entry being played, and handlerQueue removes it when that entry is
     * done. start stores the caller's list itself, so both removals and release act on the
     * caller's list.
     */
    private List<ShowLoverInfo> mShowLoverInfoList;
    private AvRoomDataManager mAvRoomDataManager;
    private AnimEffectView animEffectView;
    /**
     * Mic seat positions to screen points; re-read from AvRoomDataManager on every play.
     */
    private SparseArray<Point> mMicPointMap;
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Must be set through setFragmentManager before the save button is used; otherwise share logs
     * an error and shows no dialog.
     */
    private FragmentManager mFragmentManager;


    public BlindSVGAView(Context context) {
        this(context, null);
    }

    public BlindSVGAView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlindSVGAView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor chains here, so init runs exactly once per instance.
     */
    public BlindSVGAView(Context context, AttributeSet attrs, int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The layout is inflated into this view first, because every findViewById below depends on it;
     * the method ends with everything hidden until an animation starts.
     */
    private void init(Context context) {
        mAvRoomDataManager = AvRoomDataManager.get();
        mShowLoverInfoList = new ArrayList<>();
        mContext = context;
        mUIHandler = new UIHandler(this);
        mCompositeDisposable = new CompositeDisposable();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_blind_svga, this, true);
        mScreenWidth = ScreenUtils.getScreenWidth(getContext());
        mScreenHeight = ScreenUtils.getScreenHeight(getContext());
        animEffectView = findViewById(R.id.gift_anim_effect_view);
        animEffectView.setLoop(1); // 播放次数
        animEffectView.setClearsAfterStop(true); // 停止播放并清除画面
        // Both completion and error lead to the same cleanup, so a failed effect never stalls the
        // queue.
        animEffectView.setListener(new AnimEffectView.Listener() {
            @Override
            public void onAnimStart() {
                setCountDown();
                setRepeat();
            }

            @Override
            public void onAnimComplete() {
                // postEveryAnimFinish must run before handlerQueue: handlerQueue calls UIHandler
                // synchronously, and that replaces mCurrentLoverInfo with the next entry, so the
                // alert would come from the wrong pair.
                goneAll();
                postEveryAnimFinish();
                handlerQueue();
            }

            @Override
            public void onAnimError(Exception e) {
                onAnimComplete();
            }
        });
        iv_avatar_girl = findViewById(R.id.iv_avatar_girl);
        tv_avatar_girl = findViewById(R.id.tv_avatar_girl);

        iv_avatar_boy = findViewById(R.id.iv_avatar_boy);
        tv_avatar_boy = findViewById(R.id.tv_avatar_boy);

        btn_closed = findViewById(R.id.btn_closed);
        tv_lable1 = findViewById(R.id.tv_lable1);
        btn_save = findViewById(R.id.btn_save);
        tv_count_down = findViewById(R.id.tv_count_down);
        tv_lable_id = findViewById(R.id.tv_lable_id);
        tv_lable_time = findViewById(R.id.tv_lable_time);
        mRootView = findViewById(R.id.mRootView);
        mSVGAParser = new SVGAParser(mContext);
        // Closing stops the running effect and then advances the queue directly.
        btn_closed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
                handlerQueue();
            }
        });
        btn_save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled to block repeat saves while one is in progress; setRepeat enables it
                // again when the next effect starts.
                v.setEnabled(false);
                share();
            }
        });
        goneAll();
    }

    private void postEveryAnimFinish() {
        // Nothing is posted when there is no current entry or it carries no alert.
        if (mCurrentLoverInfo != null && mCurrentLoverInfo.getIntimateFriendAlert() != null) {
            RxBus.get().post(mCurrentLoverInfo.getIntimateFriendAlert());
        }
    }

    private void setCountDown() {

        // interval emits 0 through 9 once a second, and these are mapped to 10 through 1, so the
        // label reads "10s" down to "1s" and never shows "0s". The subscription is added to the
        // composite so that detaching stops it.
        if (mCountDownDisposable != null) {
            mCompositeDisposable.remove(mCountDownDisposable);
        }
        Disposable subscribe = Observable.interval(0, 1000, TimeUnit.MILLISECONDS).take(10).
                observeOn(AndroidSchedulers.mainThread())
                .flatMap(aLong -> Observable.just(10 - aLong))
                .subscribe(aLong ->
                        tv_count_down.setText(String.valueOf(aLong) + "s")
                );
        mCountDownDisposable = subscribe;
        mCompositeDisposable.add(subscribe);
    }

    private void next() {
        goneAll();
        animEffectView.stopAnimation();
    }


    /**
     * Shows the close and save buttons and enables save again after a previous share disabled it.
     */
    private void setRepeat() {
        btn_closed.setVisibility(VISIBLE);
        btn_save.setVisibility(VISIBLE);
        btn_save.setEnabled(true);
    }


    private void goneAll() {
        iv_avatar_girl.setVisibility(GONE);
        tv_avatar_girl.setVisibility(GONE);
        iv_avatar_boy.setVisibility(GONE);
        tv_avatar_boy.setVisibility(GONE);
        tv_lable1.setVisibility(GONE);
        btn_closed.setVisibility(GONE);
        tv_lable_time.setVisibility(GONE);
        tv_lable_id.setVisibility(GONE);
        btn_save.setVisibility(GONE);
    }

    /**
     * 延迟后淡入显示目标 View
     */
    private void startAnimator(View target) {
        // Alpha is zeroed before the view becomes visible so it does not flash at full opacity;
        // the fade then waits 1500 ms and runs for 1000 ms.
        target.setAlpha(0.0f);
        target.setVisibility(VISIBLE);
        AccelerateInterpolator interpolator = new AccelerateInterpolator();  //加速器

        ValueAnimator animator = ObjectAnimator.ofFloat(target, View.ALPHA, 0.0F, 1.0F);
        animator.setInterpolator(interpolator);
        animator.setStartDelay(delayduration);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Replaces any current queue. A null or empty list fires the finish event at once. Only the
     * head is posted here, and later entries are reached through handlerQueue.
     */
    public void start(List<ShowLoverInfo> pShowLoverInfoList) {
        this.mShowLoverInfoList = pShowLoverInfoList;
        if (ListUtils.isListEmpty(mShowLoverInfoList)) {
            animationQueueFinish();
            return;
        }
        if (mShowLoverInfoList.size() > 0) {
            ShowLoverInfo showLoverInfo = mShowLoverInfoList.get(0);


            int loverMicPosition = showLoverInfo.getLoverMicPosition();

            int myMicPosition = showLoverInfo.getMyMicPosition();

            mMicPointMap = AvRoomDataManager.get().mMicPointMap;

            new Point(mMicPointMap.get(myMicPosition)).offset(dp2px(30), dp2px(30));

            new Point(mMicPointMap.get(loverMicPosition)).offset(dp2px(30), dp2px(30));


            // 向队列发送一个消息，用来加载 SVGA 动画
            Message message = Message.obtain();
            message.what = handlerWhatLoadSVGA;
            message.obj = showLoverInfo;
            mUIHandler.sendMessage(message);
        }

    }


    public void drawBezierCurve(ShowLoverInfo showLoverInfo) {
        // Both mic points are shifted by 30 dp in x and y so the hearts start and end at an offset
        // from the stored seat point.
        mMicPointMap = AvRoomDataManager.get().mMicPointMap;
        int loverMicPosition = showLoverInfo.getLoverMicPosition();
        int myMicPosition = showLoverInfo.getMyMicPosition();
        final Point startPoint = new Point(mMicPointMap.get(myMicPosition));
        startPoint.offset(dp2px(30), dp2px(30));
        final Point endPoint = new Point(mMicPointMap.get(loverMicPosition));
        endPoint.offset(dp2px(30), dp2px(30));
        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = mAvRoomDataManager.mMicQueueMemberMap;

        RoomQueueInfo myQueueInfo = mMicQueueMemberMap.get(myMicPosition);
        RoomQueueInfo loverQueueInfo = mMicQueueMemberMap.get(loverMicPosition);
        // If either seat has no queue info or no chat room member, this entry is skipped and the
        // next one is played.
        if (myQueueInfo == null || loverQueueInfo == null) {
            handlerQueue();

            return;
        }
        if (myQueueInfo.mChatRoomMember == null || loverQueueInfo.mChatRoomMember == null) {
            handlerQueue();
            return;
        }
        // The first heart flies from my seat to the lover's seat at once and loads nothing; the
        // second flies back 1500 ms later, and only its end triggers the effect.
        drawBezierCurve(startPoint, endPoint, 0, false, showLoverInfo.getTotalGiftValue(), showLoverInfo.getDatingMatchSvgaUrl(), showLoverInfo.getDatingMatchMp4Url());
        drawBezierCurve(endPoint, startPoint, delayduration, true, showLoverInfo.getTotalGiftValue(), showLoverInfo.getDatingMatchSvgaUrl(), showLoverInfo.getDatingMatchMp4Url());
    }

    /**
     * 爱心沿贝塞尔曲线从起点飞到终点，结束后按需加载动画
     */
    private void drawBezierCurve(Point startPoint, Point endPoint, int delay, Boolean isLoadSVGA, int totalGiftValue, String svga, String mp4Url) {
        // The path is relative to the start point because it drives translation, and the icon's
        // margins already place it at the start; passing false lets the end point take a random
        // offset.
        Path pathBezierCurve = getBezierCurvePath(startPoint, endPoint, false);
        ImageView imageView = new ImageView(mContext);
        // A 24 dp icon whose top-left corner sits on the start point.
        FrameLayout.LayoutParams layoutParams = new LayoutParams(dp2px(24), dp2px(24));
        layoutParams.topMargin = startPoint.y;
        layoutParams.leftMargin = startPoint.x;
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.drawable.ic_love);
        // Kept hidden until onAnimationStart, so the delayed second heart does not sit visible at
        // its start point during the delay.
        imageView.setVisibility(View.GONE);
        addView(imageView);

        // Uses the path's x and y coordinates as translationX and translationY over the one-second
        // run.
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(imageView, View.TRANSLATION_X, View.TRANSLATION_Y, pathBezierCurve);

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Posted so the icon is removed after the animator callback has returned, not
                // while the animator is still dispatching.
                post(() -> {
                    String svgaUrl = svga;
                    removeView(imageView);
                    if (isLoadSVGA) {

                        // Seat data is read again because members may leave during the flight. If
                        // either seat or avatar is missing, the whole queue ends with a finish
                        // event instead of moving to the next entry.
                        int loverMicPosition = mCurrentLoverInfo.getLoverMicPosition();
                        int myMicPosition = mCurrentLoverInfo.getMyMicPosition();
                        RoomQueueInfo myMicInfo = mAvRoomDataManager.getRoomQueueMemberInfoByMicPosition(myMicPosition);
                        RoomQueueInfo loverMicInfo = mAvRoomDataManager.getRoomQueueMemberInfoByMicPosition(loverMicPosition);
                        if (myMicInfo == null || loverMicInfo == null) {
                            animationQueueFinish();
                            return;
                        }
                        ChatRoomMember myMic = myMicInfo.mChatRoomMember;
                        ChatRoomMember loverMic = loverMicInfo.mChatRoomMember;
                        if (myMic == null || myMic.getAvatar() == null || loverMic == null || loverMic.getAvatar() == null) {
                            animationQueueFinish();
                            return;
                        }
                        Long myGiftValue = myMicInfo.giftValueData.getLdValueData();
                        Long loveGiftValue = loverMicInfo.giftValueData.getLdValueData();
                        // 通过总阈值计算到达第几级
                        long totalValue = totalGiftValue == 0 ? myGiftValue + loveGiftValue : totalGiftValue;
                        int level = getLevel(totalValue);
                        // A URL supplied by the entry takes priority; the level only picks the
                        // default resource.
                        if (TextUtils.isEmpty(svgaUrl)) {
                            // getLevel returns 1 to 7, so level - 1 is never negative; the min
                            // keeps the index in range if the two arrays ever differ in length.
                            svgaUrl = XChatConstants.ALI_ACCESS_URL + svgaUrls[Math.min(level - 1, svgaUrls.length - 1)];
                        }
                        loadAnim(svgaUrl, mp4Url, myMicInfo, loverMicInfo, myMicPosition, loverMicPosition);
                    }
                });
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                imageView.setVisibility(View.VISIBLE);
            }
        });
        valueAnimator.setDuration(1000);
        valueAnimator.setStartDelay(delay);
        valueAnimator.start();
    }

    /**
     * 利用动画引擎加载动画
     */
    public void loadAnim(String svgaUrl, String mp4Url, RoomQueueInfo myMicInfo, RoomQueueInfo loverMicInfo, int myMicPosition, int loverMicPosition) {

        // 上传点 记录加载资源时长
        UploadPointUtils.uploadClick("debugMonitor", "debugMonitor", "getResourceInform");

        // The builder collects replacements keyed by layer names inside the animation file.
        // showAnim at the end always runs, so when seat info is missing the effect plays with no
        // replacements.
        AnimEffectView.ExtBuilder builder = animEffectView.newBuilder();
        if (myMicInfo != null && loverMicInfo != null) {
            ChatRoomMember myMic = myMicInfo.mChatRoomMember;
            ChatRoomMember loverMic = loverMicInfo.mChatRoomMember;


            if (myMic != null && loverMic != null) {
                String avatar = myMic.getAvatar();
                String avatar1 = loverMic.getAvatar();
                // My seat's avatar fills "hong-tou-xiang" and the lover's fills "lan-tou-xiang";
                // both pass R.drawable.default_avatar along with the URL.
                builder.putImg("hong-tou-xiang", avatar, 60, 60, true, R.drawable.default_avatar).putImg("lan-tou-xiang", avatar1, 60, 60, true, R.drawable.default_avatar);
                // A cap layer is added only when addCapBitMap's seat and gift conditions hold, so
                // either cap may be absent.
                addCapBitMap(myMicInfo, myMicPosition, "nan-mao-zi", builder);
                addCapBitMap(loverMicInfo, loverMicPosition, "nv-mao-zi", builder);

                if (myMic.getAvatar() != null && loverMic.getAvatar() != null) {

                    TextPaint mTextPaint1 = new TextPaint();
                    mTextPaint1.setTextSize(24);
                    mTextPaint1.setColor(Color.WHITE);
                    String nick1 = myMic.getNick();
                    // Nicknames are cut to three characters plus "...": "ABCDE" becomes "ABC...",
                    // while "ABC" is kept as it is.
                    if (nick1.length() > 3) {
                        nick1 = nick1.substring(0, 3) + "...";
                    }
                    String nick2 = loverMic.getNick();
                    if (nick2.length() > 3) {
                        nick2 = nick2.substring(0, 3) + "...";
                    }


                    TextPaint myNickInfo = new TextPaint();
                    myNickInfo.setTextSize(36);
                    myNickInfo.setColor(Color.WHITE);


                    TextPaint loverNickInfo = new TextPaint();
                    loverNickInfo.setTextSize(40);
                    loverNickInfo.setColor(Color.WHITE);
                    Date date = new Date();


                    // The date uses the device's default locale and time zone, formatted like
                    // 2024.01.31 in pattern order.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
                    String timeStr = formatter.format(date);

                    long gerCurrentRoomId = UserModel.get().gerCurrentRoomId();

                    // The short nickname slots share the 24 px paint; the date uses 40 px and the
                    // two caption lines use 36 px.
                    builder.
                            putText("xiao-wen-zi", nick1, mTextPaint1).
                            putText("xiao-li-zi", nick2, mTextPaint1);

                    builder.
                            putText("shi-jian", timeStr, loverNickInfo).
                            putText("wo-men", "我们在相亲交友房ID:" + gerCurrentRoomId, myNickInfo).
                            putText("xiang-yu", "相遇相知，牵手成功", myNickInfo);
                }
                // Reports both URLs joined by "=====" to the monitoring point. The backslashes
                // that JSONObject.toString puts before slashes are stripped so the URLs read
                // plainly.
                try {
                    JSONObject object = new JSONObject();
                    object.put("Resource_id", svgaUrl + "=====" + mp4Url);
                    object.put("type", "相亲场景");
                    UploadPointUtils.uploadClick("debugMonitor", "debugMonitor", "completeResourcePlay", object.toString().replaceAll("\\\\", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        builder.showAnim(mp4Url, svgaUrl);
    }

    /**
     * Adds a cap image only for seats where isGirlGold is true and CapInfo is loaded. The tier
     * comes from this seat's own gift value: 52000 or more is Lv3, 15000 or more Lv2, 5000 or more
     * Lv1, and lower values get no cap. gender 1 picks the Boy URL and drawable, any other value
     * the Girl ones; for example, 20000 with gender 2 gives the Girl Lv2 URL and
     * img_girl_gold_two. Nothing is added when the URL is empty.
     */
    private void addCapBitMap(RoomQueueInfo myMicInfo, int myMicPosition, String svgName, AnimEffectView.ExtBuilder builder) {
        Long myGiftValue = myMicInfo.giftValueData.getLdValueData();
        int gender = myMicInfo.gender;
        int resId = -1;
        String url = null;
        CapInfo capInfo = InitialModel.get().getCapInfo();
        if (AvRoomDataManager.get().isGirlGold(myMicPosition) && capInfo != null) {
            if (myGiftValue >= 52000) {
                if (gender == 1) {
                    url = capInfo.getDatingBoyCapStaticUrlLv3();
                    resId = R.drawable.img_boy_gold_three;
                } else {
                    url = capInfo.getDatingGirlCapStaticUrlLv3();
                    resId = R.drawable.img_girl_gold_three;
                }
            } else if (myGiftValue >= 15000) {
                if (gender == 1) {
                    url = capInfo.getDatingBoyCapStaticUrlLv2();
                    resId = R.drawable.img_boy_gold_two;
                } else {
                    url = capInfo.getDatingGirlCapStaticUrlLv2();
                    resId = R.drawable.img_girl_gold_two;
                }
            } else if (myGiftValue >= 5000) {
                if (gender == 1) {
                    url = capInfo.getDatingBoyCapStaticUrlLv1();
                    resId = R.drawable.img_boy_gold_one;
                } else {
                    url = capInfo.getDatingGirlCapStaticUrlLv1();
                    resId = R.drawable.img_girl_gold_one;
                }
            }
            if (!TextUtils.isEmpty(url) && resId != -1) {
                builder.
                        putImg(svgName, url, 96, 96, false, resId);
            }
        }
    }

    /**
     * Returns 1 when the total is below 100000 and 7 when it is 2000000 or more; a value equal to
     * a threshold moves up a level, since the comparison is strict.
     */
    private int getLevel(long totalGiftValue) {
        for (int i = 0; i < level.length; i++) {
            if (totalGiftValue < level[i]) {
                return i + 1;
            }
        }
        return level.length + 1;
    }

    /**
     * 以起点为原点的二次贝塞尔路径，控制点位于两点中间上方并带随机高度，
     * 终点带随机偏移（isForwardLeft 为 true 时不偏移）
     */
    private Path getBezierCurvePath(Point startPoint, Point endPoint, boolean isForwardLeft) {
        // buffPoint is the end point relative to the start. The control point sits halfway across
        // in x. Its y is minus the average of the two absolute y values, less a random 0 to 199,
        // so the curve arcs upward. For start (100,400) and end (300,200), buffPoint is (200,-200)
        // and the control point is (100,-300-r).
        Point buffPoint = new Point(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
        Point centerBuffPoint = new Point(buffPoint.x / 2, -(startPoint.y + endPoint.y) / 2 - new Random().nextInt(200));
        Path path = new Path();
        path.moveTo(0.0F, 0.0F);
        int offset;
        // The end offset is 0 to 49 px in either direction, added to both x and y, so the heart
        // lands at a slightly different spot each time.
        if (new Random().nextFloat() > 0.5f) {
            offset = new Random().nextInt(50);
        } else {
            offset = new Random().nextInt(50) * -1;
        }
        if (isForwardLeft) {
            offset = 0;
        }
        path.quadTo(centerBuffPoint.x, centerBuffPoint.y, buffPoint.x + offset, buffPoint.y + offset);
        return path;
    }

    /**
     * Removes the finished head and plays the new head by calling handleMessage directly. Playback
     * therefore starts synchronously on the calling thread instead of going through the message
     * queue; an empty list ends with the finish event.
     */
    private void handlerQueue() {
        if (ListUtils.isListEmpty(mShowLoverInfoList)) {
            animationQueueFinish();
            return;
        }
        if (mShowLoverInfoList.size() > 0) {
            mShowLoverInfoList.remove(0);
            if (mShowLoverInfoList.size() > 0) {
                final Message message = Message.obtain();
                message.what = handlerWhatLoadSVGA;
                message.obj = mShowLoverInfoList.get(0);
                mUIHandler.handleMessage(message);
            } else {
                animationQueueFinish();
            }
        } else {
            animationQueueFinish();
        }
    }

    /**
     * Same event UIHandler posts, so listeners see one signal however the queue ends.
     */
    private void animationQueueFinish() {
        RxBus.get().post(new AnimationQueueFinishEvent());
    }

    /**
     * Expects bitmaps ordered as my avatar, lover avatar, then the optional male and female caps.
     * A list shorter than four only loses the caps, because that exception is swallowed; fewer
     * than two bitmaps throws.
     */
    private SVGADrawable replaceEffect(SVGAVideoEntity videoItem, List<Bitmap> bitmaps, Long myGiftValue, Long loveGiftValue) {
        int loverMicPosition = mCurrentLoverInfo.getLoverMicPosition();
        int myMicPosition = mCurrentLoverInfo.getMyMicPosition();
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setDynamicImage(bitmaps.get(0), "hong-tou-xiang");
        dynamicEntity.setDynamicImage(bitmaps.get(1), "lan-tou-xiang");
        try {
            dynamicEntity.setDynamicImage(bitmaps.get(2), "nan-mao-zi");
            dynamicEntity.setDynamicImage(bitmaps.get(3), "nv-mao-zi");
        } catch (Exception e) {
            // 帽子图片可能不存在，忽略
        }
        RoomQueueInfo myMicInfo = mAvRoomDataManager.getRoomQueueMemberInfoByMicPosition(myMicPosition);
        RoomQueueInfo loverMicInfo = mAvRoomDataManager.getRoomQueueMemberInfoByMicPosition(loverMicPosition);
        if (myMicInfo != null && loverMicInfo != null) {
            ChatRoomMember myMic = myMicInfo.mChatRoomMember;
            ChatRoomMember loverMic = loverMicInfo.mChatRoomMember;
            if (myMic != null && myMic.getAvatar() != null && loverMic != null && loverMic.getAvatar() != null) {
                TextPaint mTextPaint1 = new TextPaint();
                mTextPaint1.setTextSize(24);
                mTextPaint1.setColor(Color.WHITE);
                mTextPaint1.setTextAlign(Paint.Align.CENTER);
                String nick1 = myMic.getNick();
                if (nick1.length() > 3) {
                    nick1 = nick1.substring(0, 3) + "...";
                }
                String nick2 = loverMic.getNick();
                if (nick2.length() > 3) {
                    nick2 = nick2.substring(0, 3) + "...";
                }
                dynamicEntity.setDynamicText(nick1, mTextPaint1, "xiao-wen-zi");
                dynamicEntity.setDynamicText(nick2, mTextPaint1, "xiao-li-zi");

                TextPaint myNickInfo = new TextPaint();
                myNickInfo.setTextSize(36);
                myNickInfo.setColor(Color.WHITE);
                myNickInfo.setTextAlign(Paint.Align.CENTER);

                TextPaint loverNickInfo = new TextPaint();
                loverNickInfo.setTextSize(40);
                loverNickInfo.setColor(Color.WHITE);
                loverNickInfo.setTextAlign(Paint.Align.CENTER);
                Date date = new Date();

                SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
                String timeStr = formatter.format(date);

                long gerCurrentRoomId = UserModel.get().gerCurrentRoomId();
                dynamicEntity.setDynamicText(timeStr, loverNickInfo, "shi-jian");
                dynamicEntity.setDynamicText("我们在相亲交友房ID:" + gerCurrentRoomId, myNickInfo, "wo-men");
                dynamicEntity.setDynamicText("相遇相知，牵手成功", myNickInfo, "xiang-yu");
            }
        }
        return new SVGADrawable(videoItem, dynamicEntity);
    }

    /**
     * Any failure to build the URL or start parsing is printed and dropped, and the completion
     * callback is not told.
     */
    private void startSVGAAnimation(String mp4Url, SimpleParseCompletion simpleParseCompletion) {
        try {
            mSVGAParser.parse(new URL(mp4Url), simpleParseCompletion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void share() {
        // Saving runs on the schedulers chosen by RxHelper.handleSchedulers. The toast shows only
        // for a non-empty path, while the dialog opens even when the path is empty. A failure only
        // shows the network error tip, and save stays disabled until the next effect starts.
        Disposable subscribe = getCacheBitmapFromView().compose(RxHelper.handleSchedulers()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String path) {
                if (!TextUtils.isEmpty(path)) {
                    SingleToastUtil.showToast("保存成功");
                }
                if (mFragmentManager == null) {
                    L.e(getClass().getSimpleName() + " share failed as mFragmentManager is null");
                    return;
                }
                ShareDialog shareDialog = new ShareDialog(8);
                shareDialog.setOnShareDialogItemClick(BlindSVGAView.this);
                shareDialog.show(mFragmentManager, "showRoom");
            }
        }, throwable -> ErrorTipUtils.showNetErrorTip(throwable));
        mCompositeDisposable.add(subscribe);
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        // Shares the image at ScreenUtils.getScreenPath, not the path returned by the save step.
        Platform.ShareParams wechatShare = new Platform.ShareParams();
        wechatShare.setImagePath(ScreenUtils.getScreenPath());
        wechatShare.setShareType(2);//非常重要：一定要设置分享属性
        platform.share(wechatShare);  //执行分享
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 30 dp gives 82.5 + 0.5 = 83 px.
     */
    public int dp2px(float dpValue) {

        final float scale = mContext.getResources().getDisplayMetrics().density;

        return (int) (dpValue * scale + 0.5f);

    }

    /**
     * Clearing the list also clears the list the caller passed to start. Dropping handler
     * callbacks stops any entry that was posted but has not started yet.
     */
    public void release() {
        mShowLoverInfoList.clear();
        mUIHandler.removeCallbacksAndMessages(null);
        mUIHandler.removeMessages(0);
        animEffectView.stopAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A disposed CompositeDisposable disposes anything added later, so the countdown and share
        // subscriptions do not run on this instance after it has been detached once.
        mCompositeDisposable.dispose();
        release();
    }

    /**
     * Holds the view weakly so queued messages do not keep a detached view alive. It is bound to
     * the looper of the thread that builds the view, normally the main thread.
     */
    private static class UIHandler extends Handler {

        private WeakReference<BlindSVGAView> weakReference;

        private UIHandler(BlindSVGAView pBlindSVGAView) {
            weakReference = new WeakReference<>(pBlindSVGAView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BlindSVGAView pBlindSVGAView = weakReference.get();
            if (pBlindSVGAView == null) {
                animationQueueFinish();
                return;
            }
            // Precondition: the view must be created with an Activity context, or this cast
            // throws.
            Activity activity = (Activity) pBlindSVGAView.mContext;
            if (activity == null || activity.isDestroyed()) {
                animationQueueFinish();
                return;
            }
            if (msg.what == handlerWhatLoadSVGA) {
                ShowLoverInfo showLoverInfo = (ShowLoverInfo) msg.obj;
                // The current entry is replaced before the null check, so a null payload also
                // clears mCurrentLoverInfo before the finish event.
                pBlindSVGAView.mCurrentLoverInfo = showLoverInfo;
                if (showLoverInfo == null) {
                    animationQueueFinish();
                    return;
                }
                pBlindSVGAView.drawBezierCurve(showLoverInfo);
            } else {
                animationQueueFinish();
            }
        }

        private void animationQueueFinish() {
            RxBus.get().post(new AnimationQueueFinishEvent());
        }
    }


    /**
     * No-op callbacks, for callers that only need to start a parse.
     */
    private static class SimpleParseCompletion implements SVGAParser.ParseCompletion {

        @Override
        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
        }

        @Override
        public void onError() {
        }
    }



    /**
     * A BitmapDrawable's existing bitmap is returned directly. Any other drawable is drawn into a
     * new ARGB_8888 bitmap of its intrinsic size, or 1x1 when either dimension is unknown or zero;
     * this also resets the drawable's bounds to that size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {

        // 取 drawable 的长宽

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;

        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            // 创建一个像素
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * 保存动画当前帧为图片，返回保存路径
     */
    private Single<String> getCacheBitmapFromView() {
        // Emits the saved path when a current frame exists. A null frame becomes a
        // NullPointerException error, which share reports through its error tip.
        return Single.create(emitter -> {
            Bitmap currentFrame = animEffectView.getCurrentFrame();
            String screenPath = ScreenUtils.saveBitMap(currentFrame, mContext);
            if (currentFrame != null) {
                emitter.onSuccess(screenPath);
            } else {
                emitter.onError(new NullPointerException());
            }
        });
    }


    /**
     * Blocks on Glide's submit().get(), so it must be subscribed off the main thread. The bundled
     * tier drawable is replaced by the network image whenever CapInfo is present. Exceptions
     * thrown inside create reach the subscriber as errors. Seats failing the isGirlGold check,
     * values below 5000, or genders other than 1 and 2 get the kongbai drawable.
     */
    private Single<Bitmap> getCapBitMap(RoomQueueInfo myMicInfo, int myMicPosition) {
        return Single.create(emitter -> {
            Long myGiftValue = myMicInfo.giftValueData.getLdValueData();
            int gender = myMicInfo.gender;
            Bitmap resource = null;
            if (AvRoomDataManager.get().isGirlGold(myMicPosition)) {
                if (myGiftValue >= 52000) {
                    if (gender == 1) {
                        resource = BitmapFactory.decodeResource(BasicConfig.INSTANCE.getAppContext().getResources(), R.drawable.img_boy_gold_three);
                        if (InitialModel.get().getCapInfo() != null) {
                            resource = Glide.with(mContext).asBitmap().load(InitialModel.get().getCapInfo().getDatingBoyCapStaticUrlLv3()).circleCrop().submit().get();
                        }
                    } else if (gender == 2) {
                        resource = BitmapFactory.decodeResource(BasicConfig.INSTANCE.getAppContext().getResources(), R.drawable.img_girl_gold_three);
                        if (InitialModel.get().getCapInfo() != null) {
                            resource = Glide.with(mContext).asBitmap().load(InitialModel.get().getCapInfo().getDatingGirlCapStaticUrlLv3()).circleCrop().submit().get();
                        }
                    }
                } else if (myGiftValue >= 15000) {
                    if (gender == 1) {
                        resource = BitmapFactory.decodeResource(BasicConfig.INSTANCE.getAppContext().getResources(), R.drawable.img_boy_gold_two);
                        if (InitialModel.get().getCapInfo() != null) {
                            resource = Glide.with(mContext).asBitmap().load(InitialModel.get().getCapInfo().getDatingBoyCapStaticUrlLv2()).circleCrop().submit().get();
                        }

                    } else if (gender == 2) {
                        resource = BitmapFactory.decodeResource(BasicConfig.INSTANCE.getAppContext().getResources(), R.drawable.img_girl_gold_two);
                        if (InitialModel.get().getCapInfo() != null) {
                            resource = Glide.with(mContext).asBitmap().load(InitialModel.get().getCapInfo().getDatingGirlCapStaticUrlLv2()).circleCrop().submit().get();
                        }
                    }
                } else if (myGiftValue >= 5000) {
                    if (gender == 1) {
                        resource = BitmapFactory.decodeResource(BasicConfig.INSTANCE.getAppContext().getResources(), R.drawable.img_boy_gold_one);
                        if (InitialModel.get().getCapInfo() != null) {
                            resource = Glide.with(mContext).asBitmap().load(InitialModel.get().getCapInfo().getDatingBoyCapStaticUrlLv1()).circleCrop().submit().get();
                        }
                    } else if (gender == 2) {
                        resource = BitmapFactory.decodeResource(BasicConfig.INSTANCE.getAppContext().getResources(), R.drawable.img_girl_gold_one);
                        if (InitialModel.get().getCapInfo() != null) {
                            resource = Glide.with(mContext).asBitmap().load(InitialModel.get().getCapInfo().getDatingGirlCapStaticUrlLv1()).circleCrop().submit().get();
                        }
                    }
                }
            }
            if (resource != null) {
                emitter.onSuccess(resource);
            } else {
                emitter.onSuccess(BitmapFactory.decodeResource(BasicConfig.INSTANCE.getAppContext().getResources(), R.drawable.kongbai));
            }
        });
    }

    public void setFragmentManager(FragmentManager pFragmentManager) {
        this.mFragmentManager = pFragmentManager;
    }
}
