/*
 * Builds the styled text for chat lines in a voice room's message list. Each private setter in the
 * adapter takes a chat-room message or its custom attachment, uses a SpannableBuilder bound to the
 * target TextView to assemble coloured text and inline gift images, and sets the result as that
 * view's text. Nicknames are cleaned with RegexUtil.getPrintableString, and several are cut to six
 * characters plus an ellipsis. Where a line contains names that open a user profile, the view's
 * own click listener is cleared and LinkMovementMethod is installed, so OpenUserInfoClickSpan
 * receives the taps and posts a ShowUserInfoDialog event on RxBus. Setters that find no gift or
 * prize data return without touching the view, so it keeps whatever text it showed before.
 */
package com.bravatro.yuliao.avroom.widget;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tordarel.log.L;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxCritAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftSuitVo;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;

import java.util.List;

public class MessageView extends RelativeLayout {

    /**
     * Passed as both the width and the height of every inline gift image appended through
     * SpannableBuilder in the setters below.
     */
    private int giftLength;

    /**
     * A clickable stretch of text that stands for one user. Tapping it asks, through RxBus, for
     * that user's info dialog rather than opening anything itself, so the screen that listens for
     * ShowUserInfoDialog decides what appears.
     */
    private static class OpenUserInfoClickSpan extends ClickableSpan {

        String account;

        /**
         * Stores the account string as given. It is sent unchanged in the dialog event.
         */
        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }

        /**
         * Lets callers pass a numeric uid. The uid is turned into its decimal string, so an uid of
         * 123 is posted as "123".
         */
        public OpenUserInfoClickSpan(long uid) {
            this.account = String.valueOf(uid);
        }

        @Override
        public void onClick(View widget) {
            // Taps that ViewUtils counts as a fast double click are dropped, so a quick second tap
            // does not post a second dialog event.
            if (!ViewUtils.isFastDoubleClick()) {
                RxBus.get().post(new ShowUserInfoDialog(this.account, -2));
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Does not call super, so ClickableSpan's default link colour and underline are never
            // applied. The ForegroundColorSpan appended alongside this span sets the colour, and
            // the name shows without an underline.
            ds.setUnderlineText(false);
        }
    }

