/*
 * Shows a bottom sheet that previews one owned decoration item (headwear, name plate, chat bubble,
 * car, background wall or IP image) with its name, expiry text, optional limit text and a
 * wear/cancel button. Callers pass a preview view, the item and a callback through one of the set
 * methods. If the sheet's layout is not bound yet, that method only records its arguments and a
 * type code, and onCreate replays the matching set method once binding exists. Button taps go to
 * the callback together with the dialog, so the caller can later call setUsed to flip the button
 * and the selected marker.
 */
package com.bravatro.yuliao.decoration.dialog

import android.content.Context
import android.view.View

import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo
import com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo
import com.bravatro.xchat_android_core.user.bean.IUserNamePlate
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.NamePlateUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.bindadapter.ViewAdapter
import com.bravatro.yuliao.databinding.DialogDecorationPreviewBinding
import com.bravatro.yuliao.databinding.LayoutBackgroundWallPreviewBinding
import com.bravatro.yuliao.databinding.LayoutBubblePreviewBinding
import com.bravatro.yuliao.databinding.LayoutCarPreviewBinding
import com.bravatro.yuliao.databinding.LayoutHeadWearPreviewBinding
import com.bravatro.yuliao.databinding.LayoutIpImagePreviewBinding
import com.bravatro.yuliao.databinding.LayoutNamePlatePreviewBinding
import com.bravatro.yuliao.decoration.view.NewMyDecorationActivity

/**
 * Only the last set method called before onCreate is replayed, because every set method overwrites
 * the single type code.
 */
class DecorationPreviewDialog(context: Context) : BottomPopupView(context) {

    /**
     * Stays null until onCreate; every set method checks it to choose between drawing now and
     * storing its arguments for later.
     */
    private var mBinding: DialogDecorationPreviewBinding? = null
    /**
     * Type code written by the set methods: 0 headwear, 1 name plate, 2 bubble, 3 car, 4
     * background wall, 5 IP image. The value -1 means no set method was called, so onCreate draws
     * nothing.
     */
    private var type = -1
    /**
     * Preview view kept by a deferred set call; it is added to the content frame in onCreate.
     */
    private var view: View? = null
    private var headWearInfo: HeadWearInfo? = null
    private var avatar: String? = null
    private var headWearUsedOrCancelCallback: HeadWearUsedOrCancelCallback? = null
    private var plateInfo: MyPlateInfo? = null
    private var namePlateUsedOrCancelCallback: NamePlateUsedOrCancelCallback? = null
    private var bubbleInfo: BubbleInfo? = null
    private var bubbleUsedOrCancelCallback: BubbleUsedOrCancelCallback? = null
    private var carInfo: CarInfo? = null
    private var carUsedOrCancelCallback: CarUsedOrCancelCallback? = null
    private var backgroundWallInfo: BgWallInfo? = null
    private var backgroundWallUsedOrCancelCallback: BackgroundWallUsedOrCancelCallback? = null
    private var ipImageUsedOrCancelCallback: IpImageUsedOrCancelCallback? = null

    private var ipImageInfo: IpImageInfo? = null

    // Applies the preview content that was set before the layout was bound
    override fun onCreate() {
        // The layout from getImplLayoutId is the first child of the popup container, so it is
        // bound here rather than inflated again.
        mBinding = DialogDecorationPreviewBinding.bind(bottomPopupContainer.getChildAt(0))

        // Each branch calls the same set method again, and because mBinding is now set, the method
        // draws instead of storing. The fields read for the chosen type must have been filled by
        // that earlier deferred call.
        when (type) {
            0 -> {
                setHeadWearInfo(
                    view!!,
                    headWearInfo!!,
                    avatar!!,
                    headWearUsedOrCancelCallback!!
                )
            }
            1 -> {
                setNamePlate(
                    view!!,
                    plateInfo!!,
                    namePlateUsedOrCancelCallback!!
                )
            }
            2 -> {
                setBubble(view!!, bubbleInfo!!, bubbleUsedOrCancelCallback!!)
            }
            3 -> {
                setCar(view!!, carInfo!!, carUsedOrCancelCallback!!)
            }
            4 -> {
                setBackgroundWall(
                    view!!,
                    backgroundWallInfo!!,
                    backgroundWallUsedOrCancelCallback!!
                )
            }
            5 -> {
                setIpImageInfo(
                    view!!,
                    ipImageInfo!!,
                    ipImageUsedOrCancelCallback!!
                )
            }
        }


    }

