/*
 * J29 group (guild) chat: the group chat screen, opened by its start method for a group the user
 * is in, shows the group's name and size and sends the typed text to the group; its members
 * search finds a member, whom the owner mutes and then kicks.
 */
package com.bravatro.yuliao.team.view;

import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import com.bravatro.apiserver.MessageRoutes;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TeamChatJobTest {

    @Test
    public void groupChatShowsGroupAndSendsText() throws Exception {
        // The signed-in user creates the group at the next step, so the user is its owner.
        try (SignedIn me = SignedIn.as("13800138901", "群主")) {
            long a = me.server.addUser("13800138902", "群友甲", 2, "2000-01-01");
            long b = me.server.addUser("13800138903", "群友乙", 1, "2000-01-01");
            // The group holds the owner plus a and b, which is why the title expected below ends
            // in (3人).
            String tid = MessageRoutes.of(me.server).createTeam(me.uid, "周末开黑", a, b);
            // These permissions are granted before the chat screen opens, so its permission checks
            // find them already granted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            NimTeamMessageActivity.start(host, tid);
            NimTeamMessageActivity chat = Robolectric.buildActivity(NimTeamMessageActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            idle();
            assertEquals("周末开黑(3人)", String.valueOf(chat.getTitle()));
            waitFor("group info", () -> TeamModel.get().getTeamInfoCache(tid) != null);
            // The cached group info gives the creator role 1.
            assertEquals(1, TeamModel.get().getTeamInfoCache(tid).getRole());

            ((EditText) chat.findViewById(R.id.editTextMessage)).setText("今晚八点");
            chat.findViewById(R.id.buttonSendMessage).performClick();
            MsgService msg = NIMClient.getService(MsgService.class);
            // A team recent contact for tid appears only after a message has been sent, and its
            // content must be the typed text.
            waitFor("group message sent", () -> msg.queryRecentContact(tid, SessionTypeEnum.Team) != null);
            assertEquals("今晚八点", msg.queryRecentContact(tid, SessionTypeEnum.Team).getContent());

            // The members search: 群友甲 found by nick, muted and then kicked by the owner.
            for (int type : new int[]{3, 1}) {
                // Type 3 runs before type 1. The check below treats 3 as the mute and any other
                // type as the kick, so the member is muted before being removed.
                TeamMemberSearchListActivity.start(chat, tid, type);
                TeamMemberSearchListActivity search = Robolectric.buildActivity(TeamMemberSearchListActivity.class,
                        shadowOf(chat).getNextStartedActivity()).setup().get();
                ((EditText) search.findViewById(R.id.search_edit)).setText("群友甲");
                search.findViewById(R.id.tv_search).performClick();
                waitFor("the member found", () -> {
                    // Each poll lays the screen out again so the result row is bound and its
                    // operation button can be found.
                    ProfileScreens.layOut(search);
                    return search.findViewById(R.id.btn_member_operation) != null;
                });
                search.findViewById(R.id.btn_member_operation).performClick();
                // The operation asks for confirmation, and 确定 is tapped once it shows.
                ProfileScreens.waitForText(search, "确定").performClick();
                waitFor("the member muted, then kicked", () -> {
                    ProfileScreens.layOut(search);
                    return type == 3 ? TeamModel.get().getTeamInfoCache(tid).getDisabledCount() == 1 : search.findViewById(R.id.btn_member_operation) == null;
                });
            }
            // After the kick, a lookup by the nick 群友甲 within the group returns no members.
            assertEquals(0, await(TeamModel.get().queryErbanNo(tid, "群友甲", 1)).size());
        }
    }
}
