/*
 * The message tab: shortcut entries at the top (system notices, notifications, activity messages,
 * customer service) with their unread marks, buttons for auto-greeting, clearing all unread marks
 * and the contacts, and below them the recent conversations (RecentListFragment), whose special
 * conversations' unread counts feed the entries' marks. onTabItemSelect opens the entry at the
 * given index (0 system, 1 notifications, 2 activities, 3 customer service).
 */
package com.bravatro.yuliao.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.common.util.RecentContactUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingFragment;
import com.bravatro.yuliao.databinding.FragmentNewMsgBinding;
import com.bravatro.yuliao.home.activity.CustomerServiceActivity;
import com.bravatro.yuliao.ui.im.avtivity.ContactsActivity;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.yuliao.ui.im.recent.RecentListFragment;
import com.bravatro.yuliao.ui.msg.AutoGreetingActivity;

/**
 * The conversation list lives in the container fl_container as a child fragment, and its unread
 * callback drives the badges of the entries above it.
 */
@ActLayoutRes(R.layout.fragment_new_msg)
public class NewMsgFragment extends BaseBindingFragment<FragmentNewMsgBinding> {

    private static final String TAG_RECENT = "recent_list";

    @Override
    public void onFindViews() {
        super.onFindViews();
        mBinding.setClick(this);
        // A list already held by the child fragment manager under TAG_RECENT, for example one
        // restored with this fragment's state, is reused, so a second list is never stacked into
        // the container.
        Fragment existing = getChildFragmentManager().findFragmentByTag(TAG_RECENT);
        RecentListFragment recentListFragment;
        if (existing instanceof RecentListFragment) {
            recentListFragment = (RecentListFragment) existing;
        } else {
            // commitAllowingStateLoss lets the transaction run even after the state has been
            // saved; if it is lost that way, the next onFindViews finds no tagged list and creates
            // one again.
            recentListFragment = RecentListFragment.newInstance(false, true);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, recentListFragment, TAG_RECENT)
                    .commitAllowingStateLoss();
        }
        // The callback is set on both paths, so a reused list reports to this fragment too; system
        // and interaction counts become numbered badges, while the secretary count only switches
        // the activity entry's dot on or off.
        recentListFragment.setSystemContactsCallback((secretary, system, interaction) -> {
            showCount(mBinding.unreadNumberSystemMessage, system);
            showCount(mBinding.unreadNumberNotificationMessage, interaction);
            mBinding.unreadTipActivityMessage.setVisibility(secretary > 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void initPointArgs() {
        businessModule = "message";
        pageName = "message";
    }

    /**
     * A count of zero or below hides the badge, and counts above 99 are capped, so 7 shows "7" and
     * 150 shows "99+"; a null binding makes the call do nothing.
     */
    private void showCount(TextView view, int count) {
        if (mBinding == null) {
            return;
        }
        if (count <= 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    /** The conversation list has loaded: the entries and the list are shown. */
    public void onRecentContactsLoaded() {
        if (mBinding != null) {
            mBinding.clMessage.setVisibility(View.VISIBLE);
            mBinding.flContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Indexes 0 to 2 open a P2P chat with the fixed account ids from RecentContactUtils (system,
     * official, secretary), 3 opens customer service, and any other index does nothing.
     */
    public void onTabItemSelect(int index) {
        switch (index) {
            case 0:
                NimP2PMessageActivity.start(getContext(), String.valueOf(RecentContactUtils.SYSTEM_UID));
                break;
            case 1:
                NimP2PMessageActivity.start(getContext(), String.valueOf(RecentContactUtils.OFFICIAL_UID));
                break;
            case 2:
                NimP2PMessageActivity.start(getContext(), String.valueOf(RecentContactUtils.SECRETARY_UID));
                break;
            case 3:
                CustomerServiceActivity.start(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each shortcut entry first records its click event and then opens through
        // onTabItemSelect, so a tap and a call from outside open the same screen.
        int id = v.getId();
        if (id == R.id.tv_system_message) {
            uploadClickEvent("system_message");
            onTabItemSelect(0);
        } else if (id == R.id.tv_notification_message) {
            uploadClickEvent("notification_message");
            onTabItemSelect(1);
        } else if (id == R.id.tv_activity_message) {
            uploadClickEvent("activity_message");
            onTabItemSelect(2);
        } else if (id == R.id.tv_customer_service_message) {
            uploadClickEvent("customer_service");
            onTabItemSelect(3);
        } else if (id == R.id.iv_auto_greeting) {
            AutoGreetingActivity.Companion.start(requireContext());
        } else if (id == R.id.iv_clear) {
            // The SDK clears the unread counts of every conversation, and the badges are reset
            // here at once through showCount with zero instead of waiting for the list's callback.
            NIMClient.getService(MsgService.class).clearAllUnreadCount();
            showCount(mBinding.unreadNumberSystemMessage, 0);
            showCount(mBinding.unreadNumberNotificationMessage, 0);
            mBinding.unreadTipActivityMessage.setVisibility(View.GONE);
        } else if (id == R.id.iv_contact) {
            ContactsActivity.start(getContext());
        }
    }
}
