/*
 * Handles a tapped push by opening one target screen chosen from its extras, then reports the push
 * and closes. Teenager mode overrides every target and sends the intent to the home tab. Otherwise
 * the keys are tried in a fixed order: room uid, H5 URL, circle id, topic, then router type. Only
 * the first key present is acted on, and an empty value for that key opens nothing rather than
 * falling through to the next. On every path, the point id is passed to AuthModel.pushCallBack
 * before finish.
 */
package com.bravatro.yuliao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.ui.im.RouterHandler;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;

public class PushMiddleActivity extends AppCompatActivity {
    public static final String KEY_ROUTER = "router_type";//int
    public static final String KEY_ROUTER_VALUE = "router_value";//string

    /**
     * Read with getLongExtra, so a point stored as an int extra does not match and reads as 0.
     */
    public static final String KEY_POINT = "point";//long

    public static final String KEY_ROOM_UID = "room_uid";//long

    public static final String KEY_H5_URL = "h5_url";//string
    public static final String KEY_CIRCLE_DETAIL = "circle_detail";//string id
    public static final String KEY_TOPIC = "topic";//string

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        if (UserModel.get().getCacheLoginUserInfo() != null && UserModel.get().getCacheLoginUserInfo().isTeenagerModeOpen()) {
            intent.putExtra("switchIndex", MainActivity.MAIN_TAB_HOME_POSITION);
            MainActivity.start(this, intent);
        } else {

            // Example: an intent carrying both room_uid and topic enters the room only. A room_uid
            // of 0 opens nothing.
            if (intent.hasExtra(KEY_ROOM_UID)) {
                long uid = intent.getLongExtra(KEY_ROOM_UID, 0);
                if (uid != 0)
                    EnterRoomUtil.get().enterRoom(PushMiddleActivity.this, uid, 0, 28, -1);
            } else if (intent.hasExtra(KEY_H5_URL)) {
                String url = intent.getStringExtra(KEY_H5_URL);
                if (!TextUtils.isEmpty(url)) {
                    Intent webIntent = new Intent(PushMiddleActivity.this, CommonWebViewActivity.class);
                    webIntent.putExtra("url", url);
                    // The web page receives the URL together with a position of -1.
                    webIntent.putExtra("position", -1);
                    startActivity(webIntent);
                }
            } else if (intent.hasExtra(KEY_CIRCLE_DETAIL)) {
                String id = intent.getStringExtra(KEY_CIRCLE_DETAIL);
                if (!TextUtils.isEmpty(id)) {
                    CircleDetailActivity.start(this, id, AuthModel.get().getCurrentUid());
                }
            } else if (intent.hasExtra(KEY_TOPIC)) {
                String id = intent.getStringExtra(KEY_TOPIC);
                if (!TextUtils.isEmpty(id)) {
                    TopicSearchBean topicSearchBean = new TopicSearchBean();
                    topicSearchBean.setText(id);
                    TopicDetailActivity.start(this, topicSearchBean);
                }
            } else if (intent.hasExtra(KEY_ROUTER))
                RouterHandler.handle(this, intent.getIntExtra(KEY_ROUTER, -1), intent.getStringExtra(KEY_ROUTER_VALUE), false);
        }
        // Runs on every path, teenager mode included. Without a point extra, the id sent is 0.
        long pointId = intent.getLongExtra(KEY_POINT, 0);
        AuthModel.get().pushCallBack(pointId).subscribe();
        finish();
    }
}
