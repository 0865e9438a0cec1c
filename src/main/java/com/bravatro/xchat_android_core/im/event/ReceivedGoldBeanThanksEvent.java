/*
 * Posted on RxBus when the user thanked someone for gold beans received in a private chat.
 */
package com.bravatro.xchat_android_core.im.event;

public class ReceivedGoldBeanThanksEvent {
}
