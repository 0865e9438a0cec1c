/*
 * Binds PersonActyModel rows. It sets the model on the data binding and styles the name tag. From
 * the author's UserInfo it decorates the avatar, room-aware or plain, and makes a tap open that
 * user's profile. It then shows the thumbs-up count through JavaUtil.CircleGoodNumber and turns
 * off clicks on the expandable text. A callback of the nested interface type is passed in at
 * construction.
 */
package com.bravatro.yuliao.home.adapter;

import com.bravatro.xchat_android_core.home.PersonActyModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ItemPersonActyRvBinding;

public class PersonActyListAdapter extends BaseAdapter<PersonActyModel> {

    private OnActyItemClickListener mListener;

    public PersonActyListAdapter(int layoutResId, int variableId, OnActyItemClickListener listener) {
        super(layoutResId, variableId);
        this.mListener = listener;
    }

    @Override
    protected void convert(BindingViewHolder holder, PersonActyModel data) {
        super.convert(holder, data);
        ItemPersonActyRvBinding binding = (ItemPersonActyRvBinding) holder.getBinding();
        binding.setActyModel(data);
        // Fixed grey in ARGB, fully opaque, for the author name.
        binding.tagsView.setUserNameTextColor(0xFF8C8C8C);
        UserInfo userGeneralVo = data.getUserGeneralVo();
        // Without an author object the avatar gets no click listener and no new decoration in this
        // bind, so a recycled view keeps the previous row's.
        if (userGeneralVo != null) {
            binding.ivUserInfo.setOnClickListener(v -> UIHelper.showUserInfoAct(mContext, userGeneralVo.getUid()));
            if (userGeneralVo.getUserInRoom() != null && userGeneralVo.getIsFollowInRoom() == 1) {
                binding.ivUserInfo.setAvatarDecoration(userGeneralVo.getUserHeadwear(),
                        userGeneralVo.getUserInRoom().getUid(), userGeneralVo.getUserInRoom().getIsPermitRoom(),
                        userGeneralVo.getGender(), userGeneralVo.getIsFollowInRoom(),
                        userGeneralVo.getOnline(),
                        userGeneralVo.getUserInRoom().getLiveStatus());
            } else {
                // The plain branch calls cleanAllAnimation after decorating, so any room animation
                // left by a recycled in-room row is stopped.
                binding.ivUserInfo.setAvatarDecoration(userGeneralVo.getUserHeadwear(),
                        0L, 0, 0,
                        0, userGeneralVo.getOnline());
                binding.ivUserInfo.cleanAllAnimation();
            }
        }
        binding.tagsView.setUserNameSize(14f);
        binding.tvThumb.setText(JavaUtil.CircleGoodNumber(data.getThumbsup()));
        binding.tvThumb.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.thumbClick(data);
            }
        });
        binding.expandableText.isCanClick(false);
    }

    /**
     * Callback for thumbs-up taps; it receives the row's model.
     */
    public interface OnActyItemClickListener {
        void thumbClick(PersonActyModel data);
    }
}
