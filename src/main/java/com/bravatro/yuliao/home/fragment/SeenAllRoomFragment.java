/*
 * Shows a vertical list of rooms backed by AttentionHomeAdapter, where sliding a row reveals a
 * delete action. onFindViews builds the empty view, the adapter, and the click and delete
 * handlers, attaches the slide ItemTouchHelper, and then starts the view model's load, whose
 * result only decides between the empty view and hideStatus. Tapping the left area enters the room
 * and uploads a click point. Deleting calls the view model and removes the row only after the
 * request succeeds. The load subscription is kept in mDisposable and disposed with the view.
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
import com.bravatro.yuliao.home.viewmodel.SeenRoomsWithoutTypeVM;
import com.bravatro.yuliao.ui.widget.NoDataView;
import com.bravatro.yuliao.ui.widget.itemdecotion.RoomSeenTextDecoration;
import com.bravatro.yuliao.ui.widget.recyclerview.slide.ItemTouchHelper;
import com.bravatro.yuliao.ui.widget.recyclerview.slide.ItemTouchListener;
import com.bravatro.yuliao.ui.widget.recyclerview.slide.SlideItemTouchHelperCallback;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

@ActLayoutRes(R.layout.fragment_attention_room)
public class SeenAllRoomFragment extends BaseVmFragment<FragmentAttentionRoomBinding, SeenRoomsWithoutTypeVM> {

    private AttentionHomeAdapter mAdapter;
    private NoDataView mNoDataView;
    /**
     * Holds only the initial load; delete requests are bound with bindToDestroy instead.
     */
    private Disposable mDisposable;

    @Override
    protected SeenRoomsWithoutTypeVM creatModel() {
        return new SeenRoomsWithoutTypeVM();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        mNoDataView = new NoDataView(getActivity());
        mNoDataView.setIcon(R.drawable.tk_bg_empty);
        mNoDataView.setText(getString(R.string.not_attention_room), getResources().getColor(R.color.color_9EA3BB));

        mAdapter = new AttentionHomeAdapter(R.layout.item_attention_home, BR.roomInfo);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AttentionRoomInfo info = mAdapter.getItem(position);
            if (info == null) {
                return;
            }

            // Only the rl_left child reacts; other child clicks on the row do nothing.
            if (view.getId() == R.id.rl_left) {
                EnterRoomUtil.get().enterRoom(getActivity(), info.getUid(), 0, 44, -1);
                // The room is entered before the point is built, so a JSON failure only skips the
                // upload and is printed.
                try {
                    JSONObject extras = new JSONObject();
                    extras.put("tab_path", "view_guild_room_tab");
                    extras.put("room_id", info.getRoomId());
                    extras.put("room_name", info.getTitle());
                    extras.put("room_owner_name", info.getNick());
                    UploadPointUtils.uploadClick("m_business", "my_f_room", "list", extras.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        mAdapter.setItemTouchListener(new ItemTouchListener() {
            @Override
            public void onItemDeleteClick(final int adapterPosition) {
                // The row is captured when delete is tapped and looked up again after the
                // request returns.
                final AttentionRoomInfo info = mAdapter.getItem(adapterPosition);
                if (info == null) {
                    return;
                }

                getViewModel().removeRoom(String.valueOf(info.getUid()))
                        .compose(bindToDestroy())
                        .subscribe(s -> {
                            // Removal needs the row still listed; if it is gone, the success
                            // toast is skipped as well.
                            int position = mAdapter.getData().indexOf(info);
                            if (position >= 0) {

                                mAdapter.remove(position);

                                // The empty view is set only once the last row is gone.
                                if (ListUtils.isListEmpty(mAdapter.getData())) {
                                    mAdapter.setEmptyView(mNoDataView);
                                }
                                SingleToastUtil.showToast("删除成功");
                            }
                        }, Throwable::printStackTrace);
            }

            @Override
            public void onItemDisMiss(int position) {
            }

            @Override
            public void onItemMove(int fromPosition, int toPosition) {
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.addItemDecoration(new RoomSeenTextDecoration());
        mBinding.recyclerView.setAdapter(mAdapter);

        // The callback is built around the adapter and drives the slide-to-reveal delete rows.
        SlideItemTouchHelperCallback mItemTouchHelperCallback = new SlideItemTouchHelperCallback(mAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemTouchHelperCallback);
        mItemTouchHelper.attachToRecyclerView(mBinding.recyclerView);

        // An error or an empty list both end in mNoDataView; only a non-empty list calls
        // hideStatus.
        mDisposable = getViewModel().loadData(false)
                .doOnError(throwable -> {
                    if (throwable != null) {
                        mAdapter.setEmptyView(mNoDataView);
                    }
                })
                .doOnSuccess(list -> {
                    if (ListUtils.isListEmpty(list)) {
                        mAdapter.setEmptyView(mNoDataView);
                    } else {
                        hideStatus();
                    }
                })
                .subscribe(list -> {
                }, Throwable::printStackTrace);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the load if the view goes away before it completes, so its callbacks do not reach
        // the old adapter.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
