/*
 * The totals of a user's voice works, as the works total endpoint answers.
 */
package com.bravatro.xchat_android_core.friendscircle.bean;

import java.io.Serializable;

public class WorksTotalInfo implements Serializable {
}
