/*
 * One group of background music of the voice-work editor.
 */
package com.bravatro.xchat_android_core.friendscircle;

import java.io.Serializable;

public class GroupBgm implements Serializable {
}
