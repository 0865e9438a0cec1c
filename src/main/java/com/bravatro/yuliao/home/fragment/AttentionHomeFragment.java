/*
 * The followed-rooms tab of AttentionHomeActivity: the current user's favorited rooms of every kind
 * (AttentionHomeVm with PERMIT_ALL), in the same slide-to-delete list as the seen-room tabs.
 * Tapping a row's left area enters the room and uploads a click point under the collect tab;
 * deleting unfollows the room through removeRoom and drops the row once the request succeeds. An
 * empty or failed load shows the empty view.
 */
package com.bravatro.yuliao.home.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.databinding.FragmentAttentionRoomBinding;
import com.bravatro.yuliao.home.adapter.AttentionHomeAdapter;
import com.bravatro.yuliao.home.viewmodel.AttentionHomeVm;
import com.bravatro.yuliao.ui.widget.NoDataView;
import com.bravatro.yuliao.ui.widget.recyclerview.slide.ItemTouchHelper;
import com.bravatro.yuliao.ui.widget.recyclerview.slide.ItemTouchListener;
import com.bravatro.yuliao.ui.widget.recyclerview.slide.SlideItemTouchHelperCallback;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

@ActLayoutRes(R.layout.fragment_attention_room)
public class AttentionHomeFragment extends BaseVmFragment<FragmentAttentionRoomBinding, AttentionHomeVm> {

    private AttentionHomeAdapter mAdapter;
    private NoDataView mNoDataView;
    private Disposable mDisposable;

    @Override
    protected AttentionHomeVm creatModel() {
        // The flag is set before the view model is returned, so the first loadData in onFindViews
        // already asks for rooms of every kind.
        AttentionHomeVm vm = new AttentionHomeVm();
        vm.isPermitRoom = AttentionHomeVm.PERMIT_ALL;
        return vm;
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // The same NoDataView is reused for an empty or failed first load and for the list emptied
        // by deletes.
        mNoDataView = new NoDataView(getActivity());
        mNoDataView.setIcon(R.drawable.tk_bg_empty);
        mNoDataView.setText(getString(R.string.not_attention_room), getResources().getColor(R.color.color_9EA3BB));

        mAdapter = new AttentionHomeAdapter(R.layout.item_attention_home, BR.roomInfo);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AttentionRoomInfo info = mAdapter.getItem(position);
            // getItem can return null for a stale position. Taps on any child other than rl_left
            // fall through without entering a room.
            if (info == null || view.getId() != R.id.rl_left) {
                return;
            }
            EnterRoomUtil.get().enterRoom(getActivity(), info.getUid(), 0, 44, -1);
            // Room entry has already started, so a JSONException while building the extras only
            // skips the click point.
            try {
                JSONObject extras = new JSONObject();
                extras.put("tab_path", "tab_collect_room");
                extras.put("room_id", info.getRoomId());
                extras.put("room_name", info.getTitle());
                extras.put("room_owner_name", info.getNick());
                UploadPointUtils.uploadClick("m_business", "my_f_room", "list", extras.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        mAdapter.setItemTouchListener(new ItemTouchListener() {
            @Override
            public void onItemDeleteClick(final int adapterPosition) {
                // The item is captured before the request so the row can be found again when the
                // response arrives.
                final AttentionRoomInfo info = mAdapter.getItem(adapterPosition);
                if (info == null) {
                    return;
                }
                getViewModel().removeRoom(String.valueOf(info.getUid()))
                        .compose(bindToDestroy())
                        .subscribe(s -> {
                            // The row is looked up again by identity instead of using
                            // adapterPosition, because rows may shift while the request is in
                            // flight. If the row is already gone (-1), nothing is removed and no
                            // toast shows.
                            int position = mAdapter.getData().indexOf(info);
                            if (position >= 0) {
                                mAdapter.remove(position);
                                // Removing the last row brings back the shared empty view.
                                if (ListUtils.isListEmpty(mAdapter.getData())) {
                                    mAdapter.setEmptyView(mNoDataView);
                                }
                                SingleToastUtil.showToast("删除成功");
                            }
                        }, e -> SingleToastUtil.showToast(e.getMessage()));
            }

            @Override
            public void onItemDisMiss(int position) {
            }

            @Override
            public void onItemMove(int fromPosition, int toPosition) {
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The slide callback over mAdapter makes the row slide open to show its delete button,
        // which reports through onItemDeleteClick.
        new ItemTouchHelper(new SlideItemTouchHelperCallback(mAdapter)).attachToRecyclerView(mBinding.recyclerView);

        // This load is not tied to the lifecycle transformer. The disposable is kept instead and
        // disposed in onDestroyView.
        mDisposable = getViewModel().loadData(false)
                .doOnError(throwable -> mAdapter.setEmptyView(mNoDataView))
                .doOnSuccess(list -> {
                    if (ListUtils.isListEmpty(list)) {
                        mAdapter.setEmptyView(mNoDataView);
                    } else {
                        hideStatus();
                    }
                })
                .subscribe((list, e) -> { });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check is null if onFindViews never ran.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
