/*
 * Keeps the latest states a mini game reported: per player whether they are in the game, ready
 * and playing (keyed by the user id as text), the whole game's state (-1 until one arrives), and
 * whether the current draw-and-guess word is a number bomb, so typed numbers are sent as hits.
 */
package com.bravatro.yuliao.avroom.room.gameroom.sudmgp

import com.bravatro.yuliao.avroom.room.gameroom.config.SudMGPMGState

class SudFSMMGCache {
    private val playerInSet = HashSet<String>()
    private val playerReadySet = HashSet<String>()
    private val playerPlayingMap = HashMap<String, SudMGPMGState.MGCommonPlayerPlaying>()
    private var hitBomb = false

    /**
     * Last common game state, or -1 before the game reported one.
     */
    var gameState: Int = -1
        private set

    val isHitBomb: Boolean
        get() = hitBomb

    fun setIsHitBomb(isHitBomb: Boolean) {
        hitBomb = isHitBomb
    }

    fun onPlayerMGCommonPlayerIn(userId: String?, isIn: Boolean) {
        userId ?: return
        if (isIn) {
            playerInSet.add(userId)
        } else {
            playerInSet.remove(userId)
            playerReadySet.remove(userId)
            playerPlayingMap.remove(userId)
        }
    }

    fun onPlayerMGCommonPlayerReady(userId: String?, state: SudMGPMGState.MGCommonPlayerReady?) {
        userId ?: return
        if (state != null && state.isReady) {
            playerReadySet.add(userId)
        } else {
            playerReadySet.remove(userId)
        }
    }

    fun onPlayerMGCommonPlayerPlaying(userId: String?, state: SudMGPMGState.MGCommonPlayerPlaying?) {
        userId ?: return
        if (state != null) {
            playerPlayingMap[userId] = state
        } else {
            playerPlayingMap.remove(userId)
        }
    }

    fun onGameMGCommonGameState(state: SudMGPMGState.MGCommonGameState?) {
        gameState = state?.gameState ?: -1
    }

    fun playerIsIn(userId: String?): Boolean = userId != null && playerInSet.contains(userId)

    fun playerIsReady(userId: String?): Boolean = userId != null && playerReadySet.contains(userId)

    fun playerIsPlaying(userId: String?): Boolean = userId != null && playerPlayingMap[userId]?.isPlaying == true

    fun destory() {
        playerInSet.clear()
        playerReadySet.clear()
        playerPlayingMap.clear()
        hitBomb = false
        gameState = -1
    }
}
