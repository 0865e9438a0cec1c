/*
 * Shows a small popup pinned to the top of the screen that displays one block of room text: an
 * introduction, today's topic or the current session time, chosen by type. It also offers cancel,
 * edit and report actions. Each constructor only stores its arguments and then calls init, which
 * builds the view, positions the window from x and y, and can start an auto-close timer. Edit and
 * report clicks are passed to the OnClickCallback, and the host can push edited text back in
 * through onActivityResult. Dismissing always disposes the timer and drops the callback, so no
 * click reaches the callback after dismissal.
 */
package com.bravatro.yuliao.avroom.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.FragmentDialogOtherRoomTitleBinding;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.util.concurrent.TimeUnit;

/**
 * 房间标题更多弹窗
 */
public class RoomOtherTitleDialogFragment extends Dialog implements View.OnClickListener {
    private FragmentDialogOtherRoomTitleBinding mBinding;
    /**
     * These are the horizontal offset of the top indicator and the downward offset of the window,
     * in pixels as the caller gives them. Both stay zero when the constructor without x and y is
     * used.
     */
    private int y;
    private int x;
    /**
     * Zero or less means no auto-close timer is started.
     */
    private int duration;//单位秒
    private String desc;
    private String introduction;
    private String time;
    private Disposable countDownDisposable;
    private int type = 1;//type=1房间介绍 type=2今日话题 其他为本档时间
    private OnClickCallback clickCallback;

    public RoomOtherTitleDialogFragment(@NonNull Context context, String desc, String introduction, int x, int y, int duration, OnClickCallback clickCallback) {
        super(context, R.style.DialogFragment);
        this.desc = desc;
        this.introduction = introduction;
        this.x = x;
        this.y = y;
        this.duration = duration;
        this.clickCallback = clickCallback;
        init(context);
    }

    /**
     * x, y and duration stay zero here, so there is no timer and no offset, and the default type 1
     * shows the introduction.
     */
    public RoomOtherTitleDialogFragment(@NonNull Context context, String desc, String introduction, OnClickCallback clickCallback) {
        super(context, R.style.DialogFragment);
        this.desc = desc;
        this.introduction = introduction;
        this.clickCallback = clickCallback;
        init(context);
    }

    public RoomOtherTitleDialogFragment(@NonNull Context context, String content, int type, int x, int y, int duration, OnClickCallback onClickCallback) {
        super(context, R.style.DialogFragment);
        this.x = x;
        this.y = y;
        this.type = type;
        this.duration = duration;
        // Types 1 and 2 store content in introduction; any other type stores it in time, which
        // only the last branch of init reads.
        if (type == 1 || type == 2)
            this.introduction = content;
        else
            time = content;
        clickCallback = onClickCallback;
        init(context);
    }

    private void init(Context context) {
        mBinding = FragmentDialogOtherRoomTitleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        //只有管理员才显示编辑入口
        mBinding.tvEdit.setVisibility(AvRoomDataManager.get().isManager() ? View.VISIBLE : View.GONE);
        //自己是管理员,隐藏举报入口
        mBinding.tvReport.setVisibility(AvRoomDataManager.get().isManager() ? View.GONE : View.VISIBLE);
        // Removes background dimming, pins the window to the top centre and drops decor padding,
        // so attributes.y below counts from the top edge.
        getWindow().setDimAmount(0);
        getWindow().setGravity(Gravity.TOP | Gravity.CENTER);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The BiConsumer gets either the tick or an error, and both paths dismiss the popup. If
        // the user closes first, dismiss disposes the timer.
        if (duration > 0) {
            countDownDisposable = Single.timer(duration, TimeUnit.SECONDS)
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(new BiConsumer<Long, Throwable>() {
                        @Override
                        public void accept(Long aLong, Throwable throwable) throws Exception {
                            dismiss();
                        }
                    });
        }
        // Both the start margin and the left margin are set to x, so the arrow indicator moves by
        // x under either layout direction.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.topIndicator.getLayoutParams();
        marginLayoutParams.setMarginStart(x);
        marginLayoutParams.leftMargin = x;
        attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        attributes.width = LinearLayout.LayoutParams.MATCH_PARENT;
        attributes.y = y;
        // In every branch an empty text is shown only as a hint, so getText stays empty and onEdit
        // would receive "". The placeholder is still stored in the field.
        if (type == 1) {
            mBinding.tvDialogDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
            if (TextUtils.isEmpty(introduction)) {
                introduction = "这个房主很懒哟...";
                mBinding.tvDialogDesc.setHint(introduction);
            } else {
                mBinding.tvDialogDesc.setText(introduction);
            }
        } else if (type == 2) {
            mBinding.tvTopic.setText("今日话题");
            mBinding.tvDialogDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
            if (TextUtils.isEmpty(introduction)) {
                introduction = "今日话题：暂无内容";
                mBinding.tvDialogDesc.setHint(introduction);
            } else {
                mBinding.tvDialogDesc.setText(introduction);
            }
        } else {
            mBinding.tvTopic.setText("本档时间");
            mBinding.tvDialogDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
            if (TextUtils.isEmpty(time)) {
                time = "本档时间:暂无内容";
                mBinding.tvDialogDesc.setHint(time);
            } else {
                mBinding.tvDialogDesc.setText(time);
            }
        }
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvEdit.setOnClickListener(this);
        mBinding.tvReport.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        destory();
    }

    /**
     * The disposable is nulled so that a second dismiss skips disposal. Clearing clickCallback
     * makes later edit or report clicks do nothing.
     */
    private void destory() {
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
        clickCallback = null;
    }

    /**
     * The host must forward this call. Only request 9999 with RESULT_OK is handled, and the
     * room_modify_content_edit extra replaces both the shown text and introduction, whatever the
     * type.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("room_modify_content_edit");
                if (mBinding != null) {
                    mBinding.tvDialogDesc.setText(result);
                }
                introduction = result;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_edit) {
            // Sends the text currently shown, not the stored field, together with type so the
            // receiver knows which text is being edited.
            if (clickCallback != null)
                clickCallback.onEdit(mBinding.tvDialogDesc.getText().toString(), type);
        } else if (v.getId() == R.id.tv_report) {
            if (clickCallback != null)
                clickCallback.onReport();
        }
    }

    public interface OnClickCallback {
        void onEdit(String content, int type);

        void onReport();
    }
}
