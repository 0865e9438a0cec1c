/*
 * Posted on RxBus when the relation with the chat partner changed (followed, added as friend),
 * so relation views refresh.
 */
package com.bravatro.xchat_android_core.im.event;

public class RelationEvent {
}
