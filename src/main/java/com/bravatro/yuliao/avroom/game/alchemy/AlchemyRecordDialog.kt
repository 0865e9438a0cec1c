/*
 * Centered full-width popup that lists the user's alchemy records with pull-to-refresh and paged
 * loading. onCreate binds the layout, wires the dismiss taps, builds the adapter and then requests
 * the first page. Refresh and load-more both go through getData, which reads the shared page and
 * isRefresh fields to decide whether a response replaces the list or extends it. Each row decodes
 * its investGifts JSON to build a gift-count line and a highlighted breakdown. Requests are held
 * in a CompositeDisposable that is disposed when the view leaves the window.
 */
package com.bravatro.yuliao.avroom.game.alchemy

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bravatro.xchat_android_core.bean.AlchemyGiftInfo
import com.bravatro.xchat_android_core.bean.AlchemyRecordListInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.game.GameModel
import com.bravatro.yuliao.databinding.DialogAlchemyRecordBinding
import com.bravatro.yuliao.utils.span.HighlightSpan
import com.bravatro.yuliao.utils.span.addSpan

import io.reactivex.disposables.CompositeDisposable

class AlchemyRecordDialog(context: Context) : CenterPopupView(context) {

    /**
     * Nullable so it can be cleared on detach; after that, the safe call in getData adds nothing.
     */
    private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Tells getData whether the next response replaces the list (true) or is appended to it
     * (false).
     */
    private var isRefresh = true
    /**
     * The page number to request next. It is reset to 1 on refresh and advanced only after a
     * successful response.
     */
    private var page = 1
    private lateinit var mBinding: DialogAlchemyRecordBinding
    private lateinit var listAdapter: BaseQuickAdapter<AlchemyRecordListInfo, BaseViewHolder>
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_alchemy_record
    }


    /**
     * This override and getPopupWidth both return the screen width, so the centered popup spans
     * the display.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogAlchemyRecordBinding.bind(centerPopupContainer.getChildAt(0))
        mBinding.ivClose.setOnClickListener { dismiss() }
        // Taps on the root area outside the panel close the popup.
        mBinding.clRoot.setOnClickListener {dismiss()}
        // The empty listener makes the panel consume its own taps, so they do not reach clRoot and
        // dismiss the popup.
        mBinding.ivBg.setOnClickListener {  }
        initAdapter()

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                page = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                getData()
            }
        })
        getData()
    }

    private fun initAdapter() {
        with(mBinding.recyclerView) {
            listAdapter = object :
                BaseQuickAdapter<AlchemyRecordListInfo, BaseViewHolder>(R.layout.item_alchemy_record_list) {
                override fun convert(helper: BaseViewHolder, item: AlchemyRecordListInfo) {
                    helper.setText(R.id.tv_time, item.createTimeStr)
                    // A winFlag of 1 shows the success icon, and any other value shows the failure
                    // icon.
                    helper.setImageResource(R.id.iv_status,if (item.winFlag ==1) R.mipmap.ic_alchemy_home_icon_success else R.mipmap.ic_alchemy_home_icon_failure)
                    ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.iv_gift_icon),item.giftUrl)
                    helper.setText(R.id.tv_gift_name, item.giftName)
                    helper.setText(R.id.tv_gift_number,"x${item.alchemyNum}")
                    helper.setText(R.id.tv_gift_price,"（${item.giftPrice}星币）")
                    helper.setText(R.id.tv_success_rate, item.mobileOdds)
                    // investGifts arrives as a JSON string and is parsed on every bind. The
                    // TypeToken keeps the generic List type for Gson.
                    val investGifts: List<AlchemyGiftInfo> = GsonUtils.fromJson(item.investGifts,object : TypeToken<List<AlchemyGiftInfo>>(){}.type)

                    // The count is the number of gift entries, not the sum of their giftNum
                    // values.
                    helper.setText(R.id.tv_total, "消耗${investGifts.size}种总价值${item.investAmount}星币的礼物")
                    val sp = SpannableStringBuilder()
                    val tvContent = helper.getView<AppCompatTextView>(R.id.tv_content)
                    sp.append("消耗：")
                    // Each entry appends its count in bold #FFF192, then the name, the price and a
                    // separator.
                    investGifts.forEach {
                        sp.addSpan(it.giftNum.toString(), HighlightSpan("#FFF192", Typeface.defaultFromStyle(Typeface.BOLD)))
                        sp.append("个")
                        sp.append(it.giftName)
                        sp.append(" (${it.giftPrice}星币) ")
                        sp.append("，")
                    }
                    // Removes the separator that was appended after the last entry.
                    sp.apply {if (length > 0){
                        delete(length - 1,length)
                    }}
                    tvContent.text = sp
                }

            }
            adapter = listAdapter
        }
    }


    private fun getData() {
        mCompositeDisposable?.add(
                GameModel.getAlchemyRecordList(page)
                    .compose(RxHelper.handleBeanData())
                    .subscribe{ data, error ->
                        if(error != null){
                            mBinding.refreshLayout.finishRefresh()
                            mBinding.refreshLayout.finishLoadMore()
                            return@subscribe
                        }

                        if (isRefresh) {
                            listAdapter.setNewData(data.list)
                            mBinding.refreshLayout.finishRefresh()
                        } else {
                            mBinding.refreshLayout.finishLoadMore()
                            listAdapter.addData(data.list)
                        }

                        // A response with fewer than 10 items is treated as the last page, and
                        // further load-more is disabled.
                        if (data.list.size < 10) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        // For example, a refresh requests page 1 and then sets page to 2, so the
                        // next load-more requests page 2 and advances page to 3.
                        page += 1
                    }
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels pending requests so their callbacks do not touch the views after detach.
        mCompositeDisposable?.dispose()
        mCompositeDisposable = null
    }

    companion object{
        fun show(context: Context) {
            // Destroy-on-dismiss means each call to show builds a new instance that starts again
            // at page 1.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(AlchemyRecordDialog(context)).show()
        }
    }
}
