/*
 * Lists the user's nameplates in a three-column grid and lets them pick one to wear. The chosen
 * plate is held in the view model's observable plateInfo, which the click handlers set and the
 * wear button reads. Plates with empty text open an editing dialog instead of being selected. The
 * wear button sends the plate id, or "0" to remove the current plate; on success it flips the used
 * state and syncs the whole list. The list reloads on an UpdatePlate RxBus event, through the view
 * model's refresh hook and on first view setup.
 */
package com.bravatro.yuliao.decoration.view;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.databinding.FragmentMyPlateBinding;
import com.bravatro.yuliao.decoration.adapter.MyPlateAdapter;
import com.bravatro.yuliao.decoration.dialog.NewPlateDialog;
import com.bravatro.yuliao.decoration.event.UpdatePlate;
import com.bravatro.yuliao.decoration.viewmodel.PlateVm;
import com.bravatro.yuliao.ui.widget.marqueeview.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;

@ActLayoutRes(R.layout.fragment_my_plate)
public class MyPlateFragment extends BaseVmFragment<FragmentMyPlateBinding, PlateVm> {

    /**
     * Created in onFindViews before initData runs, so loading and click handling always find it
     * set.
     */
    private MyPlateAdapter myPlateAdapter;

    @Override
    protected PlateVm creatModel() {
        return new PlateVm();
    }

    @Override
    protected void initPointArgs() {
        businessModule = "dress_center";
        pageName = "nameplate";
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        myPlateAdapter = new MyPlateAdapter(R.layout.item_my_plate , 76);
        myPlateAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyPlateInfo myPlate = myPlateAdapter.getData().get(position);
            // Plates with status 2 ignore taps completely.
            if (myPlate.getStatus() != 2) {
                if (TextUtils.isEmpty(myPlate.getTextDesc())) {//空铭牌的情况下弹窗 编辑
                    NewPlateDialog newPlateDialog = new NewPlateDialog(getActivity(), myPlate, getViewModel());
                    newPlateDialog.show();
                } else {
                    // Selection is kept in the adapter and mirrored into plateInfo, which the wear
                    // button later acts on.
                    myPlateAdapter.setSelect(position);
                    myPlateAdapter.notifyDataSetChanged();
                    viewModel.plateInfo.set(myPlate);
                }
            }
        });
        // Lets the view model, or the dialog it is handed to, trigger the same reload as the RxBus
        // event.
        viewModel.onRefreshListener = () -> initData();
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int margin = Utils.dip2px(getActivity(), 12);
        mBinding.recyclerView.addItemDecoration(new SpacingDecoration(margin, margin, true));
        mBinding.recyclerView.setAdapter(myPlateAdapter);

        // bindToLifecycle ties the subscription to this fragment, so reloads stop once its
        // lifecycle ends.
        RxBus.get().toFlowable(UpdatePlate.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(update -> {
                    initData();
                });

        mBinding.tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps inside the 1000 window are dropped, so the toggle request is not
                // sent twice.
                if (ViewUtils.isFastDoubleClick(1000)){
                    return;
                }

                String id = String.valueOf(viewModel.plateInfo.get().getUserNameplateId());
                if (viewModel.plateInfo.get().isUsed()) {
                    // Tapping a plate that is already worn sends "0", which removes it instead of
                    // equipping it again.
                    id = "0";
                }
                // The lambda needs an effectively final copy because id may be reassigned above.
                String requestId = id;
                getViewModel().useUserPlate(id)
                        .subscribe(response -> {
                            // The toast follows the id that was sent, not the state afterward: "0"
                            // means the plate was removed.
                            if (requestId.equals("0")) {
                                toast("已取消装扮");
                            } else {
                                toast("已装扮");
                            }
                            viewModel.plateInfo.get().setUsed(!viewModel.plateInfo.get().isUsed());
                            viewModel.plateInfo.notifyChange();
                            // 同步列表中各铭牌的使用状态
                            for (int i = 0; i < myPlateAdapter.getData().size(); i++) {
                                if (viewModel.plateInfo.get().getUserNameplateId() == myPlateAdapter.getData().get(i).getUserNameplateId()) {
                                    myPlateAdapter.getData().get(i).setUsed(viewModel.plateInfo.get().isUsed());
                                } else {
                                    myPlateAdapter.getData().get(i).setUsed(false);
                                }
                            }
                            myPlateAdapter.notifyDataSetChanged();
                            //切换装扮需要强制刷新用户信息
                            UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid()).subscribe();
                            uploadClickEvent("use");
                        });
            }
        });

        viewModel.plateInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

            }
        });

        initData();
    }

    private void initData() {
        // Errors and an empty list give the same result: the preview area is hidden and an
        // empty-state message with a black headline is shown.
        getViewModel().loadData(false).doOnError(e -> {
            if (e != null) {
                mBinding.flReview.setVisibility(View.GONE);
                showNoData(R.drawable.tk_bg_empty,
                        new SpannableStringBuilder()
                                .append("暂时没有铭牌", new ForegroundColorSpan(Color.BLACK),Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                .append("\n\n")
                                .append("装扮可通过参加活动获得，请多多关注平台活动哟~"));
            }
        }).doOnSuccess(plateList ->{
            if (ListUtils.isListEmpty(plateList)) {
                showNoData(R.drawable.tk_bg_empty,
                        new SpannableStringBuilder()
                                .append("暂时没有铭牌", new ForegroundColorSpan(Color.BLACK),Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                .append("\n\n")
                                .append("装扮可通过参加活动获得，请多多关注平台活动哟~"));
                mBinding.flReview.setVisibility(View.GONE);
            } else {
                // Checks the adapter's current data rather than plateList; when its first entry is
                // worn, that plate is preselected and pushed into plateInfo.
                if (ListUtils.isListNonEmpty(myPlateAdapter.getData()) && myPlateAdapter.getData().get(0).isUsed()) { // 铭牌默认显示第一个 已装扮的
                    viewModel.plateInfo.set(myPlateAdapter.getData().get(0));
                    viewModel.plateInfo.notifyChange();
                    myPlateAdapter.setSelect(0);
                }
                // The preview area is shown only when at least one plate came back.
                mBinding.flReview.setVisibility(View.VISIBLE);
            }
        }).subscribe();
    }
}
