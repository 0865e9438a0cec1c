/*
 * J44 decorations (headwear): DecorationStoreActivity's headwear page shows the shop with the first
 * item's price and its picture, 购买 still on the screen; buy and confirm pays its gold at the
 * server, which now lists it as the user's;
 * "编辑" opens NewMyDecorationActivity, whose headwear tab lists it, and wearing it there from the
 * preview makes it the worn headwear at the server.
 * J44 decorations (car): the store's car page buys the first car for its gold, and its 赠送 opens the
 * friend picker, whose search a finger reaches; the "进场横幅" tab of
 * NewMyDecorationActivity lists it, and "穿戴" in its preview makes it the driven car at the server;
 * the store's "背景" page lists its backgrounds by name.
 * J44 decorations (nameplate): a nameplate given to the user shows on the "铭牌" tab; "制作铭牌"
 * writes its text at the server, and "穿戴" then makes it the worn nameplate.
 * J44 decorations (MyDecorationActivity): its "头饰" tab lists the user's headwear.
 */
package com.bravatro.yuliao.decoration.view;

import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.apiserver.WalletRoutes;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.ProfileScreens;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.ui.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DecorationJobsTest {

    /**
     * Buys the first headwear in the store and wears it, checking each step at the test server
     * rather than only on screen.
     */
    @Test
    public void j44_buysAHeadwearAndWearsIt() throws Exception {
        try (SignedIn user = SignedIn.as("13800138044", "装扮")) {
            // Starts with 1000 in the first wallet count; after the purchase that count is 500, so
            // the first headwear costs 1000 − 500 = 500.
            WalletRoutes.setWallet(user.server, user.uid, 1000, 0, 0);

            // A bare host activity only gives start() a context; Robolectric records the intent
            // instead of launching it, and the next line builds the store from that intent.
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            // The last argument is 1 here, where the headwear fragment is then looked for, and 0
            // in the car test, where the car fragment is.
            DecorationStoreActivity.start(host, user.uid, 1);
            DecorationStoreActivity store = Robolectric.buildActivity(DecorationStoreActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            RecyclerView shop = list(store, HeadWearFragment.class);
            // Loading is asynchronous, so the adapter count is polled until at least three goods
            // are there.
            waitFor("the shop", () -> shop.getAdapter().getItemCount() >= 3);
            // Without a measured window the RecyclerView has no laid-out children, and
            // findViewHolderForAdapterPosition(0) would return null.
            layOut(store);
            shop.findViewHolderForAdapterPosition(0).itemView.performClick();
            ImageView preview = store.findViewById(R.id.iv_head_wear);
            // The picture arrives after the click, so the test waits for it before tapping the buy
            // button.
            waitFor("the headwear's picture", () -> preview.getDrawable() != null);
            ProfileScreens.fingerTap(store, store.findViewById(R.id.tv_buy)); // 购买 stays on screen
            // The confirmation can sit in a dialog, which waitForText also searches.
            View ok = waitForText(store, "确定");
            ok.performClick();
            // The server keys owned headwear by id, and the item at position 0 is id 1.
            waitFor("the purchase", () -> WalletRoutes.owned(user.server, "headwear", user.uid).containsKey(1));
            assertEquals(500, WalletRoutes.counts(user.server, user.uid)[0], 0);

            store.findViewById(R.id.tv_edit).performClick();
            Intent toMine = shadowOf(store).getNextStartedActivity();
            // The edit button must start NewMyDecorationActivity; the intent is checked first,
            // then used to build it.
            assertEquals(NewMyDecorationActivity.class.getName(), toMine.getComponent().getClassName());
            NewMyDecorationActivity mine = Robolectric.buildActivity(NewMyDecorationActivity.class, toMine).setup().get();
            waitForText(mine, "头饰").performClick();
            idle();
            RecyclerView owned = list(mine, NewMyHeadWearFragment.class);
            // Exactly one, because only the headwear bought above is owned.
            waitFor("my headwear", () -> owned.getAdapter().getItemCount() == 1);
            layOut(mine);
            owned.findViewHolderForAdapterPosition(0).itemView.performClick();
            View wear = waitForText(mine, "穿戴");
            waitFor("the preview's headwear", () -> ((ImageView) mine.findViewById(R.id.iv_head_wear_svg)).getDrawable() != null);
            ProfileScreens.fingerTap(mine, wear); // within reach under the preview's pictures
            // The server's worn headwear must be the id bought above, 1.
            waitFor("worn", () -> WalletRoutes.worn(user.server, "headwear", user.uid) == 1);
            // The profile the rooms take the member's decorations from (/user/get) wears it.
            waitFor("my profile's headwear", () -> UserModel.get().getCacheUserInfoByUid(user.uid, false).getUserHeadwear() != null);
        }
    }

    /**
     * Same path for a car, then 赠送's friend picker, the background page, and wearing the car from
     * NewMyDecorationActivity.
     */
    @Test
    public void j44_buysACarAndDrivesIt() throws Exception {
        try (SignedIn user = SignedIn.as("13800138045", "座驾")) {
            WalletRoutes.setWallet(user.server, user.uid, 1000, 0, 0);

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            DecorationStoreActivity.start(host, user.uid, 0);
            DecorationStoreActivity store = Robolectric.buildActivity(DecorationStoreActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            RecyclerView shop = list(store, CarShopFragment.class);
            waitFor("the cars", () -> shop.getAdapter().getItemCount() >= 2);
            layOut(store);
            // Selects the first car; the purchase check below shows it is id 11 at the server.
            shop.findViewHolderForAdapterPosition(0).itemView.performClick();
            idle();
            store.findViewById(R.id.tv_buy).performClick();
            waitForText(store, "确定").performClick();
            waitFor("the purchase", () -> WalletRoutes.owned(user.server, "cars", user.uid).containsKey(11));
            // 1000 − 200 = 800 paid for the first car.
            assertEquals(200, WalletRoutes.counts(user.server, user.uid)[0], 0);
            // 赠送 opens the friend picker, whose search action a finger reaches beside its tabs.
            store.findViewById(R.id.tv_go_send).performClick();
            SelectFriendActivity picker = Robolectric.buildActivity(SelectFriendActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
            // The search action is reached by position: the title bar's first child, that child's
            // third child, then its first child, so a change to the title bar's layout moves it.
            ViewGroup bar = (ViewGroup) ((ViewGroup) picker.findViewById(R.id.title_bar)).getChildAt(0);
            ProfileScreens.fingerTap(picker, ((ViewGroup) bar.getChildAt(2)).getChildAt(0));
            idle();
            // Only the started intent is checked; the search screen itself is not built.
            assertEquals(SearchActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
            // The store's background page shows its goods by name.
            waitForText(store, "背景").performClick();
            // Layout runs inside each poll because the backgrounds load later and only laid-out
            // items get bound views whose text findText can match.
            waitFor("the backgrounds' names", () -> {
                layOut(store);
                return findText(store.getWindow().getDecorView(), "星空背景") != null;
            });

            store.findViewById(R.id.tv_edit).performClick();
            NewMyDecorationActivity mine = Robolectric.buildActivity(NewMyDecorationActivity.class,
                    shadowOf(store).getNextStartedActivity()).setup().get();
            // The tab titled 进场横幅 holds NewMyCarFragment, the list of owned cars.
            waitForText(mine, "进场横幅").performClick();
            idle();
            RecyclerView owned = list(mine, NewMyCarFragment.class);
            waitFor("my cars", () -> owned.getAdapter().getItemCount() == 1);
            layOut(mine);
            owned.findViewHolderForAdapterPosition(0).itemView.performClick();
            waitForText(mine, "穿戴").performClick();
            // The driven car at the server must be 11, the car bought above.
            waitFor("driven", () -> WalletRoutes.worn(user.server, "cars", user.uid) == 11);
        }
    }

    /**
     * The nameplate is given at the server rather than bought, so no wallet is set up.
     */
    @Test
    public void j44_makesANameplateAndWearsIt() throws Exception {
        try (SignedIn user = SignedIn.as("13800138046", "铭牌")) {
            WalletRoutes.give(user.server, "nameplates", user.uid, 31);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            NewMyDecorationActivity.start(host, 0);
            NewMyDecorationActivity mine = Robolectric.buildActivity(NewMyDecorationActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            waitForText(mine, "铭牌").performClick(); // its tab's title
            idle();
            // The 铭牌 tab holds NewMyNamePlateFragment.
            RecyclerView owned = list(mine, NewMyNamePlateFragment.class);
            waitFor("my nameplates", () -> owned.getAdapter().getItemCount() == 1);
            layOut(mine);
            owned.findViewHolderForAdapterPosition(0).itemView.performClick();
            waitForText(mine, "制作铭牌").performClick();
            // The text field appears in the activity's own window after 制作铭牌, so it is looked up
            // from the decor view.
            waitFor("the text field", () -> mine.getWindow().getDecorView().findViewById(R.id.et_plate) != null);
            ((TextView) mine.getWindow().getDecorView().findViewById(R.id.et_plate)).setText("小可爱");
            // tv_true submits the text, and a 确定 confirmation then follows.
            mine.getWindow().getDecorView().findViewById(R.id.tv_true).performClick();
            waitForText(mine, "确定").performClick();
            // Waits for the adapter's first item, read as MyPlateInfo, to carry the new text.
            waitFor("the made nameplate", () -> "小可爱".equals(((MyPlateInfo) ((BaseQuickAdapter<?, ?>) owned.getAdapter()).getItem(0)).getTextDesc()));
            layOut(mine);
            Thread.sleep(1000);
            // The view holder is looked up again after the new layout, because the item was
            // rebound with its new text.
            owned.findViewHolderForAdapterPosition(0).itemView.performClick();
            waitForText(mine, "穿戴").performClick();
            // The worn nameplate at the server must be the given id, 31.
            waitFor("worn", () -> WalletRoutes.worn(user.server, "nameplates", user.uid) == 31);
        }
    }

    /**
     * MyDecorationActivity, started with 1, must show its headwear fragment with the one headwear
     * given at the server.
     */
    @Test
    public void j44_myDecorationListsMyHeadwear() throws Exception {
        try (SignedIn user = SignedIn.as("13800138047", "头饰")) {
            WalletRoutes.give(user.server, "headwear", user.uid, 1);
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MyDecorationActivity.start(host, 1);
            MyDecorationActivity mine = Robolectric.buildActivity(MyDecorationActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            RecyclerView owned = list(mine, NewMyHeadWearFragment.class);
            waitFor("my headwear", () -> owned.getAdapter().getItemCount() == 1);
        }
    }

    /**
     * Polls until a fragment of the given type is attached, has a view, and holds a RecyclerView
     * with an adapter; the one-slot array lets the lambda pass the view out, and only the first
     * RecyclerView found depth-first is returned.
     */
    private static RecyclerView list(androidx.fragment.app.FragmentActivity activity, Class<? extends Fragment> type) throws InterruptedException {
        RecyclerView[] found = new RecyclerView[1];
        waitFor(type.getSimpleName(), () -> {
            Fragment fragment = fragment(activity.getSupportFragmentManager(), type);
            if (fragment != null && fragment.getView() != null) found[0] = find(fragment.getView(), RecyclerView.class);
            return found[0] != null && found[0].getAdapter() != null;
        });
        return found[0];
    }

    private static Fragment fragment(FragmentManager manager, Class<? extends Fragment> type) {
        // Each fragment is tested before its child fragments, so fragments nested in tabs or
        // pagers are found too; the result is null when none matches.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return fragment;
            Fragment child = fragment(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** Waits for a shown view with that text in the activity's window or the latest dialog. */
    private static View waitForText(Activity activity, String text) throws InterruptedException {
        // The activity's window is searched first; only when it has no match is the latest dialog
        // searched, and only while it is showing, so older dialogs are never searched.
        View[] found = new View[1];
        waitFor("\"" + text + "\"", () -> {
            found[0] = findText(activity.getWindow().getDecorView(), text);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (found[0] == null && dialog != null && dialog.isShowing()) found[0] = findText(dialog.getWindow().getDecorView(), text);
            return found[0] != null;
        });
        return found[0];
    }

    private static View findText(View root, String text) {
        // Matches the whole text exactly and only on a shown view, so text in hidden tabs or
        // detached pages is passed over; the first match in child order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View root, Class<V> type) {
        // The root itself is tested before its children, and isInstance backs the unchecked cast.
        if (type.isInstance(root)) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void layOut(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // Measures the decor view at exactly 1080 by 1920 pixels and lays it out at that size, so
        // RecyclerViews create and bind holders for the positions that fit.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        // A zero width would mean the layout did not take, and later view-holder lookups would
        // return null.
        assertTrue(view.getWidth() > 0);
    }
}
