/*
 * Shows user search results for a keyword and opens a user's profile page when a row is tapped.
 * setKey starts the search for the keyword, as loadData does, or onFindViews if a keyword is
 * pending when the views are built. The outcome of each SearchUserVm load decides
 * between the no-data view and hiding the status. A tap runs a user limit check before the profile
 * opens.
 */
package com.bravatro.yuliao.ui.search.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.databinding.FragmentSearchUserBinding;
import com.bravatro.yuliao.ui.search.adapter.SearchUserAdapter;
import com.bravatro.yuliao.ui.search.viewmodel.SearchUserVm;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

@ActLayoutRes(R.layout.fragment_search_user)
public class SearchUserFragment extends BaseVmFragment<FragmentSearchUserBinding, SearchUserVm> {
    /**
     * Pending keyword; cleared by loadData once the views exist, so onFindViews only replays a
     * keyword set before then.
     */
    private String mKey = "";
    private SearchUserAdapter mAdapter;
    private boolean init;

    @Override
    protected SearchUserVm creatModel() {
        return new SearchUserVm();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        init = true;
        mAdapter = new SearchUserAdapter(R.layout.item_search_user, BR.searchUserModel);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Same bounds and null guard as the room list, so clicks on positions no longer in the
            // data are dropped.
            if (adapter == null || position < 0 || position >= adapter.getData().size()) return;
            UserInfo item = (UserInfo) adapter.getItem(position);
            if (item == null) return;
            initUserPage(item);
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.setAdapter(mAdapter);
        if(!TextUtils.isEmpty(mKey)){
            loadData(mKey);
        }
    }

    private void initUserPage(UserInfo bean) {
        // The progress dialog is shown on subscribe and dismissed on both outcomes; the profile
        // opens only when the check result reports success, otherwise its message is toasted.
        UserModel.get().userLimitCheck(bean.getUid(), 2)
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
                            uploadClickEvent("search", "hb_homepage_1");
                            UIHelper.showUserInfoAct(getActivity(), bean.getUid());
                        }else {
                            toast(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getDialogManager()!=null) getDialogManager().dismissDialog();
                        // The error is toasted only when its message is non-empty, so a failure
                        // without a message just closes the dialog.
                        if(!TextUtils.isEmpty(e.getMessage()))toast(e.getMessage());
                    }
                });
    }

    public void loadData(String key) {
        // once the views exist the pending key is no longer needed
        if(init) mKey = "";
        getViewModel().setKey(key);
        // An error or an empty list shows the no-data image and text; any results hide the status
        // view.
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
        // As the room fragment, this starts the search (HomeSearchActivity calls it once the views exist).
        mKey = key;
        loadData(mKey);
    }

    @Override
    public void onDestroyView() {
        // Closes a progress dialog still open from initUserPage before the view is torn down.
        if(getDialogManager()!=null)getDialogManager().dismissDialog();
        super.onDestroyView();
    }
}
