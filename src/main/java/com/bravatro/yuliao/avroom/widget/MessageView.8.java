/*
 * Builds the styled text for a room's public message list. Each private setter in MessageAdapter
 * reads one kind of message attachment (game prize, gift, combo, server-wide gift or magic). It
 * turns the nicknames, gift names, icons and counts into coloured segments through a
 * SpannableBuilder, then sets the result on a TextView. Nicknames that should open a profile carry
 * an OpenUserInfoClickSpan, and those setters also install LinkMovementMethod so the spans get
 * taps. The only shared state is the outer view's icon sizes giftLength and gameGiftLength and the
 * colour constants.
 */
package com.bravatro.yuliao.avroom.widget;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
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

import com.blankj.utilcode.util.SizeUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.GameGiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.AlchemyGamePublicScreenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GamePublicScreenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftComboAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.XJASGamePublicScreenAttachment;
import com.bravatro.xchat_android_core.magic.MagicModel;
import com.bravatro.xchat_android_core.magic.bean.MagicInfo;
import com.bravatro.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.bravatro.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.bravatro.xchat_android_core.room.bean.GiftComboInfo;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftSuitVo;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import java.util.List;

/**
 * Holds the icon-size fields and colour constants that the inner MessageAdapter reads while
 * composing message lines; the shown code has no layout logic of its own.
 */
public class MessageView extends RelativeLayout {

    /**
     * Colour of the connecting words in game and gift lines ("恭喜", " 在 ", " 打赏 ", " 给 ").
     */
    private static final int GAME_TEXT_COLOR = -2130706433;
    /**
     * Colour that highlights game names, draw labels, gift names, prices and counts.
     */
    private static final int GOLD_GAME_TEXT_COLOR = -10298942;
    /**
     * Used only by setFullGift, for its connecting words " 在 " and " 送出了 ".
     */
    private static final int SYSTEM_TEXT_COLOR = -8519686;

    /**
     * Width and height passed for gift icons inside game prize lines (setMsgGame, setMsgXJASGame).
     */
    private int gameGiftLength;
    /**
     * Width and height passed for gift and magic icons in gift, server-wide gift and magic lines.
     */
    private int giftLength;


    /**
     * Static, so a span stored in a TextView's text keeps no reference to the enclosing view; it
     * only carries the account to open.
     */
    private static class OpenUserInfoClickSpan extends ClickableSpan {

        /**
         * User id as a string; the long constructor turns a uid into this form so both paths post
         * the same event type.
         */
        String account;

        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }

        public OpenUserInfoClickSpan(long uid) {
            this.account = String.valueOf(uid);
        }

        /**
         * Fast repeated taps are dropped by ViewUtils.isFastDoubleClick so one profile dialog
         * request is posted; the event carries the account plus the fixed value -2.
         */
        @Override
        public void onClick(View view) {
            if (!ViewUtils.isFastDoubleClick()) {
                RxBus.get().post(new ShowUserInfoDialog(account, -2));
            }
        }

        /**
         * super is not called, so ClickableSpan's default link colour and underline are never
         * applied; the nickname keeps the colour from the ForegroundColorSpan placed next to it
         * and shows no underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }


    /**
     * An inner (non-static) class, so its setters read the outer MessageView's giftLength and
     * gameGiftLength directly.
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {


        /**
         * 设置游戏中奖消息
         * 恭喜 用户昵称  在  游戏名称  中  单抽/十连/百连 获得了  礼物图片  礼物名称 星币价格*数量 礼物图片  礼物名称星币价格*数量 xx
         */
        private void setMsgGame(TextView msgView, GamePublicScreenAttachment attachment) {

            TextView textView = (TextView) msgView;
            // Clears any earlier click listener on this view, so a tap on the text reaches only
            // the nickname span through LinkMovementMethod.
            textView.setOnClickListener(null);

            String nick = RegexUtil.getPrintableString(attachment.getUserName());
            // Nicknames longer than 6 characters are cut to the first 6 plus "...", e.g.
            // "abcdefgh" becomes "abcdef..."; null or empty names pass through unchanged.
            if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                nick = nick.substring(0, 6) + "...";
            }

