/*
 * Shows the current user's private photos in a grid and lets them add a photo, view photos full
 * screen or delete them. onFindViews reads the cached user info, wires the buttons, builds the
 * adapter, registers with EventBus and requests the photo list. Adapter callbacks go either to
 * picking an image, which is uploaded through FileModel and then attached to the profile by
 * onUploadPhoto, or to a delete request. The grid is rebuilt only when a UserInfo event for the
 * current uid arrives, and that event also closes the progress dialog. The EventBus registration
 * made in onFindViews is undone in onDestroyView.
 */
package com.bravatro.yuliao.ui.user.info

import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.file.FileModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.user.bean.UserPhoto
import com.bravatro.xchat_android_core.user.event.UserEvent
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.PictureUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentEditUserPhotoBinding
import com.bravatro.yuliao.ui.user.NewUserModifyPhotosAdapter
import com.bravatro.yuliao.ui.user.ShowPhotoActivity
import com.bravatro.yuliao.ui.utils.DialogFragmentUtils
import com.bravatro.yuliao.ui.widget.ButtonItem
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mSuccessListener gets the server string after a photo is added and null after a photo is
 * deleted.
 */
@ActLayoutRes(R.layout.fragment_edit_user_photo)
class EditUserPhotoFragment(val mSuccessListener: ((String?) -> Unit)? = null)
    : BaseBindingFragment<FragmentEditUserPhotoBinding>(), NewUserModifyPhotosAdapter.PhotoItemClickListener {

    /**
     * Snapshot of the current user, replaced by each matching UserInfo event; adapter positions
     * index into its privatePhoto list.
     */
    private var userInfo: UserInfo? = null
    private var adapter: NewUserModifyPhotosAdapter? = null
    /**
     * Kept in step with the adapter only because notifyEditMode flips both together.
     */
    private var isEditMode = false

    override fun onFindViews() {
        super.onFindViews()
        // The cache can return null, and then the grid stays empty until a UserInfo event arrives.
        userInfo = UserModel.get().getCacheUserInfoByUid(AuthModel.get().currentUid)
        mBinding.tvJump.setOnClickListener {
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }
        mBinding.mIvClose.setOnClickListener {
            showExitDialog()
        }

        // Next and the jump button post the same event, so both are handled the same way.
        mBinding.mTvNext.setOnClickListener {
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }
        mBinding.mTvEdit.setOnClickListener {
            notifyEditMode()
        }
        UserModel.get().getMinePage(AuthModel.get().currentUid, AuthModel.get().ticket)
                .compose(bindToLifecycle())
                .subscribe({
                    // A null page or missing rate shows as 0 progress.
                    mBinding.progressBarInfo.progress = it?.infoCompleteRate ?: 0
                }, {})

        if (userInfo != null) {
            updateView();
        }
        EventBus.getDefault().register(this);

        // The result is discarded here, so the grid only changes through onCurrentUserInfoUpdate.
        UserModel.get().requestUserPhoto(false).compose(bindToLifecycle()).subscribe({}, {})
    }

    private fun updateView() {
        // A fresh adapter is built on every update; the !! assumes callers set userInfo first.
        adapter = NewUserModifyPhotosAdapter(activity, userInfo!!.privatePhoto, this)
        mBinding.mPicGridView.adapter = adapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrentUserInfoUpdate(info: UserInfo) {
        L.e("onCurrentUserInfoUpdate")
        // Events about other users are ignored, and so is a progress dialog left open for them.
        if (info.uid == AuthModel.get().currentUid) {
            userInfo = info;
            updateView();
            dialogManager?.dismissDialog()
        }
    }

    private fun notifyEditMode() {
        adapter?.setEditMode(!isEditMode)
        isEditMode = !isEditMode
        adapter?.notifyDataSetChanged()
    }

    override fun onPhotoItemClick(position: Int) {
        // The slot after the last photo is the "add photo" item
        if (position == (userInfo?.privatePhoto?.size ?: 0)) {
            // At most six photos: with six photos, position 6 is the add slot, and a tap there
            // only shows a toast.
            if (userInfo?.privatePhoto !=null && userInfo!!.privatePhoto.size ==6) {
                toast("照片已达到最大上传数")
            } else {
                val items: MutableList<ButtonItem> = ArrayList()
                // Camera and gallery both hand the picked media to updateImage, which uses only
                // the first item.
                items.add(ButtonItem("拍照上传") {
                    PictureUtil.openCamera(this, object : PictureUtil.ImageCallback {
                        override fun onSuccess(result: MutableList<PictureUtil.MediaEntity?>) {
                            updateImage(result)
                        }
                    })
                })
                items.add(ButtonItem("从相册中选取") {
                    PictureUtil.selectImage(this, object : PictureUtil.ImageCallback {
                        override fun onSuccess(result: MutableList<PictureUtil.MediaEntity?>) {
                            updateImage(result)
                        }
                    })
                })
                dialogManager?.showCommonPopupDialog(items)
            }
        } else {
            // The viewer gets a copy of the list and the tapped index; any exception, such as a
            // null userInfo, is silently swallowed.
            try {
                val photoList: MutableList<UserPhoto> = ArrayList()
                photoList.addAll(userInfo!!.privatePhoto)
                val intent = Intent(activity, ShowPhotoActivity::class.java)
                intent.putExtra("position", position)
                intent.putExtra("photoList", photoList as Serializable)
                startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

    override fun onPhotoDeleteClick(position: Int) {
        dialogManager?.showProgressDialog(activity, "请稍后")
        // The position equal to the list size is the add slot, so no delete is sent for it.
        if (position != (userInfo?.privatePhoto?.size ?: 0)) {
            val photo = userInfo?.privatePhoto?.get(position);
            UserModel.get().requestDeletePhoto(photo!!.pid)
                    .doOnError { throwable -> onRequestDeletePhotoFaith(throwable.message) }
                    .subscribe({ onRequestDeletePhoto() }, {})
        }
    }

    /**
     * This is the second upload step: it attaches the already uploaded file string to the profile
     * and passes the result string on to mSuccessListener.
     */
    fun onUploadPhoto(url: String) {
        UserModel.get().requestAddPhoto(url)
                .compose(bindToLifecycle())
                .compose(RxHelper.handleStringData())
                .doOnError { e -> onRequestAddPhotoFaith(e) }
                .subscribe({ s ->
                    mSuccessListener?.invoke(s)
                    SingleToastUtil.showToast("资料审核中，通过后其他用户可查看")
                }, {})
    }

    fun onRequestAddPhotoFaith(throwable: Throwable?) {
        // A missing throwable or message gives an empty toast text.
        val message = throwable?.message ?: ""
        toast(message)
        dialogManager?.dismissDialog()
    }

    fun onRequestDeletePhoto() {
        // A null argument tells the listener that this was a delete rather than an add.
        mSuccessListener?.invoke(null)
        dialogManager?.dismissDialog()
    }


    fun onRequestDeletePhotoFaith(msg: String?) {
        toast("上传失败")
        dialogManager?.dismissDialog()
    }

    internal fun updateImage(result: MutableList<PictureUtil.MediaEntity?>) {
        if (!ListUtils.isListEmpty(result)) {
            // Only the first picked item counts; a null item or an empty path ends at the failure
            // toast below.
            val entity = result[0]
            if (entity != null) {
                val path = result[0]!!.allPath
                if (!TextUtils.isEmpty(path)) {
                    dialogManager?.showProgressDialog(activity, "请稍后")
                    FileModel.get().uploadFile(path)
                            .compose(bindToLifecycle())
                            .doOnError { throwable -> onRequestDeletePhotoFaith(throwable.message) }
                            .subscribe({ s -> onUploadPhoto(s) }, {})
                    // The return skips the failure toast once an upload has started.
                    return
                }
            }
        }
        SingleToastUtil.showToast("图片获取失败,请选择其他图片")
    }


    override fun onDestroyView() {
        // This matches the register call in onFindViews, so a destroyed view gets no more events.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        showExitDialog()
        // Returning true consumes the back press, so leaving always goes through the exit dialog.
        return true
    }

    private fun showExitDialog() {
        DialogFragmentUtils.show("ExitInfoEditDialog", activity, ExitInfoEditDialog::class.java, null, false)
                .setCLickListener {
                    // The isAdded check keeps a late dialog click from using parentFragmentManager
                    // after the fragment has left. Passing null with the inclusive flag pops the
                    // whole back stack.
                    if (this@EditUserPhotoFragment.isAdded) {
                        parentFragmentManager.beginTransaction().remove(this@EditUserPhotoFragment).commitAllowingStateLoss()
                        parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                }
    }

    companion object {
        const val TAG = "EditUserPhotoFragment"
    }
}
