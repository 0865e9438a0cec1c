/*
 * Lets the host of a live room edit up to three wish gifts and their target counts, then save them
 * through AuthorWishModel. The adapter's data list is the working copy: delete, pick-result and
 * "change group" actions all edit it, pad it with one empty slot while it holds fewer than three
 * entries, and then recompute the total price. Default gift groups are fetched on demand and
 * cycled with a 1-based index. isModify tracks unsaved edits, so finish asks for confirmation
 * before closing. Almost every action is refused with a toast unless the current room is a live
 * room.
 */
package com.bravatro.yuliao.avroom.authorwish.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean
import com.bravatro.xchat_android_core.room.authorwish.bean.WishGiftBean
import com.bravatro.xchat_android_core.room.authorwish.model.AuthorWishModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.authorwish.adapter.AuthorWishGiftAdapter
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.common.widget.dialog.CommonNoTitleDialog
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.DialogFmAuthorWishModifyBinding
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.math.BigDecimal

/**
 * Activity styled as a full-screen dialog; callers open it through show so that a successful save
 * can report back with a result.
 */
class FmAuthorWishModifyDialog : BaseActivity() {

    companion object {
        /**
         * Used both as the request code in show and as the result code passed to setResult after a
         * successful save.
         */
        const val REQUEST_CODE = 20002
        /**
         * Ignores a null activity; isShowDefault picks the "my wish" title with no back button
         * instead of the "modify" title with a back button.
         */
        @JvmStatic
        fun show(context: Activity?, isShowDefault: Boolean) {
            if (null == context) { return }
            val intent = Intent(context, FmAuthorWishModifyDialog::class.java)
            intent.putExtra("isShowDefault", isShowDefault)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    private lateinit var mBinding: DialogFmAuthorWishModifyBinding
    /**
     * Deleted gifts that already had finished wishes, keyed by giftId, so that picking the same
     * gift again restores its finishedWishNum.
     */
    private val deleteMap = HashMap<Int, GiftInfo>()
    private lateinit var authorWishGiftAdapter: AuthorWishGiftAdapter

    /**
     * Default gifts chunked into groups of three; each inner list can be passed straight to the
     * adapter.
     */
    private var defaultGiftInfo = ArrayList<ArrayList<WishGiftBean>>()
    //当前默认礼物组的序号
    private var index = 1

    /**
     * Set by every edit and cleared only after a successful save; it gates both save and the close
     * confirmation in finish.
     */
    private var isModify = false
    private var isShowDefault = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyleFullScreen()
        mBinding = DataBindingUtil.setContentView(this, R.layout.dialog_fm_author_wish_modify)
        authorWishGiftAdapter = AuthorWishGiftAdapter(null, true, true)
        mBinding.ryContent.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,
            false)
        mBinding.ryContent.adapter = authorWishGiftAdapter
        // Defaults to false when the intent lacks the extra.
        isShowDefault = intent?.getBooleanExtra("isShowDefault", false) ?: false
        if (!isShowDefault) {
            mBinding.tvTitle.text = "修改礼物心愿"
            mBinding.ivBack.visibility = View.VISIBLE
        } else {
            mBinding.tvTitle.text = "我的礼物心愿"
            mBinding.ivBack.visibility = View.GONE
        }
        initListener()
        initData()
    }

    /**
     * With unsaved edits, closing waits for the user to press OK in the dialog; cancelling keeps
     * the page open.
     */
    override fun finish() {
        if (isModify) {
            XPopup.Builder(context).isDestroyOnDismiss(true)
                .asCustom(CommonNoTitleDialog(context, "还有心愿未被发布，确认放弃编辑？", "确认", "取消",
                        DialogManager.OkCancelDialogListener {
                    super.finish()
                })).show()
        }else{
            super.finish()
        }

    }

    override fun needSteepStateBar() = false

    override fun blackStatusBar() = false

