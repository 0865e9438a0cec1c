/*
 * Shows, replaces, deletes and previews the signed-in user's privateVideo attachment, and steers
 * the profile-editing flow onward by posting events. On creation the cached attachment's legality
 * value picks one of three layouts in showState. Picking a video runs a permission check, a
 * phone-binding gate and the picker, then makes a local thumbnail. The upload is a strict chain:
 * cover file, then video file, then the attachment record, each step starting only when the one
 * before has succeeded. Success, failure and deletion each reset the layout and report to the
 * optional mSuccessListener.
 */
package com.bravatro.yuliao.ui.user.info

import android.Manifest
import android.content.Intent
import android.os.Parcelable
import android.provider.MediaStore.Video.Thumbnails
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentManager

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.luck.picture.lib.tools.DoubleUtils
import com.netease.nim.uikit.common.util.media.BitmapUtil
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.file.FileModel
import com.bravatro.xchat_android_core.initial.InitialModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo
import com.bravatro.xchat_android_core.user.event.UserEvent
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.NetworkUtils
import com.bravatro.xchat_android_library.utils.PictureUtil
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentEditUserVideoBinding
import com.bravatro.yuliao.user.activity.PictureSelectorVideoPlayActivity
import com.bravatro.yuliao.user.viewmodel.PersonAttachVm
import com.bravatro.yuliao.utils.UserUtils
import com.mellador.siyu.circle.activity.PreviewVideoActivity

import org.greenrobot.eventbus.EventBus

