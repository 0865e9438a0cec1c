/*
 * Holds what the moment comment bar works with: the activity it is shown in and the screen
 * (CircleProxy) that handles its actions.
 */
package com.mellador.siyu.circle.panel;

import android.app.Activity;

public class CircleContainer {

    public final Activity activity;
    public final CircleProxy proxy;

    public CircleContainer(Activity activity, CircleProxy proxy) {
        this.activity = activity;
        this.proxy = proxy;
    }
}
