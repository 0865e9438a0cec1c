/*
 * Sharing to outside platforms: web pages, rooms, families, fan teams and voices, and the
 * reports the server gets about voice and room shares.
 */
package com.bravatro.xchat_android_core.share;

import com.bravatro.xchat_android_core.web.bean.WebJsBeanInfo;

import cn.sharesdk.framework.Platform;
import io.reactivex.Single;

public interface IShareModel {

    Single<String> shareH5(WebJsBeanInfo.DataBean webViewInfo, Platform platform);

    Single<String> shareH5(WebJsBeanInfo.DataBean webViewInfo, Platform platform, boolean isHttps);

    Single<String> shareRoom(Platform platform, long roomUid, String text);

    Single<String> shareRoom(Platform platform, long roomUid, String text, boolean isHttps);

    Single<String> shareFamily(Platform platform, String familyId, String familyFace, String familyName);

    Single<String> shareFamilyTeam(Platform platform, String fansTeamId, String familyFace, String familyName);

    Single<String> shareVoice(Platform platform, String voiceId, String cover, String description);

    void reportShareVoiceData(boolean isAppShare, String voiceId, Platform platform);

    void reportShareRoom();
}
