/*
 * Shows a bottom sheet form for creating a room or editing its info: cover image, name,
 * description, welcome text and one play tag chosen from a grid. Tags are flattened from the child
 * tags of every group in the given ChooseRoomType and shown through SubItemAdapter, which keeps at
 * most one item checked. Picking a cover runs a permission check, then the picture picker, then an
 * upload whose URL is stored in newAvatar. Every text change, tag pick or cover change calls
 * checkSubmit to enable or disable the submit button, and creatRoom validates the fields, passes a
 * RoomCreateInfo to createRoomListener and dismisses.
 */
package com.bravatro.yuliao.avroom.dialog

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.StringUtils
import com.bravatro.xchat_android_core.file.FileModel
import com.bravatro.xchat_android_core.room.bean.ChooseRoomType
import com.bravatro.xchat_android_core.room.bean.RoomCreateInfo
import com.bravatro.xchat_android_core.room.bean.RoomInfo
import com.bravatro.xchat_android_core.room.bean.TagBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import com.bravatro.xchat_android_library.utils.PictureUtil
import com.bravatro.xchat_android_library.utils.TextWatcherLength
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.room.newhomepartyroom.headline.HeadlineVm
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.base.BaseBindingDialogFragment
import com.bravatro.yuliao.databinding.DialogChooseRoom2Binding

/**
 * The context parameter is not stored, so lookups use the fragment's own context; created only
 * chooses the title and button text in onInit.
 */
