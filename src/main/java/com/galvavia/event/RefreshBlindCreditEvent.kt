/*
 * Posted when a blind-box action changed the caller's credit, so that screens showing it reload.
 */
package com.galvavia.event

class RefreshBlindCreditEvent
