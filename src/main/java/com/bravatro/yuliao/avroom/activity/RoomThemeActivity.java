/*
 * Shows the room backgrounds the current room can use in a three-column grid. Tapping an item
 * applies that background to the room. A play button on each item opens a full-screen preview.
 * init builds the views first and then fetches the list, because the fetch fills themeAdapter and
 * registers its subscription in compositeDisposable, and both are created in initView. One
 * overlay, clSvgaPreview, is shared by the image preview and the animation preview. It is closed
 * by the close button, by tapping the overlay, or by the back key, and all three paths go through
 * stopSvgaAnimation.
 */
package com.bravatro.yuliao.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.adapter.RoomThemeAdapter;
import com.bravatro.yuliao.avroom.viewmodel.RoomThemeVm;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityRoomBgBinding;
import com.bravatro.yuliao.ui.widget.LoadingDialog;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * @Description :房间背景
 */
@ActLayoutRes(R.layout.activity_room_bg)
public class RoomThemeActivity extends BaseVmActivity<ActivityRoomBgBinding, RoomThemeVm> {

    /**
     * Besides holding the list, the adapter keeps the index of the selected background, which the
     * item click compares against to skip a request that would change nothing.
     */
    private RoomThemeAdapter themeAdapter;
    /**
     * Created in initView and disposed and nulled in onDestroy; the null checks before add skip
     * registering subscriptions once the screen is destroyed.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Exists only while an apply request is in flight: it is created on subscribe and dismissed
     * and cleared in doFinally.
     */
    private LoadingDialog loadingDialog;
    private long roomUid;

    @Override
    protected RoomThemeVm creatModel() {
        // The room uid is read once, when the view model is created, and kept both here and in the
        // view model.
        roomUid = AvRoomDataManager.get().getRoomUid();
        return new RoomThemeVm(roomUid);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomThemeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initTitleBar("更换房间背景");
        initView();
        // Must run after initView, which creates the adapter and disposable container this call
        // uses.
        getBgList();
    }

    private void initView() {
        compositeDisposable = new CompositeDisposable();
        mBinding.tvRoomThemeClose.setOnClickListener((view) -> stopSvgaAnimation());
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        themeAdapter = new RoomThemeAdapter(R.layout.item_room_theme, BR.bgInfo);
        themeAdapter.setOnItemClickListener((adapter, view, position) -> {
            //当前背景不需要更新
            if (themeAdapter.getPosition() == position) {
                return;
            }
            // Both the current room's uid and the chosen background's id are sent as strings built
            // by concatenation.
            Disposable disposable = BackgroundModel.get().userBg("" + AvRoomDataManager.get().mCurrentRoomInfo.getUid(), "" + (themeAdapter.getData().get(position)).getId())
                    .flatMap(new Function<ServiceResult, SingleSource<String>>() {
                        @Override
                        public SingleSource<String> apply(ServiceResult serviceResult) {
                            // A result that is not a success is turned into an error carrying the
                            // server message, so the error consumer shows that message as a toast.
                            if (serviceResult.isSuccess()) {
                                return Single.just("更换成功");
                            }
                            return Single.error(new BaseException(serviceResult.getMessage()));
                        }
                    }).doOnSubscribe(disposable1 -> {
                        // The dialog is shown when the request subscribes; doFinally dismisses it
                        // on success, on error and on dispose alike.
                        loadingDialog = new LoadingDialog(this);
                        loadingDialog.show();
                    }).doFinally(() -> {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                    })
                    .subscribe(s -> {
                        SingleToastUtil.showToast(s);
                        // The selection moves only on success, so a failed apply keeps the
                        // previous item highlighted.
                        themeAdapter.setPosition(position);
                    }, throwable -> SingleToastUtil.showToast(throwable.getMessage()));
            if (compositeDisposable != null) {
                compositeDisposable.add(disposable);
            }

        });

        themeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.theme_play_btn:
                    BgInfo bgInfo = themeAdapter.getData().get(position);
                    // An animated preview is used if either the effect or the mp4 is non-empty;
                    // for example, an item with an empty effect but a set mp4 still animates. Only
                    // when both are empty is the static pic shown.
                    if (!TextUtils.isEmpty(bgInfo.getEffect()) || !TextUtils.isEmpty(bgInfo.getBackgroundMp4())) {
                        showResourcesAnimation(bgInfo.getBackgroundMp4(), bgInfo.getEffect());
                    } else {
                        previewImage(bgInfo.getPic());
                    }
                    break;
            }
        });

        mBinding.clSvgaPreview.setOnClickListener(v -> {
            stopSvgaAnimation();
        });
        recyclerView.setAdapter(themeAdapter);
    }

    /**
     * 获取背景
     */
    private void getBgList() {
        // handleBeanData unwraps the response; on success the list replaces the adapter data and
        // initPosition recomputes the selected index for the new data.
        Disposable disposable = BackgroundModel.get().getBgListCanUse("" + AvRoomDataManager.get().mCurrentRoomInfo.getUid())
                .compose(RxHelper.handleBeanData())
                .subscribe(bgInfos -> {
                    themeAdapter.setNewData(bgInfos);
                    themeAdapter.initPosition();
                }, throwable -> SingleToastUtil.showToast(throwable.getMessage()));
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open preview first, and only leaves the screen when no preview is
        // showing.
        if (mBinding.clSvgaPreview.getVisibility() == View.VISIBLE) {
            stopSvgaAnimation();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 预览图片
     */
    private void previewImage(String url) {
        mBinding.clSvgaPreview.setVisibility(View.VISIBLE);
        mBinding.imagePreview.setVisibility(View.VISIBLE);
        mBinding.afvImagePlay.setVisibility(View.GONE);
        ImageLoadUtils.loadImage(this, url, mBinding.imagePreview);
    }

    /**
     * 展示资源动画
     */
    private void showResourcesAnimation(String backgroundMp4, String effect) {
        // The overlay and the animation view are shown, and the static image is hidden so it
        // cannot cover the animation.
        mBinding.clSvgaPreview.setVisibility(View.VISIBLE);
        mBinding.afvImagePlay.setVisibility(View.VISIBLE);
        mBinding.imagePreview.setVisibility(View.GONE);
        mBinding.afvImagePlay.setLoop(-1);
        mBinding.afvImagePlay.showAnim(backgroundMp4, effect);
    }

    /**
     * 停止动画播放
     */
    private void stopSvgaAnimation() {
        mBinding.afvImagePlay.stopAnimation();
        mBinding.clSvgaPreview.setVisibility(View.GONE);
        // Clearing the drawable keeps an earlier picture from showing in the next preview while
        // the new image loads.
        mBinding.imagePreview.setImageDrawable(null);
    }
}
