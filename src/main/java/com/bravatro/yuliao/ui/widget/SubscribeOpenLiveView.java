/*
 * Banner at the top of the screen telling that someone the user subscribes to started a live room:
 * the host's avatar, nickname and message, and an "enter" button. Tapping the banner or the button
 * asks to enter the room; dragging it up by more than 12dp dismisses it as ignored. Both go to the
 * OnLiveMsgListener, which also owns closing it.
 */
package com.bravatro.yuliao.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.bravatro.xchat_android_core.bean.OpenLiveNotifyInfo;
import com.bravatro.yuliao.databinding.ViewSubcribeOpenLiveTipsBinding;

public class SubscribeOpenLiveView extends FrameLayout {

    /**
     * The layout comes from view_subcribe_open_live_tips. The constructor hides that layout's
     * background, tips, close and click images.
     */
    private final ViewSubcribeOpenLiveTipsBinding mBinding;
    private OpenLiveNotifyInfo mInfo;
    private OnLiveMsgListener mListener;
    /**
     * Raw screen y where the gesture went down. The upward drag distance is measured against it on
     * ACTION_UP.
     */
    private float mStartY;
    /**
     * Finger's y inside the view at the down event. Subtracting it from the raw y keeps the same
     * point of the view under the finger while dragging.
     */
    private float mTouchY;

    public SubscribeOpenLiveView(Context context) {
        this(context, null);
    }

    public SubscribeOpenLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = ViewSubcribeOpenLiveTipsBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.imgRootBg.setVisibility(GONE);
        mBinding.imgTips.setVisibility(GONE);
        mBinding.imgGuideClose.setVisibility(GONE);
        mBinding.imgClick.setVisibility(GONE);
        // The user info area and the enter button share one listener, so both report the same
        // enter request.
        View.OnClickListener enter = v -> {
            if (mListener != null) {
                mListener.onEnterRoom();
            }
        };
        mBinding.clUserInfo.setOnClickListener(enter);
        mBinding.tvEnterRoom.setOnClickListener(enter);
    }

    /**
     * A null info is still stored, so getRoomUid then returns null, but the texts from the
     * previous content stay on screen.
     */
    public void setContent(OpenLiveNotifyInfo info) {
        mInfo = info;
        if (info == null) {
            return;
        }
        mBinding.avatar.setAvatar(info.getAvatar());
        mBinding.tvName.setText(info.getNick());
        mBinding.tvContent.setText(info.getMsg());
    }

    public String getRoomUid() {
        return mInfo != null ? mInfo.getRoomUid() : null;
    }

    public void setOnLiveMsgListener(OnLiveMsgListener listener) {
        mListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mStartY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getRawY() - mTouchY;
                // The min caps the view at its starting top (mStartY - mTouchY), so it can move up
                // but never below where it began.
                setY(Math.min(y, mStartY - mTouchY));
                break;
            case MotionEvent.ACTION_UP:
                // Positive when the finger went up. At density 3 the threshold is 36px.
                float moved = mStartY - ev.getRawY();
                if (moved > 12 * getResources().getDisplayMetrics().density) {
                    if (mListener != null) {
                        mListener.onIgnoreClick();
                    }
                    // Intercepting the up event sends the child a cancel, so a drag that dismisses
                    // the banner does not also register as a tap on enter.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public interface OnLiveMsgListener {
        void onEnterRoom();

        void onIgnoreClick();

        void close();
    }
}
