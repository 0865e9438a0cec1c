/*
 * Shows room search results for a keyword and opens a room when a result is tapped. A host calls
 * setKey, which stores the keyword and asks SearchRoomVm for the first page, and the outcome
 * decides between the no-data view and hiding the status. If the keyword arrives before the views
 * exist, mKey keeps it and onFindViews replays it once the list is set up. Tapping a row first
 * runs a user limit check, and the room is entered only when that check reports success.
 */
package com.bravatro.yuliao.ui.search.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.SearchRoomInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.databinding.FragmentSearchRoomBinding;
import com.bravatro.yuliao.ui.search.adapter.SearchRoomAdapter;
import com.bravatro.yuliao.ui.search.viewmodel.SearchRoomVm;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

@ActLayoutRes(R.layout.fragment_search_room)
public class SearchRoomFragment extends BaseVmFragment<FragmentSearchRoomBinding, SearchRoomVm> {
    /**
     * Keyword waiting for the views; loadData clears it once init is true, so an empty value means
     * nothing is pending.
     */
    private String mKey = "";
    private SearchRoomAdapter mAdapter;
    private boolean init;
    /**
     * Entry source forwarded to EnterRoomUtil; it is -1 when the "source" argument is absent.
     */
    private int source;

    @Override
    protected SearchRoomVm creatModel() {
        return new SearchRoomVm();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        init = true;
        source = getArguments().getInt("source", -1);
        mAdapter = new SearchRoomAdapter(R.layout.item_search_room, BR.searchRoomModel);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Checks the position against the adapter's data before the cast, so a stale or
            // out-of-range click is ignored.
            if (adapter == null || position < 0 || position >= adapter.getData().size()) return;
            SearchRoomInfo item = (SearchRoomInfo) adapter.getItem(position);
            if (item == null) return;
            intoRoom(item);
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.setAdapter(mAdapter);
        // Replays a keyword that setKey stored before the views were created.
        if(!TextUtils.isEmpty(mKey)){
            loadData(mKey);
        }
    }

    private void intoRoom(SearchRoomInfo bean) {
        // The progress dialog opens in onSubscribe and is dismissed in both onSuccess and onError,
        // so every path closes it.
        UserModel.get().userLimitCheck(bean.getUid(), 1)
                .compose(bindToDestroy())
                .subscribe(new SingleObserver<ServiceResult<JsonElement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(getDialogManager()!=null) getDialogManager().showProgressDialog(getContext());
                    }

                    @Override
                    public void onSuccess(ServiceResult<JsonElement> result) {
                        if(getDialogManager()!=null) getDialogManager().dismissDialog();
                        if(result.isSuccess()) {
                            uploadClickEvent("search", "enter_room_1");
                            // With no source argument (-1) the fixed value 3 is passed instead;
                            // any other source is forwarded unchanged.
                            EnterRoomUtil.get().enterRoom(getActivity(),bean.getUid(), 0, source == -1 ? 3: source, -1);//进入房间
                        }else {
                            toast(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getDialogManager()!=null) getDialogManager().dismissDialog();
                        if(!TextUtils.isEmpty(e.getMessage()))toast(e.getMessage());
                    }
                });
    }

    public void loadData(String key) {
        // once the views exist the pending key is no longer needed
        if(init) mKey = "";
        // Only the status view reacts to the outcome here: an error or an empty list shows the
        // no-data image and text, and a non-empty list hides the status.
        getViewModel().setKey(key);
        getViewModel().loadData(false)
                .doOnError(throwable -> {
                    if(throwable!=null) showNoData(R.drawable.search_no_data, getString(R.string.search_no_data));
                })
                .doOnSuccess(roomInfos -> {
                    if(ListUtils.isListEmpty(roomInfos))showNoData(R.drawable.search_no_data, getString(R.string.search_no_data));
                    else hideStatus();
                })
                .subscribe(roomInfos -> {}, throwable -> {});
    }

    public void setKey(String key) {
        mKey = key;
        loadData(mKey);
    }

    @Override
    public void onDestroyView() {
        // Closes a progress dialog still open from intoRoom before the view goes away.
        if(getDialogManager()!=null)getDialogManager().dismissDialog();
        super.onDestroyView();
    }
}
