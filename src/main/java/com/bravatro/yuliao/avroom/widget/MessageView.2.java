/*
 * Renders chat-room notices into the MessageView's message list: each private setter takes one
 * message or attachment, builds styled text with colored spans and sometimes clickable nicknames,
 * and writes it into a TextView. Nickname links use OpenUserInfoClickSpan, which posts a
 * ShowUserInfoDialog event on RxBus instead of opening anything itself. Some setters branch on the
 * viewer's role from AvRoomDataManager or on the current user from AuthModel. Setters that add
 * clickable spans also clear the label's click listener and install LinkMovementMethod, so taps
 * reach the spans. showTipsOrScrollToBottom decides, from needAutoScroll and the adapter's item
 * count, whether new messages scroll the list or show the bottom tip.
 */
package com.bravatro.yuliao.avroom.widget;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auction.bean.AuctionGiftReceiveBean;
import com.bravatro.xchat_android_core.auction.bean.AuctionResultBean;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionResultAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionResultFailedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmHeadlinesAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmMicroModeChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImDaCallAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvSongStateNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRocketLaunchAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.V5MicAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.MessageRoomInEvent;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.bean.UserRocketInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.room.fmroom.dialog.FmMicroModeDialogFragment;
import com.bravatro.yuliao.common.widget.OriginalDrawStatusClickSpan;
import java.util.Objects;

/**
 * Holds the list view, its adapter and the bottom tip; the setters below only write text into
 * TextViews handed to them, and rely on the fields here for sizes and backgrounds.
 */
public class MessageView extends RelativeLayout {

    /**
     * Supplies the item count that showTipsOrScrollToBottom uses to pick the scroll target.
     */
    private MessageAdapter mMessageAdapter;

    /**
     * List that showTipsOrScrollToBottom scrolls smoothly to its last item.
     */
    private FadingEdgeTopRecyclerView messageListView;

    /**
     * Fallback background for a message container, used by setV5MicMessage when no bubble image
     * URL is found.
     */
    private int itemBackgroundResource;
    /**
     * Made visible by showTipsOrScrollToBottom when auto-scroll is off; nothing here hides it
     * again.
     */
    private TextView tvBottomTip;

    /**
     * Width and height passed with the gift image URL in setAuctionGift.
     */
    private int giftLength;

    /**
     * 手动控制是否自动滚动
     */
    private volatile boolean needAutoScroll;

    /**
     * Stored callback with no use inside the methods here.
     */
    private OnClick onClick;

    /**
     * Clickable nickname span; it opens nothing itself, it only publishes an event carrying the
     * account string.
     */
    private static class OpenUserInfoClickSpan extends ClickableSpan {

        /**
         * Account id as text; the long constructor converts a uid with String.valueOf, so both
         * constructors produce the same event payload.
         */
        String account;

        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }

        public OpenUserInfoClickSpan(long uid) {
            this.account = String.valueOf(uid);
        }

        @Override
        public void onClick(View widget) {
            // Ignores a tap that comes too soon after the last one, so a double tap posts only one
            // ShowUserInfoDialog event.
            if (!ViewUtils.isFastDoubleClick()) {
                // Subscribers of ShowUserInfoDialog handle the dialog; the second argument is
                // passed unchanged as -2.
                RxBus.get().post(new ShowUserInfoDialog(account, -2));
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so ClickableSpan's default link color and underline are not
            // applied; the ForegroundColorSpan given with this span keeps its color and no
            // underline is drawn.
            ds.setUnderlineText(false);
        }
    }