    private fun initListener() {
        mBinding.tvSure.setOnClickListener {
            UploadPointUtils.uploadClick("host_wish","modify_wish_gift_page","confirm_1")
            // Nothing is reported or saved unless the current room is a live room.
            if(checkLiveRoom()) return@setOnClickListener
            save()
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvCharge.setOnClickListener {
            UploadPointUtils.uploadClick("host_wish","modify_wish_gift_page","change")
            if(checkLiveRoom()) return@setOnClickListener
            // When no groups are loaded yet, the fetch runs asynchronously, so nextGiftGroup below
            // returns at once on the empty list; the fetch callback then shows a group itself.
            if (defaultGiftInfo.isEmpty()) {
                getDefaultGiftList(true)
            }
            index++
            nextGiftGroup()
        }
        authorWishGiftAdapter.setActionListener(object : AuthorWishGiftAdapter.OnClickActionListener {
            override fun onDeleteGift(wishGiftBean: WishGiftBean, pos: Int) {
                deleteGift(wishGiftBean)
                UploadPointUtils.uploadClick("host_wish","modify_wish_gift_page","delete_present")
            }

            override fun onSendGift(wishGiftBean: WishGiftBean, pos: Int) {
            }

            override fun onAddGift(pos: Int) {
                UploadPointUtils.uploadClick("host_wish","modify_wish_gift_page","add_wish_gift")
                if(checkLiveRoom()) return
                FmAuthorWishGiftSelectDialog.show(this@FmAuthorWishModifyDialog, pos)
            }

            override fun onClickContent(wishGiftBean: WishGiftBean, pos: Int) {
                UploadPointUtils.uploadClick("host_wish","modify_wish_gift_page","change_wish_gift")
                if(checkLiveRoom()) return
                FmAuthorWishGiftSelectDialog.show(this@FmAuthorWishModifyDialog, pos)
            }
        })

        //不在开播状态时还原开关
        mBinding.switchAuto.setOnClickListener {
            // Flips the switch back when the room is not live. The checked-change listener that
            // this fires also returns early for the same reason, so no request is sent.
            if (checkLiveRoom()) {
                mBinding.switchAuto.isChecked = !mBinding.switchAuto.isChecked
            }
        }
        mBinding.switchAuto.setOnCheckedChangeListener { compoundButton, b ->
            if (checkLiveRoom()) {
                return@setOnCheckedChangeListener
            }
            // Skips the network call when the new state matches the last known one, for example
            // when setAutoWear sets the switch in code.
            if (b != lastIsAuto) {
                openOrCloseAutoCharge(b)
                if(b) {
                    UploadPointUtils.uploadClick("host_wish","modify_wish_gift_page","open_wish_automatically")
                }else {
                    UploadPointUtils.uploadClick("host_wish","modify_wish_gift_page","close_wish_automatically")
                }
            }
            lastIsAuto = b
        }
    }

    /**
     * The progress dialog is dismissed before teardown, and both listeners are detached so
     * callbacks stop reaching this activity.
     */
    override fun onDestroy() {
        dialogManager?.dismissDialog()
        super.onDestroy()
        authorWishGiftAdapter.setActionListener(null)
        mBinding.switchAuto.setOnCheckedChangeListener(null)
    }

    /**
     * Removes every entry equal to the given bean, then makes sure an empty add slot exists.
     */
    private fun deleteGift(wishGiftBean: WishGiftBean) {
        isModify = true
        val each = authorWishGiftAdapter.data.iterator()
        while (each.hasNext()) {
            val next = each.next()
            if (next == wishGiftBean) {
                // Gift progress is remembered only when at least one wish was already finished.
                if (null != wishGiftBean.wishGiftInfo && wishGiftBean.wishGiftInfo!!.finishedWishNum > 0) {
                    deleteMap[wishGiftBean.wishGiftInfo!!.giftId] = wishGiftBean.wishGiftInfo!!
                }
                each.remove()
            }
        }
        // Adds a placeholder only if there are fewer than three items and none of them is already
        // a placeholder, so at most one add slot is shown.
        if (authorWishGiftAdapter.data.size < 3 && !isHasNullItem(authorWishGiftAdapter.data)) {
            authorWishGiftAdapter.data.add(WishGiftBean(null))
        }
        authorWishGiftAdapter.notifyDataSetChanged()
        setGiftPrice()
    }

    /**
     * Hides the total when the list is empty; otherwise the total counts only gift-type items with
     * info.
     */
    private fun setGiftPrice() {
        val data = authorWishGiftAdapter.data
        if (ListUtils.isListEmpty(data)) {
            ViewUtils.setGone(mBinding.tvGold)
            return
        }
        var price = 0L
        for (wishGiftBean in data) {
            if (wishGiftBean.itemType == WishGiftBean.TYPE_GIFT) {
                if (null != wishGiftBean.wishGiftInfo) {
                    // Each gift adds goldPrice × totalWishNum; for example, gifts of 100×3 and
                    // 50×2 give 400.
                    price = BigDecimal(price).add(BigDecimal(wishGiftBean.wishGiftInfo!!.goldPrice)
                            .multiply(BigDecimal(wishGiftBean.wishGiftInfo!!.totalWishNum))).setScale(0).toLong()
                }
            }
        }
        ViewUtils.setVisible(mBinding.tvGold)
        val spannableString = SpannableString("心愿总价值 " + price + " 星币")
        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FFA900))
        // Offset 6 is the length of the prefix text with its trailing space, so the colour covers
        // only the digits: a price of 1200 colours characters 6 to 10.
        spannableString.setSpan(foregroundColorSpan, 6, 6 + price.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvGold.text = spannableString
    }

