/*
 * Edits the single profile video attachment passed in by startForResult and hands the result back
 * to the caller when the screen closes. Picking a video, after the storage permission check and an
 * optional bind-phone gate, takes a frame as a cover and writes it to a local file. Then three
 * steps run in a fixed order: the cover is uploaded, then the video, then both URLs are registered
 * through PersonAttachVm. A failure at any step goes to onUploadFail, and success goes to
 * onUploadSuccess. showState switches the layout between the approved, in-review and not-submitted
 * states, based on the attachment's legality value.
 */
package com.bravatro.yuliao.user.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.common.util.media.BitmapUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.common.permission.PermissionActivity;
import com.bravatro.yuliao.databinding.ActivityPersonVideoBinding;
import com.bravatro.yuliao.user.viewmodel.PersonAttachVm;
import com.bravatro.yuliao.utils.UserUtils;
import com.mellador.siyu.circle.activity.PreviewVideoActivity;

import java.util.List;

/**
 * 视频
 */
@ActLayoutRes(R.layout.activity_person_video)
public class PersonVideoActivity extends BaseVmActivity<ActivityPersonVideoBinding, PersonAttachVm> {

    /**
     * Intent key for the incoming UserAttachInfo; the result goes back under VIDEO_BACK_KEY
     * instead.
     */
    public static final String PRIVATE_VIDEO = "private_video";
    private UserAttachInfo mUserAttachInfo;
    /**
     * The Str fields hold local file paths picked on the device, while the Url fields hold the
     * remote URLs returned by the uploads.
     */
    private String mVideoFileStr = "";
    private String mVideoCoverStr = "";
    private String mVideoFileUrl = "";
    private String mVideoCoverUrl = "";

    @Override
    protected PersonAttachVm creatModel() {
        return PersonAttachVm.get();
    }

    public static void startForResult(Activity activity, int requestCode, UserAttachInfo mUserAttachInfo) {
        Intent intent = new Intent(activity, PersonVideoActivity.class);
        intent.putExtra(PRIVATE_VIDEO, mUserAttachInfo);
        activity.startActivityForResult(intent, requestCode);
    }


    //选择视频文件
    private static final int REQUEST_CODE_CHOOSE_VIDEO = 101;
    /**
     * Values compared against UserAttachInfo.getLegality() in showState.
     */
    private static final int VIDEO_STATE_APPROVED = 0; //通过
    private static final int VIDEO_STATE_REVIEW = 1; //审核中
    private static final int VIDEO_STATE_NOT_APPROVED = 2; //没提交
    public static final String VIDEO_BACK_KEY = "video_back_key";


    @Override
    protected void init() {
        initTitleBar("编辑视频");
        // With no attachment extra, no state is applied and the layout keeps its defaults.
        mUserAttachInfo = (UserAttachInfo) getIntent().getSerializableExtra(PRIVATE_VIDEO);
        if (mUserAttachInfo != null) {
            showState(mUserAttachInfo.getLegality());
        }
        getDialogManager().showBanAccountTipsDialog(null);
    }

    private void showEdit(boolean isShowEdit) {
        mBinding.btnDel.setVisibility(isShowEdit ? View.VISIBLE : View.GONE);
        mBinding.btnChange.setVisibility(isShowEdit ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Change and add both lead to the same picker flow; the new upload replaces what is
            // shown without deleting the old attachment first.
            case R.id.btn_change://更换视频
            case R.id.rl_video_add://添加视频
                uploadClickEvent("post_the_video");
                doSelectMedia(REQUEST_CODE_CHOOSE_VIDEO);
                break;
            case R.id.btn_del://删除
                uploadClickEvent("delete_video");
                deleteAttach(mUserAttachInfo);
                break;
            case R.id.img_im_play_video://播放
            case R.id.img_play_video://播放
                // Playback uses the attachment's server URL, so nothing plays before an upload has
                // succeeded.
                if (mUserAttachInfo != null) {
                    String mVideoUrl = mUserAttachInfo.getAttachmentUrl();
                    if (mVideoUrl != null && !TextUtils.isEmpty(mVideoUrl)) {
                        PreviewVideoActivity.start(this, mVideoUrl);
                    }
                }
                break;
        }
    }