    /**
     * Only the text-building helpers are shown here. Each one overwrites the given TextView's
     * text, and several also change its click handling, so a recycled view has to be run through
     * one of them again before it shows new content.
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
            View.OnClickListener, View.OnLongClickListener {

        /**
         * Chooses one of three layouts from the attachment's runtime type. Any type other than
         * MultiGiftAttachment or RoomBoxCritAttachment goes to the final branch, which casts to
         * RoomBoxPrizeAttachment, so callers must pass only these three kinds.
         */
        private void setBoxMeMsg(int msgCode, ChatRoomMessage item, TextView textView) {
            if (item.getAttachment() instanceof MultiGiftAttachment) {
                MultiGiftAttachment roomCrtAttachment = (MultiGiftAttachment) item.getAttachment();
                GiftInfo gift = roomCrtAttachment.getMultiGiftReceiveInfo().getGift();
                // If the multi-gift attachment has no gift, there is no image or price to show, so
                // the view is left as it was.
                if (gift == null) {
                    return;
                }
                // Builds one line in this order: a half-transparent white lead-in, the sender's
                // cleaned nickname in yellow, two connector phrases, the gift image, the gold
                // price in brackets and a white " X count" suffix.
                SpannableBuilder cs = new SpannableBuilder(textView)
                        .append("厉害了!", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                        .append(RegexUtil.getPrintableString(roomCrtAttachment.getMultiGiftReceiveInfo().getNick()) + " ", new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                        .append("触发暴击", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                        .append(" 赠送全麦 ", new ForegroundColorSpan(Color.argb(0xff, 0xff, 0x5c, 0x9d)))
                        .append(gift.getGiftUrl(), giftLength, giftLength)
                        .append("(价值" + gift.getGoldPrice() + "星币)", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                        .append(" X " + roomCrtAttachment.getMultiGiftReceiveInfo().getGiftNum(), new ForegroundColorSpan(Color.WHITE));
                textView.setText(cs.build());
            } else if (item.getAttachment() instanceof RoomBoxCritAttachment) {
                RoomBoxCritAttachment crtAttachment = (RoomBoxCritAttachment) item.getAttachment();
                // Only msgCode 267 and 269 produce text for a crit attachment. Any other code
                // leaves the view's text untouched.
                if (msgCode == 267) {
                    // For code 267 the text is a fixed notice with no spans and no attachment
                    // data.
                    textView.setText("暴击活动正在进行，快来抢砸幸运礼物吧！");
                } else if (msgCode == 269) {
                    // For code 269 the line puts the attachment's nickname and prize name into a
                    // fixed sentence. The prize name is appended with no colour span, so it takes
                    // the TextView's default colour.
                    SpannableBuilder cs = new SpannableBuilder(textView)
                            .append("恭喜 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                            .append(crtAttachment.getNick() + " ", new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                            .append("开出暴击礼物 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                            .append(crtAttachment.getPrizeName())
                            .append("，真是运气爆棚！！！", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)));
                    textView.setText(cs.build());
                }
            } else {
                RoomBoxPrizeAttachment boxAttachment = (RoomBoxPrizeAttachment) item.getAttachment();
                PrizeBean bean = null;
                // Only the first PrizeBean of the message list is shown. A null or empty list
                // leaves bean null, and the method returns early.
                if (!ListUtils.isListEmpty(boxAttachment.getMsgList())) {
                    bean = boxAttachment.getMsgList().get(0);
                }
                if (bean == null) {
                    return;
                }
                // When the prize bean's room uid differs from the current room's uid, the line
                // shows a fixed label followed by the erbanNo instead of the nickname. For
                // example, bean room 5 while the current room is 7 gives the label plus the
                // number, and a matching room shows the cleaned nick.
                SpannableBuilder cs = new SpannableBuilder(textView)
                        .append("厉害了!  ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                        .append(bean.getRoomUid() != AvRoomDataManager.get().getRoomUid() ? "玩家ID" + bean.getErbanNo() : RegexUtil.getPrintableString(bean.getNick()), new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)));
                // Only actType 1 adds the connector phrase between the name and the prize. For any
                // other actType, the prize name follows the name directly.
                if (bean.getActType() == 1) {
                    cs.append("  获得了  ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)));
                }
                // The prize name is always appended in teal, whichever wording came before it.
                cs.append(bean.getPrizeName(), new ForegroundColorSpan(Color.argb(0xff, 0x62, 0xd9, 0xc2)));
                textView.setText(cs.build());
            }
        }

        /**
         * Writes nothing while AvRoomDataManager has no current room info, so the view keeps its
         * earlier text. Otherwise isKaihei() picks which of two fixed mode-switch notices follows
         * the pink label.
         */
        private void setUpdateAudioMsg(TextView textView) {
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                SpannableBuilder cs = new SpannableBuilder(textView)
                        .append("消息：", new ForegroundColorSpan(Color.argb(0xff, 0xff, 0x5c, 0x9d)))
                        .append(AvRoomDataManager.get().mCurrentRoomInfo.isKaihei() ? " 房间已切换为开黑语音模式 " : " 房间已切换为K歌语音模式 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)));
                textView.setText(cs.build());
            }
        }

        /**
         * A fixed notice with the ic_room_more drawable placed inline at 44 by 44 between two text
         * pieces, so the icon sits inside the sentence. The line never depends on any message
         * data.
         */
        private void setUpdateGiftEffectMsg(TextView textView) {
            SpannableBuilder cs = new SpannableBuilder(textView)
                    .append("消息：", new ForegroundColorSpan(Color.argb(0xff, 0xff, 0x5c, 0x9d)))
                    .append(" 管理员已关闭房间内礼物特效，点击右下角“", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                    .append(getDrawable(R.drawable.ic_room_more), 44, 44)
                    .append("”可开启", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)));
            textView.setText(cs.build());
        }

        /**
         * 踢出麦
         */
        private void setKickMsg(TextView textView, RoomQueueMsgAttachment attachment) {
            // Only the target's nickname is shown. This line has no click spans and does not
            // change the view's click handling.
            String printableString = RegexUtil.getPrintableString(attachment.targetNick);
            SpannableBuilder cs = new SpannableBuilder(textView)
                    .append(printableString, new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                    .append(" 已被抱下麦", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)));
            textView.setText(cs.build());
        }

        /**
         * 踢出房间
         */
        private void setKickRoomMsg(TextView textView, RoomQueueMsgAttachment attachment) {
            // Clearing the view-level click listener keeps a whole-row click from taking the tap
            // meant for the name spans below.
            textView.setOnClickListener(null);
            String targetNick = RegexUtil.getPrintableString(attachment.targetNick);
            String handleNick = RegexUtil.getPrintableString(attachment.handleNick);
            // Both names are clickable. The target's name opens attachment.uid and the handler's
            // name opens attachment.handleUid, so the uid fields must line up with the nicknames
            // they sit next to.
            SpannableBuilder cs = new SpannableBuilder(textView)
                    .append(targetNick,
                            new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)),
                            new OpenUserInfoClickSpan(attachment.uid))
                    .append(" 已被 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                    .append(handleNick,
                            new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)),
                            new OpenUserInfoClickSpan(attachment.handleUid))
                    .append(" 移出房间 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)));
            textView.setText(cs.build());
            // ClickableSpan only reacts to touches when the TextView has LinkMovementMethod.
            // Without this call the two names would be plain coloured text.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * 加入小黑屋
         */
        private void setAddBlackMsg(TextView textView, RoomQueueMsgAttachment attachment) {
            // Same pattern as setKickRoomMsg: the row click listener is cleared so the per-name
            // spans get the tap.
            textView.setOnClickListener(null);
            String handleNick = RegexUtil.getPrintableString(attachment.handleNick);
            String targetNick = RegexUtil.getPrintableString(attachment.targetNick);
            // Unlike the kick message, the connector words here are fully opaque white rather than
            // half-transparent.
            SpannableBuilder cs = new SpannableBuilder(textView)
                    .append(targetNick,
                            new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)),
                            new OpenUserInfoClickSpan(attachment.uid))
                    .append(" 被 ", new ForegroundColorSpan(Color.WHITE))
                    .append(handleNick,
                            new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)),
                            new OpenUserInfoClickSpan(attachment.handleUid))
                    .append(" 关进小黑屋 ", new ForegroundColorSpan(Color.WHITE));
            textView.setText(cs.build());
            // Needed for the OpenUserInfoClickSpan on both names to receive taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * Writes the attachment to both loggers before rendering. Only MultiGiftAttachment is
         * handled; other attachment types leave the view unchanged.
         */
        private void setMsgComboMultiGift(TextView textView, CustomAttachment attachment) {
            Log.d("MessageView", "setMsgComboMultiGift: ");
            L.d(attachment.toString());
            if (attachment instanceof MultiGiftAttachment) {
                MultiGiftAttachment giftAttachment = (MultiGiftAttachment) attachment;
                GiftReceiveInfo multiGiftReceiveInfo = giftAttachment.getMultiGiftReceiveInfo();
                GiftInfo gift = multiGiftReceiveInfo.getGift();
                if (gift == null) {
                    return;
                }
                String printableString = RegexUtil.getPrintableString(multiGiftReceiveInfo.getNick());
                // Nicknames longer than six characters are cut. For example, "abcdefgh" becomes
                // "abcdef...", while "abcdef" stays as is.
                if (!TextUtils.isEmpty(printableString) && printableString.length() > 6) {
                    printableString = printableString.substring(0, 6) + "...";
                }
                // The count shown is the gift's combo count, not the receive info's gift number as
                // in the other gift lines.
                SpannableBuilder cs = new SpannableBuilder(textView)
                        .append(printableString, new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                        .append(" 全麦打赏 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                        .append(gift.getGiftUrl(), giftLength, giftLength)
                        .append(" X " + gift.getComboCount(), new ForegroundColorSpan(Color.argb(0xff, 0x7d, 0xff, 0xfa)));
                textView.setText(cs.build());
            }
        }

        /**
         * Renders a whole-mic gift line. For the current user's own sends of gift types 5, 9 or
         * 13, it first tries a prize line built from the gift suit list. It falls back to the
         * plain value line when those lists are missing or empty, and renders lucky multi-gift
         * attachments as one line per recipient.
         */
        private void setMsgMultiGift(TextView textView, CustomAttachment attachment) {

            if (attachment instanceof MultiGiftAttachment) {
                MultiGiftAttachment giftAttachment = (MultiGiftAttachment) attachment;
                GiftReceiveInfo multiGiftReceiveInfo = giftAttachment.getMultiGiftReceiveInfo();
                GiftInfo gift = multiGiftReceiveInfo.getGift();
                if (gift == null) {
                    return;
                }
                // The nickname is cleaned, then cut to six characters plus an ellipsis, the same
                // way as in the combo message.
                String printableString = RegexUtil.getPrintableString(multiGiftReceiveInfo.getNick());
                if (!TextUtils.isEmpty(printableString) && printableString.length() > 6) {
                    printableString = printableString.substring(0, 6) + "...";
                }

                // The special prize wording applies only when the logged-in uid equals the sender
                // uid. Gifts of these types sent by other users use the default line further down.
                if (AuthModel.get().getCurrentUid() == multiGiftReceiveInfo.getUid() &&
                        (gift.getGiftType() == 5 ||
                                gift.getGiftType() == 9)) {
                    List<GiftSuitVo> giftSuitVos = multiGiftReceiveInfo.getGiftSuitVoList();
                    List<Long> targetUids = multiGiftReceiveInfo.getTargetUids();
                    // Both lists must be non-null and non-empty. Otherwise control leaves this
                    // block without returning and reaches the default value line.
                    if (giftSuitVos != null && !giftSuitVos.isEmpty() && targetUids != null && !targetUids.isEmpty()) {
                        GiftSuitVo giftSuitVo = giftSuitVos.get(0);
                        // Only the first suit entry is used. The shown amount is prize value times
                        // item count times number of targets, so 10, 2 and 3 targets give 30 × 2 =
                        // 60.
                        int price = giftSuitVo.getPrizeRefValue() * giftSuitVo.getSuitItemNum() * targetUids.size();
                        String prizeName = giftSuitVo.getPrizeName();
                        SpannableBuilder cs = new SpannableBuilder(textView)
                                .append(printableString, new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                                .append(" 全麦打赏 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                                .append(gift.getGiftUrl(), giftLength, giftLength)
                                .append(gift.getGiftName() + " X " + multiGiftReceiveInfo.getGiftNum(), new ForegroundColorSpan(Color.argb(0xff, 0x62, 0xd9, 0xc2)))
                                .append("获得了", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                                .append(prizeName + "X" + price, new ForegroundColorSpan(Color.argb(0xff, 0x62, 0xd9, 0xc2)));
                        textView.setText(cs.build());
                        // Returning here keeps the default line below from overwriting the prize
                        // line that was just set.
                        return;
                    }
                } else if (AuthModel.get().getCurrentUid() == multiGiftReceiveInfo.getUid() &&
                        gift.getGiftType() == 13) {
                    List<GiftSuitVo> giftSuitVos = multiGiftReceiveInfo.getGiftSuitVoList();
                    List<Long> targetUids = multiGiftReceiveInfo.getTargetUids();
                    if (giftSuitVos != null && !giftSuitVos.isEmpty() && targetUids != null && !targetUids.isEmpty()) {
                        GiftSuitVo giftSuitVo = giftSuitVos.get(0);
                        // Uses the same formula as above: prize value × item count × target count,
                        // for example 5 × 4 × 2 = 40.
                        int price = giftSuitVo.getPrizeRefValue() * giftSuitVo.getSuitItemNum() * targetUids.size();
                        String prizeName = giftSuitVo.getPrizeName();
                        SpannableBuilder cs = new SpannableBuilder(textView)
                                .append(printableString, new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                                .append(" 全麦打赏 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                                .append(gift.getGiftUrl(), giftLength, giftLength)
                                .append(gift.getGiftName(), new ForegroundColorSpan(Color.argb(0xff, 0x62, 0xd9, 0xc2)))
                                .append(" X " + multiGiftReceiveInfo.getGiftNum(), new ForegroundColorSpan(Color.argb(0xff, 0x62, 0xd9, 0xc2)))
                                .append("获得了", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                                .append(prizeName + "X" + price, new ForegroundColorSpan(Color.WHITE));
                        textView.setText(cs.build());
                        // Returns so the default line is not built over the prize line.
                        return;
                    }
                }

                // The default line shows the total value as gift count × gold price × number of
                // targets. For example, 2 gifts at 100 to 3 targets shows 600.
                SpannableBuilder cs = new SpannableBuilder(textView)
                        .append(printableString, new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                        .append(" 全麦打赏 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                        .append(gift.getGiftUrl(), giftLength, giftLength)
                        .append(gift.getGiftName() + " X " + multiGiftReceiveInfo.getGiftNum(), new ForegroundColorSpan(Color.argb(0xff, 0x62, 0xd9, 0xc2)))
                        .append(" 价值" + multiGiftReceiveInfo.getGiftNum() * gift.getGoldPrice() * multiGiftReceiveInfo.getTargetUids().size() + "币", new ForegroundColorSpan(Color.argb(0xff, 0x62, 0xd9, 0xc2)));
                textView.setText(cs.build());
            } else if (attachment instanceof MultiLuckyGiftAttachment) {
                MultiLuckyGiftAttachment multiLuckyGiftAttachment = (MultiLuckyGiftAttachment) attachment;

                // The sender's name is taken from the first receive entry only and reused on every
                // line, so the list must hold at least one entry.
                String printableString = RegexUtil.getPrintableString(multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfoList().get(0).getNick());
                if (!TextUtils.isEmpty(printableString) && printableString.length() > 6) {
                    printableString = printableString.substring(0, 6) + "...";
                }

                SpannableBuilder cs = new SpannableBuilder(textView);
                // Appends one line per receive entry, each naming the same sender, the target and
                // the gift that came out.
                for (int i = 0; i < multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfoList().size(); i++) {
                    GiftReceiveInfo multiLuckyGiftReceiveInfo = multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfoList().get(i);
                    String targetNick = multiLuckyGiftReceiveInfo.getTargetNick();
                    // Target nicknames are cut to six characters plus an ellipsis but, unlike the
                    // sender's, are not passed through getPrintableString.
                    if (!TextUtils.isEmpty(targetNick) && targetNick.length() > 6) {
                        targetNick = targetNick.substring(0, 6) + "...";
                    }

                    // Prefers the locally known GiftInfo for the id. It falls back to the gift
                    // embedded in the receive info when the lookup fails or has no image URL.
                    GiftInfo giftInfo = GiftModel.get().findGiftInfoById(multiLuckyGiftReceiveInfo.getGiftId());
                    if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
                        giftInfo = multiLuckyGiftReceiveInfo.getGift();
                    }

                    // An entry with no gift from either source is skipped entirely, so it adds
                    // neither text nor a line break of its own.
                    if (giftInfo == null) {
                        continue;
                    }
                    // The sent gift's name is clickable and opens the sender's uid. The target's
                    // name opens the target's uid.
                    cs.append(printableString, new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                            .append(" 打赏 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                            .append(multiLuckyGiftReceiveInfo.getSendGiftName(),
                                    new ForegroundColorSpan(Color.argb(0xff, 0x62, 0xd9, 0xc2)),
                                    new OpenUserInfoClickSpan(multiLuckyGiftReceiveInfo.getUid()))
                            .append(" 给 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                            .append(targetNick + " ",
                                    new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)),
                                    new OpenUserInfoClickSpan(multiLuckyGiftReceiveInfo.getTargetUid())
                            )
                            .append(" 爆出了 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                            .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append(String.format(" %s；", giftInfo.getGiftName()), new ForegroundColorSpan(Color.argb(0xff, 0x62, 0xd9, 0xc2)));
                    // The break is added after every entry except the one at the last index, so a
                    // full list ends without a trailing newline.
                    if (i != multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfoList().size() - 1) {
                        cs.append("\n");
                    }

                }
                textView.setText(cs.build());
                // The row click listener is cleared only after the text is set, so taps on the
                // name spans are not handled by the row.
                textView.setOnClickListener(null);
                // Required for the clickable gift and target names in this multi-line text to
                // respond to touch.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }

        }

        /**
         * Handles multi-person gifts. A plain MultiGiftAttachment gives a single line with the
         * gift image and count. A MultiLuckyGiftAttachment gives one header naming every target,
         * followed by a value segment for each gift that came out.
         */
        private void setMsgMultiPeopleGift(TextView textView, CustomAttachment attachment) {
            if (attachment instanceof MultiGiftAttachment) {
                MultiGiftAttachment giftAttachment = (MultiGiftAttachment) attachment;
                GiftReceiveInfo multiGiftReceiveInfo = giftAttachment.getMultiGiftReceiveInfo();
                GiftInfo gift = multiGiftReceiveInfo.getGift();
                // No gift means nothing to picture, so the view keeps its previous text.
                if (gift == null) {
                    return;
                }
                String printableString = RegexUtil.getPrintableString(multiGiftReceiveInfo.getNick());
                if (!TextUtils.isEmpty(printableString) && printableString.length() > 6) {
                    printableString = printableString.substring(0, 6) + "...";
                }
                SpannableBuilder cs = new SpannableBuilder(textView)
                        .append(printableString, new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                        .append(" 多人打赏 ", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                        .append(gift.getGiftUrl(), giftLength, giftLength)
                        .append(" X " + multiGiftReceiveInfo.getGiftNum(), new ForegroundColorSpan(Color.argb(0xff, 0x7d, 0xff, 0xfa)));
                // Unlike setMsgMultiGift, this line shows only the count and no total value.
                textView.setText(cs.build());
            } else if (attachment instanceof MultiLuckyGiftAttachment) {
                MultiLuckyGiftAttachment multiPeopleLuckAttachment = (MultiLuckyGiftAttachment) attachment;
                // Both the header and the sender's name read index 0, so this branch expects a
                // non-empty list.
                List<GiftReceiveInfo> infoList = multiPeopleLuckAttachment.getMultiLuckyGiftReceiveInfoList();


                String printableString = RegexUtil.getPrintableString(multiPeopleLuckAttachment.getMultiLuckyGiftReceiveInfoList().get(0).getNick());
                if (!TextUtils.isEmpty(printableString) && printableString.length() > 6) {
                    printableString = printableString.substring(0, 6) + "...";
                }

                // The header shows the first entry's send gift name, even when later entries name
                // different gifts.
                SpannableBuilder cs = new SpannableBuilder(textView)
                        .append(printableString, new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                        .append(" 多人打赏", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                        .append(infoList.get(0).getSendGiftName(),
                                new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)))
                        .append(" 给", new ForegroundColorSpan(Color.argb(0xff, 0x7d, 0xff, 0xfa)));

                // Every target nickname is listed in full, each followed by a comma. These names
                // are not cleaned or shortened, unlike the ones in the per-gift segments below.
                for (int i = 0; i < infoList.size(); i++) {
                    cs.append(infoList.get(i).getTargetNick() + ",",
                            new ForegroundColorSpan(Color.argb(0xff, 0xFF, 0xF5, 0x80)));
                }
                cs.append(", 爆出了价值", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)));

                // Each entry adds its own segment of gold price, gift image and shortened target
                // name, closed by a semicolon.
                for (int i = 0; i < infoList.size(); i++) {
                    GiftReceiveInfo luckGift = infoList.get(i);
                    String targetNick = luckGift.getTargetNick();
                    if (!TextUtils.isEmpty(targetNick) && targetNick.length() > 6) {
                        targetNick = targetNick.substring(0, 6) + "...";
                    }
                    // Uses the same lookup order as the lucky branch above: the locally known
                    // gift, then the receive info's own gift when the lookup is missing or has an
                    // empty URL.
                    GiftInfo giftInfo = GiftModel.get().findGiftInfoById(luckGift.getGiftId());
                    if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
                        giftInfo = luckGift.getGift();
                    }
                    // An entry with no gift from either source adds no segment. Its name has
                    // already been listed in the header.
                    if (giftInfo == null) {
                        continue;
                    }
                    cs.append("价值", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                            .append(giftInfo.getGoldPrice() + "星币", new ForegroundColorSpan(Color.WHITE))
                            .append("的礼物", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                            .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append("给", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)))
                            .append(targetNick, new ForegroundColorSpan(Color.WHITE))
                            .append(";", new ForegroundColorSpan(Color.argb(0x80, 0xff, 0xff, 0xff)));
                }
                // The header and all segments are set as one text. This branch does not touch the
                // click listener or the movement method, and its spans are not clickable.
                textView.setText(cs.build());
            }
        }
    }

}
