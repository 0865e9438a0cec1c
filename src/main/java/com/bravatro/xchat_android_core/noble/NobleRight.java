/*
 * One privilege of a noble (VIP) rank, from the start-up config.
 */
package com.bravatro.xchat_android_core.noble;

import java.io.Serializable;

public class NobleRight implements Serializable {
}
