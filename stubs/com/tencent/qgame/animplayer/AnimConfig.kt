/*
 * Stand-in for the alpha-video player's AnimConfig: the description of a video (size, frame rate,
 * frame count) handed to listeners. The stand-in player reads no video, so the values stay empty
 * but for a still picture's (its size, one frame at 1 fps).
 */
package com.tencent.qgame.animplayer

class AnimConfig {
    var width = 0
    var height = 0
    var videoWidth = 0
    var videoHeight = 0
    var fps = 0
    var totalFrames = 0
}
