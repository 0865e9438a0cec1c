/*
 * EventBus event posted (as the single instance) once the signed-in user's info has been loaded
 * after a login.
 */
package com.bravatro.xchat_android_core.user.event

object OnLoginGetUserInfoEvent