@ActLayoutRes(R.layout.fragment_edit_user_video)
class EditUserVideoFragment(private val mSuccessListener: ((UserAttachInfo?) -> Unit)? = null) :
    BaseBindingFragment<FragmentEditUserVideoBinding>() {

    /**
     * This is the only request code selectMedia handles; any other value passed to it does
     * nothing.
     */
    private val REQUEST_CODE_CHOOSE_VIDEO = 101
    /**
     * The three legality values that showState recognises; any other value matches no branch and
     * leaves every view as it was.
     */
    private val VIDEO_STATE_APPROVED = 0//通过
    private val VIDEO_STATE_REVIEW = 1//审核中
    private val VIDEO_STATE_NOT_APPROVED = 2//未通过
    /**
     * Path of the video chosen in the picker; it is uploaded second, after the cover.
     */
    private var mVideoFileStr: String? = ""//本地视频url
    private var mVideoCoverStr: String? = ""//本地视频封面
    /**
     * Filled in by the upload chain; uploadAttach reads both URLs, so the cover URL is stored
     * before the video upload starts.
     */
    private var mVideoFileUrl: String? = ""//上传后返回url
    private var mVideoCoverUrl: String? = ""//上传后返回封面
    /**
     * Attachment now on the server, or null when there is none. It is set on creation, replaced by
     * a non-null upload result and cleared by deleteAndHideVideoItem. onUploadFail uses it to
     * decide between restoring the old layout and showing the empty one.
     */
    private var mUserAttachInfo: UserAttachInfo? = null

    override fun onFindViews() {
        super.onFindViews()
        //初始化

        mUserAttachInfo =
            UserModel.get().getCacheUserInfoByUid(AuthModel.get().currentUid)?.privateVideo
        mUserAttachInfo?.run {
            showState(this.legality)
        } ?: run {
            // With no attachment there is nothing to review, so next is disabled and dimmed; the
            // other views keep their layout defaults.
            mBinding.mTvNext.isEnabled = false
            mBinding.mTvNext.alpha = 0.6f
        }

        mBinding.tvJump.setOnClickListener {
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }
        mBinding.mIvClose.setOnClickListener {
            showExitDialog()
        }
        mBinding.mTvNext.setOnClickListener {
            //跳转下一页
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }

        //查询我的详情
        UserModel.get()
            .getMinePage(AuthModel.get().currentUid, AuthModel.get().ticket)
            .compose(bindToLifecycle())
            .subscribe({ info ->
                mBinding.progressBarInfo.progress = info?.infoCompleteRate ?: 0
            }, { })
    }

    /**
     * Approved and in-review share one layout (next enabled, cover and player shown, edit buttons
     * on); only the review label differs. Not approved shows the add area, hides the player and
     * disables next.
     */
    private fun showState(legality: Int) {
        if (legality == VIDEO_STATE_APPROVED) {
            mBinding.mTvNext.isEnabled = true
            mBinding.mTvNext.alpha = 1f
            mBinding.rlNotVideo.visibility = View.GONE
            mBinding.rlVideoAdd.visibility = View.GONE
            mBinding.mTvDes.visibility = View.GONE
            mBinding.rlVideo.visibility = View.VISIBLE
            mBinding.tvVideoState.visibility = View.GONE
            //加载视频封面
            mUserAttachInfo?.videoCover?.run {
                if (this.isNotEmpty()) {
                    ImageLoadUtils.loadImage(mBinding.imgVideoCover, this)
                }
            }
            showEdit(true)
        } else if (legality == VIDEO_STATE_REVIEW) {
            mBinding.mTvNext.isEnabled = true
            mBinding.mTvNext.alpha = 1f
            mBinding.rlNotVideo.visibility = View.GONE
            mBinding.rlVideoAdd.visibility = View.GONE
            mBinding.mTvDes.visibility = View.GONE
            mBinding.rlVideo.visibility = View.VISIBLE
            mBinding.tvVideoState.visibility = View.VISIBLE
            //加载视频封面
            mUserAttachInfo?.videoCover?.run {
                if (this.isNotEmpty()) {
                    ImageLoadUtils.loadImage(mBinding.imgVideoCover, this)
                }
            }
            showEdit(true)

        } else if (legality == VIDEO_STATE_NOT_APPROVED) {
            mBinding.mTvNext.isEnabled = false
            mBinding.mTvNext.alpha = 0.6f
            mBinding.rlNotVideo.visibility = View.VISIBLE
            mBinding.rlVideoAdd.visibility = View.VISIBLE
            mBinding.mTvDes.visibility = View.VISIBLE
            mBinding.rlVideo.visibility = View.GONE
            mBinding.tvVideoState.visibility = View.GONE
            showEdit(false)
        }
    }

    /**
     * Delete and change buttons are always shown or hidden together.
     */
    private fun showEdit(isShow: Boolean) {
        mBinding.btnDel.visibility = if (isShow) View.VISIBLE else View.GONE
        mBinding.btnChange.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Change and the add area both go through the same permission and picker path. Playback starts
     * only when the current attachment has a non-empty attachmentUrl.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_change,
            R.id.rl_video_add -> {
                uploadClickEvent("post_the_video")
                doSelectMedia(REQUEST_CODE_CHOOSE_VIDEO)
            }
            R.id.btn_del -> {
                uploadClickEvent("delete_video")
                deleteAttach(mUserAttachInfo)
            }
            R.id.img_im_play_video,
            R.id.img_play_video -> {
                mUserAttachInfo?.run {
                    if (!attachmentUrl.isNullOrEmpty()) {
                        PreviewVideoActivity.start(activity, attachmentUrl)
                    }
                }
            }
        }
    }

    /**
     * A null attachment makes this do nothing. On success it clears every local and remote value,
     * switches to the not-approved (empty) layout and tells the listener null. Errors only show a
     * network tip.
     */
    private fun deleteAttach(mUserAttachInfo: UserAttachInfo?) {
        mUserAttachInfo?.run {
            PersonAttachVm.get()
                .deleteAttach(id, 1)
                .compose(bindToDestroy())
                .doOnError { e: Throwable? ->
                    e?.let {
                        ErrorTipUtils.showNetErrorTip(e)
                    }
                }
                .doOnSuccess {

                    //删除并更新UI
                    deleteAndHideVideoItem()

                    //更新UI
                    showState(VIDEO_STATE_NOT_APPROVED)
                    mSuccessListener?.invoke(null)
                }
                .subscribe({ }, { })
        }
    }

    /**
     * 检查权限
     */
    private fun doSelectMedia(requestCode: Int) {
        // When the host is not a BaseActivity, no permission prompt appears and the picker never
        // opens.
        val activity = activity
        if (activity is BaseActivity) {
            activity.checkPermission(getString(R.string.tip_open_read_storage_permission),
                getString(R.string.tip_open_read_storage_permission_fail), {
                    selectMedia(requestCode)
                },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * 选择视频
     */
    private fun selectMedia(requestCode: Int) {
        // When the init config switch is on and UserUtils reports that phone binding is needed,
        // picking is abandoned before the picker opens.
        val initCache = InitialModel.get().cacheInitInfo
        if (initCache != null &&
            initCache.isMomentsBindPhoneSwitch &&
            UserUtils.isNeedBindPhone(activity as BaseActivity)) {
            return
        }
        when (requestCode) {

            REQUEST_CODE_CHOOSE_VIDEO -> {
                PictureUtil.selectVideoMax(this, 16, object : PictureUtil.ImageCallback {
                    override fun onSuccess(result: List<PictureUtil.MediaEntity>) {
                        // Only the first picked item is used.
                        if (ListUtils.isListEmpty(result)) return
                        val videoUrl = result[0].allPath
                        if (!TextUtils.isEmpty(videoUrl)) {
                            mVideoFileStr = videoUrl
                        } else {
                            mVideoFileStr = ""
                        }

                        // The thumbnail is written to a file named after the current time.
                        // mVideoCoverStr is cleared when no path comes back, and updateCover
                        // checks that this field is not empty.
                        val bitmap = BitmapUtil.createVideoThumbnail(videoUrl, Thumbnails.MINI_KIND)
                        val path = BitmapUtil.bitmap2File(bitmap, CurrentTimeUtils.getCurrentTime().toString())
                        if (!TextUtils.isEmpty(path)) {
                            mVideoCoverStr = path
                        } else {
                            mVideoCoverStr = ""
                        }
                        updateCover()
                    }
                }) {
                    // The trailing lambda previews a picked item in the player activity; fast
                    // repeat taps are ignored.
                    if (!DoubleUtils.isFastDoubleClick()) {
                        val intent = Intent()
                        intent.setClass(requireContext(), PictureSelectorVideoPlayActivity::class.java)
                        intent.putExtra("mediaKey", it as Parcelable)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    private fun updateCover() {

        // Nothing uploads without a network connection or a cover path. Otherwise the add area,
        // player and edit buttons are hidden while the progress dialog, opened on subscribe,
        // covers the upload.
        if (!NetworkUtils.isNetAvailable(activity)) {
            SingleToastUtil.showToast("网络错误，请稍后再试")
            return
        }
        if (TextUtils.isEmpty(mVideoCoverStr)) {
            SingleToastUtil.showToast("请选择视频")
            return
        }

        mBinding.rlVideoAdd.visibility = View.GONE
        mBinding.rlNotVideo.visibility = View.VISIBLE
        mBinding.rlVideo.visibility = View.GONE
        mBinding.tvVideoState.visibility = View.GONE
        showEdit(false)

        FileModel.get()
            .uploadFile(mVideoCoverStr)
            .doOnSubscribe { dialogManager?.showProgressDialog(activity) }
            .compose(bindToDestroy())
            .subscribe { filePath: String?, throwable: Throwable? ->
                if (throwable != null) {
                    onUploadFail(throwable)
                    return@subscribe
                }
                //上传封面成功
                onUploadCoverSuccess(filePath)
            }
    }

    /**
     * Second stage: keeps the cover URL, then uploads the video file. The progress dialog from
     * updateCover stays open until onUploadVideoSuccess or onUploadFail closes it.
     */
    private fun onUploadCoverSuccess(imgFilePath: String?) {

        mVideoCoverUrl = imgFilePath

        FileModel.get()
            .uploadFile(mVideoFileStr)
            .compose(bindToDestroy())
            .subscribe { filePath: String?, throwable: Throwable? ->
                if (throwable != null) {
                    onUploadFail(throwable)
                    return@subscribe
                }
                //上传完成
                onUploadVideoSuccess(filePath)
            }
    }

    /**
     * 上传完成
     */
    private fun onUploadVideoSuccess(filePath: String?) {

        // A null path becomes an empty string, so the non-null assertion below cannot throw.
        mVideoFileUrl = filePath ?: ""

        // Saves the attachment record with both uploaded URLs. Schedulers are applied before the
        // callbacks, and success closes the dialog before the UI is updated.
        PersonAttachVm.get()
            .uploadAttach(1, mVideoFileUrl!!, mVideoCoverUrl, -1)
            .compose(bindToDestroy())
            .compose(RxHelper.handleSchedulers())
            .doOnError { e: Throwable? ->
                e?.let {
                    onUploadFail(it)
                }
            }
            .doOnSuccess { account: UserAttachInfo? ->
                dialogManager?.dismissDialog()
                onUploadSuccess(account)
            }.subscribe({ }, { })
    }

    /**
     * 上传失败
     */
    private fun onUploadFail(throwable: Throwable) {
        // When an attachment already exists, its layout is restored and the method returns early,
        // so local paths and the thumbnail are kept. Otherwise every value is cleared and the
        // empty layout is shown.
        dialogManager?.dismissDialog()
        mBinding.rlVideoAdd.visibility = View.VISIBLE
        SingleToastUtil.showToast("上传失败")
        mUserAttachInfo?.run {
            showState(legality)//上传失败回到页面
            return
        }

        //删除并更新UI
        deleteAndHideVideoItem()

        //更新UI
        showState(VIDEO_STATE_NOT_APPROVED)

        if (!TextUtils.isEmpty(mVideoCoverStr))
            BitmapUtil.deleteFile(mVideoCoverStr)
    }

    /**
     * 更新视频UI.
     */
    private fun onUploadSuccess(result: UserAttachInfo?) {
        // The listener receives the result even when it is null. A null result leaves the previous
        // attachment and layout in place.
        mSuccessListener?.invoke(result)
        mBinding.rlVideoAdd.visibility = View.VISIBLE
        SingleToastUtil.showToast("资料审核中，通过后其它用户可查看")
        if (result != null) {
            mUserAttachInfo = result
            //更新UI
            showState(result.legality)
        }
        // Removes the local thumbnail made in selectMedia; the picked video file is left
        // untouched.
        if (!TextUtils.isEmpty(mVideoCoverStr))
            BitmapUtil.deleteFile(mVideoCoverStr)
    }

    /**
     * 清空视频数据
     */
    private fun deleteAndHideVideoItem() {
        // Clears data only and changes no views, so callers follow it with showState.
        mVideoFileUrl =""
        mVideoCoverUrl =""
        mVideoFileStr =""
        mVideoCoverStr =""
        mUserAttachInfo = null
    }

    /**
     * Always consumes back by leaving through the same exit path as the close button.
     */
    override fun onBackPressed(): Boolean {
        showExitDialog()
        return true
    }

    private fun showExitDialog() {
        // parentFragmentManager throws when the fragment is not attached, so a detached fragment
        // returns here.
        if (!isAdded) {
            return
        }
        // The fragment is removed even after state is saved, then popping with a null name and the
        // inclusive flag empties the whole parent back stack at once.
        parentFragmentManager.beginTransaction().remove(this@EditUserVideoFragment).commitAllowingStateLoss()
        parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    companion object {
        /**
         * Tag for identifying this fragment.
         */
        const val TAG = "EditUserVideoFragment"
    }
}
