/*
 * Lays out the seats of a PK-mode room in a five-column grid: adapter item 0 is the boss seat
 * filling the top row, and each later item is a mic seat whose position is the adapter position
 * minus one. Binding looks up that seat's RoomQueueInfo in the shared AvRoomDataManager and hands
 * it to the holder. Regular seats also play a win or lose SVGA animation, picked from the
 * room-wide teamPkWhoWin value and the team side the mic position belongs to. Noble V5 members get
 * gold nickname styling and a special position badge.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.utils.SvgaParserUtil;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public class PkMicroViewAdapter extends BaseMicroViewAdapter {

    /**
     * Outcome codes compared against AvRoomDataManager.get().teamPkWhoWin when choosing each
     * seat's animation.
     */
    public static final int DRAW = 0;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;

    private Context mContext;

    public PkMicroViewAdapter(Context context) {
        this.mContext = context;
        ScreenUtils.getScreenWidth();
    }

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Spans per row add up to five: item 0 takes all five, then each row holds four seats with
        // the second one two spans wide. For example, items 1, 2, 3, 4 take 1+2+1+1 and items 5,
        // 6, 7, 8 take the same, so mics 0, 1, 4, 5 fill the first two cells of each row.
        GridLayoutManager manager = new GridLayoutManager(recyclerView.getContext(), 5);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 5;//组头占满一行
                } else if (position == 2 || position == 6) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only item 0 reports view type 1. The boss layout depends on whether live video is on
        // when the holder is created, not when it is bound.
        if (viewType == 1) {

            View inflate = LayoutInflater.from(parent.getContext()).inflate(AvRoomDataManager.get().isStartLiveVideo() ? R.layout.item_video_module_micro : R.layout.item_boss_micro, parent, false);

            return new PkMicroViewAdapter.PkBossMicroViewHolder(inflate);
        }

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pk_micro, parent, false);

        return new PkMicroViewAdapter.PkMicroViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AvRoomDataManager roomDataManager = AvRoomDataManager.get();

        // Item 0 maps to mic position -1, the boss seat, and item 1 maps to mic 0.
        int micPositon = position - 1;

        RoomQueueInfo roomQueueMemberInfo = roomDataManager.getRoomQueueMemberInfoByMicPosition(micPositon);

        // With no queue entry, bind is skipped, so a recycled holder keeps whatever it showed
        // last.
        if (roomQueueMemberInfo == null)
            return;

        // The cast expects both holder types created above to be NormalMicroViewHolder subclasses;
        // any other holder would throw ClassCastException here.
        NormalMicroViewHolder microViewHolder = (NormalMicroViewHolder) holder;

        microViewHolder.bind(roomQueueMemberInfo, micPositon);

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Boss seat holder. It hides the seat's position label and restyles the nickname area for V5
     * nobles.
     */
    class PkBossMicroViewHolder extends BossMicroViewHolder {
        private View llNick;

        public PkBossMicroViewHolder(View itemView) {
            super(itemView);
            llNick = itemView.findViewById(R.id.ll_nick);
            ViewKt.updateLayoutParams(
                    ivWave,
                    layoutParams -> {
                        return Unit.INSTANCE;
                    });
            ViewUtils.setGone(tvPosition);
        }

        void bind(RoomQueueInfo roomQueueMemberInfo, int position) {
            super.bind(roomQueueMemberInfo, position);
            // llNick is only present in layouts that contain ll_nick, so styling is skipped when
            // the inflated layout lacks it.
            if (null != llNick) {
                //背景
                boolean isV5 = false;
                // An empty seat or a seat with no member counts as non-V5.
                if (roomQueueMemberInfo != null && roomQueueMemberInfo.mChatRoomMember != null) {
                    isV5 = NobleUtil.isV5(roomQueueMemberInfo.mChatRoomMember);
                }
                if (isV5) {
                    ViewUtils.setGone(tvNickGradient);
                    ViewUtils.setVisible(tvNick);
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip);
                    tvNick.setTextColor(Color.parseColor("#FFF580"));
                    //序号文字背景
                    tvPosition.setBackgroundResource(R.drawable.bg_mic_v5_pos);
                    tvPosition.setTextColor(Color.parseColor("#262626"));
                } else {
                    // Both branches set every background and colour they touch, so a recycled
                    // holder does not keep another seat's V5 styling.
                    llNick.setBackground(null);
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"));
                    //序号文字背景
                    tvPosition.setBackgroundResource(R.drawable.shape_circle_whire14);
                    tvPosition.setTextColor(Color.parseColor("#80ffffff"));
                }
            }
        }
    }

    /**
     * Regular mic seat holder. It adds the noble styling and the team PK result animation on top
     * of the gift-value seat.
     */
    class PkMicroViewHolder extends GiftValueViewHolder {
        private ImageView ivVip;//贵族

        LinearLayout llNick;//背景
        private RvSVGAImageView svgaImageView;

        PkMicroViewHolder(View itemView) {
            super(itemView);
            ivVip = itemView.findViewById(R.id.iv_vip);
            llNick = itemView.findViewById(R.id.ll_nick);
            svgaImageView = itemView.findViewById(R.id.iv_team_pk);
        }

        @Override
        public void clear() {
            super.clear();
            // Stops any running SVGA and drops its drawable, so a reused holder starts blank.
            svgaImageView.clearAnimation();
            svgaImageView.setImageDrawable(null);
        }

        @Override
        void bind(RoomQueueInfo roomQueueMemberInfo, int position) {
            super.bind(roomQueueMemberInfo, position);
            if (null != llNick) {
                //背景
                boolean isV5 = false;
                if (roomQueueMemberInfo != null && roomQueueMemberInfo.mChatRoomMember != null) {
                    isV5 = NobleUtil.isV5(roomQueueMemberInfo.mChatRoomMember);
                }
                if (isV5) {
                    ViewUtils.setGone(tvNickGradient);
                    ViewUtils.setVisible(tvNick);
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip);
                    tvNick.setTextColor(Color.parseColor("#FFF580"));
                    //序号文字背景
                    tvPosition.setBackgroundResource(R.drawable.bg_mic_v5_pos);
                    tvPosition.setTextColor(Color.parseColor("#262626"));
                } else {
                    // Non-V5 seats here clear the position badge entirely, unlike the boss seat,
                    // which uses a white circle.
                    llNick.setBackground(null);
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"));
                    //序号文字背景
                    tvPosition.setBackground(null);
                    tvPosition.setTextColor(Color.parseColor("#66ffffff"));
                }
            }
            // Seats with no member never show a result animation.
            if (roomQueueMemberInfo == null || roomQueueMemberInfo.mChatRoomMember == null) {
                svgaImageView.setVisibility(View.GONE);
                return;
            }
            svgaImageView.setVisibility(View.VISIBLE);
            // A draw plays the lose animation on every seat. For a LEFT win, mic 5 passes isLeft
            // and plays the win animation, while mic 3 passes isRight and plays lose. Positions
            // outside 0–7, or an outcome code other than these three, start nothing but leave the
            // view visible with its current drawable.
            if (AvRoomDataManager.get().teamPkWhoWin == DRAW) {
                showSvga("pk_mic_lose.svga");
            } else if (AvRoomDataManager.get().teamPkWhoWin == LEFT) {
                if (isLeft(position)) {
                    showSvga("pk_mic_win.svga");
                } else if (isRight(position)) {
                    showSvga("pk_mic_lose.svga");
                }
            } else if (AvRoomDataManager.get().teamPkWhoWin == RIGHT) {
                if (isLeft(position)) {
                    showSvga("pk_mic_lose.svga");
                } else if (isRight(position)) {
                    showSvga("pk_mic_win.svga");
                }
            }
        }

        /**
         * Decodes the named asset through an Rx stream. The drawable is set and started only when
         * the decoded entity arrives in accept.
         */
        private void showSvga(String name) {
            SvgaParserUtil.decodeFromAssets(name).subscribe(new Consumer<SVGAVideoEntity>() {
                @Override
                public void accept(SVGAVideoEntity svgaVideoEntity) throws Exception {
                    svgaImageView.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                    svgaImageView.startAnimation();
                }
            });
        }

        /**
         * Mics 0, 1, 4 and 5 are the left team, matching the first two cells of each grid row.
         */
        private boolean isLeft(int position) {
            return position == 0 || position == 1 || position == 4 || position == 5;
        }

        /**
         * Mics 2, 3, 6 and 7 are the right team, the last two cells of each row.
         */
        private boolean isRight(int position) {
            return position == 2 || position == 3 || position == 6 || position == 7;
        }
    }

}
