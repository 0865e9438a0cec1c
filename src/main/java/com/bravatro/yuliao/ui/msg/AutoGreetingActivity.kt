/*
 * Lets the user build an automatic greeting from text, up to three photos and one voice clip, save
 * it to the server and switch it on or off. Three flags (isTextInput, isPhotographAdd,
 * isVoiceRecord) record which parts are present. Every edit handler updates its own flag and then
 * recomputes the save button's alpha from all three flags. getData loads the stored greeting into
 * the flags and views and sets the review badge and save button from robotLegality. It runs once
 * from init and again after every successful save, so the screen always reflects what the server
 * holds.
 */
package com.bravatro.yuliao.ui.msg

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.bravatro.xchat_android_core.file.FileModel
import com.bravatro.xchat_android_core.user.AttentionModel
import com.bravatro.xchat_android_core.user.bean.UserPhoto
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.PictureUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.audio.NewAudioRecordDialog
import com.bravatro.yuliao.base.BaseBindingActivity
import com.bravatro.yuliao.databinding.ActivityAutoGreetingBinding
import com.bravatro.yuliao.ui.widget.ButtonItem
import com.mellador.siyu.circle.activity.PreviewPhotoActivity

@ActLayoutRes(R.layout.activity_auto_greeting)
class AutoGreetingActivity : BaseBindingActivity<ActivityAutoGreetingBinding>() {

    /**
     * 自动打招呼-id
     */
    private var id: Int = 0
    /**
     * Set by getData when the server returns no greeting id; while true, the toggle shows an info
     * dialog instead of enabling.
     */
    private var isNoData = false

    /**
     * 拍照添加图片
     */
    private var isPhotographAdd: Boolean = false
    /**
     * Uploaded photo URLs, plus at most one empty string that renders as the trailing add tile;
     * the add tile is dropped once three real photos exist.
     */
    private val photographList: MutableList<String> = ArrayList()
    private lateinit var photographAdapter: BaseQuickAdapter<String, BaseViewHolder>

    /**
     * 文本录入
     */
    private var isTextInput: Boolean = false

    /**
     * 语音录制
     */
    private var isVoiceRecord: Boolean = false
    /**
     * Set together with soundDuration by updateVoice or getData; they are only sent when
     * isVoiceRecord is true.
     */
    private var soundUrl: String? = null
    private var soundDuration: Int = 0

