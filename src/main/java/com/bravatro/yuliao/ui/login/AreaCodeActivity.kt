/*
 * Shows a dark-themed list of country or region phone codes loaded from AreaCodeVm and hands the
 * tapped code back by posting an AreaCodeEvent on the default EventBus, then closes. No activity
 * result is set, so a caller opens it with startAreaCodeActivity and must already be subscribed to
 * AreaCodeEvent to receive the choice.
 */
package com.bravatro.yuliao.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.home.AreaCodeBean
import com.bravatro.xchat_android_core.user.event.AreaCodeEvent
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingActivity
import com.bravatro.yuliao.databinding.ActivityAreaCodeBinding
import org.greenrobot.eventbus.EventBus

@ActLayoutRes(R.layout.activity_area_code)
class AreaCodeActivity: BaseBindingActivity<ActivityAreaCodeBinding>() {

    override fun init() {
        initTitleBar("选择国家地区")
        mTitleBar.run {
            setCommonBackgroundColor(Color.parseColor("#181818"))
            setTitleColor(Color.WHITE)
            setLeftImageResource(R.drawable.ic_back_white)
        }

        // Each row shows the country in tv_title and its phoneCode in tv_code.
        val codeAdapter = object : BaseQuickAdapter<AreaCodeBean, BaseViewHolder>(R.layout.item_area_code_list) {
            override fun convert(helper: BaseViewHolder, item: AreaCodeBean) {
                helper.setText(R.id.tv_title, item.country)
                        .setText(R.id.tv_code, item.phoneCode)
            }
        }

        mBinding.recyclerView.run {
            adapter = codeAdapter
            layoutManager = LinearLayoutManager(this@AreaCodeActivity)
            setHasFixedSize(true)
        }

        // A click whose position has no item is ignored rather than posting an empty event.
        codeAdapter.setOnItemClickListener { _, _, position ->
            val item = codeAdapter.getItem(position) ?: return@setOnItemClickListener

            EventBus.getDefault().post(AreaCodeEvent(item.phoneCode))
            finish()
        }

        // bindToDestroy ends the subscription with the activity, so the list is never set after
        // destroy; setNewData replaces any rows already shown.
        AreaCodeVm().getAllAreaCode()
                .compose(bindToDestroy())
                .subscribe({
                    codeAdapter.setNewData(it)
                }, {
                    // A failed load leaves the list as it is.
                })
    }

    companion object {

        fun startAreaCodeActivity(context: Context) {
            context.startActivity(Intent(context, AreaCodeActivity::class.java))
        }
    }
}
