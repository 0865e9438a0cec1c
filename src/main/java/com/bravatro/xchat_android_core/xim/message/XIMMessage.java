/*
 * A message of whatever IM service is in use; getRealMessage gives the service's own object.
 */
package com.bravatro.xchat_android_core.xim.message;

public interface XIMMessage {

    Object getRealMessage();
}
