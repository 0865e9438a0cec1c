/*
 * A lottery win pushed to the user; the main screen opens the lottery dialog with it.
 */
package com.bravatro.xchat_android_core.activity.bean;

import java.io.Serializable;

public class LotteryInfo implements Serializable {
}
