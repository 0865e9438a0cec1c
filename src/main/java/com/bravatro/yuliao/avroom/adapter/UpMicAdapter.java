/*
 * Feeds a grid of microphone seats from which the user picks one to go up on, asking
 * AvRoomDataManager for the room type, seat occupants and display modes on every bind, so the grid
 * always shows live room state. When isManager is set, or in video-chat and KTV rooms, the first
 * cell stands for seat -1 and later cells shift down by one. getItemCount chooses how many cells
 * the room type needs. Only empty seats get a click handler, and it reports the seat number
 * through OnMicroItemClickListener.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

/**
 * 上麦
 */
public class UpMicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Span given to the first cell for a manager in rooms that are neither video nor KTV, so that
     * cell fills a whole row.
     */
    private final int mSpanNum;
    /**
     * Shifts adapter positions by one, so index 0 maps to seat -1, and adds one to the item count.
     */
    private boolean isManager;
    /**
     * May be null; the click handler checks it at click time, so setting it after binding still
     * works.
     */
    OnMicroItemClickListener microItemClickListener;

    public void setMicroItemClickListener(OnMicroItemClickListener microItemClickListener) {
        this.microItemClickListener = microItemClickListener;
    }

    public UpMicAdapter(boolean isManager, int spanNum) {
        this.isManager = isManager;
        this.mSpanNum = spanNum;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The lookup reads the room type on every call. Example: with spanNum 4, a manager in
            // an audio room gets span 4 at position 0 and span 1 for every other cell.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (!AvRoomDataManager.get().isVideoRoom() && !AvRoomDataManager.get().isKTVRoom()) {
                        if (position == 0 && isManager) {
                            return mSpanNum;
                        }
                    }

                    return 1;
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_card_up_mic, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        //房主第一次进房间没有管理员  有管理员的话 前面加个占位view
        int position = isManager ? i - 1 : (AvRoomDataManager.get().isVideoChatRoom() || AvRoomDataManager.get().isKTVRoom()) ? i - 1 : i;

        // These checks replace the shifted mapping: a manager's cell uses i unshifted, and a
        // non-manager's cell skips ahead to i+1, whenever the isFmRoomFourthSeat test passes for
        // that seat number.
        if (isManager && (AvRoomDataManager.get().isFmRoomFourthSeat(i)
                || AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse() && i == 4)) {
            position = i;
        } else if (!isManager && AvRoomDataManager.get().isFmRoomFourthSeat(i + 1)) {
            position = i + 1;
        }

        // Returns null when the room has no queue entry for this seat; that case is handled below.
        RoomQueueInfo roomQueueMemberInfoByMicPosition = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
        // The label is normally the seat number plus one. For example, a manager's i=3 is seat 2
        // and shows "3", and a plain non-manager's i=0 is seat 0 and shows "1".
        if (isManager) {
            holder.textView.setText(i + "");
        } else {
            if (AvRoomDataManager.get().isVideoChatRoom() || AvRoomDataManager.get().isKTVRoom()) {
                holder.textView.setText(i + "");
            } else {
                holder.textView.setText((i + 1) + "");
            }
        }

        // In blind mode, seats 1 and 5 get a 28dp right margin and seats 2 and 6 get a 28dp left
        // margin, which opens a gap between the two middle columns.
        if (AvRoomDataManager.get().isOpenBlind()) {
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            if (position == 1 || position == 5) {
                layoutParams.rightMargin = ScreenUtils.dp2px(28.0F);
            } else if (position == 2 || position == 6) {
                layoutParams.leftMargin = ScreenUtils.dp2px(28.0F);
            }
            holder.itemView.setLayoutParams(layoutParams);
        }

        // null 数据
        if (roomQueueMemberInfoByMicPosition == null) {
            return;
        }


        // Seats 0, 1, 4 and 5 get one nickname background and seats 2, 3, 6 and 7 get the other;
        // any other seat, such as -1, keeps the layout's default.
        if (isBoy(position)) {
            holder.tvNick.setBackgroundResource(R.drawable.shape_bg_mic_boy);
        } else if (isGirl(position)) {
            holder.tvNick.setBackgroundResource(R.drawable.shape_bg_mic_girl);
        }

        // Empty seat. In leave mode, a manager's seat -1 shows the room owner's avatar, which
        // UserModel loads asynchronously; every other empty seat becomes a clickable number.
        if (roomQueueMemberInfoByMicPosition.mChatRoomMember == null) {
            //离开模式
            if (AvRoomDataManager.get().isLeaveMode() && position == -1 && isManager) {
                holder.avatar.setVisibility(View.VISIBLE);
                UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                        .subscribe(info -> ImageLoadUtils.loadAvatar(holder.avatar, info.getAvatar()), throwable -> {
                        });
            } else {
                //盲盒
                if (AvRoomDataManager.get().isOpenBlind()) {
                    holder.textView.setVisibility(View.VISIBLE);
                    holder.tvNick.setVisibility(View.VISIBLE);
                    if (position == -1) {
                        holder.tvNick.setVisibility(View.GONE);
                    }
                } else {
                    holder.textView.setVisibility(View.VISIBLE);
                    holder.tvNick.setVisibility(View.GONE);
                }
                // INVISIBLE rather than GONE keeps the avatar's space, so empty and occupied cells
                // stay the same size.
                holder.avatar.setVisibility(View.INVISIBLE);
                // A final copy is needed because position is reassigned above and so cannot be
                // captured by the lambda.
                final int micPosition = position;
                holder.textView.setOnClickListener(v -> {
                    if (microItemClickListener != null) {
                        microItemClickListener.onUpMicBtnClick(micPosition);
                    }
                });
            }

        } else {
            // Occupied seat: shows the member's nickname and avatar and clears the click handler.
            holder.textView.setOnClickListener(null);
            holder.textView.setVisibility(View.GONE);
            holder.tvNick.setVisibility(View.VISIBLE);
            holder.tvNick.setText(roomQueueMemberInfoByMicPosition.mChatRoomMember.getNick());
            holder.avatar.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadAvatar(holder.avatar, roomQueueMemberInfoByMicPosition.mChatRoomMember.getAvatar());
        }
    }


    @Override
    public int getItemCount() {
        // The first matching branch wins, so the order of these room checks matters. A manager
        // always gets one extra cell for seat -1; for example, an FM room gives a manager 5 cells
        // (seats -1 to 3) and everyone else 4.
        if (AvRoomDataManager.get().isFmSudGameRoom()) {
            return isManager ? 5 : 4;
        } else if (AvRoomDataManager.get().isVideoRoom()) { //6人
            return 6;
        } else if (AvRoomDataManager.get().isKTVRoom()) { //6人ktv
            return 6;
        } else if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom()) { //广播
            return isManager ? 5 : 4;
        } else if (AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isCarouselPkRoomAndFormFm()) {
            return isManager ? 4 : 3;
        } else if (AvRoomDataManager.get().isFmCpRoom() || AvRoomDataManager.get().isFmCarouselRoom() || AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse()) {
            return isManager ? 5 : 4;
        } else if (AvRoomDataManager.get().isVideoChatRoom()) {
            return 6;
        } else {
            return isManager ? 9 : 8;
        }
    }

    /**
     * Positions outside both isBoy and isGirl leave tvNick's background unchanged.
     */
    private boolean isBoy(int position) {
        return position == 2 || position == 3 || position == 6 || position == 7;
    }

    private boolean isGirl(int position) {
        return position == 0 || position == 1 || position == 4 || position == 5;
    }

    /**
     * Looks up the cell's avatar, seat label and nickname views once, when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private TextView textView;
        private TextView tvNick;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.cover);
            textView = itemView.findViewById(R.id.tv_pos);
            tvNick = itemView.findViewById(R.id.tv_nick);
        }
    }

    /**
     * Receives the mapped seat number, which can be -1.
     */
    public interface OnMicroItemClickListener {
        void onUpMicBtnClick(int position);
    }
}
