/*
 * Hosts a single attention list: it sets the title from my_attention and adds an
 * AttentionFragment, built with false and 0, into fragment_container. commitAllowingStateLoss lets
 * the commit go through even after state has been saved.
 */
package com.bravatro.yuliao.ui.relation;

import android.os.Bundle;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.home.fragment.AttentionFragment;

/**
 * 类描述：关注信息列表
 */
public class AttentionListActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        initTitleBar(getString(R.string.my_attention));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, AttentionFragment.newInstance(false, 0), "AttentionFragment")
                    .commitAllowingStateLoss();
        }
    }
}
