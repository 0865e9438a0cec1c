/*
 * Sorts incoming NetEase IM custom messages and decides for each one whether the message list
 * should show it. A single filter lambda reads the attachment's first value as a message type and
 * its second value as a caseId. Matching messages become EventBus or RxBus events, local
 * broadcasts, room notices or updates to shared state: the cached login UserInfo in UserModel,
 * OrderTakingModel, MultiRoomPkModel and the room flags in AvRoomDataManager. Several case labels
 * have no return or break, so control runs on into the next label. Any message that leaves the
 * switch without returning still passes a recharge-limit check, which can delete it locally.
 */
package com.bravatro.xchat_android_core.manager;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.CurrentTimeUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.CpEvent;
import com.bravatro.xchat_android_core.bean.VxUnlockEvent;
import com.bravatro.xchat_android_core.giftpackage.GiftPackageEvent;
import com.bravatro.xchat_android_core.home.PushMsgEvent;
import com.bravatro.xchat_android_core.home.RecommendRoomEvent;
import com.bravatro.xchat_android_core.im.IRechargeLimitAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CpAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GameMatchResultAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftPackageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LivePauseAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LockRoomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkInviteFailAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenV3TipAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchCenterVisibleChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchEndAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchInviteAgainAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchSuccessAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PurseLockChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PushMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RankRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RankRoomPkRejectAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RapportGameAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RecommendRoomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomFanProcessAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UserSecurityModeChangeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.VipStateChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.VxUnlockAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchBlindInviteFeedbackAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchClearFloatAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchExclusiveChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchFriendOnlineAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchInviteAgainAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchNewMsgDotsAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchPlayerValueAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchTopAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchUnclaimedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.YidunSpecialUserChangedAttachment;
import com.bravatro.xchat_android_core.im.event.V3TipEvent;
import com.bravatro.xchat_android_core.im.event.VipChangedEvent;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;
import com.bravatro.xchat_android_core.ordertaking.event.OrderAgainRejectEvent;
import com.bravatro.xchat_android_core.ordertaking.event.OrderInviteAgainEvent;
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchEndEvent;
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchSuccessEvent;
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel;
import com.bravatro.xchat_android_core.ordertaking.workbench.BlindInviteEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.PlayerValueEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.SingleAcceptEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.TopFriendEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchClearFloatEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchFriendOnlineEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchInviteAgainEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchInviteFeedbackEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchUnclaimedEvent;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;
import com.bravatro.xchat_android_core.room.bean.GameMatchEvent;
import com.bravatro.xchat_android_core.room.bean.LockRoomEvent;
import com.bravatro.xchat_android_core.room.event.AllGiftRedPacketEvent;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.ordertaking.OrderMatchInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.PurseLockChangedEvent;
import com.bravatro.xchat_android_core.user.event.RequestCurrentUserInfoEvent;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public final class IMNetEaseManager {

    // 针对所有云信消息的过滤，返回 true, 表示将消息过滤，不显示在消息列表；否则不过滤
    private void registerMessageFilter() {
        // The SDK calls this lambda for each incoming message. Returning true hides that message
        // from the message list, and returning false leaves it shown. Non-custom messages skip
        // every branch and reach the final false.
        NIMClient.getService(MsgService.class).registerIMMessageFilter(message -> {

            if (message.getMsgType() == MsgTypeEnum.custom) {
                // 自定义消息根据 caseId 处理
                CustomAttachment attachment = (CustomAttachment) message.getAttachment();

                // A custom message with no attachment stays visible, and none of the handlers
                // below run for it.
                if (null == attachment) {
                    return false;
                }

                // getFirst() picks the outer case, and getSecond() is the caseId tested inside it.
                // For example, first 17 with second 171 takes the push-notice branch just below.
                int caseId = attachment.getSecond();

                switch (attachment.getFirst()) {

                    case 17: {
                        /* 服务器全服通知-落地 */
                        if (caseId == 171) {

                            // An instanceof check is used here instead of a direct cast. A 171
                            // message carrying some other attachment class is therefore not hidden
                            // here, and it falls through into case 80.
                            PushMsgAttachment attach = attachment instanceof PushMsgAttachment ? (PushMsgAttachment) attachment : null;

                            if (null != attach) {

                                PushMsgBean pushMsgBean = attach.getPushMsgBean();

                                if (null != pushMsgBean) {

                                    // System pushes go out as a local broadcast on the app
                                    // context, and all other pushes go to RxBus as a PushMsgEvent.
                                    // Once the attachment is a PushMsgAttachment, the message is
                                    // hidden even when its bean is null.
                                    if (pushMsgBean.isSystem()) {
                                        Intent intent = new Intent("com.bravatro.yuliao.pushmsg");
                                        intent.putExtra("push_msg_bean", attach.getPushMsgBean());
                                        LocalBroadcastManager.getInstance(BasicConfig.INSTANCE.getAppContext()).sendBroadcast(intent);
                                    } else {
                                        RxBus.get().post(new PushMsgEvent(pushMsgBean));
                                    }
                                }

                                return true;
                            }
                        } else if (caseId == 172) {
                            /* 服务器全服通知-落地+通知，仅在后台时广播 */
                            if (!UserUtils.isAppOnForeground(BasicConfig.INSTANCE.getAppContext()) && attachment instanceof PushMsgAttachment) {

                                PushMsgAttachment attach = (PushMsgAttachment) attachment;

                                PushMsgBean pushMsgBean = attach.getPushMsgBean();

                                if (null != pushMsgBean && pushMsgBean.isPush()) {

                                    Intent intent = new Intent("com.bravatro.yuliao.pushmsg");
                                    intent.putExtra("push_msg_bean", pushMsgBean);
                                    LocalBroadcastManager.getInstance(BasicConfig.INSTANCE.getAppContext()).sendBroadcast(intent);
                                }
                            }
                        }
                    }
                    // 未返回的全服通知继续走游戏匹配分支

                    // 游戏匹配（聊天室内）
                    case 80: {
                        // Inside the lambda, this still refers to the enclosing IMNetEaseManager,
                        // so the log shows that class name. Messages that fell through from case
                        // 17 are logged here as well.
                        L.i("game_matching", "收到匹配消息 " + this.getClass().getSimpleName() + "  " + caseId);

                        switch (caseId) {

                            // 游戏匹配结果通知
                            case 801: {
                                // A direct cast, so a 801 message must carry a
                                // GameMatchResultAttachment. Its uid goes into the event built
                                // with 2, while 802 below builds the event with 1 only.
                                GameMatchResultAttachment gameMatchResultAttachment = (GameMatchResultAttachment) attachment;
                                long brotherUid = gameMatchResultAttachment.getUid();
                                EventBus.getDefault().post(GameMatchEvent.build(2, brotherUid));
                                return true;
                            }

                            case 802: {
                                // 取消通知
                                EventBus.getDefault().post(GameMatchEvent.build(1));
                                return true;
                            }
                        }
                        // Any other caseId, including the ones that fell through from case 17,
                        // leaves the switch here and reaches the recharge-limit check.
                        break;
                    }

                    case 100:
                        // Every type-100 message is passed to noticeRoomCustomAttachment with code
                        // 118 and hidden, whatever its caseId.
                        noticeRoomCustomAttachment(118, attachment);
                        return true;

                    // 全服礼物红包消息
                    case 50: {
                        // A type-50 message whose attachment is not a GiftRedPacketAttachment
                        // breaks out straight to the recharge-limit check.
                        if (attachment instanceof GiftRedPacketAttachment) {
                            GiftRedPacketAttachment packetAttachment = (GiftRedPacketAttachment) attachment;
                            GiftRedPacketInfo giftRedPacketInfo = packetAttachment.getMInfo();

                            // Without packet info, the message is hidden before the event check
                            // and the switch check below can run.
                            if (giftRedPacketInfo == null)
                                return true;

                            // Only caseId 504, for the all-server packet type that has not yet
                            // expired, posts AllGiftRedPacketEvent. For example, expireTime 1000
                            // against a current time of 1200 skips the event, but the message
                            // still goes through the switch check below.
                            if (caseId == 504
                                    && giftRedPacketInfo.getType() == GiftRedPacket.Companion.getTYPE_ALL()
                                    && giftRedPacketInfo.getExpireTime() > CurrentTimeUtils.getCurrentTime()) {
                                RxBus.get().post(new AllGiftRedPacketEvent(giftRedPacketInfo));
                            }

                            // When the server switch is off, the message is deleted from local
                            // storage as well as hidden. When the switch is on, the message breaks
                            // out and stays visible unless the recharge-limit check removes it.
                            if (!packetAttachment.getServerRedPacketMsgSwitch()) {
                                NIMClient.getService(MsgService.class).deleteMsgSelf(message, "");
                                return true;
                            }
                        }
                        break;
                    }

                    // 房间PK信息处理
                    case 51: {
                        // Every type-51 caseId is hidden except 534 and 535.
                        switch (caseId) {
                            case 520:
                                // This re-reads message.getAttachment(), which is the same object
                                // already held in attachment, and casts it to the invite class.
                                noticeRoomCustomAttachment(820, (MultiRoomPkInviteAttachment) message.getAttachment());
                                return true;
                            case 536:
                                noticeRoomCustomAttachment(830, (RankRoomPkInviteAttachment) message.getAttachment());
                                // 536 and 538 only break out of the inner switch. After their
                                // notice they still reach the return true that follows it.
                                break;
                            case 538:
                                noticeRoomCustomAttachment(831, (RankRoomPkRejectAttachment) message.getAttachment());
                                break;
                            case 521:
                                MultiRoomPkInviteFailAttachment pkInviteFailAttachment = (MultiRoomPkInviteFailAttachment) message.getAttachment();

                                // A null attachment is logged instead of noticed, and the message
                                // is hidden either way.
                                if (pkInviteFailAttachment != null) {
                                    noticeRoomMessage(821, pkInviteFailAttachment.getMsg());
                                } else {
                                    L.e("IMNetEaseManager", "MULTI_ROOM_PK_INVITE_REJECT fail, attachment NULL.");
                                }
                                return true;
                            case 526:

                                // This reuses the variable declared under case 521, because all
                                // cases of a switch share one scope. It is passed on with code 822
                                // instead of 821.
                                pkInviteFailAttachment = (MultiRoomPkInviteFailAttachment) message.getAttachment();

                                if (pkInviteFailAttachment != null) {
                                    noticeRoomMessage(822, pkInviteFailAttachment.getMsg());
                                } else {
                                    L.e("IMNetEaseManager", "MULTI_ROOM_PK_INVITE_CANCEL fail, attachment NULL.");
                                }
                                return true;
                            // 534 and 535 are the only type-51 cases left in the list. Because
                            // they return directly, they also skip the recharge-limit check.
                            case 534:
                            case 535
                                    :
                                return false;
                            default:
                                break;
                        }
                        // Reached by 536, 538 and any caseId not listed above, so all of these are
                        // hidden.
                        return true;
                    }

                    // 单人约玩服务
                    case 2001: {
                        // Any caseId other than 20011 or 20012 has no return or break here. It
                        // runs into case 100010 and then case 55, and leaves the switch only if it
                        // matches nothing there.
                        if (caseId == 20011) {
                            // Invites whose sendUid equals the current uid are hidden without
                            // being posted. All other invites post the RapportGameBean itself on
                            // RxBus and are hidden.
                            RapportGameAttachment rapportGameAttachment = (RapportGameAttachment) attachment;

                            //自己不接收邀请通知
                            if (rapportGameAttachment.getRapportGameBean().getSendUid() == AuthModel.get().getCurrentUid()) {
                                return true;
                            }
                            RxBus.get().post(rapportGameAttachment.getRapportGameBean());
                            return true;

                        } else if (caseId == 20012) {
                            return true;
                        }
                    }

                    //房间推荐消息
                    case 100010: {
                        // A caseId other than 100011 also runs on into case 55, where only 554 and
                        // 555 are handled.
                        if (caseId == 100011) {
                            RecommendRoomAttachment recommendRoomAttachment = (RecommendRoomAttachment) message.getAttachment();
                            RecommendRoomEvent recommendRoomEvent = new RecommendRoomEvent().setData(recommendRoomAttachment);
                            RxBus.get().post(recommendRoomEvent);
                            return true;
                        }
                    }

                    case 55:
                        if (caseId == 554) {
                            // 554 wraps the attachment together with its caseId in a
                            // GiftPackageEvent and hides the message.
                            GiftPackageAttachment packageAttachment = (GiftPackageAttachment) message.getAttachment();
                            GiftPackageEvent event = new GiftPackageEvent().setData(packageAttachment, caseId);
                            RxBus.get().post(event);
                            return true;
                        }
                        //红包大奖弹屏
                        if (caseId == 555) {
                            GiftPackageAttachment packageAttachment = (GiftPackageAttachment) message.getAttachment();
                            // 555 acts only when prizes is non-empty. It stores the attachment on
                            // MultiRoomPkModel and then notices it with code 145. The message is
                            // not hidden and goes on to the recharge-limit check.
                            if(null != packageAttachment && !ListUtils.isListEmpty(packageAttachment.prizes)){
                                MultiRoomPkModel.get().setGiftPackageAttachment(packageAttachment);
                                noticeRoomCustomAttachment(145, packageAttachment);
                            }
                        }
                        break;

                    // 房间暂离消息
                    case 56:
                        if (caseId == 565) {
                            // 565 emits a RoomEvent with code 565 and the attachment on the
                            // chat-room event stream obtained from get(). Other type-56 cases stay
                            // visible.
                            LivePauseAttachment livePause = (LivePauseAttachment) attachment;
                            get().getChatRoomEventObservable().onNext(
                                    new RoomEvent().setEvent(565).setCustomAttachment(livePause)
                            );
                            return true;
                        }
                        break;

                    // 用户风控位或反外标识变更
                    case 63:
                        if (caseId == 631) {

                            UserSecurityModeChangeAttachment securityModeChangeAttachment = (UserSecurityModeChangeAttachment) attachment;

                            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();

                            // The security mode is copied only when a login user is cached and its
                            // uid equals the attachment uid. The message is hidden in either case.
                            if (userInfo != null && userInfo.getUid() == securityModeChangeAttachment.getUid()) {
                                userInfo.setSecurityMode(securityModeChangeAttachment.getSecurityMode());
                            }
                            return true;
                        }
                        break;

                    // 钱包锁信息变更
                    case 67:
                        if (caseId == 671) {

                            PurseLockChangedAttachment purseLockChangedAttachment = (PurseLockChangedAttachment) message.getAttachment();

                            UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();

                            if (cacheLoginUserInfo != null) {

                                int purseLockState = purseLockChangedAttachment.getPurseLockState();
                                // State 1 maps to locked true, and any other value maps to false.
                                // The event below is posted even when no login user is cached.
                                cacheLoginUserInfo.setPurseLockState(purseLockState == 1);
                            }
                            EventBus.getDefault().post(PurseLockChangedEvent.getInstance());

                            return true;
                        }
                        break;

                    // VIP 标识展示开启/关闭 变更、V3 标识展示变更
                    case 72:
                        if (caseId == 724
                                || caseId == 725) {

                            VipStateChangedAttachment vipStateChangedAttachment = (VipStateChangedAttachment) message.getAttachment();

                            // isOpen is tested first, so an attachment that reports both open and
                            // expired sets the new VIP info. When neither is true the cached info
                            // is left as it is, but both events below are still posted.
                            if (vipStateChangedAttachment.isOpen()) {
                                if (UserModel.get().getCacheLoginUserInfo() != null) {
                                    UserModel.get().getCacheLoginUserInfo().setUserVipInfo(vipStateChangedAttachment.getUserVipInfo());
                                }
                            } else if (vipStateChangedAttachment.isExpire()) {
                                if (UserModel.get().getCacheLoginUserInfo() != null) {
                                    UserModel.get().getCacheLoginUserInfo().setUserVipInfo(null);
                                }
                            }

                            // Posted for both 724 and 725, whichever branch above ran or if none
                            // did.
                            EventBus.getDefault().post(new RequestCurrentUserInfoEvent());

                            //刷新开通VIP ui
                            EventBus.getDefault().post(new VipChangedEvent(vipStateChangedAttachment));

                            return true;
                        }

                        if (caseId == 726) {

                            // 726 casts the attachment to OpenV3TipAttachment, wraps it in a
                            // V3TipEvent and hides the message.
                            EventBus.getDefault().post(new V3TipEvent((OpenV3TipAttachment) message.getAttachment()));
                            return true;
                        }
                        break;

                    case 86:
                        if (caseId == 861) {
                            // Every type-86 message is hidden, but only 861 hands the whole
                            // message to noticeImMessage.
                            noticeImMessage(861, message);
                        }
                        return true;

                    case 88:

                        if (caseId == 881) {

                            YidunSpecialUserChangedAttachment specialUserChangedAttachment = (YidunSpecialUserChangedAttachment) attachment;
                            UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();

                            if (cacheLoginUserInfo != null) {
                                // Only the cached object is updated, and the message is hidden
                                // whether or not a user is cached.
                                cacheLoginUserInfo.setYidunSpecialUser(specialUserChangedAttachment.getYidunSpecialUser());
                            }
                            return true;
                        }
                        break;

                    //CP相关消息
                    case 100001:
                        // Type 100001 accepts any caseId and builds a CpEvent from the
                        // attachment's cpStatus. It then breaks, so the CP message stays in the
                        // list unless the recharge-limit check deletes it.
                        CpAttachment cpAttachment = (CpAttachment) attachment;
                        CpEvent cpEvent = new CpEvent(cpAttachment.cpStatus, cpAttachment);
                        RxBus.get().post(cpEvent);
                        break;

                    // 全服通知限制列表变更
                    case 92:
                        if (caseId == 921) {
                            // 921 deletes the message locally, then requests a fresh limit list.
                            // If the request fails, the cached list is set to null and the error
                            // is logged.
                            NIMClient.getService(MsgService.class).deleteMsgSelf(message, "");
                            UserModel.get().requestGiftNoticeLimitList().doOnError(e -> {
                                UserModel.get().setCacheGiftNoticeLimitList(null);
                                L.e("IMNetEaseManager", "更新全服通知限制列表失败" + e.getMessage());
                            }).subscribe();
                            return true;
                        }
                        // 其余消息继续走发红包提示分支

                    //发红包提示
                    case 21:
                        // Type-92 messages other than 921 reach this test too and are handled just
                        // like type-21 messages.
                        if (caseId == 212) {
                            LuckyMoneyInfo lm = ((LuckyMoneyTipsAttachment) message.getAttachment()).getLuckyMoneyInfo();
                            String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
                            // Both uids are compared as strings with the current uid. For example,
                            // current uid 5 with sender 5 and receiver 9 keeps the tip visible,
                            // while a user who is neither party has it hidden.
                            if (!Objects.equals(currentUid, String.valueOf(lm.getReceiveUid())) && !Objects.equals(currentUid, String.valueOf(lm.getSenderUid()))) {
                                L.e("IMNetEaseManager", "registerMessageFilter: ");
                                return true;
                            }
                        }
                        break;
                    /*
                     *订单匹配消息
                     */
                    case 93:
                        //匹配成功
                        if (caseId == 931) {
                            OrderMatchSuccessAttachment orderMatchSuccessAttachment = (OrderMatchSuccessAttachment) message.getAttachment();
                            EventBus.getDefault().post(new OrderMatchSuccessEvent(orderMatchSuccessAttachment));
                            return true;
                        } else if (caseId == 933) {
                            //订单结束
                            OrderMatchEndAttachment orderMatchSuccessAttachment = (OrderMatchEndAttachment) message.getAttachment();
                            EventBus.getDefault().post(new OrderMatchEndEvent(orderMatchSuccessAttachment));
                            return true;
                        } else if (caseId == 939) {
                            // 939 sets the order-center flag from the attachment's isAnchor value.
                            OrderTakingModel.INSTANCE.setShowOrderOrder(((OrderMatchCenterVisibleChangedAttachment) message.getAttachment()).isAnchor());
                            return true;
                        } else if (caseId == 9311) {
                            EventBus.getDefault().post(OrderAgainRejectEvent.Companion.getInstance());
                            return true;
                        } else if (caseId == 9313) {
                            OrderMatchInviteAgainAttachment inviteAgainAttachment = (OrderMatchInviteAgainAttachment) message.getAttachment();
                            OrderMatchInfo orderMatchInfo = inviteAgainAttachment.getOrderMatchInfo();
                            // A missing OrderMatchInfo suppresses the event, but the message is
                            // still hidden.
                            if (orderMatchInfo != null) {
                                EventBus.getDefault().post(new OrderInviteAgainEvent(orderMatchInfo));
                            }
                            return true;
                        } else if (caseId == 9312) {
                            // 9312 is hidden with no other action. Type-93 codes not listed here
                            // break out and stay visible unless the final check removes them.
                            return true;
                        }
                        break;

                    //工作台互动消息
                    case 94:
                        //新消息角标
                        if (caseId == 941) {
                            WorkBenchNewMsgDotsAttachment newMsgDotsAttachment = (WorkBenchNewMsgDotsAttachment) message.getAttachment();
                            // Dating type 1 updates the single count, and type 2 updates the blind
                            // count with false. Any other value changes nothing, and the message
                            // is still hidden.
                            if (newMsgDotsAttachment.getDatingType() == 1) {
                                OrderTakingModel.INSTANCE.updateSingleCount(newMsgDotsAttachment.getReceiveNum());
                            } else if (newMsgDotsAttachment.getDatingType() == 2) {
                                OrderTakingModel.INSTANCE.updateBlindCount(newMsgDotsAttachment.getReceiveNum(), false);
                            }


                            return true;
                        } else if (caseId == 942) {
                            //队长邀请
                            WorkBenchInviteAttachment inviteAttachment = (WorkBenchInviteAttachment) message.getAttachment();
                            // Only dating types 1 and 2 post an event. Other values post nothing,
                            // and the invite is still hidden.
                            if (inviteAttachment.getDatingType() == 1) {//单人邀请
                                EventBus.getDefault().post(new SingleAcceptEvent(inviteAttachment));
                            } else if (inviteAttachment.getDatingType() == 2) {//盲盒邀请(匹配)
                                EventBus.getDefault().post(new BlindInviteEvent(inviteAttachment));
                            }
                            return true;

                        } else if (caseId == 943) {
                            //神豪海王列表人气值信息
                            WorkBenchPlayerValueAttachment playerValueAttachment = (WorkBenchPlayerValueAttachment) message.getAttachment();
                            EventBus.getDefault().post(new PlayerValueEvent(playerValueAttachment));
                            return true;
                        } else if (caseId == 948) {
                            //红标好友置顶信息
                            WorkBenchTopAttachment topAttachment = (WorkBenchTopAttachment) message.getAttachment();
                            TopFriendEvent topFriendEvent = new TopFriendEvent(topAttachment.getUid());
                            EventBus.getDefault().post(topFriendEvent);
                            return true;

                        } else if (caseId == 9412) {
                            //接收邀请方点击后，接收-邀请方推送(速配)
                            WorkBenchBlindInviteFeedbackAttachment blindInviteFeedbackAttachment = (WorkBenchBlindInviteFeedbackAttachment) attachment;
                            EventBus.getDefault().post(new WorkBenchInviteFeedbackEvent(blindInviteFeedbackAttachment));
                            return true;
                        } else if (caseId == 9416) {
                            WorkBenchExclusiveChangedAttachment exclusiveChangedAttachment = (WorkBenchExclusiveChangedAttachment) attachment;
                            // In single mode, the hasExclusive flag is posted to the single
                            // holder; otherwise it goes to the blind holder.
                            if (exclusiveChangedAttachment.isSingleMode()) {
                                //推送专属定时器任务变更
                                OrderTakingModel.INSTANCE.getSingleHasExclusive().postValue(exclusiveChangedAttachment.isHasExclusive());
                            } else {
                                OrderTakingModel.INSTANCE.getBlindHasExclusive().postValue(exclusiveChangedAttachment.isHasExclusive());
                            }
                            return true;
                        } else if (caseId == 9414) {
                            //盲盒/速配，推送邀请方无接单，且自身邀请(邀请中)的关闭房间小窗
                            EventBus.getDefault().post(new WorkBenchUnclaimedEvent((WorkBenchUnclaimedAttachment) message.getAttachment()));
                            return true;
                        } else if (caseId == 9413) {
                            //一键邀请，接收邀请方推送(速配)点击后，接收-邀请方推送
                            EventBus.getDefault().post(new WorkBenchInviteAgainEvent((WorkBenchInviteAgainAttachment) attachment));
                            return true;
                        } else if (caseId == 9415) {
                            //一键邀请，邀请方推送(速配)，符合某些条件的好友上线推送
                            EventBus.getDefault().post(new WorkBenchFriendOnlineEvent((WorkBenchFriendOnlineAttachment) attachment));
                            return true;
                        } else if (caseId == 9417) {
                            EventBus.getDefault().post(new WorkBenchClearFloatEvent((WorkBenchClearFloatAttachment) attachment));
                            return true;
                        }
                        // Type-94 codes not listed here break out and remain visible unless the
                        // recharge-limit check deletes them.
                        break;

                    case 98:
                        if (caseId == 981) {
                            // The VxUnlockEvent is posted, but the message is not hidden. 981 and
                            // every other type-98 code break to the final check.
                            RxBus.get().post(new VxUnlockEvent((VxUnlockAttachment) attachment));
                        }
                        break;

                    // 房间锁定/直播状态变更
                    case 890:
                        if (attachment instanceof LockRoomAttachment) {
                            LockRoomAttachment lockRoomAttachment = (LockRoomAttachment) attachment;
                            // 非当前房间的消息
                            if ((lockRoomAttachment.getLiveEndInfo() != null
                                    ? lockRoomAttachment.getLiveEndInfo().getRoomUid() : 0L)
                                    != AvRoomDataManager.get().getRoomUid()) {
                                if ((!AvRoomDataManager.get().roomPageShow
                                        || AvRoomDataManager.get().mCurrentRoomInfo == null) && caseId == 891) {
                                    EventBus.getDefault().post(new LockRoomEvent(lockRoomAttachment));
                                }
                                return true;
                            }
                        }
                        // This block is reached for the current room, or when the attachment is
                        // not a LockRoomAttachment. Every type-890 caseId then clears the temp
                        // leave end time and the live-room flag before dispatch.
                        if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                                && AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
                            AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(0L);
                            AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(false);
                        }
                        // With the room page shown and room info loaded, 891 to 893 become
                        // RoomEvents with the same code. Otherwise 891 becomes a LockRoomEvent,
                        // while 892 and 893 still go to the room event stream. 892 resets
                        // fmLiveStartTime to 0 on both paths.
                        if (AvRoomDataManager.get().roomPageShow
                                && AvRoomDataManager.get().mCurrentRoomInfo != null) {
                            switch (caseId) {
                                case 891:
                                    get().getChatRoomEventObservable()
                                            .onNext(new RoomEvent().setEvent(891).setCustomAttachment(attachment));
                                    break;
                                case 892:
                                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                        AvRoomDataManager.get().mCurrentRoomInInfo.setFmLiveStartTime(0L);
                                    }
                                    get().getChatRoomEventObservable()
                                            .onNext(new RoomEvent().setEvent(892).setCustomAttachment(attachment));
                                    break;
                                case 893:
                                    get().getChatRoomEventObservable()
                                            .onNext(new RoomEvent().setEvent(893).setCustomAttachment(attachment));
                                    break;
                                default:
                                    break;
                            }
                        } else if (caseId == 891) {
                            LockRoomAttachment lockRoomAttachment = (LockRoomAttachment) attachment;
                            EventBus.getDefault().post(new LockRoomEvent(lockRoomAttachment));
                        } else if (caseId == 892) {
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setFmLiveStartTime(0L);
                            }
                            get().getChatRoomEventObservable()
                                    .onNext(new RoomEvent().setEvent(892).setCustomAttachment(attachment));
                        } else if (caseId == 893) {
                            get().getChatRoomEventObservable()
                                    .onNext(new RoomEvent().setEvent(893).setCustomAttachment(attachment));
                        }
                        // Every type-890 message is hidden, whichever path ran above.
                        return true;

                    case 900:
                        // For 903 with a RoomFanProcessAttachment, removeRoomFan is called. Every
                        // type-900 message is hidden.
                        if (caseId == 903 && message.getAttachment() != null
                                && message.getAttachment() instanceof RoomFanProcessAttachment) {
                            removeRoomFan((RoomFanProcessAttachment) message.getAttachment());
                        }
                        return true;

                    default:
                        break;
                }

                // Only messages that left the switch without returning reach this point. If the
                // attachment implements IRechargeLimitAttachment and isFilterGiftNoticeLimit
                // returns false for its level id, the message is deleted locally and hidden. If it
                // returns true, the message is shown.
                if (attachment instanceof IRechargeLimitAttachment) {
                    int levelId = ((IRechargeLimitAttachment) attachment).getNotifyLevelId();
                    boolean filterGiftNoticeLimit = UserModel.get().isFilterGiftNoticeLimit(levelId);
                    if (!filterGiftNoticeLimit) {
                        NIMClient.getService(MsgService.class).deleteMsgSelf(message, "");
                        return true;
                    }
                }
            }
            // Every remaining message stays in the list, including all non-custom messages and
            // custom messages with no handler.
            return false;
        });
    }

}
