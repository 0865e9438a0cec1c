/*
 * Res red packet list as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class ResRedPacketList implements Serializable {

    private String count;

    public String getCount() {
        return count;
    }

    /**
     * A static nested class, so a DataBean is created without any ResRedPacketList instance;
     * amount and count stay strings as received.
     */
    public static class DataBean implements Serializable {

        private String amount;
        private String count;
        private boolean check;

        public String getAmount() {
            return amount;
        }

        public String getCount() {
            return count;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * check is the only field with a setter, so it is the one value of a row that client code
         * can flip after the row is built.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
