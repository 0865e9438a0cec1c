/*
 * Callback contract the gift panel uses to hand off sends of gifts and interactions. The gift-send
 * methods are left to implementers. Interactions have a default that calls
 * GiftModel.sendInteraction, reports the result with a toast and click tracking, and adds the
 * subscription to getCompositeDisposable when an implementer supplies one.
 */
package com.bravatro.yuliao.avroom.gift;

import android.util.Pair;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.InteractionInfo;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 点击赠送互动/礼物接口回调
 */
public interface OnGiftDialogV2BtnClickListener {

    /**
     * 赠送礼物
     *
     * @param giftInfo       礼物信息
     * @param uid            目标用户id
     * @param sourceType     礼物面板来源类型
     */
    void onSendGiftV2BtnClick(GiftInfo giftInfo, long uid, int sourceType, String type, boolean isAllMicro, int num);

    /**
     * 赠送礼物
     *
     * @param giftInfo        礼物信息
     * @param avatarList      麦上礼物的用户
     * @param sourceType      礼物面板来源类型
     * @param isAllMicro      赠送给麦上全部用户
     * @param isQuickSendGift 是否是长按礼物快捷赠送
     */
    void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> avatarList, int sourceType, String type, boolean isAllMicro, boolean isQuickSendGift, int num);

    /**
     * 赠送互动
     *
     * @param interactionInfo 互动信息
     * @param uid             目标用户id
     * @param imMsgType       赠送人数
     * @param type            赠送数量
     */
    default void onSendInteraction(InteractionInfo interactionInfo, String uid, int imMsgType, int type, boolean isMultiSend) {
        // The multi-send flag is true only when imMsgType exceeds 1 and isMultiSend is set, so
        // imMsgType 1 with isMultiSend true still sends false; tracking below reports type as the
        // gift count and imMsgType as the people count.
        GiftModel.get().sendInteraction(uid, imMsgType, interactionInfo, type, imMsgType > 1 && isMultiSend)
                .doOnSubscribe(disposable -> {
                    // The default getCompositeDisposable returns null, so the subscription is kept
                    // only when an implementer overrides it; otherwise nothing here disposes it.
                    if (getCompositeDisposable() != null) {
                        getCompositeDisposable().add(disposable);
                    }
                })
                .subscribe((sucCb, errorCb) -> {
                    // In the two-argument form, exactly one of the result and the error is
                    // non-null; errors show a network tip, while a result that is not a success
                    // and has a code other than 2103 gives no feedback.
                    if (errorCb != null) {
                        ErrorTipUtils.showNetErrorTip(errorCb);
                    } else {
                        // Only a successful result shows the toast and sends the successful_give
                        // tracking event.
                        if (sucCb.isSuccess()) {
                            SingleToastUtil.showToast("赠送成功");
                            UploadPointUtils.uploadClick(
                                    "g_room",
                                    "interaction",
                                    "successful_give",
                                    Pair.create("number_of_gift", "" + type),
                                    Pair.create("number_of_people", "" + imMsgType)
                            );
                        } else if (sucCb.getCode() == 2103) {
                            //余额不足
                            UploadPointUtils.uploadClick("g_room", "interaction", "give_but_insufficient_balance");
                        }
                    }
                });
    }

    /**
     * Override to tie interaction requests to a caller's lifecycle; the default keeps none.
     */
    default CompositeDisposable getCompositeDisposable() {
        return null;
    }
}
