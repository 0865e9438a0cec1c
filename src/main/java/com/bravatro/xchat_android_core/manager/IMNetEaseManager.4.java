/*
 * Routes a batch of incoming chat room messages to the matching room-state updates, notices and
 * events. Each message from another room is dropped first. The rest are split by message type: SDK
 * notifications update the member, manager and mute records held by AvRoomDataManager, while
 * custom messages are dispatched on the attachment's two numeric codes (getFirst, then getSecond).
 * Those handlers write shared state in AvRoomDataManager, PkModel, MultiRoomPkModel and
 * KtvRoomManager, then pass the message to addMessages, a room event, RxBus or EventBus. Gift-type
 * messages are collected during the loop and handed to GiftModel in one call at the end.
 */
package com.bravatro.xchat_android_core.manager;

import android.text.TextUtils;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteAddAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteRemoveAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.tencent.mmkv.MMKV;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auction.bean.AuctionBidHighVal;
import com.bravatro.xchat_android_core.auction.bean.AuctionResultBean;
import com.bravatro.xchat_android_core.auction.model.AuctionBidderNumMrg;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.LRSWerewolfVoteConfirmInfo;
import com.bravatro.xchat_android_core.bean.RoomLRSDaySwitchAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSPrepareAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSSpeechAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSStartAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSUnPrepareAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSWerewolfVoteConfirmAttachment;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionResultAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionResultFailedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionStateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.ConvenePeopleChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmAudienceUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmMicroModeChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmPlayMicroUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmPlayStateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomPushRankAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomPushRankValueAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmStartLiveAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GameAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GuestCardAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HeadWearNotificationAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomePkRankAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InteractionStateChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImDaCallAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImListNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvShareTokenNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvSongStateNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvStartNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LeaveModeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LivePauseForAudienceAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkInviteFailAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchChangedPlayAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchDataChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RankRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RedPacket3Attachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBanImageChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomFanProcessAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGiftValueAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomHeatAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomManagerChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomNewCarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomPkTargetMAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRocketMarqueeUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRocketUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSingStatusAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSysMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.TeamPkAddTimeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UserRelationshipBindAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UserRelationshipLineAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UserRelationshipNewestAttachment;
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager;
import com.bravatro.xchat_android_core.magic.MagicModel;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.bean.RocketMarqueeUpdateInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRocketInfo;
import com.bravatro.xchat_android_core.room.energy.EnergyEvent;
import com.bravatro.xchat_android_core.room.face.DynamicFaceModel;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * The dispatcher below calls handlers such as addMessages, noticeRoomEvent and
 * noticeRoomCustomAttachment without a qualifier, and the class extends nothing, so they are
 * members of this final class.
 */
