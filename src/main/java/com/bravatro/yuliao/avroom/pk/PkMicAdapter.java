/*
 * Shows the room's mic seats as a grid and lets the user pick occupied seats for a PK by tapping
 * them. Every seat is read from AvRoomDataManager, using the adapter position minus one as the mic
 * position. The chosen adapter positions sit in a shared list. Taps change that list, and
 * upDateSelect prunes seats that have emptied. Each change reports the new count through OnClick,
 * and getPkTesms turns the surviving picks into an account string.
 */
package com.bravatro.yuliao.avroom.pk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PkMicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds adapter positions, not mic positions. getSelects hands out this live list, so callers
     * see later taps and pruning.
     */
    private List<Integer> selects = new ArrayList<>();
    private OnClick onClick;
    public List<Integer> getSelects(){
        return selects;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * An iterator removal is needed here, because removing inside a for-each loop would throw
     * ConcurrentModificationException. The callback fires even when nothing was removed, so
     * listeners can always resync the count.
     */
    public void upDateSelect() {
        // Drop selections whose mic position no longer has a member
        Iterator<Integer> iterator = selects.iterator();
        while (iterator.hasNext()) {
            Integer select = iterator.next();
            // Adapter position maps to mic position by subtracting one; a pick at position 1 looks
            // up mic position 0.
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(select - 1);
            if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) {
                iterator.remove();
            }
        }
        if (onClick != null)
            onClick.onClick(selects.size());
    }

    /**
     * Appends each still-seated account followed by a comma, so picks for accounts a and b give
     * "a,b," and no picks give an empty string.
     */
    public String getPkTesms() {
        String pkTeam = "";
        for (Integer select : selects) {
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(select - 1);
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                pkTeam += (roomQueueInfo.mChatRoomMember.getAccount() + ",");
            }
        }
        return pkTeam;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pk_mic, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // With no queue info the holder is cleared and its click listener removed.
        final RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1);
        if (roomQueueInfo == null) {
            viewHolder.tvNick.setText("");
            viewHolder.view.setVisibility(View.GONE);
            viewHolder.ivAvatar.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(null);
            return;
        }
        if (roomQueueInfo.mChatRoomMember != null) {
            viewHolder.view.setVisibility(View.VISIBLE);
            viewHolder.tvNick.setText(roomQueueInfo.mChatRoomMember.getNick());
            viewHolder.ivAvatar.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadAvatar(viewHolder.ivAvatar.getContext(), roomQueueInfo.mChatRoomMember.getAvatar(), viewHolder.ivAvatar);

            // The background marks selection state and is set in both branches so recycled holders
            // do not keep a stale highlight.
            if (selects.contains(position)) {
                viewHolder.view.setBackgroundResource(R.drawable.pk_ic_selected);
            } else {
                viewHolder.view.setBackgroundResource(R.drawable.pk_ic_unselected);
            }
        } else {
            viewHolder.tvNick.setText("");
            viewHolder.view.setVisibility(View.GONE);
            viewHolder.ivAvatar.setVisibility(View.GONE);
        }
        // A tap on an empty seat does nothing. The (Integer) cast makes remove take an object
        // instead of an index, so position 3 removes the value 3 and not the fourth entry.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (roomQueueInfo.mChatRoomMember != null) {
                    if (selects.contains(position))
                        selects.remove((Integer) position);
                    else
                        selects.add((Integer) position);
                    // Rebinds only the tapped cell so its background flips without redrawing the
                    // grid.
                    notifyItemChanged(holder.getAdapterPosition());
                    if (onClick != null)
                        onClick.onClick(selects.size());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Gives positions 0 to 5 (mic -1 to 4) in video rooms and 0 to 8 (mic -1 to 7) otherwise.
        return AvRoomDataManager.get().isVideoChatRoom() ? 6 : 9;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // In video rooms every cell takes 4 spans. Otherwise item 0 takes 12 spans and each
            // other item takes 3, a quarter of that width. This only applies when the RecyclerView
            // already uses a GridLayoutManager at attach time.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (AvRoomDataManager.get().isVideoChatRoom())
                        return 4;
                    if (position == 0)
                        return 12;
                    return 3;
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private ImageView ivAvatar;
        private TextView tvNick;

        public ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            view = itemView.findViewById(R.id.view_select);
            tvNick = itemView.findViewById(R.id.tv_nick);
        }
    }

    /**
     * Receives the current number of selected seats after every tap or pruning pass.
     */
    interface OnClick {
        void onClick(int whoSelected);
    }

}
