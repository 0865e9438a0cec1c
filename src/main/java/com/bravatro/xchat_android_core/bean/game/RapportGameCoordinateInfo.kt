package com.bravatro.xchat_android_core.bean.game

/**
 * 游戏坐标信息
 */
data class RapportGameCoordinateInfo(
    /** 坐标在数组集合中的位置，代表坐标的排序 */
    val position: Int,
    /** 自己坐标的中心x */
    val x: Int,
    /** 自己坐标的中心y */
    val y: Int,
    val width: Int,
    val height: Int,

    )