    /**
     * Draws an IP image preview: the image goes into the caller's view, while name, expiry, limit
     * text and button live in the shared sheet layout.
     */
    fun setIpImageInfo(
        view: View,
        info: IpImageInfo,
        callback: IpImageUsedOrCancelCallback
    ) {
        type = 5
        if (mBinding != null) {
            // The caller's view is inserted into the content frame and then bound, so it must have
            // the layout that the preview binding expects.
            mBinding!!.flLayout.addView(view)
            val binding = LayoutIpImagePreviewBinding.bind(view)
            ViewAdapter.loadIpImageUrl(binding.ivIpImageSvg, info)
            mBinding!!.tvName.text = info.virtualImgName
            // Expiry is formatted by the activity's shared helper, so every decoration type shows
            // its expiry in the same form.
            mBinding!!.tvTime.text = NewMyDecorationActivity.timeToString(expireTime = info.expireTime)
            mBinding!!.tvContent.text = info.limitDesc
            // The limit row is hidden when the text is null or empty, so the empty row takes no
            // space.
            mBinding!!.tvContent.visibility =
                if (!info.limitDesc.isNullOrEmpty()) View.VISIBLE else View.GONE
            // The button text and the selected marker both follow isUsed, the same rule setUsed
            // applies later.
            mBinding!!.tvUsed.text = if (info.isUsed) "取消穿戴" else "穿戴"
            mBinding!!.tvSelect.visibility = if (info.isUsed) View.VISIBLE else View.GONE
            // The dialog passes itself so the callback can update or dismiss it; the dialog
            // changes nothing on its own when tapped.
            mBinding!!.tvUsed.setOnClickListener {
                callback.onCallback(info, this)
            }

        } else {
            // Deferred path: onCreate reads these fields back when the type is 5.
            this.view = view
            this.ipImageInfo = info
            ipImageUsedOrCancelCallback = callback
        }
    }

    /**
     * The headwear preview also draws the user's avatar as a circle under the headwear image, so
     * the avatar string is needed and is stored when deferred.
     */
    fun setHeadWearInfo(
        view: View,
        info: HeadWearInfo,
        avatar: String,
        callback: HeadWearUsedOrCancelCallback
    ) {
        type = 0
        if (mBinding != null) {
            mBinding!!.flLayout.addView(view)


            val binding = LayoutHeadWearPreviewBinding.bind(view)
            ImageLoadUtils.loadCircleAvatar(avatar, binding.ivHead)
            ViewAdapter.loadHeadWearUrl(binding.ivHeadWearSvg, info)

            mBinding!!.tvName.text = info.headwearName
            mBinding!!.tvTime.text = NewMyDecorationActivity.timeToString(expireTime = info.expireTime)
            mBinding!!.tvContent.text = info.limitDesc
            mBinding!!.tvContent.visibility =
                if (!info.limitDesc.isNullOrEmpty()) View.VISIBLE else View.GONE
            mBinding!!.tvUsed.text = if (info.isUsed) "取消穿戴" else "穿戴"
            mBinding!!.tvSelect.visibility = if (info.isUsed) View.VISIBLE else View.GONE
            mBinding!!.tvUsed.setOnClickListener {
                callback.onCallback(info, this)
            }

        } else {
            this.view = view
            this.headWearInfo = info
            this.avatar = avatar
            headWearUsedOrCancelCallback = callback
        }
    }

