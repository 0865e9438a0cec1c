/*
 * Auction info as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.auction.bean;

import java.io.Serializable;

public class AuctionInfo implements Serializable {


}
