/*
 * The claims of one group red packet, as the records endpoint answers; the team screen hands it
 * on whole.
 */
package com.bravatro.xchat_android_core.luckymoney;

import java.io.Serializable;

public class LuckyMoneyRecordsInfo implements Serializable {
}