    /**
     * 权限判断
     *
     * @param requestCode 请求码
     */
    private void doSelectMedia(int requestCode) {
        // selectMedia runs only from the granted-permission callback, so the picker never opens
        // without storage access.
        checkPermission(getString(R.string.tip_open_read_storage_permission),
                getString(R.string.tip_open_read_storage_permission_fail),
                new PermissionActivity.CheckPermListener() {
                    @Override
                    public void superPermission() {
                        selectMedia(requestCode);
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void selectMedia(int requestCode) {
        // When the init config requires it and the user still has to bind a phone, the pick is
        // dropped silently.
        if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch() && UserUtils.isNeedBindPhone(this)) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE_VIDEO) {
            // Only the first entry of the returned list is used; the second callback opens a
            // preview of the given media, with fast double taps ignored.
            PictureUtil.INSTANCE.selectVideoMax(this, 16, new PictureUtil.ImageCallback() {
                @Override
                public void onSuccess(List<PictureUtil.MediaEntity> imgUrl) {
                    if (ListUtils.isListEmpty(imgUrl)) {
                        return;
                    }
                    //返回是视频 路径取具体某一个
                    String videoPath = imgUrl.get(0).getAllPath();
                    // An empty path clears mVideoFileStr, and the thumbnail below is still built
                    // from the empty path.
                    if (!TextUtils.isEmpty(videoPath)) {
                        mVideoFileStr = videoPath;
                    } else {
                        mVideoFileStr = "";
                    }
                    //取出当前视频的位图
                    Bitmap bitmap = BitmapUtil.createVideoThumbnail(videoPath, 1);
                    // The cover file is named after the current time; if saving fails, the path is
                    // empty and updateCover stops at its empty-path check.
                    String videoCoverPath = BitmapUtil.bitmap2File(bitmap, String.valueOf(CurrentTimeUtils.getCurrentTime()));
                    if (!TextUtils.isEmpty(videoCoverPath)) {
                        mVideoCoverStr = videoCoverPath;
                    } else {
                        mVideoCoverStr = "";
                    }
                    updateCover();
                }
            }, e -> {
                if (!DoubleUtils.isFastDoubleClick()) {
                    Intent intent = new Intent();
                    intent.setClass(this, PictureSelectorVideoPlayActivity.class);
                    intent.putExtra("mediaKey", e);
                    startActivity(intent);
                }
            });

        }
    }

    /**
     * 更新视频封面
     */
    private void updateCover() {
        // Checks run before any view changes, so a failed check leaves the current layout
        // untouched.
        if (!NetworkUtils.isNetAvailable(this)) {
            SingleToastUtil.showToast("网络错误，请稍后再试");
            return;
        }
        if (TextUtils.isEmpty(mVideoCoverStr)) {
            SingleToastUtil.showToast("请选择视频");
            return;
        }
        // Switches to the uploading layout: the spinner is shown and the edit buttons are hidden
        // until showState runs again.
        mBinding.rlVideoAdd.setVisibility(View.GONE);
        mBinding.rlNotVideo.setVisibility(View.VISIBLE);
        mBinding.rlVideo.setVisibility(View.GONE);
        mBinding.tvVideoState.setVisibility(View.GONE);
        showEdit(false);
        mBinding.imgDefaultVideoAdd.setVisibility(View.GONE);
        mBinding.loadingProgress.setVisibility(View.VISIBLE);

        // Cover first: the video upload starts only from this success, and bindUntilEvent drops
        // the chain if the activity is destroyed.
        FileModel.get().uploadFile(mVideoCoverStr).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe((url, throwable) -> {
            if (throwable != null) {
                onUploadFail(throwable);
                return;
            }
            onUploadCoverSuccess(url);

        });

    }

    public void onUploadCoverSuccess(String coverUrl) {
        this.mVideoCoverUrl = coverUrl;
        // A failed video upload also goes to onUploadFail; the cover URL already stored is left in
        // place.
        FileModel.get().uploadFile(mVideoFileStr).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe((url, throwable) -> {
            if (throwable != null) {
                onUploadFail(throwable);
                return;
            }
            onUploadVideoSuccess(url);
        });
    }

    public void onUploadVideoSuccess(String videoUrl) {
        // The chain ends by registering both URLs with uploadAttach(1, ...); the same 1 is passed
        // to deleteAttach for this attachment kind.
        this.mVideoFileUrl = videoUrl;
        getViewModel().uploadAttach(1, mVideoFileUrl, mVideoCoverUrl, -1)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxHelper.handleSchedulers())
                .doOnError(throwable -> {
                    if (throwable != null) {
                        onUploadFail(throwable);
                    }
                })
                .doOnSuccess(r -> {
                    // The response replaces mUserAttachInfo, so a later delete or back press uses
                    // the new attachment.
                    onUploadSuccess(r);
                })
                .subscribe(r -> {
                }, throwable -> {
                });
    }


    public void onUploadFail(Throwable throwable) {
        // The add button is restored in every failure case before the state is chosen.
        mBinding.rlVideoAdd.setVisibility(View.VISIBLE);
        SingleToastUtil.showToast("上传失败");
        // With an existing attachment, the old display is restored and the picked paths are kept,
        // so the next pick overwrites them.
        if (mUserAttachInfo != null) {
            showState(mUserAttachInfo.getLegality());
            return;
        }

        // 先删除本地封面临时文件，再清空路径
        if (!TextUtils.isEmpty(mVideoCoverStr)) {
            BitmapUtil.deleteFile(mVideoCoverStr);
        }

        // With no attachment, the stored paths and URLs are cleared and the screen returns to the
        // not-submitted state.
        deleteAndHideVideoItem();
        showState(VIDEO_STATE_NOT_APPROVED);

    }

    public void onUploadSuccess(UserAttachInfo r) {
        mBinding.rlVideoAdd.setVisibility(View.VISIBLE);
        SingleToastUtil.showToast("资料审核中，通过后其它用户可查看");
        // A null response keeps the previous attachment and layout; only the toast and the temp
        // cover cleanup run.
        if (r != null) {
            mUserAttachInfo = r;
            showState(mUserAttachInfo.getLegality());
        }

        if (!TextUtils.isEmpty(mVideoCoverStr)) {
            BitmapUtil.deleteFile(mVideoCoverStr);
        }

    }


    /**
     * Clears local and remote state; back navigation then returns a null attachment to the caller.
     */
    private void deleteAndHideVideoItem() {
        mVideoFileUrl = "";
        mVideoCoverUrl = "";
        mVideoFileStr = "";
        mVideoCoverStr = "";
        mUserAttachInfo = null;
    }

    /**
     * Approved and in-review both show the cover and edit buttons and differ only in the status
     * label; values other than 0, 1 and 2 change nothing.
     */
    private void showState(int legality) {
        if (legality == VIDEO_STATE_APPROVED) {
            mBinding.rlNotVideo.setVisibility(View.GONE);
            mBinding.rlVideo.setVisibility(View.VISIBLE);
            mBinding.tvVideoState.setVisibility(View.GONE);
            if (mUserAttachInfo != null) {
                String videoCover = mUserAttachInfo.getVideoCover();
                if (videoCover != null && !TextUtils.isEmpty(videoCover)) {
                    ImageLoadUtils.loadImage(this, videoCover, mBinding.imgVideoCover);
                }
            }
            showEdit(true);
        } else if (legality == VIDEO_STATE_REVIEW) {
            mBinding.rlNotVideo.setVisibility(View.GONE);
            mBinding.rlVideo.setVisibility(View.VISIBLE);
            mBinding.tvVideoState.setVisibility(View.VISIBLE);
            if (mUserAttachInfo != null) {
                String videoCover = mUserAttachInfo.getVideoCover();
                if (videoCover != null && !TextUtils.isEmpty(videoCover)) {
                    ImageLoadUtils.loadImage(this, videoCover, mBinding.imgVideoCover);
                }
            }
            showEdit(true);
        } else if (legality == VIDEO_STATE_NOT_APPROVED) {
            mBinding.rlNotVideo.setVisibility(View.VISIBLE);
            mBinding.rlVideo.setVisibility(View.GONE);
            mBinding.tvVideoState.setVisibility(View.GONE);
            mBinding.imgDefaultVideoAdd.setVisibility(View.VISIBLE);
            mBinding.loadingProgress.setVisibility(View.GONE);
            showEdit(false);
        }
    }

    /**
     * 删除附件
     */
    private void deleteAttach(UserAttachInfo mUserAttachInfo) {
        // With no attachment, nothing is sent and no error is shown.
        if (mUserAttachInfo != null) {
            getViewModel().deleteAttach(mUserAttachInfo.getId(), 1)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .doOnError(throwable -> {
                        if ((throwable != null)) {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }
                    })
                    .doOnSuccess(r -> {
                        // Local state is cleared only after the server confirms the delete; on
                        // error, a network tip is shown and the video stays visible.
                        deleteAndHideVideoItem();
                        showState(VIDEO_STATE_NOT_APPROVED);
                    })
                    .subscribe(r -> {
                    }, throwable -> {
                    });
        }

    }


    @Override
    public void onBackPressed() {
        // Always returns RESULT_OK, with the current attachment or null, so the caller can refresh
        // from the extra; the title bar back button below does the same.
        Intent intent = new Intent();
        intent.putExtra(VIDEO_BACK_KEY, mUserAttachInfo);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onLeftClickListener() {
        Intent intent = new Intent();
        intent.putExtra(VIDEO_BACK_KEY, mUserAttachInfo);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void initPointArgs() {
        super.initPointArgs();
        // Sets the page identifiers that the base class holds for this screen.
        businessModule = "home_page";
        pageName = "cover_video";
    }


}
