/*
 * Hosts a SubscriptionFragment, created with true, in a full-screen dialog-styled screen whose
 * back button finishes it. start() launches the screen so that an existing instance is brought
 * forward instead of a second copy being created.
 */
package com.bravatro.yuliao.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.ui.im.recent.SubscriptionFragment;

public class SubscriptionRoomActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SubscriptionRoomActivity.class);
        // CLEAR_TOP together with SINGLE_TOP brings an existing instance to the front and drops
        // any activities above it, rather than stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_room);
        // The fragment is added only on a fresh creation. After recreation the fragment manager
        // restores it on its own, and adding it again would stack a duplicate over the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, SubscriptionFragment.newInstance(true))
                    .commitNow();
        }

        View ivSubscriptionBack = findViewById(R.id.ivSubscriptionBack);
        ivSubscriptionBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every setContentView call on this screen applies the full-screen dialog style first,
        // before the layout is inflated.
        setDialogStyleFullScreen(); // 全屏
        super.setContentView(layoutResID);
    }
}
