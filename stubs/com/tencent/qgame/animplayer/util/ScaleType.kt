/*
 * Stand-in for the alpha-video player's ScaleType: how a video fits its view.
 */
package com.tencent.qgame.animplayer.util

enum class ScaleType {
    FIT_XY, FIT_CENTER, CENTER_CROP
}
