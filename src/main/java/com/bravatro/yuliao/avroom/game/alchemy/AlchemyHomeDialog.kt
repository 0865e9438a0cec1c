/*
 * Runs an alchemy game inside a bottom popup, where the player picks a target gift from a server
 * list and a quantity tier, then offers backpack gifts as materials. onCreate builds the two
 * adapters, wires the click listeners, and then starts four requests in parallel: backpack, gift
 * list, recent records and win broadcasts. giftPosition and numberPosition index giftList and the
 * selected gift's numList, and selectGiftList holds one count per backpack gift. Starting a round
 * runs a fixed 2.5-second animation alongside the request, and whichever of the two finishes last
 * shows the result. Every callback checks isDestroyed, which is set on detach, when all
 * subscriptions are also cleared.
 */
package com.bravatro.yuliao.avroom.game.alchemy

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.xchat_android_core.bean.AlchemyGiftInfo
import com.bravatro.xchat_android_core.bean.AlchemyNumberInfo
import com.bravatro.xchat_android_core.bean.AlchemyRecordListInfo
import com.bravatro.xchat_android_core.bean.AlchemySelectNumberInfo
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.game.GameModel
import com.bravatro.yuliao.databinding.DialogAlchemyHomeBinding
import com.bravatro.yuliao.utils.PagCore
import io.reactivex.disposables.CompositeDisposable

class AlchemyHomeDialog(context: Context) : BottomPopupView(context) {

    companion object {
        const val GAME_ID = "alchemy"
    }

    /**
     * Set only in onDetachedFromWindow; clicks, posted runnables and Rx callbacks all return early
     * once it is true, so no view is touched after detach.
     */
    private var isDestroyed = false
    /**
     * True from a start tap until showResult runs or the start request fails; it blocks a second
     * concurrent start.
     */
    private var isLoading = false
    private lateinit var mBinding: DialogAlchemyHomeBinding
    /**
     * Both adapters are assigned inside initAdapter's apply blocks, so initAdapter must run before
     * any listener or setData call.
     */
    private lateinit var numberAdapter: BaseQuickAdapter<AlchemyNumberInfo, BaseViewHolder>
    private lateinit var recordAdapter: BaseQuickAdapter<AlchemyRecordListInfo, BaseViewHolder>
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    //自己的背包
    private val backpackList: MutableList<GiftInfo> = mutableListOf()
    //记录自身背包
    private val backpackMap: MutableMap<Int, GiftInfo> = mutableMapOf()
    //选取的礼物
    private val selectGiftList: MutableList<AlchemySelectNumberInfo> = mutableListOf()
    //礼物列表
    private val giftList: MutableList<AlchemyGiftInfo> = mutableListOf()
    //礼物的位置
    private var giftPosition = 0
    //礼物的数量位置
    private var numberPosition = 0
    //最终显示的结果
    private var resultBean: AlchemyRecordListInfo? = null
    /**
     * Set by the 2500 ms timer when no result has arrived yet; the request callback then shows the
     * result at once instead of waiting.
     */
    private var isAnimEnd = false
    /**
     * Sum of count times goldPrice over the chosen materials, compared against the tier's
     * minInvest before a start is allowed.
     */
    private var totalPrice = 0L

    override fun onCreate() {
        super.onCreate()
        // The popup container's first child is the view inflated from getImplLayoutId, so the
        // binding wraps that layout.
        mBinding = DialogAlchemyHomeBinding.bind(bottomPopupContainer.getChildAt(0))
        // The order matters because listeners and setData use the adapters, and getData's callback
        // calls setData.
        initAdapter()
        initListener()
        getData()
    }

