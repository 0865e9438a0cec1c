/*
 * J25 search: a user found by nickname from the search box, and the tapped row opens that user's
 * home page. J39 home search: a room found by its owner's nick on the rooms tab and the owner on the
 * users tab, also once the screen is recreated; the tapped room row opens the room.
 */
package com.bravatro.yuliao.ui.search;

import static com.bravatro.yuliao.testing.ProfileScreens.layOut;
import static com.bravatro.yuliao.testing.ProfileScreens.open;
import static com.bravatro.yuliao.testing.ProfileScreens.openedBy;
import static com.bravatro.yuliao.testing.ProfileScreens.started;
import static com.bravatro.yuliao.testing.ProfileScreens.withText;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.activity.AVRoomActivity;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.user.PersonalHomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    @Test
    public void j25_findsAUserAndOpensTheirPage() throws Exception {
        try (SignedIn user = SignedIn.as("13800138051", "搜索者")) {
            long singer = user.server.addUser("13800138052", "会唱歌的猫", 2, "1996-05-05");
            user.server.addUser("13800138053", "跳舞的狗", 1, "1995-06-06");
            SearchActivity search = open(SearchActivity.class, openedBy(host -> SearchActivity.start(host)));
            ((EditText) search.findViewById(R.id.search_edit)).setText("唱歌");
            search.findViewById(R.id.tv_search).performClick();
            RecyclerView list = search.findViewById(R.id.recycler_view);
            waitFor("the singer found", () -> withText(search, "会唱歌的猫") != null);
            assertEquals(1, list.getAdapter().getItemCount());
            list.findViewById(R.id.container).performClick();
            Intent home = started(search, PersonalHomePageActivity.class);
            assertEquals(singer, home.getLongExtra("userId", 0));
        }
    }

    @Test
    public void j39_homeSearchFindsARoomAndItsOwner() throws Exception {
        try (SignedIn user = SignedIn.as("13800138054", "找房的人")) {
            // A certified user with an avatar, as entering a room asks.
            user.server.setAvatar(user.uid, user.server.getBaseUrl() + "oss/avatar/me.png");
            user.certify();
            long owner = user.server.addUser("13800138055", "房主阿明", 1, "1990-01-01");
            RoomRoutes.openRoom(user.server, owner, 3, "阿明的歌房");
            // Searched after a rotation, as the recreated screen shows its restored tabs.
            HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class, openedBy(host -> HomeSearchActivity.start(host))).setup().recreate().get();
            assertEquals("the two tabs alone", 2, search.getSupportFragmentManager().getFragments().size());
            ((EditText) search.getWindow().getDecorView().getTouchables().stream().filter(v -> v instanceof EditText).findFirst().get()).setText("阿明");
            withText(search, "搜索").performClick();
            waitFor("the room and its owner found", () -> {
                layOut(search);
                return withText(search, "阿明的歌房") != null && search.findViewById(R.id.tv_user_id) != null;
            });
            ((View) withText(search, "阿明的歌房").getParent()).performClick();
            assertEquals(owner, started(search, AVRoomActivity.class).getLongExtra("room_uid", 0));
        }
    }
}
