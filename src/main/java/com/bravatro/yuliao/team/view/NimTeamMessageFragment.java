/*
 * Team flavour of the message fragment: it holds the current group, refuses sends when the user
 * isn't in it, disables input for muted members on resume, limits @all to the group creator,
 * filters loaded messages and builds the push alert payload for outgoing messages.
 */
package com.bravatro.yuliao.team.view;

import android.widget.Toast;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.IMMessageManager;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.im.NimMessageFragment;
import com.bravatro.yuliao.ui.im.NimMessageListPanelEx;
import com.bravatro.yuliao.ui.im.input.NimInputPanel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NimTeamMessageFragment extends NimMessageFragment {
    // model
    private Team team;


    @Override
    public boolean isAllowSendMessage(final IMMessage message) {
        // 检查是否在群内，以及能否发送消息
        if (team != null && team.isMyTeam()) {
            return true;
        }
        // Reached when no group is set yet or the user isn't a member, so sends fail until the
        // activity has pushed group info in.
        Toast.makeText(getActivity(), R.string.team_send_message_not_allow, Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Looks up the current user's own membership in this session's group; a muted member has
        // the input buttons disabled.
        TeamMember member = NIMClient.getService(TeamService.class).queryTeamMemberBlock(sessionId, String.valueOf(AuthModel.get().getCurrentUid()));
        if (member != null && member.isMute()) {
            inputPanel.disableButtons();
        }
    }

    public void setTeam(Team team) {
        this.team = team;
        if (aitManager != null && team != null) {
            // @all is enabled only when the logged-in account is the group creator, and is checked
            // again on every setTeam.
            aitManager.setEnableAitAll(Objects.equals(NimUIKitImpl.getAccount() , team.getCreator()));
        }

    }

    public NimMessageListPanelEx getMessageListPanelEx() {
        return messageListPanel;
    }

    public NimInputPanel getInputPanel() {
        return inputPanel;
    }

    @Override
    public List<IMMessage> filterLoadedMessage(List<IMMessage> messageList) {

       // A null list is returned as is rather than passed to the filter.
       return messageList != null ? IMMessageManager.filterMessage(messageList): messageList;
    }

    public void appendAPNSConfig(IMMessage message) {
        // Builds apsField as alert holding title and body, with the title left out while no team
        // is set; an existing push payload keeps its other keys and only its apsField entry is
        // replaced.
        Map<String, Object> apsField = new HashMap<>();
        Map<String, Object> payload = new HashMap<>();
        if (team != null) {
            payload.put("title",team.getName());
        }
        payload.put("body",message.getContent());
        apsField.put("alert", payload);
        if (message.getPushPayload() == null) {
            Map<String, Object> pushPayload = new HashMap<>();
            pushPayload.put("apsField", apsField);
            message.setPushPayload(pushPayload);
        } else {
            message.getPushPayload().put("apsField", apsField);
        }
    }
}
