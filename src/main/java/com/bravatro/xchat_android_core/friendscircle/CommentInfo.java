/*
 * One comment (or barrage line) on a voice work, as the comment endpoints answer; the screens
 * that show it are gone, so it is only handed on.
 */
package com.bravatro.xchat_android_core.friendscircle;

import java.io.Serializable;

public class CommentInfo implements Serializable {
}
