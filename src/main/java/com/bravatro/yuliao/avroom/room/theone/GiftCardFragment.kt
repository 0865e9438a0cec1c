/*
 * Fragment showing a gift packet: an optional exclusive prize card, a list of other gifts and a
 * button that reports a click and closes. newInstance stores the LoveGiftPacketInfo in the
 * arguments, onInitArguments reads it back into giftInfo, and onFindViews builds the views from
 * it. giftInfo must therefore be set before onFindViews runs. Whether the exclusive gift exists
 * sets noCard, which switches the other-gift layout from a horizontal row to a larger three-column
 * grid.
 */
package com.bravatro.yuliao.avroom.room.theone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.bean.LoveGiftPacketInfo
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseFragment
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.databinding.ItemGiftCardGiftBinding
import com.bravatro.yuliao.databinding.LayoutTheOneGiftCardBinding
import com.bravatro.yuliao.utils.UploadPointUtils

class GiftCardFragment : BaseFragment() {

    private lateinit var giftInfo: LoveGiftPacketInfo
    private lateinit var binding: LayoutTheOneGiftCardBinding

    companion object {
        fun newInstance(loveGift: LoveGiftPacketInfo): GiftCardFragment {
            val bundle = Bundle()
            val fragment = GiftCardFragment()
            // The key must match the one read back in onInitArguments.
            bundle.putSerializable("LoveGiftPacketInfo", loveGift)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onInitArguments(bundle: Bundle) {
        super.onInitArguments(bundle)
        val any = arguments?.getSerializable("LoveGiftPacketInfo")
        // Anything that is not a LoveGiftPacketInfo, including a missing argument, dismisses
        // instead of assigning giftInfo.
        if (any is LoveGiftPacketInfo) {
            giftInfo = any
        } else {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutTheOneGiftCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getRootLayoutId(): Int {
        return R.layout.layout_the_one_gift_card
    }


    override fun onFindViews() {
        super.onFindViews()
        binding.tvIknow.setOnClickListener {
            // Records the click under fixed tracking labels before closing.
            UploadPointUtils.uploadClick("g_room", "blind_one_to_more", "receive_award")
            dismiss()
        }

        // Set when there is no exclusive gift; read later by the adapter and by the layout choice.
        var noCard = false

        if (giftInfo.exclusiveGift != null) {
            binding.ivCard.load(giftInfo.exclusiveGift.prizeImgUrl)
            binding.tvCardName.text = giftInfo.exclusiveGift.prizeName
            binding.tvCardDesc.text = giftInfo.appointRoomDesc
        } else {
            binding.ivCard.visibility = View.GONE
            binding.tvCardName.visibility=View.GONE
            binding.tvCardDesc.visibility=View.GONE
            // The other-gift box is hidden here too, so with no exclusive gift only the list
            // itself stays visible.
            binding.boxOtherGift.visibility = View.GONE
            noCard = true
        }

        // An empty or absent other-gift list hides both the box and the list, and skips adapter
        // setup.
        if (ListUtils.isListEmpty(giftInfo.otherGiftList)) {
            binding.boxOtherGift.visibility = View.GONE
            binding.rvGift.visibility = View.GONE
        } else {
            val adapter = object : BaseAdapter<LoveGiftPacketInfo.GiftCardGiftInfo>(R.layout.item_gift_card_gift, BR.cardGiftInfo) {
                override fun convert(helper: BindingViewHolder, item: LoveGiftPacketInfo.GiftCardGiftInfo?) {
                    super.convert(helper, item)
                    // Without a card the items are enlarged to fill the grid: 76dp icons, a 4dp
                    // top margin and 14sp name text.
                    if (noCard) {
                        val binding1 = helper.binding as ItemGiftCardGiftBinding
                        ViewUtils.setSize(binding1.ivIcon, ScreenUtils.dp2px(76f), ScreenUtils.dp2px(76f))
                        ViewUtils.setSize(binding1.tvName, ScreenUtils.dp2px(76f), ViewGroup.LayoutParams.WRAP_CONTENT)
                        ViewUtils.setMargin(binding1.tvName, 0, ScreenUtils.dp2px(4f), 0, 0)
                        binding1.tvName.textSize = 14f
                    }
                }
            }

            binding.rvGift.layoutManager = if (noCard) GridLayoutManager(context, 3) else LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.rvGift.adapter = adapter
            adapter.setNewData(giftInfo.otherGiftList)
            if (noCard) {
                // In the grid layout the button gets 27dp side margins and a 16dp top margin.
                ViewUtils.setMargin(binding.tvIknow, ScreenUtils.dp2px(27f), ScreenUtils.dp2px(16f), ScreenUtils.dp2px(27f), 0)
            }
        }
    }
}
