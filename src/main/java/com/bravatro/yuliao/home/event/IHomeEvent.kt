/*
 * Groups the home-screen event classes; the two child-refresh events carry the tab id they target.
 */
package com.bravatro.yuliao.home.event

interface IHomeEvent {

    class EntertainChildRefreshEvent(val tabId: Int)

    class RecreationChildRefreshEvent(val tabId: Int)

    class RecreationChildRefreshFinishEvent

    class AppUpgradesAuditModeEvent
}
