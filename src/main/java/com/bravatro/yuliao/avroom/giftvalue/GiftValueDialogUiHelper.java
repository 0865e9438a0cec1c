/*
 * Decides whether a confirmation dialog must appear before four room actions (turning off
 * gift-value display, leaving the mic, kicking someone off the mic, changing mic) and shows that
 * dialog. Each action type maps to its own boolean preference key, and a missing key counts as
 * true. When the user confirms with the dialog's switch turned on, showGiftValueDialog writes
 * false to that key, so later isNeedConfirmDialog calls for the same type return false. The kick
 * and change wrappers also check that the room is showing gift values.
 */
package com.bravatro.yuliao.avroom.giftvalue;

import android.content.Context;

import com.tordarel.utils.ActivityUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;

public class GiftValueDialogUiHelper {

    /**
     * Each of the four keys below holds one persisted boolean, where true means the dialog is
     * still wanted; nothing in this class ever writes true back.
     */
    public static final String KEY_NEED_DIALOG_WHEN_CLOSE_GIFT_VALUE_MODEL = "need_dialog_when_close_gift_value_model";

    public static final String KEY_DOWN_MIC_NEED_DIALOG_TIPS = "down_mic_need_dialog_tips";

    public static final String KEY_KICK_DOWN_MIC_NEED_DIALOG_TIPS = "kick_down_mic_need_dialog_tips";

    public static final String KEY_CHANGE_MIC_NEED_DIALOG_TIPS = "change_mic_need_dialog_tips";

    /**
     * These type codes choose both the preference key and the message string, and all three
     * methods must use the same mapping.
     */
    public static final int TYPE_CLOSE_SHOW_GIFT_VALUE = 1;

    public static final int TYPE_DOWN_MIC = 2;

    public static final int TYPE_KICK_DOWN_MIC = 3;

    public static final int TYPE_CHANGE_MIC = 4;

    /**
     * The instance is created the first time Helper is loaded, so initialisation is lazy and class
     * loading keeps it to one instance.
     */
    public static GiftValueDialogUiHelper get() {
        return Helper.INSTANCE;
    }

    /**
     * For example, with type 2 and nothing stored, the default true is returned; after a confirm
     * with the switch on, false is stored and returned. A null read gives false, and an unknown
     * type gives true.
     */
    public boolean isNeedConfirmDialog(int type){
        if (type == TYPE_CLOSE_SHOW_GIFT_VALUE){
            Boolean needDialog = SharedPreferenceUtils.get(KEY_NEED_DIALOG_WHEN_CLOSE_GIFT_VALUE_MODEL, true);
            if (needDialog == null) return false;
            return needDialog;
        }
        if (type == TYPE_DOWN_MIC){
            Boolean needDialog = SharedPreferenceUtils.get(KEY_DOWN_MIC_NEED_DIALOG_TIPS, true);
            if (needDialog == null) return false;
            return needDialog;
        }
        if (type == TYPE_KICK_DOWN_MIC){
            Boolean needDialog = SharedPreferenceUtils.get(KEY_KICK_DOWN_MIC_NEED_DIALOG_TIPS, true);
            if (needDialog == null) return false;
            return needDialog;
        }
        if (type == TYPE_CHANGE_MIC){
            Boolean needDialog = SharedPreferenceUtils.get(KEY_CHANGE_MIC_NEED_DIALOG_TIPS, true);
            if (needDialog == null) return false;
            return needDialog;
        }
        return true;
    }

    /**
     * When the room isn't showing gift values this returns false without reading the preference at
     * all.
     */
    public boolean isNeedKickDownMicDialog(){
        boolean showGiftValue = AvRoomDataManager.get().isShowGiftValue();
        if (!showGiftValue) return false;
        return isNeedConfirmDialog(TYPE_KICK_DOWN_MIC);
    }

    public boolean isNeedChangeMicDialog(){
        boolean showGiftValue = AvRoomDataManager.get().isShowGiftValue();
        if (!showGiftValue) return false;
        return isNeedConfirmDialog(TYPE_CHANGE_MIC);
    }

    /**
     * Callers normally call this only after an isNeed...Dialog check has returned true; the type
     * then picks the message text and the key to clear.
     */
    public void showGiftValueDialog(Context context , DialogManager dialogManager , int type , DialogManager.OkCancelDialogListener callback) {
        // With an invalid context nothing is shown and callback is never called.
        if (!ActivityUtils.isValidContext(context)) {
            return ;
        }

        if (dialogManager == null) {
            dialogManager = new DialogManager(context);
        }

        // An unknown type leaves the message empty, but the dialog is still shown, and confirming
        // it stores nothing.
        String showGiftValueTips = "";

        if (type == TYPE_CLOSE_SHOW_GIFT_VALUE) {
            showGiftValueTips = context.getString(R.string.close_show_gift_value_tips);
        } else if (type == TYPE_DOWN_MIC) {
            showGiftValueTips = context.getString(R.string.down_mic_tips);
        } else if (type == TYPE_KICK_DOWN_MIC) {
            showGiftValueTips = context.getString(R.string.kick_down_mic_tips);
        } else if (type == TYPE_CHANGE_MIC) {
            showGiftValueTips = context.getString(R.string.change_mic_tips);
        }

        // The parameter may be reassigned above, so it isn't effectively final; this final copy
        // lets the listener read the switch state.
        final DialogManager simpleName = dialogManager;

        dialogManager.showOkCancelSwitchDialog(showGiftValueTips, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onOk() {
                // The caller's onOk runs first, whether or not the switch is on.
                if (callback != null) {
                    callback.onOk();
                }
                // The switch is read when OK is pressed, so only a confirm with the switch on
                // stops future dialogs of this type.
                if (!simpleName.isOpenSwitch()){
                    return ;
                }
                if (type == TYPE_CLOSE_SHOW_GIFT_VALUE){
                    SharedPreferenceUtils.put(KEY_NEED_DIALOG_WHEN_CLOSE_GIFT_VALUE_MODEL, false);
                }else if (type == TYPE_DOWN_MIC){
                    SharedPreferenceUtils.put(KEY_DOWN_MIC_NEED_DIALOG_TIPS, false);
                }else if (type == TYPE_KICK_DOWN_MIC){
                    SharedPreferenceUtils.put(KEY_KICK_DOWN_MIC_NEED_DIALOG_TIPS, false);
                }else if (type == TYPE_CHANGE_MIC){
                    SharedPreferenceUtils.put(KEY_CHANGE_MIC_NEED_DIALOG_TIPS, false);
                }
            }
        });
    }

    private static final class Helper {
        public static final GiftValueDialogUiHelper INSTANCE = new GiftValueDialogUiHelper();
    }
}
