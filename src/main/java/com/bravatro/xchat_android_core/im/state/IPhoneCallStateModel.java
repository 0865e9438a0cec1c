/*
 * Tracks the phone's call state so that room audio can pause during a call.
 */
package com.bravatro.xchat_android_core.im.state;

public interface IPhoneCallStateModel {

    void callStateChanged(String state);

    PhoneCallStateModel.PhoneCallStateEnum getPhoneCallState();

    void setCallStateListener(PhoneCallStateModel.PhoneCallStateListener callStateListener);
}
