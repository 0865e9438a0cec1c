/*
 * Holds two child pages in a ViewPager2 and keeps the selected page in step with
 * BlindVM.friendsYesTab, which the layout reads through ProxyClick. The starting page comes from
 * the INDEX argument. The host activity can switch pages later by calling switchTab.
 */
package com.galvavia.blindbox

import android.os.Bundle
import com.galvavia.vm.BlindVM
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentBlindFriendsBinding
import com.bravatro.yuliao.ext.init

@ActLayoutRes(R.layout.fragment_blind_friends)
class BlindFriendsFragment : BaseVmFragment<FragmentBlindFriendsBinding, BlindVM>() {

    companion object {
        private const val INDEX = "index"

        /**
         * The position is stored in arguments, so it is still available when the fragment is
         * recreated and read in onFirstVisible.
         */
        fun newInstance(position: Int = 0) =
            BlindFriendsFragment().apply {
                arguments = Bundle().apply {
                    putInt(INDEX, position)
                }
            }
    }

    override fun creatModel(): BlindVM {
        return VmProviders.of(this)[BlindVM::class.java]
    }

    /**
     * The pager and click proxy are set up only once, when the fragment first becomes visible, not
     * at view creation.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        binding.proxyClick = ProxyClick()
        binding.viewpager2.init(
            this,
            arrayListOf(BlindFriendsNoFragment(), BlindFriendsYesFragment()),
            false
        )
        // Page 0 is BlindFriendsNoFragment and page 1 is BlindFriendsYesFragment. A missing
        // argument starts on page 0.
        switchTab(arguments?.getInt(INDEX) ?: 0)
    }

    inner class ProxyClick {
        /**
         * Mirrors the outer switchTab so layout click bindings can change the page.
         */
        fun switchTab(index: Int) {
            viewModel.friendsYesTab.set(index)
            binding.viewpager2.currentItem = index
        }
    }

    fun switchTab(index: Int) {
        // Both the view model field and the pager are updated, so the bound tab state and the
        // visible page stay the same.
        viewModel.friendsYesTab.set(index)
        binding.viewpager2.currentItem = index
    }
}
