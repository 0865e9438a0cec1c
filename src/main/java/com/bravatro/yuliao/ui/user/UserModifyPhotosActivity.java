/*
 * Shows the current user's private photos in a grid and lets them add, preview and delete photos.
 * It reads the cached UserInfo for the "userId" extra, then rebuilds the adapter whenever an
 * EventBus UserInfo event with the same uid arrives. Position 0 is the add cell and a photo sits
 * at position minus one. Adding runs a permission check, a camera or album popup, a file upload
 * and then an add-photo request, and deleting sends one request. Both show a progress dialog that
 * the update handler or an error handler closes.
 */
package com.bravatro.yuliao.ui.user;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.ui.widget.ButtonItem;
import com.mellador.siyu.circle.activity.PreviewPhotoActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 相册
 */
public class UserModifyPhotosActivity extends BaseActivity implements UserModifyPhotosAdapter.PhotoItemClickListener {
    private TitleBar titleBar;
    private GridView photoGridView;
    private UserInfo userInfo;
    private long userId;
    private boolean isEditMode;
    private UserModifyPhotosActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_photos_modify);
        initView();
        mActivity = this;
        // Falls back to 0 when the extra is missing.
        userId = getIntent().getLongExtra("userId", 0);
        userInfo = UserModel.get().getCacheUserInfoByUid(userId);
        // If nothing is cached, the grid has no adapter until a matching update event arrives.
        if (userInfo != null) {
            updateView();
        }
        EventBus.getDefault().register(this);
        // The result is ignored; the grid changes only through onCurrentUserInfoUpdate.
        UserModel.get().requestUserPhoto(false).compose(bindToLifecycle()).subscribe(data -> {}, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        L.e("onCurrentUserInfoUpdate");
        // Events for other uids are ignored and leave the progress dialog open.
        if (userInfo.getUid() == userId) {
            this.userInfo = userInfo;
            updateView();
            getDialogManager().dismissDialog();
        }
    }

    private void initView() {
        initTitleBar("相册");
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.addAction(new TitleBar.TextAction("编辑") {
            @Override
            public void performAction(View view) {
                notifyEditMode();
            }
        });
        photoGridView = findViewById(R.id.gridView);
    }

    private UserModifyPhotosAdapter adapter;

    private void updateView() {
        // A fresh adapter is built on each update from the latest private photo list.
        adapter = new UserModifyPhotosAdapter(this, userInfo.getPrivatePhoto(), this);
        photoGridView.setAdapter(adapter);
    }

    private void notifyEditMode() {
        if (adapter == null) {
            return;
        }
        isEditMode = !isEditMode;
        adapter.setEditMode(isEditMode);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onPhotoDeleteClick(int position) {
        getDialogManager().showProgressDialog(this, "请稍后");
        // Position 0 is the add cell, so position 3 deletes photo index 2. On success only the
        // dialog closes, and the list changes when the next update event arrives.
        if (position != 0) {
            UserPhoto userPhoto = userInfo.getPrivatePhoto().get(position - 1);
            UserModel.get().requestDeletePhoto(userPhoto.getPid())
                    .doOnError(throwable -> {
                        toast(throwable.getMessage());
                        getDialogManager().dismissDialog();
                    })
                    .subscribe(data -> onRequestDeletePhoto(), throwable -> {});
        }
    }

    @Override
    public void onPhotoItemClick(int position) {
        if (position == 0) {
            // Six photos is the upload limit, so the picker is not offered once it is reached.
            if (userInfo.getPrivatePhoto() != null && userInfo.getPrivatePhoto().size() == 6) {
                toast("照片已达到最大上传数");
                return;
            }
            // The lambda builds a popup offering the camera or the album, and either result goes
            // to updateImage.
            checkPermission(getString(R.string.tip_open_camera_permission),
                    getString(R.string.tip_open_read_storage_permission_fail), () -> {
                        ButtonItem buttonItem1 = new ButtonItem("拍照上传", () -> PictureUtil.INSTANCE.openCamera(this, new PictureUtil.ImageCallback() {
                            @Override
                            public void onSuccess(List<PictureUtil.MediaEntity> list) {
                                updateImage(list);
                            }
                        }));
                        ButtonItem buttonItem2 = new ButtonItem("从相册中选取", () -> PictureUtil.INSTANCE.selectImage(this, new PictureUtil.ImageCallback() {
                            @Override
                            public void onSuccess(List<PictureUtil.MediaEntity> list) {
                                updateImage(list);
                            }
                        }));
                        List<ButtonItem> buttonItems = new ArrayList<>();
                        buttonItems.add(buttonItem1);
                        buttonItems.add(buttonItem2);
                        getDialogManager().showCommonPopupDialog(buttonItems);
                    }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});


        } else {
            try {
                // The photos are copied into an ArrayList for the preview screen, which opens at
                // index position minus one with request code 564.
                ArrayList<UserPhoto> userPhotoList = new ArrayList<>(userInfo.getPrivatePhoto());
                PreviewPhotoActivity.startForResult(this, userPhotoList, position - 1, 564);
            } catch (Exception e) {
            }
        }
    }

    public void onUploadPhoto(String url) {
        // On success only a toast shows that the photo awaits review, so the progress dialog stays
        // open until an update event or an error closes it.
        UserModel.get().requestAddPhoto(url)
                .compose(bindToLifecycle())
                .compose(RxHelper.handleStringData())
                .doOnError(this::onRequestAddPhotoFaith)
                .subscribe(data -> SingleToastUtil.showToast("资料审核中，通过后其他用户可查看"), throwable -> {});
    }

    public void onRequestAddPhotoFaith(Throwable error) {
        toast(error.getMessage());
        getDialogManager().dismissDialog();
    }

    public void onRequestDeletePhoto() {
        getDialogManager().dismissDialog();
    }

    /**
     * Called for file upload errors; it shows a fixed upload-failed message and ignores the error
     * text.
     */
    public void onRequestDeletePhotoFaith(String error) {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }


    /**
     * 更新图片
     *
     * @param pathList 需要更新的图片
     */
    private void updateImage(List<PictureUtil.MediaEntity> pathList) {
        // Rejects an empty list, a null first entry or an empty path before any dialog is shown;
        // only the first entry is used.
        if (ListUtils.isListEmpty(pathList) || pathList.get(0) == null || TextUtils.isEmpty(pathList.get(0).getAllPath())) {
            SingleToastUtil.showToast("图片获取失败,请选择其他图片");
            return;
        }
        getDialogManager().showProgressDialog(this, "请稍后");
        // uploadFile emits the stored file URL, which onUploadPhoto then registers as a new photo.
        FileModel.get().uploadFile(pathList.get(0).getAllPath())
                .compose(bindToLifecycle())
                .doOnError(throwable -> onRequestDeletePhotoFaith(throwable.getMessage()))
                .subscribe(this::onUploadPhoto, throwable -> {});

    }
}