    private fun initAdapter() {
        mBinding.recyclerViewNum.adapter = object :
            BaseQuickAdapter<AlchemyNumberInfo, BaseViewHolder>(R.layout.item_alchemy_home_num_list) {
            override fun convert(helper: BaseViewHolder, item: AlchemyNumberInfo) {
                helper.setBackgroundRes(
                    R.id.tv_number,
                    if (numberPosition == helper.absoluteAdapterPosition) R.mipmap.ic_alchemy_home_icon_num_s
                    else R.mipmap.ic_alchemy_home_icon_num_d
                )
                helper.setText(R.id.tv_number, "x${item.num}")
            }
        }.apply {
            numberAdapter = this
            setOnItemClickListener { _, _, position ->
                if (position == numberPosition) return@setOnItemClickListener
                val info = numberAdapter.getItem(position) ?: return@setOnItemClickListener
                numberPosition = position
                mBinding.tvTip.text = "炼化该礼物最少投入折合${info.minInvest}星币材料"
                numberAdapter.notifyDataSetChanged()
                // The success rate depends on the tier's num, so it is requested again after each
                // tier change.
                calculateTheProbability()
            }
        }
        mBinding.recyclerViewRecord.adapter =
            object :
                BaseQuickAdapter<AlchemyRecordListInfo, BaseViewHolder>(R.layout.item_alchemy_home_record_list) {
                override fun convert(helper: BaseViewHolder, item: AlchemyRecordListInfo) {
                    ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.iv_icon), item.giftUrl)
                    helper.setImageResource(
                        R.id.iv_status,
                        if (item.winFlag == 1) R.mipmap.ic_alchemy_home_icon_success
                        else R.mipmap.ic_alchemy_home_icon_failure
                    )
                }
            }.apply {
                recordAdapter = this
            }
    }

    private fun initListener() {
        mBinding.ivClose.setOnClickListener {
            if (isDestroyed) return@setOnClickListener
            dismiss()
        }
        //炼金记录
        mBinding.ivMoreRecord.setOnClickListener {
            if (isDestroyed) return@setOnClickListener
            // Delegates to the record icon so both entry points share the empty-records check.
            mBinding.ivRecord.performClick()
        }
        //更多记录
        mBinding.ivRecord.setOnClickListener {
            if (isDestroyed) return@setOnClickListener
            // The adapter holds only the first page of up to 4 records from getAlchemyRecordList,
            // so an empty page means there is nothing to open.
            if (recordAdapter.data.isEmpty()) {
                ToastUtils.showShort("暂无更多记录")
                return@setOnClickListener
            }
            AlchemyRecordDialog.show(context)
        }
        //玩法说明
        mBinding.ivRule.setOnClickListener {
            if (isDestroyed) return@setOnClickListener
            AlchemyRuleDialog.show(context)
        }
        //上一个
        mBinding.ivUp.setOnClickListener {
            if (isDestroyed) return@setOnClickListener
            // Bounds guard; the arrows below are hidden at the ends, e.g. with 3 gifts, moving to
            // index 0 hides the up arrow.
            if (giftPosition == 0) return@setOnClickListener
            giftPosition -= 1
            // setData resets the tier to index 0, but the chosen materials are kept, so the rate
            // is recalculated with them.
            setData(giftList[giftPosition])
            mBinding.ivUp.visibility = if (giftPosition == 0) View.GONE else View.VISIBLE
            mBinding.ivNext.visibility =
                if (giftPosition == giftList.size - 1) View.GONE else View.VISIBLE
            calculateTheProbability()
        }
        //下一个
        mBinding.ivNext.setOnClickListener {
            if (isDestroyed) return@setOnClickListener
            if (giftPosition >= giftList.size - 1) return@setOnClickListener
            giftPosition += 1
            setData(giftList[giftPosition])
            mBinding.ivUp.visibility = if (giftPosition == 0) View.GONE else View.VISIBLE
            mBinding.ivNext.visibility =
                if (giftPosition == giftList.size - 1) View.GONE else View.VISIBLE
            calculateTheProbability()
        }
        //添加材料
        mBinding.ivChoose.setOnClickListener {
            if (isDestroyed) return@setOnClickListener
            if (backpackList.isEmpty()) {
                ToastUtils.showLong("您当前背包中没有可以炼金的材料")
                return@setOnClickListener
            }
            // numList entries are cast to AlchemyNumberInfo here and elsewhere; a non-matching
            // entry would throw ClassCastException.
            val info = giftList.getOrNull(giftPosition) ?: return@setOnClickListener
            AlchemyChooseGiftDialog.show(
                context,
                info.id,
                (info.numList[numberPosition] as AlchemyNumberInfo).num,
                (info.numList[numberPosition] as AlchemyNumberInfo).minInvest,
                mBinding.tvSuccessRate.text.toString(),
                backpackList,
                selectGiftList
            ) { list ->
                selectGiftList.clear()
                // The returned list replaces all selections; totalPrice and the count are then
                // rebuilt from scratch.
                selectGiftList.addAll(list)
                totalPrice = 0L
                var count = 0
                selectGiftList.forEach {
                    if (it.number > 0) {
                        ++count
                        backpackMap[it.giftId]?.apply {
                            // Example: gift 5 ×3 at goldPrice 100 plus gift 7 ×2 at 50 gives count
                            // 2 and totalPrice 400. An entry missing from backpackMap still counts
                            // but adds no value.
                            totalPrice += (it.number.toLong() * this.goldPrice)
                        }
                    }
                }
                mBinding.tvTotal.text = "已选择${count}种材料\n共价值${totalPrice}星币"
                calculateTheProbability()
            }
        }
        //开始炼金
        mBinding.ivStart.setOnClickListener {
            if (isDestroyed || isLoading) return@setOnClickListener
            // selectGiftList keeps a zero-count entry for every backpack gift, so non-emptiness
            // alone does not mean anything was chosen.
            if (selectGiftList.isEmpty() || selectGiftList.count { it.number > 0 } == 0) {
                ToastUtils.showLong("未选择材料")
                return@setOnClickListener
            }
            val info = giftList[giftPosition]
            if (totalPrice < (info.numList[numberPosition] as AlchemyNumberInfo).minInvest) {
                ToastUtils.showLong("未满足最低投入要求")
                return@setOnClickListener
            }
            // Reset the per-round state so the timer and the request can each tell whether the
            // other has finished.
            isLoading = true
            resultBean = null
            isAnimEnd = false
            mBinding.pagView.visibility = View.VISIBLE
            PagCore.playAssets(context.assets, "炼金炉.pag", mBinding.pagView, 1)
            // The 500 ms step hides ivBg2 while the animation plays; the 2500 ms step ends the
            // animation and restores it.
            mBinding.ivStart.postDelayed({
                if (isDestroyed) return@postDelayed
                mBinding.ivBg2.visibility = View.INVISIBLE
            }, 500)
            mBinding.ivStart.postDelayed({
                if (isDestroyed) return@postDelayed
                mBinding.pagView.visibility = View.GONE
                mBinding.ivBg2.visibility = View.VISIBLE
                // If the request finished first its result is waiting here; otherwise isAnimEnd
                // hands showing the result over to the request callback.
                if (resultBean != null) {
                    showResult(resultBean!!)
                } else {
                    isAnimEnd = true
                }
            }, 2500)
            compositeDisposable.add(
                GameModel.startAlchemy(
                    info.id,
                    (info.numList[numberPosition] as AlchemyNumberInfo).num,
                    getSelectGiftList()
                )
                    .compose(RxHelper.handleBeanData())
                    .subscribe { result, error ->
                        if (isDestroyed) return@subscribe
                        if (error == null) {
                            // Materials were consumed, so the backpack is reloaded; this also
                            // resets every selection to zero and resets the total and rate texts.
                            getBackpackData()
                            resultBean = result
                            if (isAnimEnd) {
                                showResult(result)
                            }
                        } else {
                            // On failure only the lock is released; the timer still fires later,
                            // finds resultBean null and shows nothing.
                            isLoading = false
                            ToastUtils.showLong(error.message)
                        }
                    }
            )
        }
    }

    private fun showResult(result: AlchemyRecordListInfo) {
        if (isDestroyed) return
        // Unlocks start, refreshes the recent records, and adds only winning results (winFlag 1)
        // to the broadcast view.
        isLoading = false
        AlchemyResultDialog.show(context, result)
        getAlchemyRecordList()
        if (result.winFlag == 1) mBinding.bulletCommentsView.addBroadcast(result)
    }

    private fun getData() {
        getBackpackData()
        compositeDisposable.add(
            GameModel.getAlchemyHomeGiftList()
                .compose(RxHelper.handleBeanData())
                .subscribe { list, error ->
                    if (isDestroyed) return@subscribe
                    // An empty gift list is treated like an error: the dialog toasts and closes,
                    // since every later index into giftList assumes at least one entry.
                    if (error == null && list.isNotEmpty()) {
                        giftList.clear()
                        giftList.addAll(list)
                        giftPosition = 0
                        setData(giftList[giftPosition])
                    } else {
                        ToastUtils.showLong("获取数据失败")
                        if (!isDestroyed) dismiss()
                    }
                }
        )
        // Record and broadcast loads run alongside the gift-list request and do not depend on it.
        getAlchemyRecordList()
        getAlchemyLuckList()
    }

    private fun getAlchemyRecordList() {
        if (isDestroyed) return
        compositeDisposable.add(
            GameModel.getAlchemyRecordList(1, 4)
                .compose(RxHelper.handleBeanData())
                .subscribe { info, _ ->
                    if (isDestroyed) return@subscribe
                    // An empty list shows the empty tip. A null response falls through to the else
                    // branch and shows an empty RecyclerView instead.
                    if (info?.list?.isEmpty() == true) {
                        mBinding.tvEmptyRecord.visibility = View.VISIBLE
                        mBinding.recyclerViewRecord.visibility = View.GONE
                    } else {
                        mBinding.tvEmptyRecord.visibility = View.GONE
                        mBinding.recyclerViewRecord.visibility = View.VISIBLE
                        recordAdapter.setNewData(info?.list ?: emptyList())
                    }
                }
        )
    }

    private fun getAlchemyLuckList() {
        if (isDestroyed) return
        compositeDisposable.add(
            GameModel.getAlchemyLuckList(1)
                .compose(RxHelper.handleBeanData())
                .subscribe { info, _ ->
                    if (isDestroyed) return@subscribe
                    // Seeds the bullet view; later wins are appended through addBroadcast in
                    // showResult.
                    mBinding.bulletCommentsView.initBroadcasts(info?.list ?: emptyList())
                }
        )
    }

    private fun getBackpackData() {
        compositeDisposable.add(
            GiftModel.get().requestBackpackGiftInfos()
                .compose(RxHelper.handleBeanData())
                .subscribe { info, error ->
                    if (isDestroyed) return@subscribe
                    if (error == null) {
                        backpackList.clear()
                        backpackMap.clear()
                        // Selections are rebuilt with one zero-count entry per backpack gift. If a
                        // giftId repeats, the map keeps the last entry while the list keeps both.
                        selectGiftList.clear()
                        val list = info?.userBackpackVos?.toMutableList() ?: mutableListOf()
                        backpackList.addAll(list)
                        list.forEach { giftInfo ->
                            backpackMap[giftInfo.giftId] = giftInfo
                            selectGiftList.add(AlchemySelectNumberInfo(giftInfo.giftId, 0))
                        }
                        mBinding.tvTotal.text = "已选择0种材料\n共价值0星币"
                        mBinding.tvSuccessRate.text = "0.00%"
                    }
                }
        )
    }

    /**
     * Each call sends the current gift id, tier num and nonzero selections, and shows the server's
     * string unchanged; it needs giftList to be non-empty.
     */
    private fun calculateTheProbability() {
        if (isDestroyed) return
        val info = giftList[giftPosition]
        compositeDisposable.add(
            GameModel.getAlchemyGiftProbability(
                info.id,
                (info.numList[numberPosition] as AlchemyNumberInfo).num,
                getSelectGiftList()
            )
                .compose(RxHelper.handleBeanData())
                .subscribe { probability, error ->
                    if (isDestroyed) return@subscribe
                    if (error == null) {
                        mBinding.tvSuccessRate.text = probability
                    } else {
                        ToastUtils.showLong(error.message)
                    }
                }
        )
    }

    private fun setData(info: AlchemyGiftInfo) {
        if (isDestroyed) return
        ImageLoadUtils.loadImage(mBinding.ivGiftIcon, info.giftUrl)
        mBinding.tvGiftName.text = info.giftName
        mBinding.tvGiftPrice.text = "${info.giftPrice}"
        // The span count equals the number of tiers, so all tiers fit in a single row.
        mBinding.recyclerViewNum.layoutManager = GridLayoutManager(context, info.numList.size)
        numberAdapter.setNewData(info.numList)
        // The first tier becomes selected. numList must be non-empty or the tip lookup below
        // throws.
        numberPosition = 0
        mBinding.tvTip.text =
            "炼化该礼物最少投入折合${(info.numList[numberPosition] as AlchemyNumberInfo).minInvest}星币材料"
    }

    /**
     * Only nonzero counts are sent, e.g. [(3,2),(5,0),(8,1)] becomes {3=2, 8=1}.
     */
    private fun getSelectGiftList(): MutableMap<Int, Int> {
        val resultMap = mutableMapOf<Int, Int>()
        selectGiftList.forEach {
            if (it.number > 0) resultMap[it.giftId] = it.number
        }
        return resultMap
    }

    override fun onDetachedFromWindow() {
        // The flag is set first so runnables and callbacks that are already queued exit. clear()
        // cancels the subscriptions but leaves the container usable.
        isDestroyed = true
        mBinding.pagView.stop()
        mBinding.pagView.freeCache()
        mBinding.bulletCommentsView.destroy()
        compositeDisposable.clear()
        super.onDetachedFromWindow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_alchemy_home
    }

}
