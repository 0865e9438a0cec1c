/*
 * Bottom sheet where the host of a live room edits up to three wish gifts and switches automatic
 * wish opening on or off. onCreate binds the layout and wires the listeners, then fills the
 * adapter from the wish cached in AvRoomDataManager; if there is none, it fetches a server list of
 * default gifts split into groups of three. Deleting, adding and replacing gifts all change the
 * adapter's list in place, keep at most one empty add slot, set isModify and recompute the total
 * price. save sends the list as comma-joined ids and counts and caches the returned wish. Every
 * request's Disposable goes into mCompositeDisposable, which is disposed on detach.
 */
package com.bravatro.yuliao.avroom.authorwish.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean
import com.bravatro.xchat_android_core.room.authorwish.bean.WishGiftBean
import com.bravatro.xchat_android_core.room.authorwish.model.AuthorWishModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.authorwish.adapter.NewAuthorWishGiftAdapter
import com.bravatro.yuliao.common.widget.dialog.CommonNoTitleDialog
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.DialogNewFmAuthorWishModifyBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.math.BigDecimal

/**
 * isShowDefault picks the title and back-arrow visibility, and it also decides which default gift
 * group is shown first in getDefaultGiftList. callback is invoked only after a successful save.
 */
class NewFmAuthorWishModifyDialog(
    context: Context,
    private var isShowDefault: Boolean = false,
    private val callback: OnAuthorWishModifySuccessCallback? = null
) :
    BottomPopupView(context) {

    private lateinit var mBinding: DialogNewFmAuthorWishModifyBinding
    private lateinit var authorWishGiftAdapter: NewAuthorWishGiftAdapter

    /**
     * Gifts removed while their finishedWishNum was above zero, keyed by giftId. If the same gift
     * is picked again, setGiftInfo copies that progress back.
     */
    private val deleteMap: HashMap<Int, GiftInfo> = HashMap()
    /**
     * Complete groups of three default gifts, filled by getDefaultGiftList and shown one group at
     * a time by nextGiftGroup.
     */
    private var defaultGiftInfo: ArrayList<ArrayList<WishGiftBean>> = ArrayList()
    /**
     * One-based position into defaultGiftInfo; nextGiftGroup shows defaultGiftInfo[index - 1].
     */
    private var index: Int = 1
    private var mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    //以后是否自动开启礼物心愿的标志位
    private var lastIsAuto: Boolean = false
    /**
     * Unsaved-change flag: set by every edit, cleared only by a successful save. It gates both
     * save and the back-press confirmation.
     */
    private var isModify: Boolean = false

    /**
     * initListener must run before initData, because setAutoWear relies on lastIsAuto already
     * matching the switch so that the checked-change listener skips the network call.
     */
    override fun onCreate() {
        mBinding = DialogNewFmAuthorWishModifyBinding.bind(bottomPopupContainer.getChildAt(0))
        authorWishGiftAdapter = NewAuthorWishGiftAdapter(null, true)

        mBinding.ryContent.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.ryContent.adapter = authorWishGiftAdapter

        if (isShowDefault) {
            mBinding.tvTitle.text = "我的礼物心愿"
            mBinding.ivBack.visibility = View.GONE
        } else {
            mBinding.tvTitle.text = "修改礼物心愿"
            mBinding.ivBack.visibility = View.VISIBLE
        }

        initListener()
        initData()
    }

    /**
     * With unsaved edits, this returns true to consume the back press and asks for confirmation;
     * only the OK button dismisses the sheet.
     */
    override fun onBackPressed(): Boolean {
        if (isModify) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(
                    CommonNoTitleDialog(
                        context,
                        "还有心愿未被发布，确认放弃编辑？",
                        "确认",
                        "取消",
                        object : DialogManager.OkCancelDialogListener {
                            override fun onOk() {
                                dismiss()
                            }
                        })
                )
                .show()
            return true
        }
        return super.onBackPressed()
    }

    private fun initListener() {
        // Taps on the area outside the panel go through the same unsaved-changes check as the back
        // key.
        mBinding.viewClick.setOnClickListener {
            onBackPressed()
        }

        // A no-op listener makes the bottom panel clickable, so taps on it are consumed here
        // instead of reaching views underneath.
        mBinding.clBottom.setOnClickListener {

        }

        mBinding.tvSure.setOnClickListener {
            UploadPointUtils.uploadClick("host_wish", "modify_wish_gift_page", "confirm_1")

            // checkLiveRoom returns true when the action must be blocked, after it has already
            // shown the toast.
            if (checkLiveRoom())
                return@setOnClickListener

            save()
        }

        mBinding.ivBack.setOnClickListener {
            dismiss()
        }

        authorWishGiftAdapter.setActionListener(object : NewAuthorWishGiftAdapter.OnClickActionListener {
            override fun onDeleteGift(wishGiftBean: WishGiftBean, pos: Int) {
                deleteGift(wishGiftBean)
                UploadPointUtils.uploadClick("host_wish", "modify_wish_gift_page", "delete_present")
            }

            override fun onAddGift(pos: Int) {
                UploadPointUtils.uploadClick("host_wish", "modify_wish_gift_page", "add_wish_gift")

                if (checkLiveRoom())
                    return

                showNewFmAuthorWishGiftSelectDialog(pos)
            }

            override fun onClickContent(wishGiftBean: WishGiftBean, pos: Int) {
                UploadPointUtils.uploadClick("host_wish", "modify_wish_gift_page", "change_wish_gift")

                if (checkLiveRoom())
                    return

                showNewFmAuthorWishGiftSelectDialog(pos)
            }

            private fun showNewFmAuthorWishGiftSelectDialog(pos: Int) {
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .autoOpenSoftInput(false)
                    .autoFocusEditText(false)
                    .asCustom(
                        NewFmAuthorWishGiftSelectDialog(
                            context,
                            pos,
                            object : NewFmAuthorWishGiftSelectDialog.OnAuthorWishModifyGiftSelectCallback {
                                override fun onGiftSelect(pos: Int, giftInfo: GiftInfo) {
                                    setGiftInfo(giftInfo, pos)
                                }

                            }))
                    .show()
            }

        })

        // Outside a live room, the click flips the switch straight back, so the visible state does
        // not change.
        mBinding.switchAuto.setOnClickListener {
            if (checkLiveRoom()) {
                mBinding.switchAuto.isChecked = !mBinding.switchAuto.isChecked
            }
        }

        // The request is sent only when the new state differs from lastIsAuto, which also filters
        // out the programmatic change made by setAutoWear. When the room is not live, the early
        // return leaves lastIsAuto untouched.
        mBinding.switchAuto.setOnCheckedChangeListener { _, isChecked ->
            if (checkLiveRoom())
                return@setOnCheckedChangeListener
            if (isChecked != lastIsAuto) {
                openOrCloseAutoCharge(isChecked)

                if (isChecked) {
                    UploadPointUtils.uploadClick("host_wish", "modify_wish_gift_page", "open_wish_automatically")
                } else {
                    UploadPointUtils.uploadClick("host_wish", "modify_wish_gift_page", "close_wish_automatically")
                }
            }

            lastIsAuto = isChecked
        }

    }


    /**
     * Removes the listeners and disposes pending requests, so that late results or switch
     * callbacks do not touch a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        authorWishGiftAdapter.setActionListener(null)
        mBinding.switchAuto.setOnCheckedChangeListener(null)
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

    //删除某个礼物
    private fun deleteGift(wishGiftBean: WishGiftBean) {
        isModify = true

        // Walks the whole list with an explicit iterator so that matching entries can be removed
        // during the loop; every entry equal to wishGiftBean is dropped.
        authorWishGiftAdapter.data.iterator().let {
            while (it.hasNext()) {
                val next = it.next()
                if (next == wishGiftBean) {
                    if (wishGiftBean.wishGiftInfo != null && wishGiftBean.wishGiftInfo!!.finishedWishNum > 0) {//删除完成数量不为0的
                        deleteMap[wishGiftBean.wishGiftInfo!!.giftId] = wishGiftBean.wishGiftInfo!!
                    }
                    it.remove()
                }
            }
        }

        // Adds back one empty add slot when fewer than three items remain and none exists yet. For
        // example, [A, B, C] with B deleted becomes [A, C, empty].
        if (authorWishGiftAdapter.data.size < 3) {
            if (!isHasNullItem(authorWishGiftAdapter.data)) {
                authorWishGiftAdapter.data.add(WishGiftBean(null))
            }
        }

        authorWishGiftAdapter.notifyDataSetChanged()

        setGiftPrice()
    }

    //设置心愿总价格
    private fun setGiftPrice() {
        val data = authorWishGiftAdapter.data
        if (ListUtils.isListEmpty(data)) {
            ViewUtils.setGone(mBinding.tvGold)
            return
        }

        var totalGold = 0L
        for (item: WishGiftBean in data) {
            if (item.itemType == WishGiftBean.TYPE_GIFT && item.wishGiftInfo != null) {
                totalGold =
                    BigDecimal(totalGold).add(BigDecimal(item.wishGiftInfo!!.goldPrice).multiply(BigDecimal(item.wishGiftInfo!!.totalWishNum)))
                        .setScale(0)
                        .toLong()
            }
        }

        ViewUtils.setVisible(mBinding.tvGold)
        val charSequence = "心愿总价值 $totalGold 星币"
        val spannableString = SpannableString(charSequence)
        val tempColor = Color.parseColor("#FFC45A")
        // The prefix "心愿总价值" plus a space is six characters, so the number starts at index 6. For
        // 350 the coloured span covers indices 6 to 9.
        spannableString.setSpan(ForegroundColorSpan(tempColor), 6, 6 + totalGold.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.tvGold.text = spannableString
    }

    //保存心愿
    private fun save() {
        val data = authorWishGiftAdapter.data

        if (!isModify) {
            SingleToastUtil.showToast("心愿礼物未修改")
            return
        }

        val stringBuilderGiftId = StringBuilder()
        val stringBuilderGiftNum = StringBuilder()
        data.forEach {
            if (it.itemType == WishGiftBean.TYPE_GIFT && it.wishGiftInfo != null) {
                stringBuilderGiftId.append(it.wishGiftInfo!!.giftId.toString() + ",")
                stringBuilderGiftNum.append(it.wishGiftInfo!!.totalWishNum.toString() + ",")
            }
        }

        // Drops the trailing comma. If no gift entries exist, both strings stay empty.
        if (stringBuilderGiftId.endsWith(",")) {
            stringBuilderGiftId.deleteCharAt(stringBuilderGiftId.length - 1)
        }

        //去除末尾的逗号
        if (stringBuilderGiftNum.endsWith(",")) {
            stringBuilderGiftNum.deleteCharAt(stringBuilderGiftNum.length - 1)
        }

        val giftIds = stringBuilderGiftId.toString()
        val giftNum = stringBuilderGiftNum.toString()
        AuthorWishModel.savaWish(giftIds, giftNum, 0).subscribe(object : SingleObserver<AuthorWishBean> {
            override fun onSuccess(t: AuthorWishBean) {
                // Caches the saved wish first, so setWishData reads it the next time the sheet
                // opens.
                AvRoomDataManager.get().setAuthorWishBean(t)

                isModify = false
                SingleToastUtil.showToast("心愿修改成功")
                callback?.onSuccess()
                dismiss()
            }

            override fun onError(e: Throwable) {
                ErrorTipUtils.showNetErrorTip(e)
            }

            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.add(d)
            }

        })
    }

    /**
     * Skipped when the current room is known and is not a live room. The isRefreshView argument
     * decides whether the fetched gifts are put into the adapter or only stored for later.
     */
    private fun getDefaultGiftList(isRefreshView: Boolean) {
        val roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo
        if (roomInInfo != null && !roomInInfo.isLiveRoom) {
            return
        }

        AuthorWishModel.getDefaultGiftList().subscribe(object : SingleObserver<List<GiftInfo>> {
            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.add(d)
            }

            override fun onError(e: Throwable) {
                ErrorTipUtils.showNetErrorTip(e)
            }

            override fun onSuccess(t: List<GiftInfo>) {
                defaultGiftInfo.clear()

                var temp = ArrayList<WishGiftBean>()
                // Each full group of three gift beans goes into defaultGiftInfo, so six gifts give
                // two groups. Only complete groups are stored there.
                for ((i, item: GiftInfo) in t.withIndex()) {
                    if (temp.size < 3) {
                        temp.add(WishGiftBean(item))
                    }
                    if (temp.size == 3) {
                        defaultGiftInfo.add(temp)
                        temp = ArrayList()
                    }
                    if (i == t.size - 1) {
                        if (temp.size < 3) {
                            temp.add(WishGiftBean(null))
                        }
                    }
                }

                // In default mode, the first group is shown and then removed when more groups
                // exist, with index reset to 0. For example, with three groups, group 1 is shown
                // and groups 2 and 3 remain.
                if (isRefreshView && isShowDefault) {
                    index = 1
                    isModify = true
                    nextGiftGroup()
                    index = 0
                    if (defaultGiftInfo.size > 1) {
                        defaultGiftInfo.removeAt(0)
                    }
                } else {
                    // In edit mode, the first group is removed first (when there are more than
                    // one) and the next group is shown. For example, with three groups, the
                    // original group 2 is displayed.
                    if (isRefreshView) {
                        if (defaultGiftInfo.size > 1) {
                            defaultGiftInfo.removeAt(0)
                        }
                        index = 1
                        isModify = true
                        nextGiftGroup()
                    } else if (defaultGiftInfo.size > 1) {
                        defaultGiftInfo.removeAt(0)
                    }
                }
            }
        })
    }

    /**
     * Marks the list as modified even when there is no group to show. Before showing a group, it
     * wraps index back to 1 once it passes the group count; with two groups, an index of 3 becomes
     * 1 and the first group is shown.
     */
    private fun nextGiftGroup() {
        isModify = true
        if (defaultGiftInfo.isEmpty()) {
            return
        }
        if (index > defaultGiftInfo.size) {
            index = 1
        }
        val i = index - 1
        if (i in 0 until defaultGiftInfo.size) {
            authorWishGiftAdapter.setNewData(defaultGiftInfo[i])
            setGiftPrice()
        }
    }


    /**
     * The switch state is changed immediately; this request only reports the outcome with a toast
     * on success or a network error tip on failure.
     */
    private fun openOrCloseAutoCharge(checked: Boolean) {
        AuthorWishModel.openOrCloseWish(checked).subscribe(object : SingleObserver<String> {
            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.add(d)
            }

            override fun onError(e: Throwable) {
                ErrorTipUtils.showNetErrorTip(e)
            }

            override fun onSuccess(t: String) {
                if (checked) {
                    SingleToastUtil.showToast("已开启自动开启心愿")
                } else {
                    SingleToastUtil.showToast("已关闭自动开启心愿")
                }
            }

        })
    }


    private fun initData() {
        setWishData()
    }

    /**
     * Setting lastIsAuto before isChecked makes the checked-change listener see no difference, so
     * no request is sent.
     */
    private fun setAutoWear(isAutoWear: Boolean) {
        lastIsAuto = isAutoWear
        mBinding.switchAuto.isChecked = isAutoWear
    }

    /**
     * With no cached wish, or an empty gift list, it shows a single add slot and asks for default
     * gifts. Otherwise it wraps each saved gift and appends an add slot when fewer than three
     * exist.
     */
    private fun setWishData() {
        val giftBeanList = ArrayList<WishGiftBean>()
        val authorWishBean = AvRoomDataManager.get().authorWishBean
        if (authorWishBean == null) {
            getDefaultGiftList(true)
            giftBeanList.add(WishGiftBean(null))
        } else {
            val authorWish = AvRoomDataManager.get().authorWishBean
            setAutoWear(authorWish.anchorOpenWish)
            val roomFmWishVoList = authorWish.roomFmWishVoList
            if (roomFmWishVoList == null || roomFmWishVoList.isEmpty()) {
                getDefaultGiftList(true)
                giftBeanList.add(WishGiftBean(null))
            } else {
                for (item: GiftInfo in roomFmWishVoList) {
                    giftBeanList.add(WishGiftBean(item))
                }
                if (giftBeanList.size < 3) {
                    giftBeanList.add(WishGiftBean(null))
                }
            }
        }
        authorWishGiftAdapter.setNewData(giftBeanList)
        setGiftPrice()
    }

    //选择礼物后的UI
    internal fun setGiftInfo(giftInfo: GiftInfo, pos: Int) {
        var isHasGift = false
        isModify = true

        // Restores the finished count of a previously deleted gift with the same giftId, so its
        // progress carries over.
        if (deleteMap[giftInfo.giftId] != null) {
            giftInfo.finishedWishNum = deleteMap[giftInfo.giftId]!!.finishedWishNum
        }

        val wishGiftBean = WishGiftBean(giftInfo)

        val data = authorWishGiftAdapter.data

        // Removes every empty slot. If the picked gift is already in the list, only that entry's
        // totalWishNum is updated and no gift is added.
        data.iterator().let {
            while (it.hasNext()) {
                val next: WishGiftBean = it.next()
                if (next.itemType == WishGiftBean.TYPE_NULL) {
                    it.remove()
                }
                if (next.wishGiftInfo != null && next.wishGiftInfo!!.giftId == giftInfo.giftId) {
                    next.wishGiftInfo!!.totalWishNum = giftInfo.totalWishNum

                    isHasGift = true
                }
            }
        }

        if (isHasGift) {
            if (data.size < 3) {
                data.add(WishGiftBean(null))
            }
            authorWishGiftAdapter.notifyDataSetChanged()
            setGiftPrice()
            return
        }

        // pos is compared after the empty slots are removed. For example, with [A, empty] and pos
        // 1, the list becomes [A], pos is out of range, and B is appended, giving [A, B, empty].
        if (pos in 0 until data.size) {
            //如果原位置有值，则替换
            data[pos] = wishGiftBean
        } else {
            // With three real gifts and no matching position, the pick is rejected, but the list
            // is still redrawn without its removed empty slot.
            if (data.size >= 3) {
                SingleToastUtil.showToast("礼物心愿最多只能选择3种礼物")
                authorWishGiftAdapter.notifyDataSetChanged()
                setGiftPrice()
                return
            }
            //如果原位置没值，则添加到最后
            data.add(wishGiftBean)
        }

        // Adds one empty add slot back while fewer than three gifts remain.
        if (data.size < 3) {
            //需要补一个
            data.add(WishGiftBean(null))
        }

        authorWishGiftAdapter.notifyDataSetChanged()
        setGiftPrice()
    }

    /**
     * Returns true if any entry is an empty add slot; an empty list returns false.
     */
    private fun isHasNullItem(t: MutableList<WishGiftBean>): Boolean {
        if (ListUtils.isListEmpty(t)) {
            return false
        }

        t.forEach {
            if (it.itemType == WishGiftBean.TYPE_NULL) {
                return true
            }
        }

        return false
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_fm_author_wish_modify
    }

    interface OnAuthorWishModifySuccessCallback {
        fun onSuccess()
    }

    /**
     * Returns false only when room info exists and the room is live. Otherwise it shows a toast
     * and returns true, so callers stop.
     */
    private fun checkLiveRoom(): Boolean {
        val roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo
        if (roomInInfo != null && roomInInfo.isLiveRoom) {
            return false
        } else {
            SingleToastUtil.showToast("需处于开播状态才能设置礼物心愿")
            return true
        }
    }
}
