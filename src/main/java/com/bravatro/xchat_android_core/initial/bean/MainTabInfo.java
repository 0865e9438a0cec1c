/*
 * One tab of the main screen's bottom bar as the start-up config sends it.
 */
package com.bravatro.xchat_android_core.initial.bean;

import java.io.Serializable;

public class MainTabInfo implements Serializable {
}
