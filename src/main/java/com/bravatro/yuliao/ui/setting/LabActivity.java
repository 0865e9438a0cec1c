/*
 * Developer screen for switching the server environment, sending stored custom IM messages and
 * opening any web page. Each environment radio button carries its Env.EnvType as a tag. The
 * current environment is checked first, and only then is the change listener attached. A change
 * switches the environment, logs out, schedules a relaunch and kills the app's processes. The
 * three send buttons share one lookup: the first text field is a key into the default MMKV store,
 * and the stored JSON is parsed into a CustomAttachment and sent to the current room, the
 * all-server room or one user.
 */
package com.bravatro.yuliao.ui.setting;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.mmkv.MMKV;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachParser;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.databinding.ActivityLabBinding;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;

import java.util.List;

/**
 * 实验室
 */
public class LabActivity extends BaseActivity {

    private ActivityLabBinding binding;
    /**
     * Shared by the three send buttons to turn stored JSON into a custom attachment.
     */
    CustomAttachParser attachParser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lab);
        initTitleBar("实验室");
        attachParser = new CustomAttachParser();
        RadioGroup radioGroup = findViewById(R.id.radioGroup);

        RadioButton rbProduction = findViewById(R.id.product);
        rbProduction.setTag(Env.EnvType.Release);
        RadioButton rbPreview = findViewById(R.id.beta);
        rbPreview.setTag(Env.EnvType.Beta);

        RadioButton rbStage = findViewById(R.id.beta2);
        rbStage.setTag(Env.EnvType.Beta2);

        RadioButton rbTest = findViewById(R.id.test);
        rbTest.setTag(Env.EnvType.Debug);

        RadioButton radioTestOnly = findViewById(R.id.rb_test_only);
        radioTestOnly.setTag(Env.EnvType.DebugOnly);

        // Without a current environment the method returns here, so none of the listeners below
        // are attached and the screen does nothing.
        Env.EnvType currentEnv = Env.getCurrentEnv();
        if (currentEnv == null)
        {
            toast("发生了一个错误，请找开发");
            return;
        }

        // Finds the matching child by its tag; identity comparison works because the tags are the
        // enum constants set above. This runs before the change listener exists, so checking the
        // current button does not trigger a restart.
        for (int i = 0; i < radioGroup.getChildCount(); i++)
        {
            View curView = radioGroup.getChildAt(i);
            if (curView.getTag() == currentEnv)
            {
                radioGroup.check(curView.getId());
                break;
            }
        }



        binding.send.setOnClickListener(view -> {

            //如果为空
            if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                toast("当前不在房间");
                return;
            }

            //判断消息是否存在
            String json = binding.etFirst.getText().toString();
            // The field text is a key, not the message itself; a missing key yields the empty
            // default and stops the send here.
            String localPrizeMsg = MMKV.defaultMMKV().getString(json, "");
            if (TextUtils.isEmpty(localPrizeMsg)) {
                toast("消息不存在");
                return;
            }

            // The parse result is cast to CustomAttachment, so the stored JSON must describe a
            // custom attachment type.
            CustomAttachment customAttachment = (CustomAttachment) attachParser.parse(localPrizeMsg);
            // The room id comes from AvRoomDataManager, which is why this button first requires
            // mCurrentRoomInfo to be set.
            ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), customAttachment);
            IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage ,false).subscribe();
        });

        binding.sendAll.setOnClickListener(view -> {
            //判断消息是否存在
            String json = binding.etFirst.getText().toString();
            String localPrizeMsg = MMKV.defaultMMKV().getString(json, "");
            if (TextUtils.isEmpty(localPrizeMsg)) {
                toast("消息不存在");
                return;
            }
            CustomAttachment customAttachment = (CustomAttachment) attachParser.parse(localPrizeMsg);

            // Unlike send, this targets the room id held by AllServerChatRoomUtils and needs no
            // current room.
            ChatRoomMessage createChatRoomCustomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AllServerChatRoomUtils.getInstance().getRoomId()), customAttachment);
            IMNetEaseManager.get().sendChatRoomMessage(createChatRoomCustomMessage ,false).subscribe();

        });

        binding.sendp2p.setOnClickListener(view -> {
            //判断消息是否存在
            String json = binding.etFirst.getText().toString();
            String localPrizeMsg = MMKV.defaultMMKV().getString(json, "");
            if (TextUtils.isEmpty(localPrizeMsg)) {
                toast("消息不存在");
                return;
            }
            CustomAttachment customAttachment = (CustomAttachment) attachParser.parse(localPrizeMsg);
            // Whatever is typed in the second field is used as the P2P session id.
            IMMessage message = MessageBuilder.createCustomMessage(binding.etUid.getText().toString(), SessionTypeEnum.P2P, customAttachment);
            IMNetEaseManager.get().sendMessage(message).subscribe();
        });



        radioGroup.setOnCheckedChangeListener((radioGroup1, checkedId) ->
        {

            View viewById = findViewById(checkedId);
            Object checkedTag = viewById.getTag();

            if (checkedTag instanceof Env.EnvType)
            {

                // Writing an empty string clears the cached value under this one key; other MMKV
                // entries stay as they are.
                MMKV.defaultMMKV().putString("getHomeBannerDara", "");
                toast("即将重启app并且切换环境");

                // Order matters here: the environment is switched, logout is fired without
                // waiting, and then the relaunch is scheduled. finish closes only this screen, and
                // the delayed restart tears down the rest.
                Env.changeEnv((Env.EnvType) checkedTag);
                AuthModel.get().logout().subscribe();

                reStartApp();
                finish();
            } else
            {
                toast("发生了一些错误，请找开发或者重新打开app");
            }

        });


        View btn_open_web = findViewById(R.id.btn_open_web);
        EditText et_web_link = findViewById(R.id.et_web_link);

        btn_open_web.setOnClickListener(v -> {

            String urlStr = et_web_link.getText().toString();
            if (urlStr.isEmpty()) {
                toast("URL 不能为空");
                return;
            }
            if (!urlStr.toLowerCase().startsWith("http")) {
                toast("URL要包含http或者https");
                return;
            }

            CommonWebViewActivity.start(LabActivity.this, urlStr);
        });

        View btn_producer_info = findViewById(R.id.btn_producer_info);
        btn_producer_info.setOnClickListener(v -> {
        });


    }

    /**
     * No flags are added, so callers should pass an Activity context rather than one that needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LabActivity.class));
    }

    public void reStartApp() {

        // Nothing happens for 1000 ms. Then, in a single callback, the relaunch is armed and the
        // processes are torn down.
        new Handler().postDelayed(() -> {
            Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(
                    getBaseContext().getPackageName());
            // FLAG_ONE_SHOT makes the pending intent usable once. The RTC alarm fires 500 ms after
            // the current time, after the processes are gone, and reopens the package's launch
            // activity.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,
                    PendingIntent.FLAG_ONE_SHOT);
            ((AlarmManager) getSystemService(ALARM_SERVICE)).setExact(AlarmManager.RTC, CurrentTimeUtils.getCurrentTime() + 500, pendingIntent);
            // All tracked activities are finished before any process is killed, so the UI closes
            // first.
            ActivityLifecycleUtil.INSTANCE.finishAll();

            killAppProcess();
        }, 1000);
    }

    public void killAppProcess() {
        // 注意：不能先杀掉主进程，否则逻辑代码无法继续执行，需先杀掉相关进程最后杀掉主进程
        ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> mList = mActivityManager.getRunningAppProcesses();
        // Example: with the main process at pid 100 and a second one at pid 200, 200 is killed in
        // this loop and 100 after it.
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : mList) {
            if (runningAppProcessInfo.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(runningAppProcessInfo.pid);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        // Reached only if killing the own pid has not already ended the process.
        System.exit(0);
    }

}
