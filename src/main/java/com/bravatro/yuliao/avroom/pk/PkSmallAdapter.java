/*
 * Renders one PK team row in a compact ranking list, showing either the score or, for vote types 3
 * and 4, the gap to the team above. The first member's avatar is shown, with crown images for the
 * top three positions and a plain rank number after that. The vote type is fixed at construction
 * and applies to every row.
 */
package com.bravatro.yuliao.avroom.pk;

import android.graphics.Color;
import android.view.View;

import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ItemPkUserSmallBinding;

public class PkSmallAdapter extends BasePkAdapter {
    /**
     * Set once in the constructor; it chooses score or rank-gap display for every row.
     */
    int mVoteType;

    public PkSmallAdapter(int voteType) {
        super(R.layout.item_pk_user_small, 0);
        mVoteType = voteType;

    }

    @Override
    protected void convert(BindingViewHolder helper, RoomPkInfo.PkTeamsBean item) {
        ItemPkUserSmallBinding binding = (ItemPkUserSmallBinding) helper.getBinding();
        // A null item leaves the recycled row showing whatever it held before.
        if (item == null) {
            return;
        }
        //投票类型 3、4 显示名次差距，其余显示分数
        if (mVoteType==3||mVoteType==4){
            binding.tvScore.setVisibility(View.GONE);
            binding.tvRankNum.setVisibility(View.VISIBLE);

            // When scores are all zero, "0" is shown even in the first row, instead of the leader
            // label.
            if(item.isFirstAsAllZero()){
                binding.tvRankNum.setText("0");
                binding.tvRankNum.setTextColor(Color.parseColor("#C3AEFF"));

            }
            else {
                if (helper.getAdapterPosition()==0){
                    binding.tvRankNum.setText("榜首");
                    binding.tvRankNum.setTextColor(Color.parseColor("#FF9500"));
                }
                else {
                    // Example: a gap of 120 shows "距上名差120" in the normal colour.
                    binding.tvRankNum.setText("距上名差"+item.getPrevGapAmount());
                    binding.tvRankNum.setTextColor(Color.parseColor("#C3AEFF"));
                }
            }



        }
        else {
            binding.tvScore.setVisibility(View.VISIBLE);
            binding.tvRankNum.setVisibility(View.GONE);
        }

        // The score text is always set, even when tvScore is hidden for vote types 3 and 4.
        binding.tvScore.setText(trasnScore(item.getScore()));
        // Only the first team member is shown; get(0) needs at least one member in the list.
        SimpleUserInfo userInfo = item.getTeamMembers().get(0);
        // With a null first member, neither the avatar nor the rank badge is updated.
        if (userInfo != null) {
            ImageLoadUtils.loadAvatar(mContext,userInfo.getAvatar(), binding.ivAvatar);

            // Positions 0 to 2 get crown images 1 to 3; later rows show a one-based number, so
            // position 3 displays "4".
            if (helper.getAdapterPosition()<3){
                binding.ivRank.setVisibility(View.VISIBLE);
                binding.tvRank.setVisibility(View.GONE);

                if (helper.getAdapterPosition()==0){
                    binding.ivRank.setImageResource(R.drawable.pk_ic_crown_1);
                }
                else if (helper.getAdapterPosition()==1){
                    binding.ivRank.setImageResource(R.drawable.pk_ic_crown_2);
                }
                else if (helper.getAdapterPosition()==2){
                    binding.ivRank.setImageResource(R.drawable.pk_ic_crown_3);
                }
            }
            else {
                binding.ivRank.setVisibility(View.GONE);
                binding.tvRank.setVisibility(View.VISIBLE);

                binding.tvRank.setText(""+(helper.getAdapterPosition()+1));
            }
        }
    }
}
