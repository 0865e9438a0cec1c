/*
 * Bridges an H5 game page in a WebView and the native room: methods marked @JavascriptInterface
 * are called by page script, and the js_ methods push data back through the inherited
 * callJsInterface. The handshake runs app_jsInterfaceReadyNotify, then injectionUserInfoToH5,
 * which first makes sure AvRoomDataManager holds the user's own chat-room member record, then
 * fillUserData, which sends the player profile to js_fillUserData. Most other notifications become
 * RxBus events or writes to the shared AvRoomDataManager room state. Drawing saves, vibration and
 * a one-time flag are handled locally.
 */
package com.bravatro.yuliao.avroom.room.gameroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Vibrator;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.JsonUtil;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.GameRooMGamePlayerInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.event.GameRoomHiddenLoadingEvent;
import com.bravatro.xchat_android_core.room.event.OpenSharePageEven;
import com.bravatro.xchat_android_core.room.event.ShowRoomInPutLayoutEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.game_match.GameMatchManager;
import com.bravatro.yuliao.ui.webview.JSInterface;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5游戏房Js
 */
public class GameRoomJsInterface extends JSInterface {
    /**
     * The context is kept by JSInterface and used later for the vibrator service and for the toast
     * guards in app_savePic.
     */
    public GameRoomJsInterface(Context context, WebView webView, FragmentManager fragmentManager) {
        super(context, webView, fragmentManager);
    }

    /**
     * 【接收H5的数据】H5游戏本地静态资源H5页面渲染完成
     */
    @JavascriptInterface
    public void app_staticUiReadyNotify() {
        // A shared singleton event carries no data; it only tells subscribers that the page's
        // static UI has drawn.
        RxBus.get().post(GameRoomHiddenLoadingEvent.Companion.getINSTANCE());
    }

