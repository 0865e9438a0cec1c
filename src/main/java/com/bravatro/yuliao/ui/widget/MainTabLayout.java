/*
 * Bottom navigation bar with five tab positions: 0 home (reached from both the home tab and the
 * home image), 1 circle, 2 game, 3 message, 4 me. A click is first debounced in onClick, then
 * mapped to a position and passed to select(). select() applies the teenager-mode rule, notifies
 * the listener and repaints only when the position changes. The message badge is a DropFake whose
 * drags are forwarded to DropManager, and getMsgNum reads the count back from the badge text.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordarel.toast.SingleToastUtil;
import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.bravatro.xchat_android_core.initial.bean.MainTabInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;

import java.util.List;

public class MainTabLayout extends ConstraintLayout implements View.OnClickListener {
    public NewMainTab mHomeTab;
    public NewMainTab mCircleTab;
    public NewMainTab mGameTab;
    public NewMainTab mMsgTab;
    public NewMainTab mMeTab;
    private AppCompatImageView ivHome;
    /**
     * 上一个的位置
     */
    private int mLastPosition = -1;
    private DropFake msgNumber;
    private OnTabClickListener mOnTabClickListener;

    private AppCompatImageView ivBg1;
    private AppCompatImageView ivBg2;
    private AppCompatImageView ivBg3;
    private AppCompatImageView ivBg4;

    public MainTabLayout(Context context) {
        this(context, null);
    }

    public MainTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Lets child views draw outside this layout's bounds, so nothing is clipped at the bar's
        // edges.
        setClipChildren(false);
        // The layout must be inflated into this view before the findViewById lookups below, or
        // they find nothing.
        inflate(context, R.layout.main_tab_layout, this);
        mGameTab = findViewById(R.id.main_tab_game);
        ivHome = findViewById(R.id.iv_home);
        mHomeTab = findViewById(R.id.main_tab_home);
        mCircleTab = findViewById(R.id.main_tab_circle);
        mMsgTab = findViewById(R.id.main_tab_message);
        msgNumber = findViewById(R.id.msg_number);
        mMeTab = findViewById(R.id.main_tab_me);
        ivBg1 = findViewById(R.id.iv_bg_1);
        ivBg2 = findViewById(R.id.iv_bg_2);
        ivBg3 = findViewById(R.id.iv_bg_3);
        ivBg4 = findViewById(R.id.iv_bg_4);
        mGameTab.setOnClickListener(this);
        ivHome.setOnClickListener(this);
        mHomeTab.setOnClickListener(this);
        mCircleTab.setOnClickListener(this);
        mMsgTab.setOnClickListener(this);
        mMeTab.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click that the utility reports as a fast repeat within the 400 window is dropped
        // before any position mapping.
        if (ViewUtils.isFastDoubleClick(400)) {
            return;
        }
        // Positions follow the switch, not the order of the views: the message tab is 3 and the
        // game tab is 2.
        switch (v.getId()) {
            case R.id.main_tab_home:
            case R.id.iv_home:
                select(0);
                break;
            case R.id.main_tab_circle:
                select(1);
                break;
            case R.id.main_tab_message:
                select(3);
                break;
            case R.id.main_tab_me:
                select(4);
                break;
            case R.id.main_tab_game:
                select(2);
                break;
        }
    }

    public void setDarkTab(boolean isDark) {

    }

    public void setMsgNum(int unAcceptNum, int pushNum) {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();

        // In teenager mode both counts are forced to 0, so the badge is always hidden there.
        if (userInfo != null && userInfo.isTeenagerModeOpen()) {
            setNumber(0, 0);
        } else {
            setNumber(unAcceptNum, pushNum);
        }
    }

    /**
     * 通知数量设置
     */
    private void setNumber(int msgNum, int apply) {
        // A zero or negative count hides the badge, but its text is still set to that value below.
        msgNumber.setVisibility(msgNum <= 0 ? GONE : VISIBLE);
        String content;
        // Counts are capped for display: 150 becomes "99+" and 42 stays "42".
        if (msgNum > 99) {
            content = "99+";
        } else {
            content = String.valueOf(msgNum);
        }
        msgNumber.setText(content);
        // A new listener is installed on every call. Pressing registers id "0" and hands the badge
        // and its text to DropManager; moves and release are forwarded as they come.
        msgNumber.setTouchListener(new DropFake.ITouchListener() {
            @Override
            public void onDown() {
                DropManager.getInstance().setCurrentId("0");
                DropManager.getInstance().down(msgNumber, msgNumber.getText());
            }

            @Override
            public void onMove(float x, float y) {
                DropManager.getInstance().move(x, y);
            }

            @Override
            public void onUp() {
                DropManager.getInstance().up();
            }
        });
    }

    public int getMsgNum() {
        String text = msgNumber.getText();
        // "99+" is shown for counts above 99
        if (text != null && text.endsWith("+")) {
            text = text.substring(0, text.length() - 1);
        }
        return Integer.parseInt(text);
    }

    public void select(int position) {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();

        // In teenager mode only home (0) and me (4) open. Any other position shows a toast and
        // returns without notifying the listener or changing the selection.
        if (userInfo != null && userInfo.isTeenagerModeOpen() && !(0 == position || 4 == position)) {
            SingleToastUtil.showToast("青少年模式下\n无法使用此功能哦~");
            return;
        }

        // The listener is called before the same-position check, so tapping the tab that is
        // already selected still reaches it.
        if (mOnTabClickListener != null) {
            mOnTabClickListener.onTabClick(position);
        }
        if (mLastPosition == position) return;

        mGameTab.select(position == 2);

        // Home has two views: the image swaps drawables, and the tab below switches state.
        ivHome.setImageResource(position == 0 ? R.drawable.ic_main_tab_home_pressed : R.drawable.ic_main_tab_home);
        mHomeTab.select(position == 0);

        mCircleTab.select(position == 1);
        mMsgTab.select(position == 3);
        mMeTab.select(position == 4);

        // Each background image belongs to one position (ivBg1 to 2, ivBg2 to 1, ivBg3 to 3, ivBg4
        // to 4). Position 0 shows none of them.
        ivBg1.setVisibility(position == 2 ? VISIBLE : GONE);
        ivBg2.setVisibility(position == 1 ? VISIBLE : GONE);
        ivBg3.setVisibility(position == 3 ? VISIBLE : GONE);
        ivBg4.setVisibility(position == 4 ? VISIBLE : GONE);

        mLastPosition = position;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        mOnTabClickListener = onTabClickListener;
    }

    public void setMainTabInfoList(List<MainTabInfo> mainTabInfoList) {
        if (ListUtils.isListEmpty(mainTabInfoList)) {
            return;
        }

    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }
}
