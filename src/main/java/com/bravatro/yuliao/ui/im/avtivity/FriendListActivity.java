/*
 * Shows the user's friend list by adding a FriendListFragment into the fragment container of the
 * activity_fans layout, under a title.
 */
package com.bravatro.yuliao.ui.im.avtivity;

import android.os.Bundle;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.ui.im.friend.FriendListFragment;

public class FriendListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        initTitleBar("我的好友");
        if (savedInstanceState == null) {
            FriendListFragment fragment = FriendListFragment.newInstance(false, 0);
            // commitAllowingStateLoss lets the add go through even after state has been saved, and the
            // fragment is tagged "FansListFragment".
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment, "FansListFragment").commitAllowingStateLoss();
        }
    }
}
