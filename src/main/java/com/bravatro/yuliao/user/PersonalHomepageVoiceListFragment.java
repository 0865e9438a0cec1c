/*
 * Lists a user's voice works, or the works that user liked, in a two-column grid paged 20 at a
 * time through RVDelegate. The user id and list type come from newInstance arguments, read in
 * onAttach. The first request waits until the view exists and the fragment is visible to the user,
 * and runs once per created view. The presenter reports results through showVoiceList and
 * loadMoreFail, and scrolling to the end requests more. On a liked list, tapping a work with
 * status 5 lets the owner cancel the like, which removes the item and reports the new count
 * through OnChangeWorksNumListener; other viewers get a toast.
 */
package com.bravatro.yuliao.user;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseMvpFragment;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.FragmentPersonalHomepageVoiceListBinding;
import com.bravatro.yuliao.ui.utils.RVDelegate;
import com.bravatro.yuliao.ui.widget.recyclerview.decoration.GridSpacingItemDecoration;
import com.bravatro.yuliao.user.adapter.PersonalHomepageVoiceListAdapter;
import com.bravatro.yuliao.user.presenter.PersonalHomepageVoiceListPresenter;
import com.bravatro.yuliao.user.view.IPersonalHomepageVoiceListView;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(PersonalHomepageVoiceListPresenter.class)
public class PersonalHomepageVoiceListFragment extends BaseMvpFragment<IPersonalHomepageVoiceListView, PersonalHomepageVoiceListPresenter> implements IPersonalHomepageVoiceListView {
    private FragmentPersonalHomepageVoiceListBinding mBinding;
    private long userId;
    private RVDelegate<PersonalHomepageWorksListInfo> rvDelegate;
    /**
     * Chooses the liked-works list in presenter requests and enables the status-5 tap handling.
     */
    private boolean isLikeList = false;
    private OnChangeWorksNumListener onChangeWorksNumListener;
    /**
     * isInitView and isVisible must both be true for lazyLoad to run; both are cleared afterwards,
     * so a later visibility change alone does not reload.
     */
    private boolean isInitView = false;
    private boolean isVisible = false;

    /**
     * uid: 用户id
     */
    public static PersonalHomepageVoiceListFragment newInstance(long uid, boolean isLike) {
        PersonalHomepageVoiceListFragment fragment = new PersonalHomepageVoiceListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", uid);
        bundle.putBoolean("isLike", isLike);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With no arguments, userId stays 0 and isLikeList stays false.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            userId = getArguments().getLong("user_id");
            isLikeList = getArguments().getBoolean("isLike");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isInitView = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    /**
     * Order does not matter: if the visibility hint arrives before onViewCreated, nothing happens
     * until onViewCreated calls this again with both flags set.
     */
    private void lazyLoad() {
        if (isInitView && isVisible && NetworkUtils.isNetAvailable(mContext)) {
            initData();
            isInitView = false;
            isVisible = false;
        }
    }

    /**
     * lazyLoad calls this only with a network connection; mBinding must be non-null, which the
     * lazy-load flags ensure.
     */
    private void initData() {
        getMvpPresenter().getVoiceList(userId, isLikeList, true);
        mBinding.recyclerView.scrollToPosition(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPersonalHomepageVoiceListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_personal_homepage_voice_list;
    }

    @Override
    public void onFindViews() {
        getMvpPresenter().attachMvpView(this);
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        // Spacing uses 2 columns to match the span count of the GridLayoutManager below.
        mBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(mContext, 2, 10));
        PersonalHomepageVoiceListAdapter adapter = new PersonalHomepageVoiceListAdapter(mContext, R.layout.item_personal_homepage_voice_list, null);
        rvDelegate = new RVDelegate.Builder<PersonalHomepageWorksListInfo>()
                .setAdapter(adapter)
                .setRecyclerView(mBinding.recyclerView)
                .setEmptyView(createEmptyView())
                .setLayoutManager(new GridLayoutManager(mContext, 2))
                .setPageSize(20)
                .build();
        // Taps do nothing outside a liked list; status 5 is the only status that reacts.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            PersonalHomepageWorksListInfo itemData = adapter.getItem(position);
            if (itemData != null && isLikeList) {
                // Only the list's own user may cancel the like; everyone else sees a toast.
                if (AuthModel.get().getCurrentUid() == userId) {
                    if (itemData.getStatus() == 5) {
                        showCancelLikeDialog(position, itemData);
                    }
                } else {
                    if (itemData.getStatus() == 5) {
                        SingleToastUtil.showToast("该作品不存在。");
                    }
                }

            }
        });
        adapter.setOnLoadMoreListener(() -> {
            getMvpPresenter().getVoiceList(userId, isLikeList, false);
        }, mBinding.recyclerView);

    }

    private void showCancelLikeDialog(int position, PersonalHomepageWorksListInfo itemData) {
        getDialogManager().showOkCancelDialog("此作品不存在，是否取消点赞？", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onOk() {
                getMvpPresenter().cancelLike(itemData.getId());
                rvDelegate.getAdapter().remove(position);
                if (onChangeWorksNumListener != null) {
                    onChangeWorksNumListener.onChangeLikeList(rvDelegate.getAdapter().getData().size());
                }
            }
        });
    }

    private View createEmptyView() {
        TextView textView = new TextView(mContext);
        textView.setText("暂无内容");
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setPadding(0, ScreenUtils.dp2px(100.0f), 0, ScreenUtils.dp2px(100.0f));
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    @Override
    public void onSetListener() {

    }

    @Override
    public void showVoiceList(List<PersonalHomepageWorksListInfo> data, boolean isRefresh) {
        if (data == null) {
            data = new ArrayList<>();
        }
        rvDelegate.loadData(data, isRefresh);
    }


    @Override
    public void loadMoreFail(boolean isRefresh) {
        rvDelegate.loadErr(isRefresh);
    }

    public void setOnChangeWorksNumListener(OnChangeWorksNumListener onChangeWorksNumListener) {
        this.onChangeWorksNumListener = onChangeWorksNumListener;
    }

    /**
     * The binding is dropped with the view; everything that uses it has to run between
     * onCreateView and here.
     */
    @Override
    public void onDestroyView() {
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * 改变作品数量的监听
     */
    public interface OnChangeWorksNumListener {

        void onChangeWorkList(int num);

        void onChangeLikeList(int num);
    }


}
