/*
 * A user's home page: a header with the user's avatar, nickname, id, voice introduction and follow
 * and fan counts (from the user's UserInfo, loaded again after a follow or unfollow here), a row
 * of tab labels over a pager of four pages (data, relationships, honour, lucky tree) built from the
 * loaded UserDetail, and, on other users' pages, a bottom bar to follow/unfollow, chat and send a
 * gift (the gift panel for that user). The toolbar's back leaves through the PersonalHomePageCallback when one is given (else it
 * closes the activity), its more button blocks or unblocks the user and, on one's own page, its
 * edit button opens the profile editor. The page loads the detail
 * through UserDetailVm, records the visit on other users' pages, and passes each later detail to
 * pages that take updates (IUpdateUserDetail).
 */
package com.bravatro.yuliao.user

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.yuliao.ui.im.avtivity.UserBlackListModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.UIHelper
import com.bravatro.yuliao.avroom.gift.GiftDialogV2
import com.bravatro.yuliao.avroom.gift.OnGiftDialogV2BtnClickListener
import com.bravatro.yuliao.avroom.viewmodel.UserDetailVm
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.FragmentPersonalHomePageBinding
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity
import com.bravatro.yuliao.user.event.PersonHomePageTabEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mellador.siyu.circle.callback.PersonalHomePageCallback
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * State flows one way: UserDetailVm exposes userDetail, isLiked and isBlack as observable fields
 * and networkLiked as LiveData. This fragment only reacts to them, and its requests (detail,
 * visit, follow) go through the view model.
 */
@ActLayoutRes(R.layout.fragment_personal_home_page)
class PersonalHomePageFragment : BaseVmFragment<FragmentPersonalHomePageBinding, UserDetailVm>() {

    companion object {
        /**
         * The argument keys for the user id and the page to open first. Only these two values go
         * into the bundle.
         */
        private const val ARG_USER_ID = "userId"
        private const val ARG_JUMP_INDEX = "jump_index"

        /**
         * Same as the three-argument form with no callback, so back then closes the activity.
         */
        @JvmStatic
        fun newInstance(userId: Long, jumpIndex: Int): PersonalHomePageFragment =
            newInstance(userId, jumpIndex, null)

        /**
         * The callback is kept in a field of this instance, while the id and index go into the
         * arguments bundle. A fragment rebuilt from its arguments alone therefore has no callback.
         */
        @JvmStatic
        fun newInstance(userId: Long, jumpIndex: Int, callback: PersonalHomePageCallback?): PersonalHomePageFragment {
            val fragment = PersonalHomePageFragment()
            fragment.arguments = Bundle().apply {
                putLong(ARG_USER_ID, userId)
                putInt(ARG_JUMP_INDEX, jumpIndex)
            }
            fragment.mCallback = callback
            return fragment
        }
    }

    /**
     * 0 when the arguments lack the id. It is set once in onInitArguments and used by every
     * request below.
     */
    var mUserId: Long = 0
    /**
     * The page to open first. An index outside the pages falls back to 0 in showUserDetail.
     */
    private var mJumpIndex = 0
    private var mCallback: PersonalHomePageCallback? = null
    /**
     * Main-thread handler through which observable-field changes reach the views. onDestroyView
     * drops its pending posts.
     */
    val mHandler = Handler(Looper.getMainLooper())
    lateinit var indicatorAdapter: TabIndicatorAdapter
    /**
     * Filled once, on the first detail. While it is empty the pager has no adapter, and the
     * publish button's cast finds no page.
     */
    private val mFragmentList = mutableListOf<Fragment>()
    /**
     * A label's position is the pager index it selects, so this order must match the order in
     * which showUserDetail adds the four pages.
     */
    private val mTitles = mutableListOf("资料", "关系", "荣誉", "幸运树")

    override fun creatModel(): UserDetailVm = VmProviders.of(this).get(UserDetailVm::class.java)

    override fun onInitArguments(arguments: Bundle?) {
        // The default of 0 and the Elvis give 0 both for a missing key and for null arguments.
        mUserId = arguments?.getLong(ARG_USER_ID, 0) ?: 0
        mJumpIndex = arguments?.getInt(ARG_JUMP_INDEX, 0) ?: 0
    }

