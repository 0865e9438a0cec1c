/*
 * "Related to me" page of the public chat hall, opened from the hall's menu: a title bar over the
 * page's container, which holds PublicChatHallMyMessageFragment.
 */
package com.bravatro.yuliao.public_chat_hall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.public_chat_hall.fragment.PublicChatHallMyMessageFragment;

public class PublicChatHallRelatedToMeActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PublicChatHallRelatedToMeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_chat_hall_related_to_me);
        initTitleBar("与我相关");
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_container, PublicChatHallMyMessageFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }
}
