/*
 * Shared body of the three @-friend picker tabs (friends, following, fans). The host passes the
 * uids already picked and whether a search entry is shown; the entry opens AitFriendsSearchActivity.
 * Rows (item_public_chat_hall_friend_list) show avatar, nickname and a tick box that starts ticked
 * for picked users. Ticking or unticking posts AitFriendEvent "0" (add) or "1" (remove), which the
 * host counts; the same events keep the other tabs' ticks in step. Pages of 20 load on scroll.
 */
package com.bravatro.yuliao.public_chat_hall.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.public_chat_hall.activity.AitFriendsSearchActivity;
import com.bravatro.yuliao.public_chat_hall.event.AitFriendEvent;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public abstract class AitFriendListFragment extends Fragment {

    private static final String KEY_UIDS = "key_uids";
    private static final String KEY_JUMP_SEARCH = "key_jump_search";
    private static final int PAGE_SIZE = 20;

    /**
     * The uids ticked so far, kept as strings; each row reads its tick from this set, so reused
     * rows and every tab show the same choice.
     */
    private final Set<String> picked = new HashSet<>();
    private boolean jumpSearch = true;
    /**
     * The next page to request; it starts at 1 and moves on only after a full page has arrived.
     */
    private int page = 1;
    private Adapter adapter;
    private TextView emptyView;
    /**
     * The request in flight; it is disposed before a new one starts and when the view goes.
     */
    private Disposable loading;

    /** One page of this tab's users. */
    protected abstract Single<List<UserInfo>> loadPage(int page, int pageSize);

    /** Text shown when the tab has no users. */
    protected abstract String emptyText();

    /**
     * The uid list is copied into a new ArrayList (null becomes empty), and the same fragment is
     * returned typed, for chaining in factory methods.
     */
    static <F extends AitFriendListFragment> F withArgs(F fragment, List<String> uids, boolean isJumpSearch) {
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_UIDS, uids == null ? new ArrayList<>() : new ArrayList<>(uids));
        args.putBoolean(KEY_JUMP_SEARCH, isJumpSearch);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            ArrayList<String> uids = args.getStringArrayList(KEY_UIDS);
            if (uids != null) {
                picked.addAll(uids);
            }
            // With no arguments, or no stored flag, the search entry is shown.
            jumpSearch = args.getBoolean(KEY_JUMP_SEARCH, true);
        }
        // The registration lasts from onCreate to onDestroy, longer than the view, so events that
        // arrive while there is no view still update picked; only the redraw is skipped then.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // 12 dp of padding, e.g. 24 px at density 2; the empty view's top padding is four times
        // that, 96 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        if (jumpSearch) {
            TextView search = new TextView(requireContext());
            search.setText("搜索");
            search.setTextColor(Color.GRAY);
            search.setGravity(Gravity.CENTER);
            search.setPadding(pad, pad, pad, pad);
            search.setOnClickListener(v -> AitFriendsSearchActivity.start(requireContext()));
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the list below gets height 0 with
            // weight 1, so it fills the rest.
            root.addView(search, new LinearLayout.LayoutParams(-1, -2));
        }
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new Adapter();
        emptyView = new TextView(requireContext());
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(Color.GRAY);
        emptyView.setPadding(pad, pad * 4, pad, pad);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> load(false), recyclerView);
        root.addView(recyclerView, new LinearLayout.LayoutParams(-1, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page loads once the adapter exists; a recreated view loads from page 1 again.
        load(true);
    }

    /**
     * Disposing the previous request keeps an older answer from landing after a newer one.
     */
    private void load(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        if (loading != null) {
            loading.dispose();
        }
        loading = loadPage(page, PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((list, e) -> {
                    // A result that arrives after onDestroyView, with the adapter set to null, is
                    // dropped.
                    if (adapter == null) {
                        return;
                    }
                    List<UserInfo> users = list == null ? new ArrayList<>() : list;
                    // Only the first page replaces the data and can show the empty view: "加载失败"
                    // after an error, otherwise the tab's own text.
                    if (page == 1) {
                        adapter.setNewData(users);
                        if (users.isEmpty()) {
                            emptyView.setText(e != null ? "加载失败" : emptyText());
                            adapter.setEmptyView(emptyView);
                        }
                    } else {
                        adapter.addData(users);
                    }
                    // Example: 20 users move page to 2 and allow another load; 13 users, or an
                    // error on any page, end the loading with no retry here.
                    if (e != null || users.size() < PAGE_SIZE) {
                        adapter.loadMoreEnd(true);
                    } else {
                        page++;
                        adapter.loadMoreComplete();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAitFriendEvent(AitFriendEvent event) {
        // "0" adds and "1" removes; any other type, a repeated add or the removal of an absent uid
        // leaves the set unchanged and skips the redraw.
        boolean changed = "0".equals(event.getType()) ? picked.add(event.getUid())
                : "1".equals(event.getType()) && picked.remove(event.getUid());
        if (changed && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        if (loading != null) {
            loading.dispose();
        }
        // A null adapter signals both the load callback and onAitFriendEvent that the view is
        // gone.
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private class Adapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
        Adapter() {
            super(R.layout.item_public_chat_hall_friend_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserInfo user) {
            String uid = String.valueOf(user.getUid());
            AvatarView avatarView = helper.getView(R.id.avatar_view);
            avatarView.loadBuddyAvatar(uid);
            helper.setText(R.id.tv_user_desc, user.getNick());
            CheckBox checkBox = helper.getView(R.id.cb_friend);
            // The old listener is removed first, so restoring the tick on a reused row posts no
            // event for its former user.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(picked.contains(uid));
            // The tick does not touch picked directly; the posted event comes back through
            // onAitFriendEvent, just as it reaches the other tabs, and updates the set there.
            checkBox.setOnCheckedChangeListener((button, checked) ->
                    EventBus.getDefault().post(new AitFriendEvent(checked ? "0" : "1", uid, user.getNick())));
            // A tap anywhere on the row toggles the box, which runs the same listener.
            helper.getView(R.id.container).setOnClickListener(v -> checkBox.setChecked(!checkBox.isChecked()));
        }
    }
}
