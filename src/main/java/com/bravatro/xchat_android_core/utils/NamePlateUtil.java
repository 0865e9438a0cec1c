/*
 * Draws a user's nameplate into an SVGA view: the animated plate with its text when there is one,
 * otherwise the static plate picture. The loaders return whether a plate was drawn, so callers can
 * hide the view when there is none.
 */
package com.bravatro.xchat_android_core.utils;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.user.bean.IUserNamePlate;
import com.opensource.svgaplayer.SVGAImageView;

public class NamePlateUtil {

    private NamePlateUtil() {
    }

    public static boolean loadNamePlate(SVGAImageView view, IUserNamePlate namePlate) {
        if (namePlate == null) {
            return false;
        }
        boolean dynamic = !TextUtils.isEmpty(namePlate.getDynPic());
        return loadNamePlate(view, dynamic ? 1 : 0, namePlate.getPic(), namePlate.getDynPic(), namePlate.getTextDesc());
    }

    /**
     * @param type     1 动态名牌（SVGA），0 静态名牌
     * @param pic      静态名牌图片
     * @param dynPic   动态名牌SVGA地址
     * @param textDesc 名牌文字
     */
    public static boolean loadNamePlate(SVGAImageView view, int type, String pic, String dynPic, String textDesc) {
        if (view == null) {
            return false;
        }
        if (type == 1 && !TextUtils.isEmpty(dynPic)) {
            ImageLoadUtils.loadSvgaNamePlate(view, dynPic, textDesc);
            return true;
        }
        if (!TextUtils.isEmpty(pic)) {
            ImageLoadUtils.loadNormalNamePlate(view, pic);
            return true;
        }
        view.setImageDrawable(null);
        return false;
    }
}
