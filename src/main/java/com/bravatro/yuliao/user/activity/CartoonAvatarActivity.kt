/*
 * Lets the user pick or take a selfie, uploads it, has CartoonVm turn the uploaded URL into a
 * cartoon image, then shows and saves that image and crops it to a square for whoever opened this
 * screen. A click on btnCamera checks permissions, then either offers camera or album (switchType
 * 1) or starts cropping (switchType 2). Both picker choices report to imageCallback, which uploads
 * through FileModel and hands the URL to onUploadCartoonSuccess. A non-empty reply from the view
 * model is decoded by showCartoonAvatar, written to bitmapFile and moves the screen to switchType
 * 2. The loading dialog opens before upload, and the result, error and failure paths close it.
 */
package com.bravatro.yuliao.user.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View

import com.tordarel.utils.CurrentTimeUtils
import com.netease.nim.uikit.common.media.picker.util.BitmapUtil
import com.trello.rxlifecycle3.android.ActivityEvent
import com.yalantis.ucrop.UCrop
import com.bravatro.xchat_android_core.file.FileModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.PictureUtil
import com.bravatro.xchat_android_library.utils.file.JXFileUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.common.permission.PermissionActivity
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.ActivityCartoonAvatarBinding
import com.bravatro.yuliao.ui.widget.ButtonItem
import com.bravatro.yuliao.user.viewmodel.CartoonVm
import com.bravatro.yuliao.user.widget.CartoonLoadDialog

import java.io.File

/**
 * describe:动漫化身
 */
