/*
 * Shows a bottom popup where the user picks one gift and a wish count, then returns that choice
 * through a callback. onCreate binds the inflated layout, builds a paged gift grid with a page
 * indicator, wires the click handlers, and loads only gold gifts of type 1 with the count 10
 * preselected. The chosen gift is the adapter's select index. The chosen count is kept as a view
 * id in selectViewId and turned into a number only on confirm. Confirm writes that count onto the
 * GiftInfo as totalWishNum, passes it with pos to the callback, and dismisses the popup.
 */
package com.bravatro.yuliao.avroom.authorwish.view

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.KeyboardUtils
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.gcssloop.widget.PagerGridLayoutManager
import com.gcssloop.widget.PagerGridSnapHelper
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.authorwish.adapter.WishGiftAdapter
import com.bravatro.yuliao.databinding.DialogNewFmAuthorWishGiftSelectBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import com.zhpan.indicator.option.IndicatorOptions

/**
 * pos defaults to -1 and is returned unchanged as the first argument of onGiftSelect.
 */
class NewFmAuthorWishGiftSelectDialog(context: Context,
                                      private val pos: Int = -1,
                                      private val callback: OnAuthorWishModifyGiftSelectCallback
) : BottomPopupView(context) {

    /**
     * Set in onCreate, and every method dereferences it with !!, so none of them may run before
     * onCreate.
     */
    private var mBinding: DialogNewFmAuthorWishGiftSelectBinding? = null
    private var isShowKeyBoard = false
    private var giftAdapter: WishGiftAdapter? = null
    /**
     * Holds the id of tv10, tv50, tv100 or tvOther, or 0 until initData runs; getSelectNum maps it
     * to a count.
     */
    private var selectViewId = 0

    override fun onCreate() {
        // Binds to the first child of the popup container, where the layout from getImplLayoutId
        // is placed.
        mBinding = DialogNewFmAuthorWishGiftSelectBinding.bind(bottomPopupContainer.getChildAt(0))
        // initList must run first because initData fills the giftAdapter that initList creates.
        initList()
        initListener()
        initData()
    }

    private fun initList() {
        // Two rows by four columns, so each page holds 8 gifts.
        val manager = PagerGridLayoutManager(2, 4, 1)
        mBinding!!.ryContent.setLayoutManager(manager)
        val pagerGridSnapHelper = PagerGridSnapHelper()
        pagerGridSnapHelper.attachToRecyclerView(mBinding!!.ryContent)
        giftAdapter = WishGiftAdapter()
        mBinding!!.ryContent.setAdapter(giftAdapter)
        giftAdapter!!.bindToRecyclerView(mBinding!!.ryContent)
        giftAdapter!!.setOnItemClickListener { _, _, position ->
            giftAdapter!!.setSelect(position)
            // Redraws every item, so the previously selected gift loses its highlight.
            giftAdapter!!.notifyDataSetChanged()
            UploadPointUtils.uploadClick("host_wish", "choose_gift_and_number",
                "choose_gift")
        }
        manager.setPageListener(object : PagerGridLayoutManager.PageListener {
            // The indicator options are rebuilt whenever the page count changes. pageSize is set
            // after the options are attached, and notifyDataChanged makes the view pick it up.
            override fun onPageSizeChanged(pageSize: Int) {
                val options = IndicatorOptions()
                options.setSliderColor(Color.parseColor("#ffffff"), -0x1)
                options.setSliderWidth(ScreenUtils.dp2px(3f), ScreenUtils.dp2px(8f))
                options.setSliderHeight(ScreenUtils.dp2px(3f))
                options.setIndicatorStyle(4)
                options.setCurrentPosition(0)
                options.setSliderGap(ScreenUtils.dp2px(4f))

                mBinding!!.indicatorView.setIndicatorOptions(options)
                options.setPageSize(pageSize)
                mBinding!!.indicatorView.notifyDataChanged()
            }

            override fun onPageSelect(pageIndex: Int) {
                // With 8 or fewer gifts everything fits on one page, so the indicator is left
                // alone. With 9 gifts there are two pages, and selecting page 1 moves the slider.
                if (giftAdapter!!.itemCount <= 8) {
                    return
                }
                mBinding!!.indicatorView.onPageSelected(pageIndex)
            }
        })
    }

    private fun initData() {
        // The count 10 is preselected before any gift is loaded.
        setSelectView(mBinding!!.tv10.id)
        val filterData = GiftModel.get().giftInfosByType
        val gifts = filterGift(filterData)
        giftAdapter!!.setNewData(gifts)
    }

    // Keeps only gold gifts of type 1, removing the rest from the given list in place
    private fun filterGift(gifts: MutableList<GiftInfo>): List<GiftInfo> {
        val iterator = gifts.iterator()
        while (iterator.hasNext()) {
            val giftInfo = iterator.next()
            if (giftInfo.isGoldGift && (giftInfo.giftType == 1)) {
                continue
            }
            iterator.remove()
        }
        return gifts
    }

    private fun initListener() {
        mBinding!!.clBottom.setOnClickListener {
            // Tapping the bottom area does nothing beyond what isCanOperate does.
            isCanOperate()
        }
        mBinding!!.ivBack.setOnClickListener {
            hideKeyOrFinish()
        }
        mBinding!!.tvSure.setOnClickListener {
            // Every option tap first goes through isCanOperate. While the keyboard flag is set,
            // the tap only hides the keyboard.
            if (isCanOperate()) {
                UploadPointUtils.uploadClick("host_wish", "choose_gift_and_number",
                    "confirm_2")
                onSure()
            }
        }
        mBinding!!.tv10.setOnClickListener { view ->
            if (isCanOperate()) {
                setSelectView(view.id)
                UploadPointUtils.uploadClick("host_wish", "choose_gift_and_number",
                    "choose_10")
            }
        }
        mBinding!!.tv50.setOnClickListener { view ->
            if (isCanOperate()) {
                setSelectView(view.id)
                UploadPointUtils.uploadClick("host_wish", "choose_gift_and_number",
                    "choose_50")
            }
        }
        mBinding!!.tv100.setOnClickListener { view ->
            if (isCanOperate()) {
                setSelectView(view.id)
                UploadPointUtils.uploadClick("host_wish", "choose_gift_and_number",
                    "choose_100")
            }
        }
        mBinding!!.tvOther.setOnClickListener {
            if (isCanOperate()) {
                // Focuses tvOther and opens the keyboard before marking tvOther as selected.
                showInputNum()
                setSelectView(mBinding!!.tvOther.id)
                UploadPointUtils.uploadClick("host_wish", "choose_gift_and_number",
                    "other_number")
            }
        }
    }

    private fun onSure() {
        // The count is resolved at confirm time, so text typed into tvOther after it was selected
        // is included.
        val selectNum = getSelectNum(selectViewId)
        if (selectNum <= 0) {
            if (selectViewId != mBinding!!.tvOther.id) {
                SingleToastUtil.showToast("礼物心愿数量最少为1")
            }
            return
        }
        // A null item means no gift has been chosen.
        val selectedGiftInfo = giftAdapter!!.getItem(giftAdapter!!.select)
        if (selectedGiftInfo == null) {
            SingleToastUtil.showToast("请选择礼物")
            return
        }
        // This changes the adapter's own GiftInfo object before it is handed to the callback.
        selectedGiftInfo.totalWishNum = selectNum
        callback.onGiftSelect(pos, selectedGiftInfo)
        dismiss()
    }

    private fun setSelectView(id: Int) {
        selectViewId = id
        mBinding!!.tv10.isSelected = mBinding!!.tv10.id == id
        mBinding!!.tv50.isSelected = mBinding!!.tv50.id == id
        mBinding!!.tv100.isSelected = mBinding!!.tv100.id == id
        mBinding!!.tvOther.isSelected = mBinding!!.tvOther.id == id
    }

    private fun getSelectNum(id: Int): Int {
        // The fixed options map straight to 10, 50 and 100. tvOther parses its text and must be
        // within 1 to 100000: "500" gives 500, while "0" or "100001" gives 0 with a toast. Any
        // other id, such as the initial 0, also gives 0.
        if (id == mBinding!!.tv10.id) return 10
        if (id == mBinding!!.tv50.id) return 50
        if (id == mBinding!!.tv100.id) return 100
        if (id == mBinding!!.tvOther.id) {
            val num = JavaUtil.str2int(mBinding!!.tvOther.text.toString())
            if (num <= 0) {
                SingleToastUtil.showToast("礼物心愿数量最少为1")
                return 0
            }
            if (num > 100000) {
                SingleToastUtil.showToast("礼物心愿最多为10万")
                return 0
            }
            return num
        }
        return 0
    }

    private fun isCanOperate(): Boolean {
        // While isShowKeyBoard is true, the call hides the keyboard and returns false. The
        // triggering action is dropped, and the user must tap again.
        val isOperate: Boolean = if (isShowKeyBoard) {
            hideKeyboard()
            false
        } else {
            true
        }
        return isOperate
    }

    private fun hideKeyOrFinish() {
        if (isCanOperate()) {
            dismiss()
        }
    }

    private fun showInputNum() {
        mBinding!!.tvOther.isFocusableInTouchMode = true
        mBinding!!.tvOther.requestFocus()
        showKeyBoard()
    }

    private fun showKeyBoard() {
        // Posted on layoutNum with an 80 ms delay, so it runs after the requestFocus call in
        // showInputNum.
        isShowKeyBoard = true
        mBinding!!.layoutNum.postDelayed({
            KeyboardUtils.showSoftInput(mBinding!!.tvOther)
        }, 80)
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(mBinding!!.tvOther)
        isShowKeyBoard = false
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_fm_author_wish_gift_select
    }

    /**
     * Receives the caller's pos and the chosen gift with totalWishNum already set.
     */
    interface OnAuthorWishModifyGiftSelectCallback {
        fun onGiftSelect(pos: Int, giftInfo: GiftInfo)
    }
}
