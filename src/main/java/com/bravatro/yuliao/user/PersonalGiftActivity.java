/*
 * Shows a user's gift wall for the uid passed to start, with a title-bar header of that user's
 * info and a 4-column grid of gifts. The isLightUp flag picks which of two lists getList fetches:
 * lit gifts (the default) or unlit gifts. The two tabs in onClick flip that flag and refetch.
 * Pull-to-refresh also calls getList. Each fetch fills the grid and the two count labels. The
 * fetch subscriptions go into mCompositeDisposable, which is disposed in onDestroy.
 */
package com.bravatro.yuliao.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.tordarel.utils.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.noober.background.drawable.DrawableCreator;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;
import com.bravatro.xchat_android_core.user.bean.GiftWallListInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityPersonalGiftBinding;
import com.bravatro.yuliao.ui.widget.NoDataView;
import com.bravatro.yuliao.user.adapter.PersonalGiftAdapter;
import com.bravatro.yuliao.user.viewmodel.PersonalGiftVm;
import com.bravatro.yuliao.user.widget.GiftWallShowDialog;
import com.bravatro.yuliao.utils.ColorUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Feature : 个人信息页面-》礼物墙
 */
@ActLayoutRes(R.layout.activity_personal_gift)
public class PersonalGiftActivity extends BaseVmActivity<ActivityPersonalGiftBinding, PersonalGiftVm> {
    private PersonalGiftAdapter mGiftWallAdapter;
    private UserInfo userInfo;

    public static void start(Context context, long uid) {
        Intent intent = new Intent(context, PersonalGiftActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    protected PersonalGiftVm creatModel() {
        return new PersonalGiftVm();
    }

    /**
     * Collects the getList and user info subscriptions so that onDestroy can dispose every
     * pending request at once.
     */
    private CompositeDisposable mCompositeDisposable;

    @Override
    protected void init() {
        mCompositeDisposable = new CompositeDisposable();
        initTitleBar("礼物墙");

        NoDataView noDataView = new NoDataView(this);
        noDataView.setIcon(R.drawable.tk_bg_empty);
        noDataView.setText("这里空空的，还没有收过礼物", getResources().getColor(R.color.colorWhite));

        // The uid defaults to 0 when the extra is missing. It is stored on the view model, which
        // getGiftWall reads.
        long uid = getIntent().getLongExtra("uid", 0L);
        getViewModel().uid = uid;
        // Binds the user info to the layout only when a non-null user comes back.
        mCompositeDisposable.add(UserModel.get().requestUserInfo(uid)
                .subscribe(userInfo -> {
                    if (userInfo != null) {
                        this.userInfo = userInfo;
                        mBinding.setUserInfo(this.userInfo);
                    }
                }, throwable -> {
                }));

        // Each cell uses item_personal_gift_wall, and the GridLayoutManager below places four per
        // row.
        mGiftWallAdapter = new PersonalGiftAdapter(R.layout.item_personal_gift_wall, BR.giftWallInfo);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.recyclerView.setAdapter(mGiftWallAdapter);
        mGiftWallAdapter.setOnItemClickListener((adapter, view, position) -> {
            GiftWallInfo item = mGiftWallAdapter.getItem(position);
            // Ignores a tap on a position with no item. Otherwise the GiftWallShowDialog popup is
            // shown, and XPopup destroys it when it is dismissed.
            if (item == null) return;
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(new GiftWallShowDialog(this, item))
                    .show();
        });
        mGiftWallAdapter.setEmptyView(noDataView);
        // Only pull-to-refresh is enabled; load-more is off, so each fetch replaces the whole
        // list.
        mBinding.swipeRefresh.setEnableRefresh(true);
        mBinding.swipeRefresh.setEnableLoadMore(false);
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> getList());
        getList();

    }

    private void getList() {
        // Fetches lit or unlit gifts according to isLightUp at call time. The refresh indicator is
        // always stopped, even on error. A null result leaves the grid and counts as they were.
        final boolean lightUp = isLightUp;
        Disposable disposable = getViewModel().getGiftWall(lightUp)
                .subscribe((giftWallListInfo, throwable) -> {
                    mBinding.swipeRefresh.finishRefresh();
                    if (lightUp != isLightUp) return;
                    if (giftWallListInfo != null) {
                        mGiftWallAdapter.setNewData(giftWallListInfo.getItemVos());
                    }
                    showContent(giftWallListInfo);
                });
        mCompositeDisposable.add(disposable);

    }

    /**
     * Restyles the title bar for a dark background: white title, white back arrow, transparent
     * bar, and the status bar switched out of light mode.
     */
    @Override
    public void initTitleBar(String title) {
        super.initTitleBar(title);
        mBinding.titleBar.setTitleColor(Color.WHITE);
        mBinding.titleBar.setLeftImageResource(R.drawable.arrow_left_white);
        mBinding.titleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        StatusBarUtil.StatusBarLightMode(this, false);
    }

    /**
     * 显示点亮和未点亮数
     */
    private void showContent(GiftWallListInfo info) {
        if (info != null) {
            // Shows the lit and unlit counts exactly as the server returned them in
            // GiftWallListInfo.
            mBinding.tvLightenTotal.setText(info.getIsLightUpNumber());
            mBinding.tvNotLightenTotal.setText(info.getNoIsisLightUp());
        }

    }

    /**
     * Defaults to true, so the first getList from init loads lit gifts.
     */
    private boolean isLightUp = true;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The chosen tab gets white text and a fully rounded two-colour horizontal gradient. The
        // other tab gets white_alpha_70 text and loses its background. The flag is set before
        // getList so the new fetch uses it.
        if (id == R.id.tv_lighten) {
            mBinding.tvLighten.setTextColor(Color.WHITE);
            mBinding.tvNotLighten.setTextColor(ColorUtils.getColor(R.color.white_alpha_70));
            mBinding.tvLighten.setBackground(
                    new DrawableCreator.Builder()
                            .setCornersRadius(SizeUtils.dp2px(100))
                            .setGradientColor(Color.parseColor("#FC7EC5"), Color.parseColor("#F85BAF"))
                            .setGradientAngle(0)
                            .build());
            mBinding.tvNotLighten.setBackgroundResource(0);
            isLightUp = true;
            getList();
        } else if (id == R.id.tv_not_lighten) {
            mBinding.tvNotLighten.setTextColor(Color.WHITE);
            mBinding.tvLighten.setTextColor(ColorUtils.getColor(R.color.white_alpha_70));
            mBinding.tvNotLighten.setBackground(
                    new DrawableCreator.Builder()
                            .setCornersRadius(SizeUtils.dp2px(100))
                            .setGradientColor(Color.parseColor("#FC7EC5"), Color.parseColor("#F85BAF"))
                            .setGradientAngle(0)
                            .build());
            mBinding.tvLighten.setBackgroundResource(0);
            isLightUp = false;
            getList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null-checked because the field is only set in init; disposing stops any gift-wall
        // request still in flight.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
