/*
 * Shows a paged list of online chat room members so one can be picked for a mic seat, then returns
 * the picked account and the requested seat position to the caller. openActivity starts it for a
 * result with request code 200. A tap on a row, or a pick sent back from the search screen, ends
 * it through setResult with result code 100. firstLoad resets paging to page 1, and load-more
 * sends the enter time of the last listed member together with mPage. The presenter's page
 * callbacks set mPage from the page they report, and only the success callback moves it forward.
 */
package com.bravatro.yuliao.avroom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.adapter.RoomInviteAdapter;
import com.bravatro.yuliao.avroom.presenter.RoomInvitePresenter;
import com.bravatro.yuliao.avroom.view.IRoomInviteView;
import com.bravatro.yuliao.base.BaseMvpActivity;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.ui.search.InviteSearchActivity;

import java.util.List;

/**
 * 上麦选人
 */
@CreatePresenter(RoomInvitePresenter.class)
public class RoomInviteActivity extends BaseMvpActivity<IRoomInviteView, RoomInvitePresenter>
        implements IRoomInviteView, RoomInviteAdapter.OnItemClickListener, RoomInviteAdapter.OnRoomOnlineNumberChangeListener {

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;
    private RoomInviteAdapter mRoomInviteAdapter;
    /**
     * Next page to request. After a successful page n it holds n + 1, and after a failed page n it
     * stays at n, so a retry asks for the same page.
     */
    private int mPage = 1;
    private int micPosition; // 选人的麦位位置，随结果返回

    /**
     * The caller receives the result under request code 200, the same request code that
     * onActivityResult accepts from the search screen.
     */
    public static void openActivity(FragmentActivity context, int micPosition) {
        Intent intent = new Intent(context, RoomInviteActivity.class);
        intent.putExtra("position", micPosition);
        context.startActivityForResult(intent, 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_invite);

        mRecyclerView = findViewById(R.id.recycler_view);
        mRefreshLayout = findViewById(R.id.refresh_layout);

        initTitleBar(getString(R.string.title_online));
        Intent intent = getIntent();

        // Icon-only action, since getText returns null. A member picked on the search screen comes
        // back through onActivityResult.
        mTitleBar.addAction(new TitleBar.Action() {
            @Override
            public String getText() {
                return null;
            }

            @Override
            public int getDrawable() {
                return R.drawable.ic_room_pager_toolbar_search;
            }

            @Override
            public void performAction(View view) {
                InviteSearchActivity.start(RoomInviteActivity.this);
            }
        });


        if (intent != null) {
            // Falls back to Integer.MIN_VALUE when no "position" extra was given. onClick treats
            // -1 as a special seat.
            micPosition = intent.getIntExtra("position", Integer.MIN_VALUE);
        }

        mRoomInviteAdapter = new RoomInviteAdapter(this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mRoomInviteAdapter);
        mRoomInviteAdapter.setOnRoomOnlineNumberChangeListener(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without a network the footer is closed at once, so it does not keep spinning.
                if (!NetworkUtils.isNetAvailable(RoomInviteActivity.this)) {
                    mRefreshLayout.finishLoadMore();
                    return;
                }

                List<ChatRoomMember> chatMembers = mRoomInviteAdapter.getChatRoomMemberList();
                if (ListUtils.isListEmpty(chatMembers)) {
                    mRefreshLayout.finishLoadMore();
                    return;
                }
                // The last row's enter time is the cursor for the next request, sent with mPage as
                // the previous success left it.
                ChatRoomMember chatRoomMember = chatMembers.get(chatMembers.size() - 1);
                loadData(chatRoomMember.getEnterTime());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!NetworkUtils.isNetAvailable(RoomInviteActivity.this)) {
                    mRefreshLayout.finishRefresh();
                    return;
                }
                firstLoad();
            }
        });
        // The loading view covers the list until the first page callback replaces it.
        showLoading();
        firstLoad();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair 200/100 with a non-empty "account" is forwarded, and it closes this screen
        // just like a tap on a list row.
        if (requestCode == 200 && resultCode == 100) {
            if (data != null && data.getExtras() != null) {
                String uid = data.getExtras().getString("account");
                if (!TextUtils.isEmpty(uid)) {
                    setResult(uid);
                }
            }
        }
    }

    public void firstLoad() {
        mPage = 1;
        // The first page is requested with time 0 instead of an enter time, unlike load-more.
        loadData(0);
    }

    private void loadData(long time) {
        getMvpPresenter().requestChatMemberByPage(mPage, time);
    }

    @Override
    public void onRequestChatMemberByIdSuccess(List<OnlineChatMember> members) {

    }

    @Override
    public void onRequestChatMemberByIdFail(String error) {

    }

    @Override
    public void onRequestChatMemberByPageSuccess(List<OnlineChatMember> data, int page) {

    }

    @Override
    public void onRequestChatMemberByPageFail(String error, int page) {
        mPage = page;
        // A failed first page shows the error state, while a failed later page only closes the
        // load-more footer.
        if (mPage == 1) {
            mRefreshLayout.finishRefresh(0);
            showNoData(getString(R.string.data_error));
        } else {
            mRefreshLayout.finishLoadMore(0);
        }
    }

    @Override
    public void onRequestMemberByPageSuccess(List<ChatRoomMember> data, int page) {
        mPage = page;
        // Page 1 clears the adapter's list in place before adding, so a refresh replaces rows
        // instead of appending. For example, a successful page 1 leaves mPage at 2, so the next
        // load-more asks for page 2.
        if (mPage == 1) {
            List<ChatRoomMember> chatMembers = mRoomInviteAdapter.getChatRoomMemberList();
            if (!ListUtils.isListEmpty(chatMembers)) {
                chatMembers.clear();
            }
            mRefreshLayout.finishRefresh(0);
            if (ListUtils.isListEmpty(data)) {
                // An empty first page shows the no-data state instead of an empty list.
                showNoData("暂无可抱用户");
            } else {
                hideStatus();
                mRoomInviteAdapter.addChatRoomMemberList(data);
            }
        } else {
            mRefreshLayout.finishLoadMore(0);
            if (!ListUtils.isListEmpty(data)) {
                mRoomInviteAdapter.addChatRoomMemberList(data);
            }
        }
        mPage++;
    }

    @Override
    public void onClick(ChatRoomMember chatRoomMember) {
        if (chatRoomMember == null) {
            return;
        }
        // Owners are turned away here, so the next check only ever sees non-owners. In a licensed
        // room, a non-owner is then refused for seat -1.
        if (AvRoomDataManager.get().isRoomOwner(chatRoomMember.getAccount())) {
            toast("不能抱房主上麦");
            return;
        }
        if (micPosition == -1 && !AvRoomDataManager.get().isRoomOwner(chatRoomMember.getAccount())
                && AvRoomDataManager.get().isLicenseRoom()) {
            toast("这个位置只有房主才可以上哦");
            return;
        }

        setResult(chatRoomMember.getAccount());
    }


    /**
     * Result code 100 carries "account" and "position", and position is whatever the starter
     * passed or Integer.MIN_VALUE.
     */
    private void setResult(String account) {
        Intent intent = new Intent();
        intent.putExtra("account", account);
        intent.putExtra("position", micPosition);

        setResult(100, intent);
        finish();
    }

    @Override
    public void onReloadData() {
        // Retry from the status view repeats the initial load behind the loading view.
        super.onReloadData();
        showLoading();
        firstLoad();
    }

    @Override
    public void onRoomOnlineNumberChange(int number) {
        // Only a count of zero changes the view, and other counts leave the list as it is.
        if (number == 0) {
            showNoData();
        }
    }

    @Override
    protected void onDestroy() {
        // The adapter is null only if onCreate never reached its creation.
        if (mRoomInviteAdapter != null) {
            mRoomInviteAdapter.onRelease();
        }
        super.onDestroy();
    }
}