    override fun initPointArgs() {
        businessModule = "home_page"
        pageName = "home_page"
    }

    private val isMine: Boolean
        get() = mUserId == AuthModel.get().currentUid

    /**
     * Listeners and observers are all set up before visitUser and refreshData. This way the first
     * detail and follow state already have a receiver.
     */
    override fun onFindViews() {
        super.onFindViews()
        indicatorAdapter = TabIndicatorAdapter(mTitles)
        mBinding.indicatorRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mBinding.indicatorRecyclerView.adapter = indicatorAdapter
        // A tap only moves the pager; the label highlight is left to the page change listener.
        indicatorAdapter.setOnItemClickListener { _, _, position ->
            mBinding.viewPager.currentItem = position
        }
        mBinding.viewPager.addOnPageChangeListener(TabPageChangeListener(this))

        mBinding.vgHeader.ivBack.setOnClickListener {
            // With no callback, the safe call yields null and the activity is finished instead.
            mCallback?.wantFinishPage() ?: activity?.finish()
        }
        // On one's own page the more (block) button and the bottom follow/chat/gift bar are
        // hidden, and only the edit button shows. On other pages it is the reverse.
        mBinding.vgHeader.tvMore.visibility = if (isMine) View.GONE else View.VISIBLE
        mBinding.vgHeader.tvMore.setOnClickListener { switchBlack() }
        mBinding.vgHeader.ivEdit.visibility = if (isMine) View.VISIBLE else View.GONE
        mBinding.vgHeader.ivEdit.setOnClickListener { UIHelper.showUserInfoModifyAct(requireContext(), mUserId) }
        mBinding.vgBottom.bottomViewLayout.visibility = if (isMine) View.GONE else View.VISIBLE
        mBinding.vgBottom.ivAttention.setOnClickListener { switchFollow() }
        mBinding.vgBottom.sendMsgLayout.setOnClickListener {
            // The chat peer is addressed by the uid's decimal string.
            NimP2PMessageActivity.start(requireContext(), mUserId.toString())
        }
        mBinding.vgBottom.sendGiftLayout.setOnClickListener { showGiftDialog() }
        // The tap is forwarded to the data page's createCircle. The safe cast makes it do nothing
        // before the pages exist, or if the first page is not an AboutMeFragment.
        mBinding.mIvPublish.setOnClickListener {
            uploadClickEvent("post_news")
            (mFragmentList.firstOrNull() as? AboutMeFragment)?.createCircle()
        }

        // Each change is posted to the main handler before it touches views. The value is read
        // only when the post runs, so two quick changes both show the newest detail.
        viewModel.userDetail.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mHandler.post { viewModel.userDetail.get()?.let { showUserDetail(it) } }
            }
        })
        viewModel.isLiked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mHandler.post { showFollowState() }
            }
        })
        // A follow or unfollow from this page changes the user's fans: the header loads them again.
        viewModel.networkLiked.observe(viewLifecycleOwner, Observer { refreshData() })
        // Tab events from the RxBus are handled on the main thread. The subscription is kept in
        // mCompositeDisposable, and it is not kept if that field is null.
        val tabListener = PersonHomePageTabListener(this)
        mCompositeDisposable?.add(RxBus.get().toFlowable(PersonHomePageTabEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { tabListener(it) })

        // The visit is recorded only for other users, once per view creation, before the first
        // detail load.
        if (!isMine) {
            viewModel.visitUser(mUserId)
        }
        refreshData()
    }

    /** Loads the user's detail again; the header and the pages follow it. */
    fun refreshData() {
        // Returns nothing: the result comes back through viewModel.userDetail and the callback
        // registered in onFindViews.
        viewModel.getUserDetail(mUserId)
    }

    private fun showUserDetail(userDetail: UserDetail) {
        val header = mBinding.vgUserInfo
        header.tvNickname.text = userDetail.nick
        header.tvId.text = "ID:${userDetail.erbanNo}"
        ImageLoadUtils.loadAvatar(header.ivUserAvatar, userDetail.avatar)
        mBinding.vgHeader.tvTitle.text = userDetail.nick
        // Every detail change also requests the user's UserInfo. An attachment whose legality is 2
        // is treated as none. The subscriber runs on error too, with info null: that hides the
        // voice bar and leaves the counts as they were.
        UserModel.get().requestUserInfo(mUserId).observeOn(AndroidSchedulers.mainThread()).compose(bindToDestroy())
            .subscribe { info, _ ->
                showVoiceState(info?.privateSound?.takeIf { it.legality != 2 })
                // The follow and fan counts the user info carries, as the Me tab shows its own.
                info?.let {
                    header.tvFollowCount.text = JavaUtil.transBigNum(it.followNum)
                    header.tvFansCount.text = JavaUtil.transBigNum(it.fansNum)
                }
            }
        // Only the first detail builds the pages and the adapter. Later details are passed to the
        // pages, so the pager is never rebuilt and the current page stays.
        if (mFragmentList.isEmpty()) {
            mFragmentList.add(AboutMeFragment.newInstance(userDetail))
            mFragmentList.add(PersonalRelationshipFragment.newInstance(userDetail))
            mFragmentList.add(PersonalHonorFragment.newInstance(userDetail))
            mFragmentList.add(PersonalLuckTreeFragment.newInstance(userDetail))
            // getItem hands back the held instances. Only the visible page is resumed, and an
            // offscreenPageLimit equal to the page count (4) keeps every page attached.
            mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager,
                BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment = mFragmentList[position]
                override fun getCount(): Int = mFragmentList.size
            }
            mBinding.viewPager.offscreenPageLimit = mFragmentList.size
            // For example, jump index 2 opens the honour page, while 7 or -1 falls back to 0. The
            // indicator's highlight is set to the same index and redrawn.
            val index = if (mJumpIndex in mFragmentList.indices) mJumpIndex else 0
            mBinding.viewPager.currentItem = index
            indicatorAdapter.setPos(index)
            indicatorAdapter.notifyDataSetChanged()
        } else {
            mFragmentList.forEach { (it as? IUpdateUserDetail)?.updateUserDetail(userDetail) }
        }
        // Run after each detail because currentItem may just have been set from the jump index.
        updateCirclePublishUi()
    }

    /** Shows or hides the voice introduction bar for the user's voice attachment. */
    fun showVoiceState(userAttachInfo: UserAttachInfo?) {
        val voiceBar = mBinding.vgUserInfo.personalVoiceBar
        if (userAttachInfo == null || userAttachInfo.attachmentUrl.isNullOrEmpty()) {
            voiceBar.visibility = View.GONE
        } else {
            voiceBar.visibility = View.VISIBLE
            voiceBar.setAudioInfo(userAttachInfo.attachmentUrl, userAttachInfo.soundDuration)
        }
    }

    /** The publish button shows only on the user's own page, on the data page. */
    fun updateCirclePublishUi() {
        // Both conditions are needed: on one's own page with jump index 1, the button stays hidden
        // until the data page is shown.
        mBinding.mIvPublish.visibility =
            if (isMine && mBinding.viewPager.currentItem == 0) View.VISIBLE else View.GONE
    }

    private fun showFollowState() {
        // The follow icon's selected state mirrors isLiked.
        mBinding.vgBottom.ivAttention.isSelected = viewModel.isLiked.get()
    }

    private fun switchFollow() {
        // Unfollowing is confirmed first, through a dialog handled by UnFollowConfirmListener.
        // Following is sent at once along with a click event. With no dialogManager, a tap while
        // following does nothing.
        if (viewModel.isLiked.get()) {
            val manager = dialogManager ?: return
            manager.showOkCancelDialog("确定取消关注吗？", UnFollowConfirmListener(manager, this))
        } else {
            uploadClickEvent("attention")
            viewModel.followOrUnFollow(mUserId, true)
        }
    }

    /** Asked when the user is a special attention: unfollowing also ends the special attention. */
    fun showVip3UnFocusDialog(userId: Long) {
        // Returns without any dialog when no manager is available.
        val manager = dialogManager ?: return
        manager.showOkCancelDialog("对方是你的特别关注，取消关注后将同时取消特别关注，确定取消吗？",
            object : com.bravatro.yuliao.common.widget.dialog.DialogManager.OkCancelDialogListener {
                override fun onCancel() {
                    manager.dismissDialog()
                }

                override fun onOk() {
                    // The dialog is dismissed before the request. The userId argument is used, not
                    // mUserId.
                    manager.dismissDialog()
                    viewModel.followOrUnFollow(userId, false)
                }
            })
    }

    /** The gift panel for this user, as the chat's gift action opens it; a gift sent goes to the user one to one. */
    private fun showGiftDialog() {
        val giftDialog = GiftDialogV2(requireContext(), mUserId, 3, businessModule, "gift")
        giftDialog.setGiftDialogV2BtnClickListener(object : OnGiftDialogV2BtnClickListener {
            override fun onSendGiftV2BtnClick(giftInfo: GiftInfo?, targetUid: Long, goldNum: Int, bigFaceText: String?, useKnapsack: Boolean, expectRecordId: Int) {
                // A send with no gift chosen is ignored.
                if (giftInfo == null) return
                // After a successful send the local balance is updated. A backpack gift updates
                // record expectRecordId with goldNum. Otherwise gold falls by price × count, e.g.
                // price 10 × 3 = 30 in the gift's currency. An error shows a network tip and
                // changes nothing.
                GiftModel.get().sendPersonalGift(giftInfo.giftId, targetUid, goldNum, giftInfo.currency, useKnapsack, bigFaceText, expectRecordId)
                    .compose(bindToDestroy())
                    .subscribe { _, error ->
                        when {
                            error != null -> ErrorTipUtils.showNetErrorTip(error)
                            useKnapsack -> PayModel.get().changeGiftKnapMsg(expectRecordId, goldNum)
                            else -> PayModel.get().minusGold((giftInfo.goldPrice * goldNum).toFloat(), giftInfo.currency)
                        }
                    }
            }

            // The multi-receiver overload does nothing on this page.
            override fun onSendGiftV2BtnClick(giftInfo: GiftInfo?, micMemberInfos: MutableList<MicMemberInfo>?, goldNum: Int, bigFaceText: String?, useKnapsack: Boolean, withMic: Boolean, expectRecordId: Int) {
            }
        })
        giftDialog.show()
    }

    private fun switchBlack() {
        // The current isBlack value chooses remove or add. Each request's result and error go to
        // the matching callback object.
        if (viewModel.isBlack.get()) {
            val callback = RemoveBlackListResultCallback(this)
            UserBlackListModel.remove(mUserId)
                .compose(bindToDestroy())
                .subscribe { result, error -> callback(result, error) }
        } else {
            val callback = AddBlackListResultCallback(this)
            UserBlackListModel.add(mUserId)
                .compose(bindToDestroy())
                .subscribe { result, error -> callback(result, error) }
        }
    }

    override fun onDestroyView() {
        // Pending posts would otherwise run after the view is gone and touch mBinding, so they are
        // removed before the view is torn down.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Tab labels over the pager; the label at pos is highlighted.
     */
    class TabIndicatorAdapter(titles: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_new_index_party_indicator, titles) {
        /**
         * Index of the highlighted label, 0 at start. setPos does not redraw, so callers follow it
         * with notifyDataSetChanged.
         */
        private var pos = 0

        fun setPos(pos: Int) {
            this.pos = pos
        }

        override fun convert(helper: BaseViewHolder, item: String) {
            helper.getView<AppCompatTextView>(R.id.tv_text).apply {
                text = item
                // The label is compared with the holder's absolute adapter position: the selected
                // one is dark and bold, the others grey and regular.
                setTextColor(if (pos == helper.absoluteAdapterPosition) Color.parseColor("#222222")
                else Color.parseColor("#999999"))
                paint.isFakeBoldText = pos == helper.absoluteAdapterPosition
            }
        }
    }
}
