/** Stand-in for the object-storage SDK's OSSRequest: what all requests share (the CRC64 check setting). */
package com.alibaba.sdk.android.oss.model;

public class OSSRequest {
    public enum CRC64Config {
        YES, NO
    }

    private CRC64Config crc64 = CRC64Config.NO;

    public void setCRC64(CRC64Config crc64) {
        this.crc64 = crc64;
    }
}
