/*
 * Renders chat-room messages for an audio/video room in a RecyclerView and builds the styled text
 * for individual rows. Messages are kept in a local LinkedList whose indexes serve as adapter
 * positions, and in a list held by AvRoomDataManager, which removeItem and addHistoryMsg also
 * update. appendUserInfo builds a sender's badge icons and name as spans on a SpannableBuilder and
 * positions overlay views stored as tags on the row's TextView. Click spans and @-mentions do not
 * call other screens directly: they post ShowUserInfoDialog or RoomAitEvent on RxBus.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InteractionMessageAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.event.RoomAitEvent;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.yuliao.utils.ColorUtils;
import com.bravatro.yuliao.utils.UserUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public class MessageView extends RelativeLayout {
    /**
     * Positions in this list are passed straight to the adapter's notify calls, so it must stay in
     * step with what the adapter shows.
     */
    private final LinkedList<ChatRoomMessage> chatRoomMessages;

    private Context context;
    private FadingEdgeTopRecyclerView messageListView;
    private MessageAdapter mMessageAdapter;
    private RecyclerViewNoBugLinearLayoutManager layoutManger;
    /**
     * Pixel sizes for badge spans and overlay margins; appendUserInfo adds them together to work
     * out where the SVGA nameplate and VIP logo overlays sit.
     */
    private int roomRankLevelHeight;
    private int vipLevelWidth;
    private int vipLevelHeight;
    private int namePlateWidth;
    private int expLevelHeight;
    private int expLevelWidth;
    private int newUserIconOffSet;
    private int newWidth;
    private OnClick onClick;


    /**
     * Builds a row of the form sender, colon, fixed action text, the bracketed interaction name,
     * an optional count and the mentioned nicks. The sender shows as the fixed self label when the
     * sender uid equals the current uid.
     */
    private void setInteractionMessage(TextView view, InteractionMessageAttachment msg) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append((msg.getSenderUid() == AuthModel.get().getCurrentUid() ? "我" : msg.getSenderNick()) + ": ", new ForegroundColorSpan(0xFFFFF580), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("发起了互动", new ForegroundColorSpan(0x80FFFFFF), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The start is recorded so the bold span covers only the bracketed name, on top of that
        // text's own color span.
        int start = builder.length();
        builder.append(String.format("【%s】 ", msg.getInteractionName()), new ForegroundColorSpan(Color.parseColor("#FFFF5C9D")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // A count of 1 or less adds nothing; a count of 3 appends "*3 ".
        if (msg.getNum() > 1) {
            builder.append(String.format("*%d ", msg.getNum()), new ForegroundColorSpan(Color.parseColor("#FFE281FF")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        List<String> nickList = msg.getNickList();
        // A null list appends nothing; for ["a", "b"] the join gives "@a @b", with a space as
        // separator and no prefix or suffix.
        if (null != nickList) {
            builder.append(CollectionsKt.joinToString(nickList, " ", "", "", -1, "", nick -> {

                return "@" + nick;

            }), new ForegroundColorSpan(0x80FFFFFF), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        view.setText(builder);
    }

    /**
     * @某个用户，昵称为空时先查询该用户在房间内的信息
     */
    private void roomAit(String userUid, String userNick) {
        // An empty uid, or one that converts to 0, ends the mention silently.
        if (TextUtils.isEmpty(userUid)) {
            return;
        }

        long userUidLong = JavaUtil.str2long(userUid);
        if (userUidLong == 0) {
            return;
        }
        // With a nick already known, the event is posted at once with "@", the nick and two
        // trailing spaces; otherwise the nick is looked up first.
        if (userNick != null && !TextUtils.isEmpty(userNick)) {
            String fullNick = "@" + userNick + "  ";
            RoomAitEvent event = new RoomAitEvent(userUid, fullNick);
            RxBus.get().post(event);
        } else {
            // The result is observed on the main thread, so the event and the toast are issued
            // there; a null user is ignored and an empty nick only shows a toast.
            AvRoomModel.get().getRoomUserInfo(AuthModel.get().getCurrentUid(), userUidLong).observeOn(AndroidSchedulers.mainThread()).subscribe(user -> {
                if (user == null) {
                    return;
                }
                String nick = user.getNick();
                if (nick != null && !TextUtils.isEmpty(nick)) {
                    String fullNickStr = "@" + nick + "  ";
                    RoomAitEvent event = new RoomAitEvent(userUid, fullNickStr);
                    RxBus.get().post(event);
                } else {
                    SingleToastUtil.showToast("网络不佳，请稍后再@Ta");
                }

            });
        }
    }
    /**
     * 删除Item
     */
    public void removeItem(String uuid) {
        // Scans from the end, so only the newest message with this uuid is removed. The same index
        // is then removed from the AvRoomDataManager list, and the adapter is notified at that
        // position.
        for (int i = chatRoomMessages.size() - 1; i >= 0; i--) {
            if (chatRoomMessages.get(i).getUuid().equals(uuid)) {
                chatRoomMessages.remove(i);
                AvRoomDataManager.get().getChatRoomMessages().remove(i);
                mMessageAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * 其他小工具
     */
    private Drawable getDrawable(@DrawableRes int resId) {
        // Resources come from the application context, not from this view's context.
        return BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(resId);
    }
    private int getPx(int dp) {
        return ScreenUtils.dp2px(dp);
    }

    private float speed;

    /**
     * Posting defers the scroll until after pending layout, so the item count reflects the latest
     * notify; offset 0 aligns the last item's top with the list top, as far as the list can
     * scroll.
     */
    public void scrollToBottom() {
        // 滚动到底部
        messageListView.post(() -> {
            if (mMessageAdapter.getItemCount() > 0) {
                layoutManger.scrollToPositionWithOffset(mMessageAdapter.getItemCount() - 1, 0);
            }
        });
    }

    /**
     * Smooth-scrolls to the position that is currently last visible. With no visible items the
     * position is -1, so the bounds check fails and only a log line is written.
     */
    public void scrollToLastItemPosition() {
        final int lastVisibleItemPosition = layoutManger.findLastVisibleItemPosition();
        if (lastVisibleItemPosition >= 0 && lastVisibleItemPosition < mMessageAdapter.getData().size()) {
            messageListView.post(() ->
                    layoutManger.smoothScrollToPosition(messageListView, null, lastVisibleItemPosition));
        } else {
            L.i("MessageView", "lastVisibleItemPosition: " + lastVisibleItemPosition + " data.size:" + mMessageAdapter.getData().size());
        }

    }

    /**
     * Renders a single message into a given TextView outside the list. Custom attachments with
     * first 2 and second 25 are skipped. Clearing the movement method afterwards means any
     * clickable spans get no touch handling in that view.
     */
    public void setGameRoomFilter(TextView view, ChatRoomMessage msg) {
        if (view == null || msg == null) {
            return;
        }
        if (msg.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) msg.getAttachment();
            if (attachment.getFirst() == 2 && attachment.getSecond() == 25) {
                return;
            }
        }
        mMessageAdapter.dealChatRoomMessage(msg, view, null, false);
        view.setMovementMethod(null);
    }

    private ChatRoomMessage mineEnterRoomMsg;

    /**
     * The history is appended first and any pending own enter-room message after it, so that
     * message stays last; clearing it afterwards ensures it is added only once.
     */
    public void addHistoryMsg(List<ChatRoomMessage> chatRoomMessageList) {
        try {
            chatRoomMessages.addAll(chatRoomMessageList);
            if (mineEnterRoomMsg != null) {
                chatRoomMessages.add(mineEnterRoomMsg);
                mineEnterRoomMsg = null;
            }
            // Thresholds on the history size: 600 messages gives 0.2, 120 gives 0.35, 60 gives
            // 0.4, and 50 or fewer leaves speed unchanged.
            if (chatRoomMessageList.size() > 500) {
                speed = 0.2f;
            } else if (chatRoomMessageList.size() > 100) {
                speed = 0.35f;
            } else if (chatRoomMessageList.size() > 50) {
                speed = 0.4f;
            }
            // Inserted at index 1, so whatever is at index 0 of the shared list stays first.
            AvRoomDataManager.get().getChatRoomMessages().addAll(1, chatRoomMessageList);
            mMessageAdapter.notifyDataSetChanged();
            if (mMessageAdapter.getItemCount() > 0) {
                messageListView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Returns how many pixels of the last visible row are on screen, or 0 when that cannot be
     * measured.
     */
    public int getLastItemHeight() {
        LinearLayoutManager linearManager = (LinearLayoutManager) messageListView.getLayoutManager();
        int firstItem = linearManager.findFirstVisibleItemPosition();
        int lastItem = linearManager.findLastVisibleItemPosition();
        // The last visible row is located by its offset from the first visible one: first 4 and
        // last 9 give child 5.
        int childIndex = lastItem - firstItem;
        try {
            View lastView = linearManager.getChildAt(childIndex);
            int[] location = new int[2];
            lastView.getLocationOnScreen(location);
            Rect rect = new Rect();
            lastView.getLocalVisibleRect(rect);
            // A row that is partly cut off by the list edge counts only its visible part; any
            // failure while measuring falls through to 0.
            int lastVisibleHeight = rect.bottom - rect.top;

            if (lastVisibleHeight > 0) {
                return lastVisibleHeight;
            }
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * A span over a user's name or avatar; a tap posts ShowUserInfoDialog with the account and -2
     * instead of opening anything itself.
     */
    private static class OpenUserInfoClickSpan extends ClickableSpan {
        String account;

        public OpenUserInfoClickSpan(String account) {
            this.account = account;
        }

        /**
         * The numeric uid is stored as its decimal string, so both constructors give the same
         * account form.
         */
        public OpenUserInfoClickSpan(long uid) {
            this.account = String.valueOf(uid);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Fast repeated taps are dropped, so one tap posts at most one dialog event.
            if (!ViewUtils.isFastDoubleClick()) {
                RxBus.get().post(new ShowUserInfoDialog(account, -2));
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Removes the default link underline; the text keeps whatever colors other spans give
            // it.
            ds.setUnderlineText(false);
        }
    }


    /**
     * Adds the same top and bottom inset to every row, so the gap between two rows is twice the
     * value: 4 px gives 8 px.
     */
    private static class MsgViewItemDecoration extends RecyclerView.ItemDecoration {
        private int itemOffsetSize;

        public MsgViewItemDecoration(int itemOffsetSize) {
            this.itemOffsetSize = itemOffsetSize;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            outRect.set(0, itemOffsetSize, 0, itemOffsetSize);
        }
    }

    /**
     * Appends both the badges and the name.
     */
    private void appendUserInfo(SpannableBuilder spannableBuilder, ChatRoomMessage message) {
        appendUserInfo(spannableBuilder, message, true, true);
    }

    /**
     * add controls the colored name with its colon; badge controls all icons. Data for the user's
     * own messages comes from their room member record; for others it comes from the message
     * extensions.
     */
    private void appendUserInfo(SpannableBuilder spannableBuilder, ChatRoomMessage message, boolean add, boolean badge) {
        ChatRoomMember member;
        String name, nameplate, level, nameplatePre, nameplateAni;
        int roomRankLevel;
        boolean isNewUser, hasRankIcon = false;
        List<Object> userTagList;
        int rGuard;
        String rGuestUrl, rVipLogoStr, rVIp, rCharm;

        ChatRoomMessageExtension extension = message.getChatRoomMessageExtension();
        if (message.getFromAccount().equals(String.valueOf(UserUtils.getUserUid()))) {
            //自己的信息 以进房得到的信息为准
            member = AvRoomDataManager.get().getChatRoomMember(message.getFromAccount());
            name = "我";
            rGuestUrl = NobleUtil.getLevel("guest_URL", member);

            nameplate = NobleUtil.getLevel("name_plate_pic", member);
            level = NobleUtil.getLevel("name_level_plate_pic", member);
            nameplateAni = NobleUtil.getLevel("name_plate_svga", member);
            nameplatePre = NobleUtil.getLevel("name_plate_textDesc", member);
            rVIp = NobleUtil.getLevel("wealthUrl", member);
            rCharm = NobleUtil.getLevel("charmUrl", member);
            roomRankLevel = NobleUtil.getRoomRankLevel(member);
            Map<String, Object> map = NobleUtil.getExtension(member);
            // A null extension map means the user is not treated as new.
            isNewUser = (map != null && (boolean) map.get(UserInfo.IS_NEW_USER));
            userTagList = NobleUtil.getUserTagList(member);
            NobleUtil.getVipId(member);
            rVipLogoStr = NobleUtil.getLevel("vip_logo", member);
            // A gold guard takes priority over a silver one; 0 means no guard icon.
            rGuard = NobleUtil.getIntBoolean("isGoldGuard", member)
                    ? R.drawable.ic_fm_golden
                    : NobleUtil.getIntBoolean("isSilverGuard", member) ? R.drawable.ic_fm_sliver : 0;
        } else {
            Map<String, Object> remoteExtension = message.getRemoteExtension();
            Object rUserInfo = remoteExtension != null ? remoteExtension.get("roomNickName") : null;
            // For other users a room nickname in the remote extension wins; the sender nick from
            // the message extension is used only when it is absent.
            name = rUserInfo != null ? (String) rUserInfo : null;

            name = name == null && extension != null ? extension.getSenderNick() : name;
            nameplate = NobleUtil.getLevel("name_plate_pic", message);
            level = NobleUtil.getLevel("name_level_plate_pic", message);
            nameplateAni = NobleUtil.getLevel("name_plate_svga", message);
            nameplatePre = NobleUtil.getLevel("name_plate_textDesc", message);
            rGuestUrl = NobleUtil.getLevel("guest_URL", message);
            rVIp = NobleUtil.getLevel("wealthUrl", message);
            rCharm = NobleUtil.getLevel("charmUrl", message);
            roomRankLevel = NobleUtil.getRoomRankLevel(message);
            isNewUser = NobleUtil.getIsNewUser(UserInfo.IS_NEW_USER, message);
            userTagList = NobleUtil.getUserTagList(message);
            NobleUtil.getVipId(message);
            rVipLogoStr = NobleUtil.getLevel("vip_logo", message);
            rGuard = NobleUtil.getIntBoolean("isGoldGuard", message)
                    ? R.drawable.ic_fm_golden
                    : NobleUtil.getIntBoolean("isSilverGuard", message) ? R.drawable.ic_fm_sliver : 0;

        }

        // Badge order: new-user icon, level plate, nameplate (animated is preferred over static),
        // room rank, VIP logo overlay, guard, guest, tags, wealth, charm.
        if (badge) {
            int nameplateWidth = 0;
            Drawable newDrawable = isNewUser ? ContextCompat.getDrawable(context, R.drawable.ic_new_user) : null;
            spannableBuilder.append(newDrawable, newWidth + newUserIconOffSet, expLevelHeight, 0);
            if (!TextUtils.isEmpty(level)) {
                //添加贵族图标
                spannableBuilder.append(level, expLevelHeight, false);
            }
            if (!TextUtils.isEmpty(nameplateAni)) {
                // A zero-width transparent span reserves the row height, while the animation is
                // drawn by the SVGAImageView stored as a tag on the TextView; that view gets the
                // text view and placeholder as tags, and its left margin moves it past the
                // new-user icon.
                ColorDrawable dr = new ColorDrawable(Color.TRANSPARENT);
                spannableBuilder.append(dr, 0, expLevelHeight);
                SVGAImageView namePlateView = (SVGAImageView) spannableBuilder.textView.getTag(R.id.iv_name_plate);
                namePlateView.setVisibility(VISIBLE);
                namePlateView.setTag(R.id.tv_content, spannableBuilder.textView);
                namePlateView.setTag(R.id.icon, dr);
                ImageLoadUtils.loadSvgaNamePlate(namePlateView, nameplateAni, nameplatePre);
                nameplateWidth = isNewUser ? expLevelWidth + newUserIconOffSet : 0;
                ViewUtils.setMargin(namePlateView, nameplateWidth, 0, 0, 0);
            } else if (!TextUtils.isEmpty(nameplate)) {
                //添加贵族铭牌
                spannableBuilder.append(new ColorDrawable(Color.TRANSPARENT), 0, expLevelHeight);
                SVGAImageView namePlateView = (SVGAImageView) spannableBuilder.textView.getTag(R.id.iv_name_plate);
                // The SVGA overlay is cleared and hidden, so one left over from an earlier message
                // in this view does not show over a static plate.
                ImageLoadUtils.clear(namePlateView);
                namePlateView.setVisibility(GONE);
                // The width includes a 4 dp gap and the new-user offset, so later overlays start
                // after the plate.
                nameplateWidth = (isNewUser ? namePlateWidth + newUserIconOffSet : namePlateWidth) + SizeUtils.dp2px(4);
                spannableBuilder.append(nameplate, namePlateWidth, expLevelHeight);

            } else {
                SVGAImageView namePlateView = (SVGAImageView) spannableBuilder.textView.getTag(R.id.iv_name_plate);
                ImageLoadUtils.clear(namePlateView);
                namePlateView.setVisibility(GONE);
            }

            // The rank icon appears only in the listed room kinds and for levels 1 to 10. The
            // drawable level selects the frame, and the width uses a 96:39 ratio: height 39 gives
            // 96, height 26 gives 64 (integer division).
            if (roomRankLevel > 0 && (AvRoomDataManager.get().isHomePartyRoom() || AvRoomDataManager.get().isOpenBlind()
                    || AvRoomDataManager.get().isTeamPkRoom() || AvRoomDataManager.get().isAuctionRoom()
                    || AvRoomDataManager.get().isFmAndFmPkRoom() || AvRoomDataManager.get().isFmCarouselRoom()
                    || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isTheOneRoom())) {
                Drawable roomRank = ContextCompat.getDrawable(context, R.drawable.level_room_rank);
                if (roomRank != null && roomRankLevel <= 10) {//最多支持10个房间等级
                    roomRank.setLevel(roomRankLevel);
                    int sp39 = roomRankLevelHeight;
                    int sp96 = sp39 * 96 / 39;
                    nameplateWidth += sp96;
                    hasRankIcon = true;
                    // Tapping the rank icon clears the highlight color and forwards to the
                    // adapter's click handler, except on notification messages.
                    spannableBuilder.append(roomRank, roomRankLevelHeight, v -> {
                        if (mMessageAdapter != null) {
                            if (v instanceof TextView) {
                                ((TextView) v).setHighlightColor(ColorUtils.getColor(R.color.transparent));
                            }
                            if (!(message.getAttachment() instanceof ChatRoomNotificationAttachment)) {
                                mMessageAdapter.onClick(v);
                            }

                        }
                    });
                }
            }
            if (!TextUtils.isEmpty(rVipLogoStr)) {
                int marginStart = 0;
                // Example: a user who is not new, with offset 4, no nameplate and a rank icon of
                // height 39, gets a start margin of 4 + 96 = 100 px and a top margin of 5.
                marginStart += isNewUser ? vipLevelWidth + newUserIconOffSet : newUserIconOffSet;
                spannableBuilder.append(new ColorDrawable(Color.TRANSPARENT), vipLevelWidth, vipLevelHeight);
                ImageView vip_lv = (ImageView) spannableBuilder.textView.getTag(R.id.iv_vip);
                vip_lv.setVisibility(VISIBLE);
                // Paths containing ".webp" go through the WebP loader; everything else goes
                // through the general image loader.
                if (rVipLogoStr.contains(".webp")) {
                    ImageLoadUtils.loadWebp(rVipLogoStr, vip_lv);
                } else {
                    ImageLoadUtils.loadImage(context, rVipLogoStr, vip_lv);
                }

                ViewUtils.setMargin(vip_lv, marginStart + nameplateWidth, 5, 0, 0);
            } else {
                // The overlay is cleared and hidden when there is no logo, so a logo loaded for an
                // earlier message in this view does not remain.
                ImageView vip_lv = (ImageView) spannableBuilder.textView.getTag(R.id.iv_vip);
                ImageLoadUtils.clear(vip_lv);
                vip_lv.setVisibility(GONE);
            }

            if (rGuard != 0) {
                spannableBuilder.append(ContextCompat.getDrawable(getContext(), rGuard), expLevelWidth, expLevelHeight);
            }
            if (!TextUtils.isEmpty(rGuestUrl)) {
                spannableBuilder.append(rGuestUrl, expLevelWidth, expLevelHeight);
            }

            // Only string entries are drawn, and no tags are drawn at all once a rank icon was
            // added.
            if (!ListUtils.isListEmpty(userTagList) && !hasRankIcon) {
                for (Object object : userTagList) {
                    if (object instanceof String) {
                        spannableBuilder.append((String) object, expLevelHeight);
                    }
                }
            }

            spannableBuilder.append(rVIp, expLevelWidth, expLevelHeight);
            spannableBuilder.append(rCharm, expLevelWidth, expLevelHeight);

        }
        if (add) {
            // The name is first run through RegexUtil.getPrintableString and then given a
            // full-width colon; an empty name leaves only the colon.
            spannableBuilder.append(!TextUtils.isEmpty(name) ? RegexUtil.getPrintableString(name) + "：" : "：", new ForegroundColorSpan(0xFFFFF580));
        }
    }

    /**
     * For the user's own messages the room member record is checked first; if it has no bubble, or
     * the message is from someone else, the value is read from the message.
     */
    private String getVipBubblePath(ChatRoomMessage message) {
        String bubble = null;
        if (message.getFromAccount().equals(String.valueOf(UserUtils.getUserUid()))) {
            //自己的信息 以进房得到的信息为准
            ChatRoomMember member = AvRoomDataManager.get().getChatRoomMember(message.getFromAccount());
            bubble = NobleUtil.getLevel("vip_android_bubble", member);
        }
        if (TextUtils.isEmpty(bubble)) {
            bubble = NobleUtil.getLevel("vip_android_bubble", message);
        }

        return bubble;
    }

    public void release() {

    }

    /**
     * Callbacks for row actions; they are passed values taken from the message (uids, PK info)
     * rather than the row view.
     */
    public interface OnClick {
        void onClickGiftHintText();

        void onWelcomeClick(String uid, long giveUid);

        void onPkResult(RoomPkInfo pkResultInfo);

        void onAttentionRoom();

        void onFollowClick(long uid);

    }

}
