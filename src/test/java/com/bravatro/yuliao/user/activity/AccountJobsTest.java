/*
 * J5 (linked accounts: list and switch): settings → account manager lists the account linked to
 * the signed-in user, and tapping it signs in as that account, against the API server's
 * replacement.
 */
package com.bravatro.yuliao.user.activity;

import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.ui.setting.AccountSettingJobsTest;
import com.bravatro.yuliao.ui.setting.SettingActivity;
import com.bravatro.yuliao.user.viewmodel.AccountVm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** J5: the server offers linked accounts, the linked one shows in the account manager; a tap switches to it. */
    @Test
    public void switchesToALinkedAccount() throws Exception {
        String linkedPhone = "13800138052";
        try (SignedIn user = SignedIn.as("13800138051", "小鱼")) {
            long linkedUid = user.server.addUser(linkedPhone, "小号", 2, "2000-02-02");
            // Linked before, with that phone's SMS code, through the screens' own model.
            await(CodeModel.get().sendCode(linkedPhone, 22));
            await(new AccountVm().addAccountMember(linkedPhone, user.server.lastSmsCode(linkedPhone)));
            // The picker that a super account's sign-in opens (AccountSelectActivity) offers the user's own account first.
            assertEquals(user.uid, await(new AccountVm().getAccountList(1, 15)).get(0).getUid());

            XChatApplication.instance().requestInit(); // as the launch screen does: multiAccount
            waitFor("the client settings", () -> InitialModel.get().getCacheInitInfo().getMultiAccount() == 1);
            SettingActivity settings = AccountSettingJobsTest.openSettings();
            assertEquals(View.VISIBLE, settings.findViewById(R.id.rly_account_manager).getVisibility());
            settings.findViewById(R.id.rly_account_manager).performClick();
            AccountManagerActivity manager = Robolectric.buildActivity(AccountManagerActivity.class,
                    AccountSettingJobsTest.started(null, AccountManagerActivity.class)).setup().get();
            RecyclerView list = manager.findViewById(R.id.rv_account_list);
            waitFor("linked account listed", () -> manager.getAdapter().getData().size() == 1);
            assertEquals(linkedUid, manager.getAdapter().getData().get(0).getUid());
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            idle();
            // The row's content inside the swipe-menu frame takes the tap.
            clickable(list.findViewHolderForAdapterPosition(1).itemView).performClick();
            waitFor("account manager to close", manager::isFinishing);
            waitFor("switched", () -> AuthModel.get().getCurrentUid() == linkedUid);
            waitFor("linked profile", () -> UserModel.get().getCacheLoginUserInfo() != null
                    && UserModel.get().getCacheLoginUserInfo().getUid() == linkedUid);
        }
    }

    /** J5: an account unlinked elsewhere leaves the account manager's list when the user comes back to it. */
    @Test
    public void dropsAnAccountUnlinkedElsewhere() throws Exception {
        String linkedPhone = "13800138054";
        try (SignedIn user = SignedIn.as("13800138053", "大鱼")) {
            long linkedUid = user.server.addUser(linkedPhone, "小号", 2, "2000-02-02");
            await(CodeModel.get().sendCode(linkedPhone, 22));
            await(new AccountVm().addAccountMember(linkedPhone, user.server.lastSmsCode(linkedPhone)));
            XChatApplication.instance().requestInit();
            waitFor("the client settings", () -> InitialModel.get().getCacheInitInfo().getMultiAccount() == 1);
            AccountSettingJobsTest.openSettings().findViewById(R.id.rly_account_manager).performClick();
            ActivityController<AccountManagerActivity> screen = Robolectric.buildActivity(AccountManagerActivity.class,
                    AccountSettingJobsTest.started(null, AccountManagerActivity.class)).setup();
            AccountManagerActivity manager = screen.get();
            waitFor("linked account listed", () -> manager.getAdapter().getData().size() == 1);
            // Unlinked elsewhere while the screen is in the background; it reloads on return.
            screen.pause();
            await(new AccountVm().delAccountMember(String.valueOf(linkedUid)));
            screen.resume();
            waitFor("the unlinked account gone", () -> manager.getAdapter().getData().isEmpty());
        }
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
