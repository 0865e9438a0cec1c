/*
 * Banner view that shows a message sender's avatar, nickname and a short preview prefixed with the
 * unread count. setContent reads the sender details from the message's remote extension and
 * replaces the preview with fixed text for certain attachment types. A tap opens the chat with the
 * sender and then calls the listener's onP2PClick. A vertical drag moves the banner with the
 * finger but never below its starting place, and a release more than 12dp from the touch-down
 * point calls close instead. getUserInfo loads the sender's profile in the background, and its
 * subscription is disposed when the view leaves the window.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.bean.response.result.UserListResult;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FriendWallResAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyTreeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MatchGameAttachment;
import com.bravatro.xchat_android_core.manager.IMMessageManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.databinding.ViewMessageTipsBinding;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MessageTipsView extends FrameLayout {

    private ViewMessageTipsBinding mBinding;
    private OnMessageTipListener mOnMessageTipListener;
    /**
     * Subscription of the getUserInfo request, kept so onDetachedFromWindow can cancel it.
     */
    private Disposable mDisposable;

    /**
     * touchY is the touch-down y inside this view, startY the same point in screen coordinates,
     * and nowY the top position computed while dragging.
     */
    private float touchY;
    private float nowY;
    private float startY;

    /**
     * These persist across setContent calls: a field is overwritten only when the new message
     * carries that extension key, so values from an earlier message can carry over.
     */
    private String mFromAccount, mFromNick, mFromAvatar, liveState;
    private long liveRoomUid;
    private int gender;

    private String mContent;

    public MessageTipsView(@NonNull Context context) {
        super(context);
        init();
    }

    public MessageTipsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageTipsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The root click reads mFromAccount at click time, so it always opens the chat for the latest
     * content set, and only then tells the listener.
     */
    private void init() {
        mBinding = ViewMessageTipsBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mBinding.getRoot().setOnClickListener(v -> {
            NimP2PMessageActivity.start(getContext(), mFromAccount);
            if (mOnMessageTipListener != null) {
                mOnMessageTipListener.onP2PClick();
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels an in-flight profile lookup so its callback does not update views after the
        // banner is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    /**
     * A null message leaves the view as it was.
     */
    public void setContent(IMMessage message) {
        if (message == null) {
            return;
        }
        mFromAccount = message.getFromAccount();
        mFromNick = message.getFromNick();
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        if (remoteExtension != null) {
            if (remoteExtension.containsKey("avatar")) {
                mFromAvatar = (String) remoteExtension.get("avatar");
            }
            if (remoteExtension.containsKey("liveRoomUid")) {
                // Casting through Number accepts both Integer and Long values from the extension
                // map; any other type throws ClassCastException.
                liveRoomUid = ((Number) remoteExtension.get("liveRoomUid")).longValue();
            }
            if (remoteExtension.containsKey("gender")) {
                gender = ((Number) remoteExtension.get("gender")).intValue();
            }
            if (remoteExtension.containsKey("liveState")) {
                liveState = (String) remoteExtension.get("liveState");
            }
        }
        // The message text is the default preview, and the attachment checks below may replace it.
        mContent = message.getContent();
        if (message.getAttachment() instanceof LuckyTreeAttachment) {
            // Other values of getSecond keep the message text, but the avatar is still taken from
            // the attachment.
            if (((LuckyTreeAttachment) message.getAttachment()).getSecond() == 851) {
                mContent = "一起来种一棵幸运树吧!";
            } else if (((LuckyTreeAttachment) message.getAttachment()).getSecond() == 853) {
                mContent = "嘿嘿~你今天还没浇水呢?别忘了哦";
            }
            mFromAvatar = ((LuckyTreeAttachment) message.getAttachment()).getAvatar();
        } else if (message.getAttachment() instanceof MatchGameAttachment) {
            mContent = "我创建了一个房间，一起来玩耍吧~";
            mFromAvatar = ((MatchGameAttachment) message.getAttachment()).getAvatar();
        } else if (message.getAttachment() instanceof GiftAttachment) {
            mContent = "[礼物]";
        } else if (message.getAttachment() instanceof EmoticonAttachment || message.getAttachment() instanceof ImageAttachment) {
            mContent = "[图片]";
        } else if (message.getAttachment() instanceof AudioAttachment) {
            mContent = "发来了一段语音";
        } else if (message.getAttachment() instanceof FriendWallResAttachment) {
            // If this comment is empty, the generic new-message text is shown further down.
            mContent = ((FriendWallResAttachment) message.getAttachment()).getMComment();
        }
        // Cleared first, so the avatar shows nothing until a non-empty URL is set again.
        mBinding.avatar.setAvatar(null);
        if (!TextUtils.isEmpty(mFromAvatar)) {
            mBinding.avatar.setAvatar(mFromAvatar);
        }
        if (!TextUtils.isEmpty(mFromNick)) {
            mBinding.tvName.setText(mFromNick);
        } else {
            mBinding.tvName.setText("");
        }
        // The decoration appears only when a positive live-room uid has been seen, and because the
        // field persists it stays for later messages too.
        if (liveRoomUid > 0) {
            mBinding.avatar.setAvatarDecoration(null, liveRoomUid, 1, gender, 1, 1, liveState);
        }
        // The number of recent unread messages from this sender decides the prefix.
        int queryUnreadRecent = IMMessageManager.get().queryUnreadRecent(mFromAccount);
        if (!TextUtils.isEmpty(mContent)) {
            // For example, 150 unread gives "[99+]" plus the text, exactly 1 gives the text alone,
            // and 5 gives "[5条]" plus the text; 0 gives "[0条]".
            if (queryUnreadRecent > 99) {
                mBinding.tvContent.setText("[99+]" + mContent);
            } else if (queryUnreadRecent == 1) {
                mBinding.tvContent.setText(mContent);
            } else {
                mBinding.tvContent.setText("[" + queryUnreadRecent + "条]" + mContent);

            }
        } else {
            // With no preview text, even a count of 1 gets a "[1条]" prefix before the generic
            // new-message text.
            if (queryUnreadRecent > 99) {
                mBinding.tvContent.setText("[99+]您有一条新消息");
            } else {
                mBinding.tvContent.setText("[" + queryUnreadRecent + "条]您有一条新消息");
            }
        }
    }

    /**
     * Requests the users for the id string on the io scheduler and handles the result on the main
     * thread. Only the first user is used: a non-empty avatar and nickname replace the current
     * ones, and the room decoration is drawn only when the user has in-room info and
     * getIsFollowInRoom is 1. Errors are ignored.
     */
    private void getUserInfo(String ids){
        if(TextUtils.isEmpty(ids)){
            return;
        }
        UserModel.get().getUserInfoListByIds(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UserListResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onSuccess(UserListResult result) {
                        if (result == null || ListUtils.isListEmpty(result.getData())) {
                            return;
                        }
                        UserInfo userInfo = result.getData().get(0);
                        if (userInfo == null) {
                            return;
                        }
                        UserInRoomInfo userInRoom = userInfo.getUserInRoom();
                        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                            mBinding.avatar.setAvatar(userInfo.getAvatar());
                        }
                        if (!TextUtils.isEmpty(userInfo.getNick())) {
                            mBinding.tvName.setText(userInfo.getNick());
                        }
                        if (userInRoom != null && userInfo.getIsFollowInRoom() == 1) {
                            mBinding.avatar.setAvatarDecoration(null, userInRoom.getUid(), userInRoom.getIsPermitRoom(), userInfo.getGender(), userInfo.getIsFollowInRoom(), userInfo.getOnline(), userInRoom.getLiveStatus());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The gap between raw and local y lets MOVE keep the same point of the banner
                // under the finger.
                touchY = event.getY();
                startY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, touch-down at local y 30 and raw y 130 caps the top at 100. Moving
                // to raw 160 gives 130, which is capped to 100, while moving to raw 80 gives 50,
                // so the banner only travels upward.
                nowY = event.getRawY() - touchY;
                if (nowY > startY - touchY) {
                    nowY = startY - touchY;
                }
                setY(nowY);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Distance in either direction counts, so a drag of more than 12dp closes the
                // banner, and anything shorter is treated as a tap through performClick.
                float currentY = Math.abs(event.getRawY() - startY);
                if (currentY > ScreenUtils.dp2px(12.0f)) {
                    if (mOnMessageTipListener != null) {
                        mOnMessageTipListener.close();
                    }
                    return true;
                } else {
                    return performClick();
                }
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setOnMessageTipListener(OnMessageTipListener onMessageTipListener) {
        mOnMessageTipListener = onMessageTipListener;
    }

    /**
     * onP2PClick fires after a tap has opened the chat, and close fires after a swipe.
     */
    public interface OnMessageTipListener {
        void onP2PClick();

        void close();
    }
}
