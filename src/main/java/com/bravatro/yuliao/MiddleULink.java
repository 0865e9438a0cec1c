/*
 * Receives the app's deep-link parameters from the link SDK: the query of a link that opened the
 * app (onLink) and the install parameters of a first start (onInstall). Non-empty parameters
 * become the LinkedInfo (channel, invite code, room uid, type, uid) that LinkedModel keeps for
 * sign-up, ad reporting and the room entry after login; an install that came with a link URI has
 * that URI parsed as well.
 */
package com.bravatro.yuliao;

import android.net.Uri;

import com.blankj.utilcode.util.GsonUtils;
import com.bravatro.xchat_android_core.linked.LinkedModel;
import com.bravatro.xchat_android_core.linked.bean.LinkedInfo;
import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;

public class MiddleULink implements UMLinkListener {

    private static final String TAG = "MiddleULink";

    @Override
    public void onLink(String path, HashMap<String, String> queryParams) {
        L.i(TAG, "onLink path = " + path + " params = " + queryParams);
        saveLinkedInfo(queryParams);
    }

    @Override
    public void onInstall(HashMap<String, String> installParams, Uri uri) {
        L.i(TAG, "onInstall params = " + installParams + " uri = " + uri);
        saveLinkedInfo(installParams);
        // 安装参数里带有链接时，继续解析链接里的参数
        if (uri != null && !uri.toString().isEmpty()) {
            MobclickLink.handleUMLinkURI(BasicConfig.INSTANCE.getAppContext(), uri, this);
        }
    }

    @Override
    public void onError(String error) {
        L.e(TAG, "onError: " + error);
    }

    private void saveLinkedInfo(HashMap<String, String> params) {
        if (params == null || params.isEmpty()) {
            return;
        }
        LinkedInfo linkedInfo = GsonUtils.fromJson(GsonUtils.toJson(params), LinkedInfo.class);
        LinkedModel.get().setLinkedInfo(linkedInfo);
    }
}
