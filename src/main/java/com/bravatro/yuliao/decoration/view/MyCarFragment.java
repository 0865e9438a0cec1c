/*
 * Shows the user's own cars in a two-column grid, twenty per page, with pull-to-refresh and
 * load-more. The selected car is bound to the layout, and a use button drives or parks that car
 * through CarModel. Data is first fetched when the fragment becomes visible. getCarData and
 * onGetMyCarsSuccess share mPage to decide whether a page replaces or extends the list. Every
 * failure or empty result goes through showNotDataDesc, which either shows the empty state or just
 * stops the running spinner.
 */
package com.bravatro.yuliao.decoration.view;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.decoration.car.CarModel;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingFragment;
import com.bravatro.yuliao.databinding.FragmentMyCarBinding;
import com.bravatro.yuliao.decoration.adapter.MyCarAdapter;
import com.bravatro.yuliao.ui.widget.marqueeview.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的座驾
 */
@ActLayoutRes(R.layout.fragment_my_car)
public class MyCarFragment extends BaseBindingFragment<FragmentMyCarBinding> {
    /**
     * Guards setUserVisibleHint so the first fetch runs only on the first time the fragment
     * becomes visible.
     */
    private boolean isInitView = false;
    /**
     * Set only through instance() and handed to MyCarAdapter when the adapter is built.
     */
    private ICarView mCarView;
    /**
     * The next page number to request. Refresh resets it to 1, and each non-empty page advances it
     * by one.
     */
    private int mPage = 1;
    /**
     * Initial backing list given to the adapter. Later pages go through the adapter's setData and
     * addData.
     */
    private List<CarInfo> carInfoList = new ArrayList<>();
    private MyCarAdapter mMyCarAdapter;
    private SpacingDecoration mSpacingDecoration;

    public static MyCarFragment instance(ICarView carView) {
        MyCarFragment fragment = new MyCarFragment();
        fragment.mCarView = carView;
        return fragment;
    }

    @Override
    protected void initPointArgs() {
        businessModule = "dress_center";
        pageName = "car";
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for mPage as it stands, which already points past the last page
                // received.
                getCarData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getCarData();
            }
        });
        // The adapter is kept across view recreation so loaded cars and the selection survive.
        if (mMyCarAdapter == null) {
            mMyCarAdapter = new MyCarAdapter(carInfoList, mCarView);
        }
        // Choosing a car in the grid binds it to the layout, which is the car the use button then
        // acts on.
        mMyCarAdapter.setOnCheckListener(new MyCarAdapter.OnCheckListener() {
            @Override
            public void onCheckListener(CarInfo carInfo) {
                mBinding.setCarInfo(carInfo);
            }
        });
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.recyclerView.setAdapter(mMyCarAdapter);
        int padding = Utils.dip2px(mContext, 10);
        // A reused decoration is removed before being added again so the spacing is not applied
        // twice.
        if (mSpacingDecoration == null) {
            mSpacingDecoration = new SpacingDecoration(0, padding, true);
            mBinding.recyclerView.addItemDecoration(mSpacingDecoration);
        } else {
            mBinding.recyclerView.removeItemDecoration(mSpacingDecoration);
            mBinding.recyclerView.addItemDecoration(mSpacingDecoration);
        }

        // 点击使用
        mBinding.tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastDoubleClick(1000)) return;
                // 车辆ID
                int id = mBinding.getCarInfo().getCarId();
                // 如果是正在使用的车辆需要取消使用，传值为0
                if (mBinding.getCarInfo().isUsing()) {
                    // Sending 0 cancels the car in use rather than selecting a car.
                    id = 0;
                }
                // The copy is effectively final so the lambda below can read which action was
                // sent.
                int finalId = id;
                CarModel.get().driveThisCar(id)
                        .compose(bindToDestroy())
                        .subscribe((serviceResult, throwable) -> {
                            if (serviceResult != null && serviceResult.isSuccess()) {
                                if (finalId == 0) {
                                    toast("已取消装扮");
                                } else {
                                    toast("已装扮");
                                }
                                // The adapter marks the bound car with the toggled using state,
                                // and setting the same object again makes the layout redraw. The
                                // user profile is then re-requested.
                                mMyCarAdapter.check(mBinding.getCarInfo(), !mBinding.getCarInfo().isUsing());
                                mBinding.setCarInfo(mBinding.getCarInfo());
                                UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid()).subscribe(userInfo -> {
                                }, error -> {
                                });
                                uploadClickEvent("use");
                            } else if (serviceResult != null && !serviceResult.isSuccess()) {
                                Toast.makeText(getActivity(), "驾驶失败: 网络异常！", Toast.LENGTH_SHORT).show();
                            } else if (throwable != null) {
                                Toast.makeText(getActivity(), "驾驶失败: 网络异常！", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "驾驶失败: 网络异常！", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
    }

    public MyCarAdapter getAdapter() {
        return mMyCarAdapter;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isInitView) {
            isInitView = true;
            getCarData();
        }
    }

    private void getCarData() {
        // Requests page mPage with 20 cars and drops the result once the fragment is destroyed.
        CarModel.get().getMyCars(AuthModel.get().getCurrentUid(), mPage, 20)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doOnError(throwable -> {
                    // Network errors fall back to the empty or finished state instead of leaving
                    // the spinner running.
                    if (throwable != null) {
                        showNotDataDesc();
                    }
                })
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        List<CarInfo> list = result.getData();
                        if (ListUtils.isListEmpty(list)) {
                            showNotDataDesc();
                        } else {
                            onGetMyCarsSuccess(list);
                        }
                    } else {
                        showNotDataDesc();
                    }
                })
                .subscribe(result -> {
                }, throwable -> {
                });
    }

    /**
     * Page 1 replaces the adapter data and ends the refresh, while later pages are appended and
     * end load-more. For example, a first page of 20 cars sets the data and moves mPage to 2, and
     * the next load-more then requests page 2.
     */
    public void onGetMyCarsSuccess(List<CarInfo> carInfoList) {
        hideStatus();
        if (!ListUtils.isListEmpty(carInfoList)) {
            if (1 == mPage) {

                // Only the first car is checked. If it is in use, it is preselected and bound so
                // the use button acts on it.
                if (carInfoList.get(0).isUsing()) {
                    mMyCarAdapter.setSelectPosition(0);
                    mBinding.setCarInfo(carInfoList.get(0));
                    mBinding.notifyChange();
                }

                mMyCarAdapter.setData(carInfoList);
                mBinding.refreshLayout.finishRefresh();
            } else {
                mMyCarAdapter.addData(carInfoList);
                mBinding.refreshLayout.finishLoadMore();
            }
            mPage++;
        } else {
            showNotDataDesc();
        }
    }

    private void showNotDataDesc() {
        // With nothing loaded, the empty state is shown and the review panel hidden. Otherwise the
        // list stays and only the spinner for the current mode is stopped. For example, after page
        // 1 mPage is 2, so an empty page 2 ends load-more.
        if (ListUtils.isListEmpty(mMyCarAdapter.getData())) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("暂时没有座驾", new ForegroundColorSpan(Color.BLACK), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append("\n\n");
            spannableStringBuilder.append("装扮可通过参加活动获得，请多多关注平台活动哟~");
            showNoData(R.drawable.tk_bg_empty, spannableStringBuilder);
            mBinding.flReview.setVisibility(View.GONE);
        } else {
            mBinding.flReview.setVisibility(View.VISIBLE);
            if (1 == mPage) {
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
        }
    }
}
