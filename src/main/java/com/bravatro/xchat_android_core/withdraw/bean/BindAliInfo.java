/*
 * The answer to binding an Alipay account; WithdrawModel only checks that the call succeeded.
 */
package com.bravatro.xchat_android_core.withdraw.bean;

import java.io.Serializable;

public class BindAliInfo implements Serializable {
}
