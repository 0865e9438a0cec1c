/*
 * Collects an optional invite code at the end of registration and submits it together with the
 * UserInfo passed in and any channel, uid and room uid held by LinkedModel. Both buttons send the
 * same request, and the outcome arrives as EventBus events that close the progress dialog and, on
 * success, move on to SplashActivity or MainActivity.
 */
package com.bravatro.yuliao.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.linked.LinkedModel;
import com.bravatro.xchat_android_core.linked.bean.LinkedInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.CurrentUserInfoCompleteFailEvent;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.common.IBlockGiftDialog;
import com.bravatro.yuliao.databinding.ActivityInviteCodeBinding;
import com.bravatro.yuliao.other.activity.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(R.layout.activity_invite_code)
public class InviteCodeActivity extends BaseVmActivity<ActivityInviteCodeBinding, BaseViewModel> implements IBlockGiftDialog {

    /**
     * Extra key for the serialized UserInfo; init reads it back with getSerializableExtra.
     */
    public static final String USER_INFO = "userInfo";
    private UserInfo userInfo;

    public static void start(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, InviteCodeActivity.class);
        intent.putExtra(USER_INFO, userInfo);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("填写邀请码");
        EventBus.getDefault().register(this);
        // The extra must be present, since a null userInfo makes getGender throw. Gender 1 and 2
        // each pick a circle drawable; any other value keeps the layout's image.
        userInfo = (UserInfo) getIntent().getSerializableExtra(USER_INFO);
        mBinding.setUserInfo(userInfo);
        int gender = userInfo.getGender();
        if (gender == 1) {
            mBinding.ivGender.setImageResource(R.drawable.tk_ic_circle_male);
        } else if (gender == 2) {
            mBinding.ivGender.setImageResource(R.drawable.tk_ic_circle_female);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agree:
            // Agree and cancel share one path, so cancel still sends whatever code was typed,
            // trimmed; an empty box sends an empty string.
            case R.id.tv_cancel:
                getDialogManager().showProgressDialog(this, "请稍后...");
                LinkedInfo tempLinkedInfo = LinkedModel.get().getLinkedInfo();
                // These stay empty strings when LinkedModel holds no LinkedInfo.
                String channel = "";
                String uid = "";
                String roomId = "";
                if (tempLinkedInfo != null) {
                    channel = tempLinkedInfo.getChannel();
                    roomId = tempLinkedInfo.getRoomUid();
                    uid = tempLinkedInfo.getUid();
                }
                UserModel.get().requestCompleteUserInfo(userInfo, channel, uid, roomId, mBinding.edtCode.getText().toString().trim(), null, 0);
                break;
        }
    }


    /**
     * Reads the code from the box again rather than keeping it from click time; on a first open it
     * is passed to SplashActivity, otherwise MainActivity starts with an empty Intent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoComplete(UserInfo authAccount) {
        getDialogManager().dismissDialog();
        String code = mBinding.edtCode.getText().toString().trim();
        if (AuthModel.get().isFirstOpen()) {
            SplashActivity.star(this, true, true, code, null);
        } else {
            Intent intent = new Intent();
            MainActivity.start(this, intent);
        }
        activityFinish();
    }


    /**
     * Failure only closes the progress dialog, leaving the user on this screen to try again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoCompleteFaith(CurrentUserInfoCompleteFailEvent messageEntry) {
        getDialogManager().dismissDialog();
    }

    /**
     * Unregisters before finish so no further events reach the screen after it has chosen where to
     * go.
     */
    private void activityFinish() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        this.finish();
    }


}
