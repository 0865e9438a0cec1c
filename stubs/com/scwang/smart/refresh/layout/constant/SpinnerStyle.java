/** Stand-in for the refresh library's SpinnerStyle: how a header moves while pulled. */
package com.scwang.smart.refresh.layout.constant;

public class SpinnerStyle {
    public static final SpinnerStyle Translate = new SpinnerStyle();

    private SpinnerStyle() {
    }
}
