/*
 * Declares an empty singleton object that has no members or behaviour.
 */
package com.bravatro.auction.room

object AuctionAnimConfig
