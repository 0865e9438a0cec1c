/*
 * Event with no fields or data; only its type carries meaning.
 */
package com.bravatro.yuliao.user.event;

public class UpdateDialogDismissEvent {
    public UpdateDialogDismissEvent(){

    }
}
