/*
 * Lays out the microphone seats in a five-column grid: adapter position 0 is a full-width host
 * seat and positions 1–8 are eight ordinary seats, where mic position is adapter position minus
 * one. Seat data is read from the AvRoomDataManager singleton rather than from a list the adapter
 * owns, so every bind shows the latest queue state. Both holders set their nickname label from the
 * room's dating process state and each seat's chosen and published flags. In the publish state
 * they make that label clickable, and onClick then reports onPubHeart for the seat.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.CapInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;

public class CpMicroViewAdapter extends BaseMicroViewAdapter {

    private Context mContext;

    public CpMicroViewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Worked rows over five spans: position 0 takes all 5; positions 1,2,3,4 take 1+2+1+1=5;
        // positions 5,6,7,8 take 1+2+1+1=5. That gives two rows of four seats, with the second
        // seat of each row twice as wide.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 5);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 5;
                } else if (position == 2 || position == 6) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 (adapter position 0) inflates the host seat layout; every other position
        // uses the ordinary seat layout.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(viewType == 1 ? R.layout.item_boss_micro_cp : R.layout.list_item_cp_micro, parent, false);
        if (viewType == 1) {
            return new CpBossMicroViewHolder(inflate);
        }
        return new CpMicroViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AvRoomDataManager roomDataManager = AvRoomDataManager.get();
        // Adapter position 0 maps to mic position -1, so the host seat is looked up as mic -1;
        // adapter position 3 becomes mic 2.
        int micPosition = position - 1;
        RoomQueueInfo roomQueueInfo = roomDataManager.getRoomQueueMemberInfoByMicPosition(micPosition);
        if (roomQueueInfo == null) return;
        // Both holder types are cast to NormalMicroViewHolder, so each must extend it or this cast
        // throws ClassCastException.
        NormalMicroViewHolder normalMicroViewHolder = (NormalMicroViewHolder) holder;
        normalMicroViewHolder.bind(roomQueueInfo, micPosition);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return 1;
        }
        return 0;
    }

    /**
     * Ordinary seat cell that adds a seat number, a VIP frame overlay and a nickname strip whose
     * background and text follow the selection state.
     */
    class CpMicroViewHolder extends GiftValueViewHolder {

        private final ImageView ivVip;
        private final LinearLayout llNick;

        CpMicroViewHolder(View itemView) {
            super(itemView);
            ivVip = itemView.findViewById(R.id.iv_vip);
            llNick = itemView.findViewById(R.id.ll_nick);
        }

        @Override
        protected boolean isShowHeadWear() {
            return false;
        }

        @Override
        public void clear() {
            super.clear();
        }

        @Override
        void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);
            ViewUtils.setGone(ivManager);
            ViewUtils.setVisible(tvPosition);
            // Seat numbers are one-based: mic position 0 shows "1" and mic 7 shows "8".
            tvPosition.setText(String.valueOf(position + 1));
            RoomMicInfo roomMicInfo = roomQueueInfo.mRoomMicInfo;
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            // Without a current room or mic info, the frame, background and nickname state stay as
            // the previous bind left them.
            if (roomInfo == null || roomMicInfo == null) {
                return;
            }
            // The frame shows only for an occupied VIP seat; if the configured frame URL is empty
            // the view is still made visible and keeps whatever image it already held.
            if (roomMicInfo.isVip() && roomQueueInfo.mChatRoomMember != null) {
                CapInfo capInfo = InitialModel.get().getCapInfo();
                String url = null;
                if (capInfo != null) {
                    url = capInfo.getDatingVipHeadPortraitFrame();
                }
                if (!TextUtils.isEmpty(url)) {
                    ImageLoadUtils.loadImage(ivVip, url);
                }
                ivVip.setVisibility(View.VISIBLE);
            } else {
                ivVip.setVisibility(View.GONE);
            }

            // Mic positions 0–7 all fall in isBoy or isGirl, so every ordinary seat gets a base
            // background here, which replaces a selected or publish background left by an earlier
            // bind.
            if (isBoy(position)) {
                llNick.setBackgroundResource(R.drawable.ic_bg_room_cp_boy);
            } else if (isGirl(position)) {
                llNick.setBackgroundResource(R.drawable.ic_bg_room_cp_girl);
            }

            // Clears any listener left from a publish-state bind, because only that branch below
            // sets one; otherwise a recycled holder could fire onPubHeart for a seat no longer in
            // that state.
            llNick.setOnClickListener(null);

            // An empty seat keeps the base background and shows the fixed empty-seat label
            // whatever the process state.
            if (roomQueueInfo.mChatRoomMember == null) {
                tvNick.setText("未上座");
            } else if (roomInfo.getDatingProcessState() == 3) {
                // isChosen 2 keeps the base background with its own label; a value outside 0–2
                // leaves the text unchanged but still makes the plain nickname visible.
                if (roomMicInfo.getIsChosen() == 0) {
                    llNick.setBackgroundResource(R.drawable.ic_bg_room_cp_unselected);
                    tvNick.setText("未选择");
                } else if (roomMicInfo.getIsChosen() == 1) {
                    llNick.setBackgroundResource(R.drawable.ic_bg_room_cp_selected);
                    tvNick.setText("已选择");
                } else if (roomMicInfo.getIsChosen() == 2) {
                    tvNick.setText("选择中");
                }
                tvNick.setVisibility(View.VISIBLE);
                tvNickGradient.setVisibility(View.GONE);
            } else if (roomInfo.getDatingProcessState() == 4) {
                // In state 4 a seat with isChosen 2 is shown the same as one with 0.
                if (roomMicInfo.getIsChosen() == 0 || roomMicInfo.getIsChosen() == 2) {
                    llNick.setBackgroundResource(R.drawable.ic_bg_room_cp_unselected);
                    tvNick.setText("未选择");
                } else if (roomMicInfo.getIsChosen() == 1) {
                    // Once published, the label names the partner seat one-based: relation mic
                    // position 4 shows 5, matching the numbers tvPosition shows.
                    if (roomMicInfo.getIsPub() == 1) {
                        tvNick.setText("选" + (roomMicInfo.getRelationMicPosition() + 1));
                        if (isBoy(position)) {
                            llNick.setBackgroundResource(R.drawable.ic_bg_room_cp_boy);
                        } else if (isGirl(position)) {
                            llNick.setBackgroundResource(R.drawable.ic_bg_room_cp_girl);
                        }
                    } else {
                        // For an unpublished choice the whole strip becomes the tap target, which
                        // onClick picks out by the ll_nick id.
                        llNick.setBackgroundResource(R.drawable.ic_bg_room_cp_pub);
                        llNick.setOnClickListener(this);
                        tvNick.setText("公布");
                    }
                }
                tvNick.setVisibility(View.VISIBLE);
                tvNickGradient.setVisibility(View.GONE);
            }
        }

        /**
         * isBoy and isGirl split the eight mic positions into 2,3,6,7 and 0,1,4,5, which are the
         * last two and first two seats of each grid row.
         */
        private boolean isBoy(int position) {
            return position == 2 || position == 3 || position == 6 || position == 7;
        }

        private boolean isGirl(int position) {
            return position == 0 || position == 1 || position == 4 || position == 5;
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            // super.onClick runs first for every click; the publish report is skipped when info is
            // null or position is -2.
            if (info == null || position == -2)
                return;
            if (onMicroItemClickListener != null) {
                if (v.getId() == R.id.ll_nick) {
                    onMicroItemClickListener.onPubHeart(position);
                }
            }
        }
    }

    /**
     * Host seat cell at adapter position 0; besides its own seat it renders a separate VIP seat
     * read from mic position 8.
     */
    class CpBossMicroViewHolder extends BossMicroViewHolder {

        private final View llNick;

        public CpBossMicroViewHolder(View itemView) {
            super(itemView);
            llNick = itemView.findViewById(R.id.ll_nick);
            ViewUtils.setGone(tvPosition);

            // The frame URL is read once when the holder is created, so a later configuration
            // change reaches this image only through a newly inflated holder; Glide shows the
            // bundled seat drawable while loading and on error.
            CapInfo capInfo = InitialModel.get().getCapInfo();
            String url = null;
            if (capInfo != null) {
                url = capInfo.getDatingVipHeadPortraitFrame();
            }
            if (!TextUtils.isEmpty(url)) {
                ImageView ivVipSeat = itemView.findViewById(R.id.iv_vip_seat);
                Glide.with(ivVipSeat)
                        .load(url)
                        .placeholder(R.drawable.img_vipseat_02)
                        .error(R.drawable.img_vipseat_02)
                        .into(ivVipSeat);
            }
        }

        @Override
        void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);

            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            // Mic position 8 is read directly, whatever position this holder was bound with.
            RoomQueueInfo roomQueueInfoByMicPosition = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(8);

            // Hidden again on every bind as well as in the constructor.
            ViewUtils.setGone(tvPosition);

            // The null check lets layouts without ll_nick still bind.
            if (llNick != null) {
                boolean isVip = false;
                if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                    // Only an occupied seat whose member passes NobleUtil.isV5 gets the VIP
                    // nickname styling; empty seats take the plain branch.
                    isVip = NobleUtil.isV5(roomQueueInfo.mChatRoomMember);
                }
                if (isVip) {
                    ViewUtils.setGone(tvNickGradient);
                    ViewUtils.setVisible(tvNick);
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip);
                    tvNick.setTextColor(Color.parseColor("#FFF580"));
                    tvPosition.setBackgroundResource(R.drawable.bg_mic_v5_pos);
                    tvPosition.setTextColor(Color.parseColor("#262626"));
                } else {
                    llNick.setBackground(null);
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"));
                    tvPosition.setBackground(null);
                    tvPosition.setTextColor(Color.parseColor("#66ffffff"));
                }
            }

            // A missing queue entry and an empty member both show the vacancy label, but only the
            // empty-member case also hides vipMuteView.
            tvVipName.setOnClickListener(null);
            if (roomQueueInfoByMicPosition == null) {
                tvVipName.setText("虚位以待");
                llVipGradient.setVisibility(View.GONE);
                ivVipAvatar.setVisibility(View.GONE);
            } else if (roomQueueInfoByMicPosition.mChatRoomMember == null) {
                tvVipName.setText("虚位以待");
                llVipGradient.setVisibility(View.GONE);
                vipMuteView.setVisibility(View.GONE);
                ivVipAvatar.setVisibility(View.GONE);
            } else {
                // Cleared before the early returns so that a listener from an earlier
                // publish-state bind does not survive this one.
                tvVipName.setOnClickListener(null);
                if (roomInfo == null) {
                    return;
                }
                RoomMicInfo roomMicInfo = roomQueueInfoByMicPosition.mRoomMicInfo;
                if (roomMicInfo == null) {
                    return;
                }

                // Follows the ordinary seat states but changes only text, not backgrounds; other
                // process states keep the label as it was.
                if (roomInfo.getDatingProcessState() == 3) {
                    if (roomMicInfo.getIsChosen() == 0) {
                        tvVipName.setText("未选择");
                    } else if (roomMicInfo.getIsChosen() == 1) {
                        tvVipName.setText("已选择");
                    } else if (roomMicInfo.getIsChosen() == 2) {
                        tvVipName.setText("选择中");
                    }
                    tvVipName.setVisibility(View.VISIBLE);
                    llVipGradient.setVisibility(View.GONE);
                } else if (roomInfo.getDatingProcessState() == 4) {
                    if (roomMicInfo.getIsChosen() == 0 || roomMicInfo.getIsChosen() == 2) {
                        tvVipName.setText("未选择");
                    } else if (roomMicInfo.getIsChosen() == 1) {
                        if (roomMicInfo.getIsPub() == 1) {
                            tvVipName.setText("选" + (roomMicInfo.getRelationMicPosition() + 1));
                        } else {
                            // A tap on tv_vip_name reaches onClick, which always reports seat 8
                            // rather than this holder's position.
                            tvVipName.setOnClickListener(this);
                            tvVipName.setText("公布");
                        }
                    }
                    tvVipName.setVisibility(View.VISIBLE);
                    llVipGradient.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            if (info == null || position == -2)
                return;
            if (onMicroItemClickListener != null) {
                int i = v.getId();
                if (i == R.id.tv_vip_name) {
                    onMicroItemClickListener.onPubHeart(8);
                }
            }
        }
    }
}
