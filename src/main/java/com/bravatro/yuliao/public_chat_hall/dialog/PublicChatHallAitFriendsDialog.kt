/*
 * Bottom-anchored dialog, two-thirds of the screen tall, for picking users to mention from three
 * pager tabs: friends, following and fans lists. The builder setters must be called before the
 * dialog is shown, because initiate hands uidList and isJumpSearch to each list fragment as it
 * creates them. Picks arrive as AitFriendEvent posts on EventBus and keep uidList and userNames in
 * step. The confirm button or a search-complete event posts PublicChatHallSelectFriendEvent with
 * both lists and isEdit, then dismisses. EventBus registration in initiate is paired with
 * unregistration in onDestroyView.
 */
package com.bravatro.yuliao.public_chat_hall.dialog

import android.view.Gravity
import androidx.fragment.app.Fragment
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DialogPublicChatHallAitFriendsBinding
import com.bravatro.yuliao.public_chat_hall.adapter.PagerDataAdapter
import com.bravatro.yuliao.public_chat_hall.event.AitFriendEvent
import com.bravatro.yuliao.public_chat_hall.event.PublicChatHallAitFriendSearchCompleteEvent
import com.bravatro.yuliao.public_chat_hall.event.PublicChatHallSelectFriendEvent
import com.bravatro.yuliao.public_chat_hall.fragment.PublicChatHallAttentionFragment
import com.bravatro.yuliao.public_chat_hall.fragment.PublicChatHallFansListFragment
import com.bravatro.yuliao.public_chat_hall.fragment.PublicChatHallFriendListFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActLayoutRes(R.layout.dialog_public_chat_hall_ait_friends)
class PublicChatHallAitFriendsDialog(var isEdit: Boolean = false) :
    BaseDialogFragment<DialogPublicChatHallAitFriendsBinding>() {

    /**
     * Order must match the fragment order in initiate, since the tab strip pairs titles with pages
     * by index.
     */
    private val titles = arrayOf("好友", "关注", "粉丝")
    private val fragments = mutableListOf<Fragment>()
    private val adapter: PagerDataAdapter by lazy {
        PagerDataAdapter(childFragmentManager)
    }

    /**
     * Parallel to userNames: countingAitFriends adds to or removes from both together, and the
     * setters replace contents in place rather than the list reference.
     */
    private var uidList = arrayListOf<String>()

    private var userNames = arrayListOf<String>()
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getHeight(): Int {
        // Example: a 2400 px screen gives 2400 / 3 = 800, times 2 = 1600 px.
        return (ScreenUtils.getScreenHeight() / 3F * 2).toInt()
    }

    /**
     * Defaults to true; it is read only while initiate builds the fragments, so changing it later
     * does not reach them.
     */
    private var isJumpSearch = true
    override fun initiate() {
        EventBus.getDefault().register(this)
        fragments.add(PublicChatHallFriendListFragment.newInstances(uidList, isJumpSearch))
        fragments.add(PublicChatHallAttentionFragment.newInstances(uidList, isJumpSearch))
        fragments.add(PublicChatHallFansListFragment.newInstances(uidList, isJumpSearch))
        adapter.data = fragments

        mBinding.vpAitFriend.adapter = adapter
        mBinding.stlPublicChatHall.setViewPager(mBinding.vpAitFriend, titles)
        // A limit of 2 keeps all three pages alive from any position, so no list reloads when the
        // user switches tabs.
        mBinding.vpAitFriend.offscreenPageLimit = 2

        mBinding.btnConfirm.setOnClickListener {
            aitFinish()
        }

    }

    /**
     * Returns this so it can be chained after create().
     */
    fun setJumpSearch(isJumpSearch:Boolean):PublicChatHallAitFriendsDialog{
        this.isJumpSearch = isJumpSearch
        return this
    }

    fun setUidList(uidList: ArrayList<String>): PublicChatHallAitFriendsDialog {
        this.uidList.clear()
        this.uidList.addAll(uidList)
        return this
    }

    fun setUserNames(userNames: ArrayList<String>): PublicChatHallAitFriendsDialog {
        this.userNames.clear()
        this.userNames.addAll(userNames)
        return this
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(isEdit: Boolean = false): PublicChatHallAitFriendsDialog {
            return PublicChatHallAitFriendsDialog(isEdit)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun countingAitFriends(event: AitFriendEvent) {
        // Type "0" adds the user and skips uids already present; "1" removes the uid and the first
        // equal nickname; any other type is ignored.
        when (event.type) {
            "0" -> {
                if (!uidList.contains(event.getUid())) {
                    uidList.add(event.uid)
                    userNames.add(event.nick)
                }
            }
            "1" -> {
                if (uidList.contains(event.getUid())) {
                    uidList.remove(event.uid)
                    userNames.remove(event.nick)
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSearchComplete(event: PublicChatHallAitFriendSearchCompleteEvent) {
        // Finishing a search completes the selection the same way the confirm button does.
        aitFinish()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Posts the result before dismissing; allowing state loss lets the dismiss go through even
     * after the host has saved its state.
     */
    private fun aitFinish() {
        EventBus.getDefault()
            .post(
                PublicChatHallSelectFriendEvent()
                    .setUids(uidList)
                    .setUserNames(userNames)
                    .setEdit(isEdit)
            )
        dismissAllowingStateLoss()
    }
}
