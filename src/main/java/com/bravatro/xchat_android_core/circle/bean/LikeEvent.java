/*
 * Posted on RxBus when a moment was liked or commented on its detail page, with the updated
 * moment, so the feeds refresh that row.
 */
package com.bravatro.xchat_android_core.circle.bean;

public class LikeEvent {

    private final MeCircleBean dynamicInfo;

    public LikeEvent(MeCircleBean dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }

    public MeCircleBean getDynamicInfo() {
        return dynamicInfo;
    }
}
