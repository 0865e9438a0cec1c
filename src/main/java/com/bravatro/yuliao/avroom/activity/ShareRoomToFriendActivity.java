/*
 * Lets the user choose a contact to share the current room with, and hands that choice back to the
 * caller as an activity result. The list is first filled from the messaging SDK's recent contacts.
 * If there are none, it falls back to pages of 20 followed users, added under a header row and
 * copied into saveList. Typing in the search box filters saveList on a background thread by
 * nickname or exact number, then swaps the adapter data on the UI thread. Tapping a user row opens
 * a confirmation dialog, and confirming sets RESULT_OK with the target's uid and nickname and
 * finishes.
 */
package com.bravatro.yuliao.avroom.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.room.bean.ShareToFriendBean;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.adapter.RoomShareToFriendListAdapter;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.databinding.ActivityShareroomtofriendBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@ActLayoutRes(R.layout.activity_shareroomtofriend)
public class ShareRoomToFriendActivity extends BaseVmActivity<ActivityShareroomtofriendBinding,
        BaseViewModel> implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {
    /**
     * Page of the follow list to request next. Page 1 also adds the header row; the value rises
     * after each successful page and is reset to 1 by pull-to-refresh.
     */
    private int mPage = 1;
    /**
     * Source list for searching. It is reassigned to the adapter's data after recent contacts or
     * a follow page are loaded, so it includes header rows.
     */
    private List<ShareToFriendBean> saveList = new ArrayList<>();
    private SmartRefreshLayout mSwipeRefreshLayout;
    /**
     * 用户搜索
     */
    private EditText mSearch_edit;
    private RecyclerView recycler_view;
    private RoomShareToFriendListAdapter roomShareToFriendListAdapter;
    /**
     * Created on the first non-empty search and reused for every later one.
     */
    private ExecutorService executorService;
    private int searchVersion = 0;
    private int secondOperator = 0;
    private int type;


    /**
     * secondOperator goes both into the extras and into the request code, so the caller's result
     * handler can tell launches apart by it. isCar is always 4 here, which overrides the default
     * of 1 that init falls back to.
     */
    public static void start(Fragment fragment, int secondOperator) {
        if (fragment == null || fragment.getContext() == null) {
            SingleToastUtil.showToast("出现异常,请重试");
            return;
        }
        Intent intent = new Intent(fragment.getContext(), ShareRoomToFriendActivity.class);
        intent.putExtra("isCar", 4);
        intent.putExtra("KEY_SECOND_OPERATOR", secondOperator);
        // Started from the fragment's host activity, so the result is delivered to that activity.
        fragment.getActivity().startActivityForResult(intent, secondOperator);
    }

    /**
     * Assigned in initListener. The refresh handler removes it and re-adds it around clearing the
     * search text, so that clearing does not start a search.
     */
    private TextWatcher textWatcher;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("分享房间给");
        secondOperator = getIntent().getIntExtra("KEY_SECOND_OPERATOR", 0);
        type = getIntent().getIntExtra("isCar", 1);
        recycler_view = findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh);
        mSearch_edit = findView(R.id.search_edit);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; loadRecentContacts fills it.
        roomShareToFriendListAdapter = new RoomShareToFriendListAdapter(null);
        recycler_view.setAdapter(roomShareToFriendListAdapter);
        roomShareToFriendListAdapter.bindToRecyclerView(recycler_view);
        loadRecentContacts();
        initListener();
    }

    private void initListener() {
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts paging from the first page and resets the search box before
            // reloading.
            mPage = 1;
            mSearch_edit.removeTextChangedListener(textWatcher);
            mSearch_edit.setText("");
            mSearch_edit.addTextChangedListener(textWatcher);
            loadRecentContacts();
        });
        //列表加载更多
        roomShareToFriendListAdapter.setOnLoadMoreListener(this, recycler_view);
        //搜索监听
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the EditText's full text rather than the changed range, and runs on every
                // change, including each single character.
                searchList(mSearch_edit.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mSearch_edit.addTextChangedListener(textWatcher);
        //item点击事件
        roomShareToFriendListAdapter.setOnItemClickListener(this);
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any drag or fling hides an open soft keyboard and drops focus from the search
                // box.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {//滚动
                    //滚动时自动隐藏软键盘
                    if (KeyBoardUtils.isShowSoftInput(ShareRoomToFriendActivity.this, mSearch_edit)) {
                        KeyBoardUtils.hideKeyBoard(ShareRoomToFriendActivity.this, mSearch_edit);
                        mSearch_edit.clearFocus();
                    }
                }
            }
        });
    }

    /**
     * 搜索数据
     */
    private void searchList(String nick) {

        final int version = ++searchVersion;
        // A blank or whitespace-only query restores the unfiltered saveList without starting a
        // background task.
        if (StringUtils.isEmpty(nick.trim())) {
            roomShareToFriendListAdapter.setNewData(saveList);
            return;
        }

        if (executorService == null) {
            executorService = Executors.newCachedThreadPool();
        }
        List<ShareToFriendBean> searchSource = new ArrayList<>(saveList);
        executorService.execute(() -> {
            // Header rows have no UserInfo set, so the null check drops them. A bean can match
            // twice: for the query "12", a user nicknamed "a12" with number 12 is added once by
            // nickname and once by number. The untrimmed query is used for matching.
            ArrayList<ShareToFriendBean> newUserList = new ArrayList<>();
            for (int i = 0; i < searchSource.size(); i++) {
                ShareToFriendBean shareToFriendBean = searchSource.get(i);
                UserInfo userInfo = shareToFriendBean.getUserInfo();
                if (userInfo != null) {
                    String userName = userInfo.getNick();
                    L.e(userName);
                    if (userName.contains(nick)) {
                        newUserList.add(shareToFriendBean);
                    }
                    long id = userInfo.getErbanNo();
                    L.e("id---------------" + id);
                    if (nick.equals(String.valueOf(id))) {
                        newUserList.add(shareToFriendBean);
                    }
                }
            }
            // Keeps only the first occurrence of each bean, as judged by the bean's equals, which
            // removes the double adds from the loop above.
            List<ShareToFriendBean> uniqueList = new ArrayList<>();
            for (ShareToFriendBean bean : newUserList) {
                if (!uniqueList.contains(bean)) {//如果不包含 则代表是第一次出现 ，添加到集合中去，如果已经存在了则直接跳过
                    uniqueList.add(bean);
                }
            }
            // A second pass compares uids: whenever two entries share a uid, the entry at index j
            // is removed.
            for (int j = 0; j < uniqueList.size(); j++) {//去重
                for (int l = 0; l < uniqueList.size(); l++) {
                    if (j == l) {
                        continue;
                    }
                    ShareToFriendBean bean1 = uniqueList.get(j);
                    ShareToFriendBean bean2 = uniqueList.get(l);
                    if (bean1.getUserInfo().getUid() == bean2.getUserInfo().getUid()) {
                        uniqueList.remove(uniqueList.get(j));
                    }
                }
            }
            // Adapter changes must happen on the UI thread. loadMoreEnd(true) stops paging while a
            // filtered result is shown.
            runOnUiThread(() -> {
                if (version != searchVersion) {
                    return;
                }
                roomShareToFriendListAdapter.setNewData(uniqueList);
                roomShareToFriendListAdapter.loadMoreEnd(true);
            });
        });

    }

    /**
     * 获取会话列表
     */
    private void loadRecentContacts() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> recentContacts) {
                // A non-empty result becomes a type-1 header row followed by one type-2 row per
                // contact; saveList is then pointed at these rows.
                if (recentContacts.size() != 0) {
                    List<ShareToFriendBean> homeBeans = new ArrayList<>();
                    //最近联系人标题
                    ShareToFriendBean homeBee = new ShareToFriendBean();
                    homeBee.setTypeName("最近联系人");
                    homeBee.setItemType(1);
                    homeBeans.add(homeBee);
                    List<String> userList = new ArrayList<>();
                    for (int i = 0; i < recentContacts.size(); i++) {
                        userList.add(recentContacts.get(i).getContactId());
                    }
                    // The user info list is returned directly rather than through a callback, so
                    // the rows are built within this same onSuccess call.
                    List<NimUserInfo> userList_info = NIMClient.getService(UserService.class).getUserInfoList(userList);
                    for (int j = 0; j < userList_info.size(); j++) {
                        NimUserInfo infoData = userList_info.get(j);
                        ShareToFriendBean bean = new ShareToFriendBean();
                        // Item type 1 marks a header and type 2 a user row; onItemClick reacts
                        // only to type 2.
                        bean.setItemType(2);//列表项类型
                        bean.setNimUserData(true);
                        UserInfo info = new UserInfo();
                        info.setNick(infoData.getName());
                        info.setGender(infoData.getGenderEnum().getValue());
                        info.setAvatar(infoData.getAvatar());
                        // The account string is converted to a long and stored as the uid; a share
                        // later turns it back into a string.
                        long uid = JavaUtil.str2long(infoData.getAccount());
                        info.setUid(uid);//没有uid属性 用Account代替
                        bean.setUserInfo(info);
                        homeBeans.add(bean);
                    }
                    roomShareToFriendListAdapter.setNewData(homeBeans);
                    saveList = roomShareToFriendListAdapter.getData();
                } else {
                    // With no recent contacts, the list is cleared and the follow list is loaded
                    // from the current mPage.
                    roomShareToFriendListAdapter.setNewData(null);
                    loadMyAttentionData();//获取我的关注
                }
                mSwipeRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(int i) {
                // A failure or an exception only stops the refresh indicator.
                mSwipeRefreshLayout.finishRefresh();
            }

            @Override
            public void onException(Throwable throwable) {
                mSwipeRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 获取关注列表
     */
    private void loadMyAttentionData() {
        // When offline, this dismisses the dialog and shows the network error view; the request
        // below is issued either way.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            getDialogManager().dismissDialog();
            showNetworkErr();
        }
        // A page size of 20, the same figure onGetAttentionList compares against to detect the
        // last page.
        AttentionModel.get().getAttentionList(AuthModel.get().getCurrentUid(), mPage, 20)
                .doOnError(throwable -> onGetAttentionListFail(throwable.getMessage()))
                .map(data -> {
                    List<ShareToFriendBean> homelist_data = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        ShareToFriendBean bean = new ShareToFriendBean();
                        bean.setItemType(2);
                        bean.setUserInfo(data.get(i));
                        homelist_data.add(bean);
                    }
                    return homelist_data;
                })
                .subscribe(this::onGetAttentionList, throwable -> {
                });
    }

    /**
     * Appends one page of follows. For example, a first page of 20 adds the header and 20 rows,
     * calls loadMoreComplete and sets mPage to 2. A later page of 7 appends 7 rows and calls
     * loadMoreEnd, so paging stops.
     */
    public void onGetAttentionList(List<ShareToFriendBean> data) {
        getDialogManager().dismissDialog();
        if (mPage == 1) {
            mBinding.swipeRefresh.finishRefresh();
            ShareToFriendBean holder = new ShareToFriendBean();
            holder.setTypeName("我的关注");
            holder.setItemType(1);
            roomShareToFriendListAdapter.addData(holder);

        }
        mPage++;
        roomShareToFriendListAdapter.addData(data);
        if (data.size() < 20) {
            roomShareToFriendListAdapter.loadMoreEnd(true);
        } else {
            roomShareToFriendListAdapter.loadMoreComplete();
        }
        // Refreshed after every page, so a search covers every follow loaded so far.
        saveList = roomShareToFriendListAdapter.getData();
    }

    /**
     * On the first page a failure only stops the refresh indicator. On later pages it marks
     * load-more as failed, so the user can retry, and shows the message.
     */
    public void onGetAttentionListFail(String error) {
        getDialogManager().dismissDialog();
        if (mPage == 1) {
            mBinding.swipeRefresh.finishRefresh();
        } else {
            roomShareToFriendListAdapter.loadMoreFail();
            toast(error);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page held in mPage, which onGetAttentionList has already advanced.
        loadMyAttentionData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //自动隐藏软键盘
        if (KeyBoardUtils.isShowSoftInput(ShareRoomToFriendActivity.this, mSearch_edit)) {
            KeyBoardUtils.hideKeyBoard(ShareRoomToFriendActivity.this, mSearch_edit);
            mSearch_edit.clearFocus();
        }
        // Header rows (type 1) ignore taps.
        int itemType = adapter.getItemViewType(position);
        if (itemType == 2) {//分享给好友
            List<ShareToFriendBean> adapterData = adapter.getData();
            ShareToFriendBean girdRoomListBean = adapterData.get(position);
            UserInfo userInfo = girdRoomListBean.getUserInfo();
            String avatar = userInfo.getAvatar();//好友的头像
            String nick = userInfo.getNick();//好友的名字
            // The uid travels as a string in the result extras.
            String uid = String.valueOf(userInfo.getUid());//好友的id
            showShareDialog(avatar, nick, uid);
        }
    }

    /**
     * 分享房间给好友，并确认
     */
    private void showShareDialog(String avatar, String nick, String uid) {
        // Only the confirm callback acts: it returns the target uid, the nickname and fixed values
        // for EXTRA_SESSION_TYPE and type to the caller, then closes the picker.
        getDialogManager().showInAppSharingConfirmDialog(avatar, nick, "", () -> {
            Intent intent = new Intent();
            intent.putExtra("EXTRA_TARGET_UID", uid);
            intent.putExtra("EXTRA_TARGET_NAME", nick);//分享目标昵称
            intent.putExtra("EXTRA_SESSION_TYPE", 1);
            intent.putExtra("type", 100);
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