    /**
     * Refuses to save when nothing was edited. Otherwise it sends parallel comma-separated lists
     * of gift ids and wish counts.
     */
    private fun save() {
        val wishGiftList = authorWishGiftAdapter.data
        if(!isModify) {
            toast("心愿礼物未修改")
            return
        }
        val stringBuilder = StringBuilder()
        val giftNumBuilder = StringBuilder()

        for (wishGiftBean in wishGiftList) {
            if (wishGiftBean.itemType == WishGiftBean.TYPE_GIFT) {
                if (null != wishGiftBean.wishGiftInfo) {
                    stringBuilder.append(wishGiftBean.wishGiftInfo!!.giftId.toString() + ",")
                    giftNumBuilder.append(wishGiftBean.wishGiftInfo!!.totalWishNum.toString() + ",")
                }
            }
        }
        // Drops the trailing separator: gifts 12×5 and 34×2 become "12,34" and "5,2".
        if (stringBuilder.endsWith(",")) {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }
        if (giftNumBuilder.endsWith(",")) {
            giftNumBuilder.deleteCharAt(giftNumBuilder.length - 1)
        }
        val giftIds = stringBuilder.toString()
        val roomFmWishNums = giftNumBuilder.toString()
        // bindToDestroy ties the request to the activity's lifetime; the progress dialog is shown
        // on subscribe and dismissed on both outcomes.
        AuthorWishModel.savaWish(giftIds, roomFmWishNums, 0)
                .compose(bindToDestroy())
                .subscribe(object : SingleObserver<AuthorWishBean> {
                    override fun onSubscribe(d: Disposable) {
                        dialogManager?.showProgressDialog(this@FmAuthorWishModifyDialog)
                    }

                    override fun onSuccess(authorWishBean: AuthorWishBean) {
                        dialogManager?.dismissDialog()
                        AvRoomDataManager.get().authorWishBean = authorWishBean
                        // Cleared before finish so that the close goes through without the
                        // confirmation dialog.
                        isModify = false
                        toast("心愿修改成功")
                        setResult(REQUEST_CODE)
                        finish()
                    }

                    override fun onError(e: Throwable) {
                        dialogManager?.dismissDialog()
                        ErrorTipUtils.showNetErrorTip(e)
                    }
                })
    }

