/*
 * Posted on the RxBus when a cartoon avatar was made and uploaded, with the new avatar's URL.
 */
package com.bravatro.yuliao.user.event;

public class CartoonAvatarSuccessEvent {
    private final String url;

    public CartoonAvatarSuccessEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
