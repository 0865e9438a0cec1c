/*
 * Shows a ViewPager2 with two child fragments that changes pages only through ProxyClick, because
 * swiping is turned off. ProxyClick is handed to the layout binding, and each switch also writes
 * the index into SingleVM.friendsYesTab.
 */
package com.galvavia.single

import com.galvavia.vm.SingleVM
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentSingleFriendsBinding
import com.bravatro.yuliao.ext.init

@ActLayoutRes(R.layout.fragment_single_friends)
class SingleFriendsFragment : BaseVmFragment<FragmentSingleFriendsBinding, SingleVM>() {


    override fun creatModel(): SingleVM? {
        return VmProviders.of(this).get(SingleVM::class.java)

    }

    /**
     * Built on first visibility rather than at creation, so the child pages exist only once this
     * tab has been shown.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        binding.proxyClick = ProxyClick()
        binding.viewpager2.init(
            this, arrayListOf(
                SingleFriendsNoFragment(), SingleFriendsYesFragment()
            ), isUserInputEnable = false
        )

    }

    inner class ProxyClick {
        /**
         * Position 0 selects SingleFriendsNoFragment and 1 selects SingleFriendsYesFragment,
         * matching the list order in onFirstVisible.
         */
        fun switchTab(position: Int) {
            // The view-model value is updated together with the page so the bound tab state and
            // the visible page agree.
            viewModel.friendsYesTab.set(position)
            binding.viewpager2.currentItem = position
        }
    }

}
