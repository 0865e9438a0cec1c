/*
 * Lists one team's PK value ranking inside RoomPkValueRankDialog. newInstance packs the team and
 * PK ids into arguments, onInitArguments reads them back into fields, and onFindViews copies them
 * into PkNowPkValueVm before starting its first load, so that order has to hold. The adapter marks
 * the first three rows with medal images and numbers the rest, and tapping a row opens that user's
 * home page.
 */
package com.bravatro.yuliao.avroom.pk

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bravatro.xchat_android_core.room.pk.PkValueInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.viewmodel.PkNowPkValueVm
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.databinding.FragmentRoomPkValueRankBinding
import com.bravatro.yuliao.databinding.ItemPkValueBinding
import com.bravatro.yuliao.user.PersonalHomePageActivity

@ActLayoutRes(R.layout.fragment_room_pk_value_rank)
class RoomPkValueRankDialogFragment : BaseVmFragment<FragmentRoomPkValueRankBinding, PkNowPkValueVm>() {
    /**
     * Both ids stay empty until arguments are read. A missing key or an explicit null both leave
     * the empty string, because getString with a default returns that default in either case.
     */
    private var searchTeamId = ""
    private var pkId = ""

    override fun onInitArguments(bundle: Bundle?) {
        super.onInitArguments(bundle)
        bundle?.let {
            searchTeamId = it.getString("searchTeamId", "")
            pkId = it.getString("pkId", "")
        }
    }
    override fun creatModel(): PkNowPkValueVm? {
        return PkNowPkValueVm()
    }

    override fun onFindViews() {
        super.onFindViews()
        // These are set before loadData below so the request is made for this team and PK.
        viewModel.searchTeamId = searchTeamId
        viewModel.pkId = pkId
        val adapter = (object : BaseAdapter<PkValueInfo>(
            R.layout.item_pk_value,
            4,
            intArrayOf(R.id.iv_avatar)
        ) {
            override fun convert(helper: BindingViewHolder, item: PkValueInfo) {
                super.convert(helper, item)
                val itemUserPkInviteBinding: ItemPkValueBinding = helper.getBinding() as ItemPkValueBinding
                // Rank is taken from the adapter position, so the list has to arrive already
                // ordered. Positions 0 to 2 get medal images; for example, position 1 shows
                // icon_pk_rank_two.
                if (helper.getAbsoluteAdapterPosition() <= 2) {
                    itemUserPkInviteBinding.ivRank.visibility = View.VISIBLE
                    itemUserPkInviteBinding.tvRank.visibility = View.GONE
                    itemUserPkInviteBinding.ivRank.setImageResource(
                        when (helper.getAbsoluteAdapterPosition()) {
                            0 -> R.drawable.icon_pk_rank_one
                            1 -> R.drawable.icon_pk_rank_two
                            else -> R.drawable.icon_pk_rank_three
                        }
                    )
                } else {
                    // INVISIBLE rather than GONE keeps the image's space reserved in the row. The
                    // text is position plus one, so position 3 shows 4.
                    itemUserPkInviteBinding.ivRank.visibility = View.INVISIBLE
                    itemUserPkInviteBinding.tvRank.visibility = View.VISIBLE
                    itemUserPkInviteBinding.tvRank.text = (helper.getAbsoluteAdapterPosition() + 1).toString() + ""
                }
            }
        }).also {
            it.setOnItemClickListener { adapter, view, position ->
                val item = it.getItem(position)
                // A null item is skipped, so no page is opened for it.
                if (item != null) {
                    PersonalHomePageActivity.startByUserId(requireContext(), item.uid)
                }
            }
        }
        mBinding.rvPkList.adapter = adapter
        // This starts the first load; the returned stream is subscribed without an error handler,
        // and its values are not used here.
        viewModel.loadData(false).subscribe()
    }

    companion object {
        fun newInstance(searchTeamId: String?, pkId: String?) = RoomPkValueRankDialogFragment().apply {
            arguments = bundleOf(
                "searchTeamId" to searchTeamId,
                "pkId" to pkId
            )
        }
    }
}
