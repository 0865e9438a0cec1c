/*
 * Turns chat-room messages carrying custom attachments into styled, sometimes clickable, lines of
 * text for a message list. MessageView holds the Context used to resolve colours and an optional
 * OnClick listener. Its inner MessageAdapter has one private helper per notice kind. Each helper
 * casts the message attachment to the type it expects, fills a SpannableBuilder bound to the
 * target TextView with coloured segments, and writes the result back. Clickable spans go two ways:
 * to RxBus as a ShowUserInfoDialog event, or to MessageView's OnClick.onPkResult.
 * LinkMovementMethod must be installed for those spans to receive taps.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.im.custom.bean.FmLiveBackAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomAuthorWishAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LivePauseForAudienceAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardMicroAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardOpenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSysMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSystemNotificationAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.TeamPkAddTimeAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.OriginalDrawStatusClickSpan;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MessageView extends RelativeLayout {

    /**
     * Used only to resolve colour resources in the live pause and resume helpers.
     */
    private Context context;
    /**
     * Listener for the "view details" spans on PK results; it may be null, so every span checks it
     * at tap time rather than at build time.
     */
    private OnClick onClick;

    /**
     * Span that opens a user profile. A tap posts an event on the RxBus instead of calling into a
     * screen directly, so the span holds nothing but the account string.
     */
    private static class OpenUserInfoClickSpan extends ClickableSpan {
        String account;

        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }

        /**
         * Numeric uids are stored as their decimal string, so both constructors produce the same
         * event payload.
         */
        public OpenUserInfoClickSpan(long account) {
            this.account = String.valueOf(account);
        }

        @Override
        public void onClick(View widget) {
            // Taps that isFastDoubleClick reports as repeats are dropped, so a double tap posts
            // only one event.
            if (ViewUtils.isFastDoubleClick()) {
                return;
            }
            // The second argument is passed as -2 unchanged; whoever subscribes to
            // ShowUserInfoDialog decides what it means.
            RxBus.get().post(new ShowUserInfoDialog(account, -2));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Overrides ClickableSpan's default drawing without calling super. This keeps the link
            // colour and underline off, so the text colour comes from the ForegroundColorSpan
            // appended with it.
            ds.setUnderlineText(false);
        }
    }

    /**
     * RecyclerView的Adapter
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

        /**
         * addTime is divided by 60 and then by 1000 with long integer division, which treats it as
         * milliseconds and truncates to whole minutes. For example, 150000 becomes 2, and anything
         * under 60000 shows as 0.
         */
        private void setPkAddTimeMsg(ChatRoomMessage message, TextView tvContent) {
            TeamPkAddTimeAttachment pkAttachment = (TeamPkAddTimeAttachment) message.getAttachment();
            SpannableBuilder msg = new SpannableBuilder(tvContent);
            msg
                    .append(pkAttachment.nick, new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                    .append("对本轮团战延长" + pkAttachment.addTime / 60L / 1000L + "分钟");
            tvContent.setText(msg.build());
        }

        /**
         * Start and cancel notices read the operator nick from roomPkInfo.getOperUser(). The
         * attachment must be a PkAttachment whose room info and operator are present.
         */
        private void setPkStartMsg(ChatRoomMessage message, TextView tvContent) {
            PkAttachment pkAttachment = (PkAttachment) message.getAttachment();
            SpannableBuilder msg = new SpannableBuilder(tvContent);
            msg
                    .append(pkAttachment.roomPkInfo.getOperUser().getNick(), new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                    .append("开启团战pk");
            tvContent.setText(msg.build());
        }

        private void setPkCancelMsg(ChatRoomMessage message, TextView tvContent) {
            PkAttachment pkAttachment = (PkAttachment) message.getAttachment();
            SpannableBuilder msg = new SpannableBuilder(tvContent);
            msg
                    .append(pkAttachment.roomPkInfo.getOperUser().getNick(), new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                    .append("结束了本轮团战");
            tvContent.setText(msg.build());
        }

        /**
         * Shows the attachment's message text in the highlight colour after passing it through
         * RegexUtil.getPrintableString.
         */
        private void setChangGameRoomMsg(TextView tvContent, ChatRoomMessage message) {
            RoomInfoAttachment roomInfo = (RoomInfoAttachment) message.getAttachment();
            SpannableBuilder content = new SpannableBuilder(tvContent);
            content.append(RegexUtil.getPrintableString(roomInfo.getMsg()), new ForegroundColorSpan(Color.rgb(255, 245, 128)));
            tvContent.setText(content.build());
        }

        private void setRoomGameSystemMsg(TextView tvContent, ChatRoomMessage message) {
            RoomSystemNotificationAttachment roomInfo = (RoomSystemNotificationAttachment) message.getAttachment();
            SpannableBuilder content = new SpannableBuilder(tvContent);
            content.append(RegexUtil.getPrintableString(roomInfo.getMsg()), new ForegroundColorSpan(Color.rgb(255, 245, 128)));
            tvContent.setText(content.build());
        }


        /**
         * The wording comes from the current room's isCloseSendScreen flag at bind time, not from
         * the message. True shows the "mute enabled" text and false the "mute disabled" text. When
         * there is no current room info, nothing is written.
         */
        private void setChangSendScreenRoomMsg(TextView tvContent, ChatRoomMessage message) {
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                SpannableBuilder content = new SpannableBuilder(tvContent);
                if (AvRoomDataManager.get().mCurrentRoomInfo.isCloseSendScreen()) {
                    content.append("管理员已开启公屏禁言", new ForegroundColorSpan(Color.WHITE));
                } else {
                    content.append("管理员已关闭公屏禁言", new ForegroundColorSpan(Color.WHITE));
                }
                tvContent.setText(content.build());
            }
        }

        private void setRoomGuardOpen(ChatRoomMessage message, TextView tvContent) {
            RoomGuardOpenAttachment attachment = (RoomGuardOpenAttachment) message.getAttachment();
            SpannableBuilder msg = new SpannableBuilder(tvContent);
            msg
                    .append("恭喜", new ForegroundColorSpan(Color.WHITE))
                    .append(attachment.getNick(), new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                    .append(String.format("成功%1$s了%2$s！\n离主播的距离又更近一步了！", attachment.getOperatorType() == 1 ? "开通" : "续费", attachment.getGuardName())
                            , new ForegroundColorSpan(Color.WHITE)
                    );
            tvContent.setText(msg.build());
            // A new LinkMovementMethod is installed here even though no span in this text is
            // clickable.
            tvContent.setMovementMethod(new LinkMovementMethod());  // 实现超链接点击的必要方法
        }

        private void setFmRoomLivePause(ChatRoomMessage message, TextView tvContent) {
            LivePauseForAudienceAttachment attachment = (LivePauseForAudienceAttachment) message.getAttachment();
            // Both live pause and live resume set the whole TextView's colour rather than a span.
            // That colour stays on the view until another helper changes it.
            tvContent.setTextColor(ContextCompat.getColor(MessageView.this.context, R.color.color_16d8b0));
            tvContent.setText(attachment.getMsg());
        }

        private void setFmRoomLiveResume(ChatRoomMessage message, TextView tvContent) {
            FmLiveBackAttachment attachment = (FmLiveBackAttachment) message.getAttachment();
            tvContent.setTextColor(ContextCompat.getColor(MessageView.this.context, R.color.color_16d8b0));
            tvContent.setText(attachment.getMsg());
        }

        private void setFmWishFinish(ChatRoomMessage message, TextView tvContent) {
            // Returns before touching the view if the attachment is missing or of another type, so
            // the TextView keeps its previous text.
            if (message.getAttachment() == null || !(message.getAttachment() instanceof FmRoomAuthorWishAttachment)) {
                return;
            }
            FmRoomAuthorWishAttachment attachment = (FmRoomAuthorWishAttachment) message.getAttachment();
            SpannableBuilder msg = new SpannableBuilder(tvContent);
            msg.append("感谢 ");

            // The nick is appended only when non-empty. The total count is appended whenever the
            // wish bean exists, so a missing nick still yields the count phrase.
            if (attachment.getAuthorWishBean() != null && !TextUtils.isEmpty(attachment.getAuthorWishBean().getNick())) {
                msg.append(attachment.getAuthorWishBean().getNick(), new ForegroundColorSpan(Color.rgb(255, 245, 128)));
            }
            if (attachment.getAuthorWishBean() != null) {
                msg.append(" 等" + attachment.getAuthorWishBean().getTotal() + "人");
            }
            msg.append("助力主播达成礼物心愿");
            // Passes SpannableBuilder's builder field directly instead of calling build().
            tvContent.setText(msg.builder);

        }

        private void setRoomGuardMicro(ChatRoomMessage message, TextView tvContent) {
            RoomGuardMicroAttachment attachment = (RoomGuardMicroAttachment) message.getAttachment();
            String nick = attachment.getNick();
            SpannableBuilder msg = new SpannableBuilder(tvContent);
            // appendUserInfo writes its prefix into msg before the nick. The two boolean flags are
            // passed as shown here.
            appendUserInfo(msg, message, false, true);
            msg
                    .append(nick, new ForegroundColorSpan(Color.rgb(255, 245, 128)),
                            new OriginalDrawStatusClickSpan() {
                                @Override
                                public void onClick(View widget) {
                                    // Tapping the nick forwards to the adapter's own
                                    // View.OnClickListener with the TextView as the clicked view.
                                    MessageAdapter.this.onClick(tvContent);
                                }
                            }

                    )
                    .append(String.format(Locale.getDefault(), " %1$s了%2$s守护位 ", attachment.isUpMicro() ? "上" : "下", attachment.getGuardType() == 0 ? "黄金" : "白银"), new ForegroundColorSpan(Color.WHITE));
            // Clears any row-level click listener left on this TextView, so only the nick span
            // responds to taps.
            tvContent.setOnClickListener(null);
            tvContent.setText(msg.build());
            // Without a movement method the nick span would draw but not respond to taps.
            tvContent.setMovementMethod(new LinkMovementMethod());  // 实现超链接点击的必要方法

        }


        private void setRedPacketMsg(ChatRoomMessage message, TextView tvContent) {
            OpenRedPacketAttachment attachment = (OpenRedPacketAttachment) message.getAttachment();
            SpannableBuilder msg = new SpannableBuilder(tvContent);
            msg
                    .append(attachment.nick, new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                    .append(" 打开红包领取了 ", new ForegroundColorSpan(Color.WHITE))
                    .append(attachment.goldNum + "星币", new ForegroundColorSpan(Color.rgb(255, 245, 128)));
            tvContent.setText(msg.build());
        }


        private void sendGiftRedPacketMsg(ChatRoomMessage message, TextView tvContent) {

            try {
                GiftRedPacketAttachment attachment = (GiftRedPacketAttachment) message.getAttachment();
                GiftRedPacketInfo mInfo = attachment.getMInfo();
                // Nothing is shown when the gift info is missing, or when the gift package is
                // missing outside a license room.
                if (null == mInfo || (null == attachment.getMInfo().getGiftPackageVo() && !AvRoomDataManager.get().isLicenseRoom())) {
                    return;
                }
                SpannableBuilder msg = new SpannableBuilder(tvContent);
                msg
                        .append(mInfo.getSendNick(), new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                        .append(" 在本直播间发送了价值 ", new ForegroundColorSpan(Color.rgb(125, 255, 250)))
                        .append(attachment.getMInfo().getGiftPackageVo().getPlatformValue() + "星币", new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                        .append("的礼物红包，老板大气！", new ForegroundColorSpan(Color.rgb(125, 255, 250)));
                tvContent.setText(msg.build());
            } catch (Exception exception) {
            }


        }

        /**
         * Vote types 3 and 4 use the promoter path: 4 takes the popularity wording and 3 the gift
         * wording. All other types use the winner path, where type 2 takes the popularity-count
         * wording and everything else the coin-gift wording.
         */
        private void setPkEndMsg(ChatRoomMessage message, TextView tvContent) {
            PkAttachment pkAttachment = (PkAttachment) message.getAttachment();
            List<String> promoters = pkAttachment.roomPkInfo.getPromoters();
            // Clears the row listener and installs a movement method up front, because several
            // branches below append clickable spans.
            tvContent.setOnClickListener(null);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            if (pkAttachment.roomPkInfo.getVoteType() == 3 || pkAttachment.roomPkInfo.getVoteType() == 4) {
                if (ListUtils.isListEmpty(promoters) && (pkAttachment.roomPkInfo.getVoteType() == 3 || pkAttachment.roomPkInfo.getVoteType() == 4)) {
                    // With no promoters, the team scores are summed. For example, teams scoring 0
                    // and 0 give 0, and the round is reported as invalid because nobody voted.
                    long totalScore = 0;
                    for (RoomPkInfo.PkTeamsBean pkTeam : pkAttachment.roomPkInfo.getPkTeams()) {
                        totalScore += pkTeam.getScore();
                    }
                    if (totalScore == 0) {
                        SpannableBuilder msg = new SpannableBuilder(tvContent);
                        msg.append(pkAttachment.roomPkInfo.getVoteType() == 4 ? "由于无人参与投票，本轮人气投票PK结果无效" : "由于无人参与投票，本轮礼物投票PK结果无效");
                        tvContent.setText(msg.build());
                        return;
                    }
                }
                // Type 3 with no promoters and a nonzero score reports that nobody advanced. Type
                // 4 in that state falls through, and since the next block needs a non-empty list,
                // no text is written.
                if (ListUtils.isListEmpty(promoters) && pkAttachment.roomPkInfo.getVoteType() == 3) {
                    SpannableBuilder msg = new SpannableBuilder(tvContent);
                    msg.append("本轮礼物投票PK无人晋级");
                    tvContent.setText(msg.build());
                    return;
                }


                SpannableBuilder msg = new SpannableBuilder(tvContent);
                if (ListUtils.isListNonEmpty(promoters)) {
                    msg.append("恭喜");
                    // The counter caps how many names are listed. Names are written while it runs
                    // 0 to 3, so at most four appear.
                    int fixedNumbersOfDisplay = 0;
                    int fixedNumbersOfDisplaySize = 3;
                    for (String id : promoters) {
                        // The last name gets no separator. It is either the fourth shown or the
                        // one at the end of the list. indexOf finds the first occurrence, so a
                        // repeated id is judged by its first position.
                        boolean isFinally = fixedNumbersOfDisplay == fixedNumbersOfDisplaySize || promoters.indexOf(id) == promoters.size() - 1;
                        // Every team whose id equals the promoter id is appended, linked to the
                        // profile of that team's first member. A promoter id that matches no team
                        // adds nothing.
                        for (RoomPkInfo.PkTeamsBean pkTeam : pkAttachment.roomPkInfo.getPkTeams()) {
                            if (Objects.equals(pkTeam.getTeamId(), id)) {
                                String teamName = pkTeam.getTeamMembers().get(0).getNick();
                                long temUid = pkTeam.getTeamMembers().get(0).getUid();
                                msg.append(teamName + (isFinally ? "" : "、"), new ForegroundColorSpan(Color.rgb(255, 245, 128)), new OpenUserInfoClickSpan(temUid));
                            }
                        }
                        // With six promoters, names at indices 0 to 3 are written and the loop
                        // stops once the counter reaches 3. With two promoters, the loop stops
                        // after index 1 because it is last.
                        if (isFinally) {
                            break;
                        }
                        fixedNumbersOfDisplay++;
                    }

                    // More than four promoters means some were not listed, so the "and other
                    // users" wording is used. Exactly four are all shown and take the plain
                    // wording.
                    if (promoters.size() > 4) {
                        msg.append(pkAttachment.roomPkInfo.getVoteType() == 4 ? " 等用户在刚刚结束的人气投票PK中成功晋级 " : " 等用户在刚刚结束的礼物投票PK中成功晋级 ");
                        // The details link colour depends on whether the room is a video chat
                        // room. Either way, a tap hands the whole roomPkInfo to onPkResult.
                        msg.append("点击查看详情 >", AvRoomDataManager.get().isVideoChatRoom() ? new ForegroundColorSpan(Color.rgb(255, 92, 157)) : new ForegroundColorSpan(Color.rgb(255, 245, 128)), new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (MessageView.this.onClick != null) {
                                    MessageView.this.onClick.onPkResult(pkAttachment.roomPkInfo);
                                }
                            }
                        });
                    } else {
                        msg.append(pkAttachment.roomPkInfo.getVoteType() == 4 ? " 在刚刚结束的人气投票PK中成功晋级 " : " 在刚刚结束的礼物投票PK中成功晋级 ");
                        msg.append("点击查看详情 >", AvRoomDataManager.get().isVideoChatRoom() ? new ForegroundColorSpan(Color.rgb(255, 92, 157)) : new ForegroundColorSpan(Color.rgb(255, 245, 128)), new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (MessageView.this.onClick != null) {
                                    MessageView.this.onClick.onPkResult(pkAttachment.roomPkInfo);
                                }
                            }
                        });
                    }
                    tvContent.setText(msg.build());

                }
            } else {
                String winUserNick = "";
                // Takes the first member's nick from the team whose id equals the winner. If
                // several match, the last one wins, and if none match the nick stays empty.
                for (RoomPkInfo.PkTeamsBean pk : pkAttachment.roomPkInfo.getPkTeams()) {
                    if (pk.getTeamId().equals(pkAttachment.roomPkInfo.getWinner())) {
                        winUserNick = pk.getTeamMembers().get(0).getNick();
                    }
                }
                // A result of zero from PkModel.getMax is treated as "no votes", and it is checked
                // before the winner nick.
                int voteCount = PkModel.getMax(pkAttachment.roomPkInfo);
                if (TextUtils.isEmpty(winUserNick) || voteCount == 0) {
                    if (voteCount == 0) {
                        SpannableBuilder msg = new SpannableBuilder(tvContent);
                        msg
                                .append("由于无人参与投票，本轮" + (pkAttachment.roomPkInfo.getVoteType() == 2 ? "人气票数" : "星币礼物") + "PK结果无效", new ForegroundColorSpan(Color.WHITE));
                        tvContent.setText(msg.build());
                    } else {
                        // A tie uses teams 0 and 1, so this branch expects at least two teams,
                        // each with at least one member.
                        String leftUserNick = pkAttachment.roomPkInfo.getPkTeams().get(0).getTeamMembers().get(0).getNick();
                        String rightUserNick = pkAttachment.roomPkInfo.getPkTeams().get(1).getTeamMembers().get(0).getNick();
                        SpannableBuilder msg = new SpannableBuilder(tvContent);
                        msg
                                .append(RegexUtil.getPrintableString(leftUserNick), new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                                .append("与")
                                .append(rightUserNick, new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                                .append("在刚刚结束的" + (pkAttachment.roomPkInfo.getVoteType() == 2 ? "人气票数" : "星币礼物") + "PK中势均力敌，战成平手", new ForegroundColorSpan(Color.WHITE));
                        // The two branches differ only in the link colour, chosen by
                        // isVideoChatRoom.
                        if (AvRoomDataManager.get().isVideoChatRoom()) {
                            msg.append("点击查看详情 >", new ForegroundColorSpan(Color.rgb(255, 92, 157)), new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    if (MessageView.this.onClick != null) {
                                        MessageView.this.onClick.onPkResult(pkAttachment.roomPkInfo);
                                    }
                                }
                            });
                        } else {
                            msg.append("点击查看详情 >", new ForegroundColorSpan(Color.rgb(255, 245, 128)), new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    if (MessageView.this.onClick != null) {
                                        MessageView.this.onClick.onPkResult(pkAttachment.roomPkInfo);
                                    }
                                }
                            });
                        }
                        tvContent.setText(msg.build());
                    }
                } else {
                    SpannableBuilder msg = new SpannableBuilder(tvContent);
                    // Exactly two teams give the "victory" wording, and any other team count gives
                    // "first place".
                    msg.append("恭喜", new ForegroundColorSpan(Color.WHITE)).append(winUserNick, new ForegroundColorSpan(Color.rgb(255, 245, 128))).append("在刚刚结束的" + (pkAttachment.roomPkInfo.getVoteType() == 2 ? "人气票数" : "星币礼物") + "PK中取得" + (pkAttachment.roomPkInfo.getPkTeams().size() == 2 ? "胜利" : "了第一名"), new ForegroundColorSpan(Color.WHITE));
                    if (AvRoomDataManager.get().isVideoChatRoom()) {
                        msg.append("点击查看详情 >", new ForegroundColorSpan(Color.rgb(255, 92, 157)), new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (MessageView.this.onClick != null) {
                                    MessageView.this.onClick.onPkResult(pkAttachment.roomPkInfo);
                                }
                            }
                        });
                    } else {
                        msg.append("点击查看详情 >", new ForegroundColorSpan(Color.rgb(255, 245, 128)), new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (MessageView.this.onClick != null) {
                                    MessageView.this.onClick.onPkResult(pkAttachment.roomPkInfo);
                                }
                            }
                        });
                    }
                    tvContent.setText(msg.build());
                }
            }
        }

        /**
         * Shows the system message text in the highlight colour after passing it through
         * RegexUtil.getPrintableString.
         */
        private void setRoomSysMsg(ChatRoomMessage message, TextView tvContent) {
            RoomSysMsgAttachment attachment = (RoomSysMsgAttachment) message.getAttachment();
            SpannableBuilder msg = new SpannableBuilder(tvContent);
            msg.append(RegexUtil.getPrintableString(attachment.getMsg()), new ForegroundColorSpan(Color.rgb(255, 245, 128)));
            tvContent.setText(msg.build());
        }

        /**
         * The start and end notices use fixed text and read nothing from the message; only the
         * event wording differs.
         */
        private void setCarActMsg(TextView tvMsg) {
            String type = " 招财猫活动开始";
            SpannableBuilder msg = new SpannableBuilder(tvMsg);
            msg.append(" 通知：", new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                    .append(type, new ForegroundColorSpan(Color.WHITE));
            tvMsg.setText(msg.build());
        }

        private void setCarActEndMsg(TextView tvMsg) {
            String type = " 招财猫活动结束";
            SpannableBuilder msg = new SpannableBuilder(tvMsg);
            msg.append(" 通知：", new ForegroundColorSpan(Color.rgb(255, 245, 128)))
                    .append(type, new ForegroundColorSpan(Color.WHITE));
            tvMsg.setText(msg.build());
        }


    }

}
