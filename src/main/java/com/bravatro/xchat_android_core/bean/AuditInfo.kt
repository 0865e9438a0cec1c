/*
 * Immutable audit result holding an action code, an opinion, a request id and risk fields.
 */
package com.bravatro.xchat_android_core.bean

data class AuditInfo(
    val auditAction: Int,
    val auditOpinion: String,
    val ext: String,
    val requestId: String,
    val riskDesc: String,
    val riskLabel: String
)
