/*
 * Shows the detail page of the room the user is currently in. It reads that room from
 * AvRoomDataManager and fills one VirtualLayoutManager list: the first section is the inflated
 * content layout, and an optional second section is a four-column gift grid. init wires the views
 * and the role-dependent actions once. onResume then calls refresh, which fetches the room detail
 * through RoomManagerVm and rebuilds the gift section, and initManagerList, which loads the
 * administrators. The ShareDialog callbacks look up the room's drive-traffic flag before sharing
 * to friends, to the room home, or to external platforms.
 */
package com.bravatro.yuliao.avroom.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import cn.sharesdk.framework.Platform;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomDetailInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.energy.EnergyEvent;
import com.bravatro.xchat_android_core.room.energy.RoomEnergy;
import com.bravatro.xchat_android_core.room.event.CollectionRoom;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.RoomBaseModel;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.avroom.adapter.RoomConsortiumListAdapter;
import com.bravatro.yuliao.avroom.adapter.RoomGiftListAdapter;
import com.bravatro.yuliao.avroom.energy.BallEnergyDialog;
import com.bravatro.yuliao.avroom.viewmodel.RoomManagerVm;
import com.bravatro.yuliao.avroom.widget.ShareHomeDialog;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.databinding.ActivityRoomManagerBinding;
import com.bravatro.yuliao.databinding.LayoutRoomManagerContentBinding;
import com.bravatro.yuliao.decoration.view.SelectFriendActivity;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.ShareDialog;
import com.bravatro.yuliao.user.VLayoutHelper;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.bravatro.yuliao.utils.UserUtils;
import com.mellador.siyu.circle.adapter.VLayoutAdapterProxy;
import com.mellador.siyu.circle.utils.UrlUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;

/**
 * <p> 房间管理 </p>
 */
@ActLayoutRes(R.layout.activity_room_manager)
public class RoomManagerActivity extends BaseVmActivity<ActivityRoomManagerBinding, RoomManagerVm> implements ShareDialog.OnShareDialogItemClick {

    /**
     * Assigned only in refresh's subscriber, so it stays null until the first detail response
     * arrives; every click handler that reads it returns early while it is null.
     */
    private RoomDetailInfo mRoomDetailInfo;
    /**
     * One gift adapter lives for the whole activity, and each updateGiftList call only replaces
     * its data.
     */
    private RoomGiftListAdapter mGiftListAdapter = new RoomGiftListAdapter(this);
    private DelegateAdapter mDelegateAdapter;
    /**
     * The grid section wrapping mGiftListAdapter is built once and then removed and re-added on
     * each updateGiftList call, so repeated refreshes never stack duplicate grids.
     */
    private DelegateAdapter.Adapter mAdapterProxy;
    private LayoutRoomManagerContentBinding mRoomManagerContentBinding;
    /**
     * Created lazily in initManagerList, which onResume calls, and also used by the follow-room
     * click handler set up in init.
     */
    private RoomBaseModel roomBaseModel;


    public static void start(Context context) {
        // Repeated taps inside the isFastDoubleClick window are dropped, so a double tap opens one
        // page rather than two.
        if (ViewUtils.isFastDoubleClick(800)) return;
        Intent intent = new Intent(context, RoomManagerActivity.class);
        Bundle bundle = new Bundle();
        // The extras bundle is empty; the page takes all its room data from AvRoomDataManager
        // instead.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected RoomManagerVm creatModel() {
        // Supplies the RoomManagerVm that refresh later obtains through getViewModel to fetch the
        // room detail.
        return new RoomManagerVm();
    }

    @Override
    protected void init() {
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        List<DelegateAdapter.Adapter> adapterList = new LinkedList<>();
        // The content layout gets its own binding and is not attached to the root (attachToParent
        // is false), because it is handed to the list as the first adapter section rather than
        // added to the view tree directly.
        mRoomManagerContentBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.layout_room_manager_content, (ViewGroup) mBinding.getRoot() ,false);
        if (mRoomManagerContentBinding != null){
            mRoomManagerContentBinding.setRoomInfo(mRoomDetailInfo);
        }
        if (currentRoomInfo != null) {
            ImageLoadUtils.loadImage(mRoomManagerContentBinding.ivTag,currentRoomInfo.getTagPict());
        }
        // Wraps the inflated content view as a single-item section, so the whole info panel
        // scrolls together with the gift grid below it.
        DelegateAdapter.Adapter roomInfoAdapter = VLayoutHelper.simpleAdapter(mRoomManagerContentBinding.getRoot());
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        // mDelegateAdapter has to exist before updateGiftList runs, because that method removes
        // and adds the grid section on it.
        mDelegateAdapter = new DelegateAdapter(layoutManager);
        adapterList.add(roomInfoAdapter);
        mDelegateAdapter.setAdapters(adapterList);
        updateGiftList(currentRoomInfo);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(mDelegateAdapter);

