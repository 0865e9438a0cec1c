/*
 * Immutable event carrying a URL and its price, both as strings, fixed in the constructor and only
 * read afterwards.
 */
package com.bravatro.xchat_android_core.pay.event;

public class PayCodeEvent {
    private final String url;

    private final String price;

    public PayCodeEvent(String url, String price) {
        this.url = url;
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }
}
