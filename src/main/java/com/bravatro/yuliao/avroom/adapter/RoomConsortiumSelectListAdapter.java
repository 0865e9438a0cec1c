/*
 * Shows a ranking list in which up to 10 users can be ticked. Tick state is kept per uid in a map
 * rather than on the views, so recycled rows redraw correctly. setSelectedIds seeds the map and
 * the running count from users already chosen, and it has to run before any row is clicked,
 * because the click handler writes into the map. Each toggle reports to the listener a UserInfo
 * copied from the ranking entry.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.util.LongSparseArray;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ItemRoomConsortiumSelectListBinding;

import java.util.ArrayList;
import java.util.List;

public class RoomConsortiumSelectListAdapter extends BaseAdapter<RoomRankingsInfo> {

    /**
     * Static, so tick state is shared by every instance of this adapter for as long as the process
     * lives.
     */
    private static LongSparseArray<Boolean> selectedMap;
    /**
     * 已经选中的用户id
     */
    private List<Long> mPreConsortiumIds;

    /**
     * 当前已选中的数量
     */
    private int curSelectedCount = 0;

    private OnConsortiumItemClickListener onConsortiumItemClickListener;

    public RoomConsortiumSelectListAdapter(int layoutResId, int brId,
                                           OnConsortiumItemClickListener onConsortiumItemClickListener) {
        super(layoutResId, brId);
        this.onConsortiumItemClickListener = onConsortiumItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    protected void convert(BindingViewHolder helper, RoomRankingsInfo item) {
        super.convert(helper, item);

        ItemRoomConsortiumSelectListBinding binding = (ItemRoomConsortiumSelectListBinding) helper.getBinding();
        binding.setRoomRankingsInfo(item);
        final long uid = item.getUid();
        binding.checkbox.setTag(uid);

        // The rank number is the adapter position plus one, so the first row shows 1.
        binding.tvIndex.setText(String.valueOf(helper.getAdapterPosition() + 1));

        if (selectedMap != null && selectedMap.size() > 0) {
            //已选状态，需要判断状态是否被改变
            boolean selectNew = selectedMap.get(uid, false);
            if (selectNew) {
                binding.checkbox.setSelected(true);
            } else {
                binding.checkbox.setSelected(false);
                selectedMap.put(uid, false);
            }
        } else {
            //无选中状态
            binding.checkbox.setSelected(false);
        }

        binding.itemRootView.setOnClickListener(v -> {
            // Only adding is capped. With 10 ticked, tapping an unticked row shows a toast and
            // changes nothing, while tapping a ticked row still drops the count to 9.
            if (!binding.checkbox.isSelected() && curSelectedCount >= 10) {
                SingleToastUtil.showToast("最多只能选择10个用户");
                return;
            }
            // The count is adjusted from the state before the toggle; then the state is flipped
            // and stored by uid.
            curSelectedCount = binding.checkbox.isSelected() ? curSelectedCount - 1 : curSelectedCount + 1;
            binding.checkbox.setSelected(!binding.checkbox.isSelected());
            selectedMap.put(uid, binding.checkbox.isSelected());
            if (onConsortiumItemClickListener != null) {
                UserInfo selectUserInfo = new UserInfo();
                selectUserInfo.setUid(item.getUid());
                selectUserInfo.setErbanNo(item.getErbanNo());
                selectUserInfo.setAvatar(item.getAvatar());
                selectUserInfo.setGender(item.getGender());
                selectUserInfo.setNick(item.getNick());
                selectUserInfo.setUserLevelVo(item.getUserLevelVo());
                selectUserInfo.setUserHeadwear(item.getUserHeadwear());
                selectUserInfo.setUserGuestCard(item.getUserGuestCard());
                selectUserInfo.setUserNamePlate(item.getUserNamePlate());
                onConsortiumItemClickListener.onConsortiumItemClick(selectUserInfo, binding.checkbox.isSelected());
            }
        });
    }

    public void setSelectedIds(List<UserInfo> preConsortiumIds) {
        // Existing collections are reused and emptied, so a second call replaces the previous
        // selection instead of adding to it.
        if (mPreConsortiumIds != null && selectedMap != null) {
            mPreConsortiumIds.clear();
            selectedMap.clear();
        } else {
            mPreConsortiumIds = new ArrayList<>();
            selectedMap = new LongSparseArray<>();
        }
        for (UserInfo userInfo : preConsortiumIds) {
            selectedMap.put(userInfo.getUid(), true);
            mPreConsortiumIds.add(userInfo.getUid());
        }
        curSelectedCount = preConsortiumIds.size();
    }

    public interface OnConsortiumItemClickListener {
        void onConsortiumItemClick(UserInfo userInfo, boolean selected);
    }
}
