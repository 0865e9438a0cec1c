/*
 * Dialog for publishing a headline. The user enters text, and radio buttons pick a tier of 10 or
 * 100, shown as mPrice times the tier. Publish calls BoxModel.buyKey with the gold box type, the
 * tier and the text. On success it updates the key count and gold balance, posts the result on
 * RxBus, opens TopLineSuccessDialog and dismisses. Errors lead to real-name, purse-lock or
 * recharge prompts. The context must be both a BaseActivity and a FragmentActivity, because both
 * casts are used.
 */
package com.bravatro.yuliao.avroom.goldbox;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.BoxBall;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.databinding.DialogPubHeadLineBinding;
import com.bravatro.yuliao.home.activity.HeadLinesRecordActivity;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.ui.pay.activity.ChargeActivity;
import com.bravatro.yuliao.ui.wallet.dialog.RechargeDialogFragment;

import io.reactivex.disposables.Disposable;

/**
 * 发布头条弹窗
 */
@ActLayoutRes(R.layout.dialog_pub_head_line)
public class PubTopLineDialog extends BaseBindingDialog<DialogPubHeadLineBinding> implements View.OnClickListener {

    /**
     * Per-unit price; the displayed gold is this times 10 or 100, so a price of 5 shows 50 or 500.
     */
    private int mPrice;
    /**
     * Key count shown in tvKeyNum; it is replaced by the server's value after a publish and gates
     * the tv_key_use action.
     */
    private long mKeyNum;
    private Context mContext;
    /**
     * In-flight publish request; while it is not disposed, further publish taps are ignored, and
     * it is disposed on detach.
     */
    private Disposable mDisposable;

    public PubTopLineDialog(Context context, int price, long keyNum) {
        super(context);
        mContext = context;
        mPrice = price;
        mKeyNum = keyNum;
    }

    @Override
    protected void init() {
        mBinding.setClick(this);
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length over 20 on every edit.
                mBinding.tvNum.setText(s.length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Sets the counter and the 10-tier price before any click, matching what the rb_normal
        // handler shows.
        mBinding.tvNum.setText(mBinding.etContent.getText().toString().length() + "/20");
        mBinding.tvGold.setText(String.valueOf(mPrice * 10));
        mBinding.tvKeyNum.setText(JavaUtil.transBigNum(mKeyNum));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                closeDialog();
                break;
            case R.id.tv_publish:
                // Two guards: taps within 500 ms are dropped, and so are taps while a request is
                // still running.
                if (ViewUtils.isFastDoubleClick(500)) return;
                if (mDisposable != null && !mDisposable.isDisposed()) return;
                // The tier sent is read from rbNormal at tap time; the radio click handlers only
                // change the displayed price.
                mDisposable = BoxModel.get().buyKey(BoxModel.BOX_TYPE_GOLD, mBinding.rbNormal.isChecked() ? 10 : 100, mBinding.etContent.getText().toString())
                        .doOnError(throwable -> {
                            if (throwable instanceof ServerException) {
                                ServerException exception = (ServerException) throwable;
                                // Server code 10108 opens an OK/cancel prompt whose confirm button
                                // starts RealNameAuthenticationActivity.
                                if (exception.code == 10108) {
                                    ((BaseActivity) mContext).getDialogManager().showOkCancelDialog("你还没实名认证哦",
                                            "实名认证", "取消",
                                            () -> RealNameAuthenticationActivity.Companion.start(getContext()));
                                } else if (exception.showPurseLock()) {
                                    ((BaseActivity) mContext).getDialogManager().showPurseLockDialog();
                                    // Only the purse-lock branch returns early and skips the
                                    // generic tip; every other path, 10108 included, falls through
                                    // to showNetErrorTip.
                                    return;
                                }
                            } else if (throwable instanceof BalanceNotEnoughExeption) {
                                // An insufficient balance sets pay type 18 and the "headlines"
                                // recharge source, then emits RoomEvent 16 on the chat room
                                // observable, before the tip is shown.
                                PayModel.CURRENT_FORM_PAY_TYPE = 18;
                                RechargeDialogFragment.setFrom("headlines");
                                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(16));
                            }
                            ErrorTipUtils.showNetErrorTip(throwable);
                        })
                        .subscribe(keyInfo -> {
                            SingleToastUtil.showToast("发布成功！头条将展示在首页~");
                            // The server's count replaces the local one, so later key use sees the
                            // balance after purchase.
                            mKeyNum = keyInfo.getKeyNum();
                            mBinding.tvKeyNum.setText(JavaUtil.transBigNum(mKeyNum));
                            PayModel.get().changeGold((float) keyInfo.getGoldNum());
                            RxBus.get().post(keyInfo);
                            // The tier and text are read again from the views here, and mKeyNum is
                            // narrowed to int for the success dialog.
                            TopLineSuccessDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), (int) mKeyNum, mBinding.rbNormal.isChecked() ? 10 : 100, mPrice, mBinding.etContent.getText().toString());
                            dismiss();
                        }, throwable -> {
                        });
                break;
            case R.id.rb_normal:
                mBinding.tvGold.setText(String.valueOf(mPrice * 10));
                mBinding.tvMagic.setText("魔法棒10个");
                break;
            case R.id.rb_exalted:
                mBinding.tvGold.setText(String.valueOf(mPrice * 100));
                mBinding.tvMagic.setText("魔法棒100个");
                break;
            case R.id.tv_charge:
                // Resets the pay type to 0 before opening the charge screen, since the
                // insufficient-balance path may have set it to 18.
                PayModel.CURRENT_FORM_PAY_TYPE = 0;
                ChargeActivity.start(getContext());
                break;
            case R.id.tv_key_use:
                if (mKeyNum <= 0) {
                    SingleToastUtil.showToast("没有魔法棒可以使用哦~");
                    return;
                }
                // GoldBoxActivity is built with the context, 1, the price and the key count, and
                // shown as a dialog; when it is dismissed, a BoxBall of type 1 is posted on RxBus.
                // This dialog dismisses itself at once.
                GoldBoxActivity dialog = new GoldBoxActivity(mContext, 1, mPrice, mKeyNum);
                dialog.setOnDismissListener(dialog1 -> {
                    BoxBall boxBall = new BoxBall();
                    boxBall.setType(1);
                    RxBus.get().post(boxBall);
                });
                dialog.show();
                dismiss();
                break;
            case R.id.v_head_line:
                HeadLinesRecordActivity.start(mContext, 6);
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing cancels any pending publish, so its callbacks cannot touch this dialog's views
        // after it has gone.
        if (null != mDisposable) {
            mDisposable.dispose();
        }
    }
}
