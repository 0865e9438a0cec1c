/*
 * J43 recently visited rooms and my rooms: after the user enters another's room, the me hub's
 * "seen" opener (MyAttentionActivity) lists it on its personal-room page, and SeenRoomActivity
 * lists it too; MyRoomActivity, opened from the home tab's my-room entry while the user has no
 * room, opens the create dialog from its button; once the room is open its owner tab lists it and
 * the button says "我的房间"; the room the user made a favourite (as the room's detail does) is on
 * its favourites tab, and the room whose owner made the user its manager on the managed tab. Two
 * footprints deleted one after the other before either answer arrives both leave the list.
 */
package com.bravatro.yuliao.ui.myroom;

import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.RoomRoutes;
import com.bravatro.apiserver.RoomToolRoutes;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.home.adapter.AttentionHomeAdapter;
import com.bravatro.yuliao.home.adapter.MyRoomAdapter;
import com.bravatro.yuliao.home.activity.MyAttentionActivity;
import com.bravatro.yuliao.home.fragment.MyRoomFragment;
import com.bravatro.yuliao.home.fragment.NewIndexFragment;
import com.bravatro.yuliao.home.fragment.SeenAllRoomFragment;
import com.bravatro.yuliao.home.fragment.SeenPersonRoomFragment;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.ui.me.SeenRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric only records the Intents that activities start, so each screen here is built from
 * the Intent taken off the screen that started it, which passes that Intent's extras on unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class MyRoomJobsTest {

    /**
     * The visit, the star and the appointment are all made before any screen opens, so every list
     * has its data on the server when it first loads.
     */
    @Test
    public void j43_listsTheVisitedRoomAndTheOwnRoom() throws Exception {
        try (SignedIn user = SignedIn.as("13800138043", "足迹")) {
            long owner = user.server.addUser("13900139043", "房主", 2, "1999-01-01");
            RoomRoutes.openRoom(user.server, owner, 3, "派对房");
            // Enters the owner's room as the signed-in user, and await blocks until that finishes,
            // so the visit exists before the footprint lists ask for it.
            await(AvRoomModel.get().userRoomIn(owner, 0, 0, null));
            // This room is the one the favourites tab must show.
            await(AvRoomModel.get().starRoom(owner));
            // The true flag makes the user a manager of the owner's room, which the managed tab
            // checks below.
            RoomToolRoutes.appoint(user.server, owner, user.uid, true);
            user.certify();

            // A bare activity acts as the launcher: shadowOf(host).getNextStartedActivity()
            // returns the Intent that start() recorded on it.
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MainActivity.start(host);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            idle();
            // idle() has just run the queued main-thread work, so the home fragment is attached
            // and can be found by its TAG.
            NewIndexFragment home = (NewIndexFragment) main.getSupportFragmentManager().findFragmentByTag(NewIndexFragment.TAG);
            home.getView().findViewById(R.id.iv_my_room).performClick();
            // The user has no room yet, because the user's own room is opened only after the
            // create dialog appears, so this screen must show the create label.
            MyRoomActivity none = Robolectric.buildActivity(MyRoomActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            TextView create = none.findViewById(R.id.btnSubmit);
            // waitFor polls because the button label is set only after the room state comes back
            // from the server.
            waitFor("no room yet", () -> "创建房间".equals(create.getText().toString()));
            create.performClick();
            waitFor("the create dialog", () -> none.getSupportFragmentManager().findFragmentByTag("CreateRoomDialog") != null);
            // The room is opened through the server route rather than through the dialog, so the
            // MyRoomActivity built below sees an own room.
            RoomRoutes.openRoom(user.server, user.uid, 3, "我的房");

            MyAttentionActivity.start(host);
            MyAttentionActivity seen = Robolectric.buildActivity(MyAttentionActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            RecyclerView personal = list(seen, SeenPersonRoomFragment.class);
            // The count is 1 because only the owner's room was entered; the user's own room was
            // opened but never entered.
            waitFor("the visited room", () -> personal.getAdapter().getItemCount() == 1);

            SeenRoomActivity.start(host);
            SeenRoomActivity footprints = Robolectric.buildActivity(SeenRoomActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            RecyclerView all = list(footprints, SeenAllRoomFragment.class);
            waitFor("the visited room in the footprints", () -> all.getAdapter().getItemCount() == 1);

            // This is a new screen, built after the own room exists, so it loads the room state
            // again.
            MyRoomActivity.start(host, 1);
            MyRoomActivity mine = Robolectric.buildActivity(MyRoomActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            TextView submit = mine.findViewById(R.id.btnSubmit);
            waitFor("own room", () -> "我的房间".equals(submit.getText().toString()));
            // Slots 0, 1 and 2 hold the owner, favourite and manager tabs, told apart by each
            // fragment's "type" argument. The loop runs once without waiting, so a tab whose view
            // is not yet created leaves its slot null.
            RecyclerView[] owned = new RecyclerView[3];
            for (Fragment fragment : mine.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MyRoomFragment && fragment.getView() != null
                        && fragment.requireArguments().getInt("type") == MyRoomFragment.TYPE_OWNER) owned[0] = find(fragment.getView());
                if (fragment instanceof MyRoomFragment && fragment.getView() != null
                        && fragment.requireArguments().getInt("type") == MyRoomFragment.TYPE_FAVORITE) owned[1] = find(fragment.getView());
                if (fragment instanceof MyRoomFragment && fragment.getView() != null
                        && fragment.requireArguments().getInt("type") == MyRoomFragment.TYPE_MANAGER) owned[2] = find(fragment.getView());
            }
            RecyclerView favourites = owned[1];
            // The instanceof check comes before each cast, so an adapter that is still null or of
            // another type keeps the wait polling instead of throwing.
            waitFor("the favourite room", () -> favourites.getAdapter() instanceof MyRoomAdapter
                    && ((MyRoomAdapter) favourites.getAdapter()).getData().size() == 1
                    && "派对房".equals(((MyRoomAdapter) favourites.getAdapter()).getData().get(0).getExpose().getTitle()));
            RecyclerView ownerTab = owned[0];
            // The owner tab must hold exactly the user's own room; the visited room belongs to
            // someone else and is not listed here.
            waitFor("the own room on the owner tab", () -> ownerTab.getAdapter() instanceof MyRoomAdapter
                    && ((MyRoomAdapter) ownerTab.getAdapter()).getData().size() == 1
                    && "我的房".equals(((MyRoomAdapter) ownerTab.getAdapter()).getData().get(0).getExpose().getTitle()));
            RecyclerView managedTab = owned[2];
            waitFor("the managed room", () -> managedTab.getAdapter() instanceof MyRoomAdapter
                    && ((MyRoomAdapter) managedTab.getAdapter()).getData().size() == 1
                    && "派对房".equals(((MyRoomAdapter) managedTab.getAdapter()).getData().get(0).getExpose().getTitle()));
        }
    }

    @Test
    public void j43_deletesTheTwoVisitedRoomsTappedBeforeEitherAnswers() throws Exception {
        try (SignedIn user = SignedIn.as("13800138044", "足迹")) {
            // Three rooms are needed so that one is left after two deletes and shows which rows
            // were removed.
            long[] owners = new long[3];
            for (int i = 0; i < owners.length; i++) {
                // Appending 5 + i gives each owner a distinct phone for i = 0, 1 and 2, and the
                // rooms are titled with the same index.
                owners[i] = user.server.addUser("1390013904" + (5 + i), "房主" + i, 2, "1999-01-01");
                RoomRoutes.openRoom(user.server, owners[i], 3, "派对房" + i);
                // Each entry is awaited before the next, so the visits are ordered 0, 1, 2, and
                // the newest-first list reads 2, 1, 0.
                await(AvRoomModel.get().userRoomIn(owners[i], 0, 0, null));
            }

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            SeenRoomActivity.start(host);
            SeenRoomActivity footprints = Robolectric.buildActivity(SeenRoomActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            RecyclerView all = list(footprints, SeenAllRoomFragment.class);
            waitFor("the visited rooms", () -> all.getAdapter().getItemCount() == 3);
            // Without a layout pass the RecyclerView binds no holders, and
            // findViewHolderForAdapterPosition returns null.
            ProfileScreens.layOut(footprints);
            // Newest first: rooms 2, 1, 0. The second delete is tapped before the first answer is
            // handled on the main thread.
            all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cancel).performClick();
            // Positions are read again after this pause, so position 1 still means room 1 only
            // because room 2's row has not been removed yet.
            Thread.sleep(1000);
            all.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_cancel).performClick();
            waitFor("one room left", () -> all.getAdapter().getItemCount() == 1);
            // Room 0 is the only one not tapped; the row's uid is compared with owners[0], the uid
            // of that room's owner.
            assertEquals(owners[0], ((AttentionHomeAdapter) all.getAdapter()).getData().get(0).getUid());
        }
    }

    /** The list of the first fragment of that class, among the activity's fragments and theirs. */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> type) throws InterruptedException {
        // The one-element array lets the lambda hand the view out. The wait succeeds only once the
        // fragment's view exists and its RecyclerView has an adapter.
        RecyclerView[] found = new RecyclerView[1];
        waitFor(type.getSimpleName(), () -> {
            Fragment fragment = fragment(activity.getSupportFragmentManager(), type);
            if (fragment != null && fragment.getView() != null) found[0] = find(fragment.getView());
            return found[0] != null && found[0].getAdapter() != null;
        });
        return found[0];
    }

    /**
     * Depth-first search: each fragment is tested, then its child fragments, before the next
     * sibling. The first match wins, and null means none is attached yet, which is why list()
     * polls.
     */
    private static Fragment fragment(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return fragment;
            Fragment child = fragment(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /**
     * Depth-first search over the view tree that returns the first RecyclerView in child order,
     * the root included, and never looks inside a RecyclerView it has found.
     */
    private static RecyclerView find(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
