/*
 * Builds the action entries shown on user cards and menus in a live room or the public chat hall,
 * each a ViewItem or ButtonItem made of a label, an icon and a click callback. Many factories just
 * pair a string resource and a drawable with a listener supplied by the caller. Others put the
 * whole action inside the lambda: they read room state from the AvRoomDataManager singleton and
 * call IMNetEaseManager, AvRoomModel or other models, often through RxJava chains. The kick-out
 * flow is the longest: confirmation dialog, server kick, optional mic release, IM kick, then
 * notices. createPublicChatHallButtonItems assembles the chat-hall list from several of these
 * factories.
 */
package com.bravatro.yuliao.avroom;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.tordarel.toast.SingleToastUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;
import com.bravatro.xchat_android_core.kick.KickModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.UpMic;
import com.bravatro.xchat_android_core.room.event.RoomAitEvent;
import com.bravatro.xchat_android_core.room.giftvalue.GiftValueModel;
import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.DontWarnObserver;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.xchat_android_library.widget.ViewItem;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.avroom.fragment.OnlineUserDialogFragment;
import com.bravatro.yuliao.avroom.fragment.RoomRankFragment;
import com.bravatro.yuliao.avroom.gift.GiftDialogV2;
import com.bravatro.yuliao.avroom.gift.GiftPanel;
import com.bravatro.yuliao.avroom.gift.GiftPanelFragment;
import com.bravatro.yuliao.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.yuliao.avroom.widget.PublicChatHallMuteDialog;
import com.bravatro.yuliao.base.BaseMvpActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.yuliao.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.yuliao.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.ButtonItem;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ButtonItemFactory {

    /**
     * 送礼物
     */
    public static ViewItem createSendGiftItem(final FragmentActivity activity, ChatRoomMember chatRoomMember, ViewItem.OnClickListener l) {
        // The activity and member are unused in this overload. The entry only carries text, icon
        // and the given listener, so the caller runs the gift flow itself.
        return new ViewItem(StringUtils.getString(R.string.home_send_gift), R.drawable.user_card_gift, ViewItem.BUTTON_TYPE_NORMAL, l);
    }

    /**
     * 送礼物
     */
    public static ViewItem createSendGiftItem(final FragmentActivity activity, ChatRoomMember chatRoomMember, OnGiftDialogV2BtnClickListener listener) {
        return new ViewItem(StringUtils.getString(R.string.home_send_gift), R.drawable.user_card_gift, 0, () -> {
            boolean roomRank = true;
            FragmentManager fm = activity.getSupportFragmentManager();

            // Without the panel container view there is nowhere to attach GiftPanelFragment, so
            // the dialog is used.
            if (activity.findViewById(R.id.box_gift_panel_container) == null) {
                roomRank = false;
            } else {
                List<Fragment> fragments = fm.getFragments();
                // Only fragments currently held by this fragment manager are checked. One rank or
                // online-user fragment is enough to fall back to the dialog, which is why the loop
                // breaks at the first match.
                for (Fragment fragment : fragments) {
                    if ((fragment instanceof RoomRankFragment) || (fragment instanceof OnlineUserDialogFragment)) {
                        roomRank = false;
                        break;
                    }
                }
            }

            //房间排行榜或者用户列表打开的，用GiftDialogV2
            if (!roomRank) {
                // 弹新付费框
                GiftDialogV2 giftDlgV2 = new GiftDialogV2(activity, chatRoomMember, 1);
                // The listener is optional; with null it is simply not set on the dialog.
                if (listener != null) {
                    giftDlgV2.setGiftDialogV2BtnClickListener(listener);
                }
                giftDlgV2.show();
            } else {
                // The inline panel gets the same member and the same listener as the dialog would.
                GiftPanelFragment giftPanelFragment = GiftPanelFragment.newIns(chatRoomMember, 1);
                if (listener != null) {
                    giftPanelFragment.setGiftDialogV2BtnClickListener(listener);
                }
                // The panel is shown inside box_gift_panel_container.
                giftPanelFragment.show(activity, R.id.box_gift_panel_container);
            }
        });
    }

    /**
     * 将该用户抱下麦
     *
     * @param account 被操作人
     * @param nick    被操作人昵称
     * @param l       点击事件回调
     */
    public static ViewItem createKickDownMicItem(String account, String nick, ViewItem.OnClickListener l) {
        // account and nick are unused here; the caller's listener does the work.
        return new ViewItem(StringUtils.getString(R.string.embrace_down_mic), R.drawable.user_card_down_mic, l);
    }

    public static ViewItem createKickDownMicItem(String account, String nick) {
        // A self-contained kick-down entry. A click acts only if AvRoomDataManager reports the
        // account as currently on a mic; otherwise it does nothing.
        return new ViewItem(StringUtils.getString(R.string.embrace_down_mic), R.drawable.user_card_down_mic, new ViewItem.OnClickListener() {
            @Override
            public void onClick() {
                if (isOnMic()) {
                    kickDownMicCode();
                }
            }

            /**
             * 是否在麦位上
             */
            private boolean isOnMic() {
                return AvRoomDataManager.get().isOnMic(JavaUtil.str2long(account));
            }

            private void kickDownMicCode() {
                // The mic position is looked up at click time, so it reflects the mic layout when
                // clicked, not when the card was built.
                int mPosition = AvRoomDataManager.get().getMicPosition(JavaUtil.str2long(account));

                // The slot is released through the SDK first, with no callback. The kick message
                // is sent afterwards and only when a current room is known.
                IMNetEaseManager.get().downMicroPhoneBySdk(mPosition, null);

                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (roomInfo != null) {
                    // The message emitted by kickMicroPhoneBySdk is passed to
                    // KickModel.sendMessage, and errors are only printed. With no current room
                    // info the slot is still released but no message goes out.
                    IMNetEaseManager.get()
                            .kickMicroPhoneBySdk(JavaUtil.str2long(account), nick, roomInfo.getRoomId())
                            .subscribe(
                                    chatRoomMessage -> {
                                        KickModel.get().sendMessage(chatRoomMessage);
                                    },
                                    Throwable::printStackTrace
                            );
                }
            }
        });
    }


    /**
     * 将该用户踢出房间
     *
     * @param roomId          房间id
     * @param chatRoomMember 被踢人
     * @param dialogManager   用来弹出dialog的dialogManager
     */
    public static ViewItem createKickOutRoomItem(final String roomId, final ChatRoomMember chatRoomMember, DialogManager dialogManager) {
        // The click only opens a confirmation; the kick itself runs in kickRoom after OK. A null
        // dialogManager makes the click do nothing. In KTV mode the prompt is prefixed with a
        // notice that the user's songs will be removed.
        return new ViewItem("踢出房间", R.drawable.user_card_kick_room, () -> {
            if (dialogManager != null) {
                dialogManager.showKickOutRoomDialog(
                        ((AvRoomDataManager.get().mCurrentRoomInfo != null &&
                                AvRoomDataManager.get().mCurrentRoomInfo.isOpenKTV()) ? "KTV模式下将自动删除ta的歌曲," : "") + "是否要将此用户踢出房间？",
                        true, new DialogManager.AbsOkDialogListener() {
                            @Override
                            public void onOk() {
                                kickRoom(chatRoomMember, roomId);
                            }
                        });
            }
        });
    }

    /**
     * The order of steps is: refuse while isLRSRoomGameStart is true, ask the server to kick
     * through AvRoomModel.kickRoom with the target's mic position, then on success free the mic if
     * needed and finally kick from the IM room through kickRoomByIm. A server error only shows a
     * network tip, and nothing else runs.
     */
    private static void kickRoom(ChatRoomMember chatRoomMember, String roomId) {

        if (AvRoomDataManager.get().isLRSRoomGameStart()) {
            SingleToastUtil.showToast("狼人杀房间游戏开始后不可踢出房间");
            return;
        }

        // The reason map travels with the IM kick. It always holds reason=kick; micPosition and
        // account are added only when the target is on a mic at this point.
        final Map<String, Object> reason = new HashMap<>(2);
        reason.put("reason", "kick");
        // -2 is the value sent to the server when the target is not on a mic. finalMicPosition
        // copies it because the anonymous observer can only capture an effectively final value.
        int micPosition = -2;
        if (AvRoomDataManager.get().isOnMic(JavaUtil.str2long(chatRoomMember.getAccount()))) {
            micPosition = AvRoomDataManager.get().getMicPosition(JavaUtil.str2long(chatRoomMember.getAccount()));
            reason.put("micPosition", micPosition);
            reason.put("account", chatRoomMember.getAccount());
        }
        int finalMicPosition = micPosition;

        AvRoomModel.get()
                .kickRoom(AuthModel.get().getCurrentUid(), UserUtils.getCurrentRoomUid(), JavaUtil.str2long(chatRoomMember.getAccount()), micPosition)
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(String o) {
                        // The mic state is checked again after the server replies. If the target
                        // is still on a mic and isAuctionCanDownMicByUid allows it, the mic is
                        // freed first and the IM kick waits for that success. On failure the error
                        // is shown and the IM kick never runs. In every other case the IM kick
                        // runs at once.
                        if (AvRoomDataManager.get().isOnMic(JavaUtil.str2long(chatRoomMember.getAccount()))) {
                            if (AvRoomDataManager.get().isAuctionCanDownMicByUid(JavaUtil.str2long(chatRoomMember.getAccount()))) {
                                // This uses the position captured before the server call, not a
                                // fresh lookup.
                                IMNetEaseManager.get().downMicroNotService(finalMicPosition, new CallBack<String>() {

                                    @Override
                                    public void onSuccess(String data) {
                                        kickRoomByIm(roomId, chatRoomMember, reason);
                                    }

                                    @Override
                                    public void onFail(int code, String error) {
                                        SingleToastUtil.showToast(error);
                                    }
                                });
                            } else {
                                kickRoomByIm(roomId, chatRoomMember, reason);
                            }
                        } else {
                            kickRoomByIm(roomId, chatRoomMember, reason);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
    }

    /**
     * Removes the member from the IM chat room with the reason map. A failure whose message
     * contains "404" is shown as the user not being in the room; any other failure gets the
     * network tip. On success a kick message is built and handed to KickModel.sendMessage, and
     * noticeKickOutChatMember is called with the account.
     */
    private static void kickRoomByIm(String roomId, ChatRoomMember chatRoomMember, Map<String, Object> reason) {
        IMNetEaseManager.get()
                .kickMemberFromRoomBySdk(JavaUtil.str2long(roomId), JavaUtil.str2long(chatRoomMember.getAccount()), reason)
                .subscribe((unuse, throwable) -> {
                    if (throwable != null) {
                        if (throwable.getMessage().contains("404")) {
                            SingleToastUtil.showToast("用户不在房间");
                        } else {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }
                    } else {
                        // With no nick, the user info is fetched and the nick is stored on
                        // chatRoomMember before the message is built, so the message carries a
                        // name. Both branches then make the same two calls.
                        if (TextUtils.isEmpty(chatRoomMember.getNick())) {
                            UserModel.get().getUserInfo(JavaUtil.str2long(chatRoomMember.getAccount()))
                                    .subscribe(userInfo -> {
                                        chatRoomMember.setNick(userInfo.getNick());
                                        IMNetEaseManager.get().kickMemberFromRoomBySdk(JavaUtil.str2long(roomId), chatRoomMember)
                                                .subscribe(chatRoomMessage -> {
                                                    KickModel.get().sendMessage(chatRoomMessage);
                                                });
                                        IMNetEaseManager.get().noticeKickOutChatMember(null, chatRoomMember.getAccount());
                                    }, e -> {
                                        IMNetEaseManager.get().kickMemberFromRoomBySdk(JavaUtil.str2long(roomId), chatRoomMember)
                                                .subscribe(chatRoomMessage -> {
                                                    KickModel.get().sendMessage(chatRoomMessage);
                                                });
                                        IMNetEaseManager.get().noticeKickOutChatMember(null, chatRoomMember.getAccount());
                                    });
                        } else {
                            IMNetEaseManager.get()
                                    .kickMemberFromRoomBySdk(JavaUtil.str2long(roomId), chatRoomMember)
                                    .subscribe(chatRoomMessage -> {
                                        KickModel.get().sendMessage(chatRoomMessage);
                                    });
                            IMNetEaseManager.get().noticeKickOutChatMember(null, chatRoomMember.getAccount());
                        }
                    }
                });
    }


    /**
     * 下麦
     *
     * @param l 点击事件回调
     */
    public static ViewItem createDownMicItem(ViewItem.OnClickListener l) {
        return new ViewItem(StringUtils.getString(R.string.down_mic_text), R.drawable.user_card_down_mic, l);
    }

    /**
     * 禁麦
     *
     * @param l 点击事件回调
     */
    public static ViewItem createLockMicItem(ViewItem.OnClickListener l) {
        return new ViewItem(StringUtils.getString(R.string.forbid_mic), R.drawable.user_card_close_mic, l);
    }


    /**
     * position is unused; only the listener acts.
     */
    public static ViewItem createFreeMicItem(int position, ViewItem.OnClickListener l) {
        return new ViewItem(StringUtils.getString(R.string.no_forbid_mic), R.drawable.user_card_open_mic, l);
    }


    /**
     * 设置或取消房间管理员
     */
    public static ViewItem createMarkManagerListItem(final String roomId, final String account, final boolean isSet) {
        // isSet picks the label, the icon and the action together, so a single entry either grants
        // or removes manager rights.
        String manager = StringUtils.getString(isSet ? R.string.set_manager : R.string.remove_manager);
        return new ViewItem(manager, isSet ? R.drawable.user_card_set_admin : R.drawable.user_card_cancel_admin, () -> {
            // The cap is checked only when adding, against the locally held mRoomManagerList. With
            // 20 or more managers adding is refused; removing is never limited.
            if (isSet) {
                //最大管理员限制20名
                if (AvRoomDataManager.get().mRoomManagerList.size() >= 20) {
                    SingleToastUtil.showToast("房间管理员人数设定上限为20");
                } else {
                    // The null last argument means no callback, so the outcome is not reported
                    // from here.
                    IMNetEaseManager.get().markManagerListBySdk(roomId, account, true, null);
                }
            } else {
                IMNetEaseManager.get().markManagerListBySdk(roomId, account, false, null);
            }
        });
    }

    /**
     * 批量设置房间管理员
     */
    public static ViewItem createMarkManagerMutilItem(ViewItem.OnClickListener l) {
        String manager = StringUtils.getString(R.string.set_manager_multi);
        return new ViewItem(manager, R.drawable.user_card_set_admin, l);
    }

    /**
     * 设为房间管理员
     *
     * @param l 点击事件回调
     */
    public static ViewItem createManagerItem(ViewItem.OnClickListener l) {
        String manager = StringUtils.getString(R.string.set_manager);
        return new ViewItem(manager, R.drawable.user_card_set_admin, l);
    }

    /**
     * 取消管理员操作
     *
     * @param l 点击事件回调
     */
    public static ViewItem createCancelManagerItem(ViewItem.OnClickListener l) {
        String manager = StringUtils.getString(R.string.remove_manager);
        return new ViewItem(manager, R.drawable.user_card_cancel_admin, l);
    }

    public static ViewItem createCancelSuperManagerItem(ViewItem.OnClickListener l) {
        String manager = StringUtils.getString(R.string.remove_super_manager);
        return new ViewItem(manager, R.drawable.user_card_cancel_admin, l);
    }

    /**
     * 公屏禁言
     */
    public static ViewItem createMuteWords(ViewItem.OnClickListener l) {
        String text = "禁言";
        return new ViewItem(text, R.drawable.ic_user_card_mute_words, l);
    }

    /**
     * 公屏解除禁言
     */
    public static ViewItem createRemoveMuteWords(ViewItem.OnClickListener l) {
        String text = "解除禁言";
        return new ViewItem(text, R.drawable.ic_user_card_mute_words_remove, l);
    }

    /**
     * context must be a BaseMvpActivity, because it is cast to reach its dialog manager. A null
     * member makes the click do nothing. On OK the account and nick go to
     * AvRoomDataManager.addBlock, and in KTV mode the prompt adds the note about songs.
     */
    public static ViewItem createMarkBlackListItem(Context context, ChatRoomMember chatRoomMember, String roomId, String account) {
        String manager = "加入黑名单";
        return new ViewItem(manager, R.drawable.user_card_add_black, () -> {

            if (chatRoomMember != null) {
                ((BaseMvpActivity)context).getDialogManager().showOkCancelDialog(
                        "是否将" + chatRoomMember.getNick() + "加入黑名单？加入后他将无法进入此房间" +
                        ((AvRoomDataManager.get().mCurrentRoomInfo != null &&
                                AvRoomDataManager.get().mCurrentRoomInfo.isOpenKTV()) ? "KTV模式下将自动删除ta的歌曲" : ""),
                        true, new DialogManager.AbsOkDialogListener() {
                            @Override
                            public void onOk() {
                                AvRoomDataManager.get().addBlock(chatRoomMember.getAccount(), chatRoomMember.getNick());
                            }
                        });
            }
        });
    }

    /**
     * uid is unused; the click opens the decoration shop page given by
     * UriProvider.getDecorationShop.
     */
    public static ViewItem createSendDecorationItem(Context context, long uid) {
        return new ViewItem("送装扮", R.drawable.user_card_decoration, () -> {
            CommonWebViewActivity.start(context, UriProvider.getDecorationShop(0));
        });
    }

    /**
     * 邀请上麦
     */
    public static ViewItem createInviteOnMicItem(String account) {
        String position = StringUtils.getString(R.string.embrace_up_mic);
        // Nothing happens here directly: an UpMic event with the account is posted on RxBus, and
        // whatever subscribes to it handles the invite.
        return new ViewItem(position, R.drawable.user_card_up_mic, () -> RxBus.get().post(new UpMic(account)));
    }

    public static ViewItem createLRSInviteOnMicItem(ViewItem.OnClickListener l) {
        String position = StringUtils.getString(R.string.embrace_up_mic);
        return new ViewItem(position, R.drawable.user_card_up_mic, l);
    }

    /**
     * 关闭坑位
     */
    public static ViewItem createLockMicListItem(ViewItem.OnClickListener l) {
        String position = StringUtils.getString(R.string.lock_mic);
        return new ViewItem(position, R.drawable.user_card_close_position, l);
    }

    /**
     * 打开坑位
     */
    public static ViewItem createUnLockMicListItem(ViewItem.OnClickListener l) {
        String position = StringUtils.getString(R.string.unlock_mic);
        return new ViewItem(position, R.drawable.user_card_open_position, l);
    }

    /**
     * 踩Ta
     */
    public static ViewItem createFindMeItem(Context context, long uid) {
        // The click finds the user's current room and enters it through requestRoomInfo.
        ViewItem viewItem = new ViewItem("踩Ta", R.drawable.user_card_find_him, () -> {
            requestRoomInfo(context, uid);
        });
        // Among the factories here, only this item sets isFindTa.
        viewItem.isFindTa = true;
        return viewItem;
    }

    /**
     * 清空个人心动值
     */
    public static ViewItem clearGiftValue(long uid) {
        // Clears the single-mic gift value for uid on the server.
        return new ViewItem("清空心动值", R.drawable.user_card_clear_gift_value, () -> {
            GiftValueModel.get().clearSingleMicValue(uid)
                    .subscribe(new DontWarnObserver<RoomGiftValue>() {
                        @Override
                        public void accept(RoomGiftValue roomGiftValue, String error) {
                            super.accept(roomGiftValue, error);
                            // A non-null error string means failure and is shown as a toast. A
                            // null value with no error is ignored without feedback.
                            if (error != null) {
                                SingleToastUtil.showToast(error);
                                return;
                            }
                            if (roomGiftValue == null) {
                                return;
                            }
                            // On success the local value is updated before the update message is
                            // sent to the room.
                            SingleToastUtil.showToast("清除成功");
                            //更新心动值
                            GiftValueMrg.get().updateRoomGiftValue(roomGiftValue, true);
                            //发送到房间
                            GiftValueMrg.get().sendRoomGiftValueMsg(roomGiftValue);
                        }
                    });
        });
    }

    /**
     * 交换麦位
     */
    public static ViewItem createReplaceMineItem(ViewItem.OnClickListener l) {
        String position = StringUtils.getString(R.string.replace_mic_mine);
        return new ViewItem(position, R.drawable.user_card_down_mic, l);
    }

    /**
     * 自己上麦
     */
    public static ViewItem createSelfUpMicItem(ViewItem.OnClickListener l) {
        String position = "自己上麦";
        return new ViewItem(position, R.drawable.user_card_down_mic, l);
    }

    /**
     * 个人主页
     */
    public static ViewItem createHomeItem(Context context, String roomId) {
        // Although the parameter is named roomId, it is parsed to a long and passed as the user id
        // to showUserInfoAct. The chat-hall list passes the target user's id here.
        return new ViewItem(StringUtils.getString(R.string.home_min), R.drawable.room_ic_data_home_min, 0, () -> {
            UIHelper.showUserInfoAct(context, JavaUtil.str2long(roomId));
        });
    }


    public static ViewItem createUserInfoItem( ViewItem.OnClickListener l) {
        return new ViewItem(StringUtils.getString(R.string.text_user_info), R.drawable.room_ic_data_home_min, ViewItem.BUTTON_TYPE_NORMAL, l);
    }

    /**
     * 私聊
     */
    public static ViewItem createPrivateItem(Context context, String roomId) {
        // Defaults to the in-room private chat screen.
        return createPrivateItem(context, roomId, true);
    }

    public static ViewItem createPrivateItem(Context context, String roomId, boolean sRoomP2P) {
        return new ViewItem(StringUtils.getString(R.string.private_chat), R.drawable.room_ic_data_chat, 0, () -> {
            // In-room chat first calls postPrivateChat with the id and then opens
            // NimRoomP2PMessageActivity; otherwise the plain NimP2PMessageActivity opens.
            if (sRoomP2P) {
                XChatApplication.instance().postPrivateChat(roomId, 9);
                NimRoomP2PMessageActivity.start(context, roomId);
            } else {
                NimP2PMessageActivity.start(context, roomId);
            }
        });
    }

    /**
     * ait
     */
    public static ViewItem createAitItem(Context context, String roomId) {
        // Fetches the target's room user info for the current user, observing on the main thread.
        // A usable nick becomes "@" plus its printable form plus two spaces, posted as a
        // RoomAitEvent. An empty nick shows a retry toast, and null info does nothing.
        return new ViewItem(StringUtils.getString(R.string.ait_ta), R.drawable.room_ic_data_at, 0, () -> {
            AvRoomModel.get().getRoomUserInfo(
                    AuthModel.get().getCurrentUid(), JavaUtil.str2long(roomId)).observeOn(AndroidSchedulers.mainThread()).subscribe(info -> {
                if (info != null) {
                    String nick = info.getNick();
                    if (nick != null && !TextUtils.isEmpty(nick)) {
                        String at = "@" + RegexUtil.getPrintableString(nick) + "  ";
                        RxBus.get().post(new RoomAitEvent(roomId, at, nick));
                    } else {
                        SingleToastUtil.showToast("网络不佳，请稍后再@Ta");
                    }
                }
            }, throwable -> SingleToastUtil.showToast("网络不佳，请稍后再@Ta"));
        });
    }

    public static ButtonItem createReportItem(Context context, String content, long reportUid) {
        return new ButtonItem(content,
                () -> {
                    // reportUid is appended as the query parameter of the H5 report page under
                    // UriProvider.H5_URL.
                    CommonWebViewActivity.start(context, UriProvider.H5_URL + "/h5/modules/project/index.html#/inform/evidence?reportUid=" + reportUid);
                });
    }

    public static ButtonItem createSetNickNameItem(ButtonItem.OnClickListener onClickListener) {
        return new ButtonItem(StringUtils.getString(R.string.setting_nick_name), 0, onClickListener);
    }

    /**
     * A generic entry whose label is the caller's text.
     */
    public static ButtonItem createCustomTextItem(String text, ButtonItem.OnClickListener onClickListener) {
        return new ButtonItem(text, 0, onClickListener);
    }


    /**
     * Returns null for a non-positive id. Returns an empty list when the id equals the current
     * user's uid. Otherwise it returns, in order: send gift, home page, private chat (non-room
     * version) and @, plus mute only when isRoomManger is true. The id is compared with the
     * current uid, so it is the target user's id despite the name.
     */
    public static List<ViewItem> createPublicChatHallButtonItems(Context context, long roomId, boolean isRoomManger, GiftListInfo giftListInfo,
                                                                     OnGiftDialogV2BtnClickListener onGiftDialogV2BtnClickListener,
                                                                     PublicChatHallMuteDialog.OnMuteItemClickListener onMuteItemClickListener) {

        if (roomId <= 0) {
            return null;
        }

        List<ViewItem> items = new ArrayList<>();
        // Both values are compared as strings. For example, a current uid of 1001 and a roomId of
        // 1001 give mine = true, and nothing is added.
        boolean mine = Objects.equals(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(roomId));

        if (!mine) {

            //公屏赠送礼物
            items.add(createPublicChatSendGiftItem(context, roomId, giftListInfo, onGiftDialogV2BtnClickListener));

            //个人主页
            items.add(createHomeItem(context, String.valueOf(roomId)));

            //私聊
            items.add(createPrivateItem(context, String.valueOf(roomId), false));

            //ait
            items.add(createAitItem(context, String.valueOf(roomId)));

            if (isRoomManger) {
                items.add(createAddMuteItem(onMuteItemClickListener));
            }
        }
        return items;
    }


    /**
     * The click delegates to the listener; a null listener makes it a no-op.
     */
    private static ViewItem createAddMuteItem(PublicChatHallMuteDialog.OnMuteItemClickListener onMuteItemClickListener) {
        return new ViewItem("禁言", R.drawable.ic_add_mute, () -> {
            if (onMuteItemClickListener != null) {
                onMuteItemClickListener.onMuteItem();
            }
        });
    }

    //大厅发礼物
    public static ViewItem createPublicChatSendGiftItem(final Context context, long roomId, GiftListInfo giftListInfo, OnGiftDialogV2BtnClickListener listener) {
        // These static settings run when the item is created, not when it is clicked.
        RechargeDialogFragment.setFrom("public_chat_hall");
        RechargeDialogFragment.setModule("out_room");
        GiftPanel.sPage = "public_chat_hall";

        return new ViewItem(StringUtils.getString(R.string.home_send_gift), R.drawable.user_card_gift, 0, () -> {
            // 弹新付费框
            GiftDialogV2 giftDlgV2 = new GiftDialogV2(context, roomId, giftListInfo, 5);
            if (listener != null) {
                giftDlgV2.setGiftDialogV2BtnClickListener(listener);
            }
            giftDlgV2.show();
        });
    }


    // 去Ta的房间
    public static ViewItem createGotoRoomItem(Context context, long uid) {
        // The click first reports an analytics event chosen by room type, checked in order: avatar
        // cross PK, then FM carousel cross PK, then the default crossPK. It then enters the room
        // of uid through EnterRoomUtil.
        return new ViewItem(StringUtils.getString(R.string.goto_room), R.drawable.user_card_goto_room, 0, () -> {

            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_cross_pk", "other_person_information card", "enter_ta_home");
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_cross_pk", "other_person_information card", "enter_ta_home");
            } else {
                // 上报进房点击
                UploadPointUtils.uploadClick("crossPK", "avatar_list", "enter_room");
            }

            EnterRoomUtil.get().enterRoom(context, uid, 1, 20, -1);
        });
    }

    /**
     * 获取用户所在房间并进入
     */
    private static void requestRoomInfo(Context context, long uid) {

        // A uid of 0 returns without any request.
        if (uid == 0) {
            return;
        }

        AvRoomModel.get().getUserRoom(uid)
                .flatMap(roomInfoResult -> {
                    if (roomInfoResult.isSuccess() && roomInfoResult.getData() != null) {
                        return Single.just(roomInfoResult.getData());
                    } else {
                        return Single.error(
                                new BaseException(roomInfoResult.getErrorMessage())
                        );
                    }
                })
                .subscribe(
                        roomInfo -> {
                            // A valid room is entered by its owner's uid from roomInfo.getUid();
                            // otherwise a toast says the user is in no room.
                            if (roomInfo != null && roomInfo.isValid()) {
                                EnterRoomUtil.get().enterRoom(context, roomInfo.getUid(), 0, 20, -1);
                            } else {
                                SingleToastUtil.showToast("用户不在任何房间内");
                            }
                        }, throwable -> SingleToastUtil.showToast("用户不在任何房间内"));
    }

}
