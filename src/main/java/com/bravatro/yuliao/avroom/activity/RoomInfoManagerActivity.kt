/*
 * Lets the room owner or an admin edit the current room's cover, title, notice and welcome text,
 * and sends the changes through RoomSettingPresenter. The room is read from AvRoomDataManager in
 * onCreate and its fields fill the edit boxes; a picture taken by camera or picked from the
 * gallery is uploaded through FileModel, and the returned URL becomes the new cover. save() counts
 * every update request it sends in submitCount, and updateRoomInfoSuccess counts replies in
 * callbackCount. Only when the two counts match does it write the edited values back into the
 * shared current room, show a toast and finish. A changed, non-empty notice first goes through a
 * text scan, and the updates are sent only if that audit passes.
 */
package com.bravatro.yuliao.avroom.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.codec.DESUtils
import com.bravatro.xchat_android_core.bean.AuditInfo
import com.bravatro.xchat_android_core.file.FileModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.RoomInfo
import com.bravatro.xchat_android_core.room.bean.RoomSettingTabInfo
import com.bravatro.xchat_android_core.room.model.RoomSettingModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.base.factory.CreatePresenter
import com.bravatro.xchat_android_library.utils.PictureUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.presenter.RoomSettingPresenter
import com.bravatro.yuliao.avroom.view.IRoomSettingView
import com.bravatro.yuliao.base.BaseMvpActivity
import com.bravatro.yuliao.common.permission.PermissionActivity
import com.bravatro.yuliao.databinding.ActivityRoomInfoManagerBinding
import com.bravatro.yuliao.ui.widget.ButtonItem
import androidx.databinding.DataBindingUtil
import io.reactivex.functions.BiConsumer
import java.util.ArrayList

