/*
 * Shows a settings screen whose notification switch sends every checked change straight to
 * OrderTakingModel.updateNotify, with nothing stored or confirmed locally.
 */
package com.galvavia.activity

import android.os.Bundle
import android.widget.CompoundButton

import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity

class OrderSettingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_setting)
        initTitleBar("设置")
        findView<CompoundButton>(R.id.switch_order_notify).setOnCheckedChangeListener { buttonView, isChecked ->
            OrderTakingModel.updateNotify(isChecked)
        }
    }
}
