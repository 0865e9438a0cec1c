/*
 * Shows the room introduction in an undimmed dialog pinned to the top of the screen. The vertical
 * offset and an optional auto-dismiss delay come from the arguments. Managers get an edit button
 * that opens RoomTitleEditActivity, and the returned text is written back into the dialog. Other
 * users get a report button that opens an H5 report page for the current room's uid. show is
 * overridden to reset DialogFragment's internal shown flags by reflection and then commit with
 * state loss allowed.
 */
package com.bravatro.yuliao.avroom.room.ktvroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.RoomTitleEditActivity;
import com.bravatro.yuliao.databinding.FragmentDialogRoomTitleForKtvBinding;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.utils.UserUtils;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

public class RoomTitleDialogForKtvFragment extends DialogFragment implements View.OnClickListener {

    String desc;
    String introduction;
    private FragmentDialogRoomTitleForKtvBinding mBinding;

    /**
     * Uses offset 0 and duration 0, which means no timer, so the dialog stays open until it is
     * dismissed.
     */
    public static RoomTitleDialogForKtvFragment getInstance(String desc, String introduction) {
        return getInstance(desc, introduction, 0, 0);
    }

    /**
     * y is the window's pixel offset from the top edge. duration is the auto-dismiss delay in
     * seconds.
     */
    public static RoomTitleDialogForKtvFragment getInstance(String desc, String introduction, int y, int duration) {
        RoomTitleDialogForKtvFragment manageFragment = new RoomTitleDialogForKtvFragment();
        Bundle bundle = new Bundle();
        bundle.putString("desc", desc);
        bundle.putString("introduction", introduction);
        bundle.putInt("y", y);
        bundle.putInt("duration", duration);
        manageFragment.setArguments(bundle);
        return manageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFragment);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing strings fall back to empty, so introduction is not null here when arguments
            // exist.
            desc = bundle.getString("desc", "");
            introduction = bundle.getString("introduction", "");
        }

    }

    private Disposable countDownDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentDialogRoomTitleForKtvBinding.inflate(inflater, container, false);

        LinearLayout root = mBinding.getRoot();


        if (AvRoomDataManager.get().isManager()) {
            mBinding.tvDialogDesc.setHint("请输入你的玩法内容…");
            mBinding.tvEdit.setVisibility(View.VISIBLE);
            mBinding.tvReport.setVisibility(View.GONE);

        } else {
            mBinding.tvDialogDesc.setHint("这个房主很懒哟…");
            mBinding.tvEdit.setVisibility(View.GONE);
            mBinding.tvReport.setVisibility(View.VISIBLE);

        }

        // Zero dim leaves the room behind fully visible. TOP gravity makes lp.y an offset measured
        // down from the top edge.
        getDialog().getWindow().setDimAmount(0);

        getDialog().getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        int y = getArguments().getInt("y", 0);
        int x = getArguments().getInt("x", 0);
        int duration = getArguments().getInt("duration", 0);
        // A positive duration starts a one-shot timer, for example 5 closes the dialog after 5
        // seconds. onDestroyView disposes it, so it cannot fire after the view is gone.
        if (duration > 0) {
            countDownDisposable = Single.timer(duration, TimeUnit.SECONDS).compose(RxHelper.handleSchedulers()).subscribe(new BiConsumer<Long, Throwable>() {
                @Override
                public void accept(Long aLong, Throwable throwable) throws Exception {
                    // The BiConsumer runs on success and on error alike, so the dialog closes
                    // either way. The state-loss variant avoids throwing if the host has already
                    // saved its state.
                    dismissAllowingStateLoss();
                }
            });
        }
        // Width is the screen width minus 64 dp, which leaves 32 dp on each side when centred. For
        // example, a 1080 px screen at density 3 gives 1080 - 192 = 888 px.
        lp.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(64);

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.y = y;
        getDialog().setCanceledOnTouchOutside(true);
        mBinding.tvDialogDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        // An empty introduction shows the placeholder only as a hint, so the text itself stays
        // empty and is what gets passed to the editor.
        if(TextUtils.isEmpty(introduction)){
            introduction = "这个房主很懒哟...";
            mBinding.tvDialogDesc.setHint(introduction);
        }else{
            mBinding.tvDialogDesc.setText(introduction);
        }

        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvEdit.setOnClickListener(this);
        mBinding.tvReport.setOnClickListener(this);

        return root;
    }


    @Override
    public void onDestroyView() {
        if (countDownDisposable != null && !countDownDisposable.isDisposed())
            countDownDisposable.dispose();
        // The binding is cleared here, which is why onActivityResult checks mBinding for null
        // before using it.
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9999 with RESULT_OK and non-null data is applied. introduction is
        // updated even when no view exists.
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK && data != null) {
            String desc = data.getStringExtra("room_modify_content_edit");
            if (mBinding != null) {
                mBinding.tvDialogDesc.setText(desc);
            }
         introduction = desc;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_edit:
                // The current text goes to the editor, and the edited result returns through
                // onActivityResult.
                RoomTitleEditActivity.startForResult(this, mBinding.tvDialogDesc.getText().toString(), 1);
                break;

            case R.id.tv_report:
                // 举报专用页面
                CommonWebViewActivity.start(getActivity(),
                        UriProvider.H5_URL + "/h5/modules/project/index.html#/inform/evidence?reportUid=" + UserUtils.getCurrentRoomUid());
                break;
            default:
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {

            // Resets mDismissed and mShownByMe before the manual add. If reflection fails, the
            // exception is printed and showing continues anyway.
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");

            mDismissed.setAccessible(true);

            mDismissed.set(this, false);

            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");

            mShownByMe.setAccessible(true);

            mShownByMe.set(this, false);

        } catch (Exception e) {

            e.printStackTrace();

        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // Unlike the default show, this commit does not throw when the host activity has already
        // saved its state.
        transaction.commitAllowingStateLoss();
    }


}