@CreatePresenter(RoomSettingPresenter::class)
class RoomInfoManagerActivity : BaseMvpActivity<IRoomSettingView, RoomSettingPresenter>(),IRoomSettingView{
    /**
     * Current room taken in onCreate; while it is null the fields stay empty and save does
     * nothing.
     */
    private var roomInfo: RoomInfo? = null
    private lateinit var  mBinding:ActivityRoomInfoManagerBinding
    /**
     * URL of a newly uploaded cover. The empty string means the cover is unchanged, and both save
     * and updateRoomInfoSuccess test for it.
     */
    private var newAvatar = ""
    /**
     * Number of update success callbacks received since the last save; compared with submitCount
     * to decide when every request has answered.
     */
    private var callbackCount = 0
    /**
     * Number of update requests sent by the current save; reset at the start of each save.
     */
    private var submitCount = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_room_info_manager)
        mBinding.click = this
        initTitleBar("房间信息")
        roomInfo = AvRoomDataManager.get().mCurrentRoomInfo
        roomInfo?.let {
            mvpPresenter.requestRoomInfo(it.uid)
        }
        initView()
    }

    private fun initView() {
        // License rooms may not change the cover or the title, so the upload hint is hidden and a
        // blocking overlay covers the name box.
        mBinding.tvUpdateAvatar.visibility  = if (AvRoomDataManager.get().isLicenseRoom)  View.GONE else View.VISIBLE
        mBinding.viewNameNotClick.visibility  = if (AvRoomDataManager.get().isLicenseRoom)  View.VISIBLE else View.GONE

        if(AvRoomDataManager.get().isLicenseRoom()){
            mBinding.viewNameNotClick.visibility = View.VISIBLE
            mBinding.tvUpdateAvatar.visibility = View.GONE
            // Making the title box non-focusable keeps the keyboard closed, and taps fall on
            // view_name_not_click, which shows a toast instead.
            mBinding.etRoomName.isFocusable= false
            mBinding.etRoomName.isFocusableInTouchMode= false
        }else{
            mBinding.viewNameNotClick.visibility = View.GONE
            mBinding.tvUpdateAvatar.visibility = View.VISIBLE
            mBinding.etRoomName.isFocusable= true
            mBinding.etRoomName.isFocusableInTouchMode= true
        }
        mBinding.etRoomName.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against the limit, e.g. 7 characters gives "7/15"; the
                // limit is only displayed here, not enforced.
                mBinding.tvRoomNameCount.text = StringBuilder().append(mBinding.etRoomName.length()).append("/15").toString()
            }
        })
        mBinding.etRoomNotice.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                mBinding.tvRoomNoticeCount.text = StringBuilder().append(mBinding.etRoomNotice.length()).append("/300").toString()
            }
        })
        mBinding.etRoomWelcome.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                mBinding.tvRoomWelcomeCount.text = StringBuilder().append(mBinding.etRoomWelcome.length()).append("/50").toString()
            }
        })
        // Text is set after the watchers are attached, so the three counters already show the
        // loaded lengths when the screen opens.
        roomInfo?.let {
            ImageLoadUtils.loadBannerImg(context,it.avatar,mBinding.ivRoomAvatar,ScreenUtils.dp2px(12f))
            mBinding.etRoomName.setText(it.title)
            mBinding.etRoomNotice.setText(it.introduction)
            mBinding.etRoomWelcome.setText(it.welcomeRemark)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_save -> {
                save()
            }
            R.id.view_name_not_click -> {
                SingleToastUtil.showToast("当前房间类型不可修改标题，请联系运营");
            }
            R.id.iv_room_avatar -> {
                if (AvRoomDataManager.get().isLicenseRoom) {
                    SingleToastUtil.showToast("当前房间类型不可修改封面，请联系运营")
                }else{
                    // The picker is opened from the callback passed to the ban-account tips
                    // dialog, not directly.
                    getDialogManager().showBanAccountTipsDialog { showImageSelectDialog() }
                }
            }
        }
    }
    private fun showImageSelectDialog() {
        // Storage and camera permissions are requested together before the camera/gallery popup is
        // built.
        checkPermission(getString(R.string.tip_open_camera_permission), getString(R.string.tip_open_read_storage_permission_fail),PermissionActivity.CheckPermListener{
            val cameraStr = ButtonItem("拍照上传", ButtonItem.OnClickListener {
                // Taking a photo checks the camera permission again through
                // checkPermissionListener before the camera picker opens.
                checkPermission(checkPermissionListener, R.string.ask_camera, Manifest.permission.CAMERA)
            })
            val cartStr = ButtonItem("从相册中选取",ButtonItem.OnClickListener {
                PictureUtil.selectAvatar(this,imageCallback)
            })
            var items = ArrayList<ButtonItem>()
            items.add(cameraStr)
            items.add(cartStr)
            getDialogManager().showCommonPopupDialog(items)
        },Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
    }

    private val checkPermissionListener = PermissionActivity.CheckPermListener { PictureUtil.selectAvatarForCamera(this, imageCallback) }

    private val imageCallback: PictureUtil.ImageCallback = object : PictureUtil.ImageCallback{
        override fun onSuccess(result: MutableList<PictureUtil.MediaEntity>) {
            // Only the first picked item is used; an empty result or a blank path is rejected with
            // a toast and nothing is uploaded.
            if (result.isEmpty() || TextUtils.isEmpty(result[0].allPath)) {
                toast("选择图片失败,请选择其他的图片")
                return
            }
            // The two-argument subscriber gets either a URL or an error; a null URL counts as
            // failure. bindToDestroy ties the upload to the activity's lifetime.
            FileModel.get().uploadFile(result[0].allPath).compose(bindToDestroy()).subscribe { url: String?, throwable: Throwable? ->
                if (url != null) {
                    onUploadSuccess(url)
                } else {
                    onUploadFail()
                }
            }
        }
    }

    fun onUploadFail() {
        toast("上传失败")
        getDialogManager().dismissDialog()
    }

    fun onUploadSuccess(url: String) {
        getDialogManager().dismissDialog()
        // An empty URL still replaces newAvatar, so save treats the cover as unchanged and the
        // image view is not reloaded.
        newAvatar = url
        if (!TextUtils.isEmpty(url)) ImageLoadUtils.loadBannerImg(context, newAvatar,
            mBinding.ivRoomAvatar, SizeUtils.dp2px(12f))
    }

    @SuppressLint("CheckResult")
    private fun save() {
        roomInfo?.let {
            // When title, notice and welcome match the stored room and no new cover exists, the
            // screen closes without any request or progress dialog.
            if (mBinding.etRoomName.text.toString() == roomInfo!!.title  && mBinding.etRoomNotice.text.toString() == it.introduction && mBinding.etRoomWelcome.text.toString() == it.welcomeRemark && newAvatar == ""){
                finish()
                return
            }
            // Both counters are cleared so replies left from an earlier attempt cannot make this
            // save finish early.
            callbackCount = 0
            submitCount = 0
            getDialogManager()?.showProgressDialog(this)
            KeyboardUtils.hideSoftInput(mBinding.etRoomName)
            var introductionStr = mBinding.etRoomNotice.text.toString()

            // Only a non-empty notice that differs from the stored one is scanned; the else
            // branch sends the edit box unscanned, as it is unchanged or empty.
            if (introductionStr.isNotEmpty() && introductionStr != it.introduction ){
                RoomSettingModel.get().textScan(introductionStr,"room_notice")
                    .compose(bindToDestroy())
                    .subscribe(BiConsumer<AuditInfo, Throwable> {auditInfo, throwable ->
                        if(throwable==null){
                            // Any auditAction other than 0 stops the save: no request is sent and
                            // the dialog is dismissed with a toast.
                            if(auditInfo.auditAction==0){
                                //审核成功，保存信息
                                if (newAvatar != "") {
                                    submitCount++
                                    if (AvRoomDataManager.get().isRoomOwner()) {
                                        mvpPresenter.updateRoomAvatar(it.uid, newAvatar)
                                    } else if (AvRoomDataManager.get().isRoomAdmin()) {
                                        mvpPresenter.updateRoomAvatarAdmin(it.uid, newAvatar)
                                    }
                                }

                                var title = mBinding.etRoomName.text.toString()
                                // In this branch the title request is always sent, even when the
                                // title is unchanged, because it also carries the new notice.
                                // Example: owner, new notice and new welcome, no new cover, gives
                                // submitCount 2.
                                submitCount++
                                if (AvRoomDataManager.get().isRoomOwner()) {
                                    mvpPresenter.updateRoomInfo(title,null,introductionStr,DESUtils.DESAndBase64Decrypt(it.roomPwd),it.roomTag,it.tagId,it.isHasAnimationEffect,it.audioQuality,it.periodTime)
                                } else if (AvRoomDataManager.get().isRoomAdmin()) {
                                    mvpPresenter.updateByAdmin(it.uid,title,null,introductionStr,DESUtils.DESAndBase64Decrypt(it.roomPwd),it.roomTag,it.tagId,it.isHasAnimationEffect, it.audioQuality,it.periodTime)
                                }
                                var welcome = mBinding.etRoomWelcome.text.toString()
                                if (welcome != it.welcomeRemark) {
                                    submitCount++
                                    mvpPresenter.saveRoomWelcome(it.uid, welcome,"")
                                }
                            }else{
                                getDialogManager()?.dismissDialog()
                                SingleToastUtil.showToast("房间公告内容包含违禁词，请修改后重试") }
                        }else{
                            getDialogManager()?.dismissDialog()
                            SingleToastUtil.showToast(throwable.message)
                        }
                    })

            }else{

                // The cover request is counted before the role check, once per save.
                if (newAvatar != "") {
                    submitCount++
                    if (AvRoomDataManager.get().isRoomOwner()) {
                        mvpPresenter.updateRoomAvatar(it.uid, newAvatar)
                    } else if (AvRoomDataManager.get().isRoomAdmin()) {
                        mvpPresenter.updateRoomAvatarAdmin(it.uid, newAvatar)
                    }
                }

                var title = mBinding.etRoomName.text.toString()
                // Here the notice is unchanged or cleared; the room info request goes out for a new
                // title or a cleared notice. Example: only the title edited gives submitCount 1, so
                // a single success callback finishes the screen.
                if (title != it.title || introductionStr != it.introduction) {
                    submitCount++
                    if (AvRoomDataManager.get().isRoomOwner()) {
                        mvpPresenter.updateRoomInfo(title,null,introductionStr ,DESUtils.DESAndBase64Decrypt(it.roomPwd),it.roomTag,it.tagId,it.isHasAnimationEffect,it.audioQuality,it.periodTime)
                    } else if (AvRoomDataManager.get().isRoomAdmin()) {
                        mvpPresenter.updateByAdmin(it.uid,title,null,introductionStr,DESUtils.DESAndBase64Decrypt(it.roomPwd),it.roomTag,it.tagId,it.isHasAnimationEffect, it.audioQuality,it.periodTime)
                    }
                }

                var welcome = mBinding.etRoomWelcome.text.toString()
                if (welcome != it.welcomeRemark) {
                    submitCount++
                    mvpPresenter.saveRoomWelcome(it.uid, welcome,"")
                }
            }

        }
    }

    /**
     * Each success adds one; e.g. with submitCount 3, the first two replies do nothing and the
     * third writes the values back and finishes.
     */
    override fun updateRoomInfoSuccess(roomInfo: RoomInfo?) {
        callbackCount++

        if (callbackCount == submitCount){
            getDialogManager()?.dismissDialog();
            // Only non-empty values are copied into the shared room, so a box cleared by the user
            // leaves the old value there.
            if (mBinding.etRoomName.length() > 0) {
                AvRoomDataManager.get().mCurrentRoomInfo?.title = mBinding.etRoomName.text.toString()
            }
            if (mBinding.etRoomNotice.length() > 0) {
                AvRoomDataManager.get().mCurrentRoomInfo?.setIntroduction(mBinding.etRoomNotice.text.toString())
            }
            if (mBinding.etRoomWelcome.length() > 0) {
                AvRoomDataManager.get().mCurrentRoomInfo?.setWelcomeRemark(mBinding.etRoomWelcome.text.toString())
            }
            if (newAvatar != "") {
                AvRoomDataManager.get().mCurrentRoomInfo?.setAvatar(newAvatar)
            }
            SingleToastUtil.showToast("修改完成")
            finish();
        }
    }

    /**
     * A failure only dismisses the dialog and shows the message; the counters stay as they are
     * until the next save resets them.
     */
    override fun updateRoomInfoFail(error: String?) {
        SingleToastUtil.showToast(error)
        getDialogManager()?.dismissDialog()
    }


    /**
     * Required by IRoomSettingView; this screen does not use leave mode, tag or room-info
     * callbacks, so these bodies are empty.
     */
    override fun leaveModeCloseSuccess() {

    }

    override fun leaveModeCloseFail(msg: String?) {

    }

    override fun leaveModeOpenSuccess() {

    }

    override fun leaveModeOpenFail(msg: String?) {

    }


    override fun onResultRequestTagAllSuccess(tabInfoList: MutableList<RoomSettingTabInfo>?) {

    }

    override fun onResultRequestTagAllFail(error: String?) {

    }

    /**
     * Empty: the room fetched by requestRoomInfo in onCreate is not applied to the form, which
     * keeps showing the values from AvRoomDataManager.
     */
    override fun reQuestRoomInfo(roomInfo: RoomInfo?) {

    }


    companion object{
        /**
         * Opens this screen with no extras; it reads the room from AvRoomDataManager itself.
         */
        fun start(context: Context){
            context.startActivity(Intent(context,RoomInfoManagerActivity::class.java) )

        }
    }
}
