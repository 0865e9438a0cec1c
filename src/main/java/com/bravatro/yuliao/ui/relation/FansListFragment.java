/*
 * Shows a paged, searchable list of fans loaded through AttentionModel.searchFans, with a skeleton
 * placeholder until the first response arrives. Pull-to-refresh, the debounced search box,
 * onResume, reloads and EventBus UserInfo events all go through refreshData, which resets mPage to
 * 1. Load-more calls loadData directly, so it keeps the current page. Every response lands in
 * onGetListSuccess or onGetListFail, which use mPage to decide between replacing and appending
 * rows. Row taps open a chat or pick a friend, and child views follow, unfollow, open a profile or
 * enter a room.
 */
package com.bravatro.yuliao.ui.relation;

import android.app.Activity;
import android.content.DialogInterface;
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
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.base.BaseFragment;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.decoration.view.SelectFriendActivity;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.yuliao.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.yuliao.ui.relation.adapter.FansViewAdapter;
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

public class FansListFragment extends BaseFragment {
    /**
     * Backing list handed to the adapter at construction; later updates go through setNewData and
     * addData rather than this field directly.
     */
    private List<UserInfo> mFansInfoList = new ArrayList<>();
    private SmartRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private FansViewAdapter mAdapter;
    /**
     * Next page to request, 1-based; incremented only after a non-empty page arrives and reset to
     * 1 by refreshData.
     */
    private int mPage = 1;
    /**
     * A page shorter than this many rows is taken as the last one and ends load-more.
     */
    private static final int PAGE_SIZE = 15;
    private EditText searchEditView;
    /**
     * Non-null only when the host activity is a SelectFriendActivity; it switches row taps into
     * friend-selection mode.
     */
    private SelectFriendActivity mFriendActivity;
    private int mPageType;
    /**
     * Read from the "type" argument and 0 when absent; 4 is passed to the adapter and 5 selects
     * the room chat screen.
     */
    private int mType;
    public static final String TYPE = "type";

    private ViewSkeletonScreen skeletonScreen;

    /**
     * Holds the in-flight list request so a newer loadData can dispose it and an older response
     * never overwrites newer rows.
     */
    private Disposable loadDisposable;


