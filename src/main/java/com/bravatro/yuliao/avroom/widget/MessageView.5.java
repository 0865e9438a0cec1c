/*
 * Renders NetEase chat-room messages as styled, partly clickable text for one row of a
 * RecyclerView inside a RelativeLayout. The inner adapter's dealChatRoomMessage is the single
 * entry point: it resets the row's background, colour, listeners and tag, then branches on the
 * message type and, for custom messages, on the attachment's first and second codes to a renderer
 * that builds spans and sets the TextView's text. The outer view's fields hold the row
 * backgrounds, gift icon size and context that the renderers read. Nicknames inside the text carry
 * OpenUserInfoClickSpan, which posts a ShowUserInfoDialog event on RxBus instead of opening
 * anything directly.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.tordarel.log.L;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.bean.HomePkMsgEnd;
import com.bravatro.xchat_android_core.bean.HomePkMsgGiftMsg;
import com.bravatro.xchat_android_core.bean.HomePkMsgStart;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AlchemyGamePublicScreenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmMicroModeChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GamePublicScreenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftComboAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomePkMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InteractionMessageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomFanProcessAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRocketLaunchAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.TeamPkAddTimeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.XJASGamePublicScreenAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.marqueeview.Utils;

/**
 * Outer view whose fields are read directly by the non-static MessageAdapter, so the adapter only
 * works while tied to a MessageView instance.
 */
public class MessageView extends RelativeLayout {
    /**
     * Used by setHomePkMsg for dip-to-pixel conversion of the 24 by 20 dp PK icons. This is
     * separate from the adapter's own mContext.
     */
    private Context context;
    /**
     * Passed as both width and height of the gift image appended in PK gift messages, so that icon
     * is always square.
     */
    private int giftLength;
    /**
     * Default row background, applied on every bind unless the room is in order-mask mode.
     */
    private int itemBackgroundResource;
    /**
     * Background used for notification-type rows in place of itemBackgroundResource.
     */
    private int itemBackgroundResourceAlpha;

    /**
     * The adapter instance itself is registered as click and long-click listener on every row's
     * text. The message stored in the view's tag is the per-row data carried on the view.
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener{
        /**
         * Supplies resources such as the white colour and the unsupported-message string; it is
         * distinct from the outer class's context field.
         */
        private final Context mContext;
      
