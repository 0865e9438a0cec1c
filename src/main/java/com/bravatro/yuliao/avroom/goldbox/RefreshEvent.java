/*
 * Declares an empty class whose instances carry nothing but their type.
 */
package com.bravatro.yuliao.avroom.goldbox;

public class RefreshEvent {
}
