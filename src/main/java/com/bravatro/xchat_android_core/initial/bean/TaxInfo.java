/*
 * The withdrawal tax settings from the start-up config.
 */
package com.bravatro.xchat_android_core.initial.bean;

import java.io.Serializable;

public class TaxInfo implements Serializable {
}
