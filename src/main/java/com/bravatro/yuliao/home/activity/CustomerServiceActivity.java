/*
 * Hosts the online customer-service screen built on the Unicorn SDK. The title bar offers back,
 * which finishes, and a close action that asks for confirmation before closing the current Unicorn
 * session and finishing. The SDK event factory lives on the application-wide
 * XChatApplication.qiYuOptions, so its handlers reach this activity's dialogs, and onDestroy
 * detaches them. The static start opens a peer-to-peer chat with a service account rather than
 * this screen.
 */
package com.bravatro.yuliao.home.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.tordarel.toast.SingleToastUtil;
import com.netease.nim.uikit.common.util.RecentContactUtils;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.EventService;
import com.qiyukf.unicorn.api.event.SDKEvents;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.ConnectionStaffResultEntry;
import com.qiyukf.unicorn.api.event.entry.RequestStaffEntry;
import com.qiyukf.unicorn.api.msg.UnicornMessageBuilder;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.databinding.ActivityCustomerserviceBinding;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.yuliao.utils.QiYuLinkUtils;

@ActLayoutRes(R.layout.activity_customerservice)
public class CustomerServiceActivity extends BaseVmActivity<ActivityCustomerserviceBinding, BaseViewModel> {


    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    //跳转至在线客服
    public static void start(Context context) {
         // Env.isDebug() picks the test service account over the live one, and the id is turned
         // into a String for NimP2PMessageActivity.
         NimP2PMessageActivity.start(context, String.valueOf(Env.isDebug() ? RecentContactUtils.TEST_USER_SERVICE : RecentContactUtils.USER_SERVICE));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //避免内存泄漏
        if (XChatApplication.qiYuOptions.sdkEvents != null) {
            // The null check covers the case where no SDKEvents was ever installed on the shared
            // options. Clearing the factory drops the handlers, which are inner classes holding
            // this activity.
            XChatApplication.qiYuOptions.sdkEvents.eventProcessFactory = null;
        }
    }

    private void initView() {
    }


    @Override
    protected void init() {
    }

    //不保存状态，避免重建时恢复客服页面
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }


    private void initQiYu() {
        //加载逻辑，
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .compose(bindToDestroy())
                .subscribe(info -> {
                    if (info != null) {
                        if (!QiYuLinkUtils.setUserInfo(this, info, new RequestCallback() {
                            @Override
                            public void onSuccess(Object param) {
                                initQiYuFragment();
                            }

                            @Override
                            public void onFailed(int code) {
                                finish();
                                toast("错误码:[" + code + "]\n联系客服失败，请重新登录后再试。");
                            }

                            @Override
                            public void onException(Throwable exception) {
                                finish();
                                toast(exception.toString() + "\n联系客服失败，请重新登录后再试。");
                            }
                        })) {
                            toast("用户资料格式不对，请重新登录后再试。");
                        }
                    }
                });
    }

    private void initQiYuFragment() {
        ConsultSource source = new ConsultSource("", "", "");
        source.robotFirst = true;
        long groupId = getIntent().getLongExtra("SETGROUP", -1);
        if (groupId != -1) {
            source.groupId = groupId;
        }
        ServiceMessageFragment fragment = Unicorn.newServiceFragment("在线客服", source);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.ll_fragment_container, fragment);
        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {

        }


        //请求客服及连接客服结果的回调
        YSFOptions qiYuOptions = XChatApplication.qiYuOptions;
        qiYuOptions.sdkEvents = new SDKEvents();
        qiYuOptions.sdkEvents.eventProcessFactory = type -> {
            switch (type) {
                case 0:
                    return new RequestStaffEvent();
                case 1:
                    return new ConnectionResultEvent();
            }
            return null;
        };
    }

    /**
     * Shows a "connecting" progress dialog, then reports the entry as processed so the SDK carries
     * on with its staff request.
     */
    public class RequestStaffEvent implements UnicornEventBase<RequestStaffEntry> {
        @Override
        public void onEvent(RequestStaffEntry entry, Context context, EventCallback<RequestStaffEntry> callback) {
            getDialogManager().showProgressDialog(CustomerServiceActivity.this, "连接客服中", true);
            callback.onProcessEventSuccess(entry);
        }
    }

    /**
     * Dismisses the progress dialog in both branches, whether or not the connection result code is
     * 200.
     */
    public class ConnectionResultEvent implements UnicornEventBase<ConnectionStaffResultEntry> {
        @Override
        public void onEvent(ConnectionStaffResultEntry entry, Context context, EventCallback<ConnectionStaffResultEntry> callback) {
            if (entry.getCode() == 200) {
                getDialogManager().dismissDialog();
                entry.getStaffType();

            } else {

                getDialogManager().dismissDialog();
            }
        }
    }

    @Override
    public void initTitleBar() {
        mTitleBar = findViewById(R.id.title_bar);
        // Colour 0 is fully transparent ARGB, so the bar draws no background or divider of its
        // own.
        mTitleBar.setCommonBackgroundColor(0);
        mTitleBar.setDividerColor(0);
        mTitleBar.setTitle("在线客服");
        mTitleBar.setTitleColor(Color.parseColor("#262626"));
        mTitleBar.setLeftImageResource(R.drawable.arrow_left);
        // Back finishes directly, without ending the service session.
        mTitleBar.setLeftClickListener(v -> {
            finish();
        });
        TitleBar.Action closeAotion = new TitleBar.Action() {
            @Override
            public void performAction(View view) {
                // Tapping close goes through a confirmation dialog instead of ending the session
                // at once.
                showFinishTalkDialog();
            }

            @Override
            public int getDrawable() {
                return R.drawable.icon_close_session_gray;
            }

            @Override
            public String getText() {
                return null;
            }
        };
        TitleBar.Action evaluationAction = new TitleBar.Action() {
            @Override
            public void performAction(View view) {
                EventService.openEvaluation(CustomerServiceActivity.this, UnicornMessageBuilder.getSessionId(), new RequestCallbackWrapper() {

                    @Override
                    public void onResult(int code, Object result, Throwable exception) {
                        SingleToastUtil.showToast("评价成功");
                    }
                });
            }

            @Override
            public int getDrawable() {
                return R.drawable.icon_evaluation_gray;
            }

            @Override
            public String getText() {
                return null;
            }
        };
        mTitleBar.addAction(closeAotion);
    }

    /**
     * Its confirm action closes the session from UnicornMessageBuilder.getSessionId() and then
     * finishes the activity.
     */
    private void showFinishTalkDialog() {
        getDialogManager().showTipDialog("确定结束会话？", "感谢您的支持！很高兴为您服务！", "结束会话", "取消", () -> {
            EventService.closeSession(UnicornMessageBuilder.getSessionId(), "结束会话成功");
            finish();
        });
        // Fetches the dialog just shown so it can be restyled. This assumes getDialog() returns
        // the tip dialog created above and that its layout has title and message views.
        Dialog dialog = getDialogManager().getDialog();
        TextView tvTitle = dialog.findViewById(R.id.title);
        // The title becomes 16sp bold and the message 15sp; setTextSize uses sp by default.
        tvTitle.setTextSize(16);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        TextView message = dialog.findViewById(R.id.message);
        message.setTextSize(15);
    }
}
