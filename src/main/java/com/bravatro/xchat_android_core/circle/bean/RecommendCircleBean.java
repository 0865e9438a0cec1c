package com.bravatro.xchat_android_core.circle.bean;

import java.io.Serializable;

/**
 * Serializable bean with package-private fields and no setters, so only deserialization or code in
 * the same package can fill them.
 */
public class RecommendCircleBean implements Serializable {
    //微圈id
    String circleId;
    //文本内容或者长语音的URL
    String content;

    //前缀区分  0为文本 1为长语音  2xxx为图片
    String recover;


    public String getCircleId() {
        return circleId;
    }

    public String getRecover() {
        return recover;
    }


    public String getContent() {
        return content;
    }

    //首页复用，是否是视频
    public boolean isVideoType() {
        // Always false for this type, whatever recover holds.
        return false;
    }
}
