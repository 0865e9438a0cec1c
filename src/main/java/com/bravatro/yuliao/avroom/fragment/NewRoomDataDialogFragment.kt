/*
 * Shows a room's data page inside a room detail dialog: owner name, favourite count, today's flow
 * and, for permitted rooms, a gift wall, all read from the RoomDetailInfo passed through
 * newInstance. onAttach restores that info from the arguments before onFindViews fills the views,
 * so the fragment must be built through newInstance. onFindViews also loads the room manager list
 * asynchronously and shows it as selectable labels. Clicks open the manager list, visitor list or
 * a flow web page.
 */
package com.bravatro.yuliao.avroom.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.room.bean.RoomDetailInfo
import com.bravatro.xchat_android_core.room.bean.RoomManagerGiftInfo
import com.bravatro.xchat_android_core.room.model.RoomBaseModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.activity.RoomUserListActivity
import com.bravatro.yuliao.avroom.activity.RoomVisitorListActivity
import com.bravatro.yuliao.avroom.dialog.NewRoomDetailDialog
import com.bravatro.yuliao.avroom.viewmodel.RoomManagerVm
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.databinding.FragmentNewRoomDataDialogBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity

@ActLayoutRes(R.layout.fragment_new_room_data_dialog)
class NewRoomDataDialogFragment : BaseVmFragment<FragmentNewRoomDataDialogBinding, RoomManagerVm>(),
    View.OnClickListener {

    companion object {
        /**
         * Packs the room info as a Serializable under ROOM_INFO; onAttach reads it back under the
         * same key.
         */
        fun newInstance(roomDetailInfo: RoomDetailInfo): NewRoomDataDialogFragment {
            val args = Bundle()
            args.putSerializable(ROOM_INFO, roomDetailInfo)
            val fragment = NewRoomDataDialogFragment()
            fragment.arguments = args
            return fragment
        }

        private const val ROOM_INFO = "ROOM_INFO"
    }

    /**
     * Set from outside; only the manager entry dismisses it, and nothing happens when it is null.
     */
    var dialog: NewRoomDetailDialog? = null
    private var roomDetailInfo: RoomDetailInfo? = null

    override fun creatModel(): RoomManagerVm {
        return RoomManagerVm()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments == null) {
            return
        }
        // Runs before onFindViews; without arguments roomDetailInfo stays null and the header
        // keeps its layout values.
        roomDetailInfo = arguments?.getSerializable(ROOM_INFO) as RoomDetailInfo?

    }

    override fun onFindViews() {
        super.onFindViews()
        roomDetailInfo?.let {
            mBinding.tvRoomOwnerName.text=it.nick
            mBinding.tvRoomCollectCount.text=it.getFavoriteCount().toString()
            mBinding.tvRoomTodayRunningWater.text=JavaUtil.RoomSerial(it.getTodayRoomSerial())
            // Only a value of exactly 1 shows the gift section; any other value hides both its
            // title and its list.
            if (it.getIsPermitRoom()==1){
                mBinding.tv3.isVisible=true
                mBinding.recyclerViewGift.isVisible=true
                initAdapter(it.getGiftWalls())
            }else{
                mBinding.tv3.isVisible=false
                mBinding.recyclerViewGift.isVisible=false
            }
        }
        // The subscription is bound to the destroy lifecycle so a late result is not delivered
        // after the fragment is gone; list and throwable arrive together and only list is checked.
        RoomBaseModel().roomManagerList
            .compose(bindToDestroy())
            .subscribe { list, throwable ->
                if (ListUtils.isListNonEmpty(list)) {
                    val normalDrawable = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(4f).toFloat())
                        .setSolidColor(Color.parseColor("#7A16EC"))
                        .build()
                    val selectDrawable = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(4f).toFloat())
                        .setSolidColor(Color.parseColor("#22478B"))
                        .build()
                    mBinding.labelsAdministrator.setLabels(list) { _, _, data ->
                        data.nick
                    }
                    mBinding.labelsAdministrator.setOnLabelSelectChangeListener { label, _, isSelect, _ ->
                        label?.background = if (isSelect) normalDrawable else selectDrawable
                    }
                    // Selection is deferred until the label views exist. For roles [80, 0, 80],
                    // indices 0 and 2 are selected; with no role equal to 80, setSelects is never
                    // called and all labels keep their initial state.
                    mBinding.labelsAdministrator.post {
                        //显示Label 的时候初始化一次选中
                        val selectIndexList: MutableList<Int> = ArrayList()
                        for (i in list.indices) {
                            if (list[i].role == 80) {
                                selectIndexList.add(i)
                            }
                        }
                        if (selectIndexList.size > 0) {
                            mBinding.labelsAdministrator.setSelects(selectIndexList)
                        }
                    }
                    mBinding.labelsAdministrator.isVisible=true
                    mBinding.tvNotManager.isVisible=false

                } else {
                    mBinding.labelsAdministrator.isVisible=false
                    mBinding.tvNotManager.isVisible=true

                }
            }
    }

    private fun initAdapter(giftWalls: List<RoomManagerGiftInfo>) {
        // An empty gift wall shows the empty text instead of a blank grid; the caller has already
        // made the list visible, so it is hidden again here.
        if(giftWalls.size==0){
            mBinding.recyclerViewGift.isVisible=false
            mBinding.tvGiftEmpty.isVisible=true
        }else{
            mBinding.recyclerViewGift.isVisible=true
            mBinding.tvGiftEmpty.isVisible=false
            mBinding.recyclerViewGift.adapter=object :BaseQuickAdapter<RoomManagerGiftInfo,BaseViewHolder>(R.layout.item_room_details_gift_list,giftWalls){
                override fun convert(helper: BaseViewHolder, item: RoomManagerGiftInfo) {
                    ImageLoadUtils.loadRectImage(mBinding.recyclerViewGift.context,item.getPicUrl(),helper.getView(R.id.gift_img),SizeUtils.dp2px(8f))
                    helper.setText(R.id.gift_name,item.getGiftName())
                    // The count is prefixed with "x", so a count of 3 reads "x3".
                    helper.setText(R.id.gift_num,"x"+item.getReciveCount())
                }

            }
            // Four columns, so six gifts fill two rows.
            mBinding.recyclerViewGift.layoutManager=GridLayoutManager(requireContext(),4)
            mBinding.recyclerViewGift.setHasFixedSize(true)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The manager list is opened with argument 1 and the surrounding dialog is closed; the
            // visitor entry below leaves the dialog open.
            R.id.clManager->{
                RoomUserListActivity.start(requireContext(),1)
                dialog?.dismiss()
            }
            R.id.viewRoomVisitor->{//访问记录列表
                RoomVisitorListActivity.start(requireContext())

            }
            R.id.tvRoomTodayRunningWater->{//流水
                // Builds the flow page address from the room's uid, e.g. uid 123 gives the base
                // address plus "?roomUid=123"; nothing opens while roomDetailInfo is null.
                roomDetailInfo?.let { CommonWebViewActivity.start(requireContext(),UriProvider.getRoomSerial()+"?roomUid="+it.getUid()) }

            }


        }
    }
}
