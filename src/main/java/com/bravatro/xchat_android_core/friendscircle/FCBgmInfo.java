/*
 * One background music of the voice-work editor, as the music search answers.
 */
package com.bravatro.xchat_android_core.friendscircle;

import java.io.Serializable;

public class FCBgmInfo implements Serializable {
}
