/*
 * Turns the string phone states (TelephonyManager EXTRA_STATE_* values) into PhoneCallStateEnum.
 * It keeps the last numeric state so that going off-hook can be told apart as an outgoing call
 * (from idle) or an answered incoming call (from ringing). Each result is stored for
 * getPhoneCallState and pushed to the single registered listener.
 */
package com.bravatro.xchat_android_core.im.state;

import android.telephony.TelephonyManager;

import com.tordarel.log.L;
import com.bravatro.xchat_android_core.base.BaseModel;

public class PhoneCallStateModel extends BaseModel implements IPhoneCallStateModel {


    private static final String TAG = "PhoneCallStateModel";

    private static volatile IPhoneCallStateModel instance;
    /**
     * Only one listener is held. Setting a new one replaces the old, and null stops notifications.
     */
    private PhoneCallStateListener callStateListener;
    /**
     * This is the state from before each change, which is needed to classify OFFHOOK. It starts as
     * idle, so a first OFFHOOK reports DIALING_OUT.
     */
    private int phoneState = TelephonyManager.CALL_STATE_IDLE;
    private PhoneCallStateEnum stateEnum=PhoneCallStateEnum.IDLE;

    private PhoneCallStateModel(){

    }

    public static IPhoneCallStateModel get() {
        if (instance == null) {
            synchronized (PhoneCallStateModel.class) {
                if (instance == null) {
                    instance = new PhoneCallStateModel();
                }
            }
        }
        return instance;
    }

    @Override
    public void callStateChanged(String state) {
        L.i(TAG,"onCallStateChanged, now state =" + state);
        // The reset means an unrecognised string reports IDLE while phoneState stays unchanged.
        stateEnum=PhoneCallStateEnum.IDLE;
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            //空闲状态
            phoneState = TelephonyManager.CALL_STATE_IDLE;
            stateEnum=PhoneCallStateEnum.IDLE;
        } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            //响铃状态
            phoneState = TelephonyManager.CALL_STATE_RINGING;
            stateEnum=PhoneCallStateEnum.INCOMING_CALL;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            //摘机状态
            int prePhoneState = phoneState;
            phoneState = TelephonyManager.CALL_STATE_OFFHOOK;
            // Example: RINGING then OFFHOOK gives DIALING_IN, and IDLE then OFFHOOK gives
            // DIALING_OUT. A repeated OFFHOOK matches neither branch and reports IDLE from the
            // reset above.
            if (prePhoneState == TelephonyManager.CALL_STATE_IDLE) {
                stateEnum=PhoneCallStateEnum.DIALING_OUT;
            } else if (prePhoneState == TelephonyManager.CALL_STATE_RINGING) {
                stateEnum=PhoneCallStateEnum.DIALING_IN;
            }
        }

        if (callStateListener!=null){
            callStateListener.onPhoneCallSatausChange(stateEnum);
        }
    }

    @Override
    public PhoneCallStateEnum getPhoneCallState() {
        return stateEnum;
    }

    @Override
    public void setCallStateListener(PhoneCallStateListener callStateListener) {
        this.callStateListener=callStateListener;
    }

    public  interface PhoneCallStateListener {
        void onPhoneCallSatausChange(PhoneCallStateEnum stateEnum);
    }

    public enum PhoneCallStateEnum{
        IDLE,
        INCOMING_CALL,
        DIALING_OUT,
        DIALING_IN
    }
}
