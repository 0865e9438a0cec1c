/*
 * Shows the current user's followed users as a paged, searchable list with pull-to-refresh and
 * load-more. Text typed into the search box goes through a debounced subject that reloads from
 * page 1; loadData fetches one page for the current search text, and the success or failure
 * handler replaces or extends the list depending on mPage. Tapping a row opens a private chat, or,
 * when the host is SelectFriendActivity, passes the user to it for confirmation. The avatar enters
 * the user's room or opens their profile, and the follow button asks to unfollow, removing the row
 * on success. onSetListener must run before any text reaches the watcher, since it creates the
 * subject.
 */
package com.bravatro.yuliao.home.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.ScreenUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.netease.nim.uikit.common.util.RecentContactUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.event.UpdateContactsNumEvent;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.base.BaseFragment;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.decoration.view.SelectFriendActivity;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.yuliao.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.yuliao.ui.relation.adapter.AttentionListAdapter;
import com.bravatro.yuliao.ui.widget.DividerItemDecoration;
import com.bravatro.yuliao.utils.UploadPointUtils;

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

public class AttentionFragment extends BaseFragment {
    /**
     * Bundle keys; newInstance writes the same literal strings.
     */
    public static final String SHOW_SEARCH = "show_search";
    public static final String TYPE = "type";

    /**
     * A page with fewer than 15 entries is taken as the last one.
     */
    private static final int PAGE_SIZE = 15;

    private SmartRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private EditText searchEditView;
    private ViewGroup llSearch;
    private AttentionListAdapter mAdapter;
    private List<UserInfo> mAttentionInfoList = new ArrayList<>();
    /**
     * One-based number of the next page to request; it only moves forward after a non-empty page
     * and goes back to 1 on refresh.
     */
    private int mPage = 1;
    /**
     * Created in onSetListener; the text watcher pushes every edit into it, so a text change
     * before that call would find it null.
     */
    private PublishSubject<String> mPublishSubject;
    /**
     * Holds the request in flight, so a new load can cancel the older one.
     */
    private Disposable loadDisposable;
    private boolean mShowSearch = true;
    private ViewSkeletonScreen skeletonScreen;
    private int mType;
    /**
     * Set only when the host activity is SelectFriendActivity; when non-null, row taps pick a
     * friend instead of opening a chat.
     */
    private SelectFriendActivity mFriendActivity;
    /**
     * Row last hit by a child click; onCanceledPraise removes this index after an unfollow
     * succeeds.
     */
    private int mPosition;

    public static AttentionFragment newInstance(boolean isSend, int type, boolean showSearch) {
        AttentionFragment attentionFragment = new AttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSend", isSend);
        bundle.putInt("type", type);
        bundle.putBoolean("show_search", showSearch);
        attentionFragment.setArguments(bundle);
        return attentionFragment;
    }

