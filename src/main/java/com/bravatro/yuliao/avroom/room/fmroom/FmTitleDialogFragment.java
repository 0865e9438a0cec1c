/*
 * Shows a top-anchored, undimmed dialog for viewing the room's topic or its period time, with tabs
 * to switch between the two. The constructor inflates the layout and reads topic and time from the
 * current room info. It then colours the tabs for the starting type. The fields type, topic and
 * time are shared state: the tab listeners and onActivityResult change them and then call
 * initTypeView to redraw. Edit clicks pass the shown text and the type to the caller's callback,
 * and an edited value that arrives through onActivityResult replaces the text for the current
 * type.
 */
package com.bravatro.yuliao.avroom.room.fmroom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.IBuriedPoint;
import com.bravatro.yuliao.databinding.FragmentDialogFmTitleBinding;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.util.concurrent.TimeUnit;

/**
 * 房间话题 / 本档时间弹窗
 */
public class FmTitleDialogFragment extends Dialog implements IBuriedPoint {

    private FragmentDialogFmTitleBinding mBinding;
    private OnClickCallback clickCallback;
    /**
     * Selects the shown content: 2 shows the topic, 3 the period time, and any other value shows
     * an empty line with the time hint.
     */
    private int type;
    private int x, y, duration;
    private String time, topic;
    /**
     * Auto-close timer, disposed in dismiss so it cannot fire on a dialog that is already closed.
     */
    private Disposable countDownDisposable;

    public FmTitleDialogFragment(Context context, int type,
                                 int x, int y, int duration,
                                 FmTitleDialogFragment.OnClickCallback clickCallback) {
        super(context, R.style.DialogFragment);
        this.clickCallback = clickCallback;
        this.type = type;
        this.x = x; this.y = y; this.duration = duration;
        init(context);
    }

    private void init(Context context) {
        View layout = LayoutInflater.from(context).inflate(R.layout.fragment_dialog_fm_title, null);
        setContentView(layout.getRootView());
        mBinding = DataBindingUtil.bind(layout);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Zero dim keeps the room behind fully visible, and with TOP gravity the wl.y set below
        // becomes a downward offset from the top of the window.
        getWindow().setDimAmount(0);
        getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        // The subscriber ignores both arguments, so the dialog closes whether the timer emits or
        // fails. With duration 5 it closes about five seconds after construction.
        if(duration > 0){
            countDownDisposable = Single.timer(duration, TimeUnit.SECONDS)
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(new BiConsumer<Long, Throwable>() {
                        @Override
                        public void accept(Long aLong, Throwable throwable) throws Exception {
                            dismiss();
                        }
                    });
        }

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        ViewGroup.MarginLayoutParams topIndicator = (ViewGroup.MarginLayoutParams) mBinding.topIndicator.getLayoutParams();
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.y = y;
        // Non-managers see only the topic, with no period-time tab and no edit button. Managers
        // always get the edit button, and get the time tab only in the four FM room kinds.
        if(!AvRoomDataManager.get().isManager()){
            ViewUtils.setGone(mBinding.tvTime);
            ViewUtils.setGone(mBinding.tvEdit);
        }else{
            if(AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom()
                    || AvRoomDataManager.get().isFmCarouselRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()){
                ViewUtils.setVisible(mBinding.tvTime);
            }else{
                ViewUtils.setGone(mBinding.tvTime);
            }
            ViewUtils.setVisible(mBinding.tvEdit);
        }
        // Without room info, topic and time stay null and initTypeView shows only the hint.
        if(AvRoomDataManager.get().mCurrentRoomInfo != null) {
            time = AvRoomDataManager.get().mCurrentRoomInfo.getPeriodTime();
            topic = AvRoomDataManager.get().mCurrentRoomInfo.getIntroduction();
        }
        initTypeView();
        initListener();
    }

    private void initListener() {
        // Switching tabs only changes type and redraws; the stored topic and time are untouched.
        mBinding.tvTopic.setOnClickListener(v -> {
            type = 2;
            initTypeView();
            uploadClickEvent("current_topics");
        });
        mBinding.tvTime.setOnClickListener(v -> {
            type = 3;
            initTypeView();
            uploadClickEvent("this_time");
        });
        // Passes the text of the current tab; when type is neither 2 nor 3, the period time is
        // sent.
        mBinding.tvEdit.setOnClickListener(v -> {
            if (null != clickCallback) {
                clickCallback.onEdit(type == 2 ? topic : time, type);
            }
        });
        mBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Rebuilds the tab colours and the description line from type, topic and time, and runs after
     * every change to those fields. Managers see the selected tab in black and the other half
     * transparent. Non-managers get a fixed topic colour because the time tab is hidden for them.
     */
    private void initTypeView() {
        if(AvRoomDataManager.get().isManager()) {
            mBinding.tvTopic.setTextColor(type == 2 ? ContextCompat.getColor(getContext(), R.color.black)
                    : ContextCompat.getColor(getContext(), R.color.black_transparent_50));
        }else {
            mBinding.tvTopic.setTextColor(Color.parseColor("#F09E69"));
        }
        mBinding.tvTime.setTextColor(type == 3 ? ContextCompat.getColor(getContext(), R.color.black)
                : ContextCompat.getColor(getContext(), R.color.black_transparent_50));
        mBinding.tvDialogDesc.setHint(type == 2 ? "今日话题：暂无内容" : "本档时间：暂无内容");
        // The prefix is added only to non-empty text, so an empty or null value leaves the hint
        // visible.
        if(type == 2){
            if (TextUtils.isEmpty(topic)) {
                mBinding.tvDialogDesc.setText("");
            }else{
                mBinding.tvDialogDesc.setText("今日话题：" + topic);
            }
        }else if(type == 3){
            if (TextUtils.isEmpty(time)) {
                mBinding.tvDialogDesc.setText("");
            }else{
                mBinding.tvDialogDesc.setText("本档时间：" + time);
            }
        }else{
            mBinding.tvDialogDesc.setText("");
        }
    }

    /**
     * Clearing the callback stops a late edit click from reaching the caller, and disposing the
     * timer keeps it from calling dismiss a second time.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        clickCallback = null;
        if(countDownDisposable != null && !countDownDisposable.isDisposed()){
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
    }

    /**
     * Only an OK result with request code 9999 that carries data is applied. It replaces the topic
     * when type is 2 and the time otherwise. A missing extra makes the value null, so only the
     * hint shows.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("room_modify_content_edit");
                if (type == 2) {
                    topic = result;
                } else {
                    time = result;
                }
                initTypeView();
            }
        }
    }

    /**
     * Receives the current text, which may be null, and the type: 2 for topic or 3 for time.
     */
    public interface OnClickCallback {

        void onEdit(String content, int type);
    }

    @Override
    public String getBusinessModule() {
        return "g_room";
    }

    @Override
    public String getPageName() {
        return "room";
    }
}
