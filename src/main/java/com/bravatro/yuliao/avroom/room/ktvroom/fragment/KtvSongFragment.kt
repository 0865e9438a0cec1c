/*
 * Runs a full-height dialog with two pages in a ViewPager: KtvSongOrderFragment at index 0 and
 * KtvSongClickedFragment at index 1. Two tab headers switch between them. The current index is
 * kept in pos, which show() sets before the dialog is displayed, so onViewCreated opens on the
 * requested page. Page swipes and tab clicks both go through setIndicator to keep the selected
 * state and pos in step. The dialog also listens for order-list updates to refresh the
 * ordered-count label, registering in setOnListener and unregistering in onDestroyView.
 */
package com.bravatro.yuliao.avroom.room.ktvroom.fragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.bravatro.xchat_android_core.ktv.manage.KtvListenerManager
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DialogKtvSongBinding
import com.bravatro.yuliao.room.adapter.RoomFragmentPageAdapter

import kotlin.jvm.JvmStatic

/**
 * Discription : ktv点歌弹窗
 */
@ActLayoutRes(R.layout.dialog_ktv_song)
class KtvSongFragment : BaseDialogFragment<DialogKtvSongBinding>(), ViewPager.OnPageChangeListener, KtvListenerManager.OnOrderListUpdateListener {
    /**
     * Index of the selected page, 0 or 1. It is written only through setIndicator, or by show()
     * before the views exist.
     */
    private var pos: Int = 0
    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //列表
        val fragmentList = ArrayList<Fragment>()
        val orderFragment = KtvSongOrderFragment.newInstance()
        // The first page can ask to close this whole dialog by passing true. A false value leaves
        // the dialog open.
        orderFragment.setDisMissListener(object : KtvSearchSongFragment.OnDisMissListener {
            override fun onDismiss(shouldFinishFather: Boolean) {
                if (shouldFinishFather) {
                    dismissAllowingStateLoss()
                }
            }
        })
        fragmentList.add(orderFragment)
        fragmentList.add(KtvSongClickedFragment.newInstance())
        mBinding.vpContent.adapter = RoomFragmentPageAdapter(childFragmentManager, fragmentList)
        // With the limit equal to the page count (2), neither child fragment is torn down while
        // the user swipes between pages.
        mBinding.vpContent.offscreenPageLimit = fragmentList.size
        mBinding.vpContent.addOnPageChangeListener(this)
        mBinding.vpContent.currentItem = pos
        setIndicator(pos)
        // This fills the count label once on creation. onOrderListUpdate keeps it current
        // afterwards.
        mBinding.tvClicked.text = "已点(" + KtvSongManager.getOrderSongList().size + ")"
        setOnListener()
    }

    private fun setOnListener() {
        // Setting a listener makes bottomView clickable, so taps on it are consumed there instead
        // of reaching a parent's handler such as rootView's dismiss.
        mBinding.bottomView.setOnClickListener {

        }
        mBinding.rootView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.layoutOrder.setOnClickListener {
            // A click on the tab that is already selected is ignored.
            if (pos == 0) {
                return@setOnClickListener
            }
            mBinding.vpContent.currentItem = 0
            setIndicator(0)
        }
        mBinding.layoutClicked.setOnClickListener {
            if (pos == 1) {
                return@setOnClickListener
            }
            mBinding.vpContent.currentItem = 1
            setIndicator(1)
        }
        mBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        KtvRoomManager.addOrderListUpdateListener(this)
    }

    /**
     * Any position other than 0 selects the second tab, so the indicator shows exactly one of the
     * two tabs as selected.
     */
    private fun setIndicator(position: Int) {
        pos = position
        mBinding.tvOrder.isSelected = position == 0
        mBinding.vOrder.isSelected = position == 0
        mBinding.tvClicked.isSelected = position != 0
        mBinding.vClicked.isSelected = position != 0
    }

    override fun onDestroyView() {
        // Both listeners are removed here, so neither the ViewPager nor the manager calls into
        // this dialog after its views are destroyed.
        mBinding.vpContent.removeOnPageChangeListener(this)
        KtvRoomManager.removeOrderListUpdateListener(this)
        super.onDestroyView()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        setIndicator(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }


    override fun onOrderListUpdate() {
        mBinding.tvClicked.setText("已点(" + KtvSongManager.getOrderSongList().size + ")")
    }

    companion object {
        @JvmStatic
        val TAG = "KtvSongFragment"

        const val SONG = 0

        const val ORDER = 1
        @JvmStatic
        fun show(fragmentManager: FragmentManager, position: Int): KtvSongFragment {
            val fragment = KtvSongFragment()
            fragment.pos = position
            fragment.showAllowingStateLoss(fragmentManager, TAG)
            return fragment
        }
    }
}