        if (currentRoomInfo != null) {
            // The owner's nickname is fetched separately by the room uid and written straight into
            // the view when it arrives; bindToDestroy ends the request with the activity.
            UserModel.get()
                    .getUserInfo(currentRoomInfo.getUid())
                    .compose(bindToDestroy())
                    .subscribe(userInfo -> {
                        mRoomManagerContentBinding.tvRoomOwnerName.setText(userInfo.getNick());
                    });
        }

        initTitleBar("房间详情");
        mTitleBar.setTitleColor(Color.WHITE);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mRoomManagerContentBinding.tvShareRoom.setOnClickListener(v -> {
            ShareDialog dialog = new ShareDialog(1);
            dialog.setOnShareDialogItemClick(this);
            dialog.show(getSupportFragmentManager(), "shareRoom");
        });
        mTitleBar.setActionTextColor(Color.WHITE);
        // Non-managers get a report action and have the follow/gift block hidden, while managers
        // get a settings action and a tappable turnover area that opens the room serial page for
        // the detail's uid.
        if (!AvRoomDataManager.get().isManager()) {
            mTitleBar.addAction(new TitleBar.TextAction("举报") {
                @Override
                public void performAction(View view) {
                    CommonWebViewActivity.start(RoomManagerActivity.this.context,
                            UriProvider.H5_URL + "/h5/modules/project/index.html#/inform/evidence?reportUid=" + UserUtils.getCurrentRoomUid());
                }
            });
            mRoomManagerContentBinding.clFollowAndGift.setVisibility(View.GONE);
        } else {
            mTitleBar.addAction(new TitleBar.TextAction("管理") {
                @Override
                public void performAction(View view) {
                    RoomSettingActivity.start(RoomManagerActivity.this);
                }
            });
            mRoomManagerContentBinding.vBg2.setOnClickListener(v -> {
                if (mRoomDetailInfo == null) {
                    return;
                }
                CommonWebViewActivity.start(this, UriProvider.getRoomSerial() + "?roomUid=" + mRoomDetailInfo.getUid());
            });
            mRoomManagerContentBinding.clFollowAndGift.setVisibility(View.VISIBLE);
        }
        // The owner sees the visitors button and cannot follow their own room; everyone else gets
        // the follow button instead.
        if (AvRoomDataManager.get().isRoomOwner()) {
            mRoomManagerContentBinding.clVisitorsBtn.setVisibility(View.VISIBLE);
            mRoomManagerContentBinding.clVisitorsBtn.setOnClickListener(v -> RoomVisitorListActivity.start(this));
            mRoomManagerContentBinding.llFollowRoom.setVisibility(View.GONE);
        } else {
            mRoomManagerContentBinding.clVisitorsBtn.setVisibility(View.GONE);
            mRoomManagerContentBinding.llFollowRoom.setVisibility(View.VISIBLE);
            mRoomManagerContentBinding.llFollowRoom.setOnClickListener(
                v -> {
                    if (mRoomDetailInfo == null) {
                        return;
                    }
                    // After a successful follow, the detail is reloaded to update the follower
                    // count, and a CollectionRoom event is posted on RxBus for other listeners.
                    roomBaseModel
                    .starRoom(mRoomDetailInfo.getUid())
                    .compose(bindToDestroy())
                    .subscribe(message -> {
                       refresh();
                       RxBus.get().post(new CollectionRoom());
                       SingleToastUtil.showToast(message);
                    }, ErrorTipUtils::showNetErrorTip);
                }
            );
        }

        // Runs after the owner check, so in a video chat room the follow button stays hidden
        // whatever the user's role.
        if (AvRoomDataManager.get().isVideoChatRoom()) {
            mRoomManagerContentBinding.llFollowRoom.setVisibility(View.GONE);
        }

