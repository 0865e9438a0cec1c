/*
 * Marker event with no fields; only its type carries meaning.
 */
package com.bravatro.yuliao.user.event;

public class UpdateRequestEndEvent {
    public UpdateRequestEndEvent(){

    }
}
