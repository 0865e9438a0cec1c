package com.bravatro.yuliao.ui.im.actions;

import com.netease.nim.uikit.business.session.actions.ImageAction;

public class ImageActionWrapper extends ImageAction {

    @Override
    public void onClick() {
        super.onClick();
    }
}
