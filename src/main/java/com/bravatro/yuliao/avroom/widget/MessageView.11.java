/*
 * Renders chat-room message rows, each bound from one kind of attachment: an "all gifts sent"
 * notice, a song request card, and several LRS game rows (a tip or judge line, an end-of-game
 * result table and a player chat line). MessageView is a RelativeLayout that holds MessageAdapter,
 * whose nested view holders each expose an onBind that fills the views from a single attachment.
 * The holders only read room and user state from AuthModel and AvRoomDataManager. They never act
 * on a tap themselves: user taps become ShowUserInfoDialog events posted on RxBus, or open
 * RoomSongOrderActivity.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.LRSGameOverInfo;
import com.bravatro.xchat_android_core.bean.LRSInfo;
import com.bravatro.xchat_android_core.bean.RoomLRSGameOverAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSMsgAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSMsgInfo;
import com.bravatro.xchat_android_core.bean.RoomLRSPublicScreenMsgAttachment;
import com.bravatro.xchat_android_core.bean.RoomLRSPublicScreenMsgInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.gift.bean.AllSendGiftInfo;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGiftAllSendMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SongAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.songorder.Song;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.SpannableStringUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.songorder.activity.RoomSongOrderActivity;
import com.bravatro.yuliao.utils.span.GlideImageSpan;
import com.bravatro.yuliao.utils.span.HighlightSpan;
import com.bravatro.yuliao.utils.span.SpanUtilsKt;

import java.util.ArrayList;

public class MessageView extends RelativeLayout {

    private OnClick onClick;

    /**
     * Each nested holder class pairs with one attachment type, and the adapter hands that
     * attachment to the holder's onBind. Holders are recycled, so each onBind must reset every
     * view it may have changed before.
     */
    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
        /**
         * Context used to start the song-order screen when the room is a singing room; the other
         * branch uses the enclosing view's getContext().
         */
        private final Context mContext;

        class RoomGiftAllSendMsgViewHolder extends RecyclerView.ViewHolder {
            private final AppCompatTextView tvContent;

            public RoomGiftAllSendMsgViewHolder(View itemView) {
                super(itemView);

                tvContent = (AppCompatTextView) itemView.findViewById(R.id.tvContent);
            }

            /**
             * Builds one styled line: the sender's nick, fixed text, the receiver's nick and more
             * fixed text, then a segment per gift and finally the total price. For two gifts A (2
             * pieces, price 10) and B (1 piece, price 5) the tail reads
             * "[icon]Ax2(10),[icon]Bx1(5)," and then the total. Every gift segment, the last one
             * included, ends with a white comma. An empty gift list puts the total straight after
             * the fixed text.
             */
            public void onBind(RoomGiftAllSendMsgAttachment data) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

                SpanUtilsKt.addSpan(spannableStringBuilder, data.getFromNickname(), new HighlightSpan(Color.parseColor("#FFF495")));
                spannableStringBuilder.append(" 打赏 ");
                SpanUtilsKt.addSpan(spannableStringBuilder, data.getToNickname(), new HighlightSpan(Color.parseColor("#FFF495")));
                spannableStringBuilder.append(" 背包全部礼物 ");

                for (AllSendGiftInfo giftInfo : data.getList()) {
                    // The gift image span is attached to a single "1" character, with its drawable
                    // sized 18dp square (54px at density 3).
                    SpanUtilsKt.addSpan(spannableStringBuilder, "1", new GlideImageSpan(tvContent, giftInfo.getGiftUrl()).setDrawableSize(SizeUtils.dp2px(18), SizeUtils.dp2px(18)));
                    SpanUtilsKt.addSpan(spannableStringBuilder, giftInfo.getGiftName() + "x" + giftInfo.getGiftNum(), new HighlightSpan(Color.parseColor("#EB9DFF")));
                    SpanUtilsKt.addSpan(spannableStringBuilder, "(" + giftInfo.getGiftPrice() + ")", new HighlightSpan(Color.parseColor("#85F1D8")));
                    SpanUtilsKt.addSpan(spannableStringBuilder, ",", new HighlightSpan(Color.parseColor("#ffffff")));
                }

                SpanUtilsKt.addSpan(spannableStringBuilder, "总价值:" + data.getTotalPrice() + "星币", new HighlightSpan(Color.parseColor("#85F1D8")));

                tvContent.setText(spannableStringBuilder);
            }
        }

        class SongViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private final ImageView ivBg;
            private final TextView tvNick;
            private final ImageView ivAvatar;
            private final ImageView ivPic;
            private final TextView tvContent;

            private final ImageView ivGift1;
            private final ImageView ivGift2;
            private final ImageView ivGift3;
            private final ImageView ivGift4;

            private final TextView tvGiftNum1;
            private final TextView tvGiftNum2;
            private final TextView tvGiftNum3;
            private final TextView tvGiftNum4;

            private final ImageView btnInteraction;

            /**
             * Views are looked up once here. onBind only changes their content and visibility.
             */
            public SongViewHolder(View itemView) {
                super(itemView);

                ivBg = (ImageView) itemView.findViewById(R.id.iv_bg);
                tvNick = (TextView) itemView.findViewById(R.id.tv_nick);
                ivAvatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
                ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
                tvContent = (TextView) itemView.findViewById(R.id.tv_content);
                ivGift1 = (ImageView) itemView.findViewById(R.id.iv_gift_1);
                ivGift2 = (ImageView) itemView.findViewById(R.id.iv_gift_2);
                ivGift3 = (ImageView) itemView.findViewById(R.id.iv_gift_3);
                ivGift4 = (ImageView) itemView.findViewById(R.id.iv_gift_4);
                tvGiftNum1 = (TextView) itemView.findViewById(R.id.iv_gift_num_1);
                tvGiftNum2 = (TextView) itemView.findViewById(R.id.iv_gift_num_2);
                tvGiftNum3 = (TextView) itemView.findViewById(R.id.iv_gift_num_3);
                tvGiftNum4 = (TextView) itemView.findViewById(R.id.iv_gift_num_4);

                btnInteraction = (ImageView) itemView.findViewById(R.id.btn_interaction);
                // The interaction button's image is fixed at construction, while its visibility is
                // decided on every bind.
                btnInteraction.setImageResource(R.drawable.ic_btn_interactive_card);

                // Avatar and nick both route to this holder's onClick, which reads the uid tag set
                // in onBind.
                ivAvatar.setOnClickListener(this);
                tvNick.setOnClickListener(this);
            }

            public void onBind(SongAttachment songAttachment) {
                Song mSong = songAttachment.getMSong();

                // A null song returns before any view is touched, so a recycled holder keeps
                // whatever its previous binding showed.
                if (mSong == null) {
                    return;
                }

                // The requester's uid is kept on the views for onClick
                ivAvatar.setTag(R.id.iv_avatar, mSong.uid);
                // Both views store the uid under the same key, R.id.iv_avatar, so onClick can read
                // it the same way from either view.
                tvNick.setTag(R.id.iv_avatar, mSong.uid);

                ImageLoadUtils.loadImage(ivBg, mSong.background);
                ImageLoadUtils.loadImage(ivPic, mSong.picUrl);
                ImageLoadUtils.loadAvatar(ivAvatar, mSong.avatar);

                tvNick.setText(mSong.nick);

                // All four gift slots are hidden first, because a recycled holder may still show
                // slots from an earlier song. The checks below then reveal only the slots that
                // have a picture. Slot 4 is never made visible here.
                tvGiftNum1.setVisibility(View.GONE);
                tvGiftNum2.setVisibility(View.GONE);
                tvGiftNum3.setVisibility(View.GONE);
                tvGiftNum4.setVisibility(View.GONE);

                ivGift1.setVisibility(View.GONE);
                ivGift2.setVisibility(View.GONE);
                ivGift3.setVisibility(View.GONE);
                ivGift4.setVisibility(View.GONE);

                // An empty or null picture leaves slot 1 hidden and clears its image. Otherwise
                // the picture is loaded and the count is formatted with R.string.x_count_.
                if (!TextUtils.isEmpty(mSong.baseServiceGiftPic)) {
                    tvGiftNum1.setVisibility(View.VISIBLE);
                    ivGift1.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(mSong.baseServiceGiftPic, ivGift1);
                    tvGiftNum1.setText(tvGiftNum1.getContext().getString(R.string.x_count_, mSong.baseServiceGiftNum));
                } else {
                    ImageLoadUtils.clear(ivGift1);
                }

                if (!TextUtils.isEmpty(mSong.compereMicGiftPic)) {
                    tvGiftNum2.setVisibility(View.VISIBLE);
                    ivGift2.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(mSong.compereMicGiftPic, ivGift2);
                    tvGiftNum2.setText(tvGiftNum2.getContext().getString(R.string.x_count_, mSong.compereMicGiftNum));
                } else {
                    ImageLoadUtils.clear(ivGift2);
                }

                if (!TextUtils.isEmpty(mSong.placeGiftPic)) {
                    ivGift3.setVisibility(View.VISIBLE);
                    tvGiftNum3.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadGift(mSong.placeGiftPic, ivGift3);
                    tvGiftNum3.setText(tvGiftNum3.getContext().getString(R.string.x_count_, mSong.placeGiftNum));
                } else {
                    ImageLoadUtils.clear(ivGift3);
                }

                // Two-line text: the song request line, then an @ mention of the singer's nick and
                // a closing phrase, with the mention given its own colour, #A9EBFF.
                tvContent.setText(SpannableStringUtils.Companion
                    .getBuilder("点播了一首《" + mSong.song + "》\n")
                    .setForegroundColor(Color.WHITE)
                    .append("@" + mSong.singNick)
                    .setForegroundColor(Color.parseColor("#A9EBFF"))
                    .append(" 即将演唱，一起欣赏吧！")
                    .create());

                // The button shows only when the logged-in uid differs from the uid of the song's
                // requester, so the requester never sees it on their own card.
                btnInteraction.setVisibility(AuthModel.get().getCurrentUid() != mSong.uid ? VISIBLE : GONE);
                // The listener is replaced on every bind and captures the bound mSong, so a tap
                // always uses the song this holder shows now. Outside a singing room the
                // song-order screen opens with the singer's uid and nick. In a singing room it
                // opens with only the source tag.
                btnInteraction.setOnClickListener(v -> {
                    if (!AvRoomDataManager.get().isSingingRoom()) {
                        //去点歌
                        RoomSongOrderActivity.Companion.start(
                            getContext(),
                            "want_a_song_button",
                            null,
                            0,
                            String.valueOf(mSong.singUid),
                            mSong.singNick, true);
                    } else {
                        RoomSongOrderActivity.start(mContext, "want_a_song_button");
                    }
                });
            }


            @Override
            public void onClick(View v) {
                // Tag is null until onBind has run with a non-null song, and in that case a tap
                // does nothing.
                Object tag = v.getTag(R.id.iv_avatar);

                if (tag == null) {
                    return;
                }

                // The uid is sent as a String, converted from whatever number type the tag holds.
                ShowUserInfoDialog showUserInfoDialog = new ShowUserInfoDialog(String.valueOf(tag), -2);
                RxBus.get().post(showUserInfoDialog);
            }
        }


        class LRSViewHolder extends RecyclerView.ViewHolder {
            private final AppCompatTextView tvTip1;
            private final AppCompatTextView tvTime;
            private final AppCompatTextView tvJudgeContent;
            private final ConstraintLayout clJudgeContent;

            public LRSViewHolder(View itemView) {
                super(itemView);
                tvTip1 = (AppCompatTextView) itemView.findViewById(R.id.tv_tip_1);
                tvTime = (AppCompatTextView) itemView.findViewById(R.id.tv_time);
                tvJudgeContent = (AppCompatTextView) itemView.findViewById(R.id.tv_judge_content);
                clJudgeContent = (ConstraintLayout) itemView.findViewById(R.id.cl_judge_content);
            }

            /**
             * Shows at most one of three views, chosen by the info's type: 1 shows the plain tip,
             * 2 shows the judge panel, 3 shows the time label. Any other type leaves all three
             * hidden.
             */
            public void onBind(RoomLRSMsgAttachment data) {
                // The attachment's raw data is converted into RoomLRSMsgInfo on every bind. A null
                // result skips the bind and leaves the previous contents showing.
                RoomLRSMsgInfo info = data.getData().toJavaObject(RoomLRSMsgInfo.class);

                if (info == null) {
                    return;
                }

                // Hiding all three first stops a recycled holder from showing a view left over
                // from a different type.
                tvTip1.setVisibility(GONE);
                clJudgeContent.setVisibility(GONE);
                tvTime.setVisibility(GONE);

                if (info.getType() == 1) {
                    tvTip1.setVisibility(VISIBLE);
                    tvTip1.setText(info.getContent());
                } else if (info.getType() == 2) {
                    clJudgeContent.setVisibility(VISIBLE);
                    tvJudgeContent.setText(info.getContent());
                } else if (info.getType() == 3) {
                    // The time label's background depends on isWhiteDay: the _w image when it is
                    // true, the _b image otherwise.
                    tvTime.setBackgroundResource(
                        info.isWhiteDay() ? R.mipmap.ic_msg_list_kw_tip_bg_3_w :
                        R.mipmap.ic_msg_list_kw_tip_bg_3_b);
                    tvTime.setVisibility(VISIBLE);
                    tvTime.setText(info.getContent());
                }
            }
        }


        class LRSResultViewHolder extends RecyclerView.ViewHolder {
            private final AppCompatTextView tvResult;
            private final RecyclerView recyclerView;

            public LRSResultViewHolder(View itemView) {
                super(itemView);
                tvResult = (AppCompatTextView) itemView.findViewById(R.id.tv_result);
                recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            }

            /**
             * Sets the outcome label and fills the nested list with one row per role, once the
             * nested list has a measured height.
             */
            public void onBind(RoomLRSGameOverAttachment data) {
                LRSGameOverInfo info = data.getInfo();

                if (info == null) {
                    return;
                }

                // result 1 picks the first label and 2 the second. Every other value, 0 included,
                // falls to the third.
                tvResult.setText(info.result == 1 ? "狼人胜利" : info.result == 2 ? "好人胜利" : "平局");

                // post defers the work until after layout, so getHeight returns the measured
                // height instead of 0. With a 600px list and 6 roles, each row gets 100px.
                recyclerView.post(() -> {
                    // Each role row gets an equal share of the list's height
                    int itemHeight = recyclerView.getHeight() / info.roles.size();

                    // A new adapter is built on every bind, from a copy of the roles map's values.
                    // Row order therefore follows the map's iteration order.
                    recyclerView.setAdapter(new BaseQuickAdapter<LRSInfo, BaseViewHolder>(
                        R.layout.item_kw_msg_result_list,
                        new ArrayList<>(info.roles.values())
                    ) {
                        @Override
                        protected void convert(BaseViewHolder holder, LRSInfo item) {
                            // Replacing the layout params forces every row to full width and the
                            // computed height, whatever height the row layout declares.
                            holder.itemView.setLayoutParams(
                                new RecyclerView.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    itemHeight
                                ));

                            // The display name comes from the current room queue, looked up by the
                            // role's uid. When the uid is not in the queue, tv_name is left
                            // untouched.
                            RoomQueueInfo mRoomQueueInfo = AvRoomDataManager.get()
                                .getRoomQueueMemberInfoByAccount(String.valueOf(item.uid));

                            if (mRoomQueueInfo != null) {
                                holder.setText(R.id.tv_name, mRoomQueueInfo.mChatRoomMember.getNick());
                            }

                            holder.setText(R.id.tv_pos, String.valueOf(item.serialNumber));

                            holder.setText(R.id.tv_identity, item.roleName);

                            // campType 1 selects the bg_2 background. Any other camp value uses
                            // bg_1.
                            holder.setBackgroundRes(
                                R.id.tv_identity,
                                item.campType == 1 ?

                                R.mipmap.ic_msg_list_kw_result_bg_2 :
                                    R.mipmap.ic_msg_list_kw_result_bg_1);

                            // A living player gets icon_3. A dead one gets icon_4 for
                            // mannerOfDeathType 3, icon_5 for 1, and icon_6 for any other value.
                            if (item.alive) {
                                holder.setImageResource(R.id.iv_status, R.mipmap.ic_dialog_kw_result_icon_3);
                            } else {
                                if (item.mannerOfDeathType == 3) {
                                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_dialog_kw_result_icon_4);
                                } else if (item.mannerOfDeathType == 1) {
                                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_dialog_kw_result_icon_5);
                                } else {
                                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_dialog_kw_result_icon_6);
                                }
                            }
                        }
                    });

                    // Turning nested scrolling off means the fixed-height inner list does not take
                    // scroll gestures from the outer list.
                    recyclerView.setNestedScrollingEnabled(false);
                });
            }
        }

        class LRSPublicScreenMsgViewHolder extends RecyclerView.ViewHolder {
            private final AppCompatTextView tvMic;
            private final AppCompatTextView tvNick;
            private final AppCompatTextView tvContent;

            public LRSPublicScreenMsgViewHolder(View itemView) {
                super(itemView);
                tvMic = (AppCompatTextView) itemView.findViewById(R.id.tv_mic);
                tvNick = (AppCompatTextView) itemView.findViewById(R.id.tv_nick);
                tvContent = (AppCompatTextView) itemView.findViewById(R.id.tv_content);
                // Caps the message width at the screen width minus 190dp. On a 1080px screen at
                // density 3 that gives 1080 − 570 = 510px.
                tvContent.setMaxWidth(com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - SizeUtils.dp2px(190));
            }

            public void onBind(RoomLRSPublicScreenMsgAttachment attachment) {
                RoomLRSPublicScreenMsgInfo info = attachment.getInfo();

                // A null info returns early, leaving the recycled row as it was.
                if (info == null) {
                    return;
                }

                // When the sender is the logged-in user, a fixed label replaces their nick and the
                // badge uses the mic_2 background. Everyone else gets their nick and mic_1.
                if (info.getUid() == AuthModel.get().getCurrentUid()) {
                    tvNick.setText("我");
                    tvMic.setBackgroundResource(R.mipmap.ic_list_item_kw_msg_public_screen_mic_2);
                } else {
                    tvNick.setText(info.getNick());
                    tvMic.setBackgroundResource(R.mipmap.ic_list_item_kw_msg_public_screen_mic_1);
                }

                // Serial number 0 hides the mic badge, though its text is still set to "0".
                tvMic.setVisibility(info.getSerialNumber() == 0 ? GONE : VISIBLE);
                tvMic.setText(String.valueOf(info.getSerialNumber()));

                tvContent.setText(info.getText());
                // Tapping the nick posts the same ShowUserInfoDialog event as the song card, here
                // with the sender's uid.
                tvNick.setOnClickListener(v -> {
                    RxBus.get().post(new ShowUserInfoDialog(String.valueOf(info.getUid()), -2));
                });
            }
        }
    }
}
