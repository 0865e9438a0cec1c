/*
 * Builds the text shown in status bar notifications for NIM messages, used by the notifier
 * customization in NIMMessageHelper. getNotifierString picks text from the message type, passing
 * custom attachments to getCustomString, which matches the attachment's first and second type
 * codes in a fixed order. Apart from custom messages whose first code is 6, the text then gets an
 * unread-count prefix unless the sender is the PUSH_UID account. isPushMsg is also used by
 * NIMMessageHelper to skip avatars for that account.
 */
package com.bravatro.xchat_android_core.xim.nim;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.ExclusiveRedEnvelopeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GuildAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentAuditPassAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentCommentAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentGiftSendAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MonsterAwardAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NoticeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SpecialFocusPushMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengCommunityAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengH5Attachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengTopicAttachment;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.manager.IMMessageManager;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;

import java.util.Objects;

public class NimNotifierHelper {

    /**
     * Chosen once, when the class loads, from Env.isDebug(); the field is public and not final.
     */
    public static String PUSH_UID = Env.isDebug() ? "90302971" : "93916101";

    public static boolean isPushMsg(String fromAccount) {
        // fromAccount must be non-null, since equals is called on it.
        return fromAccount.equals(PUSH_UID);
    }

    public static String getNotifierString(String nick, IMMessage message) {

        // A custom message whose first code is 6 shows only the sender's nick and skips the unread
        // prefix; for a custom type the attachment must be a CustomAttachment or the cast throws.
        if (message.getMsgType() == MsgTypeEnum.custom
                && ((CustomAttachment) message.getAttachment()).getFirst() == 6) {
            return message.getFromNick();
        }


        String result;

        // Text messages show their own content; audio and image get fixed labels; any type not
        // listed gets the generic label.
        if (message.getMsgType() == MsgTypeEnum.text) {
            result = message.getContent();
        } else if (message.getMsgType() == MsgTypeEnum.audio) {
            result = "语音";
        } else if (message.getMsgType() == MsgTypeEnum.image) {
            result = "图片";
        } else if (message.getMsgType() == MsgTypeEnum.custom) {
            result = getCustomString((CustomAttachment) message.getAttachment());
        } else {
            result = "收到一条消息";
        }

        // Push-account messages return the bare text, with no unread count.
        if (isPushMsg(message.getFromAccount())) {
            return result;
        }

        // 普通会话在文案前加上未读条数
        int unreadTotalNum = IMMessageManager.get().queryUnreadRecent(message.getFromAccount());
        if (unreadTotalNum > 0) {
            result = "[" + unreadTotalNum + "条] " + result;
        }
        return result;
    }

