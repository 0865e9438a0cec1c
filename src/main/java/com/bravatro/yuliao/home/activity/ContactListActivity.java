/*
 * Shows the friends list. onCreate sets the title and reads the "from" extra, which is 0 when
 * absent. It builds a ContactsFragment with that value, passes it through
 * UploadPointUtils.addPointArgApply, and adds the result to fragment_container. Both start
 * overloads build an intent for ContactsActivity; the second also adds "from".
 */
package com.bravatro.yuliao.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.home.fragment.ContactsFragment;
import com.bravatro.yuliao.ui.im.avtivity.ContactsActivity;
import com.bravatro.yuliao.utils.UploadPointUtils;

public class ContactListActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ContactsActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ContactsActivity.class);
        intent.putExtra("from", type);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        initNewTitleBar("我的好友", true, false);
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost that the transaction may be lost on restore.
        if (savedInstanceState == null) {
            int form = getIntent().getIntExtra("from", 0);
            Fragment fragment = ContactsFragment.Companion.newInstance(false, 0, form);
            Fragment fragment1 = UploadPointUtils.addPointArgApply(fragment, this);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment1, "ContactsFragment").commitAllowingStateLoss();
        }
    }

}
