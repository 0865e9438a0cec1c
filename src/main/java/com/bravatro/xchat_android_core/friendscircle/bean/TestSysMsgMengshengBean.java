/*
 * The answer of the test endpoint that sends a system message.
 */
package com.bravatro.xchat_android_core.friendscircle.bean;

import java.io.Serializable;

public class TestSysMsgMengshengBean implements Serializable {
}
