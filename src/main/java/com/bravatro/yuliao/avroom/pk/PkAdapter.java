/*
 * RecyclerView adapter that draws one row per PK team, using the first team member's avatar,
 * nickname and score. mVoteType selects the row layout: types 3 and 4 replace the score text with
 * a gap to the row above and take the winners from the inherited winnerUp team ids. Any other type
 * treats the row at position 0 as the winner once the inherited pkEnd is set. The score bar is
 * scaled against the inherited max. The current user's row is highlighted and its call button
 * disabled. Tapping an avatar posts a ShowUserInfoDialog event on RxBus.
 */
package com.bravatro.yuliao.avroom.pk;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ItemPkUserBinding;

public class PkAdapter extends BasePkAdapter {
    /**
     * 3 and 4 select gap-ranking mode; any other value selects plain score mode.
     */
    int mVoteType;

    public PkAdapter(int voteType) {
        super(R.layout.item_pk_user, 0);
        mVoteType = voteType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BindingViewHolder helper, RoomPkInfo.PkTeamsBean item) {
        ItemPkUserBinding binding = (ItemPkUserBinding) helper.getBinding();
        // A null item returns early, so the recycled row keeps whatever it showed last.
        if (item == null) {
            return;
        }

        if (mVoteType == 3||mVoteType == 4) {
            binding.tvScore.setVisibility(View.GONE);
            binding.tvRankNum.setVisibility(View.VISIBLE);

            // Order of checks: an all-zero list shows 0 on every row; otherwise position 0 gets
            // the leader label, and each later row shows the gap label followed by
            // getPrevGapAmount(), for example 120.
            if (item.isFirstAsAllZero()) {
                binding.tvRankNum.setText("0");
                binding.tvRankNum.setTextColor(Color.parseColor("#C3AEFF"));
            } else if (helper.getAdapterPosition() == 0) {
                    binding.tvRankNum.setText("榜首");
                    binding.tvRankNum.setTextColor(Color.parseColor("#FF9500"));

            } else {
                binding.tvRankNum.setText("距上名差" + item.getPrevGapAmount());
                binding.tvRankNum.setTextColor(Color.parseColor("#C3AEFF"));
            }
        } else {
            binding.tvScore.setVisibility(View.VISIBLE);
            binding.tvRankNum.setVisibility(View.GONE);
        }
        // The score text is filled in both modes, even when it is hidden.
        binding.tvScore.setText(item.getScore() + "");
        // Registers tv_call for the adapter's child-click callback; the click is handled by the
        // adapter's owner.
        helper.addOnClickListener(R.id.tv_call);


        if (mVoteType == 3||mVoteType == 4) {
            // In gap mode a team with score 0 shows no bar at all.
            if (item.getScore() == 0) {
                binding.pbScore.setVisibility(View.GONE);

            } else {
                binding.pbScore.setVisibility(View.VISIBLE);
            }
            // Winners are matched by team id, so several rows can win; a null winnerUp means no
            // row wins.
            if (pkEnd && winnerUp != null && winnerUp.contains(item.getTeamId())) {
                binding.ivHeadWear.setVisibility(View.VISIBLE);
                binding.ivWin.setVisibility(View.VISIBLE);
                binding.tvCall.setVisibility(View.INVISIBLE);
                binding.ivWin.setImageResource(R.drawable.ic_pk_win_up_big);
            } else if (pkEnd) {
                // INVISIBLE rather than GONE keeps the call button's space, so the row layout does
                // not shift once the PK ends.
                binding.tvCall.setVisibility(View.INVISIBLE);
                binding.ivHeadWear.setVisibility(View.GONE);
                binding.ivWin.setVisibility(View.GONE);
            } else {
                binding.ivHeadWear.setVisibility(View.GONE);
                binding.ivWin.setVisibility(View.GONE);
                binding.tvCall.setVisibility(View.VISIBLE);
            }
        } else {
            binding.pbScore.setVisibility(View.VISIBLE);
            // In score mode the winner is whichever team is at position 0 when pkEnd is set, so
            // the list must already be sorted by score.
            if (pkEnd && helper.getAdapterPosition() == 0) {
                binding.ivHeadWear.setVisibility(View.VISIBLE);
                binding.ivWin.setVisibility(View.VISIBLE);
                binding.tvCall.setVisibility(View.INVISIBLE);
                binding.ivWin.setImageResource(R.drawable.ic_pk_win_3);
            } else if (pkEnd) {
                binding.tvCall.setVisibility(View.INVISIBLE);
                binding.ivHeadWear.setVisibility(View.GONE);
                binding.ivWin.setVisibility(View.GONE);
            } else {
                binding.ivHeadWear.setVisibility(View.GONE);
                binding.ivWin.setVisibility(View.GONE);
                binding.tvCall.setVisibility(View.VISIBLE);
            }
        }

        // Bar fill is score divided by the shared max; for example, max 200 and score 50 fill a
        // quarter of the bar.
        binding.pbScore.setMax(max);
        binding.pbScore.setProgress(item.getScore());

        // Only the first member is shown, so the member list must be non-empty; a null first entry
        // stops binding before the avatar, nickname and rank are set.
        SimpleUserInfo teamMembersBean = item.getTeamMembers().get(0);
        if (teamMembersBean == null) {
            return;
        }


        if (teamMembersBean.getUid() == AuthModel.get().getCurrentUid()) {
            binding.rlRoot.setBackgroundColor(Color.parseColor("#fff3f6"));
            binding.tvCall.setClickable(false);
            binding.tvCall.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf_alpha50);
        } else {
            // Reset explicitly because rows are recycled and may have held the current user's
            // highlight.
            binding.rlRoot.setBackgroundColor(0);

            binding.tvCall.setClickable(true);
            binding.tvCall.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf);
        }
        ImageLoadUtils.loadAvatar(mContext, teamMembersBean.getAvatar(), binding.ivAvatar);
        binding.tvNick.setText(teamMembersBean.getNick());
        // Positions 0 to 2 show crown images 1 to 3; later rows show position + 1 as text, for
        // example position 3 shows 4.
        if (helper.getAdapterPosition() < 3) {
            binding.ivRank.setVisibility(View.VISIBLE);
            binding.tvRank.setVisibility(View.GONE);

            if (helper.getAdapterPosition() == 0) {
                binding.ivRank.setImageResource(R.drawable.pk_ic_crown_1);
            } else if (helper.getAdapterPosition() == 1) {
                binding.ivRank.setImageResource(R.drawable.pk_ic_crown_2);
            } else if (helper.getAdapterPosition() == 2) {
                binding.ivRank.setImageResource(R.drawable.pk_ic_crown_3);
            }

        } else {
            binding.ivRank.setVisibility(View.GONE);
            binding.tvRank.setVisibility(View.VISIBLE);
            binding.tvRank.setText(helper.getAdapterPosition() + 1 + "");
        }
        // The captured member's uid is sent as a string, along with that user's mic position from
        // AvRoomDataManager.
        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.get().post(new ShowUserInfoDialog(teamMembersBean.getUid() + "",
                        AvRoomDataManager.get().getMicPosition(teamMembersBean.getUid())));
            }
        });
    }
}
