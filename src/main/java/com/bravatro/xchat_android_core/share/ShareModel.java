/*
 * Builds share payloads for ShareSDK platforms (WeChat, QQ and their Moments/QZone variants),
 * hands them to the platform, and turns the platform callback into an RxJava Single. That Single
 * succeeds with a fixed message or fails with a BaseException carrying a user-facing text. Each
 * share method builds a landing URL from shareHost plus the current user's uid, fills title, text,
 * image and that URL into the params, registers a listener, and only then calls share. On
 * completion most paths report the share to the server through Api, and room shares also post a
 * tip into the current chat room. One lazily created instance holds the Api and host used by every
 * call.
 */
package com.bravatro.xchat_android_core.share;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qq.utils.QQClientNotExistException;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;
import cn.sharesdk.wechat.utils.WechatFavoriteNotSupportedException;
import cn.sharesdk.wechat.utils.WechatTimelineNotSupportedException;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.google.gson.JsonElement;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.ShareRedPacketResult;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingLinkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.share.bean.ShareContent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.web.bean.WebJsBeanInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Reached only through get(); the private constructor means the sole instance is the one Helper
 * creates.
 */
public class ShareModel extends BaseModel implements IShareModel {
    /**
     * Base of every landing URL built below; set once in the constructor from
     * XChatConstants.SHARE_HOST and not reassigned in this class.
     */
    private String shareHost;
    /**
     * Created by RxNet.create from the Api interface; it serves the room share content and all the
     * background reports.
     */
    private final Api api;

    private ShareModel() {
        api = RxNet.create(Api.class);
        shareHost = XChatConstants.SHARE_HOST;
        InitInfo cacheInitInfo = InitialModel.get().getCacheInitInfo();
        if (cacheInitInfo != null) {
            if (!TextUtils.isEmpty(cacheInitInfo.getWebHostName())) {
            } else {
            }
        }
    }

    /**
     * The JVM initialises Helper, and so constructs ShareModel, only on the first call, and class
     * initialisation runs once even with concurrent callers.
     */
    public static ShareModel get() {
        return Helper.INSTANCE;
    }

    @Override
    public Single<String> shareH5(WebJsBeanInfo.DataBean webViewInfo, Platform platform) {
        // Delegates with isHttps false, so the image URL is passed through unchanged.
        return shareH5(webViewInfo, platform, false);
    }