    /**
     * Leaves out the search flag, so mShowSearch keeps its default of true.
     */
    public static AttentionFragment newInstance(boolean isSend, int type) {
        AttentionFragment attentionFragment = new AttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSend", isSend);
        bundle.putInt("type", type);
        attentionFragment.setArguments(bundle);
        return attentionFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SelectFriendActivity) {
            mFriendActivity = (SelectFriendActivity) activity;
        }
    }

    @Override
    protected void onInitArguments(Bundle savedInstanceState) {
        super.onInitArguments(savedInstanceState);
        // Values are read only when this bundle is non-null; otherwise mType stays 0 and
        // mShowSearch stays true.
        if (savedInstanceState != null) {
            mType = savedInstanceState.getInt(TYPE);
            mShowSearch = savedInstanceState.getBoolean(SHOW_SEARCH, true);
        }
    }



    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_attention;
    }

    @Override
    public void onFindViews() {
        mSwipeRefreshLayout = mView.findViewById(R.id.swipe_refresh);
        mRecyclerView = mView.findViewById(R.id.recycler_view);
        searchEditView = mView.findViewById(R.id.search_edit);
        llSearch = mView.findViewById(R.id.ll_search);
        // Placeholder skeleton over the list until the first load answers or the offline branch in
        // loadData hides it.
        skeletonScreen =
                Skeleton.bind(mSwipeRefreshLayout)
                        .load(R.layout.fragment_msg_ss)
                        .duration(1000)
                        .color(R.color.white_a2)
                        .angle(0)
                        .show();
        searchEditView.addTextChangedListener(textWatcher);
        if (mShowSearch) {
            llSearch.setVisibility(View.VISIBLE);
        } else {
            llSearch.setVisibility(View.GONE);
        }
        // Types 4 and 6 hide the search group whatever mShowSearch says.
        if (mType == 4 || mType == 6) {
            ViewUtils.setGone(mView.findViewById(R.id.vg_search));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView so events stop once the view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        searchEditView.removeTextChangedListener(textWatcher);
        EventBus.getDefault().unregister(this);
        // Disposing the composite also ends the debounced search subscription added in
        // onSetListener.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        super.onDestroyView();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every edit is pushed, including clearing to empty, so an empty box reloads the full
            // list.
            mPublishSubject.onNext(searchEditView.getText().toString());
            // Clearing the box also drops focus and hides the keyboard.
            if (editable.length() == 0) {
                searchEditView.clearFocus();
                KeyBoardUtils.hideKeyBoard(getContext().getApplicationContext(), searchEditView);

            }
        }
    };


    @Override
    public void onSetListener() {
        // 配置搜索
        mPublishSubject = PublishSubject.create();
        // Debouncing by 400 ms collapses fast typing: typing "a", "ab", "abc" within 400 ms of
        // each other yields one search, 400 ms after the last key.
        Disposable disposable =
                mPublishSubject.debounce(400, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<String>() {
                                    @Override
                                    public void accept(String key) throws Exception {
                                        search(key);
                                    }
                                });
        mCompositeDisposable.add(disposable);
        // The adapter shares mAttentionInfoList and receives a flag that is true only for type 4.
        mAdapter = new AttentionListAdapter(mAttentionInfoList, mType == 4);
        mAdapter.setOnItemClickListener(
                (adapter, view, position) -> {
                    UserInfo item = mAdapter.getItem(position);
                    if (item == null) return;
                    // In picker mode the tap only opens the host's confirm dialog and never opens
                    // a chat.
                    if (mFriendActivity != null) {
                        mFriendActivity.showSureDialog(String.valueOf(item.getUid()),
                                item.getAvatar(), item.getNick());
                        return;
                    }
                    // System contacts are not opened as a chat.
                    if (RecentContactUtils.isSysContacts(item.getUid())) {
                        return;
                    }
                    // Type 5 opens the room variant of the private chat; every other type uses the
                    // normal one.
                    if (mType == 5) {
                        NimRoomP2PMessageActivity.start(getActivity(), String.valueOf(item.getUid()));
                    } else {
                        NimP2PMessageActivity.start(getActivity(), String.valueOf(item.getUid()));
                    }
                });

        mAdapter.setOnItemChildClickListener(
                (adapter, view, position) -> {
                    UserInfo userInfo = mAdapter.getItem(position);
                    if (userInfo == null) {
                        return;
                    }
                    // Stored before the switch so the later unfollow callback removes the row that
                    // was tapped.
                    mPosition = position;
                    switch (view.getId()) {
                        case R.id.avatar_view:
                            UserInRoomInfo userInRoom = userInfo.getUserInRoom();
                            // The user is followed into a room only when they are in one with a
                            // non-zero room id and the permit flag is non-zero; otherwise their
                            // profile opens.
                            if (userInRoom != null
                                    && userInRoom.getRoomId() != 0
                                    && userInRoom.getIsPermitRoom() != 0) {
                                uploadClickEvent("follow",
                                        Pair.create("be_followed_uid",
                                                String.valueOf(userInfo.getUid())));
                                EnterRoomUtil.get().followEnterRoom(
                                        getContext(),
                                        userInRoom.getUid(),
                                        4,
                                        String.valueOf(userInfo.getUid()),
                                        userInfo.getNick());
                            } else {
                                UIHelper.showUserInfoAct(getActivity(), userInfo.getUid());
                                uploadClickEvent("home_page_3");
                            }
                            break;
                        case R.id.iv_followed:
                            if (getDialogManager() == null) {
                                return;
                            }
                            // Focus status 1 and 2 each get their own question; any other status
                            // shows the dialog with an empty message.
                            String msg = "";
                            switch (userInfo.getFocusStatus()) {
                                case 1:
                                    msg = "取消关注将不再是好友关系，确定取消关注？";
                                    break;
                                case 2:
                                    msg = "不再关注对方？";
                                    break;
                            }
                            getDialogManager()
                                    .showOkCancelDialog(
                                            msg,
                                            true,
                                            new DialogManager.OkCancelDialogListener() {
                                                @Override
                                                public void onCancel() {
                                                    dismissDialog();
                                                }

                                                @Override
                                                public void onOk() {
                                                    dismissDialog();
                                                    // Before unfollowing, the special-attention status
                                                    // is looked up. A failed lookup or a false result
                                                    // removes the follow directly; a true result shows a
                                                    // dedicated confirm dialog first.
                                                    UserModel.get().getSpecialAttentionStatus(
                                                            userInfo.getUid() + "")
                                                            .compose(bindToLifecycle())
                                                            .subscribe((isSpecialAttention, throwable) -> {
                                                                // 未开启特别关注时直接取消关注
                                                                if (throwable != null || !isSpecialAttention) {
                                                                    AttentionModel.get().removeAttention(
                                                                            AuthModel.get().getCurrentUid(), userInfo.getUid())
                                                                            .compose(bindToDestroy())
                                                                            .subscribe(integer -> {
                                                                                onCanceledPraise();
                                                                                RxBus.get().post(new UpdateContactsNumEvent());
                                                                                uploadClickEvent("cancel_attention", "unsubscribe");
                                                                            }, e -> ErrorTipUtils.showNetErrorTip(e));
                                                                } else {
                                                                    showVip3UnFocusDialog(userInfo);
                                                                }
                                                            });
                                                }
                                            });

                            // This event is sent when the dialog opens, before the user answers
                            // it.
                            if ("chat_m".equals(getBusinessModule())) {
                                uploadClickEvent("Cancel_the_attention");
                            } else {
                                uploadClickEvent("cancel_attention");
                            }
                            break;
                    }
                });

        // Pull-to-refresh restarts from page 1; load-more fetches whatever page mPage now points
        // to.
        mSwipeRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        mAdapter.setOnLoadMoreListener(() -> loadData(), mRecyclerView);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(
                new DividerItemDecoration(
                        getActivity(),
                        LinearLayoutManager.VERTICAL,
                        ScreenUtils.dp2px(8),
                        R.color.color_F7F7F7));
        // Keeps up to 8 off-screen rows bound, so scrolling back does not rebind them.
        mRecyclerView.setItemViewCacheSize(8);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Resets paging and reloads; every full reload in this class goes through here.
     */
    private void refreshData() {
        mPage = 1;
        loadData();
    }

    /**
     * Here the positive callback, onOk, is the "think again" button and only dismisses; onCancel
     * is the confirm button and removes the follow. Both buttons and the close action send their
     * own analytics click.
     */
    private void showVip3UnFocusDialog(UserInfo userInfo) {
        if (getDialogManager() == null) {
            return;
        }
        UploadPointUtils.uploadView("chat_m", "private_chat",
                "cancel_following_confirm_popup");
        getDialogManager().showTipDialog("提示",
                "取消关注时会同步关闭给对方的特别关注，对方再次上线将不会收到消息通知哦~", "我再想想",
                "确认取消",
                new DialogManager.AbsOkDialogListener() {
                    @Override
                    public void onOk() {
                        //我再想想
                        UploadPointUtils.uploadClick("private_chat",
                                "cancel_following_confirm_popup", "reconsider");
                        dismissDialog();
                    }

                    @Override
                    public void onCancel() {
                        //确认取消
                        UploadPointUtils.uploadClick("private_chat",
                                "cancel_following_confirm_popup", "confirm_cancel");
                        // A successful removal drops the tapped row, posts a contacts-count update
                        // and logs the unsubscribe.
                        AttentionModel.get().removeAttention(
                                AuthModel.get().getCurrentUid(), userInfo.getUid())
                                .subscribe(integer -> {
                                    onCanceledPraise();
                                    RxBus.get().post(new UpdateContactsNumEvent());
                                    uploadClickEvent("cancel_attention", "unsubscribe");
                                }, e -> ErrorTipUtils.showNetErrorTip(e));
                    }

                    @Override
                    public boolean onCloseClick(DialogInterface dialogInterface) {
                        //关闭
                        UploadPointUtils.uploadClick("private_chat",
                                "cancel_following_confirm_popup", "close");
                        return super.onCloseClick(dialogInterface);
                    }
                });
    }

    /**
     * The list reloads from page 1 every time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     * The key argument is ignored; loadData reads the search box again when it builds the request.
     */
    private void search(String key) {
        refreshData();
    }

    private void loadData() {
        // With no network the skeleton is hidden, refresh ends, the list is cleared and an error
        // view and toast are shown.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            skeletonScreen.hide();
            mSwipeRefreshLayout.finishRefresh();
            mAdapter.setNewData(null);
            showNetworkErr();
            SingleToastUtil.showToast("网络错误，请稍后再试...");
            return;
        }

        // Cancelling the old request keeps a slow answer for an older page or search text from
        // landing after the new one.
        if (null != loadDisposable) {
            loadDisposable.dispose();
        }
        // The search text is read when the request is made, so the debounced value and this one
        // agree.
        String key = searchEditView.getText().toString();
        loadDisposable =
                AttentionModel.get()
                        .searchFocus(key, mPage, PAGE_SIZE)
                        .compose(bindToLifecycle())
                        .subscribe(
                                (list, throwable) -> {
                                    // The skeleton is hidden on both success and failure.
                                    skeletonScreen.hide();
                                    if (throwable != null) {
                                        onGetListFail(throwable);
                                    } else {
                                        onGetListSuccess(list);
                                    }
                                });
    }

    public void onGetListSuccess(List<UserInfo> attentions) {
        // Decides which empty message to show: the search one when the box has text, the
        // no-follows one when it is empty.
        boolean isKeySearch = !searchEditView.getText().toString().isEmpty();
        if (!ListUtils.isListEmpty(attentions)) {
            hideStatus();
            // Page 1 replaces the list; a short first page turns load-more off. Example: 9
            // results, so setNewData(9 rows), load-more disabled, mPage becomes 2.
            if (mPage == 1) {
                mSwipeRefreshLayout.finishRefresh();
                mAdapter.setNewData(attentions);
                if (attentions.size() < PAGE_SIZE) {
                    mAdapter.setEnableLoadMore(false);
                }
            } else {
                // Later pages are appended; a page under 15 entries ends load-more, a full one
                // lets the next page load.
                mAdapter.addData(attentions);

                if (attentions.size() < PAGE_SIZE) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
            // Advanced only after a non-empty page, so an empty or failed page is asked for again
            // next time.
            mPage++;
        } else {
            // An empty first page shows an empty list and the empty-state view; an empty later
            // page ends load-more.
            if (mPage == 1) {
                mSwipeRefreshLayout.finishRefresh();
                List<UserInfo> emptyData = new ArrayList<>();
                mAdapter.setNewData(emptyData);
                if (isKeySearch) {
                    showNoData(R.drawable.tk_bg_empty, getString(R.string.search_no_data));
                } else {
                    showNoData(R.drawable.tk_bg_empty, "暂无关注\n遇到喜欢的人就关注一下吧~");
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    public void onGetListFail(Throwable throwable) {
        // A failed first page clears the list and shows the network error view; a failed later
        // page keeps the rows and marks load-more as failed so it can be retried.
        if (mPage == 1) {
            mSwipeRefreshLayout.finishRefresh();
            mAdapter.setNewData(null);
            showNetworkErr();
        } else {
            mAdapter.loadMoreFail();
        }
        ErrorTipUtils.showNetErrorTip(throwable);
    }

    private void onCanceledPraise() {
        // mPosition starts at 0 and is set only from click positions, so it is never negative
        // here.
        if (mPosition>=0) {
            mAdapter.remove(mPosition);
        }
        // Header rows are subtracted so that a list holding only headers counts as empty.
        if (mAdapter.getItemCount() - mAdapter.getHeaderLayoutCount() == 0) {
            showNoData(R.drawable.tk_bg_empty, "暂无关注\n遇到喜欢的人就关注一下吧~");
        }
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        refreshData();
    }

    /**
     * Any UserInfo posted on the default EventBus reloads the list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        refreshData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause before onFindViews has run; focus and keyboard are dropped
        // whenever the fragment leaves the foreground.
        if (searchEditView != null) {
            searchEditView.clearFocus();
            KeyBoardUtils.hideKeyBoard(getContext().getApplicationContext(), searchEditView);

        }
    }

}
