/*
 * Runs the teenager-mode password screen: it either sets a four-character password, typed twice,
 * to turn the mode on, or takes a password or the last four ID-card characters to turn it off.
 * init reads the cached login user's securityMode to pick the starting state, and the code view's
 * finish listener then drives that state and calls UserModel to open or close the mode.
 * updatePwdType swaps the password / ID-card switcher and records the choice in usePwd, which
 * later sets the close type. EventBus is registered between onCreate and onDestroy, so a
 * successful certification result can also end the screen.
 */
package com.bravatro.yuliao.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.certification.event.CertificationResultEvent;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.ActivityTeenagerPwdBinding;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.utils.ConstrainLayoutUtils;
import com.yizhuan.cutesound.ui.widget.verification.VerificationCodeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(R.layout.activity_teenager_pwd)
public class TeenagerPwdActivity extends BaseVmActivity<ActivityTeenagerPwdBinding, BaseViewModel> {
    /**
     * Holds the code typed in state 1 so the state-2 entry can be compared to it; it stays set
     * after a mismatch, so only the confirmation has to be retyped.
     */
    private String firstPwd;

    //1:开启 2: 确认密码 3:关闭
    private int state = 1;
    /**
     * True while the password tab is chosen; it starts true, so when the switcher stays hidden the
     * close request is sent with type 1.
     */
    private boolean usePwd = true;
    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("青少年模式");
        titleBarUseUniversalStyle();
        // A cached securityMode of 1 means the mode is on, so the screen starts in state 3 (close)
        // with the heading turned into a password prompt; any other value keeps state 1 and the
        // open flow.
        if (UserModel.get().getCacheLoginUserInfo().getSecurityMode() == 1) {
            state = 3;
            mBinding.text.setTextSize(22);
            mBinding.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.text.setText("请输入密码");
            mBinding.tvTip.setText("输入正确密码后，将关闭青少年模式");
            mBinding.tvForgetPwd.setVisibility(View.VISIBLE);

            // The switcher only appears when init info is cached, its adolescent ID-card switch is
            // on and the user is certified; null init info falls to the else branch and keeps the
            // plain heading.
            InitInfo cacheLoginUserInfo = InitialModel.get().getCacheInitInfo();
            // 如果有身份证关闭
            if (cacheLoginUserInfo != null && cacheLoginUserInfo.isAdolescentIdCardSwitch()&& UserModel.get().getCacheLoginUserInfo().isCertified()) {
                mBinding.text.setVisibility(View.GONE);
                mBinding.vgPwdType.setVisibility(View.VISIBLE);
                // Applies the password tab's layout, matching usePwd's starting value.
                updatePwdType(usePwd);
            } else {
                mBinding.text.setVisibility(View.VISIBLE);
                mBinding.vgPwdType.setVisibility(View.GONE);
            }
        } else {
            mBinding.vgPwdType.setVisibility(View.GONE);
        }

        mBinding.tvCommit.setOnClickListener(v -> {

        });
        mBinding.tvUsePwd.setOnClickListener(v -> {
            mBinding.tvForgetPwd.setVisibility(View.VISIBLE);
            // Password mode accepts digits only.
            mBinding.etPwd.setEtInputType(VerificationCodeView.VCInputType.NUMBER);
            updatePwdType(true);
        });
        mBinding.tvUseIdcard.setOnClickListener(v -> {
            mBinding.tvForgetPwd.setVisibility(View.GONE);
            // ID-card mode switches the field to text input, so characters other than digits can
            // be typed.
            mBinding.etPwd.setEtInputType(VerificationCodeView.VCInputType.TEXT);
            updatePwdType(false);
        });
        mBinding.tvForgetPwd.setOnClickListener(v -> {
            if (UserModel.get().getCacheLoginUserInfo().isCertified()) {
                // The identityType sent to the web page comes from the cached init info's
                // realNamePlatformType, falling back to an empty string when the init info or the
                // type is null.
                String type = InitialModel.get().getCacheInitInfo() != null ? InitialModel.get().getCacheInitInfo().getRealNamePlatformType() : null;
                String identityType = type == null ? "" : type;
                CommonWebViewActivity.start(context, UriProvider.getTeenagerForgotPassword(), Pair.create("identityType", identityType));
            } else {
                // Uncertified users get a tip dialog whose OK button opens real-name
                // authentication instead of the appeal page.
                getDialogManager().showTipDialog("忘记密码申诉，请先进行实名认证", getString(R.string.go_to_certification),
                        new DialogManager.AbsOkDialogListener() {
                            @Override
                            public void onOk() {
                                RealNameAuthenticationActivity.Companion.start(context);
                            }
                        });
            }

        });

