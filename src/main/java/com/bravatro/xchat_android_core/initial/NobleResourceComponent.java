/*
 * Where the noble (VIP) resources are downloaded from, as the start-up config sends it.
 */
package com.bravatro.xchat_android_core.initial;

import java.io.Serializable;

public class NobleResourceComponent implements Serializable {
}
