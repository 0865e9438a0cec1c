/*
 * Shows the current user's friends as a paged, searchable list and routes taps to chat, profile,
 * room entry, unfollowing or card sending. loadFriends asks for page mPage of PAGE_SIZE friends
 * matching the search text, and onGetListSuccess or onGetListFail binds the result and moves mPage
 * on. refreshData resets to page 1 and is started by pull-to-refresh, onResume, debounced typing,
 * relationship events, user-info updates and IM login. The send and type arguments decide whether
 * the search bar shows and what a tap does; when the host is SelectFriendActivity, a chosen friend
 * is handed to that activity's confirm dialog.
 */
package com.bravatro.yuliao.ui.im.friend;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.ScreenUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.event.UpdateContactsNumEvent;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RelationShipEvent;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.base.BaseFragment;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.decoration.view.SelectFriendActivity;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.yuliao.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.yuliao.ui.widget.DividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendListFragment extends BaseFragment {

    /**
     * Bundle key for the type argument; the values 4, 5 and 6 change the layout and tap handling
     * in onFindViews.
     */
    public static final String TYPE = "type";
    /**
     * A page shorter than this is treated as the last one.
     */
    private static final int PAGE_SIZE = 15;
    private FriendListAdapter mAdapter;
    /**
     * One-based page for the next request; it grows after each non-empty page and refreshData sets
     * it back to 1.
     */
    private int mPage = 1;
    private SmartRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Carries each search text change into a 400 ms debounce that then reloads page 1.
     */
    private PublishSubject<String> mPublishSubject;
    private EditText searchEditView;
    /**
     * Holds the request in flight; loadFriends disposes it before starting another, so only the
     * newest request binds results.
     */
    private Disposable loadDisposable;
    private ViewSkeletonScreen skeletonScreen;
    /**
     * Row of the last child click, which onCanceledPraise removes after an unfollow; -1 means no
     * row has been clicked yet.
     */
    private int position = -1;
    /**
     * Set only when the host activity is a SelectFriendActivity, and null otherwise.
     */
    private SelectFriendActivity selectFriendActivity;
    private boolean send;
    private int type;

    private Disposable mDisposable;

    /**
     * Arguments go in a bundle so they survive fragment re-creation; onInitArguments reads them
     * back under the same keys.
     */
    public static FriendListFragment newInstance(boolean send, int type) {
        FriendListFragment fragmentNim = new FriendListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSend", send);
        bundle.putInt(TYPE, type);
        fragmentNim.setArguments(bundle);
        return fragmentNim;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SelectFriendActivity) {
            selectFriendActivity = ((SelectFriendActivity) activity);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView, so the EventBus handlers that touch
        // recyclerView only run while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        // With no bundle, send stays false and type stays 0.
        if (bundle != null) {
            send = bundle.getBoolean("isSend");
            type = bundle.getInt(TYPE);
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_friend_list;
    }

    @Override
    public void onFindViews() {
        mSwipeRefreshLayout = mView.findViewById(R.id.swipe_refresh);
        recyclerView = mView.findViewById(R.id.recycler_view);

        searchEditView = mView.findViewById(R.id.search_edit);
        searchEditView.addTextChangedListener(textWatcher);

        // The placeholder covers the list until the first load callback or the offline check hides
        // it.
        skeletonScreen = Skeleton.bind(mSwipeRefreshLayout)
                .load(R.layout.fragment_msg_ss)
                .duration(1000)
                .color(R.color.white_a2)
                .angle(0)
                .show();

        // Types 4 and 6 hide the search bar.
        if (type == 4 || type == 6) {
            ViewUtils.setGone(mView.findViewById(R.id.vg_search));
        }

        mAdapter = new FriendListAdapter(R.layout.list_item_friend, BR.userInfo);
        mAdapter.setSend(send);
        mAdapter.setType(type);
        mAdapter.setHeaderAndEmpty(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //增加分割线
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, ScreenUtils.dp2px(8.0F), R.color.color_F7F7F7));
        recyclerView.setItemViewCacheSize(8);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards against a stale position past the end of the data or a null entry.
            if (mAdapter.getData() != null && mAdapter.getData().size() > position && mAdapter.getData().get(position) != null) {
                UserInfo nimUserInfo = mAdapter.getData().get(position);
                // Types 4 and 6 pass the friend to the host's confirm dialog. Otherwise a tap
                // opens chat only when not in send mode: type 5 opens the in-room chat, any other
                // type the normal P2P chat. In send mode a row tap does nothing, and sending goes
                // through the send button.
                if (type == 4 || (type == 6 && selectFriendActivity != null)) {
                    selectFriendActivity.showSureDialog(String.valueOf(nimUserInfo.getUid()), nimUserInfo.getAvatar(), nimUserInfo.getNick());
                } else if (!send) {
                    if (type == 5) {
                        //房间内聊天
                        NimRoomP2PMessageActivity.start(getActivity(), String.valueOf(nimUserInfo.getUid()));
                    } else {
                        NimP2PMessageActivity.start(getActivity(), String.valueOf(nimUserInfo.getUid()));
                    }
                }
            }
        });

        //点击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Stored before the null check, so onCanceledPraise later removes this row.
            this.position = position;
            UserInfo item = mAdapter.getItem(position);
            if (item == null) return;
            int vId = view.getId();
            if (vId == R.id.avatar_view) { //头像
                UserInRoomInfo userInRoom = item.getUserInRoom();
                // The profile opens when the user has no room, the room id is 0 or the room is not
                // permitted; otherwise the tap follows the user into their room.
                if (userInRoom == null || userInRoom.getRoomId() == 0 || userInRoom.getIsPermitRoom() == 0) {
                    UIHelper.showUserInfoAct(getActivity(), item.getUid());
                    uploadClickEvent("home_page_3");
                } else {
                    uploadClickEvent("follow", Pair.create("be_followed_uid", String.valueOf(item.getUid())));
                    EnterRoomUtil.get().followEnterRoom(getContext(), userInRoom.getUid(), 4, String.valueOf(item.getUid()), item.getNick());
                }
            } else if (vId == R.id.iv_followed) {//关注按钮
                if (getDialogManager() != null) {
                    getDialogManager().showOkCancelDialog("取消关注将不再是好友关系，确定取消关注？", true, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {
                            dismissDialog();
                        }

                        @Override
                        public void onOk() {
                            dismissDialog();
                            // Removal is skipped only when the special-attention check succeeds
                            // and returns true; an error or false goes on to remove the attention.
                            UserModel.get().getSpecialAttentionStatus(item.getUid() + "").compose(bindToLifecycle()).subscribe((aBoolean, throwable) -> {
                                if (throwable == null && aBoolean) return;
                                AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), item.getUid())
                                        .compose(bindToDestroy())
                                        .subscribe(s -> {
                                            // On success the row is dropped, and an
                                            // UpdateContactsNumEvent is posted so contact counts
                                            // refresh.
                                            onCanceledPraise();
                                            RxBus.get().post(new UpdateContactsNumEvent());
                                            uploadClickEvent("cancel_attention", "unsubscribe");
                                        }, e -> ErrorTipUtils.showNetErrorTip(e));
                            });
                        }
                    });
                     // Logged when the confirm dialog opens, before the user answers; the event
                     // name depends on the business module.
                     if ("chat_m".equals(getBusinessModule())) {
                        uploadClickEvent("Cancel_the_attention");
                    } else {
                        uploadClickEvent("cancel_attention");
                    }
                }
            } else if (vId == R.id.tv_send) {//发送名片
                if (selectFriendActivity != null) {
                    selectFriendActivity.showSureDialog(String.valueOf(item.getUid()), item.getAvatar(), item.getNick());
                }

            }
        });
        //加载更多
        mAdapter.setOnLoadMoreListener(() -> loadFriends(), recyclerView);

        // onResume also calls refreshData, so page 1 may be requested twice on first show; the
        // second request disposes the first.
        loadFriends();
        mSwipeRefreshLayout.setOnRefreshListener(v ->
                refreshData()
        );
        //文本搜索输入
        mPublishSubject = PublishSubject.create();
        // Each keystroke restarts the 400 ms window, so typing "abc" quickly gives one search
        // about 400 ms after the "c". Debounce emits off the main thread, so observeOn moves
        // search back onto it.
        Disposable disposable = mPublishSubject.debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        search();
                    }
                });
        // Added to the base fragment's composite, which disposes it with the fragment.
        mCompositeDisposable.add(disposable);

        IMNetEaseManager.get().getRelationShipEventObservable()
                .compose(bindToLifecycle())
                .subscribe(this::onGetRelationShipEvent);

    }

    /**
     * Removes the unfollowed row and shows the empty state once no data rows are left.
     */
    private void onCanceledPraise() {
        if (position >= 0) {
            mAdapter.remove(position);
            mAdapter.notifyItemRemoved(position);
        }
        //没数据
        if ((mAdapter.getItemCount() - mAdapter.getHeaderLayoutCount()) == 0) {
            showNoData(R.drawable.tk_bg_empty, "暂无好友~");
        }
    }

    private void refreshData() {
        // With page 1, the next result replaces the list instead of being added to it.
        mPage = 1;
        loadFriends();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows follow changes made on other screens.
        refreshData();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }


        @Override
        public void afterTextChanged(Editable s) {
            // Every change feeds the debounced subject; the search runs later, with the text as it
            // is then.
            mPublishSubject.onNext(searchEditView.getText().toString());
            //如果文本为空，软键盘隐藏
            if (s.length() == 0) {
                searchEditView.clearFocus();
                KeyBoardUtils.hideKeyBoard(getContext().getApplicationContext(), searchEditView);
            }
        }
    };

    public void loadFriends() {
        // When offline, the placeholder and the page-1 refresh indicator are stopped and a toast
        // is shown.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            skeletonScreen.hide();
            if (mPage == 1) {
                mSwipeRefreshLayout.finishRefresh();
            }
            SingleToastUtil.showToast("网络错误，请稍后再试...");

        }
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        // The key is read when the request is sent, so load-more pages follow the current search
        // text.
        String searchKey = searchEditView.getText().toString();
        loadDisposable = AttentionModel.get().searchFriend(searchKey, mPage, PAGE_SIZE)
                .compose(bindToLifecycle())
                .subscribe((friendInfos, throwable) -> {
                    // Hidden on both success and failure, so the placeholder never stays up after
                    // a reply.
                    skeletonScreen.hide();
                    if (throwable != null) {
                        onGetListFail(throwable);
                        return;
                    }
                    onGetListSuccess(friendInfos);
                });
    }

    private void search() {
        refreshData();
    }

    public void onGetListSuccess(List<UserInfo> data) {
        // Decides between the no-friends message and the no-search-results message.
        boolean empty = searchEditView.getText().toString().isEmpty();
        if (!ListUtils.isListEmpty(data)) {
            hideStatus();
            // Page 1 replaces the data; a short page such as 9 of 15 turns load-more off.
            if (mPage == 1) {
                mSwipeRefreshLayout.finishRefresh();
                mAdapter.setNewData(data);
                if (data.size() < PAGE_SIZE) {
                    mAdapter.setEnableLoadMore(false);
                }
            } else {
                // Later pages are added to the list; a short page marks the end, a full one
                // completes the load and leaves more possible.
                mAdapter.addData(data);
                if (data.size() < PAGE_SIZE) {
                    mAdapter.loadMoreEnd(true); //size不满pagesize不加载更多
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
            // Only non-empty pages move the counter, so an empty later page leaves mPage unchanged.
            mPage++;
        } else if (mPage == 1) {
            //没数据
            mSwipeRefreshLayout.finishRefresh();
            // An empty page 1 clears the list before the empty-state view is shown.
            ArrayList<UserInfo> beans = new ArrayList<>();
            mAdapter.setNewData(beans);
            if (empty) {
                showNoData(R.drawable.tk_bg_empty, "暂无好友\n聊得不错就互相关注吧~");
            } else {
                //有输入内容
                showNoData(R.drawable.tk_bg_empty, getString(R.string.search_no_data));
            }
        } else {
            // An empty later page ends load-more.
            mAdapter.loadMoreEnd(true);
        }
    }

    public void onGetListFail(Throwable t) {
        // A page-1 failure clears the list and shows the network error; a later page marks
        // load-more as failed and keeps mPage for a retry.
        if (mPage == 1) {
            mSwipeRefreshLayout.finishRefresh();
            mAdapter.setNewData(null);
            showNetworkErr();
        } else {
            mAdapter.loadMoreFail();
        }
        ErrorTipUtils.showNetErrorTip(t);
    }

    private void onGetRelationShipEvent(RelationShipEvent event) {
        // Only event code 2 reloads the list.
        if (event.event == 2) {
            refreshData();
        }
    }

    /**
     * Binds like onGetListSuccess but never changes mPage, always hides the status view first, and
     * ends load-more on an empty later page.
     */
    private void setData(List<UserInfo> data) {
        hideStatus();
        if (!ListUtils.isListEmpty(data)) {
            if (mPage == 1) {
                mSwipeRefreshLayout.finishRefresh();
                mAdapter.setNewData(data);
                if (data.size() < PAGE_SIZE) {
                    mAdapter.setEnableLoadMore(false);
                }
            } else {
                mAdapter.addData(data);
                if (data.size() < PAGE_SIZE) {
                    mAdapter.loadMoreEnd(true); //size不满pagesize不加载更多
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
        } else {
            if (mPage == 1) {
                //没数据
                mSwipeRefreshLayout.finishRefresh();
                ArrayList<UserInfo> beans = new ArrayList<>();
                mAdapter.setNewData(beans);
                showNoData(R.drawable.tk_bg_empty, getString(R.string.no_frenids_text));
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * 当前用户信息更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        // Waits 250 ms before reloading page 1.
        recyclerView.postDelayed(this::onReloadData, 250);
    }

    /**
     * 登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImLoginSuccess(LoginInfo loginInfo) {
        onReloadData();
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        refreshData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page is hidden, the search box gives up focus and the keyboard is closed.
        if (!isVisibleToUser && searchEditView != null) {
            searchEditView.clearFocus();
            KeyBoardUtils.hideKeyBoard(getContext().getApplicationContext(), searchEditView);
        }
    }
}
