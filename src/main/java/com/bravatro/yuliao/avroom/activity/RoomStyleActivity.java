/*
 * Lists room decoration styles in a three-column grid, applies one to the current room, and
 * previews a style's SVGA animation in an overlay. init creates the adapter, wires item and child
 * clicks, and loads the list through RoomStyleVm. initPosition then records which item is in use.
 * selectPosition is shared by load and click handling: it marks the applied item so a repeat tap
 * is skipped and the old item's flag can be cleared after a new apply. The loading dialog lives
 * only for the length of an apply request.
 */
package com.bravatro.yuliao.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomDressInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.RoomStyleVm;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.base.VmProviders;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.common.widget.EmptyView;
import com.bravatro.yuliao.databinding.ActRoomStyleBinding;
import com.bravatro.yuliao.ui.widget.LoadingDialog;
import com.bravatro.yuliao.utils.net.ErrorConsumer;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.List;

@ActLayoutRes(R.layout.act_room_style)
public class RoomStyleActivity extends BaseVmActivity<ActRoomStyleBinding, RoomStyleVm> {

    private BaseAdapter<RoomDressInfo> dressadapter;
    private LoadingDialog loadingDialog;
    /**
     * -1 means no item is known to be in use. It is set by initPosition after loading and by each
     * successful apply.
     */
    private int selectPosition = -1;
    /**
     * Shown by the adapter while the data is empty. It starts as a loading tip and switches to the
     * empty type if loading fails.
     */
    EmptyView emptyView;

    @Override
    protected RoomStyleVm creatModel() {
        return VmProviders.of(this).get(RoomStyleVm.class);
    }

    @Override
    protected void init() {
        initTitleBar("更换房间装扮");
        emptyView=new EmptyView(this);
        // convert keeps the base binding and registers style_play_btn, so preview taps go to the
        // child listener and not the item listener.
        dressadapter = new BaseAdapter<RoomDressInfo>(R.layout.item_room_style, BR.dressInfo) {
            @Override
            protected void convert(BindingViewHolder helper, RoomDressInfo item) {
                super.convert(helper, item);
                helper.addOnClickListener(R.id.style_play_btn);
            }
        };

        // Pushes the preview title below the status bar by using the status bar height as top
        // margin.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mBinding.titlePreview.getLayoutParams();
        lp.topMargin = StatusBarUtil.getStatusBarHeight();
        mBinding.titlePreview.setLayoutParams(lp);
        // The close button and the overlay background both only hide the preview; the animation
        // view is released in onDestroy.
        mBinding.tvRoomStyleClose.setOnClickListener(v -> mBinding.clSvgaPreview.setVisibility(View.GONE));
        mBinding.clSvgaPreview.setOnClickListener(v -> mBinding.clSvgaPreview.setVisibility(View.GONE));
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(RoomStyleActivity.this, 3));
        mBinding.recyclerView.setAdapter(dressadapter);
        dressadapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the item already in use does nothing, so no duplicate request is sent.
            if (position == selectPosition) return;
            getViewModel().userDress("" + AvRoomDataManager.get().getRoomUid(),
                    "" + dressadapter.getData().get(position).getId())
                    .compose(bindToDestroy())
                    .doOnSubscribe(disposable -> {
                        // The dialog is created on subscribe. doAfterTerminate dismisses and nulls
                        // it after success or error, and onDestroy dismisses it if destruction
                        // comes first.
                        loadingDialog = new LoadingDialog(RoomStyleActivity.this);
                        loadingDialog.show();
                    })
                    .doOnError(new ErrorConsumer(true))
                    .doAfterTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            if (null != loadingDialog) {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                        }
                    }).subscribe(m -> {
                uploadClickEvent("change_y_room_decor");
                SingleToastUtil.showToast(m);
                // On success the flag moves. For example, with selectPosition 2 and a tap on 5,
                // item 2 is cleared, item 5 is set, selectPosition becomes 5, and the whole grid
                // rebinds.
                if (selectPosition != -1)
                    dressadapter.getData().get(selectPosition).setUse(false);
                dressadapter.getData().get(position).setUse(true);
                selectPosition = position;
                dressadapter.notifyDataSetChanged();
            });
        });

        dressadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the play button opens a preview, and only when the item has a non-empty
                // SVGA preview.
                if (view.getId() == R.id.style_play_btn) {
                    RoomDressInfo dressInfo = dressadapter.getData().get(position);
                    if (dressInfo == null)
                        return;
                    String svgaPreview = dressInfo.getSvgaPreview();
                    if (!TextUtils.isEmpty(svgaPreview)) {
                        showSvgaAnimation(svgaPreview);
                    }
                }
            }
        });

        // The empty view is attached before loading so the loading tip shows while the request
        // runs.
        dressadapter.setEmptyView(emptyView);
        emptyView.setLoadingTipType();
        // onSuccess does not fill the adapter itself. initPosition reads the adapter's data using
        // the returned list's size, so the two must line up index for index.
        getViewModel().loadData(false).compose(bindToDestroy()).subscribe(new SingleObserver<List<RoomDressInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<RoomDressInfo> list) {
                initPosition(list);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure the loading tip is replaced by the empty state, and selectPosition
                // stays -1.
                if (null != emptyView)
                    emptyView.setEmptyType();

            }
        });
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, RoomStyleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onLeftClickListener() {
        // The title's left button goes through onBackPressed, so an open preview closes before the
        // screen does.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // Releases the animation view when the screen goes away.
        if (mBinding.anmiMation != null) mBinding.anmiMation.release();
    }

    @Override
    public void onBackPressed() {
        // With the preview open, back only hides it; a second back leaves the screen.
        if (mBinding.clSvgaPreview.getVisibility() == View.VISIBLE) {
            mBinding.clSvgaPreview.setVisibility(View.GONE);
        } else
            super.onBackPressed();
    }

    private void showSvgaAnimation(String svgaUrl) {
        mBinding.clSvgaPreview.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams lp = mBinding.anmiMation.getLayoutParams();
        // The height is a fixed multiple of screen width. For example, a 1080px-wide screen gives
        // 1080 * 2.1653333 ≈ 2338.56, truncated to 2338px.
        lp.height = (int) (ScreenUtils.getScreenWidth() * 2.1653333f);
        mBinding.anmiMation.setLayoutParams(lp);
        mBinding.anmiMation.playAnim(svgaUrl, -1);
    }

    /**
     * The first item flagged isUse becomes selectPosition. A null or empty list, or no flagged
     * item, leaves it unchanged.
     */
    private void initPosition(List<RoomDressInfo> list) {
        if (ListUtils.isListEmpty(list))
            return;
        for (int i = 0; i < list.size(); i++) {
            RoomDressInfo dressInfo = dressadapter.getData().get(i);
            if (dressInfo.isUse()) {
                selectPosition = i;
                return;
            }
        }
    }

    @Override
    public void initPointArgs() {
        super.initPointArgs();
        // Sets the inherited tracking fields for this page.
        businessModule = "g_room";
        pageName = "room_management";
    }
}