    // 按自定义消息的一级/二级类型生成通知文案
    private static String getCustomString(CustomAttachment attachment) {

        if (attachment.getFirst() == 80 && attachment.getSecond() == 803) {
            return "游戏邀请";
        } else if (attachment.getFirst() == 6) {
            return "您关注的TA上线啦，快去围观吧~~~";
        } else if (attachment.getFirst() == 3 && attachment.getSecond() != 35) {
            return "礼物";
        } else if (attachment.getFirst() == 10) {
            return ((NoticeAttachment) attachment).getTitle();
        } else if (attachment.getFirst() == 11) {
            // The label is built around the red packet's name, so getRedPacketInfo() must not be
            // null.
            return "您收到一个" + ((RedPacketAttachment) attachment).getRedPacketInfo().getPacketName() + "红包哦!";
        } else if (attachment.getFirst() == 13) {
            return "恭喜您，获得抽奖机会";
        } else if (attachment.getFirst() == 19) {
            MonsterAwardAttachment gameAttachment = (MonsterAwardAttachment) attachment;
            // The title wins, then msg, then a fixed fallback when both are empty.
            if (!TextUtils.isEmpty(gameAttachment.title)) {
                return gameAttachment.title;
            } else if (!TextUtils.isEmpty(gameAttachment.msg)) {
                return gameAttachment.msg;
            } else {
                return "未知消息";
            }
        } else if (attachment.getFirst() == 15) {
            return ((CarAttachment) attachment).msg;
        } else if (attachment.getFirst() == 24) {
            return "升级消息";
        } else if (attachment.getFirst() == 22) {

            // Each listed second code maps to its own fixed label; any other second code gets the
            // generic share label.
            switch (attachment.getSecond()) {
                case 224:
                    return "分享声音";
                case 226:
                    return "分享链接";
                case 223:
                    return "分享群组";
                case 222:
                    return "分享家族";
                case 225:
                    return "分享圈子";
                case 221:
                    return "传送门";
                default:
                    return "您收到一条分享消息";
            }

        } else if (attachment.getFirst() == 21) {

            // Only second codes 211 and 212 return here; any other falls through to the generic
            // label at the end.
            int second = attachment.getSecond();
            if (second == 211) {
                return "您收到了一个群红包";
            } else if (second == 212) {
                LuckyMoneyTipsAttachment luckyMoneyTipsAttachment = (LuckyMoneyTipsAttachment) attachment;
                // The current uid is compared as a string with sender and receiver, and the sender
                // check comes first, so a user who is both sender and receiver gets the sender
                // text.
                String me = String.valueOf(AuthModel.get().getCurrentUid());

                LuckyMoneyInfo luckyMoneyInfo = luckyMoneyTipsAttachment.getLuckyMoneyInfo();
                String sender = String.valueOf(luckyMoneyInfo.getSenderUid());
                String receiver = luckyMoneyInfo.getReceiveUid();
                if (Objects.equals(me, sender)) {
                    return luckyMoneyInfo.getReceiveNick() + "领取了你的红包";
                } else if (Objects.equals(me, receiver)) {
                    return "你领取了" + luckyMoneyInfo.getNick() + "的红包";
                } else {
                    return luckyMoneyInfo.getReceiveNick() + "领取了" + luckyMoneyInfo.getNick() + "的红包";
                }
            }

        } else if (attachment.getFirst() == 23) {
            return "您收到一条系统消息";
        } else if (attachment.getFirst() == 38) {
            // Only second codes 381 to 383 return a title; other second codes fall through to the
            // generic label.
            if (attachment.getSecond() == 381) {
                return ((SysMsgMengShengCommunityAttachment) attachment).title;
            } else if (attachment.getSecond() == 382) {
                return ((SysMsgMengShengTopicAttachment) attachment).title;
            } else if (attachment.getSecond() == 383) {
                return ((SysMsgMengShengH5Attachment) attachment).title;
            }
        } else if (attachment.getFirst() == 28) {

            // Second code 284 shows the mention's own content; every other second code under 28
            // gets a fixed label.
            if (attachment.getSecond() == 284) {
                return ((AitMeAttachment) attachment).getAitMeInfo().getContent();
            } else {
                return "您收到一条畅聊大厅相关消息";
            }
        } else if (attachment.getFirst() == 666) {
            return "收到一条中秋祝福";
        } else if (attachment.getFirst() == 3 && attachment.getSecond() == 35) {
            return "收到一条元旦祝福";
        }  else if (attachment.getFirst() == 50) {

            if(attachment.getSecond() == 509){
                ExclusiveRedEnvelopeAttachment exclusiveRedEnvelopeAttachment = (ExclusiveRedEnvelopeAttachment ) attachment;
                // The red packet's uid is compared with the current uid to choose between the sent
                // and received labels.
                if (exclusiveRedEnvelopeAttachment.getInfo().getUid()==AuthModel.get().getCurrentUid()){
                    return  "您发送了一个红包";
                }else {
                    return  "您收到了一个红包";
                }


            }else if (attachment.getSecond() == 510){
                return "红包已过期";

            }else if (attachment.getSecond() == 511){
                return "红包领取";
            }

            // Any second code under 50 other than 509, 510 and 511 ends here.
            return "您收到一个全服红包";
        }else if (attachment.getFirst() == 39) {

            // For 393, 395 and 396 the message text is used when present, else a fixed fallback;
            // other second codes fall through to the generic label.
            if(attachment.getSecond() == 393){
                MomentAuditPassAttachment momentAuditPassAttachment = (MomentAuditPassAttachment ) attachment;
                String msg = momentAuditPassAttachment.getMomentPassBean().getMsg();
                return  TextUtils.isEmpty(msg)?"您关注的TA发布了一条新动态":msg;

            }else if (attachment.getSecond() == 395){
                MomentGiftSendAttachment momentGiftSendAttachment = (MomentGiftSendAttachment ) attachment;
                String msg = momentGiftSendAttachment.getMomentMsgBean().getMsg();
                return  TextUtils.isEmpty(msg)?"TA打赏了你的动态":msg;

            }else if (attachment.getSecond() == 396){
                MomentCommentAttachment momentCommentAttachment = (MomentCommentAttachment ) attachment;
                String msg = momentCommentAttachment.getMomentMsgBean().getMsg();
                return  TextUtils.isEmpty(msg)?"TA评论了你的动态":msg;

            }


        }else if (attachment.getFirst() == 55) {
            // Second code 553 gets one label, any other second code under 55 the other.
            if ( attachment.getSecond() == 553){
                return "勋章消息";
            }

            return "礼包消息";
        }else if (attachment.getFirst() == 57) {
            return ((GuildAttachment) attachment).content;
        }else if (attachment.getFirst() == 60) {
            // Only the listed second codes return here; others under 60, 85 and 17 fall through to
            // the generic label.
            if (attachment.getSecond() == 601) {
                return "召集令";
            }
        }else if (attachment.getFirst() == 85) {
            if (attachment.getSecond() == 851) {
                return "幸运树邀请";
            }else if (attachment.getSecond() == 852) {
                return "幸运树消息";
            }

        }else if (attachment.getFirst() == 17) {
            if (attachment.getSecond() == 173) {
                return ((SpecialFocusPushMsgAttachment) attachment).getPushMsgBean().getMsg();
            }
        } else if (attachment.getFirst() == 91) {
            return "收到一个表情";
        }


        // Any unmatched code pair yields the same generic label that getNotifierString uses for
        // unknown message types.
        return "收到一条消息";
    }
}
