/*
 * Shows a room's introduction in an undimmed dialog near the top of the screen. The dialog is
 * sized and offset from the x and y given to getInstance and can close itself after a countdown.
 * Managers get an edit button that opens RoomTitleEditActivity for a result; other users get a
 * report button that opens a web page for the current room. onActivityResult writes edited text
 * back to the view and to introduction. The timer subscription and binding are released in
 * onDestroyView, and show adds the fragment through its own transaction.
 */
package com.bravatro.yuliao.avroom.fragment;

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
import com.bravatro.yuliao.databinding.FragmentDialogRoomTitleBinding;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.utils.UserUtils;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

public class RoomTitleDialogFragment extends DialogFragment implements View.OnClickListener {

    String desc;
    String introduction;
    private FragmentDialogRoomTitleBinding mBinding;

    private Disposable countDownDisposable;

    public static RoomTitleDialogFragment getInstance(String desc, String intro) {
        // Zeros mean full screen width, a top offset of only 4dp, and no countdown.
        return getInstance(desc, intro, 0, 0, 0);
    }

    public static RoomTitleDialogFragment getInstance(String desc, String intro, int x, int y, int countDownSeconds) {
        RoomTitleDialogFragment fragment = new RoomTitleDialogFragment();
        Bundle args = new Bundle();
        args.putString("desc", desc);
        args.putString("introduction", intro);
        args.putInt("x", x);
        args.putInt("y", y);
        args.putInt("duration", countDownSeconds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, using the app's DialogFragment style.
        setStyle(STYLE_NO_TITLE, R.style.DialogFragment);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys give empty strings; a null introduction left when there are no
            // arguments still falls into the empty branch in onCreateView.
            desc = bundle.getString("desc", "");
            introduction = bundle.getString("introduction", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentDialogRoomTitleBinding.inflate(inflater, container, false);
        LinearLayout root = mBinding.getRoot();

        // The manager check runs once at view creation and sets the hint and whether edit or
        // report is shown.
        if (AvRoomDataManager.get().isManager()) {
            mBinding.tvDialogDesc.setHint("请输入你的玩法内容…");
            mBinding.tvEdit.setVisibility(View.VISIBLE);
            mBinding.tvReport.setVisibility(View.GONE);
        } else {
            mBinding.tvDialogDesc.setHint("这个房主很懒哟…");
            mBinding.tvEdit.setVisibility(View.GONE);
            mBinding.tvReport.setVisibility(View.VISIBLE);
        }
        // getDialog() is available here because DialogFragment creates its dialog before inflating
        // the view.
        getDialog().getWindow().setDimAmount(0f);
        getDialog().getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        View view = getDialog().getWindow().getDecorView();
        view.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        int desTop = getArguments().getInt("y", 0);
        int desLeft = getArguments().getInt("x", 0);
        int duration = getArguments().getInt("duration", 0);
        if (duration > 0) {
            // The BiConsumer gets either the timer value or an error, and dismisses in both cases.
            // The state-loss variant avoids an exception if the timer fires after state has been
            // saved.
            countDownDisposable = Single.timer(duration, TimeUnit.SECONDS)
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(new BiConsumer<Long, Throwable>() {
                        @Override
                        public void accept(Long aLong, Throwable throwable) throws Exception {
                            dismissAllowingStateLoss();
                        }
                    });
        }
        // The width leaves x on each side. On a 1080px screen with x = 40 the dialog is 1000px
        // wide, and horizontal centring puts it 40px from each edge.
        params.width = ScreenUtils.getScreenWidth() - 2 * desLeft;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With TOP gravity, y counts from the top edge, so the dialog sits 4dp below the given y.
        params.y = desTop + ScreenUtils.dp2px(4);
        getDialog().setCanceledOnTouchOutside(true);
        // Lets long introductions scroll inside the text view.
        mBinding.tvDialogDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (TextUtils.isEmpty(introduction)) {
            // An empty introduction becomes a placeholder shown as a hint, not as text, and the
            // field keeps that placeholder.
            introduction = "这个房主很懒哟...";
            mBinding.tvDialogDesc.setHint(introduction);
        } else {
            mBinding.tvDialogDesc.setText(introduction);
        }
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvEdit.setOnClickListener(this);
        mBinding.tvReport.setOnClickListener(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Stops a pending countdown so it cannot dismiss the dialog after its view is gone.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9999 with RESULT_OK and data is handled. The text reaches the view
        // only while it exists, but it is always stored in introduction.
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK && data != null) {
            String introduce = data.getStringExtra("room_modify_content_edit");
            if (mBinding != null) {
                mBinding.tvDialogDesc.setText(introduce);
            }
            introduction = introduce;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_edit:
                // Sends the text currently shown, not the hint, with request code 1.
                RoomTitleEditActivity.startForResult(this, mBinding.tvDialogDesc.getText().toString(), 1);
                break;

            case R.id.tv_report:
                // The current room uid is appended as the reportUid parameter of the page route.
                CommonWebViewActivity.start(getActivity(), UriProvider.H5_URL+ "/h5/modules/project/index.html#/inform/evidence?reportUid=" + UserUtils.getCurrentRoomUid());
                break;
        }
    }

    /**
     * 通过反射重置 DialogFragment 的 mDismissed / mShownByMe 状态，再以 commitAllowingStateLoss 方式添加。
     */
    public void show(FragmentManager manager, String tag) {

        // Failures here are only printed, and the transaction below still runs.
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Unlike commit, this does not throw when the manager has already saved its state; the add
        // may then be lost if that state is restored.
        ft.commitAllowingStateLoss();
    }
}
