/*
 * Result of a werewolf game vote. As received, voteMap maps each voter's seat to the seat voted
 * for (-1 abstained); the result list turns it into rows of one target seat (value) and the
 * seats that voted for it (keys). killSerialNumber is the seat voted out, -1 for a tie.
 */
package com.bravatro.xchat_android_core.bean

class LRSVoteResultInfo {
    var voteMap: Map<Int, Int> = HashMap()
    var killSerialNumber: Int = -1
    var keys: List<Int> = ArrayList()
    var value: Int = 0
}
