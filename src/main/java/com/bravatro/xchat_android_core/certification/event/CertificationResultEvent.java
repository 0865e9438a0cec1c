/*
 * EventBus event with the outcome of real-name certification: status is the result code the
 * certification page reported (2 passed, -1 failed).
 */
package com.bravatro.xchat_android_core.certification.event;

public class CertificationResultEvent {

    private int status;

    public int getStatus() {
        return status;
    }

    public CertificationResultEvent setStatus(int status) {
        this.status = status;
        return this;
    }

    public boolean isSuccess() {
        return status == 2;
    }
}