class CreateRoomDialog(context: Context, //所有标签类型
                       private val chooseRoomType: ChooseRoomType,
                       private val created: Boolean = true //是否是创建房间  反之 属于修改房间信息
) : BaseBindingDialogFragment<DialogChooseRoom2Binding>() {
    private val RC_PERM = 123

    /**
     * Grid adapter for tags that keeps the checked state on each TagBean, so the selection
     * survives rows being rebound.
     */
    class SubItemAdapter(data: List<TagBean>) : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_create_room_type, data) {
        var curTagId: String = ""

        fun selectTagId(id: String) {
            // Clears every other flag while setting the match, so at most one tag is checked; an
            // id with no match unchecks all of them.
            data.forEach { it.isChecked = (it.id == id) }
            notifyDataSetChanged()
        }

        override fun convert(helper: BaseViewHolder, item: TagBean?) {
            if (item == null) return
            val tvName = helper.getView<TextView>(R.id.tv_name)
            // Checked rows get white text on shape_btn_check, and all other rows get color_666666
            // on shape_btn_create_room.
            tvName.setTextColor(mContext.resources.getColor(if (item.isChecked) R.color.white else R.color.color_666666))
            tvName.setBackgroundResource(if (item.isChecked) R.drawable.shape_btn_check else R.drawable.shape_btn_create_room)
            tvName.text = item.name
        }
    }

    /**
     * URL of the uploaded cover; an empty value blocks both checkSubmit and creatRoom.
     */
    private var newAvatar = ""
    private var cancelUpload: (() -> Unit)? = null
    /**
     * Set only by selected, so it stays empty until a supported tag is tapped.
     */
    private var tagId = ""
    var curTag: TagBean? = null
    var imageCallback: PictureUtil.ImageCallback = object : PictureUtil.ImageCallback {
        override fun onSuccess(result: List<PictureUtil.MediaEntity>) {
            // Only the first picked item is used; an empty result or blank path shows a toast and
            // uploads nothing.
            if (result.isNotEmpty() && !TextUtils.isEmpty(result[0].allPath)) {
                // The upload is bound to HeadlineVm's destroy lifecycle and to this dialog's view;
                // a non-null URL goes to onUploadSuccess, and any other outcome goes to onUploadFail.
                val upload = FileModel.get().uploadFile(result[0].allPath).compose<String>(HeadlineVm.bindToDestroy<String>()).subscribe { s, t ->
                    if (s != null) {
                        onUploadSuccess(s)
                    } else {
                        onUploadFail()
                    }
                }
                cancelUpload = { upload.dispose() }
            } else {
                SingleToastUtil.showToast("选择图片失败,请选择其他的图片")
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): DialogChooseRoom2Binding {
        return DialogChooseRoom2Binding.inflate(inflater, container, false)
    }

    override fun onInitWidow(window: Window) {
        window.setBackgroundDrawableResource(R.color.transparent)
        val wlp = window.attributes
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        // The height is a fixed share of the screen height; for example, a 2000 px screen gives
        // (2000 × 0.77832514).toInt() = 1556 px, anchored to the bottom.
        wlp.height = (ScreenUtils.getScreenHeight() * 0.77832514f).toInt()
        wlp.gravity = Gravity.BOTTOM
        window.attributes = wlp
        // Removing the decor padding lets the sheet reach the screen edges.
        window.decorView.setPadding(0, 0, 0, 0)
    }

    override fun onInit() {
        // In edit mode the title keeps whatever the layout sets, and only the button text changes.
        if (created) {
            mBinding.tvTitle.text = "创建房间"
            mBinding.tvCreateRoom.text = "创建房间"
        } else {
            mBinding.tvCreateRoom.text = "修改信息"
        }
        mBinding.ivBack.setOnClickListener { dismiss() }
        mBinding.vClose.setOnClickListener { dismiss() }
        //标签
        val data: MutableList<TagBean> = mutableListOf()
        // Child tags of every group are joined in group order; map is used here only for its side
        // effect.
        chooseRoomType.roomPlayTags.map { bean -> data.addAll(bean.childrenTags) }
        mAdapter = SubItemAdapter(data)
        // Taps go through selected, which can reject the tag.
        mAdapter!!.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            mAdapter?.getItem(position)?.let {
                selected(it)
            }
        })

        mBinding.rvRoomType.layoutManager = (GridLayoutManager(context, 3))
        mBinding.rvRoomType.adapter = mAdapter

        //上传头像
        mBinding.ivAvatar.setOnClickListener {
            // If the host is not a BaseActivity the tap does nothing; once permission is granted,
            // the avatar picker opens with imageCallback.
            if (context is BaseActivity) {
                (context as BaseActivity).checkPermission(getString(R.string.tip_open_camera_permission),
                        getString(R.string.tip_open_read_storage_permission_fail),
                        { PictureUtil.selectAvatar(this, imageCallback) },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
            }
        }

        //名称
        mBinding.etName.addTextChangedListener(object : TextWatcherLength(mBinding.tvNameCount, -1) {
            // The superclass call updates the count label, and then checkSubmit recomputes the
            // button state.
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                checkSubmit()
            }
        })

        //描述
        mBinding.etDesc.addTextChangedListener(object : TextWatcherLength(mBinding.tvDescCount, -1) {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                checkSubmit()
            }
        })

        //欢迎词
        mBinding.etWel.addTextChangedListener(object : TextWatcherLength(mBinding.tvWelCount, -1) {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                checkSubmit()
            }
        })

        //创建房间
        mBinding.tvCreateRoom.setOnClickListener {
            creatRoom()
        }

        mBinding.ivCloseAvatar.setOnClickListener {
            //关闭图片
            newAvatar = ""
            // With newAvatar cleared and the default image restored, checkSubmit disables the
            // button.
            mBinding.ivAvatar.setImageResource(R.mipmap.ic_create_room_default_avatar)
            checkSubmit()
        }
    }

    /**
     * Checks run in the order cover, name, tag, and each shows a toast and stops at the first
     * failure. The description may stay empty, and a blank welcome text is replaced by a default
     * greeting, so this accepts input that checkSubmit would keep disabled.
     */
    private fun creatRoom() {
        val roomName = mBinding.etName.text.toString().trim()
        val roomDesc = mBinding.etDesc.text.toString().trim()
        val welcomeInfo = mBinding.etWel.text.toString().trim()
        if (newAvatar.isEmpty()) {
            SingleToastUtil.showToast("请上传房间封面")
            return
        }
        if (roomName.isEmpty()) {
            SingleToastUtil.showToast("房间名称不能为空")
            return
        }
        val curRoomDesc = if (roomDesc.isEmpty()) "" else roomDesc
        val curWel = if (welcomeInfo.isEmpty()) "欢迎来到我的房间～" else welcomeInfo
        if (tagId.isEmpty()) {
            SingleToastUtil.showToast("请选择房间标签")
            return
        }
        // If no listener is set the info is dropped, but the dialog still closes.
        createRoomListener?.createRoomListener(RoomCreateInfo(roomName, curRoomDesc, tagId, newAvatar, curWel))
        // The state-loss variant does not throw if the host's state has already been saved.
        dismissAllowingStateLoss()
    }

    //标签
    var mAdapter: SubItemAdapter? = null

    /**
     * The button is enabled only when all five values are non-empty after trimming; for example, a
     * name made only of spaces keeps it disabled.
     */
    fun checkSubmit() {
        val roomName = mBinding.etName.text.toString().trim()
        val roomDesc = mBinding.etDesc.text.toString().trim()
        val welcomeInfo = mBinding.etWel.text.toString().trim()
        val able = StringUtils.isNotEmpty(roomName) &&
                StringUtils.isNotEmpty(roomDesc)
                && StringUtils.isNotEmpty(welcomeInfo) && StringUtils.isNotEmpty(newAvatar) && StringUtils.isNotEmpty(tagId)
        mBinding.tvCreateRoom.isEnabled = able
    }

    interface CreateRoomListener {
        fun createRoomListener(info: RoomCreateInfo)
    }

    fun onUploadSuccess(url: String) {
        newAvatar = url
        // An empty URL still overwrites newAvatar, but leaves the image, the remove button and the
        // button state unchanged.
        if (!TextUtils.isEmpty(newAvatar)) {
            ImageLoadUtils.loadImage(context, newAvatar, mBinding.ivAvatar)
            mBinding.ivCloseAvatar.visibility = View.VISIBLE
            checkSubmit()
        }
    }

    private fun selected(tagBean: TagBean) {
        // Taps that come too close together are ignored.
        if (PreventDoubleClickUtil.isFastClick()) {
            return
        }
        // A tag whose switchRoomType is not a known room type shows a notice dialog and leaves the
        // current selection unchanged.
        if (!RoomInfo.existRoomType(tagBean.switchRoomType)) {
            RoomTypeNotSupportedDialog.showDialog(requireContext().applicationContext)
            return
        }

        curTag = tagBean
        tagId = tagBean.id
        mAdapter?.selectTagId(tagBean.id)
        checkSubmit()
    }

    var createRoomListener: CreateRoomListener? = null

    override fun onDestroyView() {
        cancelUpload?.invoke()
        cancelUpload = null
        super.onDestroyView()
        // Cleared together with the view, so the dialog stops referencing the caller after its
        // view is gone.
        createRoomListener = null
    }

    fun onUploadFail() {
        SingleToastUtil.showToast("上传失败")
        // This hides the remove button, while newAvatar keeps whatever value it had before.
        mBinding.ivCloseAvatar.visibility = View.GONE
        checkSubmit()
    }

    override fun dismiss() {
        super.dismiss()
    }
}
