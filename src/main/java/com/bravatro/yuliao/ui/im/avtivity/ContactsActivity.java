/*
 * Opens the friends screen, whose content comes entirely from the activity_contacts layout, while
 * this class only sets the title.
 */
package com.bravatro.yuliao.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;

/**
 * 联系人列表
 */
public class ContactsActivity extends BaseActivity {

    /**
     * 启动界面
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ContactsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Works like start(Context) but also stores an int under the "from" extra for code that reads
     * this activity's intent.
     */
    public static void start(Context context, int from) {
        Intent intent = new Intent(context, ContactsActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        initTitleBar("好友");
    }
}
