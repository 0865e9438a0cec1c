/*
 * Shows a room's details in a dialog: avatar, title, ID, tag image, introduction and an optional
 * guild card. newInstance packs the room info and room number into the fragment arguments.
 * onAttach unpacks them into fields, and onFindViews then fills the bound views from those fields.
 * onClick uses the same fields to copy the number or to open a guild web page.
 */
package com.bravatro.yuliao.avroom.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.RoomDetailInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.viewmodel.RoomManagerVm
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.databinding.FragmentNewRoomDetailDialogBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.mellador.siyu.circle.utils.UrlUtils

@ActLayoutRes(R.layout.fragment_new_room_detail_dialog)
class NewRoomDetailDialogFragment : BaseVmFragment<FragmentNewRoomDetailDialogBinding, RoomManagerVm>(), View.OnClickListener {

    private var roomDetailInfo: RoomDetailInfo? = null
    private var roomErbanNo: String = ""

    companion object {
        private const val ROOM_INFO = "ROOM_INFO"
        private const val ROOM_ER_BAN_NO = "ROOM_ER_BAN_NO"
        /**
         * Both values travel in the arguments Bundle, so a fragment recreated by the system gets
         * them back in onAttach.
         */
        fun newInstance(roomDetailInfo: RoomDetailInfo, roomErbanNo: String): NewRoomDetailDialogFragment {
            val args = Bundle()
            args.putSerializable(ROOM_INFO, roomDetailInfo)
            args.putString(ROOM_ER_BAN_NO, roomErbanNo)
            val fragment = NewRoomDetailDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun creatModel(): RoomManagerVm = RoomManagerVm()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without arguments the fields keep their defaults: null info, so onFindViews fills
        // nothing, and an empty number, so the copy action copies an empty string.
        arguments ?: return
        roomDetailInfo = arguments?.getSerializable(ROOM_INFO) as RoomDetailInfo?
        roomErbanNo = arguments?.getString(ROOM_ER_BAN_NO) ?: ""
    }

    override fun onFindViews() {
        super.onFindViews()
        // Copying the nullable field into a local val lets Kotlin smart-cast it; with null info
        // every view keeps its layout default.
        val roomDetailInfo = roomDetailInfo ?: return

        ImageLoadUtils.loadRectImage(context, roomDetailInfo.avatar, mBinding.ivAvatar, 0, SizeUtils.dp2px(16f))
        mBinding.tvRoomTitle.text = roomDetailInfo.title
        // For example, the number "12345" is shown as "ID:12345".
        mBinding.tvRoomId.text = "ID:${roomErbanNo}"
        ImageLoadUtils.loadImage(mBinding.ivRoomType, roomDetailInfo.tagPict)
        // A null or empty introduction is replaced by a fixed placeholder text.
        mBinding.tvRoomNotice.text = if (roomDetailInfo.introduction.isNullOrEmpty()) "这个房主很懒哟…" else roomDetailInfo.introduction
        // The guild card is shown only when the guild exists and has a non-empty icon; a guild
        // without an icon hides the whole card, even if it has a name.
        if (roomDetailInfo.guild != null && !TextUtils.isEmpty(roomDetailInfo.guild.icon)) {
            ImageLoadUtils.loadImage(mBinding.ivGuildAvatar, roomDetailInfo.guild.icon)
            mBinding.tvGuildName.text = roomDetailInfo.guild.name
            mBinding.tvGuildId.text = "ID: ${roomDetailInfo.guild.guildBizId}"
            mBinding.clGuild.visibility = View.VISIBLE
            // The level badge needs both levelInfo and a non-empty url; otherwise it is hidden
            // while the rest of the card stays visible.
            if (roomDetailInfo.guild.levelInfo != null && !roomDetailInfo.guild.levelInfo.url.isNullOrEmpty()) {
                ImageLoadUtils.loadImage(mBinding.ivGuildLv, roomDetailInfo.guild.levelInfo.url)
                mBinding.ivGuildLv.visibility = View.VISIBLE
            } else {
                mBinding.ivGuildLv.visibility = View.GONE
            }
        } else {
            mBinding.clGuild.visibility = View.GONE
        }
    }

    override fun onClick(view: View) {
        // Any exception thrown by either action is caught and ignored, so a failed action shows
        // nothing.
        try {
        when (view.id) {
            R.id.tv_room_id -> {
                SingleToastUtil.showToast("已复制到剪贴板")
                ClipboardUtils.copyText(roomErbanNo)
            }
            R.id.cl_guild -> {
                if (roomDetailInfo == null || roomDetailInfo!!.guild == null) return
                // Guild owners, as decided by AvRoomDataManager, get the guildMe redirect;
                // everyone else gets guildCard.
                var url = UriProvider.H5_URL + if (AvRoomDataManager.get().isGuildOwner(roomDetailInfo)) {
                    "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildMe"
                } else {
                    "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildCard"
                }
                // The room's uid and the guild id are added to the page URL as query parameters.
                url = UrlUtils.addParam(url, "uid", roomDetailInfo!!.uid)
                if (roomDetailInfo!!.guild != null){
                    url = UrlUtils.addParam(url, "guildId", roomDetailInfo!!.guild.id)
                }
                CommonWebViewActivity.start(context, url)
            }
        }}catch (e:Exception){

        }
    }

}
