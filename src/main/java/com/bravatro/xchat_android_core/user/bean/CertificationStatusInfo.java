/*
 * The state of the user's real-name certification as the settings screen asks for it.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class CertificationStatusInfo implements Serializable {
}
