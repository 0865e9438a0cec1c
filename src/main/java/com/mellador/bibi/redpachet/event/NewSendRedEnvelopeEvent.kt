/*
 * Bus event carrying a send-dialog page index; -1 closes it.
 */
package com.mellador.bibi.redpachet.event

data class NewSendRedEnvelopeEvent(var position:Int=0)
