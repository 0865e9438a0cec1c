/*
 * Lists the users blocked in the current room, with paged loading, pull-to-refresh, a debounced
 * search box and an unblock button on each row. Every load goes through loadData, which reads the
 * search text and the page counter and asks RoomBlackPresenter to run the query. The presenter
 * answers through queryBlackListSuccess or queryBlackListFail, which fill RoomBlackAdapter and
 * advance page. Unblocking asks for confirmation, calls markBlackList and removes the row in
 * makeBlackSuccess. An EventBus subscription closes the screen when a String event names the
 * signed-in user.
 */
package com.bravatro.yuliao.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.ScreenUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.adapter.RoomBlackAdapter;
import com.bravatro.yuliao.avroom.presenter.RoomBlackPresenter;
import com.bravatro.yuliao.avroom.view.IRoomBlackView;
import com.bravatro.yuliao.base.BaseMvpActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 房间黑名单
 */
@CreatePresenter(RoomBlackPresenter.class)
public class RoomBlackListActivity extends BaseMvpActivity<IRoomBlackView, RoomBlackPresenter>
        implements IRoomBlackView {
    private RecyclerView recyclerView;
    private SmartRefreshLayout swipeRefreshLayout;
    private EditText searchEditView;
    private RoomBlackAdapter normalListAdapter;
    /**
     * Next page to request. It is reset to 1 on every refresh and raised only after a batch of 20
     * or more items arrives.
     */
    private int page = 1;
    /**
     * Carries each edit of the search text into the debounced pipeline built in initView.
     */
    private final PublishSubject<String> mPublishSubject = PublishSubject.create();

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomBlackListActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView must run before loadData, because loadData reads searchEditView.
        setContentView(R.layout.activity_room_black_list);

        initTitleBar("房间黑名单");
        initView();

        // Registered here and unregistered in onDestroy, so onMemberBeRemoveManager only runs
        // while the screen exists.
        EventBus.getDefault().register(this);

        showLoading();
        loadData(true);

        uploadEnterPageEvent();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        uploadLeavePageEvent();
    }

    /**
     * Refresh and load-more both send the current search text as the key, so a load-more keeps
     * paging through the same filtered list; an empty field sends an empty key.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        String key = searchEditView.getText().toString();
        getMvpPresenter().queryBlackList(page, key);
    }

    private void initView() {
        recyclerView =  findViewById(R.id.recycler_view);
        normalListAdapter = new RoomBlackAdapter();
        // Only taps on the remove button react, and a position with no item is skipped.
        normalListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChatRoomMemberInfo info = normalListAdapter.getItem(position);
            if (info == null) {
                return;
            }
            if (view.getId() == R.id.tv_remove) {
                deleteClick(info);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(normalListAdapter);
        recyclerView.addItemDecoration(new DividerBuilder(getApplicationContext())
                .insetStart(ScreenUtils.dp2px(16))
                .size(ScreenUtils.dp2px(1))
                .colorRes(R.color.color_f5f5f5)
                .build());
        normalListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData(false);

            }
        }, recyclerView);
        // Keeps the load-more footer from firing while the first page does not fill the screen.
        normalListAdapter.disableLoadMoreIfNotFullPage(recyclerView);
        swipeRefreshLayout = (SmartRefreshLayout) findView(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData(true);
        });

        searchEditView = findViewById(R.id.search_edit);
        searchEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadClickEvent("search");
            }
        });
        searchEditView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    uploadClickEvent("search");
                }
            }
        });
        searchEditView.addTextChangedListener(textWatcher);

        // A burst of edits becomes a single refresh 400 ms after the last keystroke; for example,
        // typing three letters quickly sends one query, not three. The emitted text is ignored
        // because loadData reads the field again, and bindToDestroy ends the subscription with the
        // activity.
        mPublishSubject.debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String searchText) throws Exception {
                        loadData(true);
                    }
                });

    }

    public void deleteClick(ChatRoomMemberInfo info) {
        getDialogManager().showOkCancelDialog("是否将" + info.getNick() + "移除黑名单列表？", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                // With no current room, confirming does nothing and no request is sent.
                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                    // Passing false asks for the user to be taken off the list. The outcome comes
                    // back through makeBlackSuccess or makeBlackListFail.
                    getMvpPresenter().markBlackList(info.getUid(), false);

                }
            }
        });
    }


    @Override
    public View.OnClickListener getLoadListener() {
        // Retry handler for the status page: it shows loading again and restarts from page 1.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                loadData(true);
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberBeRemoveManager(String uidStr) {
        // The event string is parsed to a uid and compared with the signed-in user's uid; any
        // other uid is ignored.
        if (AuthModel.get().getCurrentUid() == JavaUtil.str2long(uidStr)) {
            finish();
            toast(R.string.remove_room_manager);
            return;
        }
    }

    @Override
    public void queryBlackListSuccess(boolean isRefresh, List<ChatRoomMemberInfo> chatRoomMemberInfoList) {
        // On load-more, rows are appended, and 20 or more rows means another page may exist. For
        // example, a refresh that returned 20 rows moved page to 2; a load-more that then returns
        // 7 rows is appended, page stays 2 and load-more ends.
        if (!isRefresh) {
            normalListAdapter.addData(chatRoomMemberInfoList);
            if (ListUtils.getListSize(chatRoomMemberInfoList) >= 20) {
                page++;
                normalListAdapter.loadMoreComplete();
            } else {
                normalListAdapter.loadMoreEnd();
            }
        } else {
            // An empty refresh shows the search-specific empty state when the box has text,
            // otherwise the default one. It also clears the old rows and stops load-more.
            if (ListUtils.isListEmpty(chatRoomMemberInfoList)) {
                if (!searchEditView.getText().toString().isEmpty()) {
                    showNoData(R.drawable.tk_bg_empty,getString(R.string.search_no_data));
                } else {
                    showNoData("暂没有设置黑名单");
                }
                normalListAdapter.replaceData(new ArrayList<>());
                normalListAdapter.loadMoreEnd();
            } else {
                hideStatus();
                if (ListUtils.getListSize(chatRoomMemberInfoList) >= 20) {
                    normalListAdapter.setNewData(chatRoomMemberInfoList);
                    page++;
                    normalListAdapter.loadMoreComplete();
                } else {
                    normalListAdapter.loadMoreEnd();
                    normalListAdapter.replaceData(chatRoomMemberInfoList);
                }
            }
            // Only the refresh path stops the pull-to-refresh spinner.
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void queryBlackListFail(boolean isRefresh) {
        // A failed refresh replaces the list with the network error page. A failed load-more only
        // marks the footer as failed and keeps the rows already loaded.
        if (isRefresh) {
            showNetworkErr();
            swipeRefreshLayout.finishRefresh();
        } else {
            normalListAdapter.loadMoreFail();
        }
    }

    @Override
    public void makeBlackSuccess(String uid, boolean isBlack) {
        if (uid == null) {
            return;
        }
        List<ChatRoomMemberInfo> chatRoomMemberInfos = normalListAdapter.getData();
        if (!ListUtils.isListEmpty(chatRoomMemberInfos)) {
            hideStatus();
            // Finds the row whose uid equals the returned uid. When none matches, index is -1 and
            // nothing is removed.
            int index = CollectionsKt.indexOfFirst(chatRoomMemberInfos,
                    new Function1<ChatRoomMemberInfo, Boolean>() {
                        @Override
                        public Boolean invoke(ChatRoomMemberInfo it) {
                            return it != null && Objects.equals(it.getUid(), uid);
                        }
                    });
            if (index != -1) {
                normalListAdapter.remove(index);
            }
            // The adapter's list is checked again after the removal, so removing the last row
            // switches to the empty state. Which empty state appears depends on whether the search
            // box has text.
            if (chatRoomMemberInfos.size() == 0) {
                if (!searchEditView.getText().toString().isEmpty()) {
                    showNoData(R.drawable.tk_bg_empty,getString(R.string.search_no_data));
                } else {
                    showNoData("暂没有设置黑名单");
                }
            }
        } else {
            if (!searchEditView.getText().toString().isEmpty()) {
                showNoData(R.drawable.tk_bg_empty,getString(R.string.search_no_data));
            } else {
                showNoData("暂没有设置黑名单");
            }
        }
        // The toast wording follows the isBlack value passed back to this callback.
        if (isBlack) {
            toast("拉黑成功");
        } else {
            toast("取消拉黑成功");
        }
    }

    @Override
    public void makeBlackListFail(Throwable error, boolean isBlack) {
        ErrorTipUtils.showNetErrorTip(error);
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
            // Every text change is pushed into the subject, including clearing the box. When the
            // field becomes empty, it also loses focus and the keyboard is hidden.
            mPublishSubject.onNext(searchEditView.getText().toString());
            if (s.length() == 0) {
                searchEditView.clearFocus();
                KeyBoardUtils.hideKeyBoard(getApplicationContext(), searchEditView);
            }
        }
    };

    @Override
    public String getBusinessModule() {
        // The module and page names are fixed strings returned to the base activity.
        return "g_room";
    }

    @Override
    public String getPageName() {
        return "blacklist";
    }
}
