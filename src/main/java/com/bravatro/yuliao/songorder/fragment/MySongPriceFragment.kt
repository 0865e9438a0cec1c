/*
 * The price tab of "my song list": shows the gifts a singer can ask for one song (base) and for a
 * duet (pair) in two grids, outlines the chosen one in each (SingleSongPriceAdapter and
 * DoubleSongPriceAdapter read baseGiftId and pairGiftId), and saves the choice with its count as
 * soon as a gift is tapped; SaveResultCallback toasts the outcome.
 */
package com.bravatro.yuliao.songorder.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentMySongPriceBinding
import com.bravatro.yuliao.songorder.vm.SongOrderVm

@ActLayoutRes(R.layout.fragment_my_song_price)
class MySongPriceFragment : BaseVmFragment<FragmentMySongPriceBinding, SongOrderVm>() {

    companion object {
        fun create(): MySongPriceFragment {
            return MySongPriceFragment()
        }
    }

    /** Gift chosen for one song; 0 until the price is loaded. */
    var baseGiftId = 0L

    /** Gift chosen for a duet; 0 until the price is loaded. */
    var pairGiftId = 0L

    private var baseNum = 1
    private var pairNum = 1

    private val mSingleAdapter by lazy { SingleSongPriceAdapter(this) }
    private val mDoubleAdapter by lazy { DoubleSongPriceAdapter(this) }

    override fun creatModel(): SongOrderVm {
        return VmProviders.of(this).get(SongOrderVm::class.java)
    }

    override fun onFindViews() {
        super.onFindViews()
        mBinding.root.findViewById<RecyclerView>(R.id.rv_single_price).apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = mSingleAdapter
        }
        mBinding.root.findViewById<RecyclerView>(R.id.rv_double_price).apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = mDoubleAdapter
        }
        mSingleAdapter.setOnItemClickListener { _, _, position ->
            val gift = mSingleAdapter.getItem(position) ?: return@setOnItemClickListener
            baseGiftId = gift.giftId
            mSingleAdapter.notifyDataSetChanged()
            save()
        }
        mDoubleAdapter.setOnItemClickListener { _, _, position ->
            val gift = mDoubleAdapter.getItem(position) ?: return@setOnItemClickListener
            pairGiftId = gift.giftId
            mDoubleAdapter.notifyDataSetChanged()
            save()
        }
        viewModel.requestSongPrice().subscribe { price, e ->
            if (e != null || price == null) return@subscribe
            baseGiftId = price.baseGiftId
            pairGiftId = price.pairGiftId
            if (price.baseNum > 0) baseNum = price.baseNum
            if (price.pairNum > 0) pairNum = price.pairNum
            mSingleAdapter.setNewData(price.baseGiftList)
            mDoubleAdapter.setNewData(price.pairGiftList)
        }
    }

    private fun save() {
        viewModel.setSongPrice(baseGiftId.toInt(), baseNum, pairGiftId.toInt(), pairNum)
            .subscribe(SaveResultCallback)
    }
}
