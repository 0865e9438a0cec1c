/*
 * Raised when the server reports success but sends no data.
 */
package com.bravatro.xchat_android_core.pay;

public class NullDataException extends Exception {
}
