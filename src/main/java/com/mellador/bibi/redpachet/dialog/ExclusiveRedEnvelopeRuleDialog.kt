/*
 * Shows the exclusive red envelope rules as a centred popup whose whole content is the inflated
 * rule layout.
 */
package com.mellador.bibi.redpachet.dialog

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.yuliao.R

//规则说明
class ExclusiveRedEnvelopeRuleDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_exclusive_red_envelope_rule
    }
}
