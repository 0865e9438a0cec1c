/*
 * A nameplate that can be drawn next to a user's name: the static plate picture, the animated
 * (SVGA) plate and the text written on it. NamePlateUtil draws any implementation.
 */
package com.bravatro.xchat_android_core.user.bean;

public interface IUserNamePlate {

    String getPic();

    String getDynPic();

    String getTextDesc();
}