        mBinding.etPwd.setOnCodeFinishListener(code -> {
            // Only a full four-character entry is acted on; shorter codes reported by the view are
            // ignored.
            if (code.length() == 4) {
                if (state == 1) {
                    // First entry: typing 1234 moves to state 2, stores "1234" and clears the
                    // field for the confirmation.
                    state = 2;
                    firstPwd = code;
                    mBinding.etPwd.setEmpty();
                    mBinding.text.setText("确认密码");
                } else if (state == 2) {
                    // Typing 1234 again opens the mode; typing 1235 shows a mismatch toast, clears
                    // the field and stays in state 2.
                    if (code.equals(firstPwd)) {
                        // The confirmed password is passed through DESAndBase64 before it is sent.
                        UserModel.get().openTeenagerMode(DESAndBase64(firstPwd))
                                .doOnError(throwable -> {
                                    String msg = throwable.getMessage();
                                    if(!StringUtils.isEmpty(msg)){
                                        SingleToastUtil.showToast(msg);
                                    }else {
                                        SingleToastUtil.showToast(throwable.toString());
                                    }
                                    // On an open failure the error message, or the throwable's
                                    // string when the message is empty, is toasted and the screen
                                    // closes; the empty error consumer in subscribe then absorbs
                                    // the error.
                                    finish();
                                })
                                .subscribe(aBoolean -> {
                                    toast("开启成功");
                                    // The cached user is marked as in teenager mode, then the
                                    // current room is left; the screen finishes whether the exit
                                    // succeeds or fails.
                                    UserModel.get().getCacheLoginUserInfo().setSecurityMode(1);
                                    AvRoomModel.get().exitRoom(new CallBack<String>() {
                                        @Override
                                        public void onSuccess(String data) {
                                            finish();
                                        }

                                        @Override
                                        public void onFail(int code, String error) {
                                            finish();
                                        }
                                    });


                                }, throwable -> {});
                    } else {
                        toast("两次密码不一致");
                        mBinding.etPwd.setEmpty();
                    }
                } else if (state == 3) {
                    // Closing sends the encoded code with type 1 for the password tab or 2 for the
                    // ID-card tab, taken from usePwd.
                    UserModel.get().closeTeenagerMode(DESAndBase64(code), usePwd ? 1 : 2)
                            .doOnError(throwable -> {
                                // Unlike the open path, a close failure only shows a toast and
                                // leaves the screen open in state 3.
                                String msg = throwable.getMessage();
                                if(!StringUtils.isEmpty(msg)){
                                    SingleToastUtil.showToast(msg);
                                }else {
                                    SingleToastUtil.showToast(throwable.toString());
                                }
                            })
                            .subscribe(aBoolean -> {
                                toast("关闭成功");
                                // Writes 2, a value other than 1, into the cached securityMode, so
                                // the next visit starts the open flow.
                                UserModel.get().getCacheLoginUserInfo().setSecurityMode(2);
                                finish();

                            }, throwable -> {});

                }
            }
        });
    }

    /**
     * Does nothing when mTitleBar is null.
     */
    public void titleBarUseUniversalStyle() {
        if (this.mTitleBar != null) {
            this.mTitleBar.setTitleBold(true);
        }
    }

    /**
     * Delivered on the main thread while the activity is registered; a successful certification
     * writes securityMode 2 to the cached user, returns RESULT_OK (-1) and closes the screen,
     * while failed results are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCertificationResultEvent(CertificationResultEvent event) {
        if (event.isSuccess()) {
            UserModel.get().getCacheLoginUserInfo().setSecurityMode(2);
            setResult(-1);//返回成功
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 100 and RESULT_OK closes this screen too; other results are
        // ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits event delivery to the activity's
        // lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Hides the keyboard from the code view before every finish, covering each exit path
        // above.
        KeyBoardUtils.hideKeyBoard(context, mBinding.etPwd);
        super.finish();
    }

    private void closeKeyboard() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Swaps the switcher so the chosen tab is 22sp bold, pinned to the top with an 8dp margin,
     * while the other is 15sp normal; the slide indicator is anchored to the chosen tab and the
     * parent bottom, and the tip text changes to match.
     */
    private void updatePwdType(boolean isPwd) {
        usePwd = isPwd;
        if (isPwd) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.tvUsePwd.getLayoutParams();
            // Each view's params go through ConstrainLayoutUtils.clear before the new anchors are
            // set, and setLayoutParams afterwards applies the changed params.
            ConstrainLayoutUtils.clear(params);
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topMargin = ScreenUtils.dp2px(8);
            mBinding.tvUsePwd.setTextSize(22);
            mBinding.tvUsePwd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            mBinding.tvUsePwd.setLayoutParams(params);

            ConstraintLayout.LayoutParams slide = (ConstraintLayout.LayoutParams) mBinding.slide.getLayoutParams();
            ConstrainLayoutUtils.clear(slide);
            // Binding both left and right to the tab centers the indicator under it.
            slide.leftToLeft = slide.rightToRight = mBinding.tvUsePwd.getId();
            slide.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            mBinding.slide.setLayoutParams(slide);

            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) mBinding.tvUseIdcard.getLayoutParams();
            ConstrainLayoutUtils.clear(params1);
            // tvUseIdcard sits 16dp right of tvUsePwd in both branches; only its vertical anchors,
            // size and weight change.
            params1.leftToRight = mBinding.tvUsePwd.getId();
            params1.leftMargin = ScreenUtils.dp2px(16);
            params1.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            params1.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            mBinding.tvUseIdcard.setTextSize(15);
            mBinding.tvUseIdcard.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tvUseIdcard.setLayoutParams(params1);
            mBinding.tvTip.setText("输入正确密码后，将关闭青少年模式");
        } else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.tvUsePwd.getLayoutParams();
            ConstrainLayoutUtils.clear(params);
            // With top and bottom both on the parent, the unselected password tab is centered
            // vertically.
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;

            mBinding.tvUsePwd.setTextSize(15);
            mBinding.tvUsePwd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tvUsePwd.setLayoutParams(params);

            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) mBinding.tvUseIdcard.getLayoutParams();
            ConstrainLayoutUtils.clear(params1);
            params1.leftToRight = mBinding.tvUsePwd.getId();
            params1.leftMargin = ScreenUtils.dp2px(16);
            params1.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params1.topMargin = ScreenUtils.dp2px(8);
            mBinding.tvUseIdcard.setTextSize(22);
            mBinding.tvUseIdcard.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.tvUseIdcard.setLayoutParams(params1);

            ConstraintLayout.LayoutParams slide = (ConstraintLayout.LayoutParams) mBinding.slide.getLayoutParams();
            ConstrainLayoutUtils.clear(slide);
            slide.leftToLeft = slide.rightToRight = mBinding.tvUseIdcard.getId();
            slide.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            mBinding.slide.setLayoutParams(slide);
            mBinding.tvTip.setText("输入身份证后四位，将关闭青少年模式");
        }
    }


}
