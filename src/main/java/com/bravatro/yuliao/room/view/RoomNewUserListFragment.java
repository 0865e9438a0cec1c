/*
 * Shows a three-column grid of new users, loaded page by page and filtered by radio buttons.
 * onCreateView inflates the outer binding and places a separately inflated content layout, holding
 * the RecyclerView, into a placeholder LinearLayout. The first fetch runs once, only after the
 * view exists and the fragment is visible to the user. RoomNewUserListPresenter returns rows
 * through showNewUserList, which replaces or appends them in the RVDelegate, and reports failures
 * through loadMoreFail.
 */
package com.bravatro.yuliao.room.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.home.bean.RoomNewUserInfo;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.base.BaseMvpFragment;
import com.bravatro.yuliao.databinding.FragmentRoomNewUserListBinding;
import com.bravatro.yuliao.room.adapter.RoomNewUserPagerUserListAdapter;
import com.bravatro.yuliao.room.presenter.RoomNewUserListPresenter;
import com.bravatro.yuliao.room.widget.RoomNewUserPagerItemDecoration;
import com.bravatro.yuliao.ui.utils.RVDelegate;

import java.util.List;

@CreatePresenter(RoomNewUserListPresenter.class)
public class RoomNewUserListFragment extends BaseMvpFragment<IRoomNewUserListView, RoomNewUserListPresenter> implements IRoomNewUserListView {

    private FragmentRoomNewUserListBinding mBinding;

    private RecyclerView recyclerUserList;
    private RVDelegate<RoomNewUserInfo> userInfoRVDelegate;
    private RoomNewUserPagerUserListAdapter userListAdapter;
    /**
     * Together with isVisible, gates lazyLoad; both must be true for a load, and both are cleared
     * after it.
     */
    private boolean isInitView = false;
    private boolean isVisible  = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRoomNewUserListBinding.inflate(inflater, container, false);
        mView = mBinding.getRoot();

        View contentView = inflater.inflate(R.layout.fragment_room_new_user_list_content, null, false);
        recyclerUserList = contentView.findViewById(R.id.recycler_new_user_list);
        LinearLayout placeHolderLayout = mView.findViewById(R.id.layout_room_new_user_list);
        placeHolderLayout.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Marks the view as ready, then tries the load. If the visible hint arrived earlier, the
        // fetch starts here.
        isInitView = true;
        lazyLoad();
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-sends the hint so a fragment that is already visible goes through lazyLoad again;
        // after the first load isInitView is false, so nothing is fetched twice.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    /***
     * 懒加载
     */
    private void lazyLoad() {
        // Example: hint true before onCreateView returns here, since isInitView is false. Then
        // onCreateView sets isInitView, both flags are true, and the data loads once.
        if (!isInitView || !isVisible) {
            return;
        }
        if (!NetworkUtils.isNetAvailable(mContext)) {
            return;
        }
        initData();
        this.isInitView = false;
        this.isVisible = false;
    }

    public void initData(){
        // lazyLoad calls this only online; offline it keeps both flags so a later pass retries.
        // true asks for a fresh first page, which comes back through showNewUserList with
        // isRefresh true and replaces the list.
        getMvpPresenter().getNewUserList(true);
    }

    @Override
    public void onFindViews() {
        getMvpPresenter().attachMvpView(this);
    }

    @Override
    public void onSetListener() {
        // Maps the checked button to the filter value passed to the presenter: all is 0, male is
        // 1, female is 2.
        mBinding.rgFilter.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            int selectedId = radioGroup.getCheckedRadioButtonId();
            if(selectedId == R.id.rb_filter_all){
                getMvpPresenter().filterNewUserList(0);
            }else if(selectedId == R.id.rb_filter_male){
                getMvpPresenter().filterNewUserList(1);
            }else if(selectedId == R.id.rb_filter_female){
                getMvpPresenter().filterNewUserList(2);
            }
        });
    }

    private void initView() {
        recyclerUserList.addItemDecoration(new RoomNewUserPagerItemDecoration(ScreenUtils.dp2px(14)));
        userListAdapter = new RoomNewUserPagerUserListAdapter(mContext, R.layout.item_room_new_user_list, null);
        // The delegate owns paging for the adapter, which starts with no data: pages of 20 rows in
        // a three-column grid, with this fragment as the data-status view.
        userInfoRVDelegate = new RVDelegate.Builder<RoomNewUserInfo>()
                .setAdapter(userListAdapter)
                .setDataStatus(this)
                .setLayoutManager(new GridLayoutManager(mContext, 3))
                .setPageSize(20)
                .setRecyclerView(recyclerUserList)
                .build();
        // Scrolling to the end asks for the next page, which is appended.
        userListAdapter.setOnLoadMoreListener(() -> {
            getMvpPresenter().getNewUserList(false);
        }, recyclerUserList);

        userListAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoomNewUserInfo info = userListAdapter.getItem(position);
            // Ignores taps on rows with no item or a uid of 0.
            if(info == null || info.getUid() == 0)return;
            UIHelper.showUserInfoAct(mContext, info.getUid());
        });
    }

    @Override
    public void showNewUserList(List<RoomNewUserInfo> newUserInfoList, boolean isRefresh) {
        // 如果没有滑动 或者 rv不在计算布局
        if (recyclerUserList.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                || !recyclerUserList.isComputingLayout()) {
            // isRefresh true replaces the whole list; false appends a page.
            if (isRefresh) {
                userInfoRVDelegate.setNewData(newUserInfoList);
            } else {
                userInfoRVDelegate.addData(newUserInfoList);
            }
        }
    }

    @Override
    public void loadMoreFail(boolean isRefresh) {
        // Passes isRefresh on so the delegate can tell a failed first load from a failed next
        // page.
        userInfoRVDelegate.loadErr(isRefresh);
    }

    @Override
    public void onDestroyView() {
        // Drops the binding so the destroyed views are not held.
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_new_user_list;
    }
}