        mRoomManagerContentBinding.rlGuild.setOnClickListener(v -> {
            if (mRoomDetailInfo == null || mRoomDetailInfo.getGuild() == null) {
                return;
            }
            // Guild owners are redirected to their own guild page and other users to the guild
            // card; uid and guildId are then appended as query parameters.
            String url = UriProvider.H5_URL +
                    (AvRoomDataManager.get().isGuildOwner(mRoomDetailInfo) ? ("/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildMe") : ("/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildCard"));
            url = UrlUtils.addParam(url, "uid", mRoomDetailInfo.getUid());

            if (mRoomDetailInfo.getGuild() != null) {
                url = UrlUtils.addParam(url, "guildId", Integer.valueOf(mRoomDetailInfo.getGuild().id));
            }

            CommonWebViewActivity.start(context, url);
        });

        // The energy panel is requested only when the room's in-info has the special gift limit
        // switch on; otherwise it starts hidden.
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                && AvRoomDataManager.get().mCurrentRoomInInfo.isSpecialGiftLimitSwitch()) {
            requestEnergy();
        } else {
            ViewUtils.setGone(mRoomManagerContentBinding.layoutEnergy);
        }

        mRoomManagerContentBinding.ivEnergyHelp.setOnClickListener(v -> {
            UploadPointUtils.uploadClick("g_room", "accumulate_energy", "illustrate");

            BallEnergyDialog.create().show(getSupportFragmentManager());
        });

        // Listens for EnergyEvent for as long as the activity lives and redraws from the energy
        // cached in AvRoomDataManager on the main thread. This subscription does not depend on the
        // limit switch, so an event can make the panel visible.
        RxBus.get().toFlowable(EnergyEvent.class)
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(energyEvent -> {
                    updateRoomEnergy(AvRoomDataManager.get().mRoomEnergy);
                });
    }

    /**
     * The two-argument subscriber receives either a value or a throwable; an error or a null
     * result hides the energy panel.
     */
    private void requestEnergy() {
        AvRoomModel.get().requestRoomEnergy()
                .compose(bindToDestroy())
                .subscribe((roomEnergy, throwable) -> {
                    if (throwable == null && roomEnergy != null) {
                        updateRoomEnergy(roomEnergy);
                    } else {
                        ViewUtils.setGone(mRoomManagerContentBinding.layoutEnergy);
                    }
                });
    }

    /**
     * Each row shows current/limit text formatted with JavaUtil.transBigNumNoMax and a progress
     * value of current divided by limit as a float, times 100, truncated to int. For example, 30
     * of 120 gives 0.25 × 100 = 25, and 1 of 3 gives 33.33, which becomes 33.
     */
    private void updateRoomEnergy(RoomEnergy roomEnergy) {
        if (roomEnergy == null || mRoomManagerContentBinding == null) {
            ViewUtils.setGone(mRoomManagerContentBinding.layoutEnergy);
            return;
        }
        ViewUtils.setVisible(mRoomManagerContentBinding.layoutEnergy);
        mRoomManagerContentBinding.tvEnergyNum1.setText(JavaUtil.transBigNumNoMax(roomEnergy.currentGoalLimit) + "/" + JavaUtil.transBigNumNoMax(roomEnergy.goalLimit));
        mRoomManagerContentBinding.tvEnergyNum2.setText(JavaUtil.transBigNumNoMax(roomEnergy.currentExclusiveLimit) + "/" + JavaUtil.transBigNumNoMax(roomEnergy.exclusiveLimit));
        mRoomManagerContentBinding.tvEnergyNum3.setText(JavaUtil.transBigNumNoMax(roomEnergy.currentBackpackLimit) + "/" + JavaUtil.transBigNumNoMax(roomEnergy.backpackLimit));

        mRoomManagerContentBinding.pbEnergyType1.setProgress((int) (roomEnergy.currentGoalLimit / ((float) roomEnergy.goalLimit) * 100));
        mRoomManagerContentBinding.pbEnergyType2.setProgress((int) (roomEnergy.currentExclusiveLimit / ((float) roomEnergy.exclusiveLimit) * 100));
        mRoomManagerContentBinding.pbEnergyType3.setProgress((int) (roomEnergy.currentBackpackLimit / ((float) roomEnergy.backpackLimit) * 100));
    }

    /**
     * Called from init with the RoomInfo and from refresh with the fetched RoomDetailInfo. It
     * first detaches any existing grid, then re-adds it only when getIsPermitRoom() equals 1, so
     * for any other value or a null room the gift block stays hidden and no grid is attached.
     */
    private void updateGiftList(RoomInfo currentRoomInfo) {
        if (mAdapterProxy != null) {
            mDelegateAdapter.removeAdapter(mAdapterProxy);
        }
        if (currentRoomInfo == null || currentRoomInfo.getIsPermitRoom() != 1) {
            mRoomManagerContentBinding.llGift.setVisibility(View.GONE);
            return;
        }

        RoomConsortiumListAdapter mBarrageListAdapter = new RoomConsortiumListAdapter(R.layout.item_room_consortium_list, BR.userInfo);
        mBarrageListAdapter.setOnItemClickListener((adapter, view, position) -> {
            final UserInfo userInfo = (UserInfo) adapter.getData().get(position);
            if (userInfo != null)
                UIHelper.showUserInfoAct(this, userInfo.getUid());
        });
        // Set before the proxy is re-added, so the grid always binds the gift walls of the latest
        // room object.
        mGiftListAdapter.setGiftInfoList(currentRoomInfo.getGiftWalls());
        if (mAdapterProxy == null) {
            mAdapterProxy = new VLayoutAdapterProxy(getGridHelper(), mGiftListAdapter);
        }
        //显示
        mRoomManagerContentBinding.llGift.setVisibility(View.VISIBLE);
        // An empty or null gift wall list still attaches the grid section but shows the
        // empty-state text in place of gifts.
        if (ListUtils.isListEmpty(currentRoomInfo.getGiftWalls())) {
            mRoomManagerContentBinding.tvGiftEmpty.setVisibility(View.VISIBLE);
        } else {
            mRoomManagerContentBinding.tvGiftEmpty.setVisibility(View.GONE);
        }
        mDelegateAdapter.addAdapter(mAdapterProxy);
    }

    /**
     * Makes a new four-column helper for the single proxy. With auto-expand off, a partial last
     * row keeps its column widths; for example, six gifts give one full row of four and a row of
     * two that do not stretch.
     */
    private GridLayoutHelper getGridHelper() {
        GridLayoutHelper layoutHelper = new GridLayoutHelper(4);
        layoutHelper.setAutoExpand(false);
        return layoutHelper;
    }

    /**
     * Runs on every resume, so the administrator labels are reloaded after returning from
     * RoomManagerListActivity.
     */
    private void initManagerList() {
        if (roomBaseModel == null){
            roomBaseModel = new RoomBaseModel();
        }
        mRoomManagerContentBinding.llAdminManager.setOnClickListener(v -> RoomManagerListActivity.start(this));

        mRoomManagerContentBinding.labelsAdministrator.setOnLabelClickListener((view, data, position) -> {
            if (data instanceof UserInfo) {
                UIHelper.showUserInfoAct(this,((UserInfo)data).getUid());
            }
        });

        roomBaseModel.getRoomManagerList()
                .compose(bindToDestroy())
                .subscribe((managerList, throwable) -> {
                    if (ListUtils.isListNonEmpty(managerList)) {
                        ViewUtils.setVisible(mRoomManagerContentBinding.labelsAdministrator);
                        mRoomManagerContentBinding.labelsAdministrator.setLabels(managerList, (view, position, data) -> data.getNick());
                        mRoomManagerContentBinding.tvEmptyAdmin.setVisibility(View.GONE);
                        mRoomManagerContentBinding.adminManager.setVisibility(View.VISIBLE);
                    } else {
                        ViewUtils.setGone(mRoomManagerContentBinding.labelsAdministrator);
                        mRoomManagerContentBinding.tvEmptyAdmin.setVisibility(View.VISIBLE);
                        mRoomManagerContentBinding.adminManager.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplied on every start so the title bar shows the white back arrow against the
        // transparent background set in init.
        mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the detail and the administrator list each time the page returns to the
        // foreground, so changes made in RoomSettingActivity or the admin list appear without
        // reopening.
        refresh();
        initManagerList();
    }

    /**
     * Does nothing if the user is not in a room. Otherwise it fetches the detail for the current
     * room's uid and then updates the binding, guild row, follower count, turnover text and gift
     * grid in that order.
     */
    private void refresh() {
        RoomInfo info = AvRoomDataManager.get().mCurrentRoomInfo;
        if (info == null) {
            return;
        }

        getViewModel()
                .getRoomDetail(info.getUid())
                .compose(bindToDestroy())
                .subscribe(roomDetailInfo -> {
                    mRoomDetailInfo = roomDetailInfo;
                    // 数据绑定中房间详情变量的编号
                    mRoomManagerContentBinding.setVariable(BR.roomInfo, mRoomDetailInfo);
                    // The guild row is shown only when the detail has a guild with a non-empty
                    // icon, and the guild click handler also ignores a missing guild.
                    if (mRoomDetailInfo.getGuild() != null && !TextUtils.isEmpty(mRoomDetailInfo.getGuild().icon)) {
                        ImageLoadUtils.loadImage(mRoomManagerContentBinding.ivGuildAvatar, roomDetailInfo.getGuild().icon);
                        mRoomManagerContentBinding.rlGuild.setVisibility(View.VISIBLE);
                    } else {
                        mRoomManagerContentBinding.rlGuild.setVisibility(View.GONE);
                    }

                    mRoomManagerContentBinding.tvFollowerCount.setText(String.valueOf(mRoomDetailInfo.getFavoriteCount()));
                    mRoomManagerContentBinding.tvTurnoverValue.setText(JavaUtil.RoomSerial(mRoomDetailInfo.getTotalHistoryRoomSerial()));
                    // Rebuilds the gift grid from the fresh detail, replacing what init built from
                    // the cached RoomInfo.
                    updateGiftList(mRoomDetailInfo);
                });
    }
    // ------------------------ 分享房间内容 S --------------------------------------------------------------------------------------------------------------------------------

    /**
     * 分享成功回调
     */
    @Override
    public void shareSuccess(String shareUid, String extraInfo, int channelId, int shareType) {
        // Sharing to another user ends by reporting that share for the given uid through
        // shareRoom.
        shareRoom(shareUid);
    }

    /**
     * Queries whether the room is a drive-traffic room before reporting the share. A null flag or
     * a failed query counts as false, so the share is still reported.
     */
    private void shareRoom(String uid) {
        AvRoomModel.get().roomIsDriveTraffic()
                .compose(bindToDestroy())
                .subscribe((driveTraffic, throwable) -> {
                    AvRoomModel.get().shareRoom(uid, driveTraffic != null && driveTraffic);
                });
    }

    /**
     * Built as a field initializer, so the launcher exists from construction, before any share
     * dialog can trigger it. A null result means no friend was picked, and nothing is shared.
     */
    private final ActivityResultLauncher<Bundle> launcher = SelectFriendActivity.generateLauncherWithResultCallback(this, result -> {
        if (result == null) {
            return;
        }
        //  分享回调
        shareRoom(result.getTargetUid());
    });

    /**
     * 分享到房间首页展示
     */
    @Override
    public void onInShareHomeClick() {
        new ShareHomeDialog(RoomManagerActivity.this).openDialog();
    }

    /**
     * 站内应用
     */
    @Override
    public void onInAppSharingItemClick(DialogInterface dialog) {
        // Opens friend selection through the launcher; its result callback then calls shareRoom
        // with the chosen target uid.
        launcher.launch(SelectFriendActivity.getBundle(100));
    }

    /**
     * 分享平台
     */
    @Override
    public void onSharePlatformClick(Platform platform) {
        // Platform sharing is ignored until the room detail has loaded.
        if (mRoomDetailInfo == null) {
            return;
        }
        AvRoomModel.get()
                .roomIsDriveTraffic()
                .compose(bindToDestroy())
                .subscribe((driveTraffic, throwable) -> {
                    // As in shareRoom, a null flag or an error falls back to false, so the share
                    // still goes ahead.
                    shareRoomOther(driveTraffic != null && driveTraffic, platform);
                });
    }

    private void shareRoomOther(boolean driveTraffic, Platform platform) {
        ShareModel.get().shareRoom(platform, driveTraffic)
                .compose(bindToDestroy())
                .doAfterTerminate(() -> {
                    // doAfterTerminate closes the dialog after both success and error, so it never
                    // stays open once the share request finishes.
                    getDialogManager().dismissDialog();
                })
                .subscribe(new SingleObserver<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String successTip) {
                        // Shows whatever tip string the share call returns on success.
                        toast(successTip);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
    }
}