    /**
     * Called after messages are added: with auto-scroll on it follows the newest item; with it off
     * it shows the bottom tip and scrolls only once the list grows past 450 items.
     */
    private void showTipsOrScrollToBottom() {
        // Example: auto-scroll off and 451 items shows the tip and scrolls to position 450; with
        // 300 items only the tip appears and the list stays where it is.
        if (!needAutoScroll) {
            tvBottomTip.setVisibility(VISIBLE);
            if (mMessageAdapter.getItemCount() > 450) {
                messageListView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            }
        } else {
            // The guard avoids scrolling to position -1 when the adapter is empty.
            if (mMessageAdapter.getItemCount() > 0) {
                messageListView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * ========================================火箭发射横幅===========================================
     */
    private void setRocketLaunch(TextView messageLabel, RoomRocketLaunchAttachment attachment) {
        // Clears any click listener from earlier content so a tap on the label reaches the
        // nickname span and nothing else.
        messageLabel.setOnClickListener(null);
        UserRocketInfo userRocketInfo = attachment.getRocketInfo();
        // Without rocket info nothing is written, so the label keeps whatever text it had before.
        if (userRocketInfo == null) {
            return;
        }
        // The nickname is passed through RegexUtil.getPrintableString before display, as in the
        // other setters here.
        String nick = RegexUtil.getPrintableString(userRocketInfo.getNick());
        // Builds "congratulations <nick> launched <rocket image> <rocket name>"; only the nickname
        // is clickable, and the image is requested at 22 by 24 dp.
        SpannableBuilder builder = new SpannableBuilder(messageLabel)
                .append("恭喜 ", new ForegroundColorSpan(0x80FFFFFF))
                .append(nick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(userRocketInfo.getUid()))
                .append(" 成功发射 ", new ForegroundColorSpan(0x80FFFFFF))
                .append(userRocketInfo.getPicUrl(), ScreenUtils.dp2px(22), ScreenUtils.dp2px(24))
                .append(" " + userRocketInfo.getRocketName(), new ForegroundColorSpan(0xFF62D9C2));

        messageLabel.setText(builder.build());
        // LinkMovementMethod is what dispatches taps to the ClickableSpan; without it the nickname
        // would not respond.
        messageLabel.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 修改房间密码
     */
    private void setLockUpdateMsg(TextView messageLabel, RoomQueueMsgAttachment attachment) {
        // Same pattern as the rocket banner: clear the listener, add the clickable nickname, then
        // install LinkMovementMethod.
        messageLabel.setOnClickListener(null);
        String nick = RegexUtil.getPrintableString(attachment.handleNick);
        SpannableBuilder builder = new SpannableBuilder(messageLabel);
        // The handler's nickname opens that user's info through handleUid.
        builder.append(nick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(attachment.handleUid))
                .append(" 修改了房间密码", new ForegroundColorSpan(0x80FFFFFF));
        messageLabel.setText(builder.build());
        messageLabel.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * 锁房间
     */
    private void setLockRoomMsg(TextView messageLabel, RoomQueueMsgAttachment attachment) {
        // Room-lock notice; its wording depends on the viewer's role.
        messageLabel.setOnClickListener(null);
        String nick = RegexUtil.getPrintableString(attachment.handleNick);

        SpannableBuilder builder = new SpannableBuilder(messageLabel);
        // Managers and super managers see who locked the room, with a clickable nickname.
        if (AvRoomDataManager.get().isManager() || AvRoomDataManager.get().isSuperManager()) {
            builder.append("房间已被 ", new ForegroundColorSpan(0x80FFFFFF))
                    .append(nick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(attachment.handleUid))
                    .append(" 上锁", new ForegroundColorSpan(0x80FFFFFF));
        } else {
            // Other viewers see only that the room is locked, with no name and nothing to click.
            builder.append("房间已上锁 ", new ForegroundColorSpan(0x80FFFFFF));
        }
        messageLabel.setText(builder.build());
        messageLabel.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * 禁言提示
     */
    private void setUserBanSpeakMsg(TextView messageLabel, RoomQueueMsgAttachment attachment) {
        // Mute notice; targetNick is the muted user and nick the user who muted them.
        messageLabel.setOnClickListener(null);
        String nick = RegexUtil.getPrintableString(attachment.handleNick);
        String targetNick = RegexUtil.getPrintableString(attachment.targetNick);

        SpannableBuilder builder = new SpannableBuilder(messageLabel);
        // Managers see "<target> was muted by <handler>", with both nicknames clickable and tied
        // to uid and handleUid.
        if (AvRoomDataManager.get().isManager() || AvRoomDataManager.get().isSuperManager()) {
            builder.append(targetNick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(attachment.uid))
                    .append(" 已被 ", new ForegroundColorSpan(0x80FFFFFF))
                    .append(nick, new ForegroundColorSpan(0xFFFFF580), new OpenUserInfoClickSpan(attachment.handleUid))
                    .append(" 禁言", new ForegroundColorSpan(0x80FFFFFF));

        } else {
            // Other viewers get text only when attachment.uid equals the current uid as a string;
            // for anyone else the builder stays empty and the label is set to empty text.
            if (Objects.equals(String.valueOf(AuthModel.get().getCurrentUid()),attachment.uid)){
                builder.append("你已被禁言", new ForegroundColorSpan(0x80FFFFFF));
            }
        }
        messageLabel.setText(builder.build());
        messageLabel.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * =============================================================拍卖结果
     */
    private void setAuctionResultMessage(ChatRoomMessage chatRoomMessage, TextView textView) {
        // Handles two attachment types: a result with a deal type, or a failed-bid notice for the
        // current user.
        if (chatRoomMessage == null) {
            return;
        }
        if (chatRoomMessage.getAttachment() instanceof AuctionResultAttachment) {
            AuctionResultAttachment resultAttachment = (AuctionResultAttachment) chatRoomMessage.getAttachment();
            AuctionResultBean auctionResultBean = resultAttachment.getAuctionResultBean();
            // With no result bean nothing is written and the label keeps its previous text.
            if (auctionResultBean == null) {
                return;
            }
            // Deal type 1 names the winner, the owner and the item; deal type 2 names only the
            // owner and the item; any other value writes nothing.
            if (auctionResultBean.getDealType() == 1) { // 成交
                // Item text is bidItems then "-" and remark; for example "Ring" and "gold" give
                // "Ring-gold", only a remark "gold" gives "-gold", and both empty give a pair of
                // empty quotes.
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(auctionResultBean.getBidItems())) {
                    stringBuilder.append(auctionResultBean.getBidItems());
                }
                if (!TextUtils.isEmpty(auctionResultBean.getRemark())) {
                    stringBuilder.append("-");
                    stringBuilder.append(auctionResultBean.getRemark());
                }
                SpannableBuilder builder = new SpannableBuilder(textView)
                        .append(auctionResultBean.getAuctionNick(), new ForegroundColorSpan(0xFFFFF580))
                        .append(" 获得本场拍卖活动第一名，获得 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(auctionResultBean.getOwnerNick(), new ForegroundColorSpan(0xFFFFF580))
                        .append(" 的 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append("\"" + stringBuilder + "\"", new ForegroundColorSpan(0xFF7DFFFA));
                // No clickable span is added here, so no movement method is set.
                textView.setText(builder.builder);
            } else if (auctionResultBean.getDealType() == 2) {
                // Same item text as the deal branch, shown as an item that went unsold.
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(auctionResultBean.getBidItems())) {
                    stringBuilder.append(auctionResultBean.getBidItems());
                }
                if (!TextUtils.isEmpty(auctionResultBean.getRemark())) {
                    stringBuilder.append("-");
                    stringBuilder.append(auctionResultBean.getRemark());
                }
                SpannableBuilder builder = new SpannableBuilder(textView)
                        .append(auctionResultBean.getOwnerNick(), new ForegroundColorSpan(0xFFFFF580))
                        .append(" 本轮竞拍的 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append("\"" + stringBuilder + "\"", new ForegroundColorSpan(0xFF7DFFFA))
                        .append(" 遗憾流拍～ ", new ForegroundColorSpan(0x80FFFFFF));
                textView.setText(builder.builder);
            }


        } else if (chatRoomMessage.getAttachment() instanceof AuctionResultFailedAttachment) {
            // Fixed notice saying the bid failed and the bid amount will be refunded by the
            // original route; the attachment's contents are not read.
            SpannableBuilder builder = new SpannableBuilder(textView)
                    .append("消息：", new ForegroundColorSpan(0xFF7DFFFA))
                    .append("本场活动您竞拍失败，您的竞拍金额将原路退回");

            textView.setText(builder.builder);
        }
    }

    /**
     * 赠送竞拍礼物
     */
    private void setAuctionGift(TextView messageLabel, CustomAttachment attachment) {
        // Only an AuctionGiftAttachment is rendered; any other attachment leaves the label as it
        // was.
        if (attachment instanceof AuctionGiftAttachment) {
            AuctionGiftReceiveBean auctionGiftReceiveBean = ((AuctionGiftAttachment) attachment).getAuctionGiftReceiveInfo();
            // getAuctionGiftReceiveInfo is used without a null check; only the gift inside it is
            // checked.
            GiftInfo giftInfo = auctionGiftReceiveBean.getGift();
            if (giftInfo != null) {
                String nick = RegexUtil.getPrintableString(auctionGiftReceiveBean.getNick());
                // Nicknames over 6 characters are cut to the first 6 plus "..."; for example
                // "ABCDEFGHIJ" becomes "ABCDEF...", while "ABCDEF" is kept as is.
                if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                    nick = nick.substring(0, 6);
                    nick = nick + "...";
                }
                // Shows the sender, the gift image at giftLength square, its name and count, then
                // the running bid total formatted by JavaUtil.transBigNum with the coin unit.
                SpannableBuilder builder = new SpannableBuilder(messageLabel)
                        .append(nick, new ForegroundColorSpan(0xFFFFF580))
                        .append(" 送出竞拍礼物 ", new ForegroundColorSpan(0x80FFFFFF))
                        .append(giftInfo.getGiftUrl(), giftLength, giftLength)
                        .append(giftInfo.getGiftName(), new ForegroundColorSpan(0xFF7DFFFA))
                        .append(" X " + auctionGiftReceiveBean.getGiftNum(), new ForegroundColorSpan(0xFF7DFFFA))
                        .append("，本轮累计出价：", new ForegroundColorSpan(0x80FFFFFF))
                        .append(JavaUtil.transBigNum(auctionGiftReceiveBean.getSenderGiftValue()) + "星币", new ForegroundColorSpan(0xFF7DFFFA));
                messageLabel.setText(builder.build());
            }
        }
    }

    /**
     * ===========================================================
     *         =======================================头条
     *                   ==============================
     * ===========================================================
     */

    private void setHeadlinesMessage(ChatRoomMessage chatRoomMessage, TextView textView) {
        // Returns early when there is no attachment or it is not a headline, leaving the label
        // untouched.
        if (chatRoomMessage == null || chatRoomMessage.getAttachment() == null) {
            return;
        }
        if (!(chatRoomMessage.getAttachment() instanceof FmHeadlinesAttachment)) {
            return;
        }
        FmHeadlinesAttachment headlinesAttachment = (FmHeadlinesAttachment) chatRoomMessage.getAttachment();
        if (headlinesAttachment == null) {
            return;
        }
        // If the headline's room uid matches the current room, the thank-you wording is used;
        // otherwise a message invites the viewer to visit the other room.
        if (AvRoomDataManager.get().getRoomUid() == headlinesAttachment.getFmHeadlinesBean().getRoomUid()) {
            setHeadlinesOwnwerMessage(chatRoomMessage, textView);
        } else {
            setHeadlinesOtherMessage(chatRoomMessage, textView);
        }
    }

    /**
     * 房主拿到头条的消息
     *
     * @param chatRoomMessage
     * @param textView
     */
    private void setHeadlinesOwnwerMessage(ChatRoomMessage chatRoomMessage, TextView textView) {
        // Plain SpannableStringBuilder with no clickable part: "thanks <nick> for helping the host
        // win the headline".
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append("感谢 ");
        // If the attachment is not a headline, the nickname is skipped and only the two fixed
        // parts remain.
        if (chatRoomMessage.getAttachment() != null && chatRoomMessage.getAttachment() instanceof FmHeadlinesAttachment) {
            spanBuilder.append(((FmHeadlinesAttachment) chatRoomMessage.getAttachment()).getFmHeadlinesBean().getNick() + " ",
                    new ForegroundColorSpan(0xFFFFF580), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Nickname, if present, is followed by a space so this fixed ending does not touch it.
        spanBuilder.append("助力主播抢得头条");
        textView.setText(spanBuilder);

    }

    /**
     * 其他房间拿到头条的消息
     *
     * @param chatRoomMessage
     * @param textView
     */
    private void setHeadlinesOtherMessage(ChatRoomMessage chatRoomMessage, TextView textView) {
        // Starts empty; if the checks below fail, the label is set to empty text.
        SpannableBuilder spanBuilder = new SpannableBuilder(textView);

        if (chatRoomMessage.getAttachment() != null && chatRoomMessage.getAttachment() instanceof FmHeadlinesAttachment) {
            spanBuilder.append("劲爆！");
            FmHeadlinesAttachment fmHeadlinesAttachment = (FmHeadlinesAttachment) chatRoomMessage.getAttachment();
            // getFmHeadlinesBean is checked here because the "go see" span reads the room uid from
            // it again when tapped.
            if (fmHeadlinesAttachment != null && fmHeadlinesAttachment.getFmHeadlinesBean() != null) {
                spanBuilder.append(fmHeadlinesAttachment.getFmHeadlinesBean().getNick() + " ",
                        new ForegroundColorSpan(0xFFFFF580), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spanBuilder.append("为 ");
                spanBuilder.append(fmHeadlinesAttachment.getFmHeadlinesBean().getCurRoomNick() + " ",
                        new ForegroundColorSpan(0xFFFFF580), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spanBuilder.append("抢得头条，快去围观呀！！");
                // Clickable "go see>>" link at the end; its click reads the bean again at tap
                // time.
                spanBuilder.append("去看看>>", new ForegroundColorSpan(0xFF7DFFFA), new OriginalDrawStatusClickSpan() {
                    @Override
                    public void onClick(View widget) {
                        // If the viewer is already in the headline's room the tap does nothing, so
                        // no move into the same room is requested.
                        if (AvRoomDataManager.get().getRoomUid() == fmHeadlinesAttachment.getFmHeadlinesBean().getRoomUid()) {
                            return;
                        }
                        // Moving to the other room is left to whoever subscribes to
                        // MessageRoomInEvent.
                        RxBus.get().post(new MessageRoomInEvent(fmHeadlinesAttachment.getFmHeadlinesBean().getRoomUid()));
                    }
                });
            }
        }
        // The listener is cleared and a movement method set after the text, so only the link span
        // handles taps.
        textView.setText(spanBuilder.builder);
        textView.setOnClickListener(null);
        textView.setMovementMethod(new LinkMovementMethod());
    }

    /**
     * ===========================================================
     *        =======================================改变了
     *                   ====麦位模式============================
     * ===========================================================
     */
    private void setFmMicroModeChangedMessage(TextView textView, FmMicroModeChangedAttachment attachment) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        // "Message:" label followed by the new mode name, which is normal when
        // FmMicroModeDialogFragment.isNormalMicroMode accepts the type and guard otherwise.
        spanBuilder.append("消息：", new ForegroundColorSpan(0xFF7DFFFA), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                .append(String.format("已切换至%s麦位模式",
                        FmMicroModeDialogFragment.isNormalMicroMode(attachment.getType())
                                ? "普通"
                                : "守护"), new ForegroundColorSpan(0x80FFFFFF), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spanBuilder);
    }

    /**
     * ===========================================================
     *             ===========================KTV点歌提醒
     * ===========================================================
     */
    private void setKtvMessage(int showCategory, int chatType, ChatRoomMessage chatRoomMessage, TextView textView) {
        // Two passes: first chatType picks the action word, then the attachment type picks which
        // names and song to show; a da-call attachment replaces all of that at the end.
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        // A chatType not matched below leaves the action empty, so only the name and song title
        // are shown.
        String actionTxt = "";
        if (chatType == 1201) { // 点歌
            actionTxt = "点了";
        } else if (chatType == 1202) { // 切歌
            // For 1202 a notify bean with type 1 reads as "finished singing"; any other type, no
            // bean, or another attachment type reads as "cut".
            if (chatRoomMessage.getAttachment() instanceof KtvImNotifyAttachment) {
                KtvImNotifyAttachment attachment = (KtvImNotifyAttachment) chatRoomMessage.getAttachment();
                if (attachment == null || attachment.getKtvImNotifyBean() == null) {
                    actionTxt = "切掉了";
                } else {
                    actionTxt = attachment.getKtvImNotifyBean().getType() == 1 ? "演唱结束" : "切掉了";
                }
            } else {
                actionTxt = "切掉了";
            }

        } else if (chatType == 1213) {
            actionTxt = "演唱结束";
        } else if (chatType == 1203) {
            actionTxt = "置顶了";
        } else if (chatType == 1209) {
            actionTxt = "暂停了";
        } else if (chatType == 1210) {
            actionTxt = "恢复了";
        }
        if (chatRoomMessage.getAttachment() instanceof KtvImNotifyAttachment) {
            KtvImNotifyAttachment attachment = (KtvImNotifyAttachment) chatRoomMessage.getAttachment();
            if (attachment != null && attachment.getKtvImNotifyBean() != null) {
                // For 1201 and 1213 the name is getNick; for other types it is getOptNick, the
                // user who acted.
                if (chatType == 1201
                        || chatType == 1213) {
                    spanBuilder.append(attachment.getKtvImNotifyBean().getNick() + " ",
                            new ForegroundColorSpan(0xFFFFF580), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    spanBuilder.append(attachment.getKtvImNotifyBean().getOptNick() + " ",
                            new ForegroundColorSpan(0xFFFFF580), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // concat("") returns the same text; the action word is joined to the name with no
                // space after.
                spanBuilder.append(actionTxt.concat(""), new ForegroundColorSpan(0x80FFFFFF),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Song title is wrapped in 《》 and colored separately from the action word.
                spanBuilder.append("《" + attachment.getKtvImNotifyBean().getSongName() + "》",
                        new ForegroundColorSpan(Color.parseColor("#FFFFFF")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spanBuilder.append("",
                        new ForegroundColorSpan(0xFFFFF580), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } else if (chatRoomMessage.getAttachment() instanceof KtvSongStateNotifyAttachment) {
            // Song-state attachments carry the acting nickname and song name directly, with no
            // bean to check.
            KtvSongStateNotifyAttachment attachment = (KtvSongStateNotifyAttachment) chatRoomMessage.getAttachment();
            spanBuilder.append(attachment.getOptNick() + " ",
                    new ForegroundColorSpan(0xFFFFF580), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanBuilder.append(actionTxt.concat(""), new ForegroundColorSpan(0x80FFFFFF),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanBuilder.append("《" + attachment.getSongName() + "》",
                    new ForegroundColorSpan(Color.parseColor("#FFFFFF")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Written before the da-call check; for a da-call attachment neither branch above matches,
        // so this empty text is then replaced.
        textView.setText(spanBuilder);

        //  打Call
        if (chatRoomMessage.getAttachment() instanceof KtvImDaCallAttachment) {
            // Da-call message: "<caller> for <singer> <call text>", with both nicknames opening
            // user info.
            SpannableBuilder spanKtvBuilderCall = new SpannableBuilder(textView);
            KtvImDaCallAttachment attachment = (KtvImDaCallAttachment) chatRoomMessage.getAttachment();
            spanKtvBuilderCall.append(attachment.getNick(),
                    new ForegroundColorSpan(Color.parseColor("#FFF580")),
                    new OpenUserInfoClickSpan(attachment.getUid()));
            spanKtvBuilderCall.append(" 为 ");
            // Without song info the singer's name is skipped and the caller's name is followed by
            // two spaces.
            if (attachment.getSongInfo() != null) {
                spanKtvBuilderCall.append(
                        attachment.getSongInfo().getNick(),
                        new ForegroundColorSpan(Color.parseColor("#FFF580")),
                        new OpenUserInfoClickSpan(attachment.getSongInfo().getUid()));
            }
            spanKtvBuilderCall.append(" ");
            // Hit count 1 adds the call text once, 2 adds it twice in a row, 3 adds the series
            // text; any other count adds nothing after the space.
            if (attachment.getHitCallCount() == 1) {
                spanKtvBuilderCall.append(StringUtils.getString(R.string.room_ktv_da_call),
                        new ForegroundColorSpan(Color.parseColor("#17E6E3")),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (attachment.getHitCallCount() == 2) {
                spanKtvBuilderCall.append(StringUtils.getString(R.string.room_ktv_da_call),
                        new ForegroundColorSpan(Color.parseColor("#17E6E3")),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spanKtvBuilderCall.append(StringUtils.getString(R.string.room_ktv_da_call),
                        new ForegroundColorSpan(Color.parseColor("#17E6E3")),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (attachment.getHitCallCount() == 3) {
                spanKtvBuilderCall.append(StringUtils.getString(R.string.room_ktv_da_call_series),
                        new ForegroundColorSpan(Color.parseColor("#17E6E3")),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // Movement method set and listener cleared so the two nickname spans get the taps.
            textView.setText(spanKtvBuilderCall.build());
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setOnClickListener(null);
        }

    }


    /**
     * v5麦克风
     */
    private void setV5MicMessage(MessageAdapter.MessageViewHolder holder, ChatRoomMessage chatRoomMessage, TextView textView, boolean ShowName) {

        // Bubble URL from getVipBubblePath; when it is empty the container falls back to the
        // default item background.
        String url = getVipBubblePath(chatRoomMessage);
        View container;
        // The holder's msgContainer is used when a holder is given; otherwise the label's parent
        // view is tried.
        if (holder != null) {
            container = holder.msgContainer;
        } else {
            container = (ViewGroup) textView.getParent();
        }
        // Only a view with id msg_container is restyled, so a parent of another layout is left as
        // it is.
        if (container != null && container.getId() == R.id.msg_container) {
            // Loads the bubble as a nine-patch, with itemBackgroundResource passed as the
            // fallback.
            if (!TextUtils.isEmpty(url)) {
                ImageLoadUtils.loadDian9Tu(container, url,itemBackgroundResource);
            } else {
                // Clearing Glide first cancels any bubble load still pending on this container, so
                // it cannot overwrite the default background set next.
                Glide.with(container).clear(container);
                container.setBackgroundResource(itemBackgroundResource);
            }
        }

        // Message content is the default text; a V5MicAttachment's own content replaces it when
        // present.
        String text = chatRoomMessage.getContent();
        if (chatRoomMessage.getAttachment()!=null && chatRoomMessage.getAttachment() instanceof V5MicAttachment) {
            V5MicAttachment attachment = (V5MicAttachment) chatRoomMessage.getAttachment();
            text = attachment.getContent();
        }
        SpannableBuilder spanBuilder = new SpannableBuilder(textView);
        // appendUserInfo writes the sender part first; ShowName is passed through unchanged and
        // the text follows it.
        appendUserInfo(spanBuilder,chatRoomMessage,true,ShowName);
        spanBuilder.append(text,
                new ForegroundColorSpan(Color.WHITE));
        textView.setText(spanBuilder.build());

    }
}
