/*
 * Body of the collected-messages screens (SubscriptionActivity, and SubscriptionRoomActivity with
 * isRoom = true for the in-room dialog style). It uses the nim_subscription layout: a pull-to-
 * refresh conversation list over an empty state. The conversation list screen currently routes no
 * conversation into the collected group (RecentContactsFragment.isSubscriptionMsg answers false),
 * so the list is always empty and the empty state with its hint is shown; pulling down just ends
 * the refresh.
 */
package com.bravatro.yuliao.ui.im.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.yuliao.databinding.NimSubscriptionBinding;
import com.bravatro.yuliao.ui.im.recent.adapter.RecentContactAdapter;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;

public class SubscriptionFragment extends Fragment {

    private static final String KEY_IS_ROOM = "isRoom";

    private NimSubscriptionBinding binding;

    /** isRoom: shown inside a room (light rows on the dialog-styled screen). */
    public static SubscriptionFragment newInstance(boolean isRoom) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_ROOM, isRoom);
        SubscriptionFragment fragment = new SubscriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = NimSubscriptionBinding.inflate(inflater, container, false);
        boolean isRoom = getArguments() != null && getArguments().getBoolean(KEY_IS_ROOM);
        RecentContactAdapter adapter = new RecentContactAdapter(binding.recyclerView, new ArrayList<RecentContact>());
        adapter.setWhite(!isRoom);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRecentContacts.setOnRefreshListener(layout -> layout.finishRefresh());
        binding.messageListEmptyHint.setText("暂无收藏消息");
        binding.emptyBg.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