        /**
         * holder may be null, so every holder use is guarded. With no holder, background changes
         * and emoticon rendering are skipped, and the fan-level branch falls back to the
         * TextView's parent. showFace is only forwarded to the text, notification, room-tip and V5
         * mic renderers.
         */
        public void dealChatRoomMessage(final ChatRoomMessage message, TextView tvContent, MessageViewHolder holder, boolean showFace) {

            // Any exception, such as a ClassCastException when an attachment does not match the
            // class its code implies, is caught and only logged. The row keeps whatever was set
            // before the failure.
            try {
                if (message == null) {
                    return;
                }
                if (holder != null) {
                    // Runs on every bind because a recycled container keeps its last background,
                    // for example the fan-level background set in setFanUpdateMessage. A colour of
                    // 0 is fully transparent.
                    if (AvRoomDataManager.get().isOrderMaskChatRoom()) {
                        holder.msgContainer.setBackgroundColor(0);
                    } else {
                        holder.msgContainer.setBackgroundResource(itemBackgroundResource);
                    }
                }
                // Resets to white before branching because recycled TextViews keep the colour of
                // the last message shown, for example the cyan set for tips.
                tvContent.setTextColor(mContext.getResources().getColor(R.color.white));
                // Binding the same listener and tag on every call keeps recycled rows pointing at
                // the current message rather than the previous one.
                tvContent.setOnClickListener(this);
                tvContent.setOnLongClickListener(this);
                tvContent.setTag(message);
                // Tips are drawn in opaque cyan at 12sp. Depending on the content they get a
                // special renderer, two-colour spans, one yellow span or plain text.
                if (message.getMsgType() == MsgTypeEnum.tip) {
                    tvContent.setTextColor(0xff7dfffa);
                    tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    String content = message.getContent();
                    // Exact equality on this literal sends the tip to the same renderer as custom
                    // type 20, cmd 201.
                    if ("礼物特效".equals(message.getContent())) {//特殊处理
                        setUpdateGiftEffectMsg(tvContent);
                    } else if (content.contains("房间玩法 >>")) {
                        SpannableStringBuilder style = new SpannableStringBuilder();
                        // The whole text first gets the cyan span. The second span then recolours
                        // characters 0 to 5 white, which covers the four-character phrase and the
                        // space after it when the content begins with it.
                        style.append(message.getContent(), new ForegroundColorSpan(0xff7dfffa), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        //"房间玩法 >>"设置为白色
                        style.setSpan(new ForegroundColorSpan(0xffffffff), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvContent.setText(style);
                    } else if (content.contains("房间玩法")) {
                        SpannableStringBuilder style = new SpannableStringBuilder();
                        // Text containing the phrase without ">>" is coloured 0xfffff580
                        // throughout.
                        style.append(content, new ForegroundColorSpan(0xfffff580), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvContent.setText(style);
                    } else {
                        tvContent.setText(message.getContent());
                    }
                } else if (message.getMsgType() == MsgTypeEnum.text) {
                    setMsgText(holder, message, tvContent, showFace);
                } else if (message.getMsgType() == MsgTypeEnum.notification) {
                    // Overrides the background chosen at the top of the method, so notification
                    // rows use the alpha background even in order-mask mode.
                    if (holder != null) {
                        holder.msgContainer.setBackgroundResource(itemBackgroundResourceAlpha);
                    }
                    setMsgNotification(message, tvContent, holder, showFace);
                } else if (message.getMsgType() == MsgTypeEnum.custom) {
                    // Every custom attachment is cast to CustomAttachment. getFirst selects the
                    // outer branch and getSecond the inner one.
                    CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                    int type = attachment.getFirst();
                    int cmd =  attachment.getSecond();
                    // For a known type with an unmatched cmd, no branch sets text. Only an
                    // unmatched type reaches the unsupported-message fallback at the end.
                    if(type == 6111){
                        if(cmd == 611111){
                            setMsgAlchemyGame(tvContent, (AlchemyGamePublicScreenAttachment)attachment);
                        }
                    }else if(type == 6001){
                        if(cmd == 60001){
                            setMsgXJASGame(tvContent, (XJASGamePublicScreenAttachment)attachment);
                        }
                    }else if(type == 4001){
                        if(cmd == 40001){
                            setMsgGame(tvContent, (GamePublicScreenAttachment)attachment);
                        }
                    }else if (type == 2) {
                        setMsgRoomTip(message, tvContent, (RoomTipAttachment) attachment, holder, showFace);
                    } else if (type == 3) {
                        if (cmd == 31 || cmd == 33) {
                            setMsgHeaderGift(tvContent, (GiftAttachment) attachment);
                        } else if (cmd == 37) {
                            setFullGift(tvContent, (AllGiftAttachment) attachment);
                        } else if (cmd == 36) {
                            setComboGift(tvContent, (GiftComboAttachment) attachment);
                        }
                    } else if (type == 12) {
                        if (cmd == 123) {
                            setMsgComboMultiGift(tvContent, (CustomAttachment) attachment);
                        } else if (cmd == 124) {
                            setMsgMultiPeopleGift(tvContent, (CustomAttachment) attachment);
                        } else if(cmd == 127) {
                            setAuctionGift(tvContent, (CustomAttachment) attachment);
                        }else {
                            // Type 12 uses setMsgMultiGift for every cmd except 123, 124 and 127.
                            // For example, cmd 125 is drawn as a multi-gift.
                            setMsgMultiGift(tvContent, (CustomAttachment) attachment);
                        }
                    } else if (type == 91) {
                        // Emoticons need the holder's views, so with a null holder this type shows
                        // nothing new.
                        if (holder != null) {
                            setMsgFace(holder, message, (EmoticonAttachment) attachment);
                        }
                    } else if (type == 16) {
                        if (cmd == 161) {
                            setSingleMagicMsg(tvContent, (MagicAttachment) attachment, message);
                        } else if (cmd == 162) {
                            setAllMicMagicMsg(tvContent, (MagicAllMicAttachment) attachment, message);
                        }
                    } else if (type == 8) {
                        // TextUtils.isEmpty is true for both null and an empty nick. Either that
                        // or cmd 81 hides the TextView instead of rendering text.
                        if ((cmd == 81) || TextUtils.isEmpty(((RoomQueueMsgAttachment) attachment).handleNick)) {//没有操作人nick时不通知
                            tvContent.setVisibility(GONE);
                        } else {
                            setKickMsg(tvContent, (RoomQueueMsgAttachment) attachment);
                        }
                    } else if (type == 18) {
                        if (cmd == 181) {
                            setKickRoomMsg(tvContent, (RoomQueueMsgAttachment) attachment);
                        } else if (cmd == 182) {
                            setAddBlackMsg(tvContent, (RoomQueueMsgAttachment) attachment);
                        } else if (cmd == 183) {
                            setUserBanSpeakMsg(tvContent, (RoomQueueMsgAttachment) attachment);
                        } else if (cmd == 184) {//派对被锁
                            setLockRoomMsg(tvContent, (RoomQueueMsgAttachment) attachment);
                        } else if (cmd == 185) {//派对锁码修改
                            setLockUpdateMsg(tvContent, (RoomQueueMsgAttachment) attachment);
                        }
                    } else if (type == 100030) {//游戏推送
                        if (cmd == 100031) {
                            setRoomGameSystemMsg(tvContent, message);
                        }
                    } else if (type == 20) {
                        if (cmd == 202) {
                            setUpdateAudioMsg(tvContent);
                        } else if (cmd == 201) {
                            setUpdateGiftEffectMsg(tvContent);
                        } else if (cmd == 205) {
                            setChangGameRoomMsg(tvContent, message);
                        }else if (cmd == 206) {
                            setChangSendScreenRoomMsg(tvContent, message);
                        }
                    } else if (type == 26) {//开宝箱消息
                        // Box messages pass the raw cmd along, so setBoxMeMsg does its own cmd
                        // branching.
                        setBoxMeMsg(cmd, message, tvContent);
                    } else if (type == 44) {
                        if (cmd == 441) {
                            setCarActMsg(tvContent);
                        } else if (cmd == 442) {
                            setCarActEndMsg(tvContent);
                        }
                    } else if (type == 46) {
                        setRoomSysMsg(message, tvContent);
                    } else if (type == 51) {
                        if (cmd == 511) {
                            setPkEndMsg(message, tvContent);
                        } else if (cmd == 516) {
                            setPkStartMsg(message, tvContent);
                        } else if (cmd == 517) {
                            setPkCancelMsg(message, tvContent);
                        } else if (cmd == 518) {
                            setPkAddTimeMsg(message, tvContent);
                        } else if (cmd == 519) {
                            setPkModeAddTimeMsg(message, tvContent);
                        } else if (537 == cmd) {
                            setHomePkMsg(message,tvContent);//排位PK公聊消息
                        }
                    } else if (type == 50) {
                        if (cmd == 502) {
                            setRedPacketMsg(message, tvContent);
                        } else if (cmd == 506) {
                            sendGiftRedPacketMsg(message, tvContent);
                        }
                    } else if (type == 56) {
                        if (cmd == 561) {
                            setRoomGuardMicro(message, tvContent);
                        } else if (cmd == 563) {
                            setRoomGuardOpen(message, tvContent);
                        } else if (cmd == 566) {
                            setFmRoomLivePause(message, tvContent);
                        } else if (cmd == 567) {
                            setFmRoomLiveResume(message, tvContent);
                        } else if (cmd == 571) {
                            setFmWishFinish(message, tvContent);
                        }
                    } else if (type == 900) {
                        if (cmd == 901) {
                            setFanAddMessage(message, tvContent);
                        } else if (cmd == 902) {
                            // The same holder is passed for both holder parameters of
                            // setFanUpdateMessage.
                            setFanUpdateMessage(holder, message, holder, tvContent);
                        }
                    }  else if (type == 1200) {
                        // The KTV renderer receives both codes and branches on them itself.
                        setKtvMessage(type, cmd, message, tvContent);
                    } else if (1100 == type && 1102 == cmd) {//公聊区的互动
                        setInteractionMessage(tvContent, (InteractionMessageAttachment) message.getAttachment());
                    } else if (880 == type && 887 == cmd) {//播放器模式改变
                        setFmMicroModeChangedMessage(tvContent, (FmMicroModeChangedAttachment) message.getAttachment());
                        setInteractionMessage(tvContent, (InteractionMessageAttachment) message.getAttachment());
                    } else if (1300 == type && 1301 == cmd) {//公告消息（头条秀）
                        setHeadlinesMessage(message, tvContent);
                    } else if (96 == type && 965 == cmd) {//礼物拍卖结果
                        setAuctionResultMessage(message, tvContent);
                    }else if (76 == type && 765 == cmd) {//火箭点燃结果
                        setRocketLaunch(tvContent, (RoomRocketLaunchAttachment)message.getAttachment());
                    }else if (109 == type && 1092 == cmd) {//v5房间麦位消息
                        setV5MicMessage(holder,message,tvContent,showFace);
                    } else {
                        // The fallback is white text: the localized "not supported" string
                        // followed by the numeric type. For example, type 777 appends "777".
                        tvContent.setTextColor(0xffffffff);
                        tvContent.setText(tvContent.getResources()
                                .getText(R.string.not_support_message_tip).toString() + attachment.getFirst());
                    }
                }
            } catch (Exception e) {
                // Only the exception's toString is logged, without a stack trace.
                L.e(e.toString());
            }
        }

        /**
         * Builds "欢迎 <nick> 加入粉丝团" with the nick in pink and the rest white. When fansTeamVo is
         * null the nick is skipped and only the two white pieces remain.
         */
        private void setFanAddMessage(ChatRoomMessage message, TextView tvContent) {
            RoomFanProcessAttachment attachment = (RoomFanProcessAttachment) message.getAttachment();
            // A fresh builder is created for each call, and the finished result replaces the
            // TextView's text, so nothing from a previous bind carries over.
            SpannableBuilder builder = new SpannableBuilder(tvContent);
            builder.append("欢迎 ", new ForegroundColorSpan(0xffffffff));
            if (attachment.fansTeamVo != null) {
                builder.append(attachment.fansTeamVo.getNickName(), new ForegroundColorSpan(0xffff5c9d));
            }
            builder.append(" 加入粉丝团", new ForegroundColorSpan(0xffffffff));
            tvContent.setText(builder.build());
        }

        /**
         * Builds "恭喜 <nick> 粉丝团等级升级至 LV<level>". Both the nick and the level are only appended
         * when fansTeamVo is present.
         */
        private void setFanUpdateMessage(MessageViewHolder holder, ChatRoomMessage message, MessageViewHolder holder1, TextView tvContent) {
            RoomFanProcessAttachment attachment = (RoomFanProcessAttachment) message.getAttachment();
            SpannableBuilder builder = new SpannableBuilder(tvContent);
            builder.append("恭喜 ", new ForegroundColorSpan(0xffffffff));
            if(attachment.fansTeamVo != null) {
                builder.append(attachment.fansTeamVo.getNickName(), new ForegroundColorSpan(0xffff5c9d));
            }
            builder.append(" 粉丝团等级升级至 ", new ForegroundColorSpan(0xffffffff));
            if(attachment.fansTeamVo != null) {
                int level = attachment.fansTeamVo.getLevel();
                // The level is shown with an "LV" prefix, for example level 7 renders as "LV7" in
                // pink.
                builder.append("LV" + level, new ForegroundColorSpan(0xffff5c9d));
                // Without a holder, the TextView's parent is treated as the row container.
                ViewGroup viewGroup = holder == null ? (ViewGroup) tvContent.getParent() : holder.msgContainer;
                // The id check ensures only the real message container is restyled. The level
                // threshold means level 20 gets the special background, while level 19 keeps the
                // background chosen at the start of the bind.
                if (viewGroup != null && viewGroup.getId() == R.id.msg_container && level >= 20) {
                    // Clearing Glide requests bound to the container before setting a drawable
                    // keeps an earlier image load from later replacing this background.
                    Glide.with(viewGroup)
                            .clear(viewGroup);
                    viewGroup.setBackgroundResource(R.drawable.shape_room_fan_level_bg);
                }
            }
            tvContent.setText(builder.build());
        }

        /**
         * Caches the row's views. The item view itself is the message container.
         */
        class MessageViewHolder extends RecyclerView.ViewHolder {
            private final SVGAImageView ivNamePlate;
            private final ImageView ivVip;
            private final ViewGroup msgContainer;
            private final TextView tvContent;
            private final SVGAImageView ivFace;

            public MessageViewHolder(View itemView) {
                super(itemView);
                // Holds because the row layout's root is a ViewGroup. The fan-level branch
                // additionally checks that this container carries the msg_container id.
                msgContainer = (ViewGroup) itemView;
                tvContent = (TextView) itemView.findViewById(R.id.tv_content);
                ivNamePlate = (SVGAImageView) itemView.findViewById(R.id.iv_name_plate);
                ivVip = (ImageView) itemView.findViewById(R.id.iv_vip);
                ivFace = (SVGAImageView) itemView.findViewById(R.id.iv_face);
                // Stores the name-plate and VIP views on the TextView under their own resource
                // ids. Code holding only the TextView can then reach them through getTag.
                tvContent.setTag(R.id.iv_name_plate, ivNamePlate);
                tvContent.setTag(R.id.iv_vip, ivVip);
            }
        }


        /**
         * Branches on the attachment's type: 1 is PK start, 2 is the result, and 3 or 4 is a gift
         * event. A missing sub-object or any other type leaves the text unchanged.
         */
        private void setHomePkMsg(ChatRoomMessage message, TextView tvContent) {
            HomePkMsgAttachment attachment = (HomePkMsgAttachment) message.getAttachment();
            int type = attachment.getType();
            SpannableBuilder builder;
            switch (type) {
                case 1:
                    //pk开始
                    HomePkMsgStart mHomePkMsgStart = attachment.getMHomePkMsgStart();
                    if (mHomePkMsgStart != null) {
                        builder = new SpannableBuilder(tvContent);
                        // Both nicknames get an OpenUserInfoClickSpan with the matching uid. Both
                        // icons are drawn at 24 by 20 dp, converted through the outer context.
                        builder.append("消息：", new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                .append(" 排位PK开始，")
                                .append(mHomePkMsgStart.getNick(), new ForegroundColorSpan(Color.parseColor("#C3AEFF")), new OpenUserInfoClickSpan(mHomePkMsgStart.getUid()))
                                .append(mHomePkMsgStart.getIcon(), Utils.dip2px(context, 24), Utils.dip2px(context, 20))
                                .append(mHomePkMsgStart.getLevelName(), new ForegroundColorSpan(Color.parseColor("#FFFFFF")))
                                .append(" VS ", new ForegroundColorSpan(Color.parseColor("#B3FFFFFF")))
                                .append(mHomePkMsgStart.getTargetNick(), new ForegroundColorSpan(Color.parseColor("#58D0FF")), new OpenUserInfoClickSpan(mHomePkMsgStart.getTargetUid()))
                                .append(mHomePkMsgStart.getTargetIcon(), Utils.dip2px(context, 24), Utils.dip2px(context, 20))
                                .append(mHomePkMsgStart.getTargetLevelName(), new ForegroundColorSpan(Color.parseColor("#FFFFFF")));
                        tvContent.setText(builder.build());
                    }
                    break;
                case 2:
                    //结果
                    HomePkMsgEnd mHomePkMsgEnd = attachment.getMHomePkMsgEnd();
                    if (mHomePkMsgEnd != null) {
                        String result = "";
                        String resultDesc = "";
                        // Starts as half-transparent white with empty strings. A result type
                        // outside 0 to 2 therefore shows only the "消息：" prefix. Result type 1, for
                        // example, yields " 本轮排位PK结束，获胜方： " followed by "我方" in purple.
                        int color = 0x80ffffff;
                        if (mHomePkMsgEnd.getResultType() == 0) {
                            result = " 本轮排位PK结束，PK结果： ";
                            resultDesc = "平局";
                            color = Color.parseColor("#58D0FF");
                        } else if (mHomePkMsgEnd.getResultType() == 1) {
                            result = " 本轮排位PK结束，获胜方： ";
                            resultDesc = "我方";
                            color = Color.parseColor("#C3AEFF");
                        } else if (mHomePkMsgEnd.getResultType() == 2) {
                            result = " 本轮排位PK结束，获胜方： ";
                            resultDesc = "对方";
                            color = Color.parseColor("#58D0FF");
                        }
                        builder = new SpannableBuilder(tvContent);
                        builder.append("消息：", new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                .append(result)
                                .append(resultDesc, new ForegroundColorSpan(color));
                        tvContent.setText(builder.build());
                    }
                    break;
                case 3:
                case 4:
                    //送礼 完成首杀或暴击
                    HomePkMsgGiftMsg mHomePkMsgGiftMsg = attachment.getMHomePkMsgGiftMsg();
                    if (mHomePkMsgGiftMsg != null) {
                        int roleColor;
                        String side;
                        // Role 1 is labelled " 我方 " in purple. Every other role value is labelled
                        // " 对方 " in blue.
                        if (mHomePkMsgGiftMsg.getRoleType() == 1) {
                            roleColor = Color.parseColor("#C3AEFF");
                            side = " 我方 ";
                        } else {
                            roleColor = Color.parseColor("#58D0FF");
                            side = " 对方 ";
                        }
                        // Cases 3 and 4 share this block. The suffix text and the placement of the
                        // click span depend on the gift message's own type field, not on the
                        // attachment's: only 3 produces "完成首杀", and any other value produces
                        // "完成暴击".
                        if (mHomePkMsgGiftMsg.getType() == 3) {
                            builder = new SpannableBuilder(tvContent);
                            builder.append("消息：", new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                    .append(side, new ForegroundColorSpan(roleColor))
                                    .append(mHomePkMsgGiftMsg.getNick(), new ForegroundColorSpan(Color.parseColor("#FFF580")), new OpenUserInfoClickSpan(mHomePkMsgGiftMsg.getUid()))
                                    .append(" 送出 ")
                                    .append(mHomePkMsgGiftMsg.getGiftUrl(), giftLength, giftLength)
                                    .append(mHomePkMsgGiftMsg.getGiftName(), new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                    .append("，")
                                    .append("完成首杀", new ForegroundColorSpan(Color.parseColor("#FFFFFF")));
                            tvContent.setText(builder.build());
                        } else {
                            builder = new SpannableBuilder(tvContent);
                            builder.append("消息：", new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                    .append(side, new ForegroundColorSpan(roleColor))
                                    .append(mHomePkMsgGiftMsg.getNick(), new ForegroundColorSpan(Color.parseColor("#FFF580")))
                                    .append(" 送出 ")
                                    .append(mHomePkMsgGiftMsg.getGiftUrl(), giftLength, giftLength)
                                    .append(mHomePkMsgGiftMsg.getGiftName(), new ForegroundColorSpan(Color.parseColor("#62D9C2")))
                                    .append("，")
                                    .append("完成暴击", new ForegroundColorSpan(Color.parseColor("#FFFFFF")), new OpenUserInfoClickSpan(mHomePkMsgGiftMsg.getUid()));
                            tvContent.setText(builder.build());
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * addTime is divided by 60 and then by 1000 in integer arithmetic, so whole minutes are
         * shown with the remainder dropped. For example, 180000 shows 3 and 90000 shows 1.
         */
        private void setPkModeAddTimeMsg(ChatRoomMessage message, TextView tvContent) {
            TeamPkAddTimeAttachment attachment = (TeamPkAddTimeAttachment) message.getAttachment();
            SpannableBuilder builder = new SpannableBuilder(tvContent);
            builder.append(attachment.nick, new ForegroundColorSpan(0xfffff580))
                    .append(" 对本次pk延长了" + attachment.addTime / 60 / 1000 + "分钟");
            tvContent.setText(builder.build());
        }
    }

    /**
     * Static click span that carries an account id as a string. The long constructor converts the
     * id with String.valueOf so both kinds of uid end up in the same form.
     */
    private static class OpenUserInfoClickSpan extends ClickableSpan {
        String account;

        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }
        public OpenUserInfoClickSpan(long account) {
            this.account = String.valueOf(account);
        }

        @Override
        public void onClick(View widget) {
            // Taps that isFastDoubleClick flags as too quick are ignored, so a rapid double tap
            // does not post two dialog events. The -2 is passed to ShowUserInfoDialog unchanged.
            if (!ViewUtils.isFastDoubleClick()) {
                RxBus.get().post(new ShowUserInfoDialog(account, -2));
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Not calling super skips ClickableSpan's default link colour and underline. The
            // ForegroundColorSpan on the same range decides the colour, and no underline is drawn.
            ds.setUnderlineText(false);
        }
    }
}
