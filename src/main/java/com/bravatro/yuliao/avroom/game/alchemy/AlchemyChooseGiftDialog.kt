/*
 * Shows a bottom popup where the user chooses how many of each backpack gift to put into alchemy.
 * The incoming selection is copied into new entries, and the user edits that copy with the add,
 * reduce and number-entry controls on each row. Each change redraws its row and asks the server
 * for the success rate. Add and reduce wait for a debounce before asking, while number entry asks
 * at once. setData rebuilds the summary texts from minInvest, the current selection and the last
 * rate received. Confirm passes the edited list to the callback, and cancel only dismisses the
 * popup.
 */
package com.bravatro.yuliao.avroom.game.alchemy

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.bean.AlchemySelectNumberInfo
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.game.GameModel
import com.bravatro.yuliao.databinding.DialogAlchemyChooseGiftBinding
import io.reactivex.disposables.CompositeDisposable

class AlchemyChooseGiftDialog(context: Context) : BottomPopupView(context) {
    private lateinit var mBinding: DialogAlchemyChooseGiftBinding
    lateinit var listAdapter: BaseQuickAdapter<GiftInfo, BaseViewHolder>
    /**
     * Nullable so it can be cleared on detach; after that, the safe call in
     * calculateTheProbability skips adding any new request.
     */
    private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Shown as the success rate until a successful server response replaces it.
     */
    private var probability = "0.00%"

    companion object {
        /**
         * Back press, outside touch and drag are all disabled, so only the cancel and confirm
         * buttons close the popup, and the popup is destroyed once it is dismissed.
         */
        fun show(
            context: Context,
            id: Int,
            num: Int,
            minInvest: Int,
            probability: String,
            backpackList: List<GiftInfo>,
            selectGiftList: List<AlchemySelectNumberInfo>,
            function: (List<AlchemySelectNumberInfo>) -> Unit = {}
        ): AlchemyChooseGiftDialog {
            val dialog = AlchemyChooseGiftDialog(
                context,
                id,
                num,
                minInvest,
                probability,
                backpackList,
                selectGiftList,
                function
            )
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(dialog)
                .show()
            return dialog
        }

        /**
         * Milliseconds that debounceCalculate waits after the last add or reduce tap before asking
         * for the rate.
         */
        const val DEBOUNCE_TIME = 400L
    }

    private var minInvest: Int = 0
    private var num: Int = 0
    private var id: Int = 0
    private var callback: (List<AlchemySelectNumberInfo>) -> Unit = {}
    private val backpackList = mutableListOf<GiftInfo>()
    /**
     * Entries can stay here with number 0 after reductions, so the summary and the request map
     * both filter them out.
     */
    val selectGiftList = mutableListOf<AlchemySelectNumberInfo>()

    private val debounceHandler = Handler(Looper.getMainLooper())
    private var debounceRunnable: Runnable? = null

