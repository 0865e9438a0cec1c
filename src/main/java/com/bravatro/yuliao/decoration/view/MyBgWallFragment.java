/*
 * Lists the logged-in user's background walls in a two-column grid, lets the user pick one,
 * toggles whether it is worn, and switches whether the guest-card wall is shown first. The chosen
 * wall is kept in the view model's bgWallInfo observable. MyBgWallAdapter.check mirrors it into a
 * highlighted index and the isUsed flags of every item. The first load marks the worn wall as
 * chosen, and the use button acts on whatever bgWallInfo currently holds.
 */
package com.bravatro.yuliao.decoration.view;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.FragmentMyBgWallBinding;
import com.bravatro.yuliao.decoration.viewmodel.BgWallVm;
import com.bravatro.yuliao.ui.widget.marqueeview.Utils;

import io.reactivex.disposables.Disposable;

@ActLayoutRes(R.layout.fragment_my_bg_wall)
public class MyBgWallFragment extends BaseVmFragment<FragmentMyBgWallBinding, BgWallVm> {
    private MyBgWallAdapter adapter;
    /**
     * Mirrors the cached user's guestCardButton (1 means on) and flips only after the server
     * accepts a change.
     */
    private boolean isGuestCardOpen;

    @Override
    protected BgWallVm creatModel() {
        return new BgWallVm();
    }

    @Override
    protected void initPointArgs() {
        // Module and page names attached to events sent by uploadClickEvent.
        businessModule = "dress_center";
        pageName = "background_wall";
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        adapter = new MyBgWallAdapter(R.layout.item_bg_wall, BR.bgWallInfo);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BgWallInfo info = this.adapter.getData().get(position);
            // Items with status 2 cannot be chosen. Others become bgWallInfo and are passed to
            // check with their current used flag, so the highlight moves without changing which
            // wall is worn.
            if (info.getStatus() != 2) {
                getViewModel().bgWallInfo.set(info);
                this.adapter.check(info, info.isUsed());
            }
        });
        int padding = Utils.dip2px(mContext, 13);
        mBinding.recyclerView.addItemDecoration(new SpacingDecoration(padding, padding, true));
        // 使用按钮
        mBinding.tvUser.setOnClickListener(v -> {
            if (ViewUtils.isFastDoubleClick(1000)) {
                return;
            }
            String bgWallId = getViewModel().bgWallInfo.get().getDecorationId();

            (getViewModel().bgWallInfo.get().isUsed()
                    ? getViewModel().cancelBgWall()
                    : getViewModel().useUserBgWall(bgWallId)).subscribe(serviceResult -> {
                // The toast reads isUsed before the flag is flipped below, so it names the action
                // that just succeeded.
                if (getViewModel().bgWallInfo.get().isUsed()) {
                    toast("已取消装扮");
                } else {
                    toast("已装扮");
                }
                getViewModel().bgWallInfo.get().setUsed(!getViewModel().bgWallInfo.get().isUsed());
                // The flag is changed inside the held object, so notifyChange is needed for views
                // bound to bgWallInfo to redraw.
                getViewModel().bgWallInfo.notifyChange();
                adapter.check(getViewModel().bgWallInfo.get(), getViewModel().bgWallInfo.get().isUsed());
                uploadClickEvent("use");
            });
        });

        getViewModel().loadData(false).subscribe(bgWallInfos -> {
            // An empty list shows the empty-state text and hides the review panel instead of
            // leaving a blank grid.
            if (ListUtils.isListEmpty(bgWallInfos)) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("暂时没有背景墙", new ForegroundColorSpan(Color.BLACK), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append("\n\n");
                spannableStringBuilder.append("装扮可通过参加活动获得，请多多关注平台活动哟~");
                showNoData(R.drawable.tk_bg_empty, spannableStringBuilder);
                mBinding.clReview.setVisibility(View.GONE);
            } else {
                for (BgWallInfo info : bgWallInfos) {
                    // Every worn wall with a status other than 2 is selected in turn, so if
                    // several match, the last one ends up highlighted and held.
                    if (info.getStatus() != 2 && info.isUsed()) {
                        getViewModel().bgWallInfo.set(info);
                        adapter.check(info, info.isUsed());
                    }
                }
            }
        });

        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        // Without a cached login user, the guest-card switch is neither initialised nor given a
        // click listener.
        if (userInfo == null) {
            return;
        }
        isGuestCardOpen = userInfo.getGuestCardButton() == 1;
        mBinding.stGuest.setChecked(isGuestCardOpen);
        mBinding.stGuest.setOnClickListener(v -> {
            Disposable disposable = UserModel.get()
                    .guestCardButton(isGuestCardOpen ? 0 : 1)
                    .compose(bindToLifecycle())
                    .doOnError(throwable -> {
                        if (throwable != null) {
                            ErrorTipUtils.showNetErrorTip(throwable);
                            // The switch has already toggled on tap, so a failed request puts it
                            // back to the last confirmed state.
                            mBinding.stGuest.setChecked(isGuestCardOpen);
                        }
                    })
                    .subscribe(result -> {
                        isGuestCardOpen = !isGuestCardOpen;
                        // The cached user is updated too, so the switch starts from the new value
                        // next time this page is built.
                        userInfo.setGuestCardButton(isGuestCardOpen ? 1 : 0);
                        toast(isGuestCardOpen ? "已优先展示贵宾卡背景墙" : "已取消优先展示贵宾卡背景墙");
                    });
            // The request is tracked in the composite disposable when one exists, in addition to
            // the lifecycle binding.
            if (mCompositeDisposable != null) mCompositeDisposable.add(disposable);
        });
    }

    /**
     * Grid adapter in which select is the index of the highlighted item (-1 for none) and each
     * item's isUsed drives its worn mark.
     */
    public class MyBgWallAdapter extends BaseAdapter<BgWallInfo> {
        private int select = -1;

        public MyBgWallAdapter(int layoutResId, int bindingVar) {
            super(layoutResId, bindingVar);
        }

        @Override
        protected void convert(BindingViewHolder helper, BgWallInfo item) {
            super.convert(helper, item);
            // The highlight view follows the select index, and the iv_select mark follows the
            // item's own used flag.
            helper.setVisible(R.id.view, helper.getBindingAdapterPosition() == select)
                    .setVisible(R.id.iv_select, item.isUsed());
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        /**
         * Matches by decoration id. The match becomes select and takes isUsed, and a true isUsed
         * clears every other item. For example, with [A worn, B, C], check(B, true) gives select 1
         * with only B worn, while check(B, false) gives select 1, B not worn and A unchanged.
         */
        public void check(BgWallInfo bgWallInfo, boolean isUsed) {
            if (ListUtils.isListEmpty(mData)) {
                return;
            }
            for (int i = 0; i < mData.size(); i++) {
                BgWallInfo info = mData.get(i);
                if (bgWallInfo.getDecorationId().equals(info.getDecorationId())) {
                    select = i;
                    info.setUsed(isUsed);
                } else {
                    info.setUsed(isUsed ? false : info.isUsed());
                }
            }
            // Before the adapter is attached to a RecyclerView, the flags are updated but no
            // redraw is requested.
            if (getRecyclerView() == null) {
                return;
            }
            notifyDataSetChanged();
        }
    }
}
