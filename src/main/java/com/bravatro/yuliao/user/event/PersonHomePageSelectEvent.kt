/*
 * Holds one mutable integer pos, with no range checks.
 */
package com.bravatro.yuliao.user.event

class PersonHomePageSelectEvent(
    var pos: Int
)