    @Override
    public Single<String> shareH5(WebJsBeanInfo.DataBean webViewInfo, Platform platform, boolean isHttps) {
        // Nothing runs until someone subscribes. Each subscription builds fresh params, sets a new
        // listener and starts a new share.
        return Single.create(emitter -> {
            if (webViewInfo == null || platform == null) return;

            L.e(webViewInfo.toString());

            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setText(webViewInfo.getDesc());
            sp.setTitle(webViewInfo.getTitle());

            if (isHttps) {
                // 如果是https链接
                sp.setImageUrl(webViewInfo.getImgUrl().replace("http:", "https:"));
            } else {
                sp.setImageUrl(webViewInfo.getImgUrl());
            }

            String siteUrl = webViewInfo.getShowUrl();   // showUrl 分享后打开的地址

            // Appends the sharer's uid, picking the separator from the URL's shape. With uid 7,
            // "p.html" becomes "p.html?shareUid=7", "p.html?" becomes "p.html?shareUid=7", and
            // "p.html?a=1" becomes "p.html?a=1&shareUid=7". A "?" that appears after a "#" also
            // counts, so the parameter then lands in the fragment.
            String param = "shareUid=" + AuthModel.get().getCurrentUid();
            if (siteUrl.contains("?")) {
                if (siteUrl.endsWith("?")) {
                    siteUrl += param;
                } else {
                    siteUrl += ("&" + param);
                }
            } else {
                siteUrl += ("?" + param);
            }

            // The site label reuses the description, and the same tagged URL is set into all three
            // URL fields.
            sp.setSite(webViewInfo.getDesc());
            sp.setSiteUrl(siteUrl);
            sp.setTitleUrl(siteUrl);
            sp.setUrl(siteUrl);

            sp.setShareType(Platform.SHARE_WEBPAGE);
            // The listener must be set before share() below, since the outcome reaches the emitter
            // only through these callbacks.
            platform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                    // The reported URL comes from getLink, not the showUrl used in the card. It
                    // gets the uid only when it has no "?", so a link that already has a query, or
                    // a null link, is reported as it is.
                    String shareShowUrl = webViewInfo.getLink();
                    if (shareShowUrl != null && !shareShowUrl.contains("?")) {
                        shareShowUrl += "?shareUid=" + AuthModel.get().getCurrentUid();
                    }
                    // Page id 888 is reported only when both the configured lottery page and this
                    // page's showUrl contain "modules/userDraw/". Every other case, including a
                    // null showUrl, reports page id 1.
                    if (UriProvider.getLotteryActivityPage().contains("modules/userDraw/")) {
                        if (webViewInfo.getShowUrl() != null && webViewInfo.getShowUrl().contains("modules/userDraw/")) {
                            reportShare(null, 888, platform, shareShowUrl);
                        } else {
                            reportShare(null, 1, platform, shareShowUrl);
                        }
                    } else {
                        reportShare(null, 1, platform, shareShowUrl);
                    }
                    // Emits right after starting the report, which runs in the background, so
                    // success neither waits for nor depends on the server call.
                    emitter.onSuccess(MSG.success);
                }

                @Override
                public void onError(Platform platform, int action, Throwable throwable) {
                    // Converts the platform error into one of the user-facing texts chosen by
                    // getErrorMessage.
                    emitter.onError(new BaseException(getErrorMessage(throwable)));
                }

                @Override
                public void onCancel(Platform platform, int action) {
                    // A user cancel also ends the Single with an error, so subscribers can tell it
                    // from a failure only by the message MSG.cancel.
                    emitter.onError(new BaseException(MSG.cancel));
                }
            });
            // Starts the share; the Single completes later from one of the listener callbacks
            // above.
            platform.share(sp);
        });
    }

    /**
     * Shares a circle post as a web page. Unlike shareH5, it sends no report to the server on
     * success.
     */
    public Single<String> shareCircle(MeCircleBean webViewInfo, Platform platform) {
        return Single.create(emitter -> {
            if (webViewInfo == null || platform == null) return;

            L.e(webViewInfo.toString());

            Platform.ShareParams sp = new Platform.ShareParams();
            // The title is the nickname from getMe() followed by a fixed suffix.
            sp.setTitle(webViewInfo.getMe().getNick() + "的动态");
            String text = webViewInfo.getText();


            // A null or empty post text is replaced by a single space, so the text field always
            // gets a value.
            if (text != null && !TextUtils.isEmpty(text)) {
                sp.setText(text);
            } else {
                sp.setText(" ");
            }
            // The image falls back in order: the video cover, then the first attachment URL, then
            // the getMe() avatar. A text-only post with no attachments therefore uses the avatar.
            String imgUrl = webViewInfo.getVideoCover();
            if (imgUrl == null || TextUtils.isEmpty(imgUrl)) {
                if (webViewInfo.getAttachmentsUrl() != null && !ListUtils.isListEmpty(webViewInfo.getAttachmentsUrl())) {
                    imgUrl = webViewInfo.getAttachmentsUrl().get(0);
                } else {
                    imgUrl = webViewInfo.getMe().getAvatar();
                }
            }

            sp.setImageUrl(imgUrl);

            // This URL always contains a "?" and never ends with one, so the check below always
            // takes the "&" branch. With moment id 5 and uid 7, the result ends in
            // "shareMoment?momentId=5&platform=dmxq&shareUid=7".
            String siteUrl = shareHost + "/h5/modules/project/index.html#/shareMoment?momentId=" + webViewInfo.getId() + "&platform=dmxq";
            String param = "shareUid=" + AuthModel.get().getCurrentUid();

            if (siteUrl.contains("?")) {
                if (siteUrl.endsWith("?")) {
                    siteUrl += param;
                } else {
                    siteUrl += ("&" + param);
                }
            } else {
                siteUrl += ("?" + param);
            }

            // The site label takes the raw post text, not the space-substituted value set above.
            sp.setSite(webViewInfo.getText());
            sp.setSiteUrl(siteUrl);
            sp.setTitleUrl(siteUrl);
            sp.setUrl(siteUrl);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            platform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                    // Success only emits; no report or chat message follows a circle share.
                    emitter.onSuccess(MSG.success);
                }

                @Override
                public void onError(Platform platform, int action, Throwable throwable) {
                    emitter.onError(new BaseException(getErrorMessage(throwable)));
                }

                @Override
                public void onCancel(Platform platform, int action) {
                    emitter.onError(new BaseException(MSG.cancel));
                }
            });
            platform.share(sp);
        });
    }

    /**
     * 分享房间(当前房间)
     *
     * @param platform
     * @param withTimestamp
     * @return
     */
    public Single<String> shareRoom(Platform platform, boolean withTimestamp) {
        // The shared room is whichever room AvRoomDataManager currently holds.
        long roomUid = AvRoomDataManager.get().getRoomUid();
        return shareRoom(platform, roomUid, withTimestamp);
    }

    /**
     * 分享房间
     *
     * @param platform
     * @param roomUid
     * @param withTimestamp
     * @return
     */
    public Single<String> shareRoom(Platform platform, long roomUid, boolean withTimestamp) {
        // First fetches the room's title, text and avatar from the server through
        // RxHelper.handleBeanData. flatMap runs only on a successful result, so a failed request
        // ends the Single before any platform is touched.
        return api.getRoomShareContent(roomUid).compose(RxHelper.handleBeanData())
                .flatMap(shareContent -> {
                    return Single.create(emitter -> {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setText(shareContent.getText());
                        sp.setTitle(shareContent.getTitle());
                        sp.setImageUrl(shareContent.getAvatar());
                        // Here the uid goes into a fixed query inside the hash fragment. With uid
                        // 7 and room 42, the URL ends in
                        // "#/shareRoom?shareUid=7&uid=42&platform=dmxq".
                        String siteUrl = shareHost + "/h5/modules/project/index.html#/shareRoom?shareUid="
                                + AuthModel.get().getCurrentUid() + "&uid=" + roomUid + "&platform=dmxq";
                        // Optionally appends the current time as a timestamp parameter, making
                        // each shared URL distinct.
                        if (withTimestamp) {
                            siteUrl += ("&timestamp=" + CurrentTimeUtils.getCurrentTime());
                        }

                        sp.setSite(shareContent.getTitle());
                        sp.setSiteUrl(siteUrl);
                        sp.setTitleUrl(siteUrl);
                        sp.setUrl(siteUrl);
                        sp.setShareType(Platform.SHARE_WEBPAGE);
                        // siteUrl may be reassigned above, so the anonymous listener needs an
                        // effectively final copy to capture.
                        String finalSiteUrl = siteUrl;
                        platform.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                                // On success, in order: post the room tip, report page id 1 with
                                // the room uid as target, add the extra report for FM rooms, then
                                // emit.
                                sendShareRoomTipMsg(roomUid);
                                reportShare(String.valueOf(roomUid), 1, platform, finalSiteUrl);
                                // reportShareRoom sends AvRoomDataManager's current room uid, not
                                // the roomUid parameter. It runs only when the current room is one
                                // of the four FM kinds.
                                if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()
                                    || AvRoomDataManager.get().isFmAvatarRoom()
                                ) {
                                    reportShareRoom();
                                }
                                emitter.onSuccess(MSG.success);
                            }

                            @Override
                            public void onError(Platform platform, int action, Throwable throwable) {
                                emitter.onError(new BaseException(getErrorMessage(throwable)));
                            }

                            @Override
                            public void onCancel(Platform platform, int action) {
                                emitter.onError(new BaseException(MSG.cancel));
                            }
                        });
                        platform.share(sp);
                    });
                });
    }

    /**
     * Maps a platform error to a user-facing text. A missing QQ client gives the install-QQ text,
     * and any of the three WeChat exceptions gives the install-WeChat text. Anything else,
     * including null, gives MSG.failed.
     */
    private String getErrorMessage(Throwable throwable) {
        String error = "";
        // A null throwable leaves error as "", which matches no name below, so the result falls to
        // MSG.failed.
        if (throwable != null) {
            error = throwable.getMessage();
        }
        String errorMsg = MSG.failed;

        // Each case matches either a message equal to the exception's simple class name or the
        // exception type itself. This covers errors that arrive as a generic Throwable whose
        // message carries that name.
        if ("QQClientNotExistException".equals(error)
                || (throwable instanceof QQClientNotExistException)) {
            errorMsg = "请安装QQ客户端";
        } else if ("WechatClientNotExistException".equals(error)
                || "WechatTimelineNotSupportedException".equals(error)
                || "WechatFavoriteNotSupportedException".equals(error)
                || (throwable instanceof WechatClientNotExistException)
                || (throwable instanceof WechatFavoriteNotSupportedException)
                || (throwable instanceof WechatTimelineNotSupportedException)) {
            errorMsg = "请安装微信客户端";
        }
        return errorMsg;
    }

    @Override
    public Single<String> shareRoom(Platform platform, long roomUid, String text) {
        // Delegates with isHttps false.
        return shareRoom(platform, roomUid, text, false);
    }

    @Override
    public Single<String> shareRoom(Platform platform, long roomUid, String text, boolean isHttps) {
        return Single.create(emitter -> {
            // Uses the cached profile of the user whose uid equals roomUid for nickname and
            // avatar; nothing is fetched here.
            UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(roomUid);
            if (userInfo == null || platform == null) {
                emitter.onError(new BaseException(MSG.failed));
                return;
            }

            Platform.ShareParams sp = new Platform.ShareParams();
            // The caller's text is appended straight after the nickname and the fixed
            // recommendation sentence, with no separator.
            sp.setText(userInfo.getNick() + "这个房间很好玩，推荐给你，快来找我一起玩吖。" + text);
            sp.setTitle("游戏交友，尽在怦然星球！");
            if (isHttps) {
                // The same "http:" to "https:" rewrite as in shareH5, applied to the avatar.
                sp.setImageUrl(userInfo.getAvatar().replace("http:", "https:"));
            } else {
                sp.setImageUrl(userInfo.getAvatar());
            }

            // Built the same way as in the fetched-content shareRoom, but with no timestamp
            // option.
            String siteUrl = shareHost + "/h5/modules/project/index.html#/shareRoom?shareUid="
                    + AuthModel.get().getCurrentUid() + "&uid=" + roomUid + "&platform=dmxq";

            L.e(siteUrl + "===");
            sp.setSite(userInfo.getNick() + "这个房间很好玩，推荐给你，快来找我一起玩吖。" + text);
            sp.setSiteUrl(siteUrl);
            sp.setTitleUrl(siteUrl);
            sp.setUrl(siteUrl);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            platform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                    // On success, posts the room tip and reports page id 1 with the room uid as
                    // target. No FM-specific report is made on this path.
                    sendShareRoomTipMsg(roomUid);
                    reportShare(String.valueOf(roomUid), 1, platform, siteUrl);
                    emitter.onSuccess(MSG.success);
                }

                @Override
                public void onError(Platform platform, int action, Throwable throwable) {
                    emitter.onError(new BaseException(getErrorMessage(throwable)));
                }

                @Override
                public void onCancel(Platform platform, int action) {
                    emitter.onError(new BaseException(MSG.cancel));
                }
            });
            platform.share(sp);
        });
    }

    /**
     * Background share report: maps the platform to a type code, sends it with the uid and ticket,
     * and never passes the result back to the caller.
     */
    public void reportShare(String targetUid, int sharePageId, Platform platform, String shareUrl) {
        // Codes here are 1 WeChat, 2 WeChat Moments, 3 QQ, 4 QZone; a null or unrecognised
        // platform stays 0. reportShareVoiceData swaps the codes 2 and 3.
        int platformType = 0;
        if (platform != null) {
            if (platform.getName().equals(Wechat.NAME)) {
                platformType = 1;
            } else if (platform.getName().equals(WechatMoments.NAME)) {
                platformType = 2;
            } else if (platform.getName().equals(QQ.NAME)) {
                platformType = 3;
            } else if (platform.getName().equals(QZone.NAME)) {
                platformType = 4;
            }
        }
        // Runs on the io scheduler with delivery on the main thread. subscribe() without consumers
        // drops the response, and targetUid may be null, as shareH5 passes.
        api.getShareRedPacket(String.valueOf(AuthModel.get().getCurrentUid()), targetUid, String.valueOf(platformType),
                sharePageId + "", shareUrl, AuthModel.get().getTicket())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public Single<String> shareFamily(Platform platform, String familyId, String familyFace, String familyName) {
        return Single.create(emitter -> {
            // Family and fans-team shares point at the same landing page.
            String shareFamilyUrl = shareHost + "/bibi/modules/share/share_family.html";

            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setText("加入家族,和你兴趣相投的小伙伴一起玩耍吧~");
            sp.setTitle("hi,我想邀请您加入我的怦然星球家族:“" + familyName + "”");
            sp.setImageUrl(familyFace);
            sp.setSite("加入家族,和你兴趣相投的小伙伴一起玩耍吧~");

            // With uid 7 and family id 12, the link is shareHost followed by
            // "/bibi/modules/share/share_family.html?shareUid=7&familyId=12".
            String siteUrl =
                    shareFamilyUrl + "?shareUid=" + AuthModel.get().getCurrentUid() + "&familyId=" + familyId;

            sp.setSiteUrl(siteUrl);
            sp.setTitleUrl(siteUrl);
            sp.setUrl(siteUrl);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            platform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                    // Reported as page id 1 with no target uid.
                    reportShare(null, 1, platform, siteUrl);
                    emitter.onSuccess(MSG.success);
                }

                @Override
                public void onError(Platform platform, int action, Throwable throwable) {
                    emitter.onError(new BaseException(getErrorMessage(throwable)));
                }

                @Override
                public void onCancel(Platform platform, int action) {
                    emitter.onError(new BaseException(MSG.cancel));
                }
            });
            platform.share(sp);
        });
    }

    /**
     * Same as shareFamily, except the id comes from fansTeamId; it is still sent under the
     * familyId parameter.
     */
    @Override
    public Single<String> shareFamilyTeam(Platform platform, String fansTeamId, String familyFace, String familyName) {
        return Single.create(emitter -> {
            String shareFamilyUrl = shareHost + "/bibi/modules/share/share_family.html";

            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setText("加入家族,和你兴趣相投的小伙伴一起玩耍吧~");
            sp.setTitle("hi,我想邀请您加入我的怦然星球家族:“" + familyName + "”");
            sp.setImageUrl(familyFace);
            sp.setSite("加入家族,和你兴趣相投的小伙伴一起玩耍吧~");

            String siteUrl =
                    shareFamilyUrl + "?shareUid=" + AuthModel.get().getCurrentUid() + "&familyId=" + fansTeamId;

            sp.setSiteUrl(siteUrl);
            sp.setTitleUrl(siteUrl);
            sp.setUrl(siteUrl);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            platform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                    reportShare(null, 1, platform, siteUrl);
                    emitter.onSuccess(MSG.success);
                }

                @Override
                public void onError(Platform platform, int action, Throwable throwable) {
                    emitter.onError(new BaseException(getErrorMessage(throwable)));
                }

                @Override
                public void onCancel(Platform platform, int action) {
                    emitter.onError(new BaseException(MSG.cancel));
                }
            });
            platform.share(sp);
        });
    }

    @Override
    public Single<String> shareVoice(Platform platform, String voiceId, String cover, String description) {
        return Single.create(emitter -> {
            // Concatenating with "" gives the text "null" when the description is null.
            String content = description + "";
            String shareVoiceUrl = shareHost + "/bibi/modules/share/share-wx.html";

            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle("——来自怦然星球语音情感社");
            sp.setText(content);
            sp.setImageUrl(cover);
            sp.setSite(content);

            // With uid 7 and voice id 9, the link ends in "share-wx.html?shareUid=7&worksId=9".
            String siteUrl =
                    shareVoiceUrl + "?shareUid=" + AuthModel.get().getCurrentUid() + "&worksId=" + voiceId;

            sp.setSiteUrl(siteUrl);
            sp.setTitleUrl(siteUrl);
            sp.setUrl(siteUrl);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            platform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform sharedPlatform, int action, HashMap<String, Object> hashMap) {
                    // Reports with the platform passed to shareVoice, not the callback's
                    // sharedPlatform. It passes isAppShare false, so the type comes from the
                    // platform name.
                    reportShareVoiceData(false, voiceId, platform);
                    emitter.onSuccess(MSG.success);
                }

                @Override
                public void onError(Platform platform, int action, Throwable throwable) {
                    emitter.onError(new BaseException(getErrorMessage(throwable)));
                }

                @Override
                public void onCancel(Platform platform, int action) {
                    emitter.onError(new BaseException(MSG.cancel));
                }
            });
            platform.share(sp);
        });
    }

    /**
     * Reports a voice-work share. When isAppShare is true, the type is forced to 5 without reading
     * platform; otherwise the platform name decides.
     */
    @Override
    public void reportShareVoiceData(boolean isAppShare, String voiceId, Platform platform) {

        // Codes follow the Api doc for this endpoint: 1 WeChat, 2 QQ, 3 WeChat Moments, 4 QZone, 5
        // in-app. An unrecognised name gives 0.
        int platformType = 0;
        if (isAppShare) {
            platformType = 5;
        } else {
            if (platform.getName().equals(Wechat.NAME)) {
                platformType = 1;
            } else if (platform.getName().equals(WechatMoments.NAME)) {
                platformType = 3;
            } else if (platform.getName().equals(QQ.NAME)) {
                platformType = 2;
            } else if (platform.getName().equals(QZone.NAME)) {
                platformType = 4;
            }
        }

        // Same background pattern as reportShare: io scheduler, main-thread delivery, result
        // ignored.
        api.reportShareVoiceData(AuthModel.get().getCurrentUid(), voiceId, AuthModel.get().getTicket(), platformType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

    }

    /**
     * Sends the current user's uid with the current room's uid as anchorUid, without waiting for
     * the result.
     */
    @Override
    public void reportShareRoom() {

        api.reportShareRoom(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Posts a custom tip message into the current chat room. The parameter is the uid whose cached
     * profile becomes the tip's target, and callers pass the shared room's uid.
     */
    private void sendShareRoomTipMsg(long shareUid) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(shareUid);
        // Returns early when there is no current room or the target's profile is not cached, since
        // the tip needs both the room id and the target nickname.
        if (roomInfo == null || userInfo == null) {
            return;
        }

        long uid = AuthModel.get().getCurrentUid();
        UserInfo myUserInfo = UserModel.get().getCacheUserInfoByUid(uid);
        if (myUserInfo == null) {
            return;
        }

        // The tip names the current user as actor and the given uid as target, each with its
        // cached nickname.
        RoomTipAttachment tipAttachment = new RoomTipAttachment(2, 21);
        tipAttachment.setUid(uid);
        tipAttachment.setNick(myUserInfo.getNick());
        tipAttachment.setTargetUid(shareUid);
        tipAttachment.setTargetNick(userInfo.getNick());

        // Sent to the current room's id as a string, whichever room was shared.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomInfo.getRoomId() + "", tipAttachment);

        IMNetEaseManager.get().sendChatRoomMessage(message, true)
                .subscribe(chatRoomMessage -> {
                    if (chatRoomMessage == null) {
                        return;
                    }

                    // Only a non-null returned message is added to the local message list right
                    // away.
                    IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
                });
    }

    /**
     * Sends a link card as a custom IM message to an account. A null session type defaults to
     * one-to-one chat, and the outcome is shown only as a toast.
     */
    public void shareH52PrivateChat(String account, SessionTypeEnum typeEnum, String title, String desc, String link, String imgUrl) {
        InAppSharingLinkAttachment attachment = new InAppSharingLinkAttachment(title, desc, imgUrl, link);
        IMMessage imMessage = MessageBuilder.createCustomMessage(account, (typeEnum == null ? SessionTypeEnum.P2P : typeEnum), attachment);
        IMNetEaseManager.get().sendMessage(imMessage)
                .subscribe(new BiConsumer<Boolean, Throwable>() {
                    @Override
                    public void accept(Boolean sent, Throwable throwable) throws Exception {
                        // An error shows the exception toast; otherwise true shows the success
                        // toast and false the failure toast.
                        if (throwable != null) {
                            SingleToastUtil.showToast("分享发生异常");
                            return;
                        }
                        if (sent) {
                            SingleToastUtil.showToast("分享成功");
                        } else {
                            SingleToastUtil.showToast("分享失败");
                        }
                    }
                });
    }

    /**
     * Server endpoints. The form-encoded ones send fields in the request body; the others send
     * everything, including the ticket, as query parameters.
     */
    interface Api {
        @FormUrlEncoded
        @POST("usershare/room/msg")
        Single<ServiceResult<ShareContent>> getRoomShareContent(@Field("roomUid") long roomUid);

        /**
         * 请求分享红包
         */
        @POST("/usershare/save")
        Single<ShareRedPacketResult> getShareRedPacket(@Query("uid") String uid, @Query("targetUid") String
                targetUid, @Query("shareType") String shareType, @Query("sharePageId") String sharePageId, @Query
                                                               ("shareUrl") String shareUrl, @Query("ticket") String ticket);

        /**
         * 分享房间数据上报
         *
         * @return
         */
        @FormUrlEncoded
        @POST("fansTeam/share/room")
        Single<ServiceResult<JsonElement>> reportShareRoom(@Field("uid") long uid,
                                                           @Field("anchorUid") long anchorUid);

        /**
         * 上报分享
         *
         * @param uid      用户id
         * @param platform 分享平台 1 微信 2 QQ 3 朋友圈 4 QQ空间  5 应用外
         * @return
         */
        @POST("/works/share")
        Single<ServiceResult<Object>> reportShareVoiceData(@Query("uid") long uid, @Query("worksId") String worksId, @Query("ticket") String ticket, @Query("platform") int platform);
    }

    /**
     * Holder whose static field is created when Helper is first initialised, which happens on the
     * first get() call.
     */
    private static final class Helper {
        public static final ShareModel INSTANCE = new ShareModel();
    }

    /**
     * Fixed user-facing texts: success is the Single's value, failed is the fallback error text,
     * and cancel marks a user cancel. Interface fields are implicitly public static final.
     */
    private interface MSG {
        String success = "分享成功";
        String failed = "分享失败，请重试";
        String cancel = "分享取消";
    }
}
