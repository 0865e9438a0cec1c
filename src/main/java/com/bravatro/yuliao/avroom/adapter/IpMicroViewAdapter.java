/*
 * Lays out an IP voice room's mic seats in a four-column grid whose first row is one full-width
 * boss seat. getItemViewType picks the holder kind: position 0 is the boss seat, position 8 in a
 * license room is the special seat, and every other position is a normal seat. onBindViewHolder
 * maps each list position to a mic index one lower and binds the RoomQueueInfo fetched from
 * AvRoomDataManager. Each holder calls super.bind first, then restyles the nick, position badge
 * and seat background by license state, occupancy and whether the occupant is V5 noble.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;

/**
 * IP语音房 麦位适配器
 */
public class IpMicroViewAdapter extends BaseMicroViewAdapter {

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // The layout manager must be set before setAdapter, because onAttachedToRecyclerView reads
        // it and installs the span lookup only for a GridLayoutManager. Four columns match the
        // span of 4 given to position 0, so the boss seat fills a row and the other seats wrap
        // four per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types come from getItemViewType: 1 is the boss seat, 0 a normal seat, and anything
        // else (2) the license-room special seat.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ip_boss_micro, parent, false);
            return new MicroViewBossViewHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ip_micro, parent, false);
            return new MicroViewNormalHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ip_micro_king, parent, false);
            return new MicroViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hd, final int position) {
        // 列表位置比麦位序号大1
        int pos = position - 1;
        // For example, position 0 binds mic -1 and position 8 binds mic 7. A seat with no queue
        // info is not bound.
        RoomQueueInfo roomQueueMemberInfoByMicPosition = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(pos);
        if (roomQueueMemberInfoByMicPosition == null)
            return;
        ((NormalMicroViewHolder) hd).bind(roomQueueMemberInfoByMicPosition, pos);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // With any layout manager other than a GridLayoutManager, no span lookup is installed
            // and the boss seat gets no special width.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // 首位大麦位占满一行
                    return position == 0 ? 4 : 1;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else if (position == 8 && AvRoomDataManager.get().isLicenseRoom()) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    protected int getMuteViewImageResource() {
        return R.drawable.ic_new_room_mic_mute_ip;
    }

    @Override
    protected int getRoomMuteViewImageResource() {
        return R.drawable.ic_new_room_room_mic_mute_ip;
    }

    /**
     * 大的麦位
     */
    class MicroViewBossViewHolder extends BaseMicroViewAdapter.BossMicroViewHolder {

        /**
         * The nick container may be absent from the layout, so the styling in bind checks it for
         * null.
         */
        View llNick;

        public MicroViewBossViewHolder(View itemView) {
            super(itemView);
            llNick = itemView.findViewById(R.id.ll_nick);
        }

        @Override
        protected void resetPosAndNick(int position) {
            // In a non-license room, an empty boss seat shows its one-based number and the
            // placeholder nick instead of the base text. The boss seat is mic -1, so its number
            // reads 0.
            if (AvRoomDataManager.get().isLicenseRoom()) {
                super.resetPosAndNick(position);
            } else {
                tvPosition.setText((position + 1) + "");
                tvNick.setText("虚位以待");
            }
        }

        @Override
        void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);
            // Outside license rooms, the placeholder nick is dimmed to 0.2 alpha for an empty seat
            // and restored to full alpha for an occupant, because holders are reused.
            if (!AvRoomDataManager.get().isLicenseRoom()) {
                //虚位以待
                if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                    tvNick.setAlpha(1.0f);
                } else {
                    tvNick.setAlpha(0.2f);
                }
            }
            if (llNick != null) {
                // Only an occupied seat whose member is V5 gets the VIP nick background and the V5
                // position badge. Every other case resets to the plain style, which also undoes an
                // earlier V5 binding on a reused view.
                if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null
                        ? NobleUtil.isV5(roomQueueInfo.mChatRoomMember) : false) {
                    // The gradient nick is hidden so that the plain tvNick carries the V5 text
                    // color.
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
                    tvPosition.setTextColor(Color.parseColor("#80ffffff"));
                }
            }

        }
    }

    /**
     * 牌照房的特殊麦位
     */
    public class MicroViewHolder extends GiftValueViewHolder {
        View llNick;
        View vPosition;
        /**
         * This holds the seat background image, swapped between occupied and empty drawables on
         * every bind.
         */
        AppCompatImageView iv_mic_bg;

        MicroViewHolder(View itemView) {
            super(itemView);
            llNick = itemView.findViewById(R.id.ll_nick);
            iv_mic_bg = itemView.findViewById(R.id.iv_mic_bg);
            vPosition = itemView.findViewById(R.id.tv_pos);
        }

        @Override
        void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);

            // A member counts as seated only if its account is non-empty and str2long gives a
            // positive value for it. Otherwise the empty-seat image is shown.
            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
            if (chatRoomMember != null && !TextUtils.isEmpty(chatRoomMember.getAccount()) &&
                    JavaUtil.str2long(chatRoomMember.getAccount()) > 0) {
                iv_mic_bg.setImageResource(R.drawable.ic_ip_mic_bg);
            } else {
                //下麦后显示背景图
                iv_mic_bg.setImageResource(R.drawable.ic_ip_mic_bg_0);
            }
            // This seat always hides the tv_pos view and shows tvPosition, whatever the base bind
            // left visible.
            ViewUtils.setGone(vPosition);
            ViewUtils.setVisible(tvPosition);
            if (llNick != null) {

                // The V5 styling mirrors the boss seat. The non-V5 branch clears the nick
                // background and restores the plain position badge.
                if (roomQueueInfo.mChatRoomMember != null ? NobleUtil.isV5(roomQueueInfo.mChatRoomMember) : false) {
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
                    tvPosition.setTextColor(Color.parseColor("#80ffffff"));
                }
            }
        }
    }

    /**
     * Ordinary seat holder that combines the boss seat's placeholder handling with the
     * occupied/empty seat background.
     */
    private class MicroViewNormalHolder extends GiftValueViewHolder {

        View llNick;
        AppCompatImageView iv_mic_bg;

        public MicroViewNormalHolder(View itemView) {
            super(itemView);
            llNick = itemView.findViewById(R.id.ll_nick);
            iv_mic_bg = itemView.findViewById(R.id.iv_mic_bg);
        }

        @Override
        protected void resetPosAndNick(int position) {
            // Non-license rooms hide the gradient nick before writing the placeholder, so a reused
            // view that last showed a gradient falls back to plain text. For example, mic 3 shows
            // 4.
            if (AvRoomDataManager.get().isLicenseRoom()) {
                super.resetPosAndNick(position);
            } else {
                tvNickGradient.setVisibility(View.GONE);
                ViewUtils.setVisible(tvNick);
                tvPosition.setText((position + 1) + "");
                tvNick.setText("虚位以待");
            }
        }

        @Override
        void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);
            // This applies the same empty-seat dimming rule as the boss seat.
            if (!AvRoomDataManager.get().isLicenseRoom()) {
                //虚位以待
                if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                    tvNick.setAlpha(1.0f);
                } else {
                    tvNick.setAlpha(0.2f);
                }
            }
            if (llNick != null) {

                // The null checks come first, so an empty seat always takes the plain-style
                // branch.
                if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null
                        ? NobleUtil.isV5(roomQueueInfo.mChatRoomMember) : false) {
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
                    tvPosition.setTextColor(Color.parseColor("#66ffffff"));
                }
            }
            // An empty seat, meaning no queue info or no member, and a member without a positive
            // account both get the empty-seat background.
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
                if (!TextUtils.isEmpty(chatRoomMember.getAccount()) &&
                        JavaUtil.str2long(chatRoomMember.getAccount()) > 0) {
                    iv_mic_bg.setImageResource(R.drawable.ic_ip_mic_bg);
                } else {
                    //下麦后显示背景图
                    iv_mic_bg.setImageResource(R.drawable.ic_ip_mic_bg_0);
                }
            } else {
                iv_mic_bg.setImageResource(R.drawable.ic_ip_mic_bg_0);
            }
        }
    }
}
