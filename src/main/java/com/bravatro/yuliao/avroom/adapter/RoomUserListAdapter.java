/*
 * Lists the members currently online in a room and keeps that list in step with room events.
 * convert fills each row from the member's chatRoomMember: avatar, headwear, name, id, vip,
 * nameplate, level badges, guard icon, role icon, mic seat label and guest card. Attaching to a
 * RecyclerView subscribes to the chat room event stream. Some events remove members from the
 * adapter's own list, and others are passed, together with that list, to the listener given to
 * setListener. The subscription lasts until release is called.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.StringUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class RoomUserListAdapter extends BaseQuickAdapter<OnlineChatMember, BaseViewHolder>
{
    /**
     * Holds the subscription made in registerRoomEvent until release disposes it.
     */
    private Disposable mDisposable;
    /**
     * When true, event 6 is forwarded as a mic change instead of removing the member.
     */
    private final boolean mIsHomeParty;
    private OnRoomOnlineNumberChangeListener mListener;

    public RoomUserListAdapter(boolean isHomeParty)
    {
        super(R.layout.item_room_user_list);
        mIsHomeParty = isHomeParty;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);
        // Because the subscription starts here, no room events are handled before the adapter is
        // attached.
        registerRoomEvent();
    }

    @Override
    protected void convert(BaseViewHolder holder, OnlineChatMember item)
    {
        // Rows without a chatRoomMember are left unbound.
        if (item == null || item.chatRoomMember == null) return;

        //设置头像
        AvatarView avatarView = holder.getView(R.id.avatar_view);
        String avatar = item.chatRoomMember.getAvatar();
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            avatarView.setAvatar(avatar);
        } else {
            avatarView.setAvatar(null);
        }
        //设置头饰
        String headWearUrl = NobleUtil.getHeadResource("pic_static", item.chatRoomMember);
        // The duration is the "timeInterval" value turned into an int, with 0 passed to
        // StringUtils.toInt as the default.
        int headWearDuration = StringUtils.toInt(NobleUtil.getHeadResource("timeInterval", item.chatRoomMember), 0);
        // A HeadWearInfo is built only when a static picture URL exists. Otherwise the decoration
        // is cleared.
        if (headWearUrl != null && !TextUtils.isEmpty(headWearUrl)) {
            HeadWearInfo headWearInfo = new HeadWearInfo();
            headWearInfo.setPic(headWearUrl);
            headWearInfo.setTimeInterval(headWearDuration);
            avatarView.setAvatarDecoration(headWearInfo, 0, 0, 0, 0, 0);
        } else {
            avatarView.setAvatarDecoration(null, 0, 0, 0, 0, 0);
        }
        //设置普通用户使用的名称、性别
        TagsView tagsView = holder.getView(R.id.tags_view_name);
        tagsView.setUserName(item.chatRoomMember.getNick(), ColorUtils.getColor(R.color.color_222222))
                .setGender(NobleUtil.getGender(item.chatRoomMember))
                .setUserNameSize(13);

        holder.setText(R.id.tv_id, "ID:" + NobleUtil.getUserId(item.chatRoomMember));

        // 设置vip
        String vipUrl = NobleUtil.getLevel("vip_logo", item.chatRoomMember);
        if (!TextUtils.isEmpty(vipUrl)) {
            tagsView.setVip(vipUrl);
        } else {
            tagsView.setVip(null);
        }

        TagsView tagsViewLevel = holder.getView(R.id.tags_view_level);
        //设置铭牌、等级
        String biasName = NobleUtil.getLevel("name_plate_pic", item.chatRoomMember);
        String nameLevelPlatePic = NobleUtil.getLevel("name_level_plate_pic", item.chatRoomMember);
        String namePlateSvga = NobleUtil.getLevel("name_plate_svga", item.chatRoomMember);
        String namePlateTextDesc = NobleUtil.getLevel("name_plate_textDesc", item.chatRoomMember);
        String consortiumUrl = NobleUtil.getLevel("toffUrl", item.chatRoomMember);
        String wealthUrl = NobleUtil.getLevel("wealthUrl", item.chatRoomMember);
        String charmUrl = NobleUtil.getLevel("charmUrl", item.chatRoomMember);

        // The nameplate is cleared only when both the picture and the svga are empty. If either
        // one exists, all four values are passed, empty ones included.
        if (TextUtils.isEmpty(biasName) && TextUtils.isEmpty(namePlateSvga)) {
            tagsViewLevel.setNamePlate((String) null);
        } else {
            tagsViewLevel.setNamePlate(nameLevelPlatePic, biasName, namePlateSvga, namePlateTextDesc);
        }

        if (!TextUtils.isEmpty(consortiumUrl)) {
            tagsViewLevel.setConsortium(consortiumUrl);
        } else {
            tagsViewLevel.setConsortium(null);
        }

        if (!TextUtils.isEmpty(wealthUrl)) {
            tagsViewLevel.setWealth(wealthUrl);
        } else {
            tagsViewLevel.setWealth(null);
        }

        if (!TextUtils.isEmpty(charmUrl)) {
            tagsViewLevel.setCharm(charmUrl);
        } else {
            tagsViewLevel.setCharm(null);
        }

        ImageView imgGuard = holder.getView(R.id.img_guardian);
        int iconId = 0;
        // Gold is checked first, so a member flagged as both gold and silver shows the gold icon.
        // When iconId stays 0, the view is hidden.
        if (NobleUtil.getIntBoolean("isGoldGuard", item.chatRoomMember)) {
            iconId = R.drawable.ic_fm_golden;
        } else if (NobleUtil.getIntBoolean("isSilverGuard", item.chatRoomMember)) {
            iconId = R.drawable.ic_fm_sliver;
        }
        if (iconId != 0) {
            imgGuard.setVisibility(View.VISIBLE);
            imgGuard.setImageResource(iconId);
        } else {
            imgGuard.setVisibility(View.GONE);
        }

        // Roles are checked in the order super admin, admin, owner, and the first match wins.
        // Resource 0 clears the icon for everyone else.
        if (AvRoomDataManager.get().isSuperAdmin(item.chatRoomMember.getAccount())) {
            holder.setImageResource(R.id.iv_role_type, R.mipmap.ic_new_room_role_super_manager);
        } else if (AvRoomDataManager.get().isRoomAdmin(item.chatRoomMember.getAccount())) {
            holder.setImageResource(R.id.iv_role_type, R.mipmap.ic_new_room_role_manager);
        } else if (AvRoomDataManager.get().isRoomOwner(item.chatRoomMember.getAccount())) {
            holder.setImageResource(R.id.iv_role_type, R.mipmap.ic_new_room_role_room_owner);
        } else {
            holder.setImageResource(R.id.iv_role_type, 0);
        }

        TextView mic_logo = holder.getView(R.id.mic_logo);
        if (item.isOnMic) {
            mic_logo.setVisibility(View.VISIBLE);
            // Seat label example: in the ordinary case, position 0 shows "1号麦". A position
            // accepted by isFmRoomFourthSeat shows its raw value. When isFmCpOrCarouselRoom is
            // true and the position equals getVipPosition, 2 is added, so position 3 would show
            // "5号麦".
            int micPosition = AvRoomDataManager.get().getMicPosition(item.chatRoomMember.getAccount());
            if (AvRoomDataManager.get().isFmRoomFourthSeat(micPosition)) {
                mic_logo.setText(micPosition + "号麦");
            } else if (AvRoomDataManager.get().isFmCpOrCarouselRoom()
                    && micPosition == AvRoomDataManager.get().getVipPosition()) {
                micPosition = micPosition + 2;
                mic_logo.setText(micPosition + "号麦");
            } else {
                micPosition = micPosition + 1;
                mic_logo.setText(micPosition + "号麦");
            }
        } else {
            mic_logo.setVisibility(View.GONE);
        }

        //设置嘉宾卡
        TagsView tagsViewGuest = holder.getView(R.id.tags_view_guest);
        String guestCard = NobleUtil.getLevel("guest_URL_big", item.chatRoomMember);
        // With no guest card the whole view is GONE. The card is set only when the view is shown.
        if (!TextUtils.isEmpty(guestCard)) {
            tagsViewGuest.setVisibility(View.VISIBLE);
            tagsViewGuest.setGuestCard(guestCard);
        } else {
            tagsViewGuest.setVisibility(View.GONE);
        }
    }

    private void registerRoomEvent() {
        // Events are split by code. For 8, 6, 23 and 2, the member named by the event's account is
        // removed from mData, with the exceptions below. 11 and 12 go to updateManager, 9 goes to
        // updateDownUpMic with true, and 22 goes to updateMemberIn. A null event or any other code
        // is ignored.
        mDisposable = IMNetEaseManager.get().getChatRoomEventObservable().subscribe(roomEvent -> {
            if (roomEvent == null) return;
            int event = roomEvent.getEvent();
            if (roomEvent.getEvent() == 8
                    || roomEvent.getEvent() == 6
                    || event == 23
                    || roomEvent.getEvent() == 2) {
                if (roomEvent.getEvent() == 8
                        || roomEvent.getEvent() == 2) {
                    // For 8 or 2, when a listener exists and the current user is not the owner,
                    // only addMemberBlack is called and nothing is removed. With no listener, or
                    // when the current user is the owner, removal goes ahead.
                    if (mListener != null) {
                        // 更新黑名单成员
                        if (!AvRoomDataManager.get().isOwner(AuthModel.get().getCurrentUid())) {
                            mListener.addMemberBlack();
                            return;
                        }
                    }
                }

                // An empty list has nothing to remove, so the event is dropped here.
                if (ListUtils.isListEmpty(mData)) return;

                if (mIsHomeParty && roomEvent.getEvent() == 6) {
                    updateDownUpMic(roomEvent.getAccount(), false);
                    return;
                }
                // The iterator removes every entry whose account matches, duplicates included, and
                // skips entries that have no chatRoomMember.
                ListIterator<OnlineChatMember> iterator = mData.listIterator();
                while (iterator.hasNext()) {
                    OnlineChatMember member = iterator.next();
                    if (member.chatRoomMember == null) continue;
                    if (Objects.equals(member.chatRoomMember.getAccount(), roomEvent.getAccount())) {
                        iterator.remove();
                    }
                }

                // A single full refresh follows, even when nothing matched.
                notifyDataSetChanged();
            } else if (roomEvent.getEvent() == 11
                    || roomEvent.getEvent() == 12) {
                updateManager(roomEvent);
            } else if (roomEvent.getEvent() == 9) {
                updateDownUpMic(roomEvent.getAccount(), true);
            } else if (event == 22) {
                updateMemberIn(roomEvent);
            }
        });
    }

    /**
     * 有人进入直播间
     */
    private void updateMemberIn(RoomEvent roomEvent) {
        if (mListener != null) {
            // mData is passed as is, so the listener works on the same list the adapter displays.
            mListener.onMemberIn(roomEvent.getAccount(), mData);
        }
    }

    /**
     * 更新管理员
     */
    private void updateManager(RoomEvent roomEvent) {
        if (mListener != null) {
            // isAdd is true only for event 12; event 11 gives false.
            mListener.onUpdateMemberManager(roomEvent.getAccount(),
                    roomEvent.getEvent() == 12, mData);
        }
    }

    /**
     * 用户上下麦
     */
    private void updateDownUpMic(String account, boolean isUpDown) {
        if (mListener != null) {
            // isUpDown is true when called from event 9, and false from event 6 in a home party.
            mListener.onMemberDownUpMic(account, isUpDown, mData);
        }
    }

    /**
     * 资源释放
     */
    public void release() {
        // Nulling the field after dispose makes later calls do nothing.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    public void setListener(OnRoomOnlineNumberChangeListener listener) {
        mListener = listener;
    }

    /**
     * Every callback except addMemberBlack receives the adapter's own member list, not a copy.
     */
    public interface OnRoomOnlineNumberChangeListener {
        /**
         * 用户上下麦
         */
        void onMemberDownUpMic(String account, boolean isDown, List<OnlineChatMember> members);

        /**
         * 用户管理员变更
         */
        void onUpdateMemberManager(String memberAccount, boolean isAdd, List<OnlineChatMember> members);

        /**
         * 有人进入房间
         */
        void onMemberIn(String uId, List<OnlineChatMember> members);

        /**
         * 更新黑名单
         */
        void addMemberBlack();
    }
}
