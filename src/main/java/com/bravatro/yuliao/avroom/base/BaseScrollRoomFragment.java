/*
 * Base room fragment that adds vertical swiping between rooms. Unless the device is an emulator or
 * the user owns an FM PK-type room, the root view is wrapped in a `ScrollPageHelper`. Each swipe
 * picks the next room uid from `FmRoomModel`'s scroll list in that direction and enters it with
 * source type 9. `EnterRoomFail` events of that source type trigger retries that may first drop
 * the failed uid. `isScrollUpGlide` carries the swipe direction from the swipe handler to the
 * retry path. Dialog checks are suppressed while a scroll or scroll room change is in progress.
 */
package com.bravatro.yuliao.avroom.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordarel.log.L;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.event.EnterRoomFail;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.avroom.widget.ScrollPageHelper;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.ui.widget.ExpandableRoomBoxLayout;

import im.zego.zegoexpress.constants.ZegoRoomState;

import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseScrollRoomFragment<V extends IBaseRoomFragmentView, P extends BaseRoomPresenter<V>> extends BaseRoomFragment<V, P> {

    private ScrollPageHelper scrollPageHelper;
    private boolean isScrollUpGlide;

    /**
     * Every hook below checks this first. When it is true, `scrollPageHelper` is never created, so
     * the later null checks on it also fail.
     */
    private boolean isEmulatorOrSpecialScene() {
        return AuthModel.get().isEmulator()//模拟器
                || ((AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) && AvRoomDataManager.get().isRoomOwner());//PK房
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(getRootLayoutId(), container, false);
        // In the special scene the inflated layout is returned unwrapped, with no swipe support.
        if (isEmulatorOrSpecialScene()) {
            return mView;
        }

        // The helper wraps `mView`, and its own root is returned so the container hosts the
        // wrapper.
        scrollPageHelper = new ScrollPageHelper(mContext, mView);
        // Only a connected, non-live room closes the scroll page with the animation flag false.
        // Both a live room and a disconnected state pass true.
        if (AvRoomDataManager.get().zegoRoomState == ZegoRoomState.CONNECTED) {
            if (isLiveRoom()) {
                scrollPageHelper.closeScrollPage(true);
            } else {
                scrollPageHelper.closeScrollPage(false);
            }
        }else {
            scrollPageHelper.closeScrollPage(true);
        }
        return scrollPageHelper.getRootView();
    }

    @Override
    protected void roomEventEnterRoom() {
        super.roomEventEnterRoom();

        if (isEmulatorOrSpecialScene()) {
            return;
        }

        if (scrollPageHelper != null) {
            // Once the room is entered, a non-live room closes the scroll page without animation.
            // Live rooms are left as they are.
            if (!isLiveRoom()) {
                scrollPageHelper.closeScrollPage(false);
            }
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();

        if (isEmulatorOrSpecialScene()) {
            return;
        }

        if (scrollPageHelper != null) {
            scrollPageHelper.setScrollPageListener(new ScrollPageHelper.ScrollPageListener() {
                @Override
                public void onScrollPage(boolean isScrollUp) {
                    //刷新列表异常，再重新拉一遍数据
                    if (ListUtils.isListEmpty(FmRoomModel.getInstance().getScrollRoomUidList())) {
                        FmRoomModel.getInstance().getFmRoomUidList()
                                .compose(bindToDestroy())
                                .subscribe(result -> {
                                }, throwable -> L.w("FmScrollPage", "getFmRoomUidList error: " + throwable));
                        scrollPageHelper.gotoContentView();
                        toast("加载中");
                        L.w("FmScrollPage", "onScrollPage fail, scrollRoomUidList is empty.");
                        return;
                    }

                    // A subclass can veto swiping by returning a non-empty message, which is shown
                    // as a toast after the view snaps back.
                    String checkResult = beforeCheckRoom();
                    if (!TextUtils.isEmpty(checkResult)) {
                        scrollPageHelper.gotoContentView();
                        toast(checkResult);
                        return;
                    }

                    // The direction is saved before the lookup, so failure retries keep moving the
                    // same way as the original swipe.
                    isScrollUpGlide = isScrollUp;
                    long roomUid = FmRoomModel.getInstance().findRoomUidToScrollPage(isScrollUp);
                    // A uid of zero or less means no room was found, and the view snaps back with
                    // an error toast.
                    if (roomUid <= 0) {
                        scrollPageHelper.gotoContentView();
                        toast("切换失败，房间信息加载出错");
                        L.w("FmScrollPage", "onScrollPage fail, roomUid is invail.");
                        return;
                    }
                    L.v("FmScrollPage", "onScrollPage roomUid=" + roomUid + " isUpGlide=" + isScrollUp);
                    exeEnterRoom(roomUid);
                }
            });
        }

        // The subscription ends with the fragment's destroy and is handled on the main thread,
        // because it touches views and shows toasts.
        RxBus.get().toFlowable(EnterRoomFail.class)
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fail -> {
                    //只处理滑动相关
                    if (fail.getFromType() != 9) {
                        return;
                    }
                    int errorCode = fail.getErrorCode();
                    L.w("FmScrollPage", "scroll enter room fail, error=" + errorCode + " roomUid=" + fail.getRoomUid());
                    switch (errorCode) {
                    // 移除该房间，继续切换下一个
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        FmRoomModel.getInstance().removeUidFromScrollRoomUidList(fail.getRoomUid(), isScrollUpGlide);
                        doRetryEnterNextRoom();
                        break;
                    default:

                        doRetryEnterNextRoom();
                        break;
                    }
                });

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The expandable layout's transition stops animating parent views, so child changes inside
        // it do not start animations higher up.
        ExpandableRoomBoxLayout layout = getExpandableLayout();
        if (layout != null && layout.getLayoutTransition() != null) {
            //不触发父容器View执行相应的LayoutTransition动画、childrenChange事情
            layout.getLayoutTransition().setAnimateParentHierarchy(false);
        }
    }


    /**
     * This retry path enters the next room in the saved direction. With an empty list it refetches
     * with up to 3 retries and calls itself on each emission, without snapping back or showing a
     * toast.
     */
    private void doRetryEnterNextRoom() {
        //刷新列表异常，再重新拉一遍数据
        if (ListUtils.isListEmpty(FmRoomModel.getInstance().getScrollRoomUidList())) {
            FmRoomModel.getInstance().getFmRoomUidList()
                    .retry(3)
                    .compose(bindToDestroy())
                    .subscribe(integer -> {
                        doRetryEnterNextRoom();
                    }, throwable -> L.w("FmScrollPage", "doRetryEnterNextRoom getFmRoomUidList error: " + throwable));
            L.w("FmScrollPage", "doRetryEnterNextRoom fail, scrollRoomUidList is empty.");
            return;
        }

        String checkResult = beforeCheckRoom();
        if (!TextUtils.isEmpty(checkResult)) {
            scrollPageHelper.gotoContentView();
            toast(checkResult);
            return;
        }

        long roomUid = FmRoomModel.getInstance().findRoomUidToScrollPage(isScrollUpGlide);
        if (roomUid <= 0) {
            scrollPageHelper.gotoContentView();
            toast("切换失败，房间信息加载出错");
            L.w("FmScrollPage", "onScrollPage fail, roomUid is invail.");
            return;
        }
        L.v("FmScrollPage", "doRetryEnterNextRoom roomUid=" + roomUid + " isScrollUpGlide=" + isScrollUpGlide);
        exeEnterRoom(roomUid);
    }

    //你可以在此方法里，自行判断，如果不需要滑动房间，可以加判断条件
    protected String beforeCheckRoom() {
        return "";
    }

    @Override
    public boolean isShowCollection() {
        return isCanShowDialog() && super.isShowCollection();
    }

    /**
     * The result is always true in the special scene or when no helper exists. Otherwise it is
     * false while the helper is scrolling or the model is flagged as being in a scroll room
     * change.
     */
    protected boolean isCanShowDialog() {
        boolean result = true;
        if (isEmulatorOrSpecialScene()) {
            return result;
        }
        if (scrollPageHelper != null) {
            result = !scrollPageHelper.isScrolling() && !FmRoomModel.getInstance().isInScrollChangeRoom();
        }
        return result;
    }

    @Override
    protected boolean isCanShowFirstCharge() {
        return isCanShowDialog() && super.isCanShowFirstCharge();
    }

    @Override
    public void onDestroyView() {
        // Cleanup runs only when the helper may exist. It also resets the saved direction and
        // turns the new enter animation off on the activity.
        if (!isEmulatorOrSpecialScene()) {
            if (scrollPageHelper != null) {
                scrollPageHelper.destroy();
                scrollPageHelper = null;
            }
            isScrollUpGlide = false;
            setUseNewEnterRoomAnim(false);
        }
        super.onDestroyView();
    }

    private void exeEnterRoom(long roomUid) {
        // Setting this flag makes `isCanShowDialog` suppress dialogs during the switch. Source
        // type 9 here is what the failure subscriber filters on.
        FmRoomModel.getInstance().setInScrollChangeRoom(true);
        setUseNewEnterRoomAnim(true);
        EnterRoomUtil.get().enterRoom(mContext, roomUid, 9, 30, -1);
    }

    private void setUseNewEnterRoomAnim(boolean animSwitch) {
        // Has no effect unless the hosting activity is a `BaseActivity`.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setUseNewEnterRoomAnim(animSwitch);
        }
    }

    private boolean isLiveRoom() {
        // Counts as live only when the current user owns the room and the room info reports a live
        // room.
        return AvRoomDataManager.get().isRoomOwner() && getRoomInInfo() != null
                && getRoomInInfo().isLiveRoom();
    }

    protected void closeScrollPage() {
        // The no-argument form always animates.
        closeScrollPage(true);
    }

    protected void closeScrollPage(boolean isHasAnim) {
        if (scrollPageHelper != null) {
            scrollPageHelper.closeScrollPage(isHasAnim);
        }
    }


}
