/*
 * Connects the app to the Unicorn customer-service SDK. initUI fills the shared
 * XChatApplication.qiYuOptions with appearance and input-panel settings. setUserInfo and logout
 * push or clear the user's identity. Other methods forward cache clearing and unread listeners to
 * Unicorn. The setNumber overloads show an unread count, one as a badge the user can drag through
 * DropManager.
 */
package com.bravatro.yuliao.utils;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.customization.input.InputPanelOptions;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.application.XChatApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QiYuLinkUtils {

    /**
     * These ids are public static but not final, so any code can reassign them.
     */
    public static long GROUP_ID_NORMAL = 398306811;
    public static long GROUP_ID_MONEY = 398308736;
    public static long GROUP_ID_COMPLAINT = 398309730;
    public static final String SETGROUP = "SETGROUP";

    public static void initUI() {
        UICustomization ui = new UICustomization();
        // The avatar comes from the user cache for the current uid; with no entry or no avatar,
        // the right avatar stays unset.
        UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(AuthModel.get().getCurrentUid());
        if (userInfo != null && userInfo.getAvatar() != null) {
            ui.rightAvatar = userInfo.getAvatar();
        }
        ui.titleCenter = true;
        ui.buttonBackgroundColorList = R.color.link_button_color_state_list;
        ui.editTextHint = "发送消息…";
        ui.textMsgSize = 15;
        ui.inputTextSize = 14;
        XChatApplication.qiYuOptions.uiCustomization = ui;


        InputPanelOptions inputPanelOptions = new InputPanelOptions();
        inputPanelOptions.voiceIconResId = R.mipmap.im_ic_mic;
        inputPanelOptions.emojiIconResId = R.mipmap.im_ic_laugh_1;
        inputPanelOptions.photoIconResId = R.mipmap.im_ic_more_1;
        XChatApplication.qiYuOptions.inputPanelOptions = inputPanelOptions;

    }

    public static void logout(RequestCallback callback) {
        // A null YSFUserInfo clears the identity held by the SDK; the cast fixes the type of the
        // null argument.
        Unicorn.setUserInfo((YSFUserInfo) null, callback);
    }

    public static void setUserInfoDelay(final Context context, final com.bravatro.xchat_android_core.user.bean.UserInfo mUserInfo, final RequestCallback mCallback) {
        // new Handler() binds to the calling thread's Looper, so the caller needs one, such as the
        // main thread. setUserInfo runs there 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setUserInfo(context, mUserInfo, mCallback);
            }
        }, 500);
    }

    /**
     * 七鱼客服需要会话上传用户信息 developer_data
     */
    public static boolean setUserInfo(Context context, com.bravatro.xchat_android_core.user.bean.UserInfo mUserInfo, RequestCallback mCallback) {
        YSFUserInfo userInfo = new YSFUserInfo();

        userInfo.userId = mUserInfo.getUid() + "";
        // Concatenating with "" turns a null nick or erbanNo into the text "null". The array is
        // serialized to a JSON string.
        userInfo.data = userInfoData(mUserInfo.getNick() + "", mUserInfo.getPhone(), mUserInfo.getAvatar(), mUserInfo.getErbanNo() + "").toString();

        return Unicorn.setUserInfo(userInfo, mCallback);
    }

    /**
     * Builds key/value objects in a fixed order. The "email" entry carries "用户ID： " plus the
     * erbanNo, which arrives through the parameter named weixin.
     */
    private static JSONArray userInfoData(String realName, String phone, String avatar, String weixin) {
        JSONArray array = new JSONArray();
        array.put(userInfoDataItem("real_name", realName));
        array.put(userInfoDataItem("mobile_phone", phone));
        array.put(userInfoDataItem("avatar", avatar));
        array.put(userInfoDataItem("email", "用户ID： " + weixin));
        return array;
    }

    private static JSONObject userInfoDataItem(String key, String value) {
        JSONObject item = new JSONObject();

        // A null value makes JSONObject.put remove the key rather than store it.
        try {
            item.put("key", key);
            item.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return item;
    }

    public static void clearCache() {
        Unicorn.clearCache();
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean increment) {
        Unicorn.addUnreadCountChangeListener(listener, increment);
    }



    public static void setNumber(final DropFake dropFake, int number) {
        // A count of 0 or less hides the badge. Above 99 it shows "99+": 150 shows "99+" and 7
        // shows "7".
        dropFake.setVisibility(number <= 0 ? View.GONE : View.VISIBLE);

        if (number > 99) {
            dropFake.setText("99+");
        } else {
            dropFake.setText(String.valueOf(number));
        }

        // Each call replaces the touch listener. The drag goes to the shared DropManager under the
        // fixed id "0", together with the badge text.
        dropFake.setTouchListener(new DropFake.ITouchListener() {
            @Override
            public void onDown() {
                DropManager.getInstance().setCurrentId("0");
                DropManager.getInstance().down(dropFake, dropFake.getText());
            }

            @Override
            public void onMove(float rawX, float rawY) {
                DropManager.getInstance().move(rawX, rawY);
            }

            @Override
            public void onUp() {
                DropManager.getInstance().up();
            }
        });
    }


    public static void setNumber(TextView textView, int number) {
        // Only the visibility follows the count; the text is cleared, so the view acts as a dot.
        textView.setVisibility(number <= 0 ? View.GONE : View.VISIBLE);
        textView.setText("");
    }
}
