/*
 * A settings screen with one switch that mirrors and updates the simulator fluency mode stored in
 * ConfigManager. start resolves an Activity from the given lifecycle owner and launches this
 * screen. onCreate binds the layout, sets the title bar and then syncs the switch.
 */
package com.bravatro.yuliao.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.bravatro.xchat_android_core.comfig.ConfigManager
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.databinding.ActivityFluencyModeBinding

/**
 * @Describe 流畅模式设置
 * */
class FluencyModeActivity:BaseActivity() {

    companion object{
        @JvmStatic
        fun start(lifecycleOwner: LifecycleOwner) {
            // A fragment with no attached activity gives null, as does any other owner type, and
            // in that case start does nothing.
            val activity = when (lifecycleOwner) {
                is Fragment -> lifecycleOwner.activity
                is Activity -> lifecycleOwner
                else -> null
            }
            activity?.apply {
                startActivity(Intent(this, FluencyModeActivity::class.java))
            }
        }
    }

    lateinit var binding: ActivityFluencyModeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initSimulatorFluencyMode reads it, because reading an
        // unset lateinit property throws.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_fluency_mode)
        initNewTitleBar("流畅模式",true,false)
        initSimulatorFluencyMode()
    }

    /**
     * 模拟器流畅模式
     * */
    private fun initSimulatorFluencyMode(){
        // The stored value is applied before the listener is attached, so setting up the switch
        // does not write the setting back.
        binding.switchSimulatorFluencyMode.isChecked = ConfigManager.simulatorFluencyMode
        binding.switchSimulatorFluencyMode.setOnCheckedChangeListener { _, b ->
            ConfigManager.updateSimulatorFluencyMode(b)
        }
    }
}
