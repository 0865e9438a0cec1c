/*
 * Auction bid bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.auction.bean;

import java.io.Serializable;

public class AuctionBidBean implements Serializable {


}
