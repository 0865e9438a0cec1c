/*
 * Place-type codes sent as the placeType query value; ZegoMusicVM uses the player value.
 */
package com.bravatro.yuliao.avroom.viewmodel

val MUSIC_PLACE_TYPE_KTV = 1

val MUSIC_PLACE_TYPE_PLAYER = 2
