/*
 * Hosts PersonalSelectCpFragment in content_layout with the base toolbar hidden. Callers open the
 * screen through start.
 */
package com.bravatro.yuliao.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity

class PersonalSelectCpActivity : BaseActivity() {
    companion object{
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, PersonalSelectCpActivity::class.java)
            // A null context starts nothing.
            context?.startActivity(intent)
        }

        const val TAG = "PersonalSelectCpActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_select_cp)
        toolBar?.visibility = View.GONE
        // Using replace keeps only one fragment instance in the container, and
        // commitAllowingStateLoss does not throw if state was already saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_layout, PersonalSelectCpFragment.newInstance())
            .commitAllowingStateLoss()

    }


}
