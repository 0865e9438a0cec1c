/*
 * Renders chat-room messages as rows of a RecyclerView list. The inner adapter turns each
 * ChatRoomMessage into styled text with SpannableBuilder, sets the row's bubble background and,
 * for emoticon messages, plays a GIF or SVGA animation in the row's face view. Member-entry
 * notifications, room tips and plain text each have their own renderer; most put the sender info
 * from appendUserInfo first, then set the finished text on tvContent. Clickable nicknames post a
 * ShowUserInfoDialog event on RxBus, while welcome and follow buttons call the OnClick listener,
 * mark the message as clicked and re-bind the row so the button is not drawn again. Decoded face
 * animations live in mFaceLruCache, which is shared across binds and keyed by row position.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.face.EmoticonReceiveInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.OriginalDrawStatusClickSpan;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import java.util.List;
import java.util.Map;

public class MessageView extends RelativeLayout {
    /**
     * Decoded face animations keyed by adapter layout position, so re-binding a row at the same
     * position reuses the drawable instead of decoding the SVGA URL again.
     */
    private final LruCache<Integer, SVGADrawable> mFaceLruCache;
    /**
     * Background for ordinary message rows. It is the placeholder while a 9-patch bubble loads and
     * the fallback when the sender has no bubble.
     */
    private int itemBackgroundResource;
    /**
     * Alternate background used for entry notifications in FM-type rooms and for the share and
     * follow room tips.
     */
    private int itemBackgroundResourceAlpha;
    /**
     * Receives welcome and follow button taps. When it is null the buttons are still drawn, but
     * tapping them neither marks the message nor re-binds the row.
     */
    private OnClick onClick;

    /**
     * Adapter for message rows. It is also the click and long-click listener, and some nickname
     * spans forward their taps to its onClick.
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
        private final Context mContext;

        /**
         * Builds the entry line for a member-in notification. holder may be null: the welcome
         * button is then drawn without a tap handler, and the background view is taken from
         * tvContent's parent.
         */
        private void setMsgNotification(ChatRoomMessage chatRoomMessage, TextView tvContent,
                                        MessageAdapter.MessageViewHolder holder, boolean hasMedal) {
            // In LRS rooms nothing is rendered, and tvContent keeps whatever text it already had.
            if (AvRoomDataManager.get().isLRSRoom()) {
                return;
            }
            // The cast assumes the caller routes only notification messages here.
            ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) chatRoomMessage.getAttachment();
            List<String> targetNicks = attachment.getTargetNicks();
            // Only the first target nick is shown, with non-printable characters removed. A null
            // or empty list gives an empty name.
            String targetNickName = targetNicks != null && !targetNicks.isEmpty()
                    ? RegexUtil.getPrintableString(attachment.getTargetNicks().get(0)) : "";
            if (attachment.getType() == NotificationType.ChatRoomMemberIn) {
                // Set to true in the message extension once the welcome button has been tapped,
                // which hides the button on later binds.
                boolean clicked = NobleUtil.getBoolean("clicked", chatRoomMessage);
                JavaUtil.str2int(NobleUtil.getLevel("wealthLevelSeq", chatRoomMessage)).intValue();
                // Selects which sentence is built below. A branch that needs a follower or convene
                // nick that is empty falls through to the generic entry line at the end.
                int fromType = JavaUtil.str2int(NobleUtil.getLevel("fromType", chatRoomMessage));
                JavaUtil.str2int(NobleUtil.getLevel("charmLevelSeq", chatRoomMessage)).intValue();
                String currentUid = NobleUtil.getAccount(chatRoomMessage);
                // Extension map for the sender. The welcome handler writes "clicked" into it and
                // stores it back on the message.
                Map<String, Object> extension = NobleUtil.getExtension(chatRoomMessage, currentUid);
                String conveneNick = NobleUtil.getCarName("convene_nick", chatRoomMessage);
                String followerNick = NobleUtil.getLevel("follower_nick", chatRoomMessage);
                if (!TextUtils.isEmpty(followerNick)) {
                    followerNick = RegexUtil.getPrintableString(followerNick);
                }
                // Sender info goes first, then the entry sentence is appended after it.
                SpannableBuilder spannableBuilder = new SpannableBuilder(tvContent);
                appendUserInfo(spannableBuilder, chatRoomMessage, false, hasMedal);
                // The named branches clear tvContent's own click listener so taps reach the
                // clickable spans, which work through the LinkMovementMethod set at the end.
                if (fromType == 16 && !TextUtils.isEmpty(followerNick)) {
                    tvContent.setOnClickListener(null);
                    String followerUid = NobleUtil.getLevel("follower_uid", chatRoomMessage);
                    // The entering user's nick opens that user's profile through the sender
                    // account, and the follower nick opens the profile for follower_uid.
                    spannableBuilder
                            .append(targetNickName, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(chatRoomMessage.getFromAccount()))
                            .append(" 被 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(followerNick, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(followerUid))
                            .append(" 邀请进入了房间", new ForegroundColorSpan(0x80FFFFFF));
                } else if (fromType == 1 && !TextUtils.isEmpty(followerNick)) {
                    tvContent.setOnClickListener(null);
                    String followerUid = NobleUtil.getLevel("follower_uid", chatRoomMessage);
                    spannableBuilder
                            .append(targetNickName, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(chatRoomMessage.getFromAccount()))
                            .append(" 跟随 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(followerNick, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(followerUid))
                            .append(" 进入房间", new ForegroundColorSpan(0x80FFFFFF));
                } else if (fromType == 2 || fromType == 15 || fromType == 7) {
                    tvContent.setOnClickListener(null);
                    spannableBuilder.append(targetNickName, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(chatRoomMessage.getFromAccount()))
                            .append("进入房间", new ForegroundColorSpan(0x80FFFFFF));
                } else if (fromType == 8) {
                    // Unlike the other branches, this one adds no click span to the nick and
                    // leaves tvContent's click listener as it was.
                    spannableBuilder.append(targetNickName, new ForegroundColorSpan(0xFFFFF580))
                            .append(" 通过游戏匹配", new ForegroundColorSpan(0x80FFFFFF))
                            .append("进入房间", new ForegroundColorSpan(0x80FFFFFF));
                } else if (fromType == 6 && !TextUtils.isEmpty(conveneNick)) {
                    tvContent.setOnClickListener(null);
                    String conveneUid = NobleUtil.getCarName("convene_uid", chatRoomMessage);
                    spannableBuilder
                            .append(targetNickName, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(chatRoomMessage.getFromAccount()))
                            .append(" 接受 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(conveneNick, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(conveneUid))
                            .append(" 的召集令", new ForegroundColorSpan(0x80FFFFFF))
                            .append("进入房间", new ForegroundColorSpan(0x80FFFFFF));
                } else if (fromType == 12 && !TextUtils.isEmpty(followerNick)) {
                    tvContent.setOnClickListener(null);
                    String followerUid = NobleUtil.getLevel("follower_uid", chatRoomMessage);
                    spannableBuilder
                            .append(targetNickName, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(chatRoomMessage.getFromAccount()))
                            .append(" 通过 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(followerNick, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(followerUid))
                            .append(" 的礼物红包进入房间", new ForegroundColorSpan(0x80FFFFFF));
                } else if (fromType == 13 && !TextUtils.isEmpty(followerNick)) {
                    tvContent.setOnClickListener(null);
                    String followerUid = NobleUtil.getLevel("follower_uid", chatRoomMessage);
                    spannableBuilder
                            .append(targetNickName, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(chatRoomMessage.getFromAccount()));
                    spannableBuilder.append(" 跟随 ", new ForegroundColorSpan(0x80FFFFFF))
                            .append(followerNick, new ForegroundColorSpan(0xFFFFF580), new MessageView.OpenUserInfoClickSpan(followerUid))
                            .append(" 的圈子动态", new ForegroundColorSpan(0x80FFFFFF))
                            .append(" 进入房间", new ForegroundColorSpan(0x80FFFFFF));
                } else {
                    // Generic entry line. The nick span forwards the tap to the adapter's onClick
                    // with tvContent instead of opening a profile. For example, fromType 16 with
                    // an empty follower nick ends up here.
                    spannableBuilder
                            .append(targetNickName, new ForegroundColorSpan(0xFFFFF580), new OriginalDrawStatusClickSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    MessageAdapter.this.onClick(tvContent);
                                }
                            })
                            .append(" 进入房间 ", new ForegroundColorSpan(0x80FFFFFF));
                    tvContent.setOnClickListener(null);
                }
                // The welcome button appears only for a room manager, only for someone else's
                // entry, only if it has not been tapped yet, and never in FM or FM-PK rooms.
                if (JavaUtil.str2long(chatRoomMessage.getFromAccount()) != AuthModel.get().getCurrentUid() &&
                        AvRoomDataManager.get().isManager() && !clicked && !AvRoomDataManager.get().isFmAndFmPkRoom()) {
                    if (holder != null) {
                        // On tap, clicked=true is written into the extension before
                        // notifyItemChanged, so the re-bind reads it and leaves the button out.
                        // Then the nick and the numeric uid go to the listener.
                        spannableBuilder.append(getDrawable(R.drawable.room_btn_welcome), getPx(34), getPx(16), v -> {
                            if (onClick != null) {
                                if (extension != null) {
                                    extension.put("clicked", true);
                                    chatRoomMessage.setRemoteExtension(extension);
                                }
                                notifyItemChanged(holder.getAdapterPosition());
                                onClick.onWelcomeClick(targetNickName, JavaUtil.str2long(chatRoomMessage.getFromAccount()));
                            }
                        });
                    } else {
                        // Without a holder there is no adapter position to re-bind, so the button
                        // image is drawn with no tap handler.
                        spannableBuilder.append(getDrawable(R.drawable.room_btn_welcome), getPx(34), getPx(16));
                    }
                    tvContent.setOnClickListener(null);
                }
                // In FM-type rooms the row background comes from the sender's fan-level 9-patch,
                // with the alternate background as placeholder and fallback.
                if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom()
                        || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmAvatarRoom()) {
                    String fmChatRoomTip = NobleUtil.getFMFanLevel(chatRoomMessage);
                    View msgBackground;
                    if (holder == null) {
                        msgBackground = ((ViewGroup) tvContent.getParent());
                    } else {
                        msgBackground = holder.msgContainer;
                    }
                    // The id check limits the change to the message container, so another parent
                    // of tvContent is never repainted.
                    if (msgBackground != null && msgBackground.getId() == R.id.msg_container) {
                        if (!TextUtils.isEmpty(fmChatRoomTip)) {
                            ImageLoadUtils.loadDian9Tu(msgBackground, fmChatRoomTip, itemBackgroundResourceAlpha);
                        } else {
                            // Clearing Glide on the recycled view cancels a bubble load from an
                            // earlier bind, which could otherwise replace this plain background
                            // when it finished.
                            Glide.with(msgBackground).clear(msgBackground);
                            msgBackground.setBackgroundResource(itemBackgroundResourceAlpha);
                        }
                    }
                }

                tvContent.setText(spannableBuilder.build());
                // ClickableSpans receive taps only with a LinkMovementMethod set.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        private void setMsgRoomTip(ChatRoomMessage chatRoomMessage, TextView tvContent,
                                   RoomTipAttachment roomTipAttachment, MessageAdapter.MessageViewHolder holder, boolean hasMedal) {
            try {
                // A blank nick is replaced with one space, so the nick segment always has at least
                // one character.
                if (StringUtils.isEmpty(roomTipAttachment.getNick())) {
                    roomTipAttachment.setNick(" ");
                }
                SpannableBuilder spannableBuilder = new SpannableBuilder(tvContent);
                // Codes 21 and 22 show share and follow-owner lines on the alternate background.
                if (roomTipAttachment.getSecond() == 21) {
                    if (holder != null) {
                        holder.msgContainer.setBackgroundResource(itemBackgroundResourceAlpha);
                    }
                    spannableBuilder.append(roomTipAttachment.getNick(), new ForegroundColorSpan(0xFFFFF580))
                            .append(" 分享了房间", new ForegroundColorSpan(0xFFFFF580));
                } else if (roomTipAttachment.getSecond() == 22) {
                    if (holder != null) {
                        holder.msgContainer.setBackgroundResource(itemBackgroundResourceAlpha);
                    }
                    spannableBuilder.append(roomTipAttachment.getNick(), new ForegroundColorSpan(0xFFFFF580))
                            .append(" 关注了房主", new ForegroundColorSpan(0xFFFFF580));
                } else if (roomTipAttachment.getSecond() == 23) {
                    // The welcome template is split on "用户名称" and the nick is placed between the
                    // first two pieces. For example, "Hi 用户名称, welcome" becomes ["Hi ", ",
                    // welcome"], which renders as "Hi <nick>, welcome". Any third piece is
                    // dropped.
                    String[] msgs = AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeContent().split("用户名称");
                    spannableBuilder.append(AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRobotName() + "：", new ForegroundColorSpan(0x80FFFFFF))
                            .append(msgs != null && msgs.length > 0 ? msgs[0] : "", new ForegroundColorSpan(0xFFFFFFFF))
                            .append(roomTipAttachment.getNick(), new ForegroundColorSpan(0xFFFFFFFF))
                            .append(msgs.length > 1 ? msgs[1] : "", new ForegroundColorSpan(0xFFFFFFFF));
                } else if (roomTipAttachment.getSecond() == 24) {
                    // Code 24 is a welcome tip. Tapping the welcomer's nick passes the span's
                    // widget to the adapter's onClick.
                    spannableBuilder.append(roomTipAttachment.nick, new ForegroundColorSpan(0x80FFFFFF), new OriginalDrawStatusClickSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            MessageAdapter.this.onClick(widget);
                        }
                    });

                    spannableBuilder.append("欢迎", new ForegroundColorSpan(0xFFFFF580))
                            .append(roomTipAttachment.targetNick, new ForegroundColorSpan(0x80FFFFFF))
                            .append(roomTipAttachment.welcome, new ForegroundColorSpan(0xFFFFF580));

                    // The follow button is drawn only before the first tap, and only when the
                    // current user is neither the welcomer (uid) nor the welcomed user
                    // (targetUid).
                    if (!roomTipAttachment.clicked && roomTipAttachment.uid != AuthModel.get().getCurrentUid() && roomTipAttachment.targetUid != AuthModel.get().getCurrentUid()) {
                        if (holder != null) {
                            // The tap sets clicked on the attachment object, not in a message
                            // extension, re-binds the row without the button, and reports the
                            // welcomer's uid.
                            spannableBuilder.append(getDrawable(R.drawable.room_btn_follow), getPx(45), getPx(16), v -> {
                                if (onClick != null) {
                                    roomTipAttachment.clicked = true;
                                    notifyItemChanged(holder.getAdapterPosition());
                                    onClick.onFollowClick(roomTipAttachment.uid);
                                }
                            });
                        } else {
                            spannableBuilder.append(getDrawable(R.drawable.room_btn_follow), getPx(45), getPx(16));
                        }
                    }
                    tvContent.setOnClickListener(null);
                    tvContent.setMovementMethod(new LinkMovementMethod());
                } else if (roomTipAttachment.getSecond() == 25) {
                    if (holder != null) {
                        holder.msgContainer.setBackground(null);
                        holder.msgContainer.setPadding(0, 0, 0, 0);
                    }
                } else if (roomTipAttachment.getSecond() == 26) {
                    // Code 26 renders only when room info exists and a target nick is present.
                    // Every "@用户名称" in the remark becomes "@" followed by the nick.
                    if (AvRoomDataManager.get().mCurrentRoomInfo != null && !TextUtils.isEmpty(roomTipAttachment.targetNick)) {
                        String welcomeRemark = AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRemark();
                        spannableBuilder.append(AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRobotName() + ":\n" + welcomeRemark.replace("@用户名称", "@" + roomTipAttachment.targetNick)
                                , new ForegroundColorSpan(0xFFFFF580));
                    }
                } else if (roomTipAttachment.getSecond() == 27) {
                    roomTipAttachment.getTargetUid();
                    String content = RegexUtil.getPrintableString(roomTipAttachment.getContent());
                    String targetNickName = RegexUtil.getPrintableString(roomTipAttachment.getTargetNick());

                    // Code 27 is an @-mention message. Its background follows the same bubble rule
                    // as setMsgText, except the id check applies only when a bubble is present.
                    String bubbleRes = getVipBubblePath(chatRoomMessage);
                    View msgBackground;
                    if (holder != null) {
                        msgBackground = holder.msgContainer;
                    } else {
                        msgBackground = (ViewGroup) tvContent.getParent();
                    }
                    if (msgBackground != null) {
                        if (!TextUtils.isEmpty(bubbleRes) && msgBackground.getId() == R.id.msg_container) {
                            ImageLoadUtils.loadDian9Tu(msgBackground, bubbleRes, itemBackgroundResource);
                        } else {
                            Glide.with(msgBackground).clear(msgBackground);
                            msgBackground.setBackgroundResource(itemBackgroundResource);
                        }
                    }
                    appendUserInfo(spannableBuilder, chatRoomMessage, true, hasMedal);
                    // The builder length after the user info is the offset where the content
                    // starts. For example, with 10 characters of user info and content "hi @Bob",
                    // indexOf gives 3, so the highlight covers 13 to 17.
                    int start = spannableBuilder.builder.length();
                    spannableBuilder.append(content, new ForegroundColorSpan(0xFFFFFFFF));
                    // highlight the "@nick" mention inside the content
                    String atUidSpan = "@" + targetNickName;
                    // Only the first occurrence of the mention is highlighted. -1 means none, and
                    // no span is added.
                    int atUidStart = content.indexOf(atUidSpan);
                    if (atUidStart >= 0) {
                        atUidStart += start;
                    }
                    if (atUidStart >= 0) {
                        spannableBuilder.builder.setSpan(new ForegroundColorSpan(0xFF62D9C2), atUidStart, atUidStart + atUidSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                }
                tvContent.setText(spannableBuilder.build());

            } catch (Exception e) {
            }

        }

        /**
         * Renders an emoticon message as text plus an animation. It needs a non-null holder, and
         * unlike setMsgText it keeps the current background when the sender has no bubble.
         */
        private void setMsgFace(MessageAdapter.MessageViewHolder holder, ChatRoomMessage chatRoomMessage, EmoticonAttachment emoticonAttachment) {
            EmoticonReceiveInfo receiveInfo = emoticonAttachment.receiveInfo;
            TextView tvContent = holder.tvContent;
            ViewGroup view = holder.msgContainer;
            String bubbleRes = getVipBubblePath(chatRoomMessage);
            if (!TextUtils.isEmpty(bubbleRes)) {
                ImageLoadUtils.loadDian9Tu(view, bubbleRes, itemBackgroundResource);
            }
            tvContent.setTextColor(0xFFFFFFFF);
            SpannableBuilder spannableBuilder = new SpannableBuilder(tvContent);
            // Uses the two-argument appendUserInfo, not the overload with the extra flag and medal
            // arguments.
            appendUserInfo(spannableBuilder, chatRoomMessage);

            spannableBuilder.append(chatRoomMessage.getContent(), new ForegroundColorSpan(0xFFFFFFFF));
            tvContent.setText(spannableBuilder.build());
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            SVGAImageView ivFace = holder.ivFace;
            ivFace.setVisibility(View.VISIBLE);
            ivFace.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // Type 2 shows the static result image directly. Other types play the gift animation,
            // as a GIF or as SVGA.
            if (receiveInfo.type == 2) {
                showResultPic(ivFace, receiveInfo.resultPic);
            } else {
                if (receiveInfo.isGif) {
                    ImageLoadUtils.loadGif(mContext, receiveInfo.giftPic, ivFace, null);
                } else {
                    // The layout position is the cache key for the decoded SVGA.
                    faceAnimation(holder.getLayoutPosition(), ivFace, receiveInfo.giftPic, receiveInfo.resultPic);
                }
            }
        }

        /**
         * Plays the SVGA at giftPic, or falls back to resultPic when there is no animation URL. A
         * cached drawable for the position starts at once; otherwise the URL is decoded
         * asynchronously and the result is cached.
         */
        private void faceAnimation(int position, SVGAImageView ivFace, String giftPic, String resultPic) {
            if (ivFace == null) {
                return;
            }
            // Tags the view with the URL it is being asked to show.
            ivFace.setTag(R.id.iv_face, giftPic);
            // Clears the previous drawable so a recycled row does not show an old animation while
            // decoding.
            ivFace.setImageDrawable(null);
            if (TextUtils.isEmpty(giftPic)) {
                if (!TextUtils.isEmpty(resultPic)) {
                    showResultPic(ivFace, resultPic);
                }
                return;
            }
            // A cache hit for this position skips decoding entirely.
            SVGADrawable drawable = mFaceLruCache.get(position);
            if (drawable != null) {
                ivFace.setImageDrawable(drawable);
                ivFace.setLoops(-1);
                ivFace.startAnimation();
                return;
            }
            // The subscriber caches the decoded drawable under the position and starts it looping
            // on ivFace.
            SvgaParserUtil.decodeFromURL(giftPic)
                    .subscribe(svgaVideoEntity -> {
                        SVGADrawable drawable1 = new SVGADrawable(svgaVideoEntity);
                        mFaceLruCache.put(position, drawable1);
                        ivFace.setImageDrawable(drawable1);
                        ivFace.setLoops(-1);
                        ivFace.startAnimation();
                    });
        }

        /**
         * Shows a static image in the face view. An empty URL does nothing and leaves the current
         * drawable as it is.
         */
        private void showResultPic(SVGAImageView ivFace, String resultPic) {
            if (TextUtils.isEmpty(resultPic)) {
                return;
            }
            ImageLoadUtils.loadImage(ivFace, resultPic);
            // Stops any running SVGA animation so it does not keep drawing over the loaded image.
            ivFace.stopAnimation();
        }

        /**
         * Renders a plain text message: bubble or default background, then sender info, then the
         * content in white.
         */
        private void setMsgText(MessageViewHolder holder, ChatRoomMessage chatRoomMessage, TextView tvContent, boolean hasMedal) {
            String bubbleRes = getVipBubblePath(chatRoomMessage);
            View msgBackground;
            if (holder != null) {
                msgBackground = holder.msgContainer;
            } else {
                msgBackground = (ViewGroup) tvContent.getParent();
            }
            // Background changes are limited to the message container. A missing bubble clears
            // pending Glide loads before the default background is applied.
            if (msgBackground != null && msgBackground.getId() == R.id.msg_container) {
                if (!TextUtils.isEmpty(bubbleRes)) {
                    ImageLoadUtils.loadDian9Tu(msgBackground, bubbleRes, itemBackgroundResource);
                } else {
                    Glide.with(msgBackground).clear(msgBackground);
                    msgBackground.setBackgroundResource(itemBackgroundResource);
                }
            }
            SpannableBuilder spannableBuilder = new SpannableBuilder(tvContent);
            appendUserInfo(spannableBuilder, chatRoomMessage, true, hasMedal);
            spannableBuilder.append(chatRoomMessage.getContent(), new ForegroundColorSpan(0xFFFFFFFF));
            tvContent.setText(spannableBuilder.build());
        }


        /**
         * Row views. The item root itself is the message container.
         */
        class MessageViewHolder extends RecyclerView.ViewHolder {
            private final ViewGroup msgContainer;
            private final TextView tvContent;
            private final SVGAImageView ivNamePlate;
            private final ImageView ivVip;
            private final SVGAImageView ivFace;

            public MessageViewHolder(View itemView) {
                super(itemView);
                msgContainer = (ViewGroup) itemView;
                tvContent = itemView.findViewById(R.id.tv_content);
                ivNamePlate = itemView.findViewById(R.id.iv_name_plate);
                ivVip = itemView.findViewById(R.id.iv_vip);
                ivFace = itemView.findViewById(R.id.iv_face);
                // Stores the name plate and VIP views on tvContent, so code that holds only the
                // TextView (the holder-null paths) can reach them.
                tvContent.setTag(R.id.iv_name_plate, ivNamePlate);
                tvContent.setTag(R.id.iv_vip, ivVip);
            }
        }
    }

    /**
     * Nickname span that opens a user's profile. The long constructor turns a numeric uid into the
     * account string.
     */
    private static class OpenUserInfoClickSpan extends ClickableSpan {
        String account;

        public OpenUserInfoClickSpan(String uid) {
            this.account = uid;
        }

        public OpenUserInfoClickSpan(long uid) {
            this.account = String.valueOf(uid);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Rapid repeat taps are ignored, so one tap posts at most one dialog event.
            if (!ViewUtils.isFastDoubleClick()) {
                RxBus.get().post(new ShowUserInfoDialog(account, -2));
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Removes ClickableSpan's default underline. The span colour comes from the
            // ForegroundColorSpan appended with it.
            ds.setUnderlineText(false);
        }
    }
}
