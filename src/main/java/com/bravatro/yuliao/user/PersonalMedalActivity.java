/*
 * Shows a user's medal wall: it loads the medal list for the uid and targetUid passed in the
 * launch intent and lays it out in a three-column grid, where header rows span the full width. It
 * also binds the target user's profile to the layout and updates the medal count whenever a
 * UserMedalEvent is posted. It opens a MedalDialog when a medal is tapped, or once automatically
 * the first time a type-32 medal appears. A collapsing app bar drives the title bar: it fades from
 * transparent to a white bar with black text as the header scrolls away, and pull-to-refresh works
 * only while the header is fully expanded.
 */
package com.bravatro.yuliao.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordarel.utils.StatusBarUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.mmkv.MMKV;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalItem;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalVoList;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityPersonalMedalBinding;
import com.bravatro.yuliao.ui.widget.NoDataView;
import com.bravatro.yuliao.user.adapter.PersonalMedalAdapter;
import com.bravatro.yuliao.user.event.UserMedalEvent;
import com.bravatro.yuliao.user.viewmodel.PersonalMedalVm;
import com.bravatro.yuliao.user.widget.MedalDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

@ActLayoutRes(R.layout.activity_personal_medal)
public class PersonalMedalActivity extends BaseVmActivity<ActivityPersonalMedalBinding, PersonalMedalVm> {

    private PersonalMedalAdapter mMedalAdapter;
    /**
     * Both ids come from the launch extras with a default of 0 and are copied into the view model
     * before its first loadData call.
     */
    private long uid;
    private long targetUid;

