/*
 * Modal update prompt built on DialogFragment. The caller passes NewestVersionInfo through
 * setNewestVersionInfo before calling show, and init uses it to fill the version text and set the
 * close button. The buttons either open the download link in a browser or run an in-app download
 * through Aria. On the in-app path the storage permission is checked first, then startDownload
 * resumes, installs from or replaces a stored Aria record for the same URL, and the Aria callbacks
 * update the progress bar and button until installApp hands the APK to the system installer.
 * Showing and dismissing are announced on RxBus and EventBus, and the static IS_OPEN and TASK_ID
 * expose state to other code.
 */
package com.pelridor.erban.upgrade;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.orm.DbEntity;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.TimeUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bravatro.xchat_android_core.bean.NewestVersionInfo;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MainPageShowViewEvent;
import com.bravatro.yuliao.user.event.UpdateDialogDismissEvent;

import java.io.File;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class AppUpdateDialog extends DialogFragment implements View.OnClickListener, DownloadTaskListener {
    private static final String TAG = "AppUpdateDialog";
    /**
     * True from onViewCreated until onDestroy; because it is static, it reflects whichever
     * instance ran those callbacks last.
     */
    public static boolean IS_OPEN = false;

    private TextView mTvVersion;
    private TextView contentView;
    private TextView confirmButton;
    private TextView btnDownloadInApp;
    private View cancel;
    private NewestVersionInfo newestVersionInfo;

    private ProgressBar progressBar;
    /**
     * Id of the Aria task last resumed or created, taken from the stored record or from create()
     * in startDownload; static, so it is shared across instances.
     */
    public static long TASK_ID;

    public AppUpdateDialog() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog already exists when the view is inflated, so its window can be made
        // transparent here and the layout supplies the visible background.
        Window window = getDialog().getWindow();
        View view = inflater.inflate(R.layout.dialog_erban_update, container, false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back press and outside touches don't close it; the visible cancel
        // button goes through dismissAllowingStateLoss, which posts the dismiss events.
        setCancelable(false);
        init(view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so the Aria callbacks that touch
        // views below only reach this fragment while those views exist.
        Aria.download(this).register();
        IS_OPEN = true;
    }

    private void init(View view) {
        confirmButton = view.findViewById(R.id.btn_download);
        mTvVersion = view.findViewById(R.id.tv_version);
        cancel = view.findViewById(R.id.btn_cancel);
        btnDownloadInApp = view.findViewById(R.id.btn_download_in_app);
        cancel.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        btnDownloadInApp.setOnClickListener(this);
        contentView = view.findViewById(R.id.tv_des);

        progressBar = view.findViewById(R.id.progressBar);

        // If no version info was set before showing, the version text, description and cancel
        // visibility stay as the layout defines them.
        if (newestVersionInfo != null) {
            displayVersionDescription();
            displayCloseIcon();
        }

        displayDownloadProgress(false);
    }

    private void displayVersionDescription() {
        mTvVersion.setText("版本：" + newestVersionInfo.getUpdateVersion());
        contentView.setText(newestVersionInfo.getUpdateVersionDesc());
    }

    private void displayCloseIcon() {
        // AppUpgradeHelper creates this dialog only for statuses 3 and 4; any other status leaves
        // the cancel view as laid out.
        switch (newestVersionInfo.getStatus()) {
            case 4://选更
                cancel.setVisibility(View.VISIBLE);
                break;
            case 3://强更
                cancel.setVisibility(View.GONE);
                break;
        }
    }

    private void displayDownloadProgress(boolean show) {
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // The tag lookup stops a second copy from being added while one is attached, and
        // MainPageShowViewEvent(true) is posted only when this call adds it;
        // commitAllowingStateLoss lets the add happen even after the activity has saved its state.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss();
            RxBus.get().post(new MainPageShowViewEvent(true));
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Posts UpdateDialogDismissEvent and MainPageShowViewEvent(false), pairing the true event
        // posted in show.
        super.dismissAllowingStateLoss();
        EventBus.getDefault().post(new UpdateDialogDismissEvent());
        RxBus.get().post(new MainPageShowViewEvent(false));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_dialog:
            case R.id.btn_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_download:
                Intent intent;
                try {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // A null or unparseable link, or no app able to handle the view intent, lands
                    // in the catch and shows a toast saying the link cannot be opened.
                    intent.setData(Uri.parse(newestVersionInfo.getDownloadLink()));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    SingleToastUtil.showToast("无法打开下载链接");
                }
                break;
            case R.id.btn_download_in_app:
                startDownloadCheckPermissions();
                break;
        }
    }

    public void setNewestVersionInfo(NewestVersionInfo newestVersionInfo) {
        this.newestVersionInfo = newestVersionInfo;
    }

    private void startDownloadCheckPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The request emits the grant result for this one permission, and singleOrError turns it
        // into a single value; only a grant starts the download, otherwise a toast asks the user
        // to enable storage access in app settings.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .singleOrError()
                .subscribe((granted, throwable) -> {
                    if (granted) {
                        startDownload();
                    } else {
                        SingleToastUtil.showToast("该功能必须要内存卡权限，请给予读取内存卡权限，如果没有打开，请在应用管理里面打开内存卡读取权限");
                    }
                });
    }

    private void startDownload() {
        if (newestVersionInfo == null)
            return;
        // Cancel is hidden as soon as a download starts, so even an optional update cannot be
        // dismissed while it runs.
        cancel.setVisibility(View.GONE);
        displayDownloadProgress(true);

        DownloadEntity zoomDownloadEntity;
        // Finds the newest Aria record for this URL that is not a group child, ordered by rowid
        // descending and limited to one row; the last list element is taken.
        List<DownloadEntity> datas = DbEntity.findDatas(DownloadEntity.class,
                1,
                1,
                "url=? and isGroupChild='false' order by rowid desc", newestVersionInfo.getDownloadLink());
        if (!ListUtils.isListEmpty(datas)) {
            zoomDownloadEntity = datas.get(datas.size() - 1);
        } else {
            zoomDownloadEntity = null;
        }
        if (zoomDownloadEntity != null) {
            String str = zoomDownloadEntity.getStr();
            long id = zoomDownloadEntity.getId();
            TASK_ID = id;
            // The record's extend field holds the version it was downloaded for, set by
            // setExtendField below. Example: stored 1.3.5 and offered 1.3.5 with an unfinished
            // state resumes that task; a complete state with the file present installs at once
            // without network; a complete state with the file gone deletes the record and falls
            // through to a fresh download. A record for another version is left alone and a new
            // task is created.
            if (Objects.equals(str, newestVersionInfo.getUpdateVersion())) {
                //如果状态为完成，则检查文件是否存在，如果存在直接打开，否则删除重新下载
                if (zoomDownloadEntity.getState() != DownloadEntity.STATE_COMPLETE) {
                    displayDownloadProgress(true);
                    Aria.download(this).load(TASK_ID).resume();
                    return;
                }

                //如果不存在本地文件，则删除
                if (new File(zoomDownloadEntity.getFilePath()).exists()) {
                    progressBar.setProgress(100);
                    btnDownloadInApp.setText("立即安装");
                    installApp(new File(zoomDownloadEntity.getFilePath()));
                    return;
                }

                zoomDownloadEntity.deleteData();
            }
        }

        // Stays disabled until onTaskFail or onTaskComplete enables it again, so taps cannot start
        // parallel tasks.
        btnDownloadInApp.setEnabled(false);
        //1、创建文件夹
        File dir = getContext().getExternalCacheDir();
        if (dir == null) {
            dir = getContext().getCacheDir();//这个目录默认存在所以防止万一还是检查下
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        //2、启动Aria进行下载
        TASK_ID = Aria.download(this)
                .load(newestVersionInfo.getDownloadLink())
                .setFilePath(new File(dir, "com.qiqi.project.live_" + TimeUtils.getCurrentTimeStrDefault() + ".apk").getAbsolutePath())
                .setExtendField(newestVersionInfo.getUpdateVersion())
                .create();
    }

    private void installApp(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 24
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // Started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is set
            // above.
            BasicConfig.INSTANCE.getAppContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            SingleToastUtil.showToast("安装失败");
        }
    }

    @Override
    public void onDestroyView() {
        Aria.download(this).unRegister();
        super.onDestroyView();
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {
    }

    @Override
    public void onTaskCancel(DownloadTask task) {

    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        // The button keeps its onClick listener, so a retry goes through the permission check and
        // startDownload again, which resumes the stored unfinished record for this version.
        btnDownloadInApp.setText("重新下载");
        btnDownloadInApp.setEnabled(true);
    }

    @Override
    public void onPre(DownloadTask task) {

    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        btnDownloadInApp.setEnabled(true);
        progressBar.setProgress(100);
        btnDownloadInApp.setText("立即安装");
        // Later taps skip the permission check and call startDownload directly, which looks up the
        // record for this version and, when it is complete and the file exists, installs again.
        btnDownloadInApp.setOnClickListener(v -> {
            startDownload();
        });
        installApp(new File(task.getFilePath()));
    }

    @Override
    public void onTaskPre(DownloadTask task) {

    }

    @Override
    public void onTaskResume(DownloadTask task) {

    }

    @Override
    public void onTaskStart(DownloadTask task) {

    }

    @Override
    public void onTaskStop(DownloadTask task) {

    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        // Aria's percent drives both bar and label; for example, 42 gives 更新中 42%, with the
        // doubled % in the format producing a literal percent sign.
        int percent = task.getPercent();
        progressBar.setProgress(percent);
        btnDownloadInApp.setText(String.format("更新中 %s%%", percent));
    }

    @Override
    public void onWait(DownloadTask task) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here rather than on dismiss, so IS_OPEN stays true until the fragment itself is
        // destroyed.
        IS_OPEN = false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Places the dialog window in the application sub-panel layer, drawn on top of the
        // application window it is attached to.
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        return dialog;
    }
}