    /**
     * The name plate preview has two modes chosen by textDesc: with no text the button offers to
     * make a plate, otherwise it works like the other types' wear toggle.
     */
    fun setNamePlate(
        view: View,
        info: MyPlateInfo,
        callback: NamePlateUsedOrCancelCallback
    ) {
        type = 1
        if (mBinding != null) {
            mBinding!!.flLayout.addView(view)

            val binding = LayoutNamePlatePreviewBinding.bind(view)
            // Example: a textDesc of null or "" hides the content row, and the tap goes to
            // onManufactureNamePlate instead of onCallback.
            if (info.textDesc.isNullOrEmpty()) {
                mBinding!!.tvContent.visibility = View.GONE
                mBinding!!.tvUsed.text = "制作铭牌"
                mBinding!!.tvUsed.setOnClickListener {
                    // The make-plate callback runs only after the dismiss finishes, and it gets no
                    // dialog because the sheet is already gone.
                    dismissWith {
                        callback.onManufactureNamePlate(info)
                    }
                }
            } else {
                mBinding!!.tvContent.visibility = View.VISIBLE
                mBinding!!.tvContent.text = info.textDesc
                mBinding!!.tvUsed.text = if (info.isUsed) "取消穿戴" else "穿戴"
                mBinding!!.tvUsed.setOnClickListener {
                    callback.onCallback(info, this)
                }
            }
            // The cast throws ClassCastException if the plate info does not implement
            // IUserNamePlate.
            NamePlateUtil.loadNamePlate(
                binding.ivNamePlate,
                info as IUserNamePlate
            )
            mBinding!!.tvTime.text = NewMyDecorationActivity.timeToString(expireTime = info.expireTime)
            mBinding!!.tvName.text = info.namePlateName
            // Expiry, name and the selected marker are set after the branch, so both modes show
            // them.
            mBinding!!.tvSelect.visibility = if (info.isUsed) View.VISIBLE else View.GONE
        } else {
            this.view = view
            plateInfo = info
            namePlateUsedOrCancelCallback = callback
        }
    }

    /**
     * The bubble preview shows only the bubble image; the limit row is always hidden for this
     * type.
     */
    fun setBubble(
        view: View,
        info: BubbleInfo,
        callback: BubbleUsedOrCancelCallback
    ) {
        type = 2
        if (mBinding != null) {
            mBinding!!.flLayout.addView(view)
            val binding = LayoutBubblePreviewBinding.bind(view)
            ViewAdapter.setNomalUrl(binding.ivImage, info.pic, false, null)
            mBinding!!.tvTime.text = NewMyDecorationActivity.timeToString(expireTime = info.expireTime)
            mBinding!!.tvName.text = info.name
            mBinding!!.tvContent.visibility = View.GONE
            mBinding!!.tvSelect.visibility = if (info.isUsed) View.VISIBLE else View.GONE
            mBinding!!.tvUsed.text = if (info.isUsed) "取消穿戴" else "穿戴"
            mBinding!!.tvUsed.setOnClickListener {
                callback.onCallback(
                    info,
                    this
                )
            }
        } else {
            this.view = view
            this.bubbleInfo = info
            this.bubbleUsedOrCancelCallback = callback
        }
    }

    /**
     * The car preview wires a try-drive button inside the caller's view to onTryDrive, in addition
     * to the shared wear toggle.
     */
    fun setCar(view: View, info: CarInfo, callback: CarUsedOrCancelCallback) {
        type = 3
        if (mBinding != null) {
            mBinding!!.flLayout.addView(view)
            val binding = LayoutCarPreviewBinding.bind(view)
            binding.tvTryDrive.setOnClickListener {
                callback.onTryDrive(
                    info,
                    this
                )
            }
            ImageLoadUtils.loadImage(binding.ivImage, info.pic)
            mBinding!!.tvTime.text = NewMyDecorationActivity.timeToString(expireTime = info.expireTime)
            mBinding!!.tvName.text = info.name
            mBinding!!.tvContent.visibility = View.GONE
            // Car info reports its state through isUsing rather than isUsed, and both the marker
            // and the label follow it.
            mBinding!!.tvSelect.visibility = if (info.isUsing) View.VISIBLE else View.GONE
            mBinding!!.tvUsed.text = if (info.isUsing) "取消穿戴" else "穿戴"
            mBinding!!.tvUsed.setOnClickListener {
                callback.onCallback(info, this)
            }
        } else {
            this.view = view
            this.carInfo = info
            this.carUsedOrCancelCallback = callback
        }
    }

