/*
 * An activity styled as a full-screen dialog lets the user pick one gift from a paged grid and a
 * wish count, then returns both to the caller as an activity result. The count is 10, 50, 100 or a
 * typed number. show starts it with an index that comes back unchanged under POS. A global layout
 * listener tracks the soft keyboard by watching the visible window height. While the keyboard is
 * up, the first tap on any control only hides it. The chosen count is kept as a view id in
 * selectViewId and becomes a number only on confirm.
 */
package com.bravatro.yuliao.avroom.authorwish.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import com.tordarel.utils.KeyBoardUtils
import com.tordarel.utils.ScreenUtils
import com.gcssloop.widget.PagerGridLayoutManager
import com.gcssloop.widget.PagerGridSnapHelper
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.authorwish.adapter.WishGiftAdapter
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.databinding.DialogFmAuthorWishGiftSelectBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import com.zhpan.indicator.option.IndicatorOptions
import java.io.Serializable

class FmAuthorWishGiftSelectDialog : BaseActivity() {

    /**
     * Index from show, or -1 when the extra is missing; it is returned under POS without change.
     */
    private var pos = -1

    /**
     * Id of the selected count view. It is 0 until initData selects tv10, and getSelectNum maps an
     * id of 0 to a count of 0.
     */
    private var selectViewId: Int = 0

