/*
 * The emoji (face) package settings from the start-up config.
 */
package com.bravatro.xchat_android_core.initial;

import java.io.Serializable;

public class FaceComponent implements Serializable {
}
