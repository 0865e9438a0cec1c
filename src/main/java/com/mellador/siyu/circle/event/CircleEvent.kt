/*
 * Groups circle events; the single nested event carries a circle id and an int type for whoever
 * receives it.
 */
package com.mellador.siyu.circle.event

interface CircleEvent {

    class CircleDeleteEvent(val circleId: String?, val type: Int)
}
