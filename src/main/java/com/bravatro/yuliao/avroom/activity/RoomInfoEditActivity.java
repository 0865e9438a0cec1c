/*
 * Edits one text setting of the room for the room settings screen: the room name ("room_name",
 * request 1011) or the room password ("room_pwd", request 1013). It shows the current value in an
 * edit box; saving returns RESULT_OK with the new text under the same key, and leaving without
 * saving returns RESULT_CANCELED, which the settings screen uses to undo turning the lock on.
 */
package com.bravatro.yuliao.avroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingActivity;
import com.bravatro.yuliao.databinding.ActivityRoomInfoEditBinding;

@ActLayoutRes(R.layout.activity_room_info_edit)
public class RoomInfoEditActivity extends BaseBindingActivity<ActivityRoomInfoEditBinding> {

    private static final String KEY_TYPE = "type";
    private static final String KEY_VALUE = "value";

    private String type;
    private EditText editText;

    /**
     * Opens the editor for type ("room_name" or "room_pwd") with the current value.
     */
    public static void startForResult(Activity activity, String type, String value) {
        Intent intent = new Intent(activity, RoomInfoEditActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_VALUE, value);
        activity.startActivityForResult(intent, "room_pwd".equals(type) ? 1013 : 1011);
    }

    @Override
    protected void init() {
        type = getIntent().getStringExtra(KEY_TYPE);
        boolean isPwd = "room_pwd".equals(type);
        initTitleBar(isPwd ? "房间密码" : "房间名称");

        LinearLayout root = (LinearLayout) mBinding.getRoot();
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = ScreenUtils.dp2px(16);

        editText = new EditText(this);
        editText.setHint(isPwd ? "请输入房间密码" : "请输入房间名称");
        if (isPwd) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        editText.setText(getIntent().getStringExtra(KEY_VALUE));
        editText.setSelection(editText.getText().length());
        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editParams.setMargins(padding, padding, padding, 0);
        root.addView(editText, editParams);

        TextView save = new TextView(this);
        save.setText("保存");
        save.setTextSize(16);
        save.setGravity(Gravity.CENTER);
        save.setPadding(padding, padding, padding, padding);
        save.setOnClickListener(this);
        root.addView(save, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setResult(Activity.RESULT_CANCELED);
    }

    @Override
    public void onClick(View v) {
        String text = editText.getText().toString().trim();
        Intent data = new Intent();
        data.putExtra(type, text);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