    //获取默认礼物
    private fun getDefaultGiftList(isRefreshView: Boolean) {
        val currentRoom = AvRoomDataManager.get().mCurrentRoomInInfo
        // Returns only when a room exists and is not live; a null room still triggers the fetch.
        if (currentRoom != null && !currentRoom.isLiveRoom) {
            return
        }
        AuthorWishModel.getDefaultGiftList()
            .compose(bindToDestroy())
            .subscribe(object : SingleObserver<List<GiftInfo>> {
                override fun onSubscribe(d: Disposable) {
                    dialogManager?.showProgressDialog(this@FmAuthorWishModifyDialog)
                }

                override fun onSuccess(t: List<GiftInfo>) {
                    dialogManager?.dismissDialog()
                    defaultGiftInfo.clear()
                    var wishList = ArrayList<WishGiftBean>()
                    // A group is appended to defaultGiftInfo once it holds three items, and a
                    // shorter last group is padded and appended too; wishList then starts fresh.
                    for (i in t.indices) {
                        if (wishList.size < 3) {
                            wishList.add(WishGiftBean(t[i]))
                        }
                        if (wishList.size == 3) {
                            defaultGiftInfo.add(wishList)
                            wishList = ArrayList()
                        }
                        //最后一组不足3个时补一个空项
                        if(i == t.size - 1 && wishList.isNotEmpty() && wishList.size < 3) {
                            wishList.add(WishGiftBean(null))
                            defaultGiftInfo.add(wishList)
                        }
                    }
                    // In the default-display mode, the first group is shown at once. index is then
                    // set to 0 and that group dropped, so the next "change" click raises index to
                    // 1 and shows the original second group.
                    if (isRefreshView && isShowDefault) {
                        index = 1
                        isModify = true
                        nextGiftGroup()
                        index = 0
                        if (defaultGiftInfo.size > 1) {
                            defaultGiftInfo.removeAt(0)
                        }
                    }
                    else if (isRefreshView) {
                        // In the modify mode, the first group is dropped before anything is shown,
                        // so the displayed group is the original second one whenever more than one
                        // group exists.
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

                override fun onError(e: Throwable) {
                    dialogManager?.dismissDialog()
                    ErrorTipUtils.showNetErrorTip(e)
                }
            })
    }

    //换一组心愿礼物
    private fun nextGiftGroup() {
        isModify = true
        if (defaultGiftInfo.isEmpty()) {
            return
        }
        // index is 1-based and wraps: with 3 groups, index 4 resets to 1 and shows position 0.
        // Because the adapter receives the stored group list itself, later edits change that group
        // in place.
        if (index > defaultGiftInfo.size) {
            index = 1
        }
        val position = index - 1
        if (position < 0 || position >= defaultGiftInfo.size) {
            return
        }
        authorWishGiftAdapter.setNewData(defaultGiftInfo[position])
        setGiftPrice()
    }

    /**
     * Last switch state that was applied or requested, compared in the checked-change listener to
     * avoid duplicate requests.
     */
    private var lastIsAuto = false
    /**
     * Sends the auto-open setting and reports the outcome with a toast; the switch is not rolled
     * back on error.
     */
    private fun openOrCloseAutoCharge(checked: Boolean) {
        AuthorWishModel.openOrCloseWish(checked)
                .compose(bindToDestroy())
                .subscribe(object : SingleObserver<String> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onSuccess(t: String) {
                        if (checked) {
                            SingleToastUtil.showToast("已开启自动开启心愿")
                        } else {
                            SingleToastUtil.showToast("已关闭自动开启心愿")
                        }
                    }

                    override fun onError(e: Throwable) {
                        ErrorTipUtils.showNetErrorTip(e)
                    }
                })
    }

    private fun initData() {
        setWishData()
    }

    /**
     * lastIsAuto must be set before isChecked, because the change listener already exists and
     * compares against it.
     */
    private fun setAutoWear(isAutoWear: Boolean) {
        lastIsAuto = isAutoWear
        mBinding.switchAuto.isChecked = isAutoWear
    }

    /**
     * Starts from the room's saved wish: with no bean or an empty list it shows one add slot and
     * fetches the default gifts; otherwise it shows the saved gifts plus an add slot when there
     * are fewer than three.
     */
    private fun setWishData() {
        val data = ArrayList<WishGiftBean>()
        val authorWishBean = AvRoomDataManager.get().authorWishBean
        if(null == authorWishBean) {
            getDefaultGiftList(true)
            data.add(WishGiftBean(null))
        }else {
            setAutoWear(authorWishBean.anchorOpenWish)
            val roomFmWishVoList = authorWishBean.roomFmWishVoList
            if (null == roomFmWishVoList || roomFmWishVoList.isEmpty()) {
                getDefaultGiftList(true)
                data.add(WishGiftBean(null))
            }
            else {
                for (info in authorWishBean.roomFmWishVoList!!) {
                    data.add(WishGiftBean(info))
                }
                //不足3个时补一个空项
                if(data.size < 3) {
                    data.add(WishGiftBean(null))
                }
            }
        }
        authorWishGiftAdapter.setNewData(data)
        setGiftPrice()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request code 20001 whose "gift" extra is a GiftInfo is applied;
        // pos defaults to 0.
        if (requestCode == FmAuthorWishGiftSelectDialog.REQUEST_CODE && resultCode == Activity.RESULT_OK && null != data) {
            val giftInfo = data.getSerializableExtra("gift")
            val pos = data.getIntExtra("pos", 0)
            if (null != giftInfo && giftInfo is GiftInfo) {
                setGiftInfo(giftInfo, pos)
            }
        }
    }

    /**
     * Removes placeholders first, then either updates an existing entry with the same giftId or
     * places the new gift at pos. For example, [A, B, empty] with pos 2 becomes [A, B], and C is
     * appended to give [A, B, C]; with pos 1, B is replaced and the list is padded to [A, C,
     * empty].
     */
    private fun setGiftInfo(giftInfo: GiftInfo, pos: Int) {
        isModify = true
        if (null != deleteMap[giftInfo.giftId]) {
            giftInfo.finishedWishNum = deleteMap[giftInfo.giftId]!!.finishedWishNum
        }
        val wishGiftBean = WishGiftBean(giftInfo)
        val wishGiftBeans = authorWishGiftAdapter.data
        var isDuplicate = true
        val each = wishGiftBeans.iterator()

        //查询空的项目，将其删除
        while (each.hasNext()) {
            val next = each.next()
            // The iteration goes on with the removed element; its gift info is still checked
            // below.
            if (next.itemType == WishGiftBean.TYPE_NULL) {
                each.remove()
            }
            if (null != next.wishGiftInfo) {
                if (next.wishGiftInfo!!.giftId == giftInfo.giftId) {
                    next.wishGiftInfo!!.totalWishNum = giftInfo.totalWishNum
                    isDuplicate = false
                }
            }
        }
        // isDuplicate is false when the gift already existed. Only its totalWishNum was copied,
        // and the placeholder removed above is re-added while fewer than three gifts remain.
        if (!isDuplicate) {
            if (wishGiftBeans.size < 3) {
                wishGiftBeans.add(WishGiftBean(null))
            }
            authorWishGiftAdapter.notifyDataSetChanged()
            setGiftPrice()
            return
        }
        // An in-range pos is replaced; an out-of-range pos appends, unless the list already holds
        // three gifts.
        if (pos >= 0 && pos < wishGiftBeans.size) {
            wishGiftBeans[pos] = wishGiftBean
        } else if (wishGiftBeans.size >= 3) {
            toast("礼物心愿最多只能选择3种礼物")
            authorWishGiftAdapter.notifyDataSetChanged()
            setGiftPrice()
            return
        } else {
            wishGiftBeans.add(wishGiftBean)
        }
        // Restores a single add slot whenever fewer than three gifts remain.
        if (wishGiftBeans.size < 3) {
            wishGiftBeans.add(WishGiftBean(null))
        }
        authorWishGiftAdapter.notifyDataSetChanged()
        setGiftPrice()
    }

    /**
     * Returns false for a null or empty list, and true as soon as any item is a placeholder.
     */
    private fun isHasNullItem(t: List<WishGiftBean>): Boolean {
        if (ListUtils.isListEmpty(t)) {
            return false
        }
        for (wishGiftBean in t) {
            if (wishGiftBean.itemType == WishGiftBean.TYPE_NULL) {
                return true
            }
        }
        return false
    }

    /**
     * A touch-down outside the root view's bounds, with a 10-pixel margin and 20 pixels below,
     * closes the page through finish, so unsaved edits still ask for confirmation.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (event.x < -10
                || event.y < -10
                || event.x >= mBinding.root.width + 10
                || event.y >= mBinding.root.height + 20
            ) {
                finish()
                return false
            }
        }
        return true
    }

    /**
     * Returns true, after showing a toast, when the action must be blocked because there is no
     * current room or it is not a live room.
     */
    private fun checkLiveRoom(): Boolean {
        val currentRoom = AvRoomDataManager.get().mCurrentRoomInInfo
        if (currentRoom == null || !currentRoom.isLiveRoom) {
            SingleToastUtil.showToast("需处于开播状态才能设置礼物心愿")
            return true
        }
        return false
    }
}
