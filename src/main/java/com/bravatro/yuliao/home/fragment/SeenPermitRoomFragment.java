/*
 * Shows the rooms that SeenRoomsVM loads after it is given the value 1. Tapping a row's left area
 * enters that room and sends a click event, and a swipe-revealed delete asks the view model to
 * remove the room before the row is dropped. onFindViews prepares the empty view, the adapter
 * listeners, the RecyclerView and the swipe helper before it starts the load, so every callback
 * finds mAdapter and mNoDataView already set. Only the initial load is kept for disposal in
 * onDestroyView.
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
import com.bravatro.yuliao.home.viewmodel.SeenRoomsVM;
import com.bravatro.yuliao.ui.widget.NoDataView;
import com.bravatro.yuliao.ui.widget.itemdecotion.RoomSeenTextDecoration;
import com.bravatro.yuliao.ui.widget.recyclerview.slide.ItemTouchHelper;
import com.bravatro.yuliao.ui.widget.recyclerview.slide.ItemTouchListener;
import com.bravatro.yuliao.ui.widget.recyclerview.slide.SlideItemTouchHelperCallback;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 权限房
 */
@ActLayoutRes(R.layout.fragment_attention_room)
public class SeenPermitRoomFragment extends BaseVmFragment<FragmentAttentionRoomBinding, SeenRoomsVM> {

    /**
     * Position arguments from the click and delete listeners index into this adapter's data.
     */
    private AttentionHomeAdapter mAdapter;
    /**
     * Built once per onFindViews and reused as the adapter's empty view after a failed load, an
     * empty result, or removal of the last row.
     */
    private NoDataView mNoDataView;
    /**
     * Holds only the load subscription; delete requests are tied to the lifecycle through
     * bindToDestroy instead, so disposing this never cancels a pending delete.
     */
    private Disposable mDisposable;

    @Override
    protected SeenRoomsVM creatModel() {
        return new SeenRoomsVM();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();

        mNoDataView = new NoDataView(getActivity());
        mNoDataView.setIcon(R.drawable.tk_bg_empty);
        mNoDataView.setText(getString(R.string.not_attention_room), getResources().getColor(R.color.color_8c8c8c));

        // Configures the view model before loadData is called below; SeenPersonRoomFragment runs
        // the same code with 2.
        getViewModel().setPermitRoom(1);
        mAdapter = new AttentionHomeAdapter(R.layout.item_attention_home, BR.roomInfo);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AttentionRoomInfo info = (AttentionRoomInfo) mAdapter.getItem(position);
            // A null item ends the handler, so no room entry or click event is attempted.
            if (info == null) return;

            // Only the rl_left child reacts; clicks on any other child view do nothing here.
            if (view.getId() == R.id.rl_left) {

                // The room is entered by the owner's uid; roomId goes only into the click event
                // below.
                EnterRoomUtil.get().enterRoom(getActivity(), info.getUid(), 0, 44, -1);

                // The event is sent after entry has been requested, so a JSONException only loses
                // the event (the stack trace is printed) and never blocks entering the room.
                try {
                    JSONObject jsonObject = new JSONObject();
                    // This value is what separates this list's clicks from the personal-room list,
                    // which sends the same event ids.
                    jsonObject.put("tab_path", "view_guild_room_tab");
                    jsonObject.put("room_id", info.getRoomId());
                    jsonObject.put("room_name", info.getTitle());
                    jsonObject.put("room_owner_name", info.getNick());
                    UploadPointUtils.uploadClick("m_business", "my_f_room", "list", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        mAdapter.setItemTouchListener(new ItemTouchListener() {
            @Override
            public void onItemDeleteClick(int position) {

                AttentionRoomInfo info = (AttentionRoomInfo) mAdapter.getItem(position);
                // Nothing is requested for a position that has no item.
                if (info == null) return;

                // The row stays in the list until removeRoom emits; if the request fails, the list
                // is left unchanged.
                getViewModel().removeRoom(String.valueOf(info.getUid()))
                        .compose(bindToDestroy())
                        .subscribe(o -> {
                            // The row is looked up again, since other deletes may have shifted it;
                            // a row no longer present skips removal and the toast.
                            int index = mAdapter.getData().indexOf(info);
                            if (index >= 0) {
                                mAdapter.remove(index);

                                // When the last row goes, the empty view replaces the blank list.
                                if (ListUtils.isListEmpty(mAdapter.getData())) {
                                    mAdapter.setEmptyView(mNoDataView);
                                }

                                SingleToastUtil.showToast("删除成功");
                            }
                        }, throwable -> {
                        });
            }

            // Reordering is not supported; this callback changes no data.
            @Override
            public void onItemMove(int fromPosition, int toPosition) {

            }

            // Dismissal by swipe removes nothing; only the delete button does.
            @Override
            public void onItemDisMiss(int position) {
            }

        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.addItemDecoration(new RoomSeenTextDecoration());
        mBinding.recyclerView.setAdapter(mAdapter);

        // Swiping uses the project's own slide ItemTouchHelper, driven by a callback built on
        // mAdapter.
        SlideItemTouchHelperCallback callback = new SlideItemTouchHelperCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerView);


        // loadData(false) is used here only for its side effects. The emitted list is not handed
        // to the adapter in this method, and its result only decides between the empty view and
        // hideStatus.
        mDisposable = getViewModel().loadData(false)
                .doOnError(throwable -> {
                    // RxJava never delivers a null throwable, so every load error shows the empty
                    // view.
                    if (throwable != null) {
                        mAdapter.setEmptyView(mNoDataView);
                    }
                })
                .doOnSuccess(infoList -> {
                    // An empty result keeps the status hidden state untouched and shows the empty
                    // view; any rows hide the base fragment's status display.
                    if (ListUtils.isListEmpty(infoList)) {
                        mAdapter.setEmptyView(mNoDataView);
                    } else {
                        hideStatus();
                    }
                })
                .subscribe(infoList -> {
                }, throwable -> {
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if onFindViews never ran for this view. Disposing stops a load that is still
        // running from touching the adapter after the view is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