    /**
     * 【接收H5的数据】JsInterface代理对象初始化完毕后发送通知，此时可调用JS相关函数。
     */
    @JavascriptInterface
    public void app_jsInterfaceReadyNotify(String json) {
        // The payload must be a JSON object with a string code. Only "200" starts the user-info
        // injection; any other code shows the message field as a toast, and malformed JSON or a
        // missing key is only logged.
        try {
            JSONObject jsonObject = new JSONObject(json);
            String code = jsonObject.getString("code");
            if (code.equals("200")){
                //初始化完成，注入用户信息
                injectionUserInfoToH5();
            }else {
                SingleToastUtil.showToast(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 注入自己的用户信息
     */
    private void injectionUserInfoToH5(){
        long uid = AuthModel.get().getCurrentUid();
        // The member record is fetched for the current uid inside the current room id, and only
        // the first returned member is stored. fillUserData runs only after that store, because it
        // sends nothing while mOwnerMember is null.
        if (AvRoomDataManager.get().mOwnerMember == null) {
            List<String> uids = new ArrayList<>();
            uids.add(uid + "");
            NIMChatRoomSDK
                    .getChatRoomService()
                    .fetchRoomMembersByIds(String.valueOf(AvRoomDataManager.get().getRoomId()), uids)
                    .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                        @Override
                        public void onSuccess(List<ChatRoomMember> param) {
                            if (!ListUtils.isListEmpty(param)) {
                                AvRoomDataManager.get().mOwnerMember = param.get(0);
                                fillUserData(uid);
                            }
                        }

                        // A failed or thrown fetch leaves mOwnerMember null, so no user info
                        // reaches the page for this handshake.
                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    });
        } else {
            fillUserData(uid);
        }
    }

    /**
     * 把自己的数据注入
     */
    private void fillUserData(long uid) {
        // The profile loads asynchronously. Nothing is sent unless both the profile and
        // mOwnerMember are non-null, and errors are only printed.
        UserModel.get()
                .getUserInfo(uid)
                .subscribe(userInfo -> {
                    if (userInfo != null
                            && AvRoomDataManager.get().mOwnerMember != null) {
                        String nick = userInfo.getNick();
                        String avatar = userInfo.getAvatar();
                        String uid1 = String.valueOf(userInfo.getUid());
                        String erbanNo = String.valueOf(userInfo.getErbanNo());
                        String roomUid = String.valueOf(AvRoomDataManager.get().getRoomUid());
                        String roomId = String.valueOf(AvRoomDataManager.get().getRoomId());
                        String memberType;
                        // memberType is a string code. In an order room an order user gets "0" and
                        // everyone else "2"; otherwise the owner gets "1", an admin "2" and
                        // everyone else "0". Example: an admin in a normal room is sent "2".
                        if (AvRoomDataManager.get().isOrderRoom()){
                            //情侣包厢
                            if (AvRoomDataManager.get().isOrderUser()){
                                //是情侣用户，游戏管理员
                                memberType="0";
                            }else {
                                //普通用户
                                memberType="2";
                            }
                        }else {
                            if (AvRoomDataManager.get().isRoomOwner()){
                                //房主
                                memberType="1";
                            }else if (AvRoomDataManager.get().isRoomAdmin()){
                                //房管
                                memberType="2";
                            }else {
                                //游客
                                memberType="0";
                            }
                        }

                        //回传给H5
                        GameRooMGamePlayerInfo gameRooMGamePlayerInfo = new GameRooMGamePlayerInfo();
                        gameRooMGamePlayerInfo.setAvatar(avatar);
                        gameRooMGamePlayerInfo.setErbanNo(erbanNo);
                        gameRooMGamePlayerInfo.setMemberType(memberType);
                        gameRooMGamePlayerInfo.setNick(nick);
                        gameRooMGamePlayerInfo.setRoomId(roomId);
                        gameRooMGamePlayerInfo.setRoomUid(roomUid);
                        gameRooMGamePlayerInfo.setUid(uid1);
                        gameRooMGamePlayerInfo.setGameTicket(userInfo.getGameTicket());
                        gameRooMGamePlayerInfo.setGender(String.valueOf(userInfo .getGender()));
                        // Every field, numbers included, is set as a string, and the object is
                        // serialized with JsonUtil as the js_fillUserData argument.
                        callJsInterface("js_fillUserData",JsonUtil.toJson(gameRooMGamePlayerInfo));
                    }
                }, Throwable::printStackTrace);
    }
    /**
     * 【接收H5的数据】玩家的游戏状态变更。
     */
    @JavascriptInterface
    public void app_userGameStatusChangeNotify(String json) {
        // Only updates for the current user's own uid are applied, and only while a current room
        // info exists. The status string is stored on it, and status 3 also calls apiExitMatch on
        // GameMatchManager.
        try {
            JSONObject jsonObject = new JSONObject(json);
            String uid = jsonObject.getString("uid");
            //是否是自己
            if ((AuthModel.get().getCurrentUid() + "").equals(uid) && AvRoomDataManager.get().mCurrentRoomInfo != null) {
                String  status= jsonObject.getString("status");
                AvRoomDataManager.get().mCurrentRoomInfo.setUserGameStatus(status);
                if (Integer.parseInt(status)== 3){
                    GameMatchManager.getInstance().apiExitMatch();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 【接收H5的数据】玩家加入本游戏。
     */
    @JavascriptInterface
    public void app_joinGameNotify(String json) {
    }

    /**
     * 【接收H5的数据】
     */
    @JavascriptInterface
    public void app_userEnterGameRoomNotify(String json) {
    }

    /**
     * 【接收H5的数据】显示用户资料卡
     */
    @JavascriptInterface
    public void app_userCardNotify(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String uid = jsonObject.getString("uid");
            // The uid is forwarded as the string read from the payload, with -2 as the second
            // argument. A missing uid or malformed JSON is only logged.
            RxBus.get().post(new ShowUserInfoDialog(uid,-2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 【接收H5的数据】全局的游戏状态变更。
     */
    @JavascriptInterface
    public void app_wholeGameStatusNotify(String json) {

    }

    /**
     * 【接收H5的数据】
     */
    @JavascriptInterface
    public void app_playerTurnNotify(String json) {
    }
    @JavascriptInterface
    public void app_jsSocketDisconnectNotify(String json) {
    }
    /*
    H5游戏大厅 H5信息
     */

    /**
     * 【调用H5方法】用户退出语音房间
     */
    public void js_userExitVoiceRoom(){
        // Sends {"uid": "<current uid>"} with the uid as a string, the same form used in
        // js_fillUserData.
        JSONObject jsGetAnswer = new JSONObject();
        try {
            jsGetAnswer.put("uid", String.valueOf(AuthModel.get().getCurrentUid()));
            callJsInterface("js_userExitVoiceRoom", jsGetAnswer.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void app_starVibrate(long[] milliseconds, boolean isRepeat) {
        // Vibrator.vibrate reads the pattern as alternating off and on durations, starting with a
        // delay. A repeat index of 1 loops from the second entry, and -1 plays once. Example: [0,
        // 200, 100] with isRepeat true starts at once, then repeats 200 ms on and 100 ms off.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds, isRepeat ? 1 : -1);
    }

    @JavascriptInterface
    public void app_showInputLayout(int showKeyboard) {
        // The int is passed through unchanged in the event; its meaning is left to the subscriber.
        RxBus.get().post(new ShowRoomInPutLayoutEvent(showKeyboard));
    }

    /**
     * 保存绘制图片
     */
    @JavascriptInterface
    public void app_savePic(byte[] bmpBytes, int imgWidth, int imgHeight) {
        // A null array is ignored without any toast.
        if (bmpBytes == null) {
            return;
        }
        // Pixel conversion and file writing run on the io scheduler, and toasts are shown on the
        // main thread. A RuntimeException from saveBitMap ends the Single with an error, which
        // doOnError shows; success shows the fixed message emitted here.
        Single.create((SingleOnSubscribe<String>) emitter -> {
                    Bitmap bitmap = bitmapFromRgba(imgWidth, imgHeight, bmpBytes);
                    saveBitMap(bitmap);
                    emitter.onSuccess("\u4fdd\u5b58\u56fe\u7247\u6210\u529f");
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    if (context != null) {
                        SingleToastUtil.showToast(throwable.toString());
                    }
                }).subscribe(s -> {
                    if (context != null) {
                        SingleToastUtil.showToast(s);
                    }
                }, throwable -> {
                    //错误已在doOnError中提示
                });
    }

    /**
     * 将RGBA数据转换成Bitmap
     */
    public static Bitmap bitmapFromRgba(int width, int height, byte[] rgba) {
        // Each pixel takes four bytes in R, G, B, A order. Leftover bytes after the last full
        // group of four are ignored.
        int pixelsCount = rgba.length / 4;
        int[] pixels = new int[pixelsCount];

        int offset = 0;
        for (int i = 0; i < pixelsCount; i++) {
            // Masking with 0xFF turns each signed byte into 0..255. Without it, a byte of 0xFF
            // would become -1, and its sign bits would fill the whole packed int.
            int r = rgba[offset++] & 0xFF;
            int g = rgba[offset++] & 0xFF;
            int b = rgba[offset++] & 0xFF;
            int a = rgba[offset++] & 0xFF;
            // Repacks the bytes into Android's ARGB int layout. Example: bytes 0x10, 0x20, 0x30,
            // 0xFF give 0xFF102030.
            pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // setPixels reads width*height values with stride width. rgba must therefore hold at least
        // width*height*4 bytes, otherwise setPixels throws and the error reaches doOnError in
        // app_savePic.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 保存图片到本地
     */
    private void saveBitMap(Bitmap bitmap) {
        // Images go to a folder named siyu under the public Pictures directory, which is created
        // when it is missing.
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "siyu");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The file name is the string from CurrentTimeUtils.getCurrentTime plus .png.
        String fileName = CurrentTimeUtils.getCurrentTime() + ".png";
        File file = new File(appDir, fileName);
        // PNG is lossless, so the quality value 100 has no effect. Try-with-resources closes the
        // stream. Any failure is rethrown unchecked, which makes the Single in app_savePic fail.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * 【调用H5方法】通知游戏退出。
     */
    public void js_exit() {
        // Like js_minimizeApp and js_maximizeApp, this sends only the function name with a null
        // payload.
        callJsInterface("js_exit", null);
    }

    public void js_minimizeApp() {
        callJsInterface("js_minimizeApp", null);
    }

    public void js_maximizeApp() {
        callJsInterface("js_maximizeApp", null);
    }

    /**
     * Overrides the inherited share handler so that it only posts an OpenSharePageEven, leaving
     * the share page to its subscriber.
     */
    @Override
    public void openSharePage() {

        RxBus.get().post(new OpenSharePageEven());
    }

    public void js_getAnswer(String answer){
        //获取答案
        callJsInterface("js_getAnswer", answer);
    }

    @JavascriptInterface
    public boolean app_isFirstStartRichMan() {

        // Returns true only once, because the flag is saved as false before returning. A missing
        // key defaults to true, and a null value also counts as the first start.
        Boolean isFirstStartRichMan = SharedPreferenceUtils.get("isFirstStartRichMan", true);
        if (isFirstStartRichMan == null || isFirstStartRichMan) {
            SharedPreferenceUtils.put("isFirstStartRichMan", false);
            return true;
        }
        return false;
    }
}
