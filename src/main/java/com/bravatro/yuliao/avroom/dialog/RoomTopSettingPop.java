/*
 * Shows a full-width popup at the top of the room screen with share, hide, exit and close actions,
 * plus a bottom-view toggle shown only for game rooms in debug builds. The constructor inflates
 * and configures the window, then wires every button to onClick, which routes actions to the room
 * fragment or the host AVRoomActivity.
 */
package com.bravatro.yuliao.avroom.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.avroom.base.BaseRoomFragment;

public class RoomTopSettingPop extends PopupWindow implements View.OnClickListener {

    private ImageView ivShare;
    private ImageView ivHide;

    private ImageView ivExit;

    private Context mContext;
    private BaseRoomFragment mBaseRoomFragment;

    private ImageView ivClose;
    private TextView  tv_hint_bottom;

    /**
     * init runs here, so the views exist and their listeners are set before show is called.
     */
    public RoomTopSettingPop(Context mContext,BaseRoomFragment mBaseRoomFragment) {
        super(mContext);
        this.mContext = mContext;
        this.mBaseRoomFragment=mBaseRoomFragment;
        init();
    }

    public void show() {
        // The context must be an AppCompatActivity, or this cast throws; the hide and exit actions
        // further require an AVRoomActivity.
        showAtLocation(((AppCompatActivity) mContext).getWindow()
                .getDecorView().getRootView(), Gravity.TOP, 0, 0);

    }

    private void init() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.pop_roomtopsetting, null);
        setContentView(rootView);
        setClippingEnabled(false);
        setWidth(ScreenUtils.getScreenWidth());
        // 420dp tall and as wide as the screen.
        setHeight(DisplayUtils.dp2px(XChatApplication.instance(), 420f));
        setAnimationStyle(R.style.anim_roomtopsettingpop);

        // A fully transparent background lets the layout draw its own look while keeping the
        // popup's background-based touch handling.
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        dw.setAlpha(0);
        setBackgroundDrawable(dw);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // Taps outside the popup are consumed here, so they do not dismiss it; only close, share
        // or the bottom toggle do.
        setTouchInterceptor(( view, motionEvent)->{
            if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                return true;
            }
            return false;
        });

        findViewByid();
    }

    private void findViewByid() {
        ivShare = getContentView().findViewById(R.id.iv_share);
        ivHide = getContentView().findViewById(R.id.iv_hide);
        ivExit = getContentView().findViewById(R.id.iv_exit);
        ivClose = getContentView().findViewById(R.id.iv_close);
        tv_hint_bottom = getContentView().findViewById(R.id.tv_hint_bottom);

        ivShare.setOnClickListener(this);
        ivHide.setOnClickListener(this);
        ivExit.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tv_hint_bottom.setOnClickListener(this);

        // The bottom-view toggle appears only when the room is a game room and the environment is
        // debug.
        if(AvRoomDataManager.get().isGameRoom() && Env.isDebug()){
            tv_hint_bottom.setVisibility(View.VISIBLE);
        }else {
            tv_hint_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share:
                mBaseRoomFragment.showShareRoomDialog();
                dismiss();
                break;
            case R.id.iv_hide:
                ((AVRoomActivity)mContext).finish();
                break;
            case R.id.iv_exit:
                ((AVRoomActivity)mContext).exitAvRoom();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_hint_bottom:
                mBaseRoomFragment.showHideBottomView();
                dismiss();
                break;
        }
    }

}
