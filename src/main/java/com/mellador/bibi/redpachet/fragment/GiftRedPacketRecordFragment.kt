/*
 * Shows gift red-packet records on a two-page pager. Page 0 is built for TYPE_RECORD and page 1
 * for TYPE_SEND, with one checkable tab for each page above the pager. Tab clicks and page swipes
 * both go through setCurrentPosition, so exactly one tab is checked for the visible page. A tab
 * click also reports an upload point and moves the pager. The adapter is created in onFindViews
 * and attached to the binding's pager, so the layout binding must exist before that runs.
 */
package com.mellador.bibi.redpachet.fragment

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentGiftRedPacketRecordBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import com.mellador.bibi.redpachet.viewmodel.GiftRedPacketVm

@ActLayoutRes(R.layout.fragment_gift_red_packet_record)
class GiftRedPacketRecordFragment : BaseVmFragment<FragmentGiftRedPacketRecordBinding, GiftRedPacketVm>() {

    companion object {
        fun create(): GiftRedPacketRecordFragment {
            return GiftRedPacketRecordFragment()
        }
    }

    /**
     * Set once in onFindViews. Its pages come from childFragmentManager, so they belong to this
     * fragment rather than the activity.
     */
    private var mAdapter: RecordPageAdapter? = null

    override fun creatModel(): GiftRedPacketVm {
        return VmProviders.of(this).get(GiftRedPacketVm::class.java)
    }

    override fun onFindViews() {
        super.onFindViews()
        mBinding?.tvClosed?.setOnClickListener(this)
        mBinding?.tvHair?.setOnClickListener(this)
        mAdapter = RecordPageAdapter()
        mBinding?.pager?.adapter = mAdapter
        // A swipe only needs to update the tab checks, because the pager has already moved to the
        // new page.
        mBinding?.pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                setCurrentPosition(position)
            }

        })
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.tv_closed -> {
                UploadPointUtils.uploadClick("gift_red_envelope","g_r_envelop_panel","receiveList")
                // The tab checks are set before setCurrentItem. When the page actually changes,
                // setCurrentItem also fires onPageSelected, which sets the same checks again and
                // leaves the result unchanged.
                setCurrentPosition(0)
                mBinding?.pager?.setCurrentItem(0)
            }
            R.id.tv_hair -> {
                UploadPointUtils.uploadClick("gift_red_envelope","g_r_envelop_panel","sendList")
                setCurrentPosition(1)
                mBinding?.pager?.setCurrentItem(1)
            }
        }
    }

    /**
     * Any position other than 0 counts as the send tab. For example, position 1 checks tvHair and
     * unchecks tvClosed.
     */
    private fun setCurrentPosition(position: Int) {
        if (position == 0){
            mBinding?.tvClosed?.isChecked = true
            mBinding?.tvHair?.isChecked = false
        }else{
            mBinding?.tvHair?.isChecked = true
            mBinding?.tvClosed?.isChecked = false
        }
    }



    /**
     * Builds both item fragments once, when the adapter is constructed, and getItem returns those
     * same instances. getCount is fixed at 2 to match the two entries, so getItem never reads past
     * the list.
     */
    inner class RecordPageAdapter : FragmentStatePagerAdapter(childFragmentManager) {

        private val mFragments: MutableList<Fragment>

        init {
            mFragments = ArrayList()
            mFragments.add(GiftRedPacketRecordItemFragment.create(GiftRedPacketRecordItemFragment.TYPE_RECORD))
            mFragments.add(GiftRedPacketRecordItemFragment.create(GiftRedPacketRecordItemFragment.TYPE_SEND))
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return 2
        }
    }
}
