/*
 * Shows a full-screen activity, styled as a dialog, that announces a gift red packet sent by
 * another user. start passes a GiftRedPacketInfo as a serializable extra. init checks it, logs a
 * view event, fills the avatar, name and gift count, and sizes the animation view. When the
 * animation completes, the content root fades in. The enter-room button hands the sender's room to
 * EnterRoomUtil, the close button finishes the activity, and every destroy logs a close event
 * before calling NobleKnockModel.nextAgreeActivity().
 */
package com.mellador.bibi.redpachet.dialog

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.tordarel.utils.ScreenUtils
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo
import com.bravatro.xchat_android_core.room.nobleknock.NobleKnockModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.AllGiftRedPacketDialogBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import com.mellador.bibi.redpachet.viewmodel.GiftRedPacketVm

@ActLayoutRes(R.layout.all_gift_red_packet_dialog)
class AllGiftRedPacketDialog : BaseVmActivity<AllGiftRedPacketDialogBinding, GiftRedPacketVm>() {

    companion object {
        val TYPE_DATA = "type_data"

        fun start(context: Context, info: GiftRedPacketInfo) {
            val intent = Intent(context, AllGiftRedPacketDialog::class.java)
            // With FLAG_ACTIVITY_CLEAR_TOP, if this activity already exists in the task, the
            // activities above it are finished and the intent goes to that instance rather than
            // stacking a second copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra(TYPE_DATA, info)
            context.startActivity(intent)
        }
    }

    /**
     * The handler is created on first use, in onVideoComplete, and is bound to the main looper.
     */
    private val mHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    private var mData: GiftRedPacketInfo? = null


    override fun creatModel(): GiftRedPacketVm {
        return VmProviders.of(this).get(
            GiftRedPacketVm::class.java
        )
    }

    override fun init() {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val serializableExtra = intent.getSerializableExtra(TYPE_DATA)
        // The type check also rejects a missing extra, which is null. The activity finishes before
        // mData, the listeners or the animation callback are set up.
        if (serializableExtra !is GiftRedPacketInfo) {
            finish()
            return
        }
        UploadPointUtils.uploadView(
            "gift_red_envelope",
            "g_r_envelop_model_out",
            ""
        )
        mData = serializableExtra
        ImageLoadUtils.loadCircleImage(
            this,
            mData?.sendAvatar,
            mBinding?.ivAvatar,
            R.drawable.default_avatar
        )
        mBinding?.tvName?.text = mData?.sendNick
        mBinding?.tvNum?.text = "发了${mData?.giftTotalNum}个礼物红包"
        mBinding?.ivInRoom?.setOnClickListener(this)
        mBinding?.ivClose?.setOnClickListener(this)
        // The animation view's height comes from ScreenUtils.proportionHeight, using the screen
        // width and the 375/812 dp pair, so its size follows the device width rather than the
        // layout value.
        val height1 = ScreenUtils.proportionHeight(
            ScreenUtils.getScreenWidth(this),
            ScreenUtils.dp2px(375f),
            ScreenUtils.dp2px(812f)
        )
        val layoutParams = mBinding?.avGiftRedpacket?.layoutParams
        layoutParams?.height = height1
        mBinding?.avGiftRedpacket?.layoutParams = layoutParams

        mBinding?.avGiftRedpacket?.setAnimListener(object : IAnimListener {
            override fun onVideoStart() {
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            }

            override fun onVideoComplete() {
                // Fade in the content once the animation has finished
                mHandler.post {
                    // The root is made visible before the animation starts, and alpha(1f) then
                    // animates from the view's current alpha over 800 ms.
                    mBinding?.clRoot?.visibility = View.VISIBLE
                    mBinding?.clRoot?.animate()
                        ?.setDuration(800)?.alpha(1f)?.start()
                }
            }

            override fun onVideoDestroy() {

            }

            // A failure is ignored, so clRoot is revealed only through onVideoComplete.
            override fun onFailed(errorType: Int, errorMsg: String?) {

            }
        })
    }

    private var mIsEnterRoom = false

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_in_room -> {
                UploadPointUtils.uploadClick(
                    "gift_red_envelope",
                    "g_r_envelop_model_out",
                    "enter_room"
                )
                mIsEnterRoom = true
                // A null roomUid becomes 0, and a null sendNick or sendUid becomes the text "null"
                // through toString(). The activity is not finished here.
                EnterRoomUtil.get().giftRedpackedEnterRoom(
                    context,
                    mData?.roomUid ?: 0,
                    null,
                    mData?.sendNick.toString(),
                    mData?.sendUid.toString(),
                    true
                )
            }
            R.id.iv_close ->
                finish()
        }
    }

    /**
     * The close event is logged on every destruction, including after entering a room or after
     * init finished early. nextAgreeActivity runs after super.onDestroy().
     */
    override fun onDestroy() {
        UploadPointUtils.uploadClick(
            "gift_red_envelope",
            "g_r_envelop_model_out",
            "close"
        )
        super.onDestroy()
        NobleKnockModel.nextAgreeActivity()
    }

    /**
     * Dismissing the base dialog also finishes the activity, which leads to onDestroy above.
     */
    override fun onDismissDialog() {
        super.onDismissDialog()
        finish()
    }
}
