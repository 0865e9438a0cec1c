/*
 * A name plate that a list row can show; used() tells whether the user wears it now.
 */
package com.bravatro.xchat_android_core.room.fanclub;

public interface PlateInfo {
    boolean used();
}
