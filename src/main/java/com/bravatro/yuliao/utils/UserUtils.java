/*
 * Static helpers over the logged-in user and the current voice room. They read the cached login
 * user from UserModel, the uid from AuthModel, and the room from AvRoomDataManager. Two gating
 * checks show an OK/Cancel dialog that leads to phone binding or real-name verification, and
 * return true when the caller should stop. The last helper is a device brand check.
 */
package com.bravatro.yuliao.utils;

import android.os.Build;
import android.text.TextUtils;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.base.BaseMvpFragment;
import com.bravatro.yuliao.ui.login.BinderPhoneActivity;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;

public class UserUtils {

  /**
   * 获取我的用户信息
   */
  public static UserInfo getUserInfo() {
    return UserModel.get().getCacheLoginUserInfo();
  }

  /**
   * 获取我的真实uid
   */
  public static long getUserUid() {
    return AuthModel.get().getCurrentUid();
  }

  /**
   * Returns 0 when no room is open. mCurrentRoomInfo is read twice through the singleton.
   */
  public static long getCurrentRoomUid() {
    if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
      return 0;
    }
    return AvRoomDataManager.get().mCurrentRoomInfo.getUid();
  }

  public static long getCurrentRoomId() {
    if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
      return 0;
    }
    return AvRoomDataManager.get().mCurrentRoomInfo.getRoomId();
  }


  /**
   * Returns false when there is no cached user, so the action is not blocked. An unbound phone
   * shows the dialog and returns true, and only the OK button opens BinderPhoneActivity.
   */
  public static boolean isNeedBindPhone(BaseActivity baseActivity) {
    UserInfo loginUserInfo = UserModel.get().getCacheLoginUserInfo();
    if (loginUserInfo == null) {
      return false;
    }
    if (!loginUserInfo.isBindPhone()) {
      baseActivity.getDialogManager().showOkCancelDialog(
              baseActivity.getString(R.string.tip_bind_phone), "绑定手机",
          baseActivity.getString(R.string.cancel),
          () -> BinderPhoneActivity.start(baseActivity, 1));
      return true;
    }
    return false;
  }


  /**
   * Unlike isNeedBindPhone, a missing cached user counts as uncertified here and does trigger the
   * dialog. The confirm action starts the verification screen from the fragment's activity.
   */
  public static boolean isNeedCertified(BaseMvpFragment baseActivity) {
    UserInfo loginUserInfo = UserModel.get().getCacheLoginUserInfo();
    if (loginUserInfo != null && loginUserInfo.isCertified()) {
      return false;
    }
    baseActivity.getDialogManager().showOkCancelDialog("你还没实名认证哦", "实名认证",
        "取消",
        () -> RealNameAuthenticationActivity
            .Companion
            .start(baseActivity.getActivity()));
    return true;
  }

  /**
   * A missing cached user counts as not certified.
   */
  public static boolean isCertified() {
    UserInfo loginUserInfo = UserModel.get().getCacheLoginUserInfo();
    if (loginUserInfo != null && loginUserInfo.isCertified()) {
      return true;
    }
    return false;
  }

  /**
   * The brand is compared case-insensitively with HUAWEI and HONOR. The manufacturer is only
   * checked by exact match, and only when the brand is non-empty.
   */
  public static boolean isHuawei() {
    String OS_MANUFACTURER = Build.MANUFACTURER;
    String OS_BRAND = Build.BRAND;
    if (!TextUtils.isEmpty(OS_BRAND)) {
      return "HUAWEI".toLowerCase().equals(OS_BRAND.toLowerCase()) ||
          "HONOR".toLowerCase().equals(OS_BRAND.toLowerCase()) ||
          "HUAWEI".equals(OS_MANUFACTURER);
    }
    return false;
  }
}
