/*
 * Opens a screen titled "我看过的房间" that uses the activity_fans layout and puts a SeenHomeFragment
 * into its fragment_container. All list content comes from that fragment.
 */
package com.bravatro.yuliao.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.home.fragment.SeenHomeFragment;

/**
 * 我看过的房间
 */
public class MyAttentionActivity extends BaseActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, MyAttentionActivity.class);
        context.startActivity(intent);
    }


    /**
     * Adds "from" to the intent as an int extra, for whoever reads the intent.
     */
    public static void start(Context context, int from) {
        Intent intent = new Intent(context, MyAttentionActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        initNewTitleBar("我看过的房间", true, false);

        if (savedInstanceState == null) {
            SeenHomeFragment fragment = new SeenHomeFragment();
            // commitAllowingStateLoss does not throw if the activity's state has already been saved.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment, "ContactsFragment")
                    .commitAllowingStateLoss();
        }
    }
}
