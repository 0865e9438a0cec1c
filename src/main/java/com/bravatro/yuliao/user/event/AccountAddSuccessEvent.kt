/*
 * Marker class with no fields, so only its type carries meaning.
 */
package com.bravatro.yuliao.user.event

class AccountAddSuccessEvent {
}