public final class IMNetEaseManager {
    // Sorts incoming chat room messages and notifications by type and routes each one to its handler.
    private void dealChatMessage(List<ChatRoomMessage> chatRoomMessageList) {
        // Gift-type messages from anywhere in the batch are gathered here instead of being
        // forwarded one by one. The flag is set every time a message is appended to giftMsgList,
        // so it is true exactly when the list is non-empty, and it gates the single GiftModel call
        // after the loop.
        boolean hasGiftMessages = false;
        List<ChatRoomMessage> giftMsgList = new ArrayList<>();
        // Messages are handled strictly in list order, and each iteration stands alone. A
        // `continue` skips only the current message, but a `return` inside the loop ends the whole
        // batch, so no later message is handled and the gift hand-off after the loop is not
        // reached either.
        for (ChatRoomMessage chatRoomMessage : chatRoomMessageList) {
            // Messages whose room does not match the current one are dropped before any state is
            // touched, so none of the branches below ever runs for a foreign room.
            if (filterAnotherChatRoom(chatRoomMessage)) {
                //过滤不是当前聊天室的消息
                continue;
            }

            // Only four message types are handled: notification, custom, text and image. Any other
            // type falls through every branch and is silently ignored.
            if (chatRoomMessage.getMsgType() == MsgTypeEnum.notification) {
                //通知消息
                NotificationAttachment attachment = (NotificationAttachment) chatRoomMessage.getAttachment();
                // A notification with no attachment has no type to switch on, so it is skipped
                // rather than cast.
                if (attachment == null) {
                    continue;
                }
                // Each branch compares the same attachment type. Only one branch can match, and
                // types not listed here, such as plain member updates, are ignored.
                if (attachment.getType() == NotificationType.ChatRoomQueueChange) {
                    //排队人数变化
                    chatRoomQueueChangeNotice(chatRoomMessage);
                } else if (attachment.getType() == NotificationType.ChatRoomInfoUpdated) {
                    //聊天室信息变更
                    chatRoomInfoUpdate(chatRoomMessage);
                } else if (attachment.getType() == NotificationType.ChatRoomMemberIn) {
                    //成员进入通知
                    if (chatRoomMessage.getChatRoomMessageExtension().getSenderExtension() != null) {
                        ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) attachment;
                        String account = notificationAttachment.getTargets().get(0);
                        chatRoomMemberIn(account, chatRoomMessage, notificationAttachment.getTargetNicks().get(0));
                    }
                } else if (attachment.getType() == NotificationType.ChatRoomMemberExit) {
                    //成员离开通知
                    if (chatRoomMessage.getChatRoomMessageExtension().getSenderExtension() != null) {
                        ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) attachment;
                        String account = notificationAttachment.getTargets().get(0);
                        chatRoomMemberExit(account);
                    }
                } else if (attachment.getType() == NotificationType.ChatRoomManagerAdd) {
                    //设置聊天室管理员
                    ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) attachment;
                    // Only the first target is promoted. The cast to
                    // ChatRoomNotificationAttachment assumes every manager-add notification
                    // carries that attachment class.
                    addManagerMember(notificationAttachment.getTargets().get(0));
                } else if (attachment.getType() == NotificationType.ChatRoomManagerRemove) {
                    //移出聊天室管理员
                    ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) attachment;
                    // Manager removal mirrors manager add: the first target account is the only
                    // one passed on.
                    removeManagerMember(notificationAttachment.getTargets().get(0));
                } else if (attachment.getType() == NotificationType.ChatRoomMemberBlackAdd) {
                    //拉黑成员通知
                    ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) attachment;
                    // Blacklisting likewise acts on the first target only.
                    noticeChatMemberBlackAdd(notificationAttachment.getTargets().get(0));
                } else if (attachment.getType() == NotificationType.ChatRoomMyRoomRoleUpdated) {
                    // For a role update, the extension map is taken from the attachment when it is
                    // a queue-change attachment. Otherwise it falls back to the sender extension
                    // of the message. If both are absent, nothing is updated and no notice is
                    // sent.
                    ChatRoomMessageExtension chatRoomMessageExtension = chatRoomMessage.getChatRoomMessageExtension();
                    Map<String, Object> map = null;
                    if (attachment instanceof ChatRoomQueueChangeAttachment) {
                        map = ((ChatRoomQueueChangeAttachment) attachment).getExtension();
                    }
                    if (map == null && chatRoomMessageExtension != null) {
                        map = chatRoomMessageExtension.getSenderExtension();
                    }
                    if (map != null) {
                        //netease排队消息聊天室消息的扩展信息来源于它的发送者
                        Map<String, Object> ext = new HashMap<>(1);
                        if (!ext.containsKey(chatRoomMessage.getFromAccount())) {
                            Map<String, Object> extension = map;
                            ext.put(chatRoomMessage.getFromAccount(), extension);
                        }
                        // The stored queue member extension is updated before the notice, so when
                        // noticeQueueMemberInfoUpdate runs for the sender account the new values
                        // are already in AvRoomDataManager.
                        AvRoomDataManager.get().updateQueueChatRoomMemberExtension(chatRoomMessage.getFromAccount(), ext);
                        noticeQueueMemberInfoUpdate(chatRoomMessage.getFromAccount());
                    }
                } else if (attachment.getType() == NotificationType.ChatRoomMemberKicked) {
                    //被聊天室踢出通知
                    ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) attachment;
                    // A kick is reported through the member-change path with false and an empty
                    // string for the nickname. Only the first target is reported.
                    noticeRoomMemberChange(false, notificationAttachment.getTargets().get(0), "", chatRoomMessage);
                } else if (attachment.getType() == NotificationType.ChatRoomMemberTempMuteAdd) {
                    // 禁言成员
                    ChatRoomTempMuteAddAttachment chatRoomTempMuteAddAttachment = (ChatRoomTempMuteAddAttachment) attachment;
                    // The mute duration comes from the attachment and is applied to every listed
                    // uid.
                    List<String> targetUids = chatRoomTempMuteAddAttachment.getTargets();
                    // An empty or missing target list leaves the method here, not just this
                    // message. Later messages in the batch and the gift hand-off after the loop
                    // are not run.
                    if (ListUtils.isListEmpty(targetUids)) {
                        return;
                    }

                    for (String uid : targetUids) {
                        // Empty uids are skipped one by one, so a list that mixes empty and real
                        // uids still mutes the real ones.
                        if (TextUtils.isEmpty(uid)) continue;
                        // The cached member object is updated in place when present, setting the
                        // muted flag and the duration.
                        ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember(uid);
                        if (chatRoomMember != null) {
                            chatRoomMember.setTempMuted(true);
                            chatRoomMember.setTempMuteDuration(chatRoomTempMuteAddAttachment.getMuteDuration());
                        }
                        // The uid is added to the mute set even when no cached member object
                        // exists, so the mute record does not depend on the member list being
                        // loaded.
                        AvRoomDataManager.get().addMuteMember(uid);
                    }
                } else if (attachment.getType() == NotificationType.ChatRoomMemberTempMuteRemove) {
                    // 解除禁言
                    ChatRoomTempMuteRemoveAttachment chatRoomTempMuteRemoveAttachment = (ChatRoomTempMuteRemoveAttachment) attachment;
                    List<String> targetUids = chatRoomTempMuteRemoveAttachment.getTargets();
                    // As with mute add, an empty target list returns from the whole method, ending
                    // the batch.
                    if (ListUtils.isListEmpty(targetUids)) {
                        return;
                    }

                    for (String uid : targetUids) {
                        if (TextUtils.isEmpty(uid)) continue;
                        // Unmuting clears the flag on the cached member and copies the duration
                        // from the remove attachment.
                        ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember(uid);
                        if (chatRoomMember != null) {
                            chatRoomMember.setTempMuted(false);
                            chatRoomMember.setTempMuteDuration(chatRoomTempMuteRemoveAttachment.getMuteDuration());
                        }
                        // Each unmuted uid is removed through removeLimitChatRoomMember, whether
                        // or not a cached member object was found.
                        AvRoomDataManager.get().removeLimitChatRoomMember(uid);
                    }
                }
            } else if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom) {                        //自定义消息
                MsgAttachment msgAttachment = chatRoomMessage.getAttachment();
                // A custom message with no attachment has no codes to dispatch on, so it is
                // skipped.
                if (msgAttachment == null) {
                    continue;
                }
                // From here on, many branches cast the attachment straight to a specific subclass
                // chosen by its codes. That assumes the parser always builds the class that
                // matches each first/second pair; a mismatch would throw ClassCastException and
                // stop the batch.
                final CustomAttachment customAttachment = (CustomAttachment) chatRoomMessage.getAttachment();
                // Only in debug builds, the raw attachment string is stored in MMKV under the two
                // codes joined as text. For example, first 3 and second 31 give the key "331", so
                // each code pair keeps only its most recent payload.
                if (Env.isRealDebug())
                    MMKV.defaultMMKV().putString(customAttachment.getFirst() + "" + customAttachment.getSecond(), chatRoomMessage.getAttachStr());
                // filterMessage can veto a code pair before any handler or addMessages call runs.
                if (filterMessage(customAttachment.getFirst(), customAttachment.getSecond())) {
                    continue;
                }
                // Messages with first code 1, 2, 16 or 18 are passed to addMessages here, before
                // the switch. Types 16 and 18 also get their switch handling below, so those
                // messages reach addMessages and their notices both.
                if (customAttachment.getFirst() == 1
                        || customAttachment.getFirst() == 2
                        || customAttachment.getFirst() == 16
                        || customAttachment.getFirst() == 18) {
                    addMessages(chatRoomMessage);
                }

                // second is read once and used by the nested switches and if-chains. The same
                // second value can mean different things under different first codes.
                int second = customAttachment.getSecond();
                switch (customAttachment.getFirst()) {
                    case 3:
                        switch (second) {
                            // Codes 31 and 33 share the single-gift path.
                            case 31:
                            case 33: {
                                //收到礼物
                                GiftReceiveInfo giftReceiveInfo = ((GiftAttachment) msgAttachment).getGiftReceiveInfo();
                                // The gift is passed to addMessages only when it is not a
                                // whole-server gift and has no batter (combo) info. It is always
                                // added to the batch gift list, so GiftModel sees every such gift,
                                // including ones that skip addMessages.
                                if (!giftReceiveInfo.getGift().isWholeServer()) {
                                    if (giftReceiveInfo.getGiftBatter() == null) {
                                        addMessages(chatRoomMessage);
                                    }
                                }
                                giftMsgList.add(chatRoomMessage);
                                hasGiftMessages = true;
                                break;
                            }
                            case 32:
                                // Sub-code 32 only raises room event 666. Nothing is passed to
                                // addMessages.
                                noticeRoomEvent(chatRoomMessage, 666);
                                break;
                            // Sub-codes 36 and 37 are only passed to addMessages.
                            case 36:
                            case 37:
                                addMessages(chatRoomMessage);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 8: {
                        // The queue attachment carries the target uid as a string, so it is
                        // compared with the current uid converted to a string. For example, uid
                        // 1001 matches "1001".
                        RoomQueueMsgAttachment roomQueueMsgAttachment = (RoomQueueMsgAttachment) msgAttachment;
                        long mCurrentUid = AuthModel.get().getCurrentUid();
                        // Sub-code 81 acts only when the current user is the target. It clears
                        // mIsNeedOpenMic and sets the audio engine mute flag before asking
                        // AvRoomModel to put the user on the given mic position, so the user
                        // starts on the mic muted.
                        if (second == 81) {
                            if (Objects.equals(roomQueueMsgAttachment.uid, String.valueOf(mCurrentUid))) {
                                AvRoomDataManager.get().mIsNeedOpenMic = false;
                                AudioEngineManager.get().isMute = true;
                                // The uid and room id are passed as strings built by
                                // concatenation. The final null is the callback argument, so the
                                // result of the request is not observed here.
                                AvRoomModel.get().upMicroPhone(roomQueueMsgAttachment.micPosition,
                                        mCurrentUid + "",
                                        AvRoomDataManager.get().getRoomId() + "",
                                        true, null);
                            }
                        } else if (second == 82) {
                            // 通知队列中所有用户，有人被踢下麦了
                            if (Objects.equals(roomQueueMsgAttachment.uid, String.valueOf(mCurrentUid))) {
                                //当前用户被踢下麦
                                noticeKickDownMic(AvRoomDataManager.get().getMicPosition(mCurrentUid), mCurrentUid);
                            }
                            // For sub-code 82, addMessages is called for every recipient, while
                            // the kick-down notice above runs only on the client of the user who
                            // was removed.
                            addMessages(chatRoomMessage);
                        }
                        break;
                    }
                    // Type 12 covers multi-target gifts and auction gifts.
                    case 12:
                        if (second == 121) {
                            //收到多人礼物
                            GiftReceiveInfo multiGiftReceiveInfo = ((MultiGiftAttachment) msgAttachment).getMultiGiftReceiveInfo();
                            // Same rule as single gifts: addMessages is called only for
                            // non-whole-server gifts without batter info, but the message always
                            // joins the batch gift list.
                            if (!multiGiftReceiveInfo.getGift().isWholeServer()) {
                                if (multiGiftReceiveInfo.getGiftBatter() == null) {
                                    addMessages(chatRoomMessage);
                                }
                            }
                            giftMsgList.add(chatRoomMessage);
                            hasGiftMessages = true;
                        } else if (second == 123) {
                            addMessages(chatRoomMessage);
                        } else if (second == 126 || second == 127) {
                            // For auction codes 126 and 127, a bid that takes the lead also raises
                            // event 137 with the high-bid value. Every such message, leading or
                            // not, is passed to addMessages and added to the gift list.
                            if (customAttachment instanceof AuctionGiftAttachment) {
                                AuctionGiftAttachment auctionGiftAttachment = (AuctionGiftAttachment) customAttachment;
                                if (auctionGiftAttachment.isBidHigh()) {//领先消息
                                    AuctionBidHighVal bidHighVal = auctionGiftAttachment.getAuctionBidHighVal();
                                    getChatRoomEventObservable().onNext(new RoomEvent().setEvent(137).setAuctionBidHighVal(bidHighVal));
                                }
                            }
                            addMessages(chatRoomMessage);
                            giftMsgList.add(chatRoomMessage);
                            hasGiftMessages = true;
                        }
                        break;
                    case 15: {
                        // The car attachment is cast before the sub-code is checked, so any
                        // type-15 message must carry a CarAttachment even though only 159 is acted
                        // on.
                        CarAttachment carAttachment = (CarAttachment) msgAttachment;
                        if (second == 159) {
                            noticeCarMemberIn(carAttachment, chatRoomMessage);
                        }
                        break;
                    }
                    case 16:
                        // Every type-16 message triggers a fresh subscribe to the local magic
                        // list, and its result is not used here. Then the sub-code picks the
                        // single-target (161) or all-mic (162) magic notice.
                        MagicModel.get().getLocalMagicList().subscribe();
                        switch (second) {
                            case 161://魔法表情(个人)
                                noticeReceivedSingleMagic((MagicAttachment) msgAttachment);
                                break;
                            case 162://魔法表情(全麦)
                                noticeReceivedAllMicMagic((MagicAllMicAttachment) msgAttachment);
                                break;
                        }
                        // The magic gift value is handled for every type-16 sub-code, including
                        // ones the switch above ignores.
                        MagicModel.get().handleMagicGiftValue(customAttachment);
                        break;
                    case 18:
                        switch (second) {
                            case 181://踢出房间
                                // 181 and 182 both carry a RoomQueueMsgAttachment. Because type 18
                                // is in the early list, these messages are also passed to
                                // addMessages.
                                noticeReceivedKickRoom((RoomQueueMsgAttachment) msgAttachment);
                                break;
                            case 182://禁止进房
                                noticeReceivedAddBlack((RoomQueueMsgAttachment) msgAttachment);
                                break;
                        }
                        break;
                    case 20:
                        // Every type-20 message is logged with its sub-code before dispatch.
                        L.e("CUSTOM_MSG_UPDATE_ROOM_INFO" + second);
                        switch (second) {
                            case 202:
                                // 202 and 205 go through addMessagesWithForce, 206 through plain
                                // addMessages, and 201 is accepted but does nothing.
                                addMessagesWithForce(chatRoomMessage);
                                break;
                            case 201:
                                break;
                            case 205:
                                addMessagesWithForce(chatRoomMessage);
                                break;
                            case 206:
                                addMessages(chatRoomMessage);
                                break;
                        }
                        break;
                    case 26:
                        switch (second) {
                            case 2612:
                            case 261:
                            case 262:
                            case 263:
                            case 264:
                                // The box sub-codes 261 to 264 and 2612 all go to dealBoxMsg.
                                dealBoxMsg(chatRoomMessage);
                                break;
                            case 265:
                                // The box gift notice is shown only on the client of the user
                                // whose uid is in the attachment, compared as numbers with the
                                // current uid.
                                if (AuthModel.get().getCurrentUid() == ((RoomBoxGiftAttachment) chatRoomMessage
                                        .getAttachment()).getUid()) {
                                    noticeBoxGift(chatRoomMessage);
                                }
                                break;
                            case 266:
                                addMessages(chatRoomMessage);
                                // 266 is both passed to addMessages and gathered into the batch
                                // gift list for GiftModel.
                                giftMsgList.add(chatRoomMessage);
                                hasGiftMessages = true;
                                break;
                            case 267:
                                addMessages(chatRoomMessage);
                                // 267 and 269 are passed to addMessages and also raise box notices
                                // 60 and 62. 268 raises notice 61 without calling addMessages.
                                noticeBoxCritAct(chatRoomMessage, 60);
                                break;
                            case 268:
                                noticeBoxCritAct(chatRoomMessage, 61);
                                break;
                            case 269:
                                addMessages(chatRoomMessage);
                                noticeBoxCritAct(chatRoomMessage, 62);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 42:
                        // Both gift-value sub-codes check the attachment class with instanceof
                        // before casting. A null gift value is ignored rather than forwarded.
                        if (second == 421
                                && chatRoomMessage.getAttachment() instanceof RoomGiftValueAttachment) {
                            RoomGiftValueAttachment valueAttachment = (RoomGiftValueAttachment) chatRoomMessage.getAttachment();
                            if (valueAttachment.getRoomGiftValue() != null) {
                                // 421 updates the room gift value through GiftValueMrg, and 422
                                // updates the auction bidder value through AuctionBidderNumMrg.
                                // Both pass true as the second argument.
                                GiftValueMrg.get().updateRoomGiftValue(valueAttachment.getRoomGiftValue(), true);
                            }
                        } else if (second == 422
                                && chatRoomMessage.getAttachment() instanceof RoomGiftValueAttachment) {
                            RoomGiftValueAttachment valueAttachment = (RoomGiftValueAttachment) chatRoomMessage.getAttachment();
                            if (valueAttachment.getRoomGiftValue() != null) {
                                AuctionBidderNumMrg.INSTANCE.updateRoomBidderValue(valueAttachment.getRoomGiftValue(), true);
                            }
                        }
                        break;
                    case 43:
                        if (second == 431) {
                            LeaveModeAttachment leaveModeAttachment = (LeaveModeAttachment) chatRoomMessage.getAttachment();
                            // Leave mode passes the nickname, gender and avatar straight from the
                            // attachment fields.
                            sendLeaveModeEvent(leaveModeAttachment.nick, leaveModeAttachment.gender, leaveModeAttachment.avatar);
                        }
                        break;
                    case 45:
                        switch (second) {
                            // 451 and 454 both map to notice 71, and 452 maps to 103.
                            case 451:
                            case 454:
                                noticeBoxCatAct(chatRoomMessage, 71);
                                break;
                            case 452:
                                noticeBoxCatAct(chatRoomMessage, 103);
                                break;
                            case 455:
                                // 455 is shown only when room info is loaded and its isCloseSvga
                                // flag is off. Otherwise the message is dropped.
                                if (AvRoomDataManager.get().mCurrentRoomInfo != null && !AvRoomDataManager.get().mCurrentRoomInfo.isCloseSvga()) {
                                    noticeBoxCatAct(chatRoomMessage, 1002);
                                }
                                break;
                        }
                        break;
                    case 46:
                        // A room system message is passed to addMessages only when its text is
                        // non-empty.
                        if (!TextUtils.isEmpty(((RoomSysMsgAttachment) chatRoomMessage.getAttachment()).getMsg())) {
                            addMessages(chatRoomMessage);
                        }
                        break;
                    case 50:
                        if (second == 501) {
                            RedPacket3Attachment info = ((RedPacket3Attachment) chatRoomMessage.getAttachment());
                            // The red-packet info object itself is posted on RxBus. It does not go
                            // through addMessages.
                            RxBus.get().post(info.getRedPacketInfo());
                        } else if (second == 502) {
                            addMessages(chatRoomMessage);
                        } else if (second == 506 || second == 507 || second == 508) {
                            GiftRedPacketAttachment info = ((GiftRedPacketAttachment) chatRoomMessage.getAttachment());
                            // 506, 507 and 508 all post the gift red-packet info on RxBus, even
                            // when that info is null.
                            RxBus.get().post(info.getMInfo());
                            // Only 506 is also passed to addMessages, and only when the info is
                            // present and the room is a license room.
                            if (second == 506 && info.getMInfo() != null && AvRoomDataManager.get().isLicenseRoom()) {
                                addMessages(chatRoomMessage);
                            }
                        }
                        break;
                    case 51:
                        switch (second) {
                            case 512:
                            case 516: {
                                PkAttachment pkAttachment = (PkAttachment) chatRoomMessage.getAttachment();
                                // The PK info from the attachment replaces the shared roomPkInfo
                                // even if it is null. The countdown restarts from its duration
                                // only when it is not null.
                                AvRoomDataManager.get().roomPkInfo = pkAttachment.roomPkInfo;
                                if (AvRoomDataManager.get().roomPkInfo != null) {
                                    PkModel.get().countDown(AvRoomDataManager.get().roomPkInfo.getDuration());
                                }
                                // 512 raises event 79 only, while 516 is also passed to
                                // addMessages and raises 790.
                                if (second == 512) {
                                    noticeRoomEvent(chatRoomMessage, 79);
                                } else {
                                    addMessages(chatRoomMessage);
                                    noticeRoomEvent(chatRoomMessage, 790);
                                }
                                break;
                            }
                            case 511:
                                // 511 stores the new PK info, passes the message to addMessages
                                // and raises event 80.
                                AvRoomDataManager.get().roomPkInfo = ((PkAttachment) chatRoomMessage.getAttachment()).roomPkInfo;
                                addMessages(chatRoomMessage);
                                noticeRoomEvent(chatRoomMessage, 80);
                                break;
                            case 515:
                                AvRoomDataManager.get().roomPkInfo = ((PkAttachment) chatRoomMessage.getAttachment()).roomPkInfo;
                                // 515 stores the PK info and resets teamPkWhoWin to 0 before
                                // raising event 800.
                                AvRoomDataManager.get().teamPkWhoWin = 0;
                                noticeRoomEvent(chatRoomMessage, 800);
                                break;
                            case 513:
                            case 517:
                                // Both 513 and 517 raise event 81. Only 517 also calls addMessages
                                // and resets teamPkWhoWin.
                                noticeRoomEvent(chatRoomMessage, 81);
                                if (second == 517) {
                                    addMessages(chatRoomMessage);
                                    AvRoomDataManager.get().teamPkWhoWin = 0;
                                }
                                break;
                            case 514:
                                noticeRoomEvent(chatRoomMessage, 811);
                                break;
                            case 518: {
                                TeamPkAddTimeAttachment addTimeAttachment = (TeamPkAddTimeAttachment) chatRoomMessage.getAttachment();
                                // addTime is divided by 60 and then 1000 with long division, so
                                // 300000 becomes 5 and 90000 becomes 1. The countdown then
                                // restarts from pkRemainTime, not from the added amount.
                                SingleToastUtil.showToast("本轮团战PK时长延长" + addTimeAttachment.addTime / 60L / 1000L + "分钟");
                                PkModel.get().countDown(addTimeAttachment.pkRemainTime);
                                addMessages(chatRoomMessage);
                                break;
                            }
                            case 519: {
                                // 个人延长时间消息
                                TeamPkAddTimeAttachment addTimeAttachment = (TeamPkAddTimeAttachment) chatRoomMessage.getAttachment();
                                // A null nickname becomes an empty string so the toast text never
                                // starts with "null". The minutes follow the same rounding-down as
                                // the team case.
                                String userNick = "";
                                if (addTimeAttachment.nick != null) {
                                    userNick = addTimeAttachment.nick;
                                }
                                SingleToastUtil.showToast(userNick + "对本次pk延长了" + addTimeAttachment.addTime / 60L / 1000L + "分钟");
                                PkModel.get().countDown(addTimeAttachment.pkRemainTime);
                                addMessages(chatRoomMessage);
                                break;
                            }
                            case 536:
                                noticeRoomCustomAttachment(830, (RankRoomPkInviteAttachment) chatRoomMessage.getAttachment());
                                break;
                            case 537:
                                addMessages(chatRoomMessage);
                                break;
                            case 539: {
                                RoomPkTargetMAttachment attach = (RoomPkTargetMAttachment) msgAttachment;
                                // The target mic set is changed only when the attachment, its bean
                                // and the current PK info with its target list are all present.
                                // The notice at the end is sent either way.
                                if (attach != null && attach.bean != null
                                        && MultiRoomPkModel.get().getPkInfo() != null
                                        && MultiRoomPkModel.get().getPkInfo().getTargetMicUsers() != null) {
                                    long uid = attach.bean.getUser().getUid();
                                    // Mode 1 adds the uid to the target list and the opponent set
                                    // only if it is not already there, so repeated messages do not
                                    // create duplicates. Mode 0 removes it from both, and any
                                    // other mode changes nothing.
                                    if (attach.bean.getMod() == 1) {
                                        if (!MultiRoomPkModel.get().getPkInfo().getTargetMicUsers().contains(uid)) {
                                            MultiRoomPkModel.get().getPkInfo().getTargetMicUsers().add(uid);
                                            MultiRoomPkModel.get().addPkOpponentUid(uid);
                                        }
                                    } else if (attach.bean.getMod() == 0){
                                        MultiRoomPkModel.get().getPkInfo().getTargetMicUsers().remove(uid);
                                        MultiRoomPkModel.get().removePkOpponentUid(uid);
                                    }
                                }
                                noticeRoomCustomAttachment(833, attach);
                                break;
                            }
                            case 540:
                                noticeRoomCustomAttachment(832, (HomePkRankAttachment) chatRoomMessage.getAttachment());
                                break;
                            case 5399:
                                // 5399 is forwarded as notice 834 without touching the target
                                // list, unlike 539.
                                noticeRoomCustomAttachment(834, (RoomPkTargetMAttachment) msgAttachment);
                                break;
                            case 520:
                                noticeRoomCustomAttachment(820, (MultiRoomPkInviteAttachment) chatRoomMessage.getAttachment());
                                break;
                            case 521: {
                                MultiRoomPkInviteFailAttachment msgModel = (MultiRoomPkInviteFailAttachment) chatRoomMessage.getAttachment();
                                // For a rejected invite the message text goes out as notice 821. A
                                // null attachment is only logged.
                                if (msgModel != null) {
                                    noticeRoomMessage(821, msgModel.getMsg());
                                } else {
                                    L.e("IMNetEaseManager", "MULTI_ROOM_PK_INVITE_REJECT fail, attachment NULL.");
                                }
                                break;
                            }
                            case 522:
                            case 530: {
                                // PK start (522 or 530) stores the PK info first, then fills the
                                // opponent uid set, then raises notice 823. Listeners to that
                                // notice therefore see the opponents already registered.
                                setPKInfo(chatRoomMessage);
                                if (AvRoomDataManager.get().isFmAndFmPkRoom() || AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                                    SparseArrayProxy<RoomQueueInfo> map = AvRoomDataManager.get().mMicQueueMemberMap;
                                    //有些红娘房有10麦的情况
                                    if (map != null && map.size() >= 10) {
                                        for (int i = 4; i <= 8; i++) {
                                            RoomQueueInfo roomQueueInfo = map.get(i);
                                            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                                                MultiRoomPkModel.get().addPkOpponentUid(JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount()));
                                            }
                                        }
                                    }
                                } else {
                                    // Other rooms register the PK target mic users as opponents,
                                    // but only in PK rooms. The target-list check assumes
                                    // getPkInfo() is not null.
                                    if (AvRoomDataManager.get().isPkRoom()
                                            && MultiRoomPkModel.get().getPkInfo().getTargetMicUsers() != null) {
                                        for (Long id : MultiRoomPkModel.get().getPkInfo().getTargetMicUsers()) {
                                            MultiRoomPkModel.get().addPkOpponentUid(id);
                                        }
                                    }
                                }
                                //开始pk
                                noticeRoomCustomAttachment(823, (MultiRoomPkAttachment) chatRoomMessage.getAttachment());
                                break;
                            }
                            case 523:
                            case 531:
                                // End codes 523/531 (notice 824) and 524/532 (notice 825) send the
                                // notice first and reset the PK info afterwards, so the notice is
                                // handled while the old info is still in place.
                                noticeRoomCustomAttachment(824, (MultiRoomPkAttachment) chatRoomMessage.getAttachment());
                                MultiRoomPkModel.get().resetInfoInEndPk();
                                break;
                            case 524:
                            case 532:
                                noticeRoomCustomAttachment(825, (MultiRoomPkAttachment) chatRoomMessage.getAttachment());
                                MultiRoomPkModel.get().resetInfoInEndPk();
                                break;
                            case 525:
                                // 525 refreshes the PK info before sending notice 827.
                                setPKInfo(chatRoomMessage);
                                noticeRoomCustomAttachment(827, (MultiRoomPkAttachment) chatRoomMessage.getAttachment());
                                break;
                            case 526: {
                                MultiRoomPkInviteFailAttachment msgModel = (MultiRoomPkInviteFailAttachment) chatRoomMessage.getAttachment();
                                if (msgModel != null) {
                                    // A cancelled invite sends its text as notice 822. A null
                                    // attachment is only logged.
                                    noticeRoomMessage(822, msgModel.getMsg());
                                } else {
                                    L.e("IMNetEaseManager", "MULTI_ROOM_PK_INVITE_CANCEL fail, attachment NULL.");
                                }
                                break;
                            }
                            case 527:
                            case 533:
                                // 527/533 and 529 also refresh the PK info first. Only 529 is
                                // additionally passed to addMessages.
                                setPKInfo(chatRoomMessage);
                                noticeRoomCustomAttachment(826, (MultiRoomPkAttachment) chatRoomMessage.getAttachment());
                                break;
                            case 529:
                                setPKInfo(chatRoomMessage);
                                noticeRoomCustomAttachment(829, (MultiRoomPkAttachment) chatRoomMessage.getAttachment());
                                addMessages(chatRoomMessage);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 53:
                        // Under type 53, sub-codes 531, 532, 534 and 536 are level-up notices
                        // mapped to 82, 83, 84 and 88. The same numbers 531 and 532 under type 51
                        // mean PK end, because the first code is matched first.
                        if (second == 531) {
                            noticeRoomLevelUpgrade((LevelUpAttachment) chatRoomMessage.getAttachment(), 82);
                        } else if (second == 532) {
                            noticeRoomLevelUpgrade((LevelUpAttachment) chatRoomMessage.getAttachment(), 83);
                        } else if (second == 534) {
                            noticeRoomLevelUpgrade((LevelUpAttachment) chatRoomMessage.getAttachment(), 84);
                        } else if (second == 535) {
                            GuestCardAttachment guestCardAttachment = (GuestCardAttachment) chatRoomMessage.getAttachment();
                            // 535 raises room event 87 with the message. The guest card attachment
                            // is not passed on.
                            noticeRoomEvent(chatRoomMessage, 87);
                        } else if (second == 536) {
                            noticeRoomLevelUpgrade((LevelUpAttachment) chatRoomMessage.getAttachment(), 88);
                        }
                        break;
                    case 56:
                        if (second == 566) {
                            // 566 stores the pause end and expire times on the room-in info when
                            // it is loaded. The message is passed to addMessages either way.
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                LivePauseForAudienceAttachment pauseAttachment = (LivePauseForAudienceAttachment) chatRoomMessage.getAttachment();
                                AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(pauseAttachment.getEndTime());
                                AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveExpireTime(pauseAttachment.getExpireTime());
                            }
                            addMessages(chatRoomMessage);
                        } else if (second == 567) {
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                // 567 clears the pause by setting the end time to 0L, then passes
                                // the message to addMessages.
                                AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(0L);
                            }
                            addMessages(chatRoomMessage);
                        } else if (second == 569) {
                            FmRoomPushRankAttachment rankAttachment = (FmRoomPushRankAttachment) chatRoomMessage.getAttachment();
                            // The push-rank attachment is sent as notice 569 and also cached on
                            // the room-in info, so a view created later can read the last value.
                            noticeRoomCustomAttachment(569, rankAttachment);
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setFmRoomPushRankAttachment(rankAttachment);
                            }
                        } else if (second == 5691) {
                            FmRoomPushRankValueAttachment rankValueAttachment = (FmRoomPushRankValueAttachment) chatRoomMessage.getAttachment();
                            noticeRoomCustomAttachment(5691, rankValueAttachment);
                            String msg = rankValueAttachment.getMsg();
                            // The rank value notice is always sent, but the cached rank message is
                            // updated only when the text is non-empty, so an empty update never
                            // clears it.
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null && !TextUtils.isEmpty(msg)) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setFmRoomRankMsg(msg);
                            }
                        } else if (second == 563) {
                            addMessages(chatRoomMessage);
                        } else if (second == 561) {
                            addMessages(chatRoomMessage);
                        } else if (second == 570) {
                            // 570 maps to wish notice 117. 571 is passed to addMessages and mapped
                            // to 115.
                            noticeAuthorWish(chatRoomMessage, 117);
                        } else if (second == 571) {
                            addMessages(chatRoomMessage);
                            noticeAuthorWish(chatRoomMessage, 115);
                        } else if (second == 572 || second == 573 || second == 574) {
                            // 572, 573 and 574 all map to notice 115, but only 572 and 574 mark
                            // the room as live.
                            if ((second == 574 || second == 572) && AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(true);
                            }
                            noticeAuthorWish(chatRoomMessage, 115);
                        } else if (second == 575) {
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                // 575 clears the live flag and maps to notice 116. 576 and 577 map
                                // to 131, and 578 to 132.
                                AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(false);
                            }
                            noticeAuthorWish(chatRoomMessage, 116);
                        } else if (second == 576 || second == 577) {
                            noticeAuthorWish(chatRoomMessage, 131);
                        } else if (second == 578) {
                            noticeAuthorWish(chatRoomMessage, 132);
                        }
                        break;
                    case 58:
                        // Types 58 and 59 raise their events (58 and 104) for any sub-code.
                        noticeRoomEvent(chatRoomMessage, 58);
                        break;
                    case 59:
                        noticeRoomEvent(chatRoomMessage, 104);
                        break;
                    case 60:
                        if (second == 602) {
                            if (msgAttachment instanceof ConvenePeopleChangedAttachment) {
                                ConvenePeopleChangedAttachment convenePeopleChangedAttachment = (ConvenePeopleChangedAttachment) msgAttachment;
                                // The convene count is stored with its room uid and timestamp only
                                // when the attachment has the expected class. Event 500 is raised
                                // for every 602 message.
                                AvRoomDataManager.get().setConveneNumber(convenePeopleChangedAttachment.roomUid, convenePeopleChangedAttachment.count, convenePeopleChangedAttachment.timestamp);
                            }
                            noticeRoomEvent(chatRoomMessage, 500);
                        }
                        break;
                    case 62:
                        // The monster info is updated before event 8000 is raised, for any
                        // sub-code of type 62.
                        upDataHitMonsterInfo(chatRoomMessage);
                        noticeRoomEvent(chatRoomMessage, 8000);
                        break;
                    case 65:
                        if (second == 651) {
                            RoomNewCarAttachment roomNewCarAttachment = (RoomNewCarAttachment) chatRoomMessage.getAttachment();
                            noticeNewCar(roomNewCarAttachment);
                        }
                        break;
                    case 69:
                        if (second == 691) {
                            // The knock icon flag is set before the notice, so the notice sees it
                            // already true.
                            AvRoomDataManager.get().isShowKnockIcon = true;
                            noticeRoomKnockDoor();
                        }
                        break;
                    case 70:
                        noticeRoomEvent(chatRoomMessage, 700);
                        break;
                    case 71:
                        if (second == 713) {
                            // 713 posts event 141 with the custom attachment instead of the chat
                            // message.
                            postRoomEvent(new RoomEvent().setCustomAttachment(customAttachment).setEvent(141));
                        }
                        break;
                    case 72:
                        if (second == 722) {
                            noticeRoomEvent(chatRoomMessage, 722);
                        }
                        break;
                    case 75:
                        if (second == 751) {
                            noticeRoomEvent(chatRoomMessage, 8001);
                        }
                        break;
                    case 76:
                        // Every type-76 message is logged with its sub-code before the rocket
                        // branches run.
                        L.i(this.getClass().getSimpleName() + " rocket CUSTOM_ROCKET second = " + second);
                        if (second == 761) {
                            RoomRocketInfo rocketInfo = ((RoomRocketUpdateAttachment) chatRoomMessage.getAttachment()).getRocketInfo();
                            if (rocketInfo == null || AvRoomDataManager.get().mCurrentRoomInInfo == null) {
                                // A break here leaves the outer switch, so a missing rocket info
                                // or room-in info means no state change and no event 761 for this
                                // message.
                                break;
                            }
                            RoomRocketInfo giftRocketVo = AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo();
                            // With no cached rocket, nothing is updated but event 761 is still
                            // raised.
                            if (giftRocketVo != null) {
                                // A launched rocket only updates the count on the cached rocket.
                                if (rocketInfo.getVo().isLaunch()) {
                                    giftRocketVo.setNum(rocketInfo.getNum());
                                } else {
                                    // When the cached rocket belongs to the current user, its
                                    // count and end time are updated. Its owner info is replaced
                                    // only if the incoming rocket also belongs to the current
                                    // user.
                                    if (AuthModel.get().getCurrentUid() == giftRocketVo.getVo().getUid()) {
                                        giftRocketVo.setNum(rocketInfo.getNum());
                                        giftRocketVo.setRocketEndTime(rocketInfo.getRocketEndTime());
                                        if (AuthModel.get().getCurrentUid() == rocketInfo.getVo().getUid()) {
                                            giftRocketVo.setVo(rocketInfo.getVo());
                                        } else {
                                            L.w(this.getClass().getSimpleName() + " rocket mine has rocket only update num");
                                        }
                                    } else if (AuthModel.get().getCurrentUid() == rocketInfo.getVo().getUid()) {
                                        L.w(this.getClass().getSimpleName() + " rocket mine not rocket only update rocketVo");
                                        AvRoomDataManager.get().mCurrentRoomInInfo.setGiftRocketVo(rocketInfo);
                                    }
                                    // The end time is then written to whichever rocket is cached
                                    // now, so after a replacement it lands on the new object.
                                    AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().setRocketEndTime(rocketInfo.getRocketEndTime());
                                }
                            }
                            noticeRoomEvent(chatRoomMessage, 761);
                        } else if (second == 764) {
                            RoomRocketInfo rocketInfo = ((RoomRocketUpdateAttachment) chatRoomMessage.getAttachment()).getRocketInfo();
                            if (rocketInfo == null || AvRoomDataManager.get().mCurrentRoomInInfo == null) {
                                break;
                            }
                            // 764 reads the cached rocket and its owner without null checks. The
                            // count is always taken from the incoming rocket, and the owner info
                            // is replaced only when the cached rocket is not the current user's.
                            if (AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().getVo().getUid() == AuthModel.get().getCurrentUid()) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().setNum(rocketInfo.getNum());
                            } else {
                                AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().setNum(rocketInfo.getNum());
                                AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().setVo(rocketInfo.getVo());
                            }
                            noticeRoomEvent(chatRoomMessage, 764);
                        } else if (second == 763) {
                            // The marquee end time is copied only when a cached rocket exists.
                            // Event 763 is raised either way.
                            RocketMarqueeUpdateInfo marqueeInfo = ((RoomRocketMarqueeUpdateAttachment) chatRoomMessage.getAttachment()).getRocketInfo();
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                                    && AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo() != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().setRocketEndTime(marqueeInfo.getEndTime());
                            }
                            noticeRoomEvent(chatRoomMessage, 763);
                        } else if (second == 762) {
                            noticeRoomEvent(chatRoomMessage, 762);
                        }
                        break;
                    case 78:
                        L.i(this.getClass().getSimpleName() + " WWS CUSTOM_MESS_MAGIC_BALL second = " + second);
                        // The four magic-ball sub-codes each raise a room event with the same
                        // number. Other sub-codes are ignored.
                        switch (second) {
                            case 781:
                                noticeRoomEvent(chatRoomMessage, 781);
                                break;
                            case 782:
                                noticeRoomEvent(chatRoomMessage, 782);
                                break;
                            case 783:
                                noticeRoomEvent(chatRoomMessage, 783);
                                break;
                            case 784:
                                noticeRoomEvent(chatRoomMessage, 784);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 79: {
                        RoomManagerChangedAttachment managerAttachment = (RoomManagerChangedAttachment) msgAttachment;
                        // Adding changes the super-manager list only when the target is a super
                        // manager. Removal always calls removeSuperManager, whatever the target's
                        // role was.
                        if (managerAttachment.isAdd()) {
                            if (managerAttachment.isSuperManager()) {
                                AvRoomDataManager.get().addSuperManager(managerAttachment.getTargetUid());
                            }
                        } else {
                            AvRoomDataManager.get().removeSuperManager(managerAttachment.getTargetUid());
                        }
                        // The local role is updated only when the target uid string equals the
                        // current uid and the user is in a room. This keeps role changes out of
                        // state after leaving.
                        if (Objects.equals(managerAttachment.getTargetUid(), String.valueOf(AuthModel.get().getCurrentUid()))) {//操作对象是当前用户
                            //判断是否是在房间中
                            if (AvRoomDataManager.get().isRoom()) {
                                AvRoomDataManager.get().setRole(managerAttachment.getRole());
                            }
                        }
                        // The change notice receives second == 791 as its boolean and the
                        // attachment, for every sub-code under type 79.
                        noticeRoomManagerChange(second == 791, managerAttachment);
                        break;
                    }
                    case 81:
                        if (second == 811) {
                            noticeRoomCustomAttachment(127, (CustomAttachment) msgAttachment);
                        }
                        break;
                    case 90:
                        // Heat data is applied only when its timestamp is strictly newer than the
                        // stored one. For example, with stored 100, an update stamped 100 or 99 is
                        // ignored, and one stamped 101 replaces heat, rank and timestamp together.
                        if (msgAttachment instanceof RoomHeatAttachment) {
                            RoomHeatAttachment heatAttachment = (RoomHeatAttachment) msgAttachment;
                            long heatScore = heatAttachment.getHeatScore();
                            int rank = heatAttachment.getRank();
                            String roomTag = heatAttachment.getRoomTag();
                            long timestamp = heatAttachment.getTimestamp();
                            RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                            if (roomInInfo != null && timestamp > roomInInfo.getTimestamp()) {
                                roomInInfo.setRoomHeat(heatScore);
                                roomInInfo.setRoomHeatRank(rank);
                                roomInInfo.setTimestamp(timestamp);
                                // The room tag is overwritten only when the update carries a
                                // non-empty tag and room info is loaded.
                                if (AvRoomDataManager.get().mCurrentRoomInfo != null && !TextUtils.isEmpty(roomTag)) {
                                    AvRoomDataManager.get().mCurrentRoomInfo.setRoomTag(roomTag);
                                }
                            }
                        }
                        // Event 901 is raised for every type-90 message, even when the heat update
                        // was rejected as stale.
                        noticeRoomEvent(chatRoomMessage, 901);
                        break;
                    case 91:
                        // All type-91 messages are passed whole to DynamicFaceModel, whatever
                        // their sub-code.
                        DynamicFaceModel.get().onReceiveChatRoomMessages(chatRoomMessage);
                        break;
                    case 93:
                        if (second == 936) {
                            OrderMatchDataChangedAttachment orderMatchDataChangedAttachment = (OrderMatchDataChangedAttachment) chatRoomMessage.getAttachment();
                            // 936 only refreshes the order data, while 938 refreshes it and then
                            // sends notice 128. 937 posts event 129 with no payload.
                            AvRoomDataManager.get().updateOrderData(orderMatchDataChangedAttachment.getOrderDataInfo());
                        } else if (second == 938) {
                            OrderMatchChangedPlayAttachment orderMatchChangedPlayAttachment = (OrderMatchChangedPlayAttachment) chatRoomMessage.getAttachment();
                            AvRoomDataManager.get().updateOrderData(orderMatchChangedPlayAttachment.getOrderDataInfo());
                            noticeRoomCustomAttachment(128, orderMatchChangedPlayAttachment);
                        } else if (second == 937) {
                            postRoomEvent(new RoomEvent().setEvent(129));
                        }
                        break;
                    case 95:
                        if (second == 952) {
                            if (customAttachment instanceof UserRelationshipNewestAttachment) {
                                UserRelationshipNewestAttachment userRelationshipNewestAttachment = (UserRelationshipNewestAttachment) customAttachment;
                                // Relationship updates 952 and 951 are posted on RxBus after an
                                // instanceof check. Other attachment classes are dropped without a
                                // message.
                                RxBus.get().post(userRelationshipNewestAttachment);
                            }
                        } else if (second == 953) {
                            if (customAttachment instanceof UserRelationshipLineAttachment) {
                                UserRelationshipLineAttachment userRelationshipLineAttachment = (UserRelationshipLineAttachment) customAttachment;
                                // Line updates (953) go out on EventBus, and only in home-party,
                                // singing and the FM room types listed here.
                                if (AvRoomDataManager.get().isHomePartyRoom()
                                        || AvRoomDataManager.get().isSingingRoom() || AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmCarouselRoom()) {
                                    EventBus.getDefault().post(userRelationshipLineAttachment);
                                }
                            }
                        } else if (second == 951) {
                            if (customAttachment instanceof UserRelationshipBindAttachment) {
                                UserRelationshipBindAttachment userRelationshipBindAttachment = (UserRelationshipBindAttachment) customAttachment;
                                RxBus.get().post(userRelationshipBindAttachment);
                            }
                        }
                        break;
                    case 96:
                        if (second == 964) {
                            // Auction state events use 139 with a state value: 964 sends state 2,
                            // and results (965) send state 3 with the result bean. Bid-count
                            // changes (963) send event 138 instead.
                            getChatRoomEventObservable().onNext(new RoomEvent().setEvent(139).setAuctionState(2));
                        } else if (second == 963) {
                            if (customAttachment instanceof AuctionStateAttachment) {
                                AuctionStateAttachment auctionAttachment = (AuctionStateAttachment) customAttachment;
                                getChatRoomEventObservable().onNext(new RoomEvent().setEvent(138).setBidderNum(auctionAttachment.getBidCount()));
                            }
                        } else if (second == 965) {
                            AuctionResultAttachment resultAttachment = (AuctionResultAttachment) customAttachment;
                            AuctionResultBean auctionResultBean = resultAttachment.getAuctionResultBean();
                            if (auctionResultBean != null) {
                                // Deal type 1 passes the result to addMessages. Any other deal
                                // type is handled by the else branch below.
                                if (auctionResultBean.getDealType() == 1) {
                                    addMessages(chatRoomMessage);
                                    // A local failure message is added when someone else won and
                                    // the current user had a stored bid above 0. It is built with
                                    // ChatRoomMessageBuilder in the same session, using codes 96
                                    // and the current sub-code, and is never sent.
                                    if (auctionResultBean.getAuctionUid() != AuthModel.get().getCurrentUid() && AvRoomDataManager.get().getAuctionMyPrice() > 0L) {
                                        //提示竞拍失败
                                        AuctionResultFailedAttachment auctionResultFailedAttachment = new AuctionResultFailedAttachment(96,
                                                second);
                                        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(chatRoomMessage.getSessionId(), auctionResultFailedAttachment);
                                        addMessages(message);
                                    }
                                } else {
                                    //流拍  竞拍失败
                                    if (AvRoomDataManager.get().getAuctionMyPrice() > 0L) {
                                        AuctionResultFailedAttachment auctionResultFailedAttachment = new AuctionResultFailedAttachment(96,
                                                second);
                                        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(chatRoomMessage.getSessionId(), auctionResultFailedAttachment);
                                        addMessages(message);
                                    }
                                }
                                // Event 139 with state 3 is raised only when the result bean is
                                // present. A null bean results in no event at all.
                                getChatRoomEventObservable().onNext(new RoomEvent().setEvent(139).setAuctionState(3).setAuctionResultBean(resultAttachment.getAuctionResultBean()));
                            }
                        }
                        break;
                    case 98:
                        if (second == 982) {
                            // 982 turns both the unlock flag and the drive-traffic flag off and
                            // posts event 136. 983 turns both on and posts 135. The event is
                            // posted even when room-in info is missing.
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setShowUnlockVX(false);
                                AvRoomDataManager.get().mCurrentRoomInInfo.setDriveTraffic(false);
                            }
                            postRoomEvent(new RoomEvent().setEvent(136));
                        } else if (second == 983) {
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setShowUnlockVX(true);
                                AvRoomDataManager.get().mCurrentRoomInInfo.setDriveTraffic(true);
                            }
                            postRoomEvent(new RoomEvent().setEvent(135));
                        }
                        break;
                    case 105:
                        if (second == 1052) {
                            // Energy updates are wrapped in an EnergyEvent around the whole
                            // attachment and posted on RxBus.
                            RxBus.get().post(new EnergyEvent(customAttachment));
                        }
                        break;
                    case 107:
                        if (second == 1071) {
                            // 1071 posts event 144 carrying the message, then passes it to
                            // addMessages.
                            postRoomEvent(new RoomEvent().setEvent(144).setChatRoomMessage(chatRoomMessage));
                            addMessages(chatRoomMessage);
                        }
                        break;
                    case 109:
                        // 1091 and 1092 post events 146 and 147 carrying the message. Nothing goes
                        // to addMessages.
                        if (second == 1091) {
                            postRoomEvent(new RoomEvent().setEvent(146).setChatRoomMessage(chatRoomMessage));
                        } else if (second == 1092) {
                            postRoomEvent(new RoomEvent().setEvent(147).setChatRoomMessage(chatRoomMessage));
                        }
                        break;
                    case 800:
                        if (second == 801) {
                            RoomSingStatusAttachment singStatusAttachment = (RoomSingStatusAttachment) msgAttachment;
                            // 801 raises room event 801 with the message.
                            noticeRoomEvent(chatRoomMessage, 801);
                        }
                        break;
                    case 880:
                        // The FM-type checks decide which sub-code set applies. 883 and 884 are
                        // handled only outside every FM room type and outside license rooms. 881,
                        // 885, 886 and 887 are handled only inside an FM room type.
                        if (!AvRoomDataManager.get().isFmRoom() && !AvRoomDataManager.get().isFmCarouselPkRoom() && !AvRoomDataManager.get().isFmCarouselRoom() && !AvRoomDataManager.get().isFmPkRoom() && !AvRoomDataManager.get().isFmAvatarPkRoom() && !AvRoomDataManager.get().isFmAvatarRoom()) {
                            if (!AvRoomDataManager.get().isLicenseRoom()) {
                                if (second == 883) {
                                    FmPlayStateAttachment stateAttachment = (FmPlayStateAttachment) customAttachment;
                                    getChatRoomEventObservable().onNext(new RoomEvent().setEvent(106).setCustomAttachment(stateAttachment));
                                } else if (second == 884) {
                                    FmPlayMicroUpdateAttachment microUpdateAttachment = (FmPlayMicroUpdateAttachment) customAttachment;
                                    getChatRoomEventObservable().onNext(new RoomEvent().setEvent(107).setCustomAttachment(microUpdateAttachment));
                                }
                            }
                        } else {
                            // Each FM branch sends its attachment on the room event observable
                            // with its own event number: 108 for 881, 123 for 885.
                            if (second == 881) {
                                FmAudienceUpdateAttachment fmAudienceUpdateAttachment = (FmAudienceUpdateAttachment) customAttachment;
                                getChatRoomEventObservable().onNext(new RoomEvent().setEvent(108).setCustomAttachment(fmAudienceUpdateAttachment));
                            } else if (second == 885) {
                                // Starting a live session sets the live flag on the room-in info
                                // before event 123 goes out.
                                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                    AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(true);
                                }
                                FmStartLiveAttachment fmStartLiveAttachment = (FmStartLiveAttachment) customAttachment;
                                getChatRoomEventObservable().onNext(new RoomEvent().setEvent(123).setCustomAttachment(fmStartLiveAttachment));
                            } else if (second == 886) {
                                // Ending a live session resets the FM start time to 0.
                                RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                                if (roomInInfo != null) {
                                    roomInInfo.setFmLiveStartTime(0L);
                                }

                                //保存id
                                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                                    // A non-owner records the room-in uid as mFmRoomUid, but only
                                    // when both room info and room-in info are loaded.
                                    if (roomInInfo != null && !AvRoomDataManager.get().isRoomOwner()) {
                                        AvRoomDataManager.get().mFmRoomUid = roomInInfo.getUid();
                                    }
                                }

                                get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(124).setCustomAttachment(customAttachment));
                                // Non-owners outside carousel rooms then leave the room. The
                                // callbacks are empty, so success and failure of the exit are both
                                // ignored.
                                if (!AvRoomDataManager.get().isRoomOwner()) {
                                    if (!AvRoomDataManager.get().isFmCarouselRoom()) {
                                        //只执行不监听
                                        AvRoomModel.get().exitRoom(new CallBack<String>() {
                                            @Override
                                            public void onSuccess(String data) {
                                            }

                                            @Override
                                            public void onFail(int code, String error) {
                                            }
                                        });
                                    }
                                }
                            } else if (second == 887) {
                                FmMicroModeChangedAttachment fmMicroModeChangedAttachment = (FmMicroModeChangedAttachment) chatRoomMessage.getAttachment();

                                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                                    // The mic-mode type from the attachment replaces the wheat
                                    // position pattern on the room info. The message then goes to
                                    // addMessages and to notice 126.
                                    AvRoomDataManager.get().mCurrentRoomInfo.setWheatPositionPattern(fmMicroModeChangedAttachment.getType());
                                }
                                get().addMessages(chatRoomMessage);
                                get().noticeRoomCustomAttachment(126, fmMicroModeChangedAttachment);
                            }
                        }
                        break;
                    case 900:
                        if (second == 901) {
                            // 901 and 902 both go to addMessages and update the fan state, and
                            // only 901 also sends the joined notice. 903 removes a fan only after
                            // an instanceof check.
                            addMessages(chatRoomMessage);
                            updateRoomFan(chatRoomMessage);
                            noticeRoomFanHasJoin();
                        } else if (second == 902) {
                            addMessages(chatRoomMessage);
                            updateRoomFan(chatRoomMessage);
                        } else if (second == 903 && chatRoomMessage.getAttachment() != null
                                && chatRoomMessage.getAttachment() instanceof RoomFanProcessAttachment) {
                            removeRoomFan((RoomFanProcessAttachment) chatRoomMessage.getAttachment());
                        }
                        break;
                    case 1000:
                        if (second == 10012) {
                            GameAttachment gameAttachment = (GameAttachment) chatRoomMessage.getAttachment();
                            // 10012 stores the game config only when it is present, but raises
                            // event 100 even without it. 10010 always clears the config to null
                            // before event 101.
                            if (gameAttachment != null && gameAttachment.gameConfig != null) {
                                AvRoomDataManager.get().setGameConfig(gameAttachment.gameConfig);
                            }
                            noticeRoomEvent(chatRoomMessage, 100);
                        } else if (second == 10010) {
                            AvRoomDataManager.get().setGameConfig(null);
                            noticeRoomEvent(chatRoomMessage, 101);
                        }
                        break;
                    case 1100:
                        if (second == 1102) {
                            // 1102 only calls addMessages.
                            addMessages(chatRoomMessage);
                        } else if (second == 1101 && AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                            // The interaction switch object is created and attached the first time
                            // it is needed, so the hide state can always be written. The state
                            // comes from the attachment cast to InteractionStateChangedAttachment.
                            RoomInInfo.InteractionSwitchVo interactionSwitchVo = AvRoomDataManager.get().mCurrentRoomInInfo.getInteractionSwitchVo();
                            if (interactionSwitchVo == null) {
                                interactionSwitchVo = new RoomInInfo.InteractionSwitchVo();
                                AvRoomDataManager.get().mCurrentRoomInInfo.setInteractionSwitchVo(interactionSwitchVo);
                            }
                            interactionSwitchVo.setHide(((InteractionStateChangedAttachment) chatRoomMessage.getAttachment()).getState());
                        }
                        break;
                    case 1200:
                        if (second == 1201) {
                            // Every KTV branch checks the attachment class with instanceof before
                            // casting. A message of the wrong class is dropped silently rather
                            // than throwing.
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvImNotifyAttachment) {
                                // A new order (1201) is added to the KTV list before the message
                                // goes to addMessages.
                                KtvRoomManager.INSTANCE.addOrderList(((KtvImNotifyAttachment) chatRoomMessage.getAttachment()).getKtvImNotifyBean());
                                addMessages(chatRoomMessage);
                            }
                        } else if (second == 1206) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvStartNotifyAttachment) {
                                KtvStartNotifyAttachment startAttachment = (KtvStartNotifyAttachment) chatRoomMessage.getAttachment();
                                // 1206 starts playback using the song id, start time and zg song
                                // id. It does not call addMessages.
                                KtvRoomManager.INSTANCE.receivedPlayMsg(startAttachment.getSongId(), startAttachment.getStartTime(), startAttachment.getZgSongId());
                            }
                        } else if (second == 1208) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvShareTokenNotifyAttachment) {
                                KtvShareTokenNotifyAttachment tokenAttachment = (KtvShareTokenNotifyAttachment) chatRoomMessage.getAttachment();
                                // 1208 passes the share token bean to KtvRoomManager. It does not
                                // call addMessages.
                                KtvRoomManager.INSTANCE.receivedShareTokenMsg(tokenAttachment.getZegoTokenBean());
                            }
                        } else if (second == 1202) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvImNotifyAttachment) {
                                // 1202 moves to the next song and passes the message to
                                // addMessages. 1213 only passes it to addMessages.
                                KtvRoomManager.INSTANCE.nextSongForNotify(((KtvImNotifyAttachment) chatRoomMessage.getAttachment()).getKtvImNotifyBean());
                                addMessages(chatRoomMessage);
                            }
                        } else if (second == 1213) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvImNotifyAttachment) {
                                addMessages(chatRoomMessage);
                            }
                        } else if (second == 1204) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvImNotifyAttachment) {
                                // 1204 deletes a single order with true as the flag. It does not
                                // call addMessages.
                                KtvRoomManager.INSTANCE.deleteOrder(((KtvImNotifyAttachment) chatRoomMessage.getAttachment()).getKtvImNotifyBean(), true);
                            }
                        } else if (second == 1203) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvImNotifyAttachment) {
                                // 1203 moves an order to the top and passes the message to
                                // addMessages. 1205 deletes a whole list of orders without calling
                                // addMessages.
                                KtvRoomManager.INSTANCE.topOrder(((KtvImNotifyAttachment) chatRoomMessage.getAttachment()).getKtvImNotifyBean());
                                addMessages(chatRoomMessage);
                            }
                        } else if (second == 1205) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvImListNotifyAttachment) {
                                KtvRoomManager.INSTANCE.deleteOrderList(((KtvImListNotifyAttachment) chatRoomMessage.getAttachment()).getKtvImNotifyBeans());
                            }
                        } else if (second == 1209) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvSongStateNotifyAttachment) {
                                KtvSongStateNotifyAttachment songStateAttachment = (KtvSongStateNotifyAttachment) chatRoomMessage.getAttachment();
                                // Pause (1209) and resume (1210) pass the song id, time and zg
                                // song id to KtvRoomManager and also call addMessages.
                                KtvRoomManager.INSTANCE.receivedPauseMsg(songStateAttachment.getSongId(), songStateAttachment.getTime(), songStateAttachment.getZgSongId());
                                addMessages(chatRoomMessage);
                            }
                        } else if (second == 1210) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvSongStateNotifyAttachment) {
                                KtvSongStateNotifyAttachment songStateAttachment = (KtvSongStateNotifyAttachment) chatRoomMessage.getAttachment();
                                KtvRoomManager.INSTANCE.receivedResumeMsg(songStateAttachment.getSongId(), songStateAttachment.getTime(), songStateAttachment.getZgSongId());
                                addMessages(chatRoomMessage);
                            }
                        } else if (second == 1211) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvSongStateNotifyAttachment) {
                                KtvSongStateNotifyAttachment songStateAttachment = (KtvSongStateNotifyAttachment) chatRoomMessage.getAttachment();
                                // Switching to the original track (1211) or the accompaniment
                                // (1212) only passes the song ids to KtvRoomManager.
                                KtvRoomManager.INSTANCE.receivedSongOriginal(songStateAttachment.getSongId(), songStateAttachment.getZgSongId());
                            }
                        } else if (second == 1212) {
                            if (chatRoomMessage.getAttachment() != null
                                    && chatRoomMessage.getAttachment() instanceof KtvSongStateNotifyAttachment) {
                                KtvSongStateNotifyAttachment songStateAttachment = (KtvSongStateNotifyAttachment) chatRoomMessage.getAttachment();
                                KtvRoomManager.INSTANCE.receivedSongAccompany(songStateAttachment.getSongId(), songStateAttachment.getZgSongId());
                            }
                        } else if (second == 1214 && chatRoomMessage.getAttachment() != null
                                && chatRoomMessage.getAttachment() instanceof KtvImDaCallAttachment) {
                            // Cheer messages go to addMessages only while the hit count is 3 or
                            // less. For example, a count of 4 raises event 2003 but adds nothing.
                            // Event 2003 is raised for every 1214 message.
                            if (((KtvImDaCallAttachment) chatRoomMessage.getAttachment()).getHitCallCount() <= 3) {
                                addMessages(chatRoomMessage);
                            }
                            noticeRoomEvent(chatRoomMessage, 2003);
                        }
                        break;
                    case 1400: {
                        RoomBanImageChangedAttachment roomBanImageChangedAttachment = (RoomBanImageChangedAttachment) chatRoomMessage.getAttachment();
                        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                            // The ban-picture flag is copied to the room info only when room info
                            // is loaded.
                            AvRoomDataManager.get().mCurrentRoomInfo.setBanSendPic(roomBanImageChangedAttachment.getBanSendPic());
                        }
                        break;
                    }
                    case 2000: {
                        HeadWearNotificationAttachment headWearAttachment = (HeadWearNotificationAttachment) msgAttachment;
                        if (headWearAttachment != null && !TextUtils.isEmpty(headWearAttachment.getRoomId())
                                && !TextUtils.isEmpty(headWearAttachment.getUid())) {
                            AvRoomDataManager.get().getRoomUid();
                            Long.parseLong(headWearAttachment.getRoomId());
                        }
                        break;
                    }
                    case 3000:
                        // All type-3000 messages go to dealGameRoomInfo, whatever their sub-code.
                        dealGameRoomInfo(chatRoomMessage);
                        break;
                    case 4000:
                        // Types 4000 and 6000 raise events 400 and 1001 for any sub-code.
                        noticeRoomEvent(chatRoomMessage, 400);
                        break;
                    case 4001:
                        // Types 4001, 6001, 6111 and 6666 each have a single sub-code that calls
                        // addMessages, and the rest are ignored.
                        if (second == 40001) {
                            addMessages(chatRoomMessage);
                        }
                        break;
                    case 6000:
                        noticeRoomEvent(chatRoomMessage, 1001);
                        break;
                    case 6001:
                        if (second == 60001) {
                            addMessages(chatRoomMessage);
                        }
                        break;
                    case 6111:
                        if (second == 611111) {
                            addMessages(chatRoomMessage);
                        }
                        break;
                    case 6666:
                        if (second == 66666) {
                            addMessages(chatRoomMessage);
                        }
                        break;
                    case 7000:
                        // Sub-codes under type 7000 do not map to the same event numbers: for
                        // example, 70002 raises 70013 and 70010 raises 70005. A change to either
                        // side has to keep this mapping in step with the listeners.
                        switch (second) {
                            case 7000:
                                // 7000 goes through addMessagesLRSPublicScreen rather than
                                // addMessages.
                                addMessagesLRSPublicScreen(chatRoomMessage);
                                break;
                            case 7001:
                                noticeRoomEvent(chatRoomMessage, 70016);
                                break;
                            case 70001:
                                // Prepare (70001) and unprepare (70011) both raise event 70001
                                // after storing their own data. 70003 stores prepare data and
                                // raises 70002.
                                AvRoomDataManager.get().setLrsMicPrepareInfo(((RoomLRSPrepareAttachment) msgAttachment).getLRSPrepareMicMap());
                                noticeRoomEvent(chatRoomMessage, 70001);
                                break;
                            case 70002:
                                addMessages(chatRoomMessage);
                                noticeRoomEvent(chatRoomMessage, 70013);
                                break;
                            case 70003:
                                AvRoomDataManager.get().setLrsMicPrepareInfo(((RoomLRSPrepareAttachment) msgAttachment).getLRSPrepareMicMap());
                                noticeRoomEvent(chatRoomMessage, 70002);
                                break;
                            case 70004:
                                // Game start (70004) replaces the stored role info with the
                                // attachment's map before raising 70003.
                                AvRoomDataManager.get().setLrsInfo(((RoomLRSStartAttachment) msgAttachment).getMap());
                                noticeRoomEvent(chatRoomMessage, 70003);
                                break;
                            case 70005:
                            case 70015:
                            case 70016: {
                                LRSWerewolfVoteConfirmInfo info = ((RoomLRSWerewolfVoteConfirmAttachment) msgAttachment).getInfo();
                                // A missing vote-confirm info drops the message with no state
                                // change and no event.
                                if (info != null) {
                                    // The killed user and, when present, the role list are stored
                                    // first. Then the day info is set with false for 70005 and
                                    // true for 70015 and 70016, followed by events 70006, 70008 or
                                    // 70007.
                                    AvRoomDataManager.get().setLrsCurrentDiedUser(info.getKill());
                                    if (info != null && info.getRoles() != null) {
                                        AvRoomDataManager.get().setLrsInfo(info.getRoles());
                                    }
                                    if (second == 70005) {
                                        AvRoomDataManager.get().setLrsDayInfo(info.getDays(), false);
                                        noticeRoomEvent(chatRoomMessage, 70006);
                                    } else if (second == 70015) {
                                        AvRoomDataManager.get().setLrsDayInfo(info.getDays(), true);
                                        noticeRoomEvent(chatRoomMessage, 70008);
                                    } else {
                                        AvRoomDataManager.get().setLrsDayInfo(info.getDays(), true);
                                        noticeRoomEvent(chatRoomMessage, 70007);
                                    }
                                }
                                break;
                            }
                            case 70006:
                                noticeRoomEvent(chatRoomMessage, 70012);
                                break;
                            case 70007:
                            case 70014: {
                                // The speaker info is stored only when present. 70007 raises
                                // 70009, 70014 raises 70010, and 70009 (below) raises 70014.
                                RoomLRSSpeechAttachment speechAttachment = (RoomLRSSpeechAttachment) msgAttachment;
                                if (speechAttachment.getInfo() != null) {
                                    AvRoomDataManager.get().setLrsCurrentSpeakUser(speechAttachment.getInfo());
                                }
                                noticeRoomEvent(chatRoomMessage, second == 70014 ? 70010 : 70009);
                                break;
                            }
                            case 70008:
                                noticeRoomEvent(chatRoomMessage, 70011);
                                break;
                            case 70009: {
                                RoomLRSSpeechAttachment speechAttachment = (RoomLRSSpeechAttachment) msgAttachment;
                                if (speechAttachment.getInfo() != null) {
                                    AvRoomDataManager.get().setLrsCurrentSpeakUser(speechAttachment.getInfo());
                                }
                                noticeRoomEvent(chatRoomMessage, 70014);
                                break;
                            }
                            case 70010:
                                noticeRoomEvent(chatRoomMessage, 70005);
                                break;
                            case 70011:
                                AvRoomDataManager.get().setLrsMicUnPrepareInfo(((RoomLRSUnPrepareAttachment) msgAttachment).getInfo());
                                noticeRoomEvent(chatRoomMessage, 70001);
                                break;
                            case 70012:
                            case 70013: {
                                AvRoomDataManager manager = AvRoomDataManager.get();
                                RoomLRSDaySwitchAttachment daySwitchAttachment = (RoomLRSDaySwitchAttachment) msgAttachment;
                                // Day switches (70012, 70013) take both the day count and the
                                // white flag from the attachment before raising 70004.
                                manager.setLrsDayInfo(daySwitchAttachment.getDays(), daySwitchAttachment.isWhite());
                                noticeRoomEvent(chatRoomMessage, 70004);
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    case 100020:
                        // 100021 raises event 100020, and 100031 goes through
                        // addMessagesWithForce.
                        if (second == 100021) {
                            noticeRoomEvent(chatRoomMessage, 100020);
                        }
                        break;
                    case 100030:
                        if (second == 100031) {
                            addMessagesWithForce(chatRoomMessage);
                        }
                        break;
                    default:
                        break;
                }
            } else if (chatRoomMessage.getMsgType() == MsgTypeEnum.text) {
                //普通文本消息
                addMessages(chatRoomMessage);
            } else if (chatRoomMessage.getMsgType() == MsgTypeEnum.image) {
                //图片消息
                addMessages(chatRoomMessage);
            }
        }

        // The gift batch is handed to GiftModel once, after every message of the batch has been
        // processed, so all gift messages arrive together in their original order. This call is
        // skipped when the loop returned early.
        if (hasGiftMessages) {
            GiftModel.get().onReceiveChatRoomMessages(giftMsgList);
        }
    }
}