    companion object {
        /**
         * Starts the screen with no extras; it loads its own data through getData.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AutoGreetingActivity::class.java))
        }
    }

    override fun init() {
        initTitleBar("打招呼")
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT)
        mTitleBar.setTitleColor(Color.WHITE)
        mTitleBar.setLeftImageResource(R.drawable.arrow_left_white)
        mBinding.audioBar.setBackgroundResource(R.drawable.bg_auto_greeting_voice)
        initAdapter()
        // Checks in order: a failed review blocks the toggle with a tip, a selected toggle turns
        // off, and an unselected toggle turns on only when a greeting already exists. The review
        // check reads the badge text that getData wrote.
        mBinding.ivAutoGreetingStatus.setOnClickListener {
            if (mBinding.tvExamineStatus.text.toString() == "审核失败") {
                dialogManager.showTipDialog("未通过审核，请重新提交", "确定", "", null)
            } else {
                if (mBinding.ivAutoGreetingStatus.isSelected) {
                    updateAutoGreetingStates(0)
                } else {
                    if (isNoData) {
                        dialogManager.showOkCancelDialog("成功设置招呼语后，在“推荐名单”中的主播可对新注册用户开启自动迎新，详细请询问对接运营。", "确定", "") {
                        }
                    } else {
                        updateAutoGreetingStates(1)
                    }
                }
            }
        }

        // Only afterTextChanged does any work; the other two callbacks are required by
        // TextWatcher.
        mBinding.etGreetingText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input counts as no text, so "   " shows 0 and cannot alone make
                // the save button look active.
                if (isAllSpace(s.toString())) {
                    mBinding.tvGreetingTextNum.text = "0/"
                    isTextInput = false
                    mBinding.tvSave.alpha =
                        if (isTextInput || isPhotographAdd || isVoiceRecord) 1f else 0.5f
                } else {
                    // Otherwise the counter shows the raw length, including any leading or
                    // trailing spaces.
                    mBinding.tvGreetingTextNum.text = "${s?.length ?: 0}/"
                    isTextInput = (s?.length ?: 0) > 0
                    mBinding.tvSave.alpha =
                        if (isTextInput || isPhotographAdd || isVoiceRecord) 1f else 0.5f
                }
            }
        })

        mBinding.tvVoiceClick.setOnClickListener {
            modifyVoice()
        }
        // Clears only the local voice state; the server copy changes only on the next save, which
        // then sends an empty sound URL.
        mBinding.ivVoiceDelete.setOnClickListener {
            soundUrl = null
            mBinding.tvVoiceClick.text = "点击录制"
            mBinding.audioBar.visibility = View.GONE
            mBinding.ivVoiceDelete.visibility = View.GONE
            isVoiceRecord = false
            mBinding.tvSave.alpha =
                if (isTextInput || isPhotographAdd || isVoiceRecord) 1f else 0.5f

        }
        // Does nothing unless at least one part is present. Each field is sent only if its flag is
        // set, with id 0 when nothing is stored yet. Photos are joined with commas after the empty
        // add tile is filtered out, and the current toggle selection is sent as the state.
        mBinding.tvSave.setOnClickListener {
            if (isTextInput || isPhotographAdd || isVoiceRecord) {
                dialogManager.showProgressDialog(this)
                mCompositeDisposable.add(
                    AttentionModel.get()
                        .saveGreetingData(
                            id,
                            if (isTextInput) mBinding.etGreetingText.text.toString() else "",
                            if (isPhotographAdd) photographList.filter { it.isNotEmpty() }
                                .joinToString(",") else "",
                            if (isVoiceRecord) soundUrl else "",
                            if (isVoiceRecord) soundDuration else 0,
                            if (mBinding.ivAutoGreetingStatus.isSelected) 1 else 0
                        ).subscribe { t, throwable ->
                            dialogManager.dismissDialog()
                            // On failure the progress dialog is already dismissed and the inputs
                            // stay as typed.
                            if (throwable != null) {
                                SingleToastUtil.showToast("保存失败")
                                return@subscribe
                            }
                            mBinding.etGreetingText.clearFocus()
                            KeyboardUtils.hideSoftInput(mBinding.etGreetingText)
                            // Reloading sets the review badge, save button and flags from the
                            // server's copy of what was just saved.
                            getData()
                        }
                )
            }
        }
        mBinding.viewExamineClick.setOnClickListener {

        }
        getData()
    }

    /**
     * Sends 0 or 1 to the server and only updates the toggle's selected state and icon on success;
     * on failure a toast is shown and the toggle keeps its previous state.
     */
    private fun updateAutoGreetingStates(state: Int) {
        dialogManager.showProgressDialog(this)
        mCompositeDisposable.add(
            AttentionModel.get().updateAutoGreetingStates(state)
                .subscribe { t, throwable ->
                    dialogManager.dismissDialog()
                    if (throwable != null) {
                        SingleToastUtil.showToast("设置失败")
                        return@subscribe
                    }
                    if (state == 0) {
                        mBinding.ivAutoGreetingStatus.isSelected = false
                        mBinding.ivAutoGreetingStatus.setImageResource(R.mipmap.ic_auto_greeting_status_close)
                    } else {
                        mBinding.ivAutoGreetingStatus.isSelected = true
                        mBinding.ivAutoGreetingStatus.setImageResource(R.mipmap.ic_auto_greeting_status_open)
                    }
                }
        )
    }

    /**
     * Errors are ignored, leaving the current views unchanged.
     */
    fun getData() {
        mCompositeDisposable.add(
            AttentionModel.get().greetingData
                .subscribe { t, throwable ->
                    if (throwable != null) return@subscribe
                    // With no stored greeting the badge is hidden and the method returns early, so
                    // the inputs, flags and save button keep their current values.
                    if (t?.id == null) {
                        mBinding.tvExamineStatus.visibility = View.GONE
                        isNoData = true
                        return@subscribe
                    } else {
                        isNoData = false
                    }
                    id = t.id ?: 0
                    // A state of 1 means enabled; any other value shows the toggle as off.
                    mBinding.ivAutoGreetingStatus.isSelected = t.state == 1
                    mBinding.ivAutoGreetingStatus.setImageResource(
                        if (mBinding.ivAutoGreetingStatus.isSelected) R.mipmap.ic_auto_greeting_status_open
                        else R.mipmap.ic_auto_greeting_status_close
                    )
                    isTextInput = !t.text.isNullOrEmpty()
                    mBinding.etGreetingText.setText(t.text)
                    isPhotographAdd = !t.resUrl.isNullOrEmpty()
                    if (isPhotographAdd) {
                        // The stored comma-separated URLs replace the list, and an add tile is
                        // appended when there is room: "a,b" becomes ["a","b",""], while "a,b,c"
                        // stays at three items with no add tile.
                        val list: List<String> = t.resUrl?.split(",") ?: ArrayList()
                        photographList.clear()
                        photographList.addAll(list)
                        if (photographList.size < 3) {
                            photographList.add("")
                        }
                        photographAdapter.notifyDataSetChanged()
                    }
                    isVoiceRecord = !t.soundUrl.isNullOrEmpty()
                    if (isVoiceRecord) {
                        soundUrl = t.soundUrl
                        soundDuration = t.soundDuration ?: 0
                        mBinding.audioBar.visibility = View.VISIBLE
                        mBinding.ivVoiceDelete.visibility = View.VISIBLE
                        // soundUrl was checked non-empty just above via isVoiceRecord.
                        mBinding.audioBar.setAudioInfo(soundUrl!!, soundDuration)
                    }
                    mBinding.tvExamineStatus.visibility = View.VISIBLE
                    // robotLegality 0 shows approved, 1 or 3 shows under review with saving
                    // disabled, and any other value shows failed.
                    when (t.robotLegality) {
                        // Approved: saving is allowed again, but alpha is reset to 0.5 until the
                        // next edit raises it.
                        0 -> {
                            /**
                             * -保存
                             * -审核通过
                             */
                            mBinding.tvSave.alpha = 0.5f
                            mBinding.viewExamineClick.visibility = View.GONE
                            mBinding.tvSave.isEnabled = true
                            mBinding.tvSave.text = "保存"
                            mBinding.tvSave.setBackgroundResource(R.mipmap.ic_auto_greeting_save)
                            mBinding.tvExamineStatus.setBackgroundResource(R.mipmap.ic_auto_greeting_examine_bg_2)
                            mBinding.tvExamineStatus.text = "审核通过"
                        }
                        // Under review: the button is disabled and shows the waiting text, and
                        // viewExamineClick is made visible.
                        1, 3 -> {
                            /**
                             * -打招呼语审核中，请耐心等待
                             * -审核中
                             */
                            mBinding.tvSave.alpha = 1f
                            mBinding.etGreetingText.clearFocus()
                            mBinding.viewExamineClick.visibility = View.VISIBLE
                            mBinding.tvSave.isEnabled = false
                            mBinding.tvSave.text = "打招呼语审核中，请耐心等待"
                            mBinding.tvSave.setBackgroundResource(R.mipmap.ic_auto_greeting_examine)
                            mBinding.tvExamineStatus.setBackgroundResource(R.mipmap.ic_auto_greeting_examine_bg_0)
                            mBinding.tvExamineStatus.text = "审核中"
                        }
                        else -> {
                            /**
                             * -保存
                             * -审核失败
                             */
                            mBinding.tvSave.alpha = 0.5f
                            mBinding.viewExamineClick.visibility = View.GONE
                            mBinding.tvSave.isEnabled = true
                            mBinding.tvSave.text = "保存"
                            mBinding.tvSave.setBackgroundResource(R.mipmap.ic_auto_greeting_save)
                            mBinding.tvExamineStatus.setBackgroundResource(R.mipmap.ic_auto_greeting_examine_bg_1)
                            mBinding.tvExamineStatus.text = "审核失败"
                        }
                    }
                }
        )
    }

    /**
     * The list starts with one empty add tile, so an empty screen still offers a way to add a
     * photo.
     */
    private fun initAdapter() {
        photographList.add("")
        photographAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_auto_greeting_photograph, photographList
        ) {
            // Empty items show the add placeholder views; URL items show the loaded image and the
            // close button.
            override fun convert(helper: BaseViewHolder, item: String) {
                // Registers the close button's child click, which is handled by the child click
                // listener below.
                helper.addOnClickListener(R.id.iv_close)
                if (item.isEmpty()) {
                    helper.setGone(R.id.iv_image, false)
                    helper.setGone(R.id.iv_close, false)
                    helper.setGone(R.id.iv_image_1, true)
                    helper.setGone(R.id.iv_image_add, true)
                } else {
                    helper.setGone(R.id.iv_image, true)
                    helper.setGone(R.id.iv_close, true)
                    helper.setGone(R.id.iv_image_1, false)
                    helper.setGone(R.id.iv_image_add, false)
                    ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.iv_image), item)
                }
            }
        }
        // The close button only appears on photo tiles, so this always removes a photo. If no add
        // tile is left afterwards, one is appended: ["a","b","c"] with position 1 removed becomes
        // ["a","c",""].
        photographAdapter.setOnItemChildClickListener { adapter, view, position ->
            photographList.removeAt(position)
            isPhotographAdd = photographList.any { it.isNotEmpty() }
            if (photographList.none { it.isEmpty() }) {
                photographList.add("")
            }
            mBinding.tvSave.alpha =
                if (isTextInput || isPhotographAdd || isVoiceRecord) 1f else 0.5f
            photographAdapter.notifyDataSetChanged()
        }
        // Tapping the add tile checks the camera and storage permissions and then offers camera or
        // album. Tapping a photo opens the preview.
        photographAdapter.setOnItemClickListener { adapter, view, position ->
            if (photographAdapter.getItem(position).isNullOrEmpty()) {
                checkPermission(
                    getString(R.string.tip_open_camera_permission),
                    getString(R.string.tip_open_read_storage_permission_fail), {
                        val boardBean1 = ButtonItem("拍照上传") {
                            PictureUtil.openCamera(this,
                                object : PictureUtil.ImageCallback {
                                    override fun onSuccess(result: List<PictureUtil.MediaEntity>) {
                                        updateImage(result)
                                    }
                                })
                        }
                        val boardBean2 = ButtonItem("从相册中选取") {
                            PictureUtil.selectImage(this, object : PictureUtil.ImageCallback {
                                override fun onSuccess(result: List<PictureUtil.MediaEntity>) {
                                    updateImage(result)
                                }
                            })
                        }
                        val list: MutableList<ButtonItem> = java.util.ArrayList()
                        list.add(boardBean1)
                        list.add(boardBean2)
                        dialogManager.showCommonPopupDialog(list)
                    }, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                )
            } else {
                // Only real photos are passed to the preview. Because the add tile is always last,
                // a photo's adapter position matches its index in this list.
                val list: ArrayList<UserPhoto> = java.util.ArrayList()
                photographAdapter.data.forEach {
                    if (it.isNotEmpty()) {
                        val userPhoto = UserPhoto()
                        userPhoto.photoUrl = it
                        list.add(userPhoto)
                    }
                }
                // The request code 564 is passed to PreviewPhotoActivity.
                PreviewPhotoActivity.startForResult(this, list, position, 564)
            }
        }
        // A three-column grid matches the three-photo limit, so photos and the add tile fill at
        // most one row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.adapter = photographAdapter
        mBinding.recyclerView.setHasFixedSize(true)
    }

    /**
     * Uploads only the first selected entity, and only if it has a non-empty path. The upload is
     * bound to the activity lifecycle, and failure routes to onRequestPhotoFaith.
     */
    fun updateImage(result: List<PictureUtil.MediaEntity?>?) {
        if (!ListUtils.isListEmpty(result) && result!![0] != null && !result[0]!!.allPath.isNullOrEmpty()) {
            dialogManager.showProgressDialog(this, "请稍后")
            FileModel.get()
                .uploadFile(result[0]!!.allPath)
                .compose(this.bindToLifecycle()).doOnError { throwable ->
                    onRequestPhotoFaith(
                        throwable.message
                    )
                }
                .subscribe({ url -> onUploadPhoto(url) }, { })
        } else {
            SingleToastUtil.showToast("图片获取失败,请选择其他图片")
        }
    }

    /**
     * 更新照片
     */
    private fun onUploadPhoto(url: String) {
        // The new URL goes just before the trailing add tile, at index data.size - 1 of the
        // adapter built over photographList. For example, ["a","b",""] becomes ["a","b","c",""];
        // with three real photos the add tile at the new last index is removed, giving
        // ["a","b","c"].
        isPhotographAdd = true
        photographList.add(photographAdapter.data.size - 1, url)
        if (photographList.filter { it.isNotEmpty() }.size == 3) {
            photographList.removeAt(photographAdapter.data.size - 1)
        } else {
            // When fewer than three photos exist and no add tile is present, one is appended so
            // the user can add more.
            if (photographList.none { it.isEmpty() }) {
                photographList.add("")
            }
        }
        photographAdapter.notifyDataSetChanged()
        dialogManager.dismissDialog()
        mBinding.tvSave.alpha = if (isTextInput || isPhotographAdd || isVoiceRecord) 1f else 0.5f
    }

    /**
     * Shows the error message from the upload and closes the progress dialog opened in
     * updateImage.
     */
    private fun onRequestPhotoFaith(message: String?) {
        toast(message)
        dialogManager.dismissDialog()
    }

    /**
     * 修改语音
     */
    private fun modifyVoice() {
        // Needs only RECORD_AUDIO. The recorder popup is destroyed on dismiss, so every tap builds
        // a fresh dialog. Its callback hands the recorded URL and duration to updateVoice.
        checkPermission(
            this.getString(
                R.string.tip_open_mic_permission_to_function,
                "语音介绍"
            ),
            this.getString(R.string.tip_open_mic_permission_to_function_fail, "语音自我介绍"), {
                val dialog = NewAudioRecordDialog(this, true, false)
                dialog.userCallback = { soundUrl, soundDuration ->
                    updateVoice(soundUrl, soundDuration)
                }
                XPopup.Builder(this).isDestroyOnDismiss(true)
                    .asCustom(dialog)
                    .show()
            }, Manifest.permission.RECORD_AUDIO
        )
    }

    /**
     * Replaces any earlier clip locally, clears the tap prompt and shows the player and delete
     * button. The new clip reaches the server only when the user saves.
     */
    fun updateVoice(soundUrl: String, soundDuration: Int) {
        isVoiceRecord = true
        this.soundUrl = soundUrl
        this.soundDuration = soundDuration
        mBinding.tvVoiceClick.text = ""
        mBinding.audioBar.visibility = View.VISIBLE
        mBinding.ivVoiceDelete.visibility = View.VISIBLE
        mBinding.audioBar.setAudioInfo(soundUrl, soundDuration)
        mBinding.tvSave.alpha = if (isTextInput || isPhotographAdd || isVoiceRecord) 1f else 0.5f
    }


    /**
     * Trims every character whose code is at or below a space, so tabs and newlines also count as
     * blank.
     */
    private fun isAllSpace(str: String): Boolean {
        return str.trim { it <= ' ' }.isEmpty()
    }
}
