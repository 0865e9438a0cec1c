/*
 * The agent's recharge account as the agency-charge page loads it; the page only keeps it.
 */
package com.bravatro.xchat_android_core.withdraw.bean;

import java.io.Serializable;

public class ProxyChargeInfo implements Serializable {
}
