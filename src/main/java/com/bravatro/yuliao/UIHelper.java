/*
 * Gathers static helpers that open the app's screens with explicit Intents and that style
 * home-room tag views. Most navigation methods build an Intent for one activity, attach at most
 * one extra ("phone", "userId" or "title"), and start it from the given context. The help and
 * contact pages go through CommonWebViewActivity.start with a URL instead. The two tag methods
 * only map a tag string to drawables and keep no state, so calls need no particular order.
 */
package com.bravatro.yuliao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.common.util.RecentContactUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.yuliao.ui.login.AddUserInfoActivity;
import com.bravatro.yuliao.ui.login.ForgetPswActivity;
import com.bravatro.yuliao.ui.login.ModifyInfoActivity;
import com.bravatro.yuliao.ui.setting.SettingActivity;
import com.bravatro.yuliao.ui.user.UserInfoModifyActivity;
import com.bravatro.yuliao.ui.user.UserModifyPhotosActivity;
import com.bravatro.yuliao.ui.wallet.activity.MyWalletActivity;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.user.PersonalHomePageActivity;

/**
 * <p> UI统一跳转
 */
public class UIHelper {

    public static void showSettingAct(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    /** 忘记密码界面 */
    public static void showForgetPswAct(Context context) {
        Intent intent = new Intent(context, ForgetPswActivity.class);
        context.startActivity(intent);
    }

    public static void showAddInfoAct(Context context) {
        Intent intent = new Intent(context, AddUserInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the same screen as the one-argument overload, but only when a login ticket exists. If
     * AuthModel's ticket is null or empty, the call returns without starting anything and gives
     * the caller no sign that nothing opened. The phone number travels as the "phone" extra.
     */
    public static void showAddInfoAct(Context context, String phone) {
        if (TextUtils.isEmpty(AuthModel.get().getTicket())) {
            return;
        }
        Intent intent = new Intent(context, AddUserInfoActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }


    /**
     * With an Activity, the screen is started for a result and the request code is the user id
     * narrowed to int. The caller's onActivityResult must therefore compare against the same cast
     * value; for example, 4294967298L becomes 2. Any other Context starts the screen plainly, and
     * no result comes back.
     */
    public static void showUserInfoModifyAct(Context context, long userId) {
        Intent intent = new Intent(context, UserInfoModifyActivity.class);
        intent.putExtra("userId", userId);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, (int) userId);
        } else {
            context.startActivity(intent);
        }
    }

    public static void showWalletAct(Context context) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        context.startActivity(intent);
    }

    public static void showHelp(Context context) {
        CommonWebViewActivity.start(context, UriProvider.getHelp());
    }

    /**
     * Null contexts are ignored. For the listed ids, and for any id that
     * RecentContactUtils.isSysContacts accepts, the empty branch means the call does nothing at
     * all. Every other id opens PersonalHomePageActivity with the id as the "userId" extra.
     */
    public static void showUserInfoAct(Context context, long userId) {
        if (context == null) {
            return;
        }
        // System and official accounts have no personal home page
        if (RecentContactUtils.isSysContacts(userId) ||
                userId == 9000001L ||
                userId == 9000002L ||
                userId == 9000003L ||
                userId == 9000004L ||
                userId == 9000006L) {
        } else {
            Intent intent = new Intent(context, PersonalHomePageActivity.class);
            intent.putExtra("userId", userId);
            context.startActivity(intent);
        }
    }

    /**
     * Unlike most openers this needs an Activity, because it always starts for a result with the
     * caller's own requestCode. The "title" extra is passed through unchanged.
     */
    public static void showModifyInfoAct(Activity context, int requestCode, String title) {
        Intent intent = new Intent(context, ModifyInfoActivity.class);
        intent.putExtra("title", title);
        context.startActivityForResult(intent, requestCode);
    }

    public static void showModifyPhotosAct(Activity context, long userId) {
        Intent intent = new Intent(context, UserModifyPhotosActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * Builds the contact page address by appending a fixed hash-route path to
     * UriProvider.IM_SERVER_URL, so the page follows whatever server base that constant holds.
     */
    public static void openContactUs(Context context) {
        CommonWebViewActivity.start(context, UriProvider.IM_SERVER_URL + "/h5/modules/project/index.html#/rules/contact");
    }

    /**
     * Returns early when either view is null, but tagStr must not be null, since a switch on a
     * null String throws NullPointerException. Matching is exact and case-sensitive except where
     * both spellings are listed: "NJ" and "nj" get the nj look, while "Nj" falls to default. Every
     * branch sets the container background and the icon together, and any unknown tag, including
     * an empty one, gets the normal pair.
     */
    public static void setHomeRoomTagBg(LinearLayout title, ImageView tag, String tagStr) {
        if (title == null || tag == null) {
            return;
        }
        // Drawables are resolved through the container's own context, so no separate Context
        // parameter is needed.
        Context context = title.getContext();
        switch (tagStr) {
            case "nj":
            case "NJ":
                title.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_home_room_tag_nj_ll));
                tag.setImageResource(R.drawable.label_nj);
                break;
            case "点唱":
                title.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_home_room_tag_sing_ll));
                tag.setImageResource(R.drawable.label_sing);
                break;
            case "派单":
                title.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_home_room_tag_paidan_ll));
                tag.setImageResource(R.drawable.label_paidan);
                break;
            case "女神":
                title.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_home_room_tag_woman_ll));
                tag.setImageResource(R.drawable.label_woman);
                break;
            case "男神":
                title.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_homo_room_tag_man_ll));
                tag.setImageResource(R.drawable.label_man);
                break;
            case "处cp":
            case "处CP":
                title.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_home_room_tag_cp_ll));
                tag.setImageResource(R.drawable.label_cp);
                break;
            case "相亲":
                title.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_home_room_tag_dating_ll));
                tag.setImageResource(R.drawable.label_dating);
                break;
            case "交友":
                title.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_home_room_tag_friend_ll));
                tag.setImageResource(R.drawable.label_friend);
                break;
            case "游戏":
                title.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_home_room_tag_game_ll));
                tag.setImageResource(R.drawable.label_game);
                break;
            case "pia戏":
                title.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_home_room_tag_pia_ll));
                tag.setImageResource(R.drawable.label_pia);
                break;
            default:
                title.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_home_room_tag_normal_ll));
                tag.setImageResource(R.drawable.label_normal);
                break;
        }
    }

    /**
     * Sets only the icon and follows the same null rules as setHomeRoomTagBg, but its tag set
     * differs. Here "个人FM" maps to label_nj, while "nj" and "NJ" have no case and so show
     * label_normal.
     */
    public static void setHomeRoomTag(ImageView tag, String tagStr) {
        if (tag == null) {
            return;
        }
        switch (tagStr) {
            case "个人FM":
                tag.setImageResource(R.drawable.label_nj);
                break;
            case "点唱":
                tag.setImageResource(R.drawable.label_sing);
                break;
            case "派单":
                tag.setImageResource(R.drawable.label_paidan);
                break;
            case "女神":
                tag.setImageResource(R.drawable.label_woman);
                break;
            case "男神":
                tag.setImageResource(R.drawable.label_man);
                break;
            case "处cp":
            case "处CP":
                tag.setImageResource(R.drawable.label_cp);
                break;
            case "相亲":
                tag.setImageResource(R.drawable.label_dating);
                break;
            case "交友":
                tag.setImageResource(R.drawable.label_friend);
                break;
            case "游戏":
                tag.setImageResource(R.drawable.label_game);
                break;
            case "pia戏":
                tag.setImageResource(R.drawable.label_pia);
                break;
            default:
                tag.setImageResource(R.drawable.label_normal);
                break;
        }
    }

}