    /**
     * Passes the two ids under the same extra keys that init reads back, so those key strings must
     * stay in sync.
     */
    public static void start(Context context, long uid, long targetUid) {
        Intent intent = new Intent(context, PersonalMedalActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("targetUid", targetUid);
        context.startActivity(intent);
    }

    private CompositeDisposable mCompositeDisposable;
    private NoDataView mNoDataView;
    private UserInfo userInfo;
    /**
     * Set to -1 until the header is laid out; the app bar listener does nothing while it still
     * holds -1.
     */
    private int mVerticalOffset = -1;

    @Override
    protected PersonalMedalVm creatModel() {
        return new PersonalMedalVm();
    }

    @Override
    protected void init() {
        // Calls the overridden initTitleBar, so the bar starts transparent with the light back
        // icon.
        initTitleBar("");
        mCompositeDisposable = new CompositeDisposable();
        mNoDataView = new NoDataView(this);
        mNoDataView.setIcon(R.drawable.tk_bg_empty);
        mNoDataView.setText(getString(R.string.not_receiver_medal), getResources().getColor(R.color.color_8c8c8c));
        uid = getIntent().getLongExtra("uid", 0);
        targetUid = getIntent().getLongExtra("targetUid", 0);

        getViewModel().uid = uid;
        getViewModel().targetUid = targetUid;

        // The profile binding happens only for a non-null result; a failed or empty lookup leaves
        // the header unbound.
        mCompositeDisposable.add(UserModel.get().requestUserInfo(targetUid).subscribe(r->{
            if(r!=null) {
                this.userInfo = r;
                mBinding.setUserInfo(userInfo);
            }
        }, throwable -> {}));

        mMedalAdapter = new PersonalMedalAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(mMedalAdapter);

        // 每一列占比
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only view type 0, the header, fills all 3 columns; type 1 and any unknown type
                // take 1 column, so three medals share a row.
                int spanSize = 1;
                int type = mMedalAdapter.getItemViewType(position);
                switch (type) {
                    case 0:// 头部
                        spanSize = 3;
                        break;
                    case 1:
                        spanSize = 1;
                        break;
                    default:
                        break;
                }
                return spanSize;
            }
        });

        // 加载数据
        Disposable loadDataDisposable = getViewModel().loadData(false)
                .doOnError(throwable -> {
                    // Any load error shows the empty view, the same as an empty result.
                    if ((throwable != null)) {
                        mMedalAdapter.setEmptyView(mNoDataView);
                    }
                })
                .doOnSuccess(data -> {
                    if (data == null || data.isEmpty()) {
                        mMedalAdapter.setEmptyView(mNoDataView);
                    } else {
                        // The guide check runs only after a non-empty load, so on first visit the
                        // dialog opens after the list arrives.
                        showMedalGuide(data);
                    }
                })
                .subscribe(data -> {}, throwable -> {});
        // Collected so onDestroy can dispose it together with the event subscription.
        mCompositeDisposable.add(loadDataDisposable);

        // 勋章更新事件
        Disposable getMedalEventDisposable = RxBus.get().toFlowable(UserMedalEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // The event updates only the count text; the grid itself is not reloaded here.
                    showContent(event.getUserDetailMedalVo());
                });
        mCompositeDisposable.add(getMedalEventDisposable);

        // 勋章列表点击事件
        mMedalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserDetailMedalItem item = mMedalAdapter.getData().get(position);
                // Rows without medal data, such as the header, ignore taps.
                if (item.getMData() == null) return;
                showMedalDesDialog(item.getMData().getMedalId());
            }
        });

        initListener();
    }

    private void showMedalGuide(List<UserDetailMedalItem> medalList) {
        MMKV mmkv = MMKV.defaultMMKV();
        // This flag is saved across launches, so the guide dialog appears at most once per
        // install.
        boolean isShowGuide = mmkv.getBoolean("medal_detail_guide", false);
        if (!isShowGuide) {
            if(medalList!=null) {
                for (UserDetailMedalItem medalItem : medalList) {
                    if(medalItem.getMData()!=null && medalItem.getMData().getType() == 32){
                        // The flag is written before the dialog is shown, and the loop returns at
                        // the first type-32 medal, so at most one dialog opens.
                        mmkv.putBoolean("medal_detail_guide", true);
                        showMedalDesDialog(medalItem.getMData().getMedalId());
                        return;
                    }
                }
            }
        }
    }

    private void showMedalDesDialog(int medalId) {
        MedalDialog dialog = new MedalDialog(this, medalId, targetUid);
        dialog.show();
    }

    private void showContent(UserDetailMedalVoList data) {
        if (data != null) {
            mBinding.tvMedalCount.setText(String.valueOf(data.getMedalCount()));
        }
    }

    private void initListener() {
        // 初始勋章距离标题栏的距离，布局完成后再计算
        mBinding.clGiftLayout.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after layout, when getTop and getBottom return real positions;
                // measured too early, both could still be 0.
                mVerticalOffset = mBinding.rlMedal.getTop() - mBinding.titleBar.getBottom();
            }
        });

        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            private boolean needSettingBlack = true;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Skip until the post above has run and both views have nonzero positions, which
                // avoids dividing by an unset offset.
                if (mVerticalOffset == -1 || mBinding.rlMedal.getTop() == 0 || mBinding.titleBar.getBottom() == 0) {
                    return;
                }

                int absVerticalOffset = Math.abs(verticalOffset);
                if (absVerticalOffset > 0) {
                    if (absVerticalOffset > mVerticalOffset) {
                        mBinding.titleBar.setAlpha(1f);
                    } else {
                        // Alpha rises linearly from 0.2 to 1 over the measured distance; for
                        // example, with mVerticalOffset 200 and a scroll of 100, alpha =
                        // 100*0.8/200 + 0.2 = 0.6.
                        float alpha = (float) ((absVerticalOffset * 0.8) / mVerticalOffset + 0.2f);
                        mBinding.titleBar.setAlpha(alpha);
                    }
                    // The white style and light status bar are applied once per scroll-away; the
                    // flag is reset only when the bar returns to offset 0.
                    if (needSettingBlack) {
                        mBinding.titleBar.setCommonBackgroundColor(Color.WHITE);
                        mBinding.titleBar.setTitle("勋章墙");
                        mBinding.titleBar.setTitleColor(Color.BLACK);
                        mBinding.titleBar.setLeftImageResource(R.drawable.ic_common_return_black);
                        StatusBarUtil.StatusBarLightMode(PersonalMedalActivity.this, true);
                        needSettingBlack = false;
                    }
                } else {
                    mBinding.titleBar.setAlpha(1);
                    // Back at the top, the transparent title bar and dark status bar text are
                    // restored.
                    initTitleBar("");
                    StatusBarUtil.StatusBarLightMode(PersonalMedalActivity.this, false);
                    needSettingBlack = true;
                }

                // Pull-to-refresh is enabled only at offset 0, so a downward drag while the header
                // is collapsed scrolls the app bar instead of starting a refresh.
                if (absVerticalOffset > 0) {
                    mBinding.swipeRefresh.setEnabled(false);
                } else {
                    mBinding.swipeRefresh.setEnabled(true);
                }

            }
        });
    }

    @Override
    public void initTitleBar(String title) {
        super.initTitleBar(title);
        // Replaces the base styling so the bar is transparent over the header, with the icon that
        // suits that background.
        mBinding.titleBar.setLeftImageResource(R.drawable.ic_common_return);
        mBinding.titleBar.setCommonBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null) {
            // Ends the load and RxBus subscriptions so their callbacks stop touching views after
            // destroy.
            mCompositeDisposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        toast("跳到H5");
    }
}
