/*
 * Bottom-sheet dialog listing the contribution ranking of one side in a running PK. Two checkable
 * buttons choose our team or the other team; each choice sets vm.searchTeamId and vm.pkId and
 * reloads through loadData. The first load uses the team picked by isOurRoomTeam. The first three
 * rows show rank icons and later rows a number, and dismiss drops vm and clears the shared
 * disposables.
 */
package com.bravatro.yuliao.avroom.pk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordarel.utils.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lxj.xpopup.XPopup;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.pk.PkValueInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.PkNowPkValueVm;
import com.bravatro.yuliao.base.BaseBindingBtsDialog;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.common.widget.EmptyView;
import com.bravatro.yuliao.databinding.DialogNowPkValueBinding;
import com.bravatro.yuliao.databinding.ItemPkValueBinding;
import com.bravatro.yuliao.ui.widget.PkListLoadMoreView;
import com.bravatro.yuliao.utils.UploadPointUtils;

@ActLayoutRes(R.layout.dialog_now_pk_value)
public class NowPKValueDialog extends BaseBindingBtsDialog<DialogNowPkValueBinding> implements View.OnClickListener {
    PkNowPkValueVm vm;

    BaseAdapter adapter;
    EmptyView emptyView;
    /**
     * Defaults to our team. The one-argument constructor leaves both team ids and pkId null, so
     * the loads run with null search values.
     */
    boolean isOurRoomTeam = true;
    String currentRoomTeamId;
    String otherRoomTeamId;
    String pkId;

    public NowPKValueDialog(Context context) {
        super(context);
    }

    public NowPKValueDialog(Context context, String currentRoomTeamId, String otherRoomTeamId, String pkId,
                            boolean isOurRoomTeam) {
        super(context);
        this.currentRoomTeamId = currentRoomTeamId;
        this.isOurRoomTeam = isOurRoomTeam;
        this.otherRoomTeamId = otherRoomTeamId;
        this.pkId = pkId;
    }

    @Override
    protected void init() {
        initBts();
        vm = new PkNowPkValueVm();

        mBinding.pkList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.wings.setOnClickListener(this);
        mBinding.ivTip.setOnClickListener(this);

        mBinding.setViewModel(vm);

        (adapter = new BaseAdapter<PkValueInfo>(R.layout.item_pk_value, BR.PkValueInfo) {
            @Override
            protected void convert(BindingViewHolder helper, PkValueInfo item) {
                super.convert(helper, item);
                ItemPkValueBinding dataBinding = helper.getBinding();
                // Positions 0 to 2 get the first, second and third rank icons, and later rows show
                // the rank as text. For example, position 3 shows "4". Both views get their
                // visibility set on every bind because rows are recycled.
                if (helper.getBindingAdapterPosition() <= 2) {
                    dataBinding.ivRank.setVisibility(View.VISIBLE);
                    if (helper.getBindingAdapterPosition() == 0) {
                        dataBinding.ivRank.setImageResource(R.drawable.icon_pk_rank_one);
                    } else if (helper.getBindingAdapterPosition() == 1) {
                        dataBinding.ivRank.setImageResource(R.drawable.icon_pk_rank_two);
                    } else {
                        dataBinding.ivRank.setImageResource(R.drawable.icon_pk_rank_three);
                    }
                    dataBinding.tvRank.setVisibility(View.GONE);
                } else {
                    dataBinding.ivRank.setVisibility(View.GONE);
                    dataBinding.tvRank.setVisibility(View.VISIBLE);
                    dataBinding.tvRank.setText("" + (helper.getAbsoluteAdapterPosition() + 1));
                }
            }
        }).setLoadMoreView(new PkListLoadMoreView());

        emptyView = new EmptyView(getContext());
        adapter.setEmptyView(emptyView);
        emptyView.setLoadingTipType();

        mBinding.ourRoomValue.setChecked(isOurRoomTeam);
        mBinding.otherRoomValue.setChecked(!isOurRoomTeam);

        // Picks the starting team; pkId is the same for both sides.
        if (isOurRoomTeam) {
            vm.searchTeamId = currentRoomTeamId;
            vm.pkId = pkId;
        } else {
            vm.searchTeamId = otherRoomTeamId;
            vm.pkId = pkId;
        }

        loadData();

        // The listener reports a click point on every change, including an uncheck, but reloads
        // only when this button becomes checked.
        mBinding.ourRoomValue.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_cross_pk", "pk_score", "our_score");
            } else {
                UploadPointUtils.uploadClick("crossPK", "crossPK_score", "crossPK_my");
            }
            if (isChecked) {
                vm.searchTeamId = currentRoomTeamId;
                vm.pkId = pkId;
                loadData();
            }
        });

        // Mirrors the listener above for the other team's id.
        mBinding.otherRoomValue.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_cross_pk", "pk_score", "enemy_score");
            } else {
                UploadPointUtils.uploadClick("crossPK", "crossPK_score", "crossPK_other");
            }
            if (isChecked) {
                vm.searchTeamId = otherRoomTeamId;
                vm.pkId = pkId;
                loadData();
            }
        });

        // The adapter is attached last, after the first load has already been started.
        mBinding.pkList.setAdapter(adapter);
    }

    /**
     * Dropping vm and clearing the disposables cancels any ranking load still pending, so its
     * callbacks do not run after the dialog closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        vm = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Items come through the bound view-model; this only moves the empty view from loading to
     * empty on an error or on a null or empty result.
     */
    public void loadData() {
        mCompositeDisposable.add(vm.loadData(false)
                .doOnError(throwable -> {
                    if (emptyView != null) {
                        emptyView.setEmptyType();
                    }
                })
                .doOnSuccess(pkRoomInfos -> {
                    if (pkRoomInfos == null || pkRoomInfos.size() <= 0) {
                        if (emptyView != null) {
                            emptyView.setEmptyType();
                        }
                    }
                }).subscribe(pkRoomInfos -> {}, throwable -> {}));
    }

    /**
     * Same sheet setup as the PK start dialog: expanded, non-hideable, 540dp peek. Closing
     * therefore goes through the wings button.
     */
    private void initBts() {
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(ScreenUtils.dp2px(540));
        }
    }

    /**
     * wings closes the dialog; iv_tip shows NowPkValueTipDialog through XPopup, which is destroyed
     * again when it is dismissed.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.wings) {
            dismiss();
        } else if (v.getId() == R.id.iv_tip) {
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asCustom(new NowPkValueTipDialog(context))
                    .show();
        }
    }
}
