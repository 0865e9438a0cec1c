/*
 * Shows a bottom-anchored, undimmed panel for sending gift red packets, with a header holding
 * rule, record and back controls. initView finds the header views, registers this dialog as their
 * click listener, creates the send fragment and then fires a back click, so the ic_back branch of
 * onClick does the first page switch. That branch hides any visible record or send child fragment
 * and then adds or re-shows the send fragment, all in one transaction that showFragment commits.
 * Child fragments are tagged with their simple class name, which is how hideFragment and
 * showFragment find them again. Rule and record taps report a click through UploadPointUtils and
 * open their own dialogs.
 */
package com.mellador.bibi.redpachet.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.bravatro.yuliao.R
import com.bravatro.yuliao.ui.widget.dialog.CommonFragmentDialog
import com.bravatro.yuliao.utils.UploadPointUtils
import com.mellador.bibi.redpachet.fragment.GiftRedPacketRecordFragment
import com.mellador.bibi.redpachet.fragment.GiftRedPacketSendFragment

class GiftRedPacketSendDialog : CommonFragmentDialog(), View.OnClickListener {
    private var mGiftRedPacketSendFragment: GiftRedPacketSendFragment? = null
    private var mIbBack: View? = null
    private var mTvRecord: View? = null
    private var mTvRule: View? = null
    private var mCurrentIsSendFragment = true


    override fun getDimAmount(): Float {
        return 0.0f
    }

    override fun setLayout(): Any {
        return R.layout.dialog_gift_red_packet_send
    }

    override fun initView(v: View?) {
        UploadPointUtils.uploadView("gift_red_envelope",
            "g_r_envelop_panel", "")
        mIbBack = v?.findViewById(R.id.ic_back)
        mIbBack?.setOnClickListener(this)
        mTvRule = v?.findViewById(R.id.tv_rule)
        mTvRule?.setOnClickListener(this)
        mTvRecord = v?.findViewById(R.id.tv_redpacket_record)
        mTvRecord?.setOnClickListener(this)
        // Must run before the simulated back click, because the ic_back branch dereferences this
        // field with !!.
        mGiftRedPacketSendFragment = GiftRedPacketSendFragment.create()
        // Opens the send page initially
        mIbBack?.performClick()
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun animtionsBottom(): Boolean {
        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_rule ->
            {
                UploadPointUtils.uploadClick(
                    "gift_red_envelope",
                    "g_r_envelop_panel",
                    "rule"
                )
                // The rules dialog opens only while attached to an activity; inside apply,
                // childFragmentManager still resolves to this dialog's own manager.
                activity?.apply {
                    GiftRedPacketRulesDialog.create().show(
                        childFragmentManager
                    )
                }
            }
            R.id.tv_redpacket_record ->
            {
                UploadPointUtils.uploadClick(
                    "gift_red_envelope",
                    "g_r_envelop_panel",
                    "record"
                )
                GiftRedPacketRecordDialog.create().show(
                    childFragmentManager
                )
            }
            R.id.ic_back ->
            {
                mCurrentIsSendFragment = true
                mIbBack?.visibility = View.GONE
                mTvRecord?.visibility = View.VISIBLE
                mTvRule?.visibility = View.VISIBLE
                // hideFragment only queues hides; showFragment adds its own operation and commits
                // the whole transaction.
                val supportFragmentManager: FragmentTransaction = childFragmentManager.beginTransaction()
                hideFragment(supportFragmentManager)
                showFragment(supportFragmentManager, mGiftRedPacketSendFragment!!)
            }
        }
    }

    /**
     * Finds f by its simple class name: if nothing has that tag it is added into fl_content under
     * that tag, otherwise the fragment already registered is shown, which may be a different
     * instance than f.
     */
    private fun showFragment(transaction: FragmentTransaction, f: Fragment) {
        val addedFragment = childFragmentManager.findFragmentByTag(
            f.javaClass.simpleName
        )
        if (addedFragment == null) {
            transaction.add(R.id.fl_content, f, f.javaClass.simpleName)
            transaction.show(f)
        } else {
            transaction.show(addedFragment)
        }
        // Commits even after state has been saved instead of throwing, at the risk that the switch
        // is lost when state is restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * These tags must equal the simple class names that showFragment uses as tags, or the lookups
     * return null and nothing is hidden.
     */
    private fun hideFragment(transaction: FragmentTransaction) {
        val recordFragment = childFragmentManager.findFragmentByTag(
            GiftRedPacketRecordFragment::class.simpleName
        )
        val sendFragment = childFragmentManager.findFragmentByTag(
            GiftRedPacketSendFragment::class.simpleName
        )
        if (recordFragment?.isVisible == true) {
            transaction.hide(recordFragment)
        }
        if (sendFragment?.isVisible == true) {
            transaction.hide(sendFragment)
        }
    }

    companion object {
        fun create(): GiftRedPacketSendDialog {
            return GiftRedPacketSendDialog()
        }
    }
}
