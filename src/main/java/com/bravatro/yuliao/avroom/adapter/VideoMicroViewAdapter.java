/*
 * Lists the six seats of a video room in a vertical list: row 0 is seat -1 and rows 1 to 5 are
 * seats 0 to 4. Each row takes its data from AvRoomDataManager. The inherited
 * GiftValueViewHolder.bind fills the row first, and VideoGiftValueViewHolder then adds a role
 * label, a camera indicator and a background, chosen from the seat index and from whether the
 * occupant is currently sending video. A positive itemSize makes every row a square of that size.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;

public class VideoMicroViewAdapter extends BaseMicroViewAdapter {

    /**
     * Zero or less keeps the layout's own size; a positive value is applied as both the width and
     * the height of every row.
     */
    private int itemSize;

    public int getItemSize() {
        return itemSize;
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    public VideoMicroViewAdapter() {
        setHasStableIds(true);
    }


    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Replaces any layout manager the list already had with a vertical LinearLayoutManager
        // before attaching this adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(this);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so a single view type is enough.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_micro_video, parent, false);
        return new VideoGiftValueViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Keeping holders out of the recycled pool stops state set during bind, such as a hidden
        // identity label, from carrying over to another row.
        holder.setIsRecyclable(false);
        if (itemSize > 0) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = itemSize;
            layoutParams.height = itemSize;
            holder.itemView.setLayoutParams(layoutParams);
        }
        // 第一项对应麦位 -1
        int micPosition = position - 1;

        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
        // With no queue entry, the row stays unbound and shows the freshly inflated layout.
        if (roomQueueInfo == null) {
            // null 数据
            return;
        }
        // This cast holds because onCreateViewHolder always builds a VideoGiftValueViewHolder,
        // which extends GiftValueViewHolder.
        GiftValueViewHolder giftValueViewHolder = (GiftValueViewHolder) holder;
        giftValueViewHolder.bind(roomQueueInfo, micPosition);
    }

    @Override
    public int getItemCount() {
        // Six fixed rows, covering seats -1 through 4.
        return 6;
    }

    public class VideoGiftValueViewHolder extends BaseMicroViewAdapter.GiftValueViewHolder {

        private final TextView tvIdentity;
        private final SVGAImageView iv_camera;
        private final ImageView iv_video_mic_bg;
        private View llNick;

        VideoGiftValueViewHolder(View itemView) {
            super(itemView);
            llNick = itemView.findViewById(R.id.ll_nick);
            tvIdentity = itemView.findViewById(R.id.tv_identity);
            iv_camera = itemView.findViewById(R.id.iv_camera);
            iv_video_mic_bg = itemView.findViewById(R.id.iv_video_mic_bg);
        }

        @Override
        void bind(RoomQueueInfo roomQueueInfo, int index) {
            // The base binding runs first, so everything set below overrides it. Seat -1, seat 0
            // and seats 1 to 4 each get their own label text and background, and only seats 0 to 4
            // show the camera indicator.
            super.bind(roomQueueInfo, index);
            if (index == -1) {
                tvIdentity.setText("嘉宾");
                tvIdentity.setBackgroundResource(R.drawable.shape_video_room_guest);
                iv_camera.setVisibility(View.INVISIBLE);
            } else if (index == 0) {
                tvIdentity.setText("主持");
                tvIdentity.setBackgroundResource(R.drawable.shape_video_room_host);
                iv_camera.setVisibility(View.VISIBLE);
            } else if (index == 1 || index == 2 || index == 3 || index == 4) {
                tvIdentity.setText("主播");
                tvIdentity.setBackgroundResource(R.drawable.shape_video_room_anchor);
                iv_camera.setVisibility(View.VISIBLE);
            } else {
                tvIdentity.setVisibility(View.INVISIBLE);
                iv_camera.setVisibility(View.INVISIBLE);
            }

            // An empty seat and an occupant who is not sending video both get the closed-camera
            // icon and the default background. The account is converted to a long before the
            // isVideoing check.
            if (roomQueueInfo.mChatRoomMember == null) {
                iv_camera.setImageResource(R.drawable.video_room_camera_close);
                iv_video_mic_bg.setBackgroundResource(R.drawable.video_mic_item_bg);
            } else {
                // 正在视频的麦位
                if (AvRoomDataManager.get().isVideoing(JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount()))) {
                    // Glide loads the bundled animation into the SVGAImageView and pairs it with
                    // the background used for a seat that is sending video.
                    Glide.with(iv_camera.getContext()).load("file:///android_asset/MicroVideoIngIcon.svga").into(iv_camera);
                    iv_video_mic_bg.setBackgroundResource(R.drawable.micro_videoing_bg);
                } else {
                    iv_camera.setImageResource(R.drawable.video_room_camera_close);
                    iv_video_mic_bg.setBackgroundResource(R.drawable.video_mic_item_bg);
                }
            }


            // The nickname container is optional in the layout, so this styling is skipped when it
            // is missing. A member who passes NobleUtil.isV5 gets the VIP container, the gradient
            // nickname is hidden and the plain one shown, and both nickname and position get
            // special colours; everyone else gets the plain white styling.
            if (llNick != null) {
                boolean isV5 = false;
                if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                    isV5 = NobleUtil.isV5(roomQueueInfo.mChatRoomMember);
                }
                if (isV5) {
                    ViewUtils.setGone(tvNickGradient);
                    ViewUtils.setVisible(tvNick);
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip);
                    tvNick.setTextColor(Color.parseColor("#FFF580"));
                    tvPosition.setBackgroundResource(R.drawable.bg_mic_v5_pos);
                    tvPosition.setTextColor(Color.parseColor("#262626"));
                } else {
                    llNick.setBackground(null);
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"));
                    tvPosition.setBackgroundResource(R.drawable.shape_circle_whire14);
                    tvPosition.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        }

    }

}
