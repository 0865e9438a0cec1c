/*
 * Posted on RxBus when the channel check was lifted, so the pages hidden during review show.
 */
package com.bravatro.xchat_android_core.bean.event;

public class ChannelUnrestrictedEvent {
}
