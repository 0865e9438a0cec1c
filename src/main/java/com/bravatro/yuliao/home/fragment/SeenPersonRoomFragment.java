/*
 * Lists the rooms that SeenRoomsVM loads after it is given the value 2. Tapping a row's left area
 * enters the owner's room and reports a click tagged with the personal-room tab, and a
 * swipe-revealed delete asks the view model to remove the room before the row leaves the list.
 * onFindViews wires the empty view, the adapter listeners, the RecyclerView and the swipe helper
 * before the load starts, so callbacks always see mAdapter and mNoDataView. The load subscription
 * alone is disposed in onDestroyView.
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
 * 个人房
 */
@ActLayoutRes(R.layout.fragment_attention_room)
public class SeenPersonRoomFragment extends BaseVmFragment<FragmentAttentionRoomBinding, SeenRoomsVM> {

    /**
     * The delete and click listeners look up items by adapter position in this adapter's data.
     */
    private AttentionHomeAdapter mAdapter;
    /**
     * Shared empty-state view, set on the adapter whenever loading fails, returns nothing, or the
     * last row is deleted.
     */
    private NoDataView mNoDataView;
    /**
     * Tracks the initial load only; delete requests rely on bindToDestroy rather than this field.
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

        // Must be set before loadData below; SeenPermitRoomFragment uses 1 with otherwise
        // identical code.
        getViewModel().setPermitRoom(2);

        mAdapter = new AttentionHomeAdapter(R.layout.item_attention_home, BR.roomInfo);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AttentionRoomInfo info = (AttentionRoomInfo) mAdapter.getItem(position);
            // Without an item at this position, neither room entry nor the click report happens.
            if (info == null) return;

            // Only taps on rl_left are handled; other child clicks are ignored.
            if (view.getId() == R.id.rl_left) {

                // Entry uses the owner's uid; roomId is sent only in the tracking payload.
                EnterRoomUtil.get().enterRoom(getActivity(), info.getUid(), 0, 44, -1);

                // Tracking follows entry, so a JSONException merely drops the report after
                // printing its trace.
                try {
                    JSONObject jsonObject = new JSONObject();
                    // This tab value is the only field that separates these clicks from the
                    // guild-room list's clicks under the same event ids.
                    jsonObject.put("tab_path", "view_personal_room_tab");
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
                // A missing item means no remove request is sent.
                if (info == null) return;

                // The adapter row is removed only once removeRoom emits; a failed request leaves
                // the list as it was.
                getViewModel().removeRoom(String.valueOf(info.getUid()))
                        .compose(bindToDestroy())
                        .subscribe(o -> {
                            // The row is looked up again when removeRoom emits. An item no longer
                            // present skips the removal and the toast.
                            int index = mAdapter.getData().indexOf(info);
                            if (index >= 0) {
                                mAdapter.remove(index);

                                // Once the final row is removed, the empty view replaces the blank
                                // list.
                                if (ListUtils.isListEmpty(mAdapter.getData())) {
                                    mAdapter.setEmptyView(mNoDataView);
                                }
                                SingleToastUtil.showToast("删除成功");
                            }
                        }, throwable -> {
                        });
            }

            // No reordering is supported; this callback does nothing.
            @Override
            public void onItemMove(int fromPosition, int toPosition) {

            }

            // A dismiss gesture alone removes nothing; deletion goes through onItemDeleteClick.
            @Override
            public void onItemDisMiss(int position) {

            }

        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.addItemDecoration(new RoomSeenTextDecoration());
        mBinding.recyclerView.setAdapter(mAdapter);

        // Swipe gestures run through the project's slide ItemTouchHelper, built from a callback
        // over mAdapter.
        SlideItemTouchHelperCallback callback = new SlideItemTouchHelperCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerView);

        // The emission is used only to choose between the empty view and hideStatus. The list
        // itself is not passed to the adapter in this method.
        mDisposable = getViewModel().loadData(false)
                .doOnError(throwable -> {
                    // RxJava never passes a null throwable, so any load failure shows the empty
                    // view.
                    if (throwable != null) {
                        mAdapter.setEmptyView(mNoDataView);
                    }
                })
                .doOnSuccess(infoList -> {
                    // No rows shows the empty view; at least one row hides the base fragment's
                    // status display.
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
        // Null if onFindViews never ran. Disposing keeps a late load result from reaching the
        // adapter after the view is destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