    /**
     * Stores "isSend" and "type"; only "type" is read back, in onInitArguments, so page_type stays
     * 0 for instances built here.
     */
    public static FansListFragment newInstance(boolean isSend, int type) {
        FansListFragment fragment = new FansListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSend",isSend);
        bundle.putInt(TYPE,type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static FansListFragment newInstance(int pageType) {
        return newInstance(pageType, true);
    }

    private static final String ARG_SHOW_SEARCH = "show_search";

    /**
     * Stores "page_type" and the show-search flag; "type" is absent, so mType reads as 0 and row
     * taps open the plain chat screen.
     */
    public static FansListFragment newInstance(int pageType, boolean isShowSearchText) {
        FansListFragment fragment = new FansListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page_type", pageType);
        bundle.putBoolean(ARG_SHOW_SEARCH, isShowSearchText);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Missing keys fall back to 0 through Bundle.getInt, so either factory leaves the other
     * factory's field at 0.
     */
    @Override
    protected void onInitArguments(Bundle args) {
        super.onInitArguments(args);
        if (args != null) {
            mPageType = args.getInt("page_type");
            mType = args.getInt("type");
        }

    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (context instanceof SelectFriendActivity) {
            mFriendActivity = (SelectFriendActivity) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is paired with the unregister in onDestroyView, so UserInfo events only
        // trigger refreshes while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // The watcher is removed before the subject is completed and nulled below, so later text
        // changes cannot reach a null subject.
        searchEditView.removeTextChangedListener(textWatcher);
        EventBus.getDefault().unregister(this);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        mPublishSubject.onComplete();
        mPublishSubject = null;
        super.onDestroyView();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_fans_list;
    }

    @Override
    public void onFindViews() {
        mSwipeRefreshLayout = mView.findViewById(R.id.swipe_refresh);
        mRecyclerView = mView.findViewById(R.id.recycler_view);
        searchEditView = mView.findViewById(R.id.search_edit);
        searchEditView.addTextChangedListener(textWatcher);

        // The skeleton covers the refresh layout until loadData's first response or the offline
        // branch hides it.
        skeletonScreen = Skeleton.bind(mSwipeRefreshLayout)
                .load(R.layout.fragment_msg_ss)
                .duration(1000)
                .color(R.color.white_a2)
                .angle(0)
                .show();
    }

    @Override
    public void onSetListener() {
        // mType == 4 is passed to the adapter as a flag.
        mAdapter = new FansViewAdapter(mFansInfoList, mType == 4);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfo userInfo = mAdapter.getItem(position);
            if (userInfo == null) return;
            // In friend-selection mode the tap only opens the host's confirm dialog and never
            // opens a chat.
            if (mFriendActivity != null) {
                mFriendActivity.showSureDialog(String.valueOf(userInfo.getUid()), userInfo.getAvatar(), userInfo.getNick());
                return;
            }

            // System contacts are skipped and open no chat.
            if (RecentContactUtils.isSysContacts(userInfo.getUid())) return;

            if (mType == 5) {
                NimRoomP2PMessageActivity.start(getActivity(), String.valueOf(userInfo.getUid()));
            } else {
                NimP2PMessageActivity.start(getActivity(), String.valueOf(userInfo.getUid()));
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserInfo userInfo = mAdapter.getItem(position);
            if (userInfo == null) return;
            switch (view.getId()) {
                case R.id.avatar_view:
                    UserInRoomInfo userInRoomInfo = userInfo.getUserInRoom();
                    // The room is entered only when the user has a non-zero room id and a non-zero
                    // permit flag; otherwise the profile opens. For example, roomId 1001 with
                    // isPermitRoom 0 opens the profile.
                    if (userInRoomInfo != null && userInRoomInfo.getRoomId() != 0 && userInRoomInfo.getIsPermitRoom() != 0) {
                        uploadClickEvent("follow", Pair.create("be_followed_uid", String.valueOf(userInfo.getUid())));
                        EnterRoomUtil.get().followEnterRoom(getContext(), userInRoomInfo.getUid(), 4, String.valueOf(userInfo.getUid()), userInfo.getNick());
                    } else {
                        UIHelper.showUserInfoAct(getActivity(), userInfo.getUid());
                        uploadClickEvent("home_page_3");
                    }
                    break;
                case R.id.iv_followed:
                    if (getDialogManager() != null) {
                        getDialogManager().showOkCancelDialog(
                                "不再关注对方？",
                                true,
                                new DialogManager.OkCancelDialogListener() {
                                    @Override
                                    public void onCancel() {
                                        FansListFragment.this.dismissDialog();
                                    }

                                    @Override
                                    public void onOk() {
                                        FansListFragment.this.dismissDialog();
                                        // After the first confirmation the special-attention
                                        // status decides the path. true shows the second dialog,
                                        // while false or an error removes the follow straight
                                        // away.
                                        UserModel.get().getSpecialAttentionStatus(userInfo.getUid() + "")
                                                .compose(bindToLifecycle())
                                                .subscribe((it, throwable) -> {
                                                    // A failed status lookup has a non-null throwable
                                                    // and so takes the direct removal branch.
                                                    if (throwable == null && it) {
                                                        showVip3UnFocusDialog(userInfo, position);
                                                    } else {
                                                        // On success focus status becomes 1 and only the
                                                        // tapped row is redrawn, using the position captured
                                                        // at tap time. The contacts count is refreshed via
                                                        // RxBus.
                                                        AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), userInfo.getUid())
                                                                .subscribe(aBoolean -> {
                                                                    userInfo.setFocusStatus(1);
                                                                    mAdapter.notifyItemChanged(position);
                                                                    RxBus.get().post(new UpdateContactsNumEvent());
                                                                }, e -> ErrorTipUtils.showNetErrorTip(e));
                                                    }
                                                });
                                    }
                                }
                        );

                        // The click point name depends on the business module. It is sent as soon
                        // as the dialog is shown, whatever the user then picks.
                        if ("chat_m".equals(getBusinessModule())) {
                            uploadClickEvent("Cancel_the_attention");
                        } else {
                            uploadClickEvent("cancel_attention");
                        }
                    }
                    break;
                case R.id.tv_attention:
                    // The follow request's success sets focus status 2, redraws the row, toasts
                    // and posts the count event. The click point is sent immediately and does not
                    // wait for the result.
                    AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), userInfo.getUid())
                            .subscribe(aBoolean -> {
                                userInfo.setFocusStatus(2);
                                mAdapter.notifyItemChanged(position);
                                onAddPraise();
                                RxBus.get().post(new UpdateContactsNumEvent());
                            }, e -> ErrorTipUtils.showNetErrorTip(e));
                    if ("chat_m".equals(getBusinessModule())) {
                        uploadClickEvent("focus_on");
                    } else {
                        uploadClickEvent("choose_to_attention");
                    }
                    break;
            }
        });

