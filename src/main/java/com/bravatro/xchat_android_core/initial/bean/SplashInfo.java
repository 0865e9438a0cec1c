/*
 * The launch configuration the splash screen asks for: the splash advertisement to show.
 */
package com.bravatro.xchat_android_core.initial.bean;

import com.bravatro.xchat_android_core.initial.SplashComponent;
import java.io.Serializable;

public class SplashInfo implements Serializable {

    private SplashComponent splashVo;

    public SplashComponent getSplashVo() {
        return splashVo;
    }

    public void setSplashVo(SplashComponent splashVo) {
        this.splashVo = splashVo;
    }

}
