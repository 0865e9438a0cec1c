/*
 * Turns a PushMsgBean received in a broadcast into a system notification whose tap opens
 * PushMiddleActivity with routing extras. onReceive maps the router and page types to extras,
 * fills the {username} placeholder, and posts on a channel it creates on Android 8.0 and later.
 * The static NUMBER counter gives each notification its own request code and id.
 */
package com.bravatro.yuliao.reciever;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.tordarel.utils.CurrentTimeUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.PushMiddleActivity;
import com.bravatro.yuliao.R;

public class PushMsgReceiver extends BroadcastReceiver {

    /**
     * Extra key holding the serializable PushMsgBean; a missing intent or null bean makes
     * onReceive return without posting anything.
     */
    public static final String KEY_PUSH_MSG_BEAN = "push_msg_bean";
    public static final String ACTION_PUSH_MSG = "com.bravatro.hanhan.pushmsg";
    //拿到毫秒，再除以1000，能把数值控制在intrange中
    public static int NUMBER = (int) (CurrentTimeUtils.getCurrentTime() / 1000);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        PushMsgBean pushMsgBean = (PushMsgBean) intent.getSerializableExtra(KEY_PUSH_MSG_BEAN);
        if (pushMsgBean == null) {
            return;
        }
        Intent newIntent = new Intent(context, PushMiddleActivity.class);
        newIntent.putExtra("point", pushMsgBean.getPlanId());
        // Type 1 sends a room uid parsed to long, 2 sends an H5 URL, and 3 branches on page type.
        // Any other type passes through, so routerType 5 with value abc gives router_type 5 and
        // router_value abc.
        if (pushMsgBean.getRouterType() == 1){
            newIntent.putExtra("room_uid", JavaUtil.str2long(pushMsgBean.getRouterValue()));
        } else if (pushMsgBean.getRouterType() == 2) {
            newIntent.putExtra("h5_url", pushMsgBean.getRouterValue());
        } else if (pushMsgBean.getRouterType() == 3){
            // Page types other than 1 and 2 replace the router type, so routerType 3 with pageType
            // 4 yields router_type 4.
            if (pushMsgBean.getPageType() == 1){
                newIntent.putExtra("circle_detail", pushMsgBean.getRouterValue());
            } else if (pushMsgBean.getPageType() == 2){
                 newIntent.putExtra("topic", pushMsgBean.getRouterValue());
            } else {
                newIntent.putExtra("router_type", pushMsgBean.getPageType());
                if (!TextUtils.isEmpty(pushMsgBean.getRouterValue())) {
                    newIntent.putExtra("router_value", pushMsgBean.getRouterValue());
                }
            }
        } else {
            newIntent.putExtra("router_type", pushMsgBean.getRouterType());
            if (!TextUtils.isEmpty(pushMsgBean.getRouterValue())) {
                newIntent.putExtra("router_value", pushMsgBean.getRouterValue());
            }
        }
        String msg = pushMsgBean.getMsg();
        if (!TextUtils.isEmpty(msg)) {
            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
            // Without a cached login user or nickname, the {username} placeholder stays in the
            // text.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getNick())) {
                msg = msg.replace("{username}", userInfo.getNick());
            }
        }
        // The request code is NUMBER. Because it grows after each notify, each PendingIntent is
        // distinct and keeps its own extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NUMBER, newIntent, 0);
        //配置Notification消息信息
        NotificationCompat.Builder builder = new NotificationCompat.Builder(NimUIKit.getContext(), "com.bravatro.hanhan")
                .setSmallIcon(R.drawable.erban_logo)
                .setContentTitle(pushMsgBean.getTitle())
                .setContentText(msg)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX);
        NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from(NimUIKit.getContext());
        //Android 8.0适配 需要创建NotificationChannel  渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This channel id must equal the builder's channel id for the notification to use the
            // channel.
            NotificationChannel mChannel = new NotificationChannel("com.bravatro.hanhan", "push_channel", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("channel_push");
            //注册渠道
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // Example: NUMBER 500 gives id 500, matching the request code, and the next notification
        // gets 501, so earlier notifications are not replaced.
        mNotificationManager.notify(NUMBER++, builder.build());
    }
}
