/*
 * App-wide constants: object-storage addresses (the hosts are replaced at run time from the init
 * call), resource packs for beauty and mask effects, share and upload pages, the voice engine's
 * app id and sign, the SMS-parameter key (set from the init call) and the default character
 * animations of the virtual images. The addresses are placeholders for this build's configuration.
 */
package com.bravatro.xchat_android_constants;

public class XChatConstants {

    public static String ALI_ACCESS_HOST = "oss.service.example";
    public static String ALI_ACCESS_URL = "https://oss.service.example/";
    public static final String ALI_ACCESS_BUCKET = "xchat";
    public static final String ALI_OSS_ENDPOINT = "https://oss.service.example";
    public static final String ALI_GET_STS = "https://api.service.example/oss/sts";

    public static String QINIU_ACCESS_HOST = "img.service.example";
    public static String QINIU_ACCESS_URL = "https://img.service.example/";

    public static String getBeautifyResUrl() {
        return ALI_ACCESS_URL + "res/beautify.zip";
    }

    public static String getMaskResUrl() {
        return ALI_ACCESS_URL + "res/mask.zip";
    }

    public static final String SHARE_HOST = "https://h5.service.example/";
    public static final String UP_VIDEO = "https://h5.service.example/upVideo/index.html";

    public static final long ZEGO_APP_ID = 0L;
    public static final String ZEGO_APP_SIGN = "";

    /**
     * Key of the SMS request parameters; the init call sets it (k1).
     */
    public static String DES_ENCRYPT_KEY_SMS_PARAMS = "";

    private static final String CHARACTER_PATH = "character/";

    /**
     * Animation of a virtual image in its small (mic seat) size.
     */
    public static String getDefaultCharacterPath(String virtualImgId) {
        return ALI_ACCESS_URL + CHARACTER_PATH + "small_" + virtualImgId + ".svga";
    }

    /**
     * Animation of a virtual image in its large (card and page) size.
     */
    public static String getDefaultBigCharacterPath(String virtualImgId) {
        return ALI_ACCESS_URL + CHARACTER_PATH + "big_" + virtualImgId + ".svga";
    }

    /**
     * The notice shown in every room's message list on entry.
     */
    public static String getRoomIntroduction() {
        return "系统提示：平台倡导绿色健康的交友环境，严禁发布违法违规、低俗色情等内容，请文明聊天，谨防诈骗。";
    }
}