            // The draw label depends only on getNum(): 1 gives "单抽", 10 gives "十连", and any other
            // value, not just 100, gives "百连".
            SpannableBuilder spannableBuilder = new SpannableBuilder(textView)
                    .append("恭喜 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                    .append(nick, new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(attachment.getUid()))
                    .append(" 在 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                    .append(attachment.getGameName(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                    .append(" 中 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                    .append(attachment.getNum() == 1 ? "单抽" : (attachment.getNum() == 10 ? "十连" : "百连"),
                            new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                    .append(" 获得了 ", new ForegroundColorSpan(GAME_TEXT_COLOR));


            // Each prize adds an icon, " name(price星币)", "x"+count and a "、" separator, e.g. "
            // name(10星币)x2、" for two prizes priced 10.
            for (GameGiftInfo giftInfo : attachment.getList()) {
                spannableBuilder.append(giftInfo.getGiftIcon(), gameGiftLength, gameGiftLength);
                spannableBuilder.append(" " + giftInfo.getGiftName() + "(" + giftInfo.getGiftPrice() + "星币)",
                        new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR));
                spannableBuilder.append("x" + giftInfo.getGiftNum(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR));
                spannableBuilder.append("、");
            }

            // 去掉末尾多余的一个字符
            SpannableStringBuilder stringBuilder = spannableBuilder.builder;
            // Drops the final character, which after the loop is the separator that followed the
            // last prize, so the line ends "...x2" instead of "...x2、".
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            textView.setText(stringBuilder);
            // Without LinkMovementMethod the TextView would not pass taps to the
            // OpenUserInfoClickSpan on the nickname.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * 设置游戏中奖消息
         * 恭喜 用户昵称  在  星际爱神  中  单抽/十连/五十连 获得了  礼物图片  礼物名称 星币价格 xx
         */
        private void setMsgXJASGame(TextView msgView, XJASGamePublicScreenAttachment attachment) {

            TextView textView = (TextView) msgView;
            textView.setOnClickListener(null);

            String nick = RegexUtil.getPrintableString(attachment.getUserName());
            if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                nick = nick.substring(0, 6) + "...";
            }

            // Single-prize variant with the game name fixed as "星际爱神". getDrawNum() 1 maps to
            // "单抽", 10 to "十连", and every other value to "五十连".
            SpannableBuilder builder = new SpannableBuilder(textView)
                    .append("恭喜 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                    .append(nick, new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(attachment.getUid()))
                    .append(" 在 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                    .append("星际爱神", new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                    .append(" 中 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                    .append(attachment.getDrawNum() == 1 ? "单抽"
                                    : attachment.getDrawNum() == 10 ? "十连" : "五十连",
                            new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                    .append(" 获得了 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                    .append(attachment.getGiftUrl(), gameGiftLength, gameGiftLength)
                    .append(" " + attachment.getGiftName() + "(" + attachment.getGiftPrice() + "星币)",
                            new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                    .append("x" + attachment.getWinNum(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR));

            // Sets the builder's underlying SpannableStringBuilder directly rather than calling
            // build().
            textView.setText(builder.builder);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * 设置炼金活动的游戏大奖公屏
         * 恭喜 用户昵称  在  魔法炼金房  中成功炼化  礼物图片  礼物名称 星币价格 xx
         */
        private void setMsgAlchemyGame(TextView msgView, AlchemyGamePublicScreenAttachment attachment) {

            TextView textView = (TextView) msgView;
            textView.setOnClickListener(null);

            String nick = RegexUtil.getPrintableString(attachment.getUserName());
            if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                nick = nick.substring(0, 6) + "...";
            }

            // Unlike the other game lines, colours here are parsed from hex strings and the icon
            // size is a fixed 24dp converted to pixels, not gameGiftLength.
            SpannableBuilder builder = new SpannableBuilder(textView);

            int textColor = Color.parseColor("#80ffffff");

            // dp2px scales 24dp by screen density, so the icon has the same physical size on every
            // device.
            int pxSize = SizeUtils.dp2px(24);

            // The gift name, its price and its count each get their own colour, so they are
            // appended as separate segments.
            builder.append("恭喜 ", new ForegroundColorSpan(textColor))
                    .append(nick, new ForegroundColorSpan(Color.parseColor("#EEDE6C")), new OpenUserInfoClickSpan(attachment.getUid()))
                    .append(" 在 ", new ForegroundColorSpan(textColor))
                    .append("魔法炼金房", new ForegroundColorSpan(Color.parseColor("#ffffff")))
                    .append(" 中成功炼化 ", new ForegroundColorSpan(textColor))
                    .append(attachment.getGiftUrl(), pxSize, pxSize)
                    .append(" " + attachment.getGiftName(), new ForegroundColorSpan(Color.parseColor("#eb9dff")))
                    .append("(" + attachment.getGiftPrice() + "星币)",new ForegroundColorSpan(Color.parseColor("#EEDE6C")))
                    .append("x" + attachment.getWinNum(), new ForegroundColorSpan(Color.parseColor("#ffffff")));

            textView.setText(builder.builder);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * 送礼
         */
        private void setMsgHeaderGift(TextView msgView, GiftAttachment attachment) {

            // giftReceiveInfo is dereferenced before any null check; only the gift inside it is
            // tested, and when that gift is null the view is left as it was.
            GiftReceiveInfo giftReceiveInfo = attachment.getGiftReceiveInfo();
            GiftInfo giftInfo = giftReceiveInfo.getGift();
            TextView textView = (TextView) msgView;
            textView.setOnClickListener(null);
            if (giftInfo != null) {
                // Both sender and receiver nicknames are cut to 6 characters plus "..." once here
                // and reused by every branch below.
                String nick = RegexUtil.getPrintableString(giftReceiveInfo.getNick());
                if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                    nick = nick.substring(0, 6) + "...";
                }
                String desNick = RegexUtil.getPrintableString(giftReceiveInfo.getTargetNick());
                if (!TextUtils.isEmpty(desNick) && desNick.length() > 6) {
                    desNick = desNick.substring(0, 6) + "...";
                }
                //爆出礼物消息
                if (attachment.getSecond() == 33) {
                    // Branch for attachments whose getSecond() is 33: the line names the gift that
                    // was sent (getSendGiftName) and, as the icon and name after " 爆出了 ", the gift
                    // held in giftReceiveInfo. It returns early, so no value or bonus text is
                    // added.
                    SpannableBuilder builder = new SpannableBuilder(textView);
                    builder.append(nick, new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                            .append(" 打赏 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                            .append(giftReceiveInfo.getSendGiftName(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                            .append(" 给 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                            .append(desNick + " ", new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                            .append(" 爆出了 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                            .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                            .append(String.format(" %s", giftInfo.getGiftName()),
                                    new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR));
                    textView.setText(builder.build());
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    return;
                } else if (com.bravatro.xchat_android_core.auth.AuthModel.get().getCurrentUid() == giftReceiveInfo.getUid()
                        && (giftInfo.getGiftType() == 5 || giftInfo.getGiftType() == 9)) { //自己送出的礼物
                    List<GiftSuitVo> giftSuitVoList = giftReceiveInfo.getGiftSuitVoList();
                    if (giftSuitVoList != null && !giftSuitVoList.isEmpty()) {
                        // Only the first suit entry is shown. The prize count is suitItemNum times
                        // prizeRefValue, e.g. 2 items with a ref value of 5 show "X10".
                        GiftSuitVo giftSuitVo = giftSuitVoList.get(0);
                        SpannableBuilder builder = new SpannableBuilder(textView);
                        textView.setText(builder.append(nick, new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                                .append(" 打赏 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                                .append(desNick + " ", new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                                .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                .append(giftInfo.getGiftName(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                                .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                                .append("获得了", new ForegroundColorSpan(GAME_TEXT_COLOR))
                                .append(giftSuitVo.getPrizeName() + "X" + (giftSuitVo.getSuitItemNum() * giftSuitVo.getPrizeRefValue()), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR)).build());
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        return;
                    }
                } else if (AuthModel.get().getCurrentUid() == giftReceiveInfo.getUid() && giftInfo.getGiftType() == 13) {
                    List<GiftSuitVo> giftSuitVoList = giftReceiveInfo.getGiftSuitVoList();
                    if (giftSuitVoList != null && !giftSuitVoList.isEmpty()) {
                        GiftSuitVo giftSuitVo = giftSuitVoList.get(0);
                        SpannableBuilder builder = new SpannableBuilder(textView);
                        textView.setText(builder.append(nick, new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                                .append(" 打赏 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                                .append(desNick + " ", new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                                .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                                .append(giftInfo.getGiftName(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                                .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                                .append("获得", new ForegroundColorSpan(GAME_TEXT_COLOR))
                                .append(giftSuitVo.getPrizeName() + "X" + (giftSuitVo.getSuitItemNum() * giftSuitVo.getPrizeRefValue()), new ForegroundColorSpan(Color.WHITE)).build());
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        return;
                    }
                }

                // The unit after the value is "币" for every gift type except 19, which uses "心情票".
                String price = "币";
                if (giftInfo.getGiftType() == 19) {
                    price = "心情票";
                }
                // Standard gift line. The value is giftNum times goldPrice, e.g. 3 gifts priced 10
                // produce " 价值30币" (or " 价值30心情票" for type 19).
                SpannableBuilder builder = new SpannableBuilder(textView)
                        .append(nick, new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(giftReceiveInfo.getUid()))
                        .append(" 打赏 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                        .append(desNick + " ", new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(giftReceiveInfo.getTargetUid()))
                        .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                        .append(giftInfo.getGiftName(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                        .append(" X " + giftReceiveInfo.getGiftNum(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                        .append(" 价值" + (giftReceiveInfo.getGiftNum() * giftInfo.getGoldPrice()) + price,
                                new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR));

                // Type 18 appends the trick count only when getTotalTrickNum() is non-empty,
                // formatted by JavaUtil.formatNumber, e.g. " 并获得 N 心情票".
                if (giftInfo.getGiftType() == 18) {
                    if (!TextUtils.isEmpty(giftReceiveInfo.getTotalTrickNum())) {
                        builder.append(" 并获得 ", new ForegroundColorSpan(Color.WHITE))
                                .append(JavaUtil.formatNumber(giftReceiveInfo.getTotalTrickNum()),
                                        new ForegroundColorSpan(-41827))
                                .append(" 心情票", new ForegroundColorSpan(Color.WHITE));
                    }
                }

                // Types 5 and 9 reach here when the sender is someone else or the suit list was
                // empty; a non-zero key count appends the lottery type name and "x"+keyNum.
                if (giftInfo.getGiftType() == 5 || giftInfo.getGiftType() == 9){
                    if (giftReceiveInfo.getKeyNum() != 0){
                        builder.append(" 并获得 ", new ForegroundColorSpan(Color.WHITE))
                                .append(giftReceiveInfo.getLotteryTypeName(), new ForegroundColorSpan(-41827))
                                .append("x" + giftReceiveInfo.getKeyNum(), new ForegroundColorSpan(Color.WHITE));
                    }
                }

                textView.setText(builder.build());
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }


       /**
        * Server-wide gift line; a null AllGiftInfo leaves the view unchanged. Nicknames are not
        * truncated here, and no click span or movement method is set, so the names cannot be
        * tapped.
        */
       private void setFullGift(TextView msgView, AllGiftAttachment attachment) {
            AllGiftAttachment.AllGiftInfo allGiftInfo = attachment.getAllGiftInfo();
            if (allGiftInfo != null) {
                String nick = RegexUtil.getPrintableString(allGiftInfo.getSendNick());
                String roomTitle = RegexUtil.getPrintableString(allGiftInfo.getRoomTitle());
                // The room title gets a trailing space and the next segment starts with one, so
                // two spaces separate the title from "送出了".
                msgView.setText(new SpannableBuilder(msgView)
                        .append(nick, new ForegroundColorSpan(-2688))
                        .append(" 在 ", new ForegroundColorSpan(SYSTEM_TEXT_COLOR))
                        .append(roomTitle + " ", new ForegroundColorSpan(-2688))
                        .append(" 送出了 ", new ForegroundColorSpan(SYSTEM_TEXT_COLOR))
                        .append(allGiftInfo.getGiftUrl(), giftLength, giftLength)
                        .append(allGiftInfo.getGiftName() + "x" + allGiftInfo.getGiftNum(),
                                new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                        .build());
            }
        }

        /**
         * Combo gift line. The receiver nickname is truncated but not passed through
         * RegexUtil.getPrintableString, unlike the sender's.
         */
        private void setComboGift(TextView textView, GiftComboAttachment attachment) {
            Log.d("dev_log", "setComboGift: ");
            GiftComboInfo comboInfo = attachment.getGiftComboInfo();
            String nick = RegexUtil.getPrintableString(comboInfo.getSenderNick());
            if (!TextUtils.isEmpty(nick) && nick.length() > 6){
                nick = nick.substring(0 , 6) + "...";
            }
            String recvNick = comboInfo.getSingleReceiverNick();
            if (!TextUtils.isEmpty(recvNick) && recvNick.length() > 6){
                recvNick = recvNick.substring(0 , 6) + "...";
            }
            SpannableBuilder builder = new SpannableBuilder(textView)
                    .append(nick, new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(comboInfo.getSenderUid()));
            // When the combo went to all mics, the receiver segment is replaced by " 全麦打赏 ", so
            // getSingleReceiverNick and its uid are not used.
            if (comboInfo.isAll()){
                builder.append(" 全麦打赏 " , new ForegroundColorSpan(GAME_TEXT_COLOR));
            } else {
                builder.append(" 给 " , new ForegroundColorSpan(GAME_TEXT_COLOR))
                        .append(recvNick, new ForegroundColorSpan(-2688), new OpenUserInfoClickSpan(comboInfo.getSingleReceiverUid()))
                        .append(" 送出 " , new ForegroundColorSpan(GAME_TEXT_COLOR));
            }
             // Ends with the gift and count and then the combo count, e.g. a gift name, "x1" and "
             // 5连击" for five combos of one gift.
             builder.append(comboInfo.getGiftName() + "x" + comboInfo.getGiftNum(), new ForegroundColorSpan(GOLD_GAME_TEXT_COLOR))
                    .append(" " + comboInfo.getComboNum() + "连击", new ForegroundColorSpan(Color.WHITE));
            // The old click listener is cleared after the text is built but before it is shown, so
            // only the spans handle taps.
            textView.setOnClickListener(null);
            textView.setText(builder.build());
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        private void setAllMicMagicMsg(TextView msgView, MagicAllMicAttachment attachment, ChatRoomMessage message) {
            MultiMagicReceivedInfo multiMagicReceivedInfo = attachment.getMultiMagicReceivedInfo();
            // Without received-magic data the view keeps its previous text.
            if (multiMagicReceivedInfo == null) {
                return;
            }

            // The icon comes from MagicModel's lookup by magic id. A missing MagicInfo or an empty
            // icon passes "" to the icon append instead of null.
            MagicInfo magicInfo = MagicModel.get().getMagicInfo(multiMagicReceivedInfo.getMagicId());
            String nick = RegexUtil.getPrintableString(multiMagicReceivedInfo.getNick());
            // When the explode flag is false an empty string is appended, so the line ends right
            // after the icon.
            boolean isCritical = multiMagicReceivedInfo.isNeedShowExplode();
            // No click spans are used, so neither this line nor the single-target magic line opens
            // a profile.
            msgView.setText(new SpannableBuilder(msgView)
                    .append(nick, new ForegroundColorSpan(Color.WHITE))
                    .append(" 全麦施魔法 ", new ForegroundColorSpan(-41827))
                    .append(magicInfo != null ? (TextUtils.isEmpty(magicInfo.getIcon()) ? "" : magicInfo.getIcon()) : "", giftLength, giftLength)
                    .append(isCritical ? " 并触发暴击 " : "", new ForegroundColorSpan(Color.WHITE))
                    .build());
        }

        /**
         * Single-target magic line; a null MagicReceivedInfo leaves the view unchanged, as in the
         * all-mic version.
         */
        private void setSingleMagicMsg(TextView msgView, MagicAttachment attachment, ChatRoomMessage message) {
            MagicReceivedInfo magicReceivedInfo = attachment.getMagicReceivedInfo();
            if (magicReceivedInfo == null) {
                return;
            }

            MagicInfo magicInfo = MagicModel.get().getMagicInfo(magicReceivedInfo.getMagicId());

            // 是否触发暴击
            boolean needShowExplodeEffect = magicReceivedInfo.isNeedShowExplodeEffect();
            String curNick = RegexUtil.getPrintableString(magicReceivedInfo.getNick());
            String otherNick = RegexUtil.getPrintableString(magicReceivedInfo.getTargetNick());

            // Shows sender and target nicknames in white, untruncated, with " 施魔法 " in its own
            // colour, then the looked-up icon and an optional " 并触发暴击 " suffix.
            msgView.setText(new SpannableBuilder(msgView)
                    .append(curNick, new ForegroundColorSpan(Color.WHITE))
                    .append(" 给 ", new ForegroundColorSpan(GAME_TEXT_COLOR))
                    .append(otherNick, new ForegroundColorSpan(Color.WHITE))
                    .append(" 施魔法 ", new ForegroundColorSpan(-41827))
                    .append(magicInfo != null ? (TextUtils.isEmpty(magicInfo.getIcon()) ? "" : magicInfo.getIcon()) : "", giftLength, giftLength)
                    .append(needShowExplodeEffect ? " 并触发暴击 " : "", new ForegroundColorSpan(Color.WHITE))
                    .build());
        }
    }
}
