/*
 * Shows search results as rows of list_item_search and routes taps. The avatar enters the user's
 * room or opens the profile, and the go-home icon enters a room by the user's uid. The row itself
 * opens the profile, or in share mode hands the UserInfo to OnSendClickListener. setUserInfoList
 * replaces the list whole, and the caller must call notifyDataSetChanged afterwards because the
 * setter does not. Listeners are set again on every bind, so each one captures the row's current
 * user.
 */
package com.bravatro.yuliao.ui.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

import java.util.List;

/**
 * @Description: 搜索适配器
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    private Context mContext;

    private List<UserInfo> userInfoList;

    /**
     * When true, a row tap calls onSendClickListener instead of opening the profile, so a listener
     * must be set in that mode.
     */
    private boolean isShare;

    public void setShare(boolean share) {
        isShare = share;
    }

    private OnSendClickListener onSendClickListener;

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one view type suffices.
        return 0;
    }

    public void setOnSendClickListener(OnSendClickListener onSendClickListener) {
        this.onSendClickListener = onSendClickListener;
    }

    /**
     * Only swaps the reference with no notify, so the view does not change until the caller
     * notifies.
     */
    public void setUserInfoList(List<UserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }

    public SearchAdapter(Context context, List<UserInfo> userInfoList) {
        this.mContext = context;
        this.userInfoList = userInfoList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which lets the adapter be built before any search.
        return userInfoList != null ? userInfoList.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // position is always below getItemCount, so the list is non-null whenever this runs.
        UserInfo bean = userInfoList.get(position);
        holder.tagAvatar.setAvatar(bean.getAvatar());
        HeadWearInfo userHeadwear = bean.getUserHeadwear();
        UserInRoomInfo userInRoom = bean.getUserInRoom();
        // Room fields go into the decoration only when the user is in a room with isFollowInRoom
        // 1; zeros are passed otherwise.
        if (userInRoom != null && bean.getIsFollowInRoom() == 1) {
            holder.tagAvatar.setAvatarDecoration(userHeadwear, userInRoom.getUid(), userInRoom.getIsPermitRoom(), bean.getGender(), bean.getIsFollowInRoom(),bean.getOnline(), userInRoom.getLiveStatus());
        } else {
            holder.tagAvatar.setAvatarDecoration(userHeadwear, 0,0, 0,0, bean.getOnline());
        }
        holder.tagsView.setUserName(bean.getNick(), mContext.getResources().getColor(R.color.color_1E2126)).setGender(bean.getGender());
        UserVipInfo userVipInfo = bean.getUserVipInfo();
        if (userVipInfo != null) {
            holder.tagsView.setVip(userVipInfo.getLogo());
        } else {
            // Clearing with null keeps a recycled holder from showing a previous user's VIP logo.
            holder.tagsView.setVip(null);
        }
        UserNamePlateInfo userNamePlate = bean.getUserNamePlate();
        holder.tagsView.setNamePlate(userNamePlate);
        UserLevelVo userLevelVo = bean.getUserLevelVo();
        if (userLevelVo != null) {
            holder.tagsView.setConsortium(userLevelVo.getToffUrl())
                    .setWealth(userLevelVo.getWealthUrl())
                    .setCharm(userLevelVo.getCharmUrl());
        } else {
            holder.tagsView.setConsortium(null)
                    .setWealth(null)
                    .setCharm(null);
        }

        holder.tagAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-zero room uid means the user is in a room, so the tap follows them in;
                // otherwise it opens the profile.
                if (userInRoom != null && userInRoom.getUid() != 0) { // 进房间
                    EnterRoomUtil.get().followEnterRoom(mContext, userInRoom.getUid(), 3, String.valueOf(bean.getUid()), bean.getNick());
                } else { // 打开资料页
                    UIHelper.showUserInfoAct(mContext, bean.getUid());
                }
            }
        });

        String userDescStr = bean.getUserDesc();
        if (userDescStr != null && !TextUtils.isEmpty(userDescStr)) {
            holder.userDesc.setText(userDescStr);
        } else {
            holder.userDesc.setText("这个家伙很懒，什么也没留下~");
        }

        // Enters a room by the user's own uid, independent of userInRoom.
        holder.ivGoHome.setOnClickListener(view -> {
            EnterRoomUtil.get().enterRoom(mContext, bean.getUid(), 0, 3, -1);
        });

        holder.container.setOnClickListener(v -> {
            if (isShare) {
                onSendClickListener.onClick(bean);
            } else {
                UIHelper.showUserInfoAct(mContext, bean.getUid());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 头像
         */
        AvatarView tagAvatar;
        /**
         * 标签
         */
        TagsView tagsView;
        /**
         * 个人签名
         */
        TextView userDesc;
        /**
         * 进房间
         */
        ImageView ivGoHome;
        /**
         * 选中跳转
         */
        RelativeLayout container;

        /**
         * Looks up the row views once, so binding does not search the hierarchy again for each
         * position.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            tagAvatar = itemView.findViewById(R.id.avatar_view);
            tagsView = itemView.findViewById(R.id.tags_view);
            userDesc = itemView.findViewById(R.id.tv_user_desc);
            ivGoHome = itemView.findViewById(R.id.iv_go_home);
        }
    }

    public interface OnSendClickListener {
        void onClick(UserInfo info);
    }
}
