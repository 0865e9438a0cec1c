/*
 * Stand-in for the NetEase UI kit's chat screen hooks used by its input and message panels.
 */
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface ModuleProxy {

    boolean sendMessage(IMMessage message, boolean resend);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);

    boolean isNeedBindPhone();

    void sendMsg();

    boolean cameraPermission();

    /** Messages about to be shown; by default all of them (the same list). */
    default List<IMMessage> filterMessage(List<IMMessage> messages) {
        return messages;
    }
}
