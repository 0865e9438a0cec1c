/*
 * Has no fields or methods; only its type is used to signal an event.
 */
package com.bravatro.yuliao.home.event;

public class CreateRoomEvent {
}
