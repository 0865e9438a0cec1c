/*
 * What the moment comment bar asks of its screen: open the @-friend picker, like the moment, open
 * the gift panel, and send a comment (to the moment, or as a reply to a comment and its author).
 */
package com.mellador.siyu.circle.panel;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

public interface CircleProxy {

    void onAitFriend();

    void onCircleThumb();

    void onCircleGift();

    void onSendMessage(String circleId, String commentId, UserInfo target, int position, int commentType);
}
