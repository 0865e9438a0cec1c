/*
 * Static helper that fetches the newest version info, caches it in sNewestVersionInfo and acts on
 * its status. Statuses 3 and 4 show AppUpdateDialog, while status 1 on Wi-Fi downloads the APK in
 * the background and then offers to install it. Other code reads the cache through isAuditMode,
 * getsNewestVersionInfo and getNewestVersionInfo, which fetches only when nothing is cached. A
 * separate volatile flag, isChannelLimit, is set by limitCheckNewUser or clearIsPrivateMsg and,
 * together with audit mode, decides isGreenMoment; channelLimitUnrestricted schedules a delayed
 * recheck while the flag is set.
 */
package com.pelridor.erban.upgrade;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.pelridor.erban.upgrade.appupdate.listener.OnDownloadListener;
import com.pelridor.erban.upgrade.appupdate.manager.DownloadManager;
import com.pelridor.erban.upgrade.model.UpgradeModel;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.bravatro.xchat_android_core.bean.NewestVersionInfo;
import com.bravatro.xchat_android_core.bean.event.ChannelUnrestrictedEvent;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.AppUtils;
import com.bravatro.yuliao.common.widget.dialog.CommonNoTitleDialog;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.home.event.IHomeEvent;
import com.bravatro.yuliao.user.event.UpdateRequestEndEvent;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 帮助类(更新+更绿+渠道限制)
 */
public class AppUpgradeHelper {

    /**
     * Null until the first successful fetch; volatile because Rx callbacks write it while any
     * caller may read it.
     */
    private static volatile NewestVersionInfo sNewestVersionInfo;//App的版本信息

    public static void checkAppUpgrade(RxAppCompatActivity activity, boolean isUserAuto) {
        // isPush is false here, so errors are reported only when isUserAuto is true.
        checkAppUpgrade(activity, isUserAuto, false);
    }

    public static void checkAppUpgrade(final RxAppCompatActivity activity) {
        // isUserAuto is false here, so failures stay silent.
        checkAppUpgrade(activity, false);
    }

