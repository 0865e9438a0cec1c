/*
 * The names and colours of the two PK sides in rooms, from the start-up config.
 */
package com.bravatro.xchat_android_core.initial.bean;

import java.io.Serializable;

public class PKConfigInfo implements Serializable {
}
