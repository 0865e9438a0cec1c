/*
 * Shows one list of headline records whose layout and click handling depend on the "type" argument
 * set by newInstance. The type is copied into PkVm before loadData so the view model knows which
 * list to fetch. Type 1 uses the notice layout, where avatars open profiles and the live/goto
 * views enter the room. Type 6 uses the hot layout and ignores item clicks. Other types use the
 * record layout, where an item click enters the record's room. Data loads once per view, and an
 * empty result shows the empty-state text.
 */
package com.bravatro.yuliao.home.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.databinding.FragmentPkBinding;
import com.bravatro.yuliao.home.adapter.HeadLinesHotRecordAdapter;
import com.bravatro.yuliao.home.adapter.HeadLinesRecordAdapter;
import com.bravatro.yuliao.home.viewmodel.PkVm;
import com.bravatro.yuliao.user.PersonalHomePageActivity;
import com.bravatro.yuliao.utils.UploadPointUtils;

/**
 * 头条的fragment
 */
@ActLayoutRes(R.layout.fragment_pk)
public class HeadLinesFragment extends BaseVmFragment<FragmentPkBinding, PkVm> {
    private int type;
    private HeadLinesRecordAdapter adapter;

    /**
     * The type is kept in the arguments bundle so a recreated fragment reads it back.
     */
    public static HeadLinesFragment newInstance(int type) {
        HeadLinesFragment headLinesFragment = new HeadLinesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        headLinesFragment.setArguments(bundle);
        return headLinesFragment;
    }

    @Override
    protected PkVm creatModel() {
        return new PkVm();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // Requires arguments, so the fragment must be created through newInstance.
        type = getArguments().getInt("type");
        getViewModel().type = type;
        if (type == 1) {
            // Each adapter is built with its layout and the value 40.
            adapter = new HeadLinesRecordAdapter(R.layout.item_headline_notice, BR.headLinesInfo);
            adapter.setClickIds(R.id.iv_avatar, R.id.iv_recieve_avatar, R.id.iv_live, R.id.tv_goto);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    FunHeadlinesInfo info = (FunHeadlinesInfo) adapter.getItem(position);
                    // Clicks on positions with no item are ignored.
                    if (info == null) return;
                    switch (view.getId()) {
                        case R.id.iv_avatar://送礼人
                            PersonalHomePageActivity.startByUserId(mContext, info.getSendUid());
                            break;
                        case R.id.tv_goto:
                        case R.id.iv_live://点击进房间
                            UploadPointUtils.uploadClick("party", "headlines_etc", "invite_button", Pair.create("tab", String.valueOf(1)), Pair.create("room_id", String.valueOf(info.getRoomUid())));
                            EnterRoomUtil.get().enterRoom(mContext, info.getRoomUid(), 0, 25, -1);
                            break;
                        case R.id.iv_recieve_avatar:
                            PersonalHomePageActivity.startByUserId(mContext, info.getReviUid());
                            break;
                    }
                }
            });
        } else if (type == 6) {
            adapter = new HeadLinesHotRecordAdapter(R.layout.item_headline_hot, BR.headLinesInfo);
        } else {
            adapter = new HeadLinesRecordAdapter(R.layout.item_pk_record, BR.headLinesInfo);
        }
        // Type 6 ignores item clicks, and so do records whose own type is 1. The "tab" value is 1
        // by default, 2 for fragment type 4 and 3 for fragment type 5. The enter source is 25, or
        // 36 for a record of type 5. Example: fragment type 5 with a record of type 5 uploads tab
        // "3" and enters with source 36.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if(type==6){
                return;
            }
            FunHeadlinesInfo info = (FunHeadlinesInfo) adapter1.getItem(position);
            if (info == null || info.getType() == 1) return;
            int buriedType = 1;
            int enterType = 25;
            switch (type) {
                case 4:
                    buriedType = 2;
                    enterType = 25;
                    break;
                case 5:
                    buriedType = 3;
                    enterType = 25;
                    break;
            }
            if (info.getType() == 5) {
                enterType = 36;
            }
            UploadPointUtils.uploadClick("party", "headlines_etc", "invite_button", Pair.create("tab", String.valueOf(buriedType)), Pair.create("room_id", String.valueOf(info.getRoomUid())));
            EnterRoomUtil.get().enterRoom(mContext, info.getRoomUid(), 0, enterType, -1);
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Setting the change duration to 0 makes item updates redraw at once, without the change
        // animation.
        mBinding.recyclerView.getItemAnimator().setChangeDuration(0);
        mBinding.recyclerView.setAdapter(adapter);
        // The subscriber only reacts to a null or empty result, by showing the empty-state text.
        getViewModel().loadData(false).compose(bindToDestroy()).subscribe(recordInfos -> {
            if (recordInfos == null || recordInfos.isEmpty()) {
                showNoData("暂无数据哦~");
            }
        });
    }
}
