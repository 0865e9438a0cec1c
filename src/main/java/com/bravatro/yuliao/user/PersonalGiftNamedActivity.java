/*
 * Shows one user's gift-naming page. The page takes a UserDetail from its intent, loads that
 * user's info into the binding, asks PersonalGiftVm to load data for the same uid, and places
 * PersonalGiftNamedFragment in the container. RxBus events fill in the gift kind and total count
 * shown in the header. As the app bar collapses, the title bar fades in and switches to a white
 * style with dark text and icons, and pull-to-refresh works only while the bar is fully expanded.
 * Most subscriptions go into a CompositeDisposable that is disposed in onDestroy.
 */
package com.bravatro.yuliao.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.tordarel.utils.StatusBarUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.bravatro.xchat_android_core.user.NewGiftNamedBean;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.GiftWallListInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetail;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityPersonalGiftNamedBinding;
import com.bravatro.yuliao.ui.widget.NoDataView;
import com.bravatro.yuliao.user.adapter.PersonalGiftAdapter;
import com.bravatro.yuliao.user.event.GiftWallEvent;
import com.bravatro.yuliao.user.viewmodel.PersonalGiftVm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@ActLayoutRes(R.layout.activity_personal_gift_named)
public class PersonalGiftNamedActivity extends BaseVmActivity<ActivityPersonalGiftNamedBinding, PersonalGiftVm> {
    private NoDataView mNoDataView;
    private CompositeDisposable mCompositeDisposable;
    private UserDetail userDetail;
    private UserInfo userInfo;
    private PersonalGiftAdapter mGiftWallAdapter;
    /**
     * Pixel distance from the top of rlGift to the bottom of the title bar, measured after layout;
     * -1 means not yet measured, and offset changes are ignored until then.
     */
    private int mVerticalOffset = -1;
    /**
     * True while the title bar has its transparent style, so the white style is applied once per
     * collapse instead of on every offset callback.
     */
    private boolean needSettingBlack = true;

    /**
     * init reads this extra back with getSerializableExtra and calls getUid on it with no null
     * check, so callers must pass a non-null detail.
     */
    public static void start(Context context, UserDetail userDetail) {
        Intent intent = new Intent(context, PersonalGiftNamedActivity.class);
        intent.putExtra("userDetail", userDetail);
        context.startActivity(intent);
    }

    @Override
    protected PersonalGiftVm creatModel() {
        return new PersonalGiftVm();
    }