    /**
     * Copies each selected entry into a new AlchemySelectNumberInfo, so edits made in this dialog
     * never change the caller's objects and cancelling discards them.
     */
    constructor(
        context: Context,
        id: Int,
        num: Int,
        minInvest: Int,
        probability: String,
        backpackList: List<GiftInfo>,
        selectGiftList: List<AlchemySelectNumberInfo>,
        callback: (List<AlchemySelectNumberInfo>) -> Unit = {}
    ) : this(context) {
        this.id = id
        this.num = num
        this.minInvest = minInvest
        this.probability = probability
        this.callback = callback
        this.backpackList.addAll(backpackList)
        this.selectGiftList.clear()
        selectGiftList.forEach { gift ->
            this.selectGiftList.add(
                AlchemySelectNumberInfo(
                    giftId = gift.giftId, number = gift.number
                )
            )
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_alchemy_choose_gift
    }

    override fun onCreate() {
        super.onCreate()
        // The layout from getImplLayoutId is the first child of the popup container, so binding
        // can only happen once onCreate runs.
        mBinding = DialogAlchemyChooseGiftBinding.bind(bottomPopupContainer.getChildAt(0))
        // Fills the summary from the initial selection and the rate passed in by the caller,
        // before any row exists.
        setData()
        mBinding.ivCancel.setOnClickListener {
            dismiss()
        }
        mBinding.ivConfirm.setOnClickListener {
            // Hands over the live list, including any entries whose number has dropped to 0.
            callback.invoke(selectGiftList)
            dismiss()
        }

        mBinding.recyclerView.apply {
            listAdapter = object : BaseQuickAdapter<GiftInfo, BaseViewHolder>(
                R.layout.item_alchemy_choose_gift_list, backpackList
            ) {
                // The number text shows the selected count for this gift or 0, and the highlight
                // view is visible only when that count is positive.
                override fun convert(helper: BaseViewHolder, item: GiftInfo) {
                    helper.addOnClickListener(R.id.iv_add)
                    helper.addOnClickListener(R.id.tv_number)
                    helper.addOnClickListener(R.id.iv_reduction)
                    ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.iv_gift_image), item.giftUrl)
                    helper.setText(R.id.tv_gift_name, item.giftName)
                    helper.setText(R.id.tv_gift_price, "价值：${item.goldPrice}星币")
                    helper.setText(R.id.tv_total_num, "拥有：${item.count}")
                    val selectCount = selectGiftList.find { it.giftId == item.giftId }
                    helper.setText(R.id.tv_number, "${selectCount?.number ?: 0}")
                    helper.getView<View>(R.id.view_bg).visibility =
                        if ((selectCount?.number ?: 0) <= 0) View.INVISIBLE else View.VISIBLE
                }
            }
            adapter = listAdapter
            listAdapter.bindToRecyclerView(this)
            listAdapter.setEmptyView(R.layout.layout_alchemy_choose_gift_empty_view)
            // Receives the child clicks registered in convert; a position with no item is ignored.
            listAdapter.setOnItemChildClickListener { _, view, position ->
                val item = listAdapter.getItem(position) ?: return@setOnItemChildClickListener
                val selectCount = selectGiftList.find { it.giftId == item.giftId }
                when (view.id) {
                    R.id.iv_add -> {
                        if (selectCount != null) {
                            // Caps the selection at the owned count; for example, owning 3 with 3
                            // already selected shows the toast and leaves the number at 3.
                            if (selectCount.number >= item.count) {
                                ToastUtils.showLong("不可超过拥有数量")
                                return@setOnItemChildClickListener
                            }
                            selectCount.number += 1
                        } else {
                            // The first tap on a gift with no entry yet creates one with number 1.
                            selectGiftList.add(AlchemySelectNumberInfo(item.giftId, 1))
                        }
                        listAdapter.notifyItemChanged(position)
                        debounceCalculate()
                    }

                    R.id.iv_reduction -> {
                        // Reduce stops at 0, and the entry is kept with 0 rather than removed.
                        if (selectCount == null || selectCount.number <= 0) {
                            return@setOnItemChildClickListener
                        }
                        selectCount.number -= 1
                        listAdapter.notifyItemChanged(position)
                        debounceCalculate()
                    }

                    R.id.tv_number -> {
                        // Passes the current number and the owned count to the number dialog; the
                        // chosen value replaces the entry's number, and the rate is requested
                        // right away with no debounce.
                        AlchemyChooseGiftNumberDialog.show(
                            this@AlchemyChooseGiftDialog.context,
                            selectCount?.number ?: 0,
                            item.count
                        ) { selectNumber ->
                            if (selectCount == null) {
                                // The list gains a new entry only when find returned null, so each
                                // giftId appears at most once.
                                selectGiftList.add(
                                    AlchemySelectNumberInfo(
                                        giftId = item.giftId, number = selectNumber
                                    )
                                )
                            } else {
                                selectCount.number = selectNumber
                            }
                            listAdapter.notifyItemChanged(position)
                            calculateTheProbability()
                            setData()
                        }
                    }
                }
            }
        }
    }

    fun setData() {
        // Counts only entries above 0 and sums number × goldPrice in Long. For example, 2 of a
        // gift priced 100 plus 3 priced 50 gives 2 kinds worth 350; a gift missing from
        // backpackList adds 0.
        mBinding.tvMin.text = "（至少选择${minInvest}星币）"
        mBinding.tvTotal.text =
            "已选择${selectGiftList.filter { it.number > 0 }.size}种材料共价值${selectGiftList.filter { it.number > 0 }.sumOf { it.number.toLong() * (backpackList.find { gift -> gift.giftId == it.giftId }?.goldPrice ?: 0) }}星币"
        mBinding.tvSuccessRate.text = probability
    }

    // Requests the success rate only after the selection has stopped changing for DEBOUNCE_TIME ms
    private fun debounceCalculate() {
        // Removes any pending run so each tap restarts the wait; five taps 100 ms apart cause a
        // single request 400 ms after the last one.
        debounceRunnable?.let { debounceHandler.removeCallbacks(it) }
        debounceRunnable = Runnable {
            calculateTheProbability()
        }
        debounceHandler.postDelayed(debounceRunnable!!, DEBOUNCE_TIME)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing cancels rate requests still in flight, so their results do not update the
        // detached view.
        mCompositeDisposable?.dispose()
        mCompositeDisposable = null
        debounceRunnable?.let { debounceHandler.removeCallbacks(it) }
    }

    /**
     * Sends id, num and the positive selections. On success the returned text becomes the new
     * probability and the summary is refreshed; on error the message is shown as a toast.
     */
    fun calculateTheProbability() {
        mCompositeDisposable?.add(
            GameModel.getAlchemyGiftProbability(id, num, getSelectGiftList())
                .compose(RxHelper.handleBeanData())
                .subscribe { info, error ->
                    if (error == null) {
                        probability = info
                        setData()
                    } else {
                        ToastUtils.showLong(error.message)
                    }
                })
    }

    /**
     * Maps giftId to number for entries above 0, so a gift reduced back to 0 is not sent.
     */
    private fun getSelectGiftList(): Map<Int, Int> {
        val giftMap = mutableMapOf<Int, Int>()
        selectGiftList.forEach {
            if (it.number > 0) {
                giftMap[it.giftId] = it.number
            }
        }
        return giftMap
    }
}
