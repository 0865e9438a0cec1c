/** Stand-in for the customer-service SDK's YSFUserInfo: who the customer is (id and a JSON array of details). */
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
