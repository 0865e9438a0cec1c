/*
 * Shows the workbench settings screen: each switch is loaded from WorkBenchConfig and writes its
 * new state back to it when tapped. Three master switches (order, single, blind) also show or hide
 * their group of sub-options. Their stored values are nullable and default to on, while the
 * sub-option switches read plain booleans. The two exclusive-pickup switches also report their new
 * state as a click event through UploadPointUtils. Other screens open this one through the
 * companion start method.
 */
package com.galvavia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bravatro.xchat_android_core.ordertaking.WorkBenchConfig
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.databinding.ActivityWorkBenchSettingBinding
import com.bravatro.yuliao.utils.UploadPointUtils

class WorkBenchSettingActivity : BaseActivity() {


    /**
     * Assigned in onCreate before any switch is touched; reading it earlier throws, because it is
     * lateinit.
     */
    lateinit var binding: ActivityWorkBenchSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindingTemp = DataBindingUtil.setContentView<ActivityWorkBenchSettingBinding>(
            this,
            R.layout.activity_work_bench_setting
        )
        binding = bindingTemp

        initTitleBar("设置")

        // A null stored value counts as on, so on first use the switch is checked and its group
        // stays shown.
        binding.smOrder.isChecked = WorkBenchConfig.order.value ?: true
        // This only hides the group; when the switch starts on, the layout's own visibility is
        // left unchanged.
        if (!binding.smOrder.isChecked) {
            binding.vgOrderConfig.visibility = View.GONE
        }
        // The listener reads isChecked when the click arrives, shows the group only if it is true,
        // and then stores that same value. For example, a tap that leaves the switch off hides
        // vgOrderConfig and stores false.
        binding.smOrder.setOnClickListener {
            binding.vgOrderConfig.visibility = if (binding.smOrder.isChecked) View.VISIBLE else View.GONE
            WorkBenchConfig.updateOrder(binding.smOrder.isChecked)
        }

        // Sub-option switches do not change visibility; each tap only writes the switch's current
        // state.
        binding.smOrderSound.isChecked = WorkBenchConfig.orderSound
        binding.smOrderSound.setOnClickListener {
            WorkBenchConfig.updateOrderSound(binding.smOrderSound.isChecked)
        }

        binding.smOrderVibrate.isChecked = WorkBenchConfig.orderVibrate
        binding.smOrderVibrate.setOnClickListener {
            WorkBenchConfig.updateOrderVibrate(binding.smOrderVibrate.isChecked)
        }

        binding.smOrderInvite.isChecked = WorkBenchConfig.orderInvite
        binding.smOrderInvite.setOnClickListener {
            WorkBenchConfig.updateOrderInvite(binding.smOrderInvite.isChecked)
        }

        // Same null-means-on default and hide-only start as the order switch.
        binding.smSingle.isChecked = WorkBenchConfig.single.value ?: true
        if (!binding.smSingle.isChecked) {
            binding.vgSingleConfig.visibility = View.GONE
        }
        binding.smSingle.setOnClickListener {
            binding.vgSingleConfig.visibility = if (binding.smSingle.isChecked) View.VISIBLE else View.GONE
            WorkBenchConfig.updateSingle(binding.smSingle.isChecked)
        }

        binding.smSingleSound.isChecked = WorkBenchConfig.singleSound
        binding.smSingleSound.setOnClickListener {
            WorkBenchConfig.updateSingleSound(binding.smSingleSound.isChecked)
        }

        binding.smSingleVibrate.isChecked = WorkBenchConfig.singleVibrate
        binding.smSingleVibrate.setOnClickListener {
            WorkBenchConfig.updateSingleVibrate(binding.smSingleVibrate.isChecked)
        }

        binding.smSingleOnline.isChecked = WorkBenchConfig.singleOnline
        binding.smSingleOnline.setOnClickListener {
            WorkBenchConfig.updateSingleOnline(binding.smSingleOnline.isChecked)
        }

        binding.smSingleExclusive.isChecked = WorkBenchConfig.singleExclusive
        binding.smSingleExclusive.setOnClickListener {
            WorkBenchConfig.updateSingleExclusive(binding.smSingleExclusive.isChecked)
            // After storing the value, it sends a click event with type open or close to match the
            // switch's state.
            UploadPointUtils.uploadClick(
                "dating_center",
                "set_up_single_dating",
                "exclusive_pickup_switch",
                Pair.create("type", if (binding.smSingleExclusive.isChecked) "open" else "close")
            )
        }

        binding.smBlind.isChecked = WorkBenchConfig.blind.value ?: true
        if (!binding.smBlind.isChecked) {
            binding.vgBlindConfig.visibility = View.GONE
        }
        binding.smBlind.setOnClickListener {
            binding.vgBlindConfig.visibility = if (binding.smBlind.isChecked) View.VISIBLE else View.GONE
            WorkBenchConfig.updateBlind(binding.smBlind.isChecked)
        }

        binding.smBlindSound.isChecked = WorkBenchConfig.blindSound
        binding.smBlindSound.setOnClickListener {
            WorkBenchConfig.updateBlindSound(binding.smBlindSound.isChecked)
        }

        binding.smBlindVibrate.isChecked = WorkBenchConfig.blindVibrate
        binding.smBlindVibrate.setOnClickListener {
            WorkBenchConfig.updateBlindVibrate(binding.smBlindVibrate.isChecked)
        }

        binding.smBlindExclusive.isChecked = WorkBenchConfig.blindExclusive
        binding.smBlindExclusive.setOnClickListener {
            WorkBenchConfig.updateBlindExclusive(binding.smBlindExclusive.isChecked)
            // Same event as the single exclusive switch, but under the set_up_blind_dating key.
            UploadPointUtils.uploadClick(
                "dating_center",
                "set_up_blind_dating",
                "exclusive_pickup_switch",
                Pair.create("type", if (binding.smBlindExclusive.isChecked) "open" else "close")
            )
        }
    }

    /**
     * Launches the screen with an explicit intent that carries no extras.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WorkBenchSettingActivity::class.java))
        }
    }
}