    @Override
    protected void init() {
        initTitleBar("");
        StatusBarUtil.StatusBarLightMode(this, false);
        mCompositeDisposable = new CompositeDisposable();
        mNoDataView = new NoDataView(this);
        mNoDataView.setIcon(R.drawable.tk_bg_empty);
        mNoDataView.setText("还没有收到冠名礼物哦", getResources().getColor(R.color.color_8c8c8c));
        userDetail = (UserDetail) getIntent().getSerializableExtra("userDetail");
        // The uid must be set on the view model before loadData below, which builds its request
        // from it.
        getViewModel().uid = userDetail.getUid();
        Disposable disposable = UserModel.get().requestUserInfo(userDetail.getUid())
                .compose(bindToLifecycle())
                .subscribe(userInfo -> {
                    if (userInfo != null) {
                        this.userInfo = userInfo;
                        mBinding.setUserInfo(this.userInfo);
                    }
                }, throwable -> {
                });
        mCompositeDisposable.add(disposable);
        mGiftWallAdapter = new PersonalGiftAdapter(R.layout.item_personal_gift, BR.giftWallInfo);
        // The empty view is set when the request fails or returns a null or empty list; other
        // results are handled elsewhere.
        Disposable disposable2 = getViewModel()
                .loadData(false)
                .doOnError(throwable -> {
                    if (throwable != null) {
                        mGiftWallAdapter.setEmptyView(mNoDataView);
                    }
                })
                .doOnSuccess(userRoomBeans -> {
                    if (userRoomBeans == null || userRoomBeans.isEmpty()) {
                        mGiftWallAdapter.setEmptyView(mNoDataView);
                    }
                })
                .subscribe(userRoomBeans -> {
                }, throwable -> {
                });
        mCompositeDisposable.add(disposable2);
        // Each GiftWallEvent replaces the gift-kind text; events with no list info are dropped in
        // showContent.
        Disposable disposable3 = RxBus.get().toFlowable(GiftWallEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(giftWallEvent -> {
                    showContent(giftWallEvent.getGiftWallListInfo());
                });
        mCompositeDisposable.add(disposable3);
        initListener();
        // Checks the tag so that no second fragment is stacked when one is already attached, for
        // example after the activity is recreated.
        Fragment tagFragment = getSupportFragmentManager().findFragmentByTag("PersonalGiftNamedFragment");
        if (tagFragment == null || !tagFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.mContainer, PersonalGiftNamedFragment.Companion.newInstance(userDetail), "PersonalGiftNamedFragment").commitAllowingStateLoss();
        }
        // Updates the total count from each NewGiftNamedBean; this subscription ends through
        // bindToDestroy rather than the composite.
        RxBus.get().toFlowable(NewGiftNamedBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(newGiftNamedBean -> {
                    mBinding.tvTotalCount.setText(newGiftNamedBean.getCount() + "");
                });

    }

    private void initListener() {

        // Posting defers the measurement until after layout, when getTop and getBottom return real
        // positions.
        mBinding.clGiftLayout.post(new Runnable() {
            @Override
            public void run() {
                mVerticalOffset = mBinding.rlGift.getTop()
                        - mBinding.titleBar.getBottom();
            }
        });

        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Skips callbacks that arrive before the measurement or while either view still
                // reports a zero position.
                if (mVerticalOffset == -1 || mBinding.rlGift.getTop() == 0 || mBinding.titleBar.getBottom() == 0) {
                    return;
                }
                verticalOffset = Math.abs(verticalOffset);
                if (verticalOffset > 0) {
                    if (verticalOffset > mVerticalOffset) {
                        mBinding.titleBar.setAlpha(1.0f);
                    } else {
                        // Alpha rises linearly from 0.2 toward 1.0 across the measured distance;
                        // with mVerticalOffset 200 and an offset of 100, v is 0.4 and alpha is
                        // 0.6.
                        double v = 0.8 * verticalOffset / mVerticalOffset;
                        float alpha = (float) (0.2f + v);
                        mBinding.titleBar.setAlpha(alpha);
                    }
                    if (needSettingBlack) {
                        mBinding.titleBar.setCommonBackgroundColor(Color.WHITE);
                        mBinding.titleBar.setTitle("礼物冠名");
                        mBinding.titleBar.setTitleColor(Color.BLACK);
                        mBinding.titleBar.setLeftImageResource(R.drawable.ic_common_return_black);
                        StatusBarUtil.StatusBarLightMode(PersonalGiftNamedActivity.this, true);
                        needSettingBlack = false;
                    }
                } else {
                    // Fully expanded: restores the transparent title bar and the status bar mode
                    // used at start, and re-arms the one-time switch to the white style.
                    mBinding.titleBar.setAlpha(1.0f);
                    initTitleBar("");
                    StatusBarUtil.StatusBarLightMode(PersonalGiftNamedActivity.this, false);
                    needSettingBlack = true;
                }
                // Refresh is allowed only at offset 0, so a pull gesture does not compete with
                // collapsing or expanding the app bar.
                if (verticalOffset > 0) {
                    mBinding.swipeRefresh.setEnableRefresh(false);
                } else {
                    mBinding.swipeRefresh.setEnableRefresh(true);
                }
            }
        });

    }

    /**
     * Besides the base setup, forces the transparent background and the non-black return icon;
     * this serves both for the first display and for each return to the expanded state.
     */
    @Override
    public void initTitleBar(String title) {
        super.initTitleBar(title);
        mBinding.titleBar.setLeftImageResource(R.drawable.ic_common_return);
        mBinding.titleBar.setCommonBackgroundColor(Color.TRANSPARENT);
    }


    private void showContent(GiftWallListInfo giftWallListInfo) {
        if (giftWallListInfo == null) {
            return;
        }
        mBinding.tvTotalType.setText(giftWallListInfo.getGiftKind());
    }

    /**
     * Disposes the composite so pending requests and event subscriptions stop calling into a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