        // A pull resets to page 1, while load-more below keeps mPage, so the same loadData serves
        // both.
        mSwipeRefreshLayout.setOnRefreshListener(layout -> {
            refreshData();
        });

        mAdapter.setOnLoadMoreListener(() -> {
            loadData();
        }, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, ScreenUtils.dp2px(8.0F), R.color.color_F7F7F7));
        mRecyclerView.setItemViewCacheSize(8);
        mRecyclerView.setAdapter(mAdapter);

        // Text changes are debounced by 400 ms. Typing "abc" quickly emits three values, but only
        // one search runs, 400 ms after the last key. The subscription is tied to
        // mCompositeDisposable, which onDestroyView disposes.
        mPublishSubject = PublishSubject.create();
        Disposable d = mPublishSubject
                .debounce(400, TimeUnit.MILLISECONDS)//延迟操作
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        search();
                    }
                });
        mCompositeDisposable.add(d);
    }

    private void showVip3UnFocusDialog(UserInfo userInfo, int position) {
        if (getDialogManager() == null) {
            return;
        }
        // The popup view point is recorded before the dialog is shown.
        UploadPointUtils.uploadView("chat_m", "private_chat", "cancel_following_confirm_popup");
        getDialogManager().showTipDialog("提示",
                "取消关注时会同步关闭给对方的特别关注，对方再次上线将不会收到消息通知哦~",
                "我再想想", "确认取消",
                new DialogManager.AbsOkDialogListener() {
                    // This button only records the "reconsider" point and dismisses the dialog;
                    // nothing is removed here.
                    @Override
                    public void onOk() {
                        UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "reconsider");
                        if (FansListFragment.this.getDialogManager() != null) {
                            FansListFragment.this.getDialogManager().dismissDialog();
                        }
                    }

                    // The removal happens in onCancel, which records "confirm_cancel" and then
                    // updates the row as in the direct unfollow path.
                    @Override
                    public void onCancel() {
                        UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "confirm_cancel");
                        AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), userInfo.getUid())
                                .subscribe(aBoolean -> {
                                    userInfo.setFocusStatus(1);
                                    mAdapter.notifyItemChanged(position);
                                    RxBus.get().post(new UpdateContactsNumEvent());
                                }, e -> ErrorTipUtils.showNetErrorTip(e));
                    }

                    @Override
                    public boolean onCloseClick(DialogInterface dialog) {
                        UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "close");
                        return super.onCloseClick(dialog);
                    }
                });
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        loadData();
    }

    private void loadData() {
        // When offline, the skeleton is hidden, a page-1 refresh spinner is stopped and a toast is
        // shown. The request below still runs afterwards.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            skeletonScreen.hide();
            if (mPage == 1) {
                mSwipeRefreshLayout.finishRefresh();
            }
            SingleToastUtil.showToast("网络错误，请稍后再试...");
        }

        // Any earlier request is cancelled, so overlapping triggers such as resume, search or an
        // event leave only the latest one.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }

        // The current search text is sent as the query and is read here rather than taken from the
        // debounced value. An empty field fetches the unfiltered list.
        String userId = searchEditView.getText().toString();
        loadDisposable = AttentionModel.get().searchFans(userId, mPage, PAGE_SIZE)
                .compose(bindToLifecycle())
                .subscribe((list, throwable) -> {
                    skeletonScreen.hide();
                    if (throwable != null) {
                        onGetListFail(throwable);
                    } else {
                        onGetListSuccess(list);
                    }
                });
    }

    /**
     * Created in onSetListener and nulled in onDestroyView, so it exists only between those two
     * calls.
     */
    private PublishSubject<String> mPublishSubject;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit, including clearing the field, is pushed into the debounce pipeline, so
            // clearing also reloads the full list.
            mPublishSubject.onNext(searchEditView.getText().toString());
            if (s.length() == 0) {
                searchEditView.clearFocus();
                KeyBoardUtils.hideKeyBoard(getContext().getApplicationContext(), searchEditView);
            }
        }
    };

    private void search() {
        refreshData();
    }

    /**
     * Page 1 here makes onGetListSuccess replace the adapter data instead of appending to it.
     */
    private void refreshData() {
        mPage = 1;
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, which keeps follow states current after returning from a
        // chat or profile.
        refreshData();
    }
    public void onGetListSuccess(List<UserInfo> list) {
        // Whether the field has text picks which empty-state message is shown.
        boolean isSearch = !searchEditView.getText().toString().isEmpty();
        if (!ListUtils.isListEmpty(list)) {
            hideStatus();
            // On the first page the data is replaced and the spinner stopped. Fewer than 15 rows,
            // for example 9, turns load-more off entirely.
            if (mPage == 1) {
                mSwipeRefreshLayout.finishRefresh();
                mAdapter.setNewData(list);
                if (list.size() < PAGE_SIZE) {
                    mAdapter.setEnableLoadMore(false);
                }
            } else {
                mAdapter.addData(list);
                // On later pages, a short page such as 7 rows calls loadMoreEnd(true) and a full
                // 15-row page calls loadMoreComplete.
                if (list.size() < PAGE_SIZE) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
            // Advanced only for non-empty pages. After a full first page mPage is 2, so the next
            // load-more requests page 2.
            mPage++;
        } else {
            // An empty first page clears the rows and shows an empty state. An empty later page
            // ends load-more, and mPage stays the same.
            if (mPage == 1) {
                mSwipeRefreshLayout.finishRefresh();
                List<UserInfo> list1 = new ArrayList<>();
                mAdapter.setNewData(list1);
                if (isSearch) {
                    showNoData(R.drawable.tk_bg_empty, getString(R.string.search_no_data));
                } else {
                    showNoData(R.drawable.tk_bg_empty, "暂无粉丝\n多多展示自己，吸引更多人的关注吧~");
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    public void onGetListFail(Throwable throwable) {
        // A page-1 failure clears the list and shows the network error view, while a later-page
        // failure lets load-more retry. Both show an error tip.
        if (mPage == 1) {
            mSwipeRefreshLayout.finishRefresh();
            mAdapter.setNewData(null);
            showNetworkErr();
        } else {
            mAdapter.loadMoreFail();
        }
        ErrorTipUtils.showNetErrorTip(throwable);
    }

    private void onAddPraise() {
        toast(getString(R.string.fan_success));
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        refreshData();
    }

    /**
     * Any UserInfo posted on the default EventBus reloads page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        refreshData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause before onFindViews has run. Focus is cleared and the
        // keyboard hidden so it does not stay open over the next screen.
        if (searchEditView != null) {
            searchEditView.clearFocus();
            KeyBoardUtils.hideKeyBoard(getContext().getApplicationContext(), searchEditView);
        }
    }
}
