/*
 * Shows a titled screen that hosts a SubscriptionFragment created with newInstance(false).
 */
package com.bravatro.yuliao.ui.im.avtivity;

import android.os.Bundle;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.ui.im.recent.SubscriptionFragment;

public class SubscriptionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        // Adds the fragment only on first creation, since after recreation the fragment manager
        // restores it; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, SubscriptionFragment.newInstance(false))
                    .commitNow();
        }
        initTitleBar("收藏消息");
    }

}
