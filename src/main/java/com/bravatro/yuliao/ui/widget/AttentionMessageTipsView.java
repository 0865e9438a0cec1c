/*
 * Renders one follow-notification tip from an IMMessage and reports user actions to a listener,
 * which AttentionMessageTipsHelper supplies. setContent fills the avatar, the live-room decoration
 * and the nickname from the message's remote extension. Taps on the user area, the follow button
 * and the guide close button go through onClick. A vertical drag moves the view, and releasing it
 * more than 12 dp from the press counts as an ignore. The follow request and the guide animation
 * decode are held in a CompositeDisposable that is disposed when the view leaves the window.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.mmkv.MMKV;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.result.UserListResult;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.ViewAttentionMessageTipsBinding;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AttentionMessageTipsView extends FrameLayout implements View.OnClickListener {

    private ViewAttentionMessageTipsBinding mBinding;

    private OnAttentionTipListener mOnAttentionTipListener;

    private CompositeDisposable mCompositeDisposable;

    /**
     * Sender account from setContent; the helper reads it to find the queued message this tip
     * belongs to.
     */
    private String mFromAccount;

    private String mFromNick;

    /**
     * Raw screen Y at ACTION_DOWN, the reference for both the drag limit and the 12 dp tap
     * threshold.
     */
    private float startY;

    /**
     * Y of the press inside this view, subtracted during a drag so the same point of the tip stays
     * under the finger.
     */
    private float touchY;

    /**
     * Last value passed to setY during a drag.
     */
    private float nowY;

    /**
     * These extension-derived fields keep their defaults (null or 0) when setContent finds no
     * matching key.
     */
    private String avatar;
    //密室id
    private long liveRoomUid;
    private int gender;
    private String liveState;

    public AttentionMessageTipsView(Context context) {
        super(context);
        init();
    }

    public AttentionMessageTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AttentionMessageTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout attached to this FrameLayout and routes the three clickable areas to
     * onClick.
     */
    private void init() {
        mBinding = ViewAttentionMessageTipsBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mCompositeDisposable = new CompositeDisposable();
        mBinding.clUserInfo.setOnClickListener(this);
        mBinding.tvAttention.setOnClickListener(this);
        mBinding.imgGuideClose.setOnClickListener(this);
    }

    /**
     * Shows or hides the four guide views together. Showing also stores false under
     * show_first_attention_msg in MMKV, then decodes attention_guide.svga from assets and plays it
     * on imgClick with a loop count of -1.
     */
    private void showGuide(boolean show){
        mBinding.imgRootBg.setVisibility(show ? VISIBLE : GONE);
        mBinding.imgTips.setVisibility(show ? VISIBLE : GONE);
        mBinding.imgGuideClose.setVisibility(show ? VISIBLE : GONE);
        mBinding.imgClick.setVisibility(show ? VISIBLE : GONE);

        if (show) {
            MMKV.defaultMMKV().putBoolean("show_first_attention_msg", false);
            Disposable disposable = SvgaParserUtil.decodeFromAssets("attention_guide.svga")
                    .subscribe(new Consumer<SVGAVideoEntity>() {
                        @Override
                        public void accept(SVGAVideoEntity svgaVideoEntity) throws Exception {
                            mBinding.imgClick.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                            mBinding.imgClick.setLoops(-1);
                            mBinding.imgClick.startAnimation();
                        }
                    });

            // The null check covers a call after onDetachedFromWindow has disposed and cleared the
            // container.
            if (mCompositeDisposable != null) {
                mCompositeDisposable.add(disposable);
            }
        }
    }

    public String getFromAccount() {
        return mFromAccount;
    }

    /**
     * A null message leaves the view unchanged.
     */
    public void setContent(IMMessage imMessage) {
        if (imMessage == null) {
            return;
        }

        mFromAccount = imMessage.getFromAccount();
        mFromNick = imMessage.getFromNick();

        // Numeric extension values are read through Number so any boxed numeric type works; a
        // value of another type fails the cast.
        Map<String, Object> remoteExtension = imMessage.getRemoteExtension();
        if (remoteExtension != null) {
            if (remoteExtension.containsKey("avatar")) {
                avatar = (String) remoteExtension.get("avatar");
            }
            if (remoteExtension.containsKey("liveRoomUid")) {
                liveRoomUid = ((Number) remoteExtension.get("liveRoomUid")).longValue();
            }

            if (remoteExtension.containsKey("gender")) {
                gender = ((Number) remoteExtension.get("gender")).intValue();
            }
            if (remoteExtension.containsKey("liveState")) {
                liveState = (String) remoteExtension.get("liveState");
            }
        }


        // An empty avatar string is passed on as null.
        if (!TextUtils.isEmpty(avatar)) {
            mBinding.avatar.setAvatar(avatar);
        }else {
            mBinding.avatar.setAvatar(null);
        }

        // Decoration is applied only for a positive room id; with 0, the default, no decoration
        // call is made.
        if (liveRoomUid > 0) {
            mBinding.avatar.setAvatarDecoration(null,liveRoomUid,1,gender,1,1,liveState);
        }

        if (!TextUtils.isEmpty(mFromNick)) {
            mBinding.tvName.setText(mFromNick);
        }else{
            mBinding.tvName.setText("");
        }
    }

    /**
     * Looks the user up by id on the io scheduler and delivers on the main thread. The decoration
     * changes only when the first result has in-room info and getIsFollowInRoom is 1; errors are
     * ignored.
     */
    private void getUserInfo(String mFromAccount) {
        if (TextUtils.isEmpty(mFromAccount))
            return;
        UserModel.get().getUserInfoListByIds(mFromAccount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<UserListResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Tracked so that disposing in onDetachedFromWindow cancels the request.
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(UserListResult userListResult) {
                if (null == userListResult || ListUtils.isListEmpty(userListResult.getData()))
                    return;


                UserInfo userInfo = userListResult.getData().get(0);
                if (null == userInfo)
                    return;

                UserInRoomInfo userInRoom = userInfo.getUserInRoom();
                if (null == userInRoom || userInfo.getIsFollowInRoom() != 1)
                    return;
                mBinding.avatar.setAvatarDecoration(null, userInRoom.getUid(), userInRoom.getIsPermitRoom(), userInfo.getGender(),
                        userInfo.getIsFollowInRoom(), userInfo.getOnline(), userInRoom.getLiveStatus());
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the follow request, the SVGA decode and any user lookup still pending, and nulls
        // the container so later adds are skipped by their null checks.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_user_info:
                // Each action branch first reports a click event under attention_reminder.
                UploadPointUtils.uploadClick("attention_reminder", "focus_window", "focus_window");
                if (mOnAttentionTipListener != null) {
                    mOnAttentionTipListener.onUserInfoClick();
                }
                break;
            case R.id.tv_attention:
                UploadPointUtils.uploadClick("attention_reminder", "focus_window", "follow");
                // Follows the sender for the current user, parsing the account string as a long
                // id; on success the button is hidden and the listener's close slides the tip
                // away.
                Disposable disposable = AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), JavaUtil.str2long(mFromAccount))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(roomInfo -> {
                            SingleToastUtil.showToast("关注成功，相互关注可成为好友哦！");
                            mBinding.tvAttention.setVisibility(View.GONE);
                            if (mOnAttentionTipListener != null) {
                                mOnAttentionTipListener.close();
                            }
                        }, throwable -> {
                        });
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.add(disposable);
                }
                break;
            case R.id.img_guide_close:
                showGuide(false);
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Sees gestures as they pass through interception; returning true on a swipe takes the
        // rest of the event from the child.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchY = ev.getY();
                startY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // Distance from the press in raw pixels. Above 12 dp (36 px at density 3) the
                // gesture is an ignore swipe; otherwise it is treated as a tap, and performClick's
                // result is returned.
                float v = Math.abs(ev.getRawY() - startY);
                float dp3 = ScreenUtils.dp2px(12);//12dp 以内视为点击事件
                if (v > dp3) {
                    if (mOnAttentionTipListener != null) {
                        mOnAttentionTipListener.onIgnoreClick();
                    }
                    return true;
                } else {
                    return performClick();
                }
            case MotionEvent.ACTION_MOVE:
                // Keeps the press point under the finger, capped at startY - touchY. Example: a
                // press at raw 300 and local 40 gives a cap of 260, so raw 280 gives 240, but raw
                // 320 gives 280, which is cut back to 260. The tip can be dragged up but not below
                // that point.
                nowY = ev.getRawY() - touchY;
                if (nowY > (startY - touchY)) {
                    nowY = startY - touchY;
                }
                setY(nowY);
                invalidate();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setOnAttentionTipListener(OnAttentionTipListener onAttentionTipListener) {
        mOnAttentionTipListener = onAttentionTipListener;
    }

    /**
     * Acts only when passed true; false leaves the background's visibility unchanged.
     */
    public void hideBg(boolean isHideBg) {
        if (isHideBg) {
            mBinding.imgRootBg.setVisibility(isHideBg ? GONE : VISIBLE);
        }
    }

    /**
     * The helper implements all three: onUserInfoClick opens the profile and removes the tip at
     * once, onIgnoreClick slides it out and counts toward the settings prompt, and close slides it
     * out.
     */
    public interface OnAttentionTipListener {
        /**
         * 点击用户信息
         */
        void onUserInfoClick();

        /**
         * 点击忽略
         */
        void onIgnoreClick();

        /**
         * 关闭
         */
        void close();
    }
}