@ActLayoutRes(R.layout.activity_cartoon_avatar)
class CartoonAvatarActivity : BaseVmActivity<ActivityCartoonAvatarBinding, CartoonVm>(),
    View.OnClickListener {
    /**
     * Only showCartoonAvatar changes this, and nothing sets it back to 1, so once a cartoon is
     * shown every button click goes to cropping.
     */
    private var switchType = 1//1 拍照模式 2结束模式
    /**
     * Assigned only in showCartoonAvatar, just before switchType becomes 2; cropImage reads it and
     * is only reached in mode 2, so it is set by then.
     */
    private lateinit var bitmapFile : File
    /**
     * Created on first use; the isShowing checks in the close paths also create it if it was never
     * opened.
     */
    private val cartoonLoadDialog: CartoonLoadDialog by lazy { CartoonLoadDialog(this) }
    /**
     * Shared by the camera and album choices and by the retry listener, so every picked image
     * takes the same upload path.
     */
    private var imageCallback = object : PictureUtil.ImageCallback {
        override fun onSuccess(result: MutableList<PictureUtil.MediaEntity>) {
            if (result.isNotEmpty() && !TextUtils.isEmpty(result[0].allPath)) {
                showLoadDialog()
                // Uploads only the first selected path; bindToDestroy drops the result if the
                // screen is destroyed first.
                FileModel.get().uploadFile(result[0].allPath)
                    .compose(bindToDestroy())
                    .subscribe { aString, throwable ->
                        if (aString != null) {
                            // A non-null upload result is treated as the file URL for the cartoon
                            // request.
                            this@CartoonAvatarActivity.onUploadCartoonSuccess(aString)
                        } else {
                            toast("上传失败,请重试")
                            throwable?.let { this@CartoonAvatarActivity.onUploadFail(it) }
                        }
                    }
            } else {
                toast("选择图片失败,请选择其他的图片")
            }
        }
    }
    private val tag = this.javaClass.simpleName

    override fun creatModel(): CartoonVm {
        return VmProviders.of(this).get(CartoonVm::class.java)
    }

    override fun init() {
        initTitleBar("动漫化身")
        // The two-argument Html.fromHtml exists from API 24 (N), and older versions use the
        // one-argument form; both branches render the same three hints, each with one phrase
        // colored #FD5B75.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.tvCard1.text = (Html.fromHtml(
                "选择<font color=\"#FD5B75\">正脸</font>自拍照",
                Html.FROM_HTML_MODE_LEGACY
            ))
            mBinding.tvCard2.text = (Html.fromHtml(
                "尽量为<font color=\"#FD5B75\">半身</font>自拍",
                Html.FROM_HTML_MODE_LEGACY
            ))
            mBinding.tvCard3.text = (Html.fromHtml(
                "脸部<font color=\"#FD5B75\">不能遮挡</font>哦",
                Html.FROM_HTML_MODE_LEGACY
            ))
        } else {
            mBinding.tvCard1.text = (Html.fromHtml("选择<font color=\"#FD5B75\">正脸</font>自拍照"))
            mBinding.tvCard2.text = (Html.fromHtml("尽量为<font color=\"#FD5B75\">半身</font>自拍"))
            mBinding.tvCard3.text = (Html.fromHtml("脸部<font color=\"#FD5B75\">不能遮挡</font>哦"))
        }
    }

    override fun onClick(view: View?) {
        // Only btnCamera is handled here; other views passed to onClick are ignored.
        if (view?.id == mBinding.btnCamera.id) {
            // The lambda is the action passed to checkPermission together with the camera prompt
            // and the camera and storage permissions.
            checkPermission({
                if (switchType == 1) {
                    val items = listOf(
                        ButtonItem("拍照上传") {
                            PictureUtil.selectAvatarForCamera(this@CartoonAvatarActivity, imageCallback)
                        },
                        ButtonItem("从相册中选取") {
                            PictureUtil.selectAvatar(this@CartoonAvatarActivity, imageCallback)
                        }
                    )
                    getDialogManager().showCommonPopupDialog(items)
                } else {
                    cropImage()
                }

            }, R.string.ask_camera, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 69) {//裁剪完成
            // start launches this screen with the same code 69, so the crop result code and intent
            // are passed straight back to the caller before closing.
            setResult(resultCode, data)
            finish()
        }
    }
    private fun onUploadFail(throwable: Throwable) {
        if (cartoonLoadDialog.isShowing) {
            cartoonLoadDialog.closeDialog()
        }
        ErrorTipUtils.showNetErrorTip(throwable)
    }

    /**
     * 文件上传成功
     */
    fun onUploadCartoonSuccess(url: String?) {
        // A null or empty URL skips the network request and shows the failure dialog at once.
        if (!TextUtils.isEmpty(url)) {
            // A non-empty reply is treated as a base64 image, an empty one shows the failure
            // dialog, and an error closes the loading dialog and shows the network error tip; the
            // chain is bound until DESTROY.
            viewModel.cartoonAvatar(url!!).compose(bindUntilEvent(ActivityEvent.DESTROY)).doOnSuccess { aString ->
                if (!TextUtils.isEmpty(aString)) {
                    showCartoonAvatar(aString!!)
                } else {
                    showFailDialog()
                }
            }.doOnError { throwable ->
                this.onUploadFail(throwable)
            }.subscribe({ }, { })
        } else {
            showFailDialog()
        }

    }

    /**
     * 展示动漫化身
     */
    private fun showCartoonAvatar(base64 : String) {
        // Closing first means every exit from this method leaves the loading dialog closed.
        if (cartoonLoadDialog.isShowing) {
            cartoonLoadDialog.closeDialog()
        }
        if (TextUtils.isEmpty(base64)) {
            return
        }
        // A string that cannot be decoded returns null here, and the screen stays in mode 1.
        val bitmap = BitmapUtil.stringToBitmap(base64)
        if (bitmap == null) {
            toast("图片解析失败")
            return
        }
        // The name is cameraPrefix, the current time and .jpg, e.g. time 12345 gives
        // picture_12345.jpg.
        val bitmapName: String = cameraPrefix + CurrentTimeUtils.getCurrentTime().toString() + ".jpg"
        bitmapFile = JXFileUtils.getTempFile(this, bitmapName)
        // Makes the parent directory so the JPG save below has somewhere to write.
        if (bitmapFile.parentFile != null && !bitmapFile.parentFile.exists()) {
            bitmapFile.parentFile?.mkdirs()
        }
        JXFileUtils.saveBitmapToJPG(bitmap, bitmapFile.absolutePath)
        mBinding.imgArtwork.setImageBitmap(bitmap)
        // From here the button means "set as avatar" and the selfie hints are hidden.
        switchType = 2
        mBinding.tvBottomHint.visibility = View.GONE
        mBinding.rlCard.visibility = View.GONE
        mBinding.btnCamera.text = "设为头像"
    }

    /**
     * 设为头像
     */
    private fun cropImage() {
        // The saved cartoon is the crop source, and the output goes to a second temp file named
        // from a fresh time value.
        val sourceFileUri: Uri = Uri.fromFile(bitmapFile)
        val bitmapName: String = cameraPrefix + CurrentTimeUtils.getCurrentTime().toString() + ".jpg"
        val file = JXFileUtils.getTempFile(this, bitmapName)
        if (file.parentFile != null && !file.parentFile.exists()) {
            file.parentFile?.mkdirs()
        }
        val destinationFileUri: Uri = Uri.fromFile(file)
        val options: UCrop.Options = UCrop.Options()
        // The crop screen hides its bottom controls and writes a JPEG locked to 1:1 and at most
        // 500 by 500 pixels.
        options.setHideBottomControls(true)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        UCrop
                .of(sourceFileUri, destinationFileUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(500, 500)
                .withOptions(options)
                .start(this)
    }

    /**
     * The retry path goes straight to camera capture and skips the camera-or-album popup.
     */
    var checkPermissionListener = PermissionActivity.CheckPermListener {
        PictureUtil.selectAvatarForCamera(this, imageCallback)
    }

    private fun showFailDialog() {
        if (cartoonLoadDialog.isShowing) {
            cartoonLoadDialog.closeDialog()
        }
        getDialogManager().showCartoonFailDialog(object : DialogManager.OkCancelDialogListener {
            override fun onCancel() {
                super.onCancel()
            }

            // Retry asks only for the camera permission, then opens the camera through
            // checkPermissionListener.
            override fun onOk() {
                checkPermission(checkPermissionListener, R.string.ask_camera, Manifest.permission.CAMERA)
            }
        })
    }

    /**
     * 展示上传的展示loading
     */
    private fun showLoadDialog() {
        cartoonLoadDialog.openDialog()
    }

    private val cameraPrefix = "picture_"

    companion object {
        @JvmStatic
        fun start(context: Activity) {
            val intent = Intent(context, CartoonAvatarActivity::class.java)
            // Opened for result so the cropped image can come back through onActivityResult to the
            // calling activity.
            context.startActivityForResult(intent, 69)
        }
    }
}
