/*
 * Hosts the remark-name editing screen. start launches it for a result, and onCreate passes the
 * target uid and original name to ModifyNicknameFragment, which does the editing and finishes this
 * activity.
 */
package com.bravatro.yuliao.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity

/**
 * 设置备注名
 */
class ModifyNicknameActivity : BaseActivity() {

    companion object {
        const val TAG = "ModifyNicknameActivity"
        const val TARGET_UID = "target_uid"
        const val ORIGIN_NAME = "origin_name"

        @JvmStatic
        fun start(context: Activity?, targetUid: Long, nickName: String? = "", reqCode: Int = 1000) {
            val intent = Intent(context, ModifyNicknameActivity::class.java)
            intent.putExtra(TARGET_UID, targetUid)
            intent.putExtra(ORIGIN_NAME, nickName)
            // A null context launches nothing. The caller sees the outcome in onActivityResult
            // under reqCode, which is 1000 by default.
            context?.startActivityForResult(intent, reqCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_nickname)
        getToolBar()?.visibility = View.GONE
        // A missing uid becomes 0, which makes the fragment skip saving.
        val uid = intent.getLongExtra(TARGET_UID, 0)
        val originName = intent.getStringExtra(ORIGIN_NAME)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.content_layout, ModifyNicknameFragment.newInstance(uid, originName))
        // Allowing state loss lets the fragment be placed even after state was saved.
        transaction.commitAllowingStateLoss()
    }

}