    /**
     * 获取App更新信息
     */
    public static void checkAppUpgrade(final RxAppCompatActivity activity, final boolean isUserAuto, boolean isPush) {
        // The fetch is bound to the activity's lifetime, and doFinally posts UpdateRequestEndEvent
        // on success, error or disposal at destroy. The cache is written and
        // AppUpgradesAuditModeEvent is posted before the subscriber branches, so isAuditMode is
        // already current when listeners react.
        UpgradeModel.get().checkUpgrade()
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .doFinally(() -> EventBus.getDefault().post(new UpdateRequestEndEvent()))
                .doOnSuccess(newestVersionInfo -> {
                    sNewestVersionInfo = newestVersionInfo;
                    EventBus.getDefault().post(new IHomeEvent.AppUpgradesAuditModeEvent());
                })
                .subscribe(newestVersionInfo -> {
                    //status: 1-建议更新，2-审核模式，3-强制更新，4-任意选择更新
                    if (newestVersionInfo.getStatus() == 3 || newestVersionInfo.getStatus() == 4) {
                        // Both guards drop the prompt silently: an activity that can't host a
                        // dialog, or info with an empty version name.
                        if (!ActivityUtils.isCanShowAppCompatDialog(activity))
                            return;
                        if (TextUtils.isEmpty(newestVersionInfo.getUpdateVersion()))
                            return;
                        AppUpdateDialog appUpdateDialog = new AppUpdateDialog();
                        appUpdateDialog.setNewestVersionInfo(newestVersionInfo);
                        appUpdateDialog.show(activity.getSupportFragmentManager());
                    }

                    if (newestVersionInfo.getStatus() == 1 && AppUtils.isWifi(activity)) {
                        // Example: versionCode 135 and version 1.3.5 give the fixed prefix
                        // followed by 135_1.3.5.apk.
                        String apkName = "com.qiqi.project.live_" + newestVersionInfo.getVersionCode()
                                + "_" + newestVersionInfo.getUpdateVersion() + ".apk";
                        new DownloadManager.Builder(activity).apkUrl(newestVersionInfo.getDownloadLink())
                                .apkName(apkName)
                                .apkVersionCode(newestVersionInfo.getVersionCode())
                                .apkVersionName(newestVersionInfo.getUpdateVersion())
                                .jumpInstallPage(false)
                                .onDownloadListener(new OnDownloadListener() {
                                    @Override
                                    public void start() {

                                    }

                                    @Override
                                    public void downloading(int max, int progress) {

                                    }

                                    @Override
                                    public void done(File file) {
                                        // Installation runs only when the user confirms. The API
                                        // 24 FileProvider rule from AppUpdateDialog.installApp
                                        // applies here with the activity as context, and any
                                        // failure shows an install-failed toast.
                                        DialogManager.OkCancelDialogListener okCancelDialogListener = () -> {
                                            try {
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                Uri uri = null;
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                                                } else {
                                                    uri = Uri.fromFile(file);
                                                }
                                                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                                                activity.startActivity(intent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                SingleToastUtil.showToast("安装失败");
                                            }
                                        };

                                        CommonNoTitleDialog dialog = new CommonNoTitleDialog(activity,
                                                "发现新版本",
                                                "立即更新",
                                                "暂不更新",
                                                okCancelDialogListener);
                                        // Back press or an outside touch dismisses the prompt
                                        // without installing; isDestroyOnDismiss releases the
                                        // popup after it closes.
                                        new XPopup.Builder(activity)
                                                .isDestroyOnDismiss(true)
                                                .dismissOnBackPressed(true)
                                                .dismissOnTouchOutside(true)
                                                .asCustom(dialog)
                                                .show();
                                    }

                                    @Override
                                    public void error(Throwable e) {

                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                })
                                .build()
                                .download();
                    }
                }, new ErrorConsumer(true) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every failure first deletes the APK with this fixed file name through
                        // AppUtils.deleteOldApk.
                        AppUtils.deleteOldApk(activity, "com.qiqi.project.live_134_1.3.4.apk", false);
                        // ErrorConsumer's own handling runs only for a user-triggered check that
                        // did not come from a push; checkAppUpgrade(activity) therefore fails
                        // silently.
                        if (!isUserAuto)
                            return;
                        if (isPush)
                            return;
                        super.accept(throwable);
                    }

                });
    }

    public static NewestVersionInfo getsNewestVersionInfo() {
        return sNewestVersionInfo;
    }

    /**
     * 判断当前版本信息是不是审核模式
     */
    public static boolean isAuditMode() {
        // False before any fetch has succeeded.
        return (sNewestVersionInfo != null && sNewestVersionInfo.getStatus() == 2);
    }

    /**
     * 首次充值
     */
    public static boolean isFirstCharge() {
        WalletInfo currentWalletInfo = PayModel.get().getCurrentWalletInfo();
        // False while no wallet info is loaded.
        return currentWalletInfo != null && currentWalletInfo.firstCharge;
    }

    public static Single<NewestVersionInfo> getNewestVersionInfo(RxAppCompatActivity activity) {
        // A cached value is returned without a request; otherwise the fetch caches its result on
        // success. Unlike checkAppUpgrade, this path posts no events and shows no dialog.
        if (sNewestVersionInfo != null) {
            return Single.just(sNewestVersionInfo).compose(RxHelper.handleSchedulers());
        }
        return UpgradeModel.get().checkUpgrade()
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(newestVersionInfo -> sNewestVersionInfo = newestVersionInfo);
    }

    /**
     * 是否是被渠道限制纯绿
     */
    private static volatile boolean isChannelLimit;
    private static volatile Disposable sDisposable;

    /* 被渠道限制 */
    public static boolean isIsChannelLimit() {
        return isChannelLimit;
    }

    /**
     * 审核模式且开启绿色动态，或被渠道限制时，为绿色版
     */
    public static boolean isGreenMoment() {
        return (isAuditMode() && InitialModel.get().isOpenGreenMoment()) || isIsChannelLimit();
    }

    public static void clearIsPrivateMsg() {
        // Sets isChannelLimit to true, which alone makes isGreenMoment return true.
        isChannelLimit = true;
    }

    public static Single<Boolean> limitCheckNewUser() {
        return UpgradeModel.get().limitCheckNewUser()
                .doOnSuccess(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isNewUser) throws Exception {
                        // A new user lifts the limit, so true gives isChannelLimit false.
                        // ChannelUnrestrictedEvent is posted after either result, so subscribers
                        // need to re-read the flag.
                        isChannelLimit = !isNewUser;
                        RxBus.get().post(new ChannelUnrestrictedEvent());
                    }
                });
    }

    /**
     * 渠道非限制
     */
    public static void channelLimitUnrestricted() {
        // Does nothing unless the app is limited or while an earlier timer is still pending, so at
        // most one recheck is queued at a time.
        if (!isChannelLimit)
            return;
        if (sDisposable != null && !sDisposable.isDisposed()) {
            return;
        }
        sDisposable = Observable.timer(1000, TimeUnit.MILLISECONDS)//延时一秒
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The flag is re-read after the one-second delay because limitCheckNewUser
                        // may have cleared it meanwhile; errors go to ErrorConsumer(false), and
                        // the flag then keeps its value.
                        if (!isChannelLimit) {
                            return;
                        }
                        limitCheckNewUser().subscribe(isNewUser -> {
                        }, new ErrorConsumer(false));
                    }
                })
                .subscribe();
    }
}