    /**
     * The background wall preview wires a preview button inside the caller's view to onPreview, in
     * addition to the shared wear toggle.
     */
    fun setBackgroundWall(
        view: View,
        info: BgWallInfo,
        callback: BackgroundWallUsedOrCancelCallback
    ) {
        type = 4
        if (mBinding != null) {
            mBinding!!.flLayout.addView(view)
            val binding = LayoutBackgroundWallPreviewBinding.bind(view)
            binding.tvPreview.setOnClickListener {
                callback.onPreview(
                    info,
                    this
                )
            }
            ImageLoadUtils.loadImage(binding.ivImage, info.pic)
            mBinding!!.tvTime.text = NewMyDecorationActivity.timeToString(expireTime = info.expireTime)
            mBinding!!.tvName.text = info.decorationName
            mBinding!!.tvContent.visibility = View.GONE
            mBinding!!.tvSelect.visibility = if (info.isUsed) View.VISIBLE else View.GONE
            mBinding!!.tvUsed.text = if (info.isUsed) "取消穿戴" else "穿戴"
            mBinding!!.tvUsed.setOnClickListener {
                callback.onCallback(
                    info,
                    this
                )
            }
        } else {
            this.view = view
            this.backgroundWallInfo = info
            this.backgroundWallUsedOrCancelCallback = callback
        }
    }

    /**
     * Lets a callback show the new wear state after its own work. Before onCreate mBinding is
     * null, so the call changes nothing, and it never updates the stored item.
     */
    fun setUsed(isUsed:Boolean){
        mBinding?.tvUsed.apply {
            this?.text = if(isUsed) "取消穿戴" else "穿戴"
        }


        mBinding?.tvSelect.apply {
            this?.visibility = if(isUsed) View.VISIBLE else View.GONE
        }
    }

    /**
     * XPopup inflates this layout into the bottom container, and onCreate then binds it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_decoration_preview
    }


    interface HeadWearUsedOrCancelCallback {
        fun onCallback(info: HeadWearInfo, dialog: DecorationPreviewDialog)
    }

    /**
     * Besides the wear toggle, this callback handles the make-plate path, which is called only
     * after the sheet has been dismissed.
     */
    interface NamePlateUsedOrCancelCallback {
        fun onCallback(info: MyPlateInfo, dialog: DecorationPreviewDialog)
        fun onManufactureNamePlate(info: MyPlateInfo)
    }

    interface BubbleUsedOrCancelCallback {
        fun onCallback(info: BubbleInfo, dialog: DecorationPreviewDialog)
    }

    /**
     * onTryDrive fires from the car preview's own button, separately from the wear toggle.
     */
    interface CarUsedOrCancelCallback {
        fun onCallback(info: CarInfo, dialog: DecorationPreviewDialog)

        fun onTryDrive(info: CarInfo, dialog: DecorationPreviewDialog)
    }

    /**
     * onPreview fires from the background wall preview's own button, separately from the wear
     * toggle.
     */
    interface BackgroundWallUsedOrCancelCallback {
        fun onCallback(info: BgWallInfo, dialog: DecorationPreviewDialog)

        fun onPreview(info: BgWallInfo, dialog: DecorationPreviewDialog)
    }

    interface IpImageUsedOrCancelCallback {
        fun onCallback(info: IpImageInfo, dialog: DecorationPreviewDialog)
    }
}
