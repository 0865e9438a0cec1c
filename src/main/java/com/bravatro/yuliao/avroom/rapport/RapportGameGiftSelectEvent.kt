/*
 * EventBus message between the rapport game's gift picker and its pages: type 0 tells every page
 * which gift position is now selected, type 1 says a page changed its gift count (so the total
 * price is recomputed), and type 2 asks the picker to move to the page at position.
 */
package com.bravatro.yuliao.avroom.rapport

class RapportGameGiftSelectEvent(val type: Int, val position: Int = 0)
