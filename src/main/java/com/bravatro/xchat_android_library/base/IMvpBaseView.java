/*
 * Marker for the view side of the MVP pairs: every view interface that a presenter drives extends it.
 */
package com.bravatro.xchat_android_library.base;

public interface IMvpBaseView {
}