    companion object {
        val TAG = "FmAuthorWishGiftSelectDialog"

        const val REQUEST_CODE = 20001

        const val POS = "pos"

        const val GIFT = "gift"

        /**
         *
         * @param pos 数组下标
         */
        @JvmStatic
        fun show(context: Activity?, pos: Int) {
            // With a null activity nothing is started.
            context ?: return
            val intent = Intent(context, FmAuthorWishGiftSelectDialog::class.java)
            intent.putExtra(POS, pos)
            // The caller receives POS and GIFT in onActivityResult under REQUEST_CODE.
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    private lateinit var mBinding: DialogFmAuthorWishGiftSelectBinding
    private var isShowKeyBoard = false
    /**
     * Compares the visible height with the last recorded height. A drop of more than 200 px means
     * the keyboard opened, and a rise of more than 200 px means it closed. Smaller changes are
     * ignored and the baseline stays. Example: baseline 2000, visible 1200, the difference is 800,
     * so the keyboard is marked shown and the baseline becomes 1200.
     */
    private val onGlobalLayoutListener = object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val rect = Rect()
            window?.decorView?.getWindowVisibleDisplayFrame(rect)
            val visibleHeight = rect.height()
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
                return
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return
            }
            if (rootViewVisibleHeight - visibleHeight > 200) {
                isShowKeyBoard = true
                // Whenever the keyboard opens, the typed-number option becomes the selected count.
                setSelectView(mBinding.tvOther.id)
                rootViewVisibleHeight = visibleHeight
                return
            }
            if (visibleHeight - rootViewVisibleHeight > 200) {
                isShowKeyBoard = false
                mBinding.tvOther.clearFocus()
                // tvOther stays unfocusable until showInputNum makes it focusable again.
                mBinding.tvOther.isFocusable = false
                rootViewVisibleHeight = visibleHeight
                return
            }

        }

    }
    /**
     * A value of 0 means no height has been measured yet; the first layout pass only records the
     * baseline.
     */
    private var rootViewVisibleHeight = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyleFullScreen()
        // mBinding must exist before the init steps. initList must also run before initData,
        // because initData fills giftAdapter.
        mBinding = DataBindingUtil.setContentView(this, R.layout.dialog_fm_author_wish_gift_select)
        initList()
        initListener()
        initData()
    }

    private lateinit var giftAdapter: WishGiftAdapter
    private fun initList() {
        // Shows 2 rows by 4 columns, so a page holds 8 gifts.
        var pagerGridLayoutManager = PagerGridLayoutManager(2, 4, 1)
        mBinding.ryContent.layoutManager = pagerGridLayoutManager
        //让对应的RecyclerView支持分页滑动。
        val snapHelper = PagerGridSnapHelper()
        snapHelper.attachToRecyclerView(mBinding.ryContent)

        giftAdapter = WishGiftAdapter()
        mBinding.ryContent.adapter = giftAdapter
        giftAdapter.bindToRecyclerView(mBinding.ryContent)
        giftAdapter.setOnItemClickListener { adapter1, _, position ->
            (adapter1 as WishGiftAdapter).apply {
                // notifyDataSetChanged redraws every item, so the previously selected gift loses
                // its mark.
                setSelect(position)
                notifyDataSetChanged()
            }
            UploadPointUtils.uploadClick(
                "host_wish",
                "choose_gift_and_number",
                "choose_gift"
            )
        }


        pagerGridLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
            override fun onPageSizeChanged(i: Int) {
                // A fresh options object is built on each page-count change, and it resets the
                // indicator to page 0.
                val options = IndicatorOptions()
                options.setSliderColor(Color.parseColor("#a6ffffff"), Color.WHITE)
                options.setSliderWidth(ScreenUtils.dp2px(3f), ScreenUtils.dp2px(8f))
                options.setSliderHeight(ScreenUtils.dp2px(3f))
                options.setIndicatorStyle(4)
                options.setCurrentPosition(0)
                options.setSliderGap(ScreenUtils.dp2px(4f))
                mBinding.indicatorView.setIndicatorOptions(options)
                options.setPageSize(i)
                mBinding.indicatorView.notifyDataChanged()
            }

            override fun onPageSelect(i: Int) {
                // Eight or fewer gifts fit on one page, so the indicator is not moved.
                if (giftAdapter.itemCount <= 8) {
                    return
                }
                mBinding.indicatorView.onPageSelected(i)
            }
        })
    }

    private fun initData() {
        intent?.apply {
            pos = getIntExtra(POS, -1)
        }
        // The count defaults to 10.
        setSelectView(mBinding.tv10.id)

        GiftModel
            .get()
            .giftInfosByType
            .run {
                // filterGift removes entries from the list it receives and does not copy it.
                giftAdapter.setNewData(filterGift(this))
            }
    }

    /**
     * Keeps only gifts whose isGoldGift is true and whose giftType is 1. Removal goes through the
     * iterator so the list can be changed while it is walked. An empty list comes back empty.
     */
    private fun filterGift(gifts: MutableList<GiftInfo>): MutableList<GiftInfo> {
        val iterator = gifts.iterator()
        while (iterator.hasNext()) {
            val gift = iterator.next()
            if (!gift.isGoldGift || gift.giftType != 1) {
                iterator.remove()
            }
        }

        return gifts
    }

    private fun initListener() {
        // A tap on the dialog body only hides the keyboard when it is up; otherwise it does
        // nothing.
        mBinding.layoutDialog.setOnClickListener {
            isCanOperate()
        }
        mBinding.ivBack.setOnClickListener {
            hideKeyOrFinish()
        }

        mBinding.tvSure.setOnClickListener {
            if (isCanOperate()) {
                UploadPointUtils.uploadClick(
                    "host_wish",
                    "choose_gift_and_number",
                    "confirm_2"
                )
                onSure()
            }
        }


        // The preset counts all follow the same rule: isCanOperate swallows the first tap while
        // the keyboard is open.
        mBinding.tv10.setOnClickListener {
            if (!isCanOperate()) {
                return@setOnClickListener
            }
            setSelectView(it.id)
            UploadPointUtils.uploadClick(
                "host_wish",
                "choose_gift_and_number",
                "choose_10"
            )
        }

        mBinding.tv50.setOnClickListener {
            if (!isCanOperate()) {
                return@setOnClickListener
            }
            setSelectView(it.id)
            UploadPointUtils.uploadClick(
                "host_wish",
                "choose_gift_and_number",
                "choose_50"
            )
        }

        mBinding.tv100.setOnClickListener {
            if (!isCanOperate()) {
                return@setOnClickListener
            }
            setSelectView(it.id)
            UploadPointUtils.uploadClick(
                "host_wish",
                "choose_gift_and_number",
                "choose_100"
            )
        }

        mBinding.tvOther.setOnClickListener {
            if (!isCanOperate()) {
                return@setOnClickListener
            }
            // Focus and the keyboard are requested before the option is selected. The layout
            // listener will then select it again once the keyboard appears.
            showInputNum()

            setSelectView(mBinding.tvOther.id)

            UploadPointUtils.uploadClick(
                "host_wish",
                "choose_gift_and_number",
                "other_number"
            )

        }

        // This registration is undone in onDestroy.
        setKeyBoardListener()
    }

    private fun setKeyBoardListener() {
        window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }


    override fun onDestroy() {
        super.onDestroy()
        window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    private fun onSure() {
        val num = getSelectNum(selectViewId)
        // An invalid count keeps the dialog open. getSelectNum has already shown a toast for a bad
        // typed value.
        if (num <= 0) {
            return
        }
        val intent = Intent()
        // If getItem yields null, the result is still sent, carrying only POS.
        val gift = giftAdapter.getItem(giftAdapter.select)
        intent.putExtra(POS, pos)
        gift?.let {
            // The count is written onto the gift object itself before it is serialized into the
            // result.
            it.totalWishNum = num
            intent.putExtra(GIFT, it as Serializable)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    /**
     * At most one of the four count views is selected; an id that matches none clears them all.
     */
    private fun setSelectView(@IdRes id: Int) {
        selectViewId = id
        mBinding.tv10.isSelected = mBinding.tv10.id == id
        mBinding.tv50.isSelected = mBinding.tv50.id == id
        mBinding.tv100.isSelected = mBinding.tv100.id == id
        mBinding.tvOther.isSelected = mBinding.tvOther.id == id
    }

    /**
     * Presets map directly to 10, 50 or 100. A typed value must be between 1 and 100000. For
     * example, 250 returns 250, while 0 or 200000 shows a toast and returns 0. Any other id also
     * returns 0.
     */
    private fun getSelectNum(id: Int): Int {
        when (id) {
            mBinding.tv10.id -> {
                return 10
            }
            mBinding.tv50.id -> {
                return 50
            }
            mBinding.tv100.id -> {
                return 100
            }
            mBinding.tvOther.id -> {
                val num = JavaUtil.str2int(mBinding.tvOther.text.toString())
                if (num <= 0) {
                    toast("礼物心愿数量最少为1")
                    return 0
                }
                if (num > 100000) {
                    toast("礼物心愿最多为10万")
                    return 0
                }
                return num
            }

        }
        return 0
    }

    /**
     * This has a side effect as well as a result: while the keyboard is up it hides the keyboard
     * and returns false, so the caller drops that tap.
     */
    private fun isCanOperate(): Boolean {
        if (isShowKeyBoard) {
            hideKeyboard(mBinding.tvOther)
            return false
        }

        return true
    }

    /**
     * The back button first closes the keyboard; only a second press finishes the activity.
     */
    private fun hideKeyOrFinish() {
        if (isCanOperate()) {
            finish()
        }
    }


    /**
     * A down touch inside the root view, with 10 px of slack left, top and right and 20 px below,
     * is consumed. A touch outside runs hideKeyOrFinish. Example: with a root 1080 px wide, x =
     * 1095 is at least 1090, so it counts as outside.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            return if (event.x >= -10 && event.y >= -10 &&
                !(event.x >= (mBinding.root.width + 10)) &&
                !(event.y >= (mBinding.root.height + 20))
            ) {
                true
            } else {
                hideKeyOrFinish()
                false
            }
        }
        return true
    }

    private fun showInputNum() {
        // This undoes the isFocusable = false set when the keyboard last closed, so the field can
        // take focus again.
        mBinding.tvOther.isFocusableInTouchMode = true
        mBinding.tvOther.requestFocus()
        showKeyBoard()
    }


    private fun showKeyBoard() {
        // The keyboard is requested 80 ms later, after the requestFocus in showInputNum has been
        // issued.
        mBinding.layoutNum.postDelayed({
            KeyBoardUtils.showKeyBoard(this, mBinding.tvOther)
        }, 80)
    }

    private fun hideKeyboard(v: View) {
        // Any failure while hiding the keyboard is only printed, so a tap never crashes the
        // dialog.
        try {
            val imm =
                v.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun needSteepStateBar(): Boolean {
        return false
    }

    override fun blackStatusBar(): Boolean {
        return false
    }
}
