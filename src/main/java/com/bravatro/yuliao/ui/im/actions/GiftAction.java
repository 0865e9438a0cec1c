/*
 * Adds a gift button to the chat panel that opens a gift picker for the chat partner. When a gift
 * is sent, it either uses the backpack or deducts coins, and it prompts for a recharge when the
 * balance is too low. The flag isShowingChargeDialog is shared between the send callback and
 * onNeedCharge, so only one recharge prompt is open at a time.
 */
package com.bravatro.yuliao.ui.im.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.bravatro.xchat_android_core.gift.ChargeListener;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.gift.GiftDialogV2;
import com.bravatro.yuliao.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.yuliao.ui.pay.activity.ChargeActivity;

import java.util.List;

public class GiftAction extends BaseAction implements OnGiftDialogV2BtnClickListener, ChargeListener {

    private transient GiftDialogV2 giftDialog;
    /**
     * 防止重复弹出充值弹框
     */
    private boolean isShowingChargeDialog;

    public GiftAction() {
        super(R.drawable.icon_gift_action, R.string.gift_action);
    }

    @Override
    public void onClick() {
        // Each panel click clears the guard, so a fresh prompt can show even if an earlier one's
        // flag was left set.
        isShowingChargeDialog = false;
        if (giftDialog == null) {
            giftDialog = new GiftDialogV2(getActivity(), JavaUtil.str2long(getAccount()), 3, "chat_m", "gift");
            giftDialog.setGiftDialogV2BtnClickListener(this);
            // Dropping the reference on dismiss makes the next click build a new dialog instead of
            // reusing a dismissed one.
            giftDialog.setOnDismissListener(dialog -> giftDialog = null);
        }
        if (!giftDialog.isShowing()) giftDialog.show();
    }

    @Override
    public void onSendGiftV2BtnClick(GiftInfo giftInfo, long targetUid, int goldNum, String bigFaceText, boolean useKnapsack, int expectRecordId) {
        if (giftInfo == null) return;
        // Errors other than BalanceNotEnoughExeption are passed through with no prompt.
        GiftModel.get().sendPersonalGift(giftInfo.getGiftId(), targetUid, goldNum, giftInfo.getCurrency(), useKnapsack, bigFaceText, expectRecordId)
                .doOnError(throwable -> {
                    if (throwable instanceof BalanceNotEnoughExeption) {
                        onNeedCharge();
                    }
                })
                .subscribe(result -> {
                    // Backpack gifts only adjust the stored item count. Coin gifts deduct price
                    // times quantity, for example price 10 and goldNum 3 deduct 30 in the gift's
                    // currency.
                    if (useKnapsack) {
                        PayModel.get().changeGiftKnapMsg(expectRecordId, goldNum);
                    } else {
                        PayModel.get().minusGold(giftInfo.getGoldPrice() * goldNum, giftInfo.getCurrency());
                    }
                }, throwable -> {
                });
    }

    @Override
    public void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> micMemberInfos, int goldNum, String bigFaceText, boolean useKnapsack, boolean withMic, int expectRecordId) {

    }

    @Override
    public void onNeedCharge() {
        // Stops a second prompt when several failing sends report a low balance before the first
        // prompt is answered.
        if (isShowingChargeDialog) return;
        isShowingChargeDialog = true;
        ChargeDialogFragment.instance("余额不足，是否充值", (v, f) -> {
            if (v.getId() == R.id.btn_cancel) {
                f.dismiss();
            } else if (v.getId() == R.id.btn_ok) {
                ChargeActivity.start(getActivity());
                f.dismiss();
            }
            // Runs for either button. The dialog cannot be cancelled, so this is the only place
            // the guard is released.
            isShowingChargeDialog = false;
        }).show(getActivity().getFragmentManager(), "charge");
    }
}
