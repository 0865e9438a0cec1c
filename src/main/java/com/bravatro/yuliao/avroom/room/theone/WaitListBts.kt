/*
 * Shows a room's waiting list as a bottom dialog with two pager pages, one per gender, and lets
 * the host pick the top entry or a user apply for or cancel an application. refreshList pulls the
 * sign-up list from the fragment's presenter, and initData sorts it by sugarCnt and splits it into
 * maleList and femaleList. initData then updates the tab counts and the button state.
 * notifyCandyChange updates one entry in place and moves its row to its new rank. All
 * subscriptions go into one CompositeDisposable, which is disposed when the dialog leaves the
 * window.
 */
package com.bravatro.yuliao.avroom.room.theone

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.hitmonster.ktv.KtvHelper
import com.bravatro.yuliao.base.BaseBindingBtsDialog
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.DlgWaitListBinding
import com.bravatro.yuliao.databinding.ItemWaitBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.disposables.CompositeDisposable
import java.util.Collections
import java.util.LinkedList
import kotlin.math.absoluteValue

/**
 * roomFragment supplies the dialog context and the TheOneRoomPresenter used for every request, and
 * it receives the hasApply flag after apply or cancel succeeds.
 */
@ActLayoutRes(R.layout.dlg_wait_list)
class WaitListBts(val roomFragment: TheOneRoomFragment) :
    BaseBindingBtsDialog<DlgWaitListBinding>(roomFragment.requireContext()), View.OnClickListener {

    /**
     * True only when the current uid appeared in the last list passed to initData; onClick uses it
     * to choose between the cancel and apply paths.
     */
    private var inList = false
    private var disposable: CompositeDisposable = CompositeDisposable()
    /**
     * The lists are cleared and refilled in place by initData and are never replaced, so the same
     * objects stay handed to the adapters through setNewData.
     */
    private val maleList = Collections.synchronizedList(LinkedList<SimpleUserInfo>())
    private val femaleList = Collections.synchronizedList(LinkedList<SimpleUserInfo>())
    /**
     * Only the initial titles and the page count come from here; initData later writes the live
     * counts straight into the tab title views.
     */
    private val titles: Array<String> = arrayOf("男嘉宾(0)", "女嘉宾(0)")
    /**
     * Both adapters are assigned only in initList when the pager instantiates a page, and initData
     * and notifyCandyChange read them, so those calls need both pages created first.
     */
    private lateinit var adapterMale: BaseAdapter<SimpleUserInfo>
    private lateinit var adapterFemale: BaseAdapter<SimpleUserInfo>
    private val dialogManager by lazy {
        DialogManager(context)
    }

    override fun init() {
        setCanceledOnTouchOutside(true)
        mBinding.click = this
        // A host starts with the button disabled until a page change or initData finds the current
        // page's list non-empty; other users start enabled.
        mBinding.btnInvite.isEnabled = !AvRoomDataManager.get().isHost()
        if (AvRoomDataManager.get().isHost()) {
            mBinding.btnInvite.text = "安排相亲"
        } else {
            mBinding.btnInvite.text = "立即申请"
        }
        // Each page is a fresh RecyclerView that gets its adapter from initList; the page view
        // itself is the key object, hence the identity check in isViewFromObject.
        mBinding.vpContainer.adapter = object : PagerAdapter() {
            override fun getCount(): Int = titles.size

            override fun isViewFromObject(view: View, any: Any): Boolean {
                return view == any
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val recyclerView = RecyclerView(context)
                initList(recyclerView, position)
                container.addView(recyclerView)
                return recyclerView
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        mBinding.tabLayout.setViewPager(mBinding.vpContainer, titles)
        // Hosts and users whose gender is 1 open on the first (male) page, and everyone else opens
        // on the second.
        mBinding.vpContainer.currentItem = if (
            UserModel.get().cacheLoginUserInfo?.gender == 1 ||
            AvRoomDataManager.get().isHost()
        ) 0 else 1

        // Only the host's button depends on the visible page: it is enabled only when that page's
        // list has at least one entry, since the host action takes element 0.
        mBinding.vpContainer.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (AvRoomDataManager.get().isHost()) {
                    if (position == 0) {
                        mBinding.btnInvite.isEnabled = maleList.size > 0
                    } else {
                        mBinding.btnInvite.isEnabled = femaleList.size > 0
                    }
                }
            }
        })
        refreshList()
    }

    private fun initList(
        rcvList: RecyclerView,
        position: Int
    ) {
        // onBindViewHolder writes a 1-based rank from the adapter position, so rows moved by
        // notify show new numbers once they are rebound.
        val adapter = object : BaseAdapter<SimpleUserInfo>(R.layout.item_wait, BR.userInfo) {
            override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = holder.binding as ItemWaitBinding?
                binding?.tvPos?.text = "${position + 1}"
            }

            override fun convert(helper: BindingViewHolder?, item: SimpleUserInfo?) {
                super.convert(helper, item)
                val binding = helper?.binding as ItemWaitBinding?
                if (item != null && binding != null) {
                    // The row of the logged-in user gets a translucent background; other rows have
                    // it cleared because recycled views keep earlier backgrounds.
                    if (item.uid == AuthModel.get().currentUid) {
                        binding.boxRoot.setBackgroundColor(Color.parseColor("#1affffff"))
                    } else {
                        binding.boxRoot.background = null
                    }
                    // A count of zero or less hides the candy label; its text is still set either
                    // way.
                    binding.tvCandy.visibility = if (item.sugarCnt > 0) View.VISIBLE else View.GONE
                    binding.tvCandy.text = "x ${item.sugarCnt}"
                }
            }
        }
        rcvList.layoutManager = LinearLayoutManager(context)
        adapter.bindToRecyclerView(rcvList)
        val v = KtvHelper.creatEmptyView(
            context,
            "暂无嘉宾",
            R.drawable.room_ic_empty_seat,
            ScreenUtils.dp2px(4)
        )
        val tvCircleEmpty = v.findViewById<TextView>(R.id.tv_circle_empty)
        tvCircleEmpty.setTextColor(Color.parseColor("#EDF3FF"))
        tvCircleEmpty.setTextSize(12f)
        adapter.emptyView = v

        // Page 0 is bound to maleList and page 1 to femaleList, matching the gender split in
        // initData and the page choice in onClick.
        if (position == 0) {
            adapterMale = adapter
            adapter.setNewData(maleList)
        } else {
            adapterFemale = adapter
            adapter.setNewData(femaleList)
        }
    }

    fun refreshList() {
        // A null presenter or sign-up observable means nothing is subscribed and the lists keep
        // their current contents; a failure only shows a network error tip.
        val theOnePresenter = roomFragment.mvpPresenter as TheOneRoomPresenter?
        val disposable = theOnePresenter?.getSignUpList()?.subscribe(
            { list ->
                initData(list)
            },
            { e ->
                ErrorTipUtils.showNetErrorTip(e)
            }
        )
        if (disposable != null) {
            this.disposable.add(disposable)
        }
    }

    /**
     * The male adapter is tried first; the female one is searched only when the uid is not in the
     * male list.
     */
    fun notifyCandyChange(mUid: Long, candyNum: Int) {
        if (!notify(adapterMale, mUid, candyNum)) {
            notify(adapterFemale, mUid, candyNum)
        }
    }

    /**
     * Sets sugarCnt on the entry with mUid and moves it to keep the list in descending sugarCnt
     * order, returning false if the uid is absent. Example: [10, 8, 5(uid)] with candyNum 9 gives
     * inserIndex 1 and changIndex 2, so the entry is removed and reinserted at 1, giving [10, 9,
     * 8].
     */
    private fun notify(adapter: BaseAdapter<SimpleUserInfo>, mUid: Long, candyNum: Int): Boolean {
        val sortList: MutableList<SimpleUserInfo> = adapter.getData()
        val size = sortList.size
        var inserIndex = -1
        var changIndex = -1
        var oldIndex = 0
        for (i in 0 until size) {
            val simpleUserInfo = sortList[i]
            // inserIndex becomes the first position whose count is strictly below the new count,
            // where the updated entry should go ahead.
            if (candyNum > simpleUserInfo.sugarCnt && inserIndex == -1) {
                inserIndex = i
            }
            if (simpleUserInfo.uid == mUid) {
                simpleUserInfo.sugarCnt = candyNum
                changIndex = i
                oldIndex = simpleUserInfo.index
            }
            // Stops early once both the target and the insertion point are known.
            if (changIndex != -1 && inserIndex != -1) break
        }
        // Among entries with an equal count, one ranked later in the original sort (larger index)
        // pulls the insertion point up to it, so ties keep their original ordering. The updated
        // entry itself has an index equal to oldIndex and is skipped.
        for ((i, element) in sortList.withIndex()) {
            if (element.sugarCnt == candyNum && element.index > oldIndex) {
                inserIndex = i
                break
            }
            if (element.sugarCnt < candyNum) {
                break
            }
        }
        // With no insertion point found, or an unchanged position, only the row is redrawn to show
        // the new count.
        if (changIndex != -1) {
            if (inserIndex == -1) {
                adapter.notifyItemChanged(changIndex)
            } else if (changIndex == inserIndex) {
                //same pos
                adapter.notifyItemChanged(changIndex)
            } else if (changIndex != inserIndex) {
                val simpleUserInfo = sortList.removeAt(changIndex)
                // Removing first shifts later positions down by one, so an insertion point after
                // the old position is reduced by one.
                if (changIndex > inserIndex) {
                    sortList.add(inserIndex, simpleUserInfo)
                } else {
                    sortList.add(inserIndex - 1, simpleUserInfo)
                }
                adapter.notifyItemMoved(changIndex, inserIndex)
                // Rebinding the whole span between the two positions refreshes the rank numbers
                // written in onBindViewHolder.
                adapter.notifyItemRangeChanged(
                    changIndex.coerceAtMost(inserIndex),
                    (changIndex - inserIndex).absoluteValue + 1
                )
            }
            return true
        } else {
            // Not in this adapter's data; the caller then tries the other list.
            return false
        }
    }

    /**
     * Resets the button and inList to the "not applied" state before scanning, so a user missing
     * from the new list reverts to the apply state.
     */
    private fun initData(list: List<SimpleUserInfo>?) {
        mBinding.btnInvite.text = if (AvRoomDataManager.get().isHost()) "安排相亲" else "立即申请"
        mBinding.btnInvite.isSelected = false
        inList = false
        maleList.clear()
        femaleList.clear()
        // sortedByDescending is stable, so entries with equal sugarCnt keep the order the server
        // sent. A null list leaves both lists empty.
        list?.sortedByDescending {
            it.sugarCnt
        }?.forEachIndexed { index, simpleUserInfo ->
            simpleUserInfo.index = index
            // index is the rank across both genders combined, used by notify to break ties. Gender
            // 1 goes to maleList and any other value goes to femaleList.
            if (simpleUserInfo.gender == 1) {
                maleList.add(simpleUserInfo)
            } else {
                femaleList.add(simpleUserInfo)
            }

            // Finding the current uid switches the button to its cancel state and selects it.
            if (simpleUserInfo.uid == AuthModel.get().currentUid) {
                mBinding.btnInvite.text = "取消申请"
                mBinding.btnInvite.isSelected = true
                inList = true
            }
        }
        mBinding.tabLayout.getTitleView(0).text = "男嘉宾(${maleList.size})"
        mBinding.tabLayout.getTitleView(1).text = "女嘉宾(${femaleList.size})"
        adapterMale.notifyDataSetChanged()
        adapterFemale.notifyDataSetChanged()
        // Applies the same host rule as the page listener, using the page now shown.
        if (mBinding.vpContainer.currentItem == 0) {
            if (AvRoomDataManager.get().isHost()) {
                mBinding.btnInvite.isEnabled = maleList.size > 0
            }
            if (maleList.size < femaleList.size) {
                mBinding.vpContainer.getChildAt(1)?.bringToFront()
            }
        } else {
            if (AvRoomDataManager.get().isHost()) {
                mBinding.btnInvite.isEnabled = femaleList.size > 0
            }
            if (maleList.size > femaleList.size) {
                mBinding.vpContainer.getChildAt(0)?.bringToFront()
            }
        }
    }

    /**
     * Disposing here stops pending callbacks from touching the binding after the dialog is gone.
     */
    override fun onDetachedFromWindow() {
        disposable.dispose()
        super.onDetachedFromWindow()
    }

    override fun onClick(v: View) {
        // Disabled at once to block repeated taps; every path below enables it again, and network
        // paths do so only when the request ends.
        mBinding.btnInvite.isEnabled = false
        // The host opens the up-mic dialog for the first entry of the visible page; the button
        // stays enabled so it can be used again.
        if (AvRoomDataManager.get().isHost()) {
            mBinding.btnInvite.isEnabled = true
            // 安排
            val info = if (mBinding.vpContainer.currentItem == 0) {
                maleList[0]
            } else {
                femaleList[0]
            }
            if (info != null) {
                TheOneUpMicDialog(context, info).openDialog()
            }
        } else {
            // An applied user gets a confirmation first; onOk only enables the button again, and
            // onCancel sends signUp(0).
            if (inList) {
                UploadPointUtils.uploadClick("g_room", "blind_one_to_more", "cancel_apply")
                dialogManager.showOkCancelDialog(
                    "是否取消排队？\n取消排队后，下次需要重新排队哦～",
                    "我再想想",
                    "确认",
                    false,
                    object : DialogManager.OkCancelDialogListener {
                        override fun onOk() {
                            mBinding.btnInvite.isEnabled = true
                        }

                        override fun onCancel() {
                            val theOnePresenter =
                                roomFragment.mvpPresenter as TheOneRoomPresenter?
                            val disposable = theOnePresenter?.signUp(TheOneRoomPresenter.FLAG_CANCEL)?.subscribe(
                                {
                                    mBinding.btnInvite.isEnabled = true
                                    // The fragment's hasApply flag changes only after the server
                                    // call succeeds.
                                    roomFragment.hasApply = false
                                },
                                { e ->
                                    ErrorTipUtils.showNetErrorTip(e)
                                    mBinding.btnInvite.isEnabled = true
                                }
                            )
                            if (disposable != null) {
                                this@WaitListBts.disposable.add(disposable)
                            }
                        }
                    })
            } else {
                UploadPointUtils.uploadClick("g_room", "blind_one_to_more", "apply_now")
                // 立即
                if (AvRoomDataManager.get().isOwnerOnMic()) {
                    SingleToastUtil.showToast("你已经在麦上")
                    mBinding.btnInvite.isEnabled = true
                } else {
                    val theOnePresenter = roomFragment.mvpPresenter as TheOneRoomPresenter?
                    val disposable = theOnePresenter?.signUp(TheOneRoomPresenter.FLAG_REQUEST)?.subscribe(
                        {
                            // After a successful application the page switches to the user's own
                            // gender list, where their entry will appear.
                            mBinding.vpContainer.currentItem =
                                if (UserModel.get().cacheLoginUserInfo?.gender == 1) 0 else 1

                            SingleToastUtil.showToast("已申请参加，请耐心等待")
                            mBinding.btnInvite.isEnabled = true
                            roomFragment.hasApply = true
                        },
                        { e ->
                            ErrorTipUtils.showNetErrorTip(e)
                            mBinding.btnInvite.isEnabled = true
                        }
                    )
                    if (disposable != null) {
                        this@WaitListBts.disposable.add(disposable)
                    }
                }
            }
        }
    }
}
