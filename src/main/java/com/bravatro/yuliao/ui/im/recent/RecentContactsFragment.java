/*
 * Shows the recent IM conversations in a RecyclerView, kept in order with pinned rows first and
 * newest first, plus a recommended-user row held at the third position. onActivityCreated finds
 * the views, builds the lists and adapter in initMessageList, queries the IM SDK in
 * requestMessages and then registers observers; onDestroyView undoes each step, so initMessageList
 * must run before any observer or query callback can touch items. SDK observers, the RxBus
 * settings event and the row menus all feed changes into onRecentContactChanged or
 * refreshMessages, which sort, recount unread messages and ask for a redraw. Redraws go through a
 * main-thread Handler that waits until the list is idle and applies at most one rebuild per 500
 * ms. Profile details for the first 30 one-to-one rows are fetched in batches of ten and stored in
 * each contact's extension map for the adapter.
 */
package com.bravatro.yuliao.ui.im.recent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.log.L;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.TimeUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.bean.RecentRecommendedUserBean;
import com.netease.nim.uikit.business.bean.RecentRecommendedUserListBean;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.business.team.helper.MyTeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.badger.Badger;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickDiffCallback;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.netease.nim.uikit.common.util.RecentContactUtils;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.galvavia.model.WorkBenchModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.manager.IMMessageManager;
import com.bravatro.xchat_android_core.room.event.SettingRecentContacts;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.common.widget.EmptyView;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.ui.im.avtivity.SubscriptionActivity;
import com.bravatro.yuliao.ui.im.avtivity.SubscriptionRoomActivity;
import com.bravatro.yuliao.ui.im.recent.adapter.RecentContactAdapter;
import com.bravatro.yuliao.ui.im.recent.redpoiint.RedPointModel;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The header callbacks (thumb, comment, visit, subscription) are handled here, either by
 * forwarding an index to the callback or by opening a screen.
 */
public class RecentContactsFragment extends TFragment implements RecentContactsListHeaderView.OnHeaderItemClick {

    /**
     * 置顶标签，添加或清除该标签可实现置顶或取消置顶功能
     */
    public static final long RECENT_TAG_STICKY = 0x1;
    /**
     * Message codes for mHandler: UPDATE_LIST rebuilds the adapter from items with a diff, and
     * UPDATE_END only marks load-more as finished.
     */
    private static final int UPDATE_LIST = 0;
    private static final int UPDATE_END = 1;

    // data
    private List<RecentContact> items;
    /**
     * Holds the raw result of queryRecentContacts until onRecentContactsLoaded moves it into items
     * and sets it back to null.
     */
    private List<RecentContact> loadedRecents;
    // view
    private RecentContactAdapter adapter;

    /**
     * Set from outside through setCallback or created by initCallBack; the adapter gets whatever
     * instance exists when initMessageList runs.
     */
    private RecentContactsCallback callback;


    /**
     * A copy-on-write list, so a for-each loop over it keeps iterating its own snapshot even when
     * an element is removed inside the loop.
     */
    private List<RecentContact> subscriptionList;


    /**
     * Receives the three unread counters for the secretary, system and interaction contacts, which
     * are kept out of the visible list.
     */
    private SystemContactsCallback systemContactsCallback;

    /**
     * Pull-to-refresh container; load-more on it is turned off in initMessageList, so only the
     * refresh gesture is used.
     */
    private SmartRefreshLayout mSwipeLayout;
    private boolean msgLoaded = false;
    /**
     * Collects the Rx subscriptions tied to the view; onDestroyView clears it.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Time of the last applied UPDATE_LIST; notifyDataSetChanged compares against it to keep
     * rebuilds at least 500 ms apart.
     */
    private volatile long mLastUpdateTimestamp;

    /**
     * Recent-contact changes received while a drop bubble is being dragged, keyed by contact id so
     * a newer change for the same contact replaces the older one.
     */
    private Map<String, RecentContact> cached;
    private View emptyBg;
    private TextView emptyHint;
    private RecyclerView recyclerView;

    /**
     * Holds the callback of the latest one-to-one mute toggle made from the long-press menu.
     */
    private RequestCallback<Void> mRequestCallback;

    /**
     * Trigger for profile loading: recurLoadUserInfo emits into it and the 500 ms debounce set up
     * in initMessageList turns a burst of emits into one fetchSubItemsDetail call.
     */
    private PublishSubject<Object> mPublishSubject;

    /**
     * Last recent contact seen for the push official account in onRecentContactChanged.
     */
    private RecentContact mOfficialRecentContact;

    /**
     * Runs on the main looper and acts only while the RecyclerView is neither computing layout nor
     * scrolling; otherwise it drops any queued message with the same code and re-sends it after
     * 200 ms, so each code has at most one pending retry until the list settles. Returning true
     * marks each message as consumed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), message -> {
        if (recyclerView == null) return true;
        if (!recyclerView.isComputingLayout()
                && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            switch (message.what) {
                case UPDATE_LIST:
                    // Recording the time here, when the rebuild is applied rather than requested,
                    // is what the 500 ms gap in notifyDataSetChanged measures from.
                    mLastUpdateTimestamp = CurrentTimeUtils.getCurrentTime();
                    // Rows are matched by contact id; areContentsTheSame is always false, so every
                    // matched row is rebound and changes such as unread count, status or extension
                    // data reach the screen.
                    adapter.setNewDiffData(new BaseQuickDiffCallback<RecentContact>(items) {
                        @Override
                        protected boolean areItemsTheSame(RecentContact oldItem, RecentContact newItem) {
                            return oldItem.getContactId().equals(newItem.getContactId());
                        }

                        @Override
                        protected boolean areContentsTheSame(RecentContact oldItem, RecentContact newItem) {
                            return false;
                        }
                    });
                    break;
                case UPDATE_END:
                    adapter.loadMoreEnd();
                    break;
                default:
                    break;
            }
        } else {
            RecentContactsFragment.this.mHandler.removeMessages(message.what);
            RecentContactsFragment.this.mHandler.sendEmptyMessageDelayed(message.what, 200);
        }
        return true;
    });

    /**
     * String forms of the system and official account ids, used as contact ids by the subscription
     * long-press and drop-up actions.
     */
    private final String SYSTEM_UID = RecentContactUtils.SYSTEM_UID + "";
    private final String OFFICIAL_UID = RecentContactUtils.OFFICIAL_UID + "";

    /**
     * Row click opens the conversation through callback and long click opens the row menu; the
     * drop listener in initMessageList turns gesture detection off while a bubble is dragged.
     */
    private SimpleClickListener<RecentContactAdapter> touchListener = new SimpleClickListener<RecentContactAdapter>() {


        @Override
        public void onItemClick(RecentContactAdapter adapter, View view, int position) {
            if (callback != null) {
                RecentContact item = adapter.getData().get(position);
                callback.onItemClick(item);
            }
        }

        @Override
        public void onItemLongClick(RecentContactAdapter adapter, View view, int position) {
            showLongClickMenu(adapter.getData().get(position), position);
        }

        @Override
        public void onItemChildClick(RecentContactAdapter adapter, View view, int position) {
        }

        @Override
        public void onItemChildLongClick(RecentContactAdapter adapter, View view, int position) {

        }
    };


    /**
     * An online-state change only schedules a throttled redraw; the order of items is not touched.
     */
    OnlineStateChangeObserver onlineStateChangeObserver = accounts -> notifyDataSetChanged();

    /**
     * Unread counts of the three special contacts, overwritten on every load or change of those
     * contacts and reported to systemContactsCallback.
     */
    private int secretaryContactsUnreadMessageCount = 0;
    private int systemContactsUnreadMessageCount = 0;
    private int interactionContactsUnreadMessageCount = 0;

    /**
     * Session id to the @-mention messages received since the last onRecentContactChanged; that
     * method marks matching team rows as mentioned and then empties the map.
     */
    private Map<String, Set<IMMessage>> cacheMessages = new HashMap<>();

    /**
     * 消息接收观察者
     */
    private Observer<List<IMMessage>> messageReceiverObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Only messages that TeamMemberAitHelper reports as @-mentions are kept, grouped into
            // one set per session id.
            if (messages != null) {
                for (IMMessage msg : messages) {
                    if (!TeamMemberAitHelper.isAitMessage(msg)) {
                        continue;
                    }

                    Set<IMMessage> cacheMsgSet = cacheMessages.get(msg.getSessionId());
                    if (cacheMsgSet != null) {
                        cacheMsgSet.add(msg);
                    } else {
                        Set<IMMessage> set = new HashSet<>();
                        set.add(msg);
                        cacheMessages.put(msg.getSessionId(), set);
                    }
                }
            }
        }
    };

    /**
     * 会话状态变化观察者
     */
    Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            // Later changes for the same contact overwrite the earlier one in cached;
            // dropCompletedListener applies whatever is left once the drag ends.
            if (!DropManager.getInstance().isTouchable()) {
                // 若已经进入拖拽状态，缓存但不刷新数据
                for (RecentContact r : recentContacts) {
                    cached.put(r.getContactId(), r);
                }
                return;
            }
            // 收到消息，刷新界面
            onRecentContactChanged(recentContacts);
        }
    };

    /**
     * 拖拽完成监听器
     */
    DropCover.IDropCompletedListener dropCompletedListener = new DropCover.IDropCompletedListener() {
        @Override
        public void onCompleted(Object id, boolean explosive) {
            // Only acts when changes were cached during the drag. An explosive drop on a
            // RecentContact discards that contact's cached change and one on the string "0"
            // discards all of them; the rest are copied out, cached is emptied, and they are
            // applied. Example: A and B are cached and A's bubble explodes, so only B is applied.
            if (cached != null && !cached.isEmpty()) {
                if (explosive) {
                    if (id instanceof RecentContact) {
                        RecentContact r = (RecentContact) id;
                        cached.remove(r.getContactId());
                    } else if (id instanceof String && ((String) id).contentEquals("0")) {
                        cached.clear();
                    }
                }
                if (!cached.isEmpty()) {
                    // 还有缓存，刷新
                    List<RecentContact> recents = new ArrayList<>(cached.size());
                    recents.addAll(cached.values());
                    // Emptied before onRecentContactChanged runs, so changes cached again during
                    // that call are not lost or applied twice.
                    cached.clear();
                    onRecentContactChanged(recents);
                }
            }
        }
    };

    /**
     * 消息状态变化观察者
     */
    Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            // The row is found by its last message id; the status is written into that row and
            // only it is rebound, without re-sorting. The bounds check also covers the -1 returned
            // when no row matches.
            int index = getItemIndex(message.getUuid());
            if (index >= 0 && index < items.size()) {
                RecentContact item = items.get(index);
                item.setMsgStatus(message.getStatus());
                refreshViewHolderByIndex(index);
            }
        }
    };

    /**
     * 用户资料变化观察者
     */
    private UserInfoObserver userInfoObserver;

    /**
     * 缓存消息被删除时，刷新界面
     */
    Observer<RecentContact> deleteObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recentContact) {
            // A non-null contact removes the first row with the same id and session type, then
            // re-sorts, recounts unread and reloads profiles; the break right after remove keeps
            // the loop from advancing its iterator over a changed list. A null contact clears both
            // lists and refreshes without a profile reload.
            if (recentContact != null) {
                if (isSubscriptionMsg(recentContact.getContactId())) {
                    for (RecentContact item : subscriptionList) {
                        if (TextUtils.equals(item.getContactId(), recentContact.getContactId()) &&
                                item.getSessionType() == recentContact.getSessionType()) {
                            subscriptionList.remove(item);
                            break;
                        }
                    }
                } else {
                    for (RecentContact item : items) {
                        if (TextUtils.equals(item.getContactId(), recentContact.getContactId()) &&
                                item.getSessionType() == recentContact.getSessionType()) {
                            items.remove(item);
                            break;
                        }
                    }
                }

                refreshMessages(true, true);
            } else {
                items.clear();
                subscriptionList.clear();
                refreshMessages(true, false);
            }
        }
    };

    /**
     * 群信息有变化
     */
    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {

        @Override
        public void onUpdateTeams(List<Team> teams) {
            // Team data changes only redraw rows; order and unread totals are left as they are.
            notifyDataSetChanged();
        }

        @Override
        public void onRemoveTeam(Team team) {
        }
    };

    /**
     * 群成员信息有变化
     */
    TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {

        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            // Member changes are handled the same way as team changes, with a redraw only.
            notifyDataSetChanged();
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> member) {
        }
    };

    /**
     * 好友资料变化
     */
    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            // Friend and blacklist changes re-sort and redraw but neither recount unread nor
            // reload profiles.
            refreshMessages(false, false);
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            refreshMessages(false, false);
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            refreshMessages(false, false);
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            refreshMessages(false, false);
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // findViews must come first because initMessageList hands recyclerView to the adapter, and
        // initMessageList must come before the query and observers because their callbacks use
        // items and subscriptionList.
        findViews();
        initMessageList();
        requestMessages(true);
        registerObservers(true);
        registerDropCompletedListener(true);
        registerOnlineStateChangeListener(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isInRoom switches off analytics, the recommended-user fetch and the normal subscription
        // screen; isWhite is passed to the adapter.
        if (getArguments() != null) {
            isInRoom = getArguments().getBoolean("isInRoom", false);
            isWhite = getArguments().getBoolean("isWhite", false);
        }
    }

    private boolean isInRoom;
    private boolean isWhite;

    /**
     * isWhite is left unset here, so onCreate reads its default of false.
     */
    public static RecentContactsFragment newInstance(boolean isInRoom) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInRoom", isInRoom);
        RecentContactsFragment recentContactsFragment = new RecentContactsFragment();
        recentContactsFragment.setArguments(bundle);
        return recentContactsFragment;
    }

    public static RecentContactsFragment newInstance(boolean isInRoom, boolean isWhite) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInRoom", isInRoom);
        bundle.putBoolean("isWhite", isWhite);
        RecentContactsFragment recentContactsFragment = new RecentContactsFragment();
        recentContactsFragment.setArguments(bundle);
        return recentContactsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nim_recent_contacts, container, false);
    }

    /**
     * Collapses bursts of redraw requests: any queued UPDATE_LIST is removed first, then one is
     * sent at once only if 500 ms have passed since the last rebuild and the list is idle,
     * otherwise after 500 ms. Example: rebuild at t=0, a call at t=200 queues one for t=700, and a
     * call at t=300 replaces it with one for t=800.
     */
    private void notifyDataSetChanged() {
        if (recyclerView == null) {
            return;
        }
        mHandler.removeMessages(UPDATE_LIST);
        if (CurrentTimeUtils.getCurrentTime() - mLastUpdateTimestamp >= 500 &&
                !recyclerView.isComputingLayout()
                && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            mHandler.sendEmptyMessage(UPDATE_LIST);
        } else {
            mHandler.sendEmptyMessageDelayed(UPDATE_LIST, 500);
        }
    }

    /**
     * findView comes from TFragment and looks the ids up in the inflated nim_recent_contacts
     * layout.
     */
    private void findViews() {
        recyclerView = findView(R.id.recycler_view);
        mSwipeLayout = findView(R.id.swipe_recent_contacts);
        emptyBg = findView(R.id.emptyBg);
        emptyHint = findView(R.id.message_list_empty_hint);
    }

    /**
     * Registers with EventBus, builds the lists, adapter, Rx pipelines and pull-to-refresh;
     * onDestroyView unregisters what is registered here.
     */
    private void initMessageList() {
        EventBus.getDefault().register(this);
        // 会话列表
        items = Collections.synchronizedList(new ArrayList<>());
        subscriptionList = new CopyOnWriteArrayList<>();
        cached = new HashMap<>(3);
        userInfoList = new ArrayList<>();
        // adapter
        adapter = new RecentContactAdapter(recyclerView, items);
        adapter.setWhite(isWhite);
        // Load-more never pages: one second after it fires, UPDATE_END tells the adapter there is
        // nothing more.
        adapter.setOnLoadMoreListener(() -> mHandler.sendEmptyMessageDelayed(UPDATE_END, 1000));
        initCallBack();
        adapter.setCallback(callback);
        adapter.setEmptyView(EmptyView.createEmptyView(getContext(), R.drawable.tk_bg_empty, "暂无消息"));
        // Swipe actions: delete asks for confirmation, while pin and cancel both go to showTop,
        // which toggles the pinned bit.
        adapter.setOnDelListener(new RecentContactAdapter.onSwipeListener() {
            @Override
            public void onDel(int pos) {
                showDel(adapter.getData().get(pos), pos);
            }

            @Override
            public void onTop(int pos) {
                showTop(adapter.getData().get(pos), pos);
            }

            @Override
            public void onCancel(int pos) {
                showTop(adapter.getData().get(pos), pos);
            }
        });
        // recyclerView
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addOnItemTouchListener(touchListener);
        mPublishSubject = PublishSubject.create();
        // Many recurLoadUserInfo emits within 500 ms lead to a single profile fetch, run on the
        // main thread.
        Disposable subscribe = mPublishSubject.debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> fetchSubItemsDetail());
        mCompositeDisposable.add(subscribe);
        // SettingRecentContacts events come from showTop and the menu pin action. With
        // refreshMessage set, the new tag is copied onto matching rows and the list re-sorted;
        // otherwise the contact is applied as a changed conversation.
        Disposable rxSubscribe = RxBus.get().toFlowable(SettingRecentContacts.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(setting -> {
                    if (setting == null) return;
                    if (setting.refreshMessage) {
                        updateRecentContactTag(setting.contact);
                        refreshMessages(false, true);
                    } else {
                        onRecentContactChanged(Collections.singletonList(setting.contact));
                    }
                });
        mCompositeDisposable.add(rxSubscribe);
        // While a bubble is dragged, row gestures are ignored so the drag is not read as a click
        // or long press.
        DropManager.getInstance().setDropListener(new DropManager.IDropListener() {
            @Override
            public void onDropBegin() {
                touchListener.setShouldDetectGesture(false);
            }

            @Override
            public void onDropEnd() {
                touchListener.setShouldDetectGesture(true);
            }
        });
        mSwipeLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads profiles for the first 30 rows and the recommended users. list
        // is a subList view, so iterator.remove deletes the placeholder from items itself;
        // getRecentContactRecommendedUserList below puts it back when the server returns users.
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            List<RecentContact> list = items.subList(0, Math.min(items.size(), 30));
            Iterator<RecentContact> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getContactId().equals("RECOMMENDED_USER")) {
                    iterator.remove();
                }
            }
            // With nothing to load the refresh stops at once; otherwise refreshMessages stops it
            // after profiles arrive, or the error handler in updateUserInfoList does.
            if (ListUtils.isListEmpty(list)) {
                mSwipeLayout.finishRefresh();
            } else {
                List<RecentContact> p2pRecentContact = new ArrayList<>();
                List<String> contactIds = new LinkedList<>();
                for (RecentContact recentContact : list) {
                    if (recentContact.getSessionType() == SessionTypeEnum.P2P) {
                        p2pRecentContact.add(recentContact);
                        contactIds.add(recentContact.getContactId());
                    }
                }
                updateUserInfoList(p2pRecentContact, contactIds, null);
            }
            getRecentContactRecommendedUserList();
        });
    }


    /**
     * Skipped inside a room. Request errors are ignored and the list stays as it is. The current
     * user is removed from the returned users; the rest are wrapped in one
     * RecentRecommendedUserBean, which replaces an existing placeholder or is inserted at index 2.
     * Example: [A,B,C] becomes [A,B,R,C], and [A] becomes [A,R]. An empty result removes the
     * placeholder.
     */
    private void getRecentContactRecommendedUserList() {
        if (isInRoom) return;
        mCompositeDisposable.add(UserModel.get().getRecentContactRecommendedUserList()
                .subscribe((recommendedUserList, throwable) -> {
                    if (throwable != null) return;
                    // The placeholder is found by its "RECOMMENDED_USER" contact id, the same id
                    // rearrangeList and pull-to-refresh look for.
                    int recommendedUserIndex = -1;
                    for (RecentContact recentContact : items) {
                        if (recentContact.getContactId().equals("RECOMMENDED_USER")) {
                            recommendedUserIndex = items.indexOf(recentContact);
                            break;
                        }
                    }
                    if (recommendedUserList != null && !recommendedUserList.isEmpty()) {
                        Iterator<RecentRecommendedUserListBean> iterator = recommendedUserList.iterator();
                        while (iterator.hasNext()) {
                            RecentRecommendedUserListBean next = iterator.next();
                            if (next.getUid() == AuthModel.get().getCurrentUid()) {
                                iterator.remove();
                            }
                        }
                        RecentRecommendedUserBean recentRecommendedUserBean = new RecentRecommendedUserBean();
                        recentRecommendedUserBean.setList(recommendedUserList);
                        if (recommendedUserIndex > -1) {
                            items.set(recommendedUserIndex, recentRecommendedUserBean);
                        } else {
                            if (items.size() >= 2) {
                                items.add(2, recentRecommendedUserBean);
                            } else {
                                items.add(recentRecommendedUserBean);
                            }
                        }
                    } else {
                        if (recommendedUserIndex > -1) {
                            items.remove(recommendedUserIndex);
                        }
                    }
                    notifyDataSetChanged();
                }));
    }


    /**
     * Copies the tag onto every row with the same contact id; any exception, such as from a null
     * contact, is swallowed and leaves the rows as they were.
     */
    private void updateRecentContactTag(RecentContact contact) {
        try {
            for (RecentContact recentContact : items) {
                if (recentContact.getContactId().equals(contact.getContactId())) {
                    recentContact.setTag(contact.getTag());
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Keeps a callback given through setCallback. The default one opens team or one-to-one chats
     * and ignores other session types; its digest methods return null, so descOfMsg falls back to
     * the UIKit default digest.
     */
    private void initCallBack() {
        if (callback != null) {
            return;
        }
        callback = new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {


            }

            @Override
            public void onItemClick(RecentContact recent) {
                // 携带上下文打开聊天界面
                if (recent.getSessionType() == SessionTypeEnum.Team) {
                    NimUIKit.startTeamSession(getActivity(), recent.getContactId());
                } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                    NimUIKit.startP2PSession(getActivity(), recent.getContactId());
                }
            }

            @Override
            public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                return null;
            }


            @Override
            public void onItemAvatarClick(String uid) {

            }

            @Override
            public void onHeaderItemClick(int pos) {

            }
        };
    }


    private void registerOnlineStateChangeListener(boolean register) {
        // When UIKit has online state turned off, nothing is registered or unregistered.
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
    }

    /**
     * 删除会话确认框
     */
    private void showDel(RecentContact recent, int pos) {
        // The red span covers characters 8 to 11 of the warning; the end index 12 is exclusive.
        SpannableString msg = new SpannableString("删除该聊天记录将不可恢复，请谨慎使用！");
        msg.setSpan(new ForegroundColorSpan(Color.parseColor("#E02020")), 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        DialogManager dialogManager;
        // The host BaseActivity's dialog manager is reused when there is one; otherwise a new one
        // is made for this dialog.
        if (getActivity() instanceof BaseActivity) {
            dialogManager = ((BaseActivity) getActivity()).getDialogManager();
        } else {
            dialogManager = new DialogManager(getActivity());
        }
        if (!isInRoom) {
            UploadPointUtils.uploadClick("chat_m", "message", "delete_the_chat");
        }
        dialogManager.showOkCancelDialog(msg, "删除", "取消", false, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                // Local history is cleared, then server history, then the recent contact is
                // deleted; the row leaves the list through deleteObserver, not here.
                NIMClient.getService(MsgService.class).clearChattingHistory(recent.getContactId(), recent.getSessionType());
                NIMClient.getService(MsgService.class).clearServerHistory(recent.getContactId(), recent.getSessionType());
                NIMClient.getService(MsgService.class).deleteRecentContact2(recent.getContactId(), recent.getSessionType());
            }
        });
    }

    /**
     * Toggles the pinned bit, saves the tag with updateRecent and re-sorts. Outside MainActivity
     * it also posts to RxBus, so every subscribed list (this one included) copies the tag and
     * re-sorts.
     */
    private void showTop(RecentContact recent, int pos) {
        if (isTagSet(recent, RECENT_TAG_STICKY)) {
            removeTag(recent, RECENT_TAG_STICKY);
            if (!isInRoom) {
                UploadPointUtils.uploadClick("chat_m", "message", "cancel_the_top");
            }
        } else {
            addTag(recent, RECENT_TAG_STICKY);
            if (!isInRoom) {
                UploadPointUtils.uploadClick("chat_m", "message", "top_chat");
            }
        }
        NIMClient.getService(MsgService.class).updateRecent(recent);
        refreshMessages(false, true);
        if (!(getActivity() instanceof MainActivity)) {
            RxBus.get().post(new SettingRecentContacts(true, recent));
        }
    }

    private void deleteMessage(RecentContact recent) {
        SpannableString msg = new SpannableString("删除该聊天记录将不可恢复，请谨慎使用！");
        msg.setSpan(new ForegroundColorSpan(Color.parseColor("#E02020")), 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        DialogManager dialogManager;
        if (getActivity() instanceof BaseActivity) {
            dialogManager = ((BaseActivity) getActivity()).getDialogManager();
        } else {
            dialogManager = new DialogManager(getActivity());
        }
        if (!isInRoom) {
            UploadPointUtils.uploadClick("chat_m", "message", "delete_the_chat");
        }
        dialogManager.showOkCancelDialog(msg, "删除", "取消", false, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                NIMClient.getService(MsgService.class).clearChattingHistory(recent.getContactId(), recent.getSessionType());
                NIMClient.getService(MsgService.class).clearServerHistory(recent.getContactId(), recent.getSessionType());
                NIMClient.getService(MsgService.class).deleteRecentContact2(recent.getContactId(), recent.getSessionType());
            }
        });
    }

    private void setMessageTopStatus(RecentContact recent) {
        if (isTagSet(recent, RECENT_TAG_STICKY)) {
            removeTag(recent, RECENT_TAG_STICKY);
            if (!isInRoom) {
                UploadPointUtils.uploadClick("chat_m", "message", "cancel_the_top");
            }
        } else {
            addTag(recent, RECENT_TAG_STICKY);
            if (!isInRoom) {
                UploadPointUtils.uploadClick("chat_m", "message", "top_chat");
            }
        }
        NIMClient.getService(MsgService.class).updateRecent(recent);
        refreshMessages(false, true);
        if (!(getActivity() instanceof MainActivity)) {
            RxBus.get().post(new SettingRecentContacts(true, recent));
        }
    }

    /**
     * Builds a three-item menu: delete with confirmation, pin or unpin, and mute or unmute. Labels
     * reflect the state at the moment the menu is built.
     */
    private void showLongClickMenu(final RecentContact recent, int pos) {
        CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity());
        alertDialog.setTitle(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        alertDialog.addItem(getString(R.string.main_msg_list_delete_chatting), () -> {
            SpannableString msg = new SpannableString("删除该聊天记录将不可恢复，请谨慎使用！");
            msg.setSpan(new ForegroundColorSpan(Color.parseColor("#E02020")), 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            DialogManager dialogManager;
            if (getActivity() instanceof BaseActivity) {
                dialogManager = ((BaseActivity) getActivity()).getDialogManager();
            } else {
                dialogManager = new DialogManager(getActivity());
            }
            if (!isInRoom) {
                UploadPointUtils.uploadClick("chat_m", "message", "delete_the_chat");
            }
            dialogManager.showOkCancelDialog(msg, "删除", "取消", false, new DialogManager.OkCancelDialogListener() {
                @Override
                public void onOk() {
                    NIMClient.getService(MsgService.class).clearChattingHistory(recent.getContactId(), recent.getSessionType());
                    NIMClient.getService(MsgService.class).clearServerHistory(recent.getContactId(), recent.getSessionType());
                    NIMClient.getService(MsgService.class).deleteRecentContact2(recent.getContactId(), recent.getSessionType());
                }
            });
        });
        // Same toggle as showTop: flip the pinned bit, save it, re-sort, and tell other lists
        // through RxBus when not in MainActivity.
        alertDialog.addItem(isTagSet(recent, RECENT_TAG_STICKY) ? getString(R.string.main_msg_list_clear_sticky_on_top) : getString(R.string.main_msg_list_sticky_on_top), () -> {
            if (isTagSet(recent, RECENT_TAG_STICKY)) {
                removeTag(recent, RECENT_TAG_STICKY);
                if (!isInRoom) {
                    UploadPointUtils.uploadClick("chat_m", "message", "cancel_the_top");
                }
            } else {
                addTag(recent, RECENT_TAG_STICKY);
                if (!isInRoom) {
                    UploadPointUtils.uploadClick("chat_m", "message", "top_chat");
                }
            }
            NIMClient.getService(MsgService.class).updateRecent(recent);
            refreshMessages(false, true);
            if (!(getActivity() instanceof MainActivity)) {
                RxBus.get().post(new SettingRecentContacts(true, recent));
            }
        });
        // true means the conversation is currently muted: for one-to-one chats from the contact
        // provider, for teams when the notify type equals Mute. Without a known team it stays
        // false.
        boolean isNotice = false;
        if (recent.getSessionType() == SessionTypeEnum.P2P) {
            isNotice = NimUIKit.getContactProvider().isMuteFriend(recent.getContactId());
        } else {
            Team team = NimUIKit.getTeamProvider().getTeamById(recent.getContactId());
            if (team != null && team.getMessageNotifyType().getValue() == TeamMessageNotifyTypeEnum.Mute.getValue()) {
                isNotice = true;
            }
        }
        String text = isNotice ? getString(R.string.main_msg_list_clear_not_disturb) : getString(R.string.main_msg_list_not_disturb);
        // Copied into an effectively final variable so the menu lambda can capture the state read
        // above.
        boolean finalIsNotice = isNotice;
        alertDialog.addItem(text, () -> {
            if (recent.getSessionType() == SessionTypeEnum.P2P) {
                mRequestCallback = new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        // On success the red-point unread list is updated and the contact is
                        // re-applied, so totals and the row follow the new mute state.
                        RedPointModel.getInstance().updateUnReadContacts(recent);
                        onRecentContactChanged(Collections.singletonList(recent));
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                };
                // Passing true turns notifications back on when the chat was muted; false mutes
                // it.
                if (finalIsNotice) {
                    IMMessageManager.get().setMessageNotify(recent.getContactId(), true, mRequestCallback);
                    if (!isInRoom) {
                        UploadPointUtils.uploadClick("chat_m", "message", "cancel_don't_disturb");
                    }
                } else {
                    IMMessageManager.get().setMessageNotify(recent.getContactId(), false, mRequestCallback);
                    if (!isInRoom) {
                        UploadPointUtils.uploadClick("chat_m", "message", "don't_disturb");
                    }
                }
            } else {
                // A muted team is set back to All; otherwise it is set to Mute.
                NIMClient.getService(TeamService.class).muteTeam(recent.getContactId(), finalIsNotice ? TeamMessageNotifyTypeEnum.All : TeamMessageNotifyTypeEnum.Mute).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        RedPointModel.getInstance().updateUnReadContacts(recent);
                        onRecentContactChanged(Collections.singletonList(recent));
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
            }
            // Runs at once, without waiting for the mute request; the success callbacks re-apply
            // the contact when the result comes back.
            NIMClient.getService(MsgService.class).updateRecent(recent);
            refreshMessages(false, true);
        });
        alertDialog.show();
    }
    // 置顶功能可直接使用，也可作为思路，供开发者充分利用RecentContact的tag字段

    public static void addTag(RecentContact recent, long tag) {
        // Sets the bits with OR: an existing tag 0b10 plus 0x1 gives 0b11.
        tag = recent.getTag() | tag;
        recent.setTag(tag);
    }

    public static void removeTag(RecentContact recent, long tag) {
        // Clears the bits with AND NOT: 0b11 with 0x1 removed gives 0b10.
        tag = recent.getTag() & ~tag;
        recent.setTag(tag);
    }

    public static boolean isTagSet(RecentContact recent, long tag) {
        // True only when every bit of tag is set; for 0b10 and 0x1 the AND is 0, so false.
        return (recent.getTag() & tag) == tag;
    }

    /**
     * **************************** 排序 ***********************************
     */
    private static Comparator<RecentContact> comp = (o1, o2) -> {
        // 先比较置顶tag
        long sticky = (o1.getTag() & RECENT_TAG_STICKY) - (o2.getTag() & RECENT_TAG_STICKY);
        // The difference is 1, 0 or -1; a pinned o1 (1 - 0 = 1) returns -1 and sorts first.
        if (sticky != 0) {
            return sticky > 0 ? -1 : 1;
        } else {
            // The sign of the long difference is turned into -1, 0 or 1 rather than cast to int;
            // newer times come first, so 200 against 100 gives -1.
            long time = o1.getTime() - o2.getTime();
            return time == 0 ? 0 : (time > 0 ? -1 : 1);
        }
    };

    /**
     * **************************** 初始加载 ***********************************
     */

    /**
     * 查询最近联系人列表数据
     */
    public void requestMessages(boolean delay) {
        // Runs after 250 ms when delay is true, otherwise at once. A failed query or null list
        // leaves the rows as they are; if the fragment is detached, the result waits in
        // loadedRecents. The recommended-user request is sent alongside the query, not after its
        // result.
        getHandler().postDelayed(() -> {
            NIMClient.getService(MsgService.class).queryRecentContacts()
                    .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {

                        @Override
                        public void onResult(int code, List<RecentContact> recents, Throwable e) {
                            // recents参数即为最近联系人列表（最近会话列表）
                            if (code != ResponseCode.RES_SUCCESS || recents == null) {
                                return;
                            }
                            loadedRecents = recents;
                            msgLoaded = true;
                            if (isAdded()) {
                                onRecentContactsLoaded();
                            }
                        }
                    });
            getRecentContactRecommendedUserList();
        }, delay ? 250 : 0);
    }

    /**
     * Replaces both lists with the query result. The secretary, system and interaction contacts
     * are taken out with their unread counts saved; when the channel limit is on, contacts matched
     * by isSysAndSecContacts on the id parsed as a long are also dropped. The rest are sorted by
     * refreshMessages, which also recounts unread and loads profiles.
     */
    private void onRecentContactsLoaded() {
        items.clear();
        subscriptionList.clear();
        if (loadedRecents != null) {
            // fix items
            for (Iterator<RecentContact> iterator = loadedRecents.iterator(); iterator.hasNext(); ) {
                RecentContact recentContact = iterator.next();
                if (RecentContactUtils.isSecretaryContacts(recentContact.getContactId())) {
                    secretaryContactsUnreadMessageCount = recentContact.getUnreadCount();
                    iterator.remove();

                } else if (RecentContactUtils.isSystemContacts(recentContact.getContactId())) {
                    systemContactsUnreadMessageCount = recentContact.getUnreadCount();
                    iterator.remove();

                } else if (RecentContactUtils.isInteractionContacts(recentContact.getContactId())) {
                    interactionContactsUnreadMessageCount = recentContact.getUnreadCount();
                    iterator.remove();

                } else if (AppUpgradeHelper.isIsChannelLimit() &&
                        RecentContactUtils.isSysAndSecContacts(JavaUtil.str2long(recentContact.getContactId()))) {
                    iterator.remove();
                }
            }
            items.addAll(loadedRecents);
            loadedRecents = null;
        }
        refreshMessages(true, true);
        if (callback != null) {
            callback.onRecentContactsLoaded();
        }
        if (systemContactsCallback != null) {
            systemContactsCallback.onUnreadCountChange(secretaryContactsUnreadMessageCount, systemContactsUnreadMessageCount, interactionContactsUnreadMessageCount);
        }
    }

    /**
     * ********************** 收消息，处理状态变化 ************************
     */

    private void refreshMessages(boolean unreadChanged, boolean updateRecommendedUser) {
        // finishRefresh is posted to the layout rather than called directly, so a refresh started
        // from the pull gesture ends after the current frame work.
        if (mSwipeLayout != null && mSwipeLayout.getState() == RefreshState.Refreshing) {
            mSwipeLayout.post(() -> mSwipeLayout.finishRefresh());
        }
        try {
            // Sorting errors are swallowed, leaving the list in its old order.
            sortRecentContacts(items);
            sortRecentContacts(subscriptionList);
        } catch (Exception e) {
        }

        //将推荐主播排到第三位
        rearrangeList(items);

        refreshSubscription();
        notifyDataSetChanged();
        // Unread total skips teams that MyTeamHelper reports as muted; the sum goes to callback
        // and to the app icon badge.
        if (unreadChanged) {

            // 累加每个最近联系人的未读

            int unreadNum = 0;

            for (RecentContact r : items) {
                if (MyTeamHelper.getInstance().isTeamMute(r.getContactId())) {
                    continue;
                }
                unreadNum += r.getUnreadCount();
            }

            if (callback != null) {
                callback.onUnreadCountChange(unreadNum);
            }
            Badger.updateBadgerCount(unreadNum);
        }
        // Despite its name, this flag loads profile details for the first 30 one-to-one rows
        // through recurLoadUserInfo.
        if (updateRecommendedUser && !ListUtils.isListEmpty(items)) {
            recurLoadUserInfo();
        }
    }

    private void refreshSubscription() {
        if (subscriptionList != null && !ListUtils.isListEmpty(subscriptionList)) {
            String subscDesc = "";
            for (RecentContact recent : subscriptionList) {
                if (TextUtils.isEmpty(subscDesc)) {
                    subscDesc = descOfMsg(recent);
                    if (TextUtils.isEmpty(subscDesc)) {
                        subscDesc = "[未知]";
                    }
                    TimeUtils.getRecentListTimeShowStr(recent.getTime());
                }
                recent.getUnreadCount();
            }
        }
    }

    /**
     * Text messages use their content; tip and attachment messages take the callback's digest when
     * it is non-null, otherwise the UIKit default; any other case gives the "[未知]" fallback.
     */
    private String descOfMsg(RecentContact recent) {
        if (recent.getMsgType() == MsgTypeEnum.text) {
            return MsgViewHolderText.getMessageContent(recent.getContent());
        }

        MsgTypeEnum msgTypeEnum = recent.getMsgType();
        if (msgTypeEnum == MsgTypeEnum.tip) {
            String tip = callback != null ? callback.getDigestOfTipMsg(recent) : null;

            return tip != null ? tip : NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
        }

        if (recent.getAttachment() != null) {
            String attachment = callback != null ? callback.getDigestOfAttachment(recent, recent.getAttachment()) : null;
            return attachment != null ? attachment : NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
        }

        return "[未知]";
    }


    /**
     * Polls every 200 ms while the list is busy, then emits once into mPublishSubject. Each busy
     * call starts its own timer, so several calls during a scroll produce several emits, which the
     * debounce merges. After onDestroyView the subject has no observers and nothing is emitted.
     */
    private void recurLoadUserInfo() {
        if (recyclerView.isComputingLayout() ||
                recyclerView.getScrollState() !=
                        RecyclerView.SCROLL_STATE_IDLE) {
            Disposable subscribe = Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> recurLoadUserInfo());
            mCompositeDisposable.add(subscribe);
        } else {
            if (!recyclerView.isComputingLayout() && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                    && mPublishSubject.hasObservers()) {
                mPublishSubject.onNext(1);
            }
        }
    }

    /**
     * Collects the one-to-one rows among the first 30 and asks for their profiles; any exception,
     * for example from a missing layout manager, is printed and nothing is loaded.
     */
    private void fetchSubItemsDetail() {
        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            List<RecentContact> list = items.subList(0, Math.min(items.size(), 30));
            List<RecentContact> p2pRecentContact = new ArrayList<>();
            List<String> contactIds = new LinkedList<>();
            for (RecentContact recentContact : list) {
                if (recentContact.getSessionType() == SessionTypeEnum.P2P) {
                    p2pRecentContact.add(recentContact);
                    contactIds.add(recentContact.getContactId());
                }
            }
            updateUserInfoList(p2pRecentContact, contactIds, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 排序
     */
    private void sortRecentContacts(List<RecentContact> list) {
        // Lists with no elements are returned as they are without calling sort.
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }

    /**
     * 注册 / 注销同步监听
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(messageReceiverObserver, register);
        service.observeRecentContact(messageObserver, register);
        service.observeMsgStatus(statusObserver, register);
        service.observeRecentContactDeleted(deleteObserver, register);
        registerTeamUpdateObserver(register);
        registerTeamMemberUpdateObserver(register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);

        // The user-info observer is created only when first registered and set back to null when
        // unregistered.
        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }
    }

    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
    }

    private void registerTeamMemberUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
    }

    /**
     * The listener lets changes cached during a drag be applied once the drop completes.
     */
    private void registerDropCompletedListener(boolean register) {
        if (register) {
            DropManager.getInstance().addDropCompletedListener(dropCompletedListener);
        } else {
            DropManager.getInstance().removeDropCompletedListener(dropCompletedListener);
        }
    }

    /**
     * **************************** 批量更新 ***********************************
     */
    private void onRecentContactChanged(List<RecentContact> recentContacts) {
        int index;
        boolean needRefresh = false;
        // With the channel limit on, contacts matched by isSysAndSecContacts are removed from the
        // given list itself before anything else happens.
        if (AppUpgradeHelper.isIsChannelLimit()) {
            for (Iterator<RecentContact> iterator = recentContacts.iterator(); iterator.hasNext(); ) {
                RecentContact recentContact = iterator.next();
                if (RecentContactUtils.isSysAndSecContacts(JavaUtil.str2long(recentContact.getContactId()))) {
                    iterator.remove();
                }
            }
        }

        for (RecentContact r : recentContacts) {

            if (RecentContactUtils.isSecretaryContacts(r.getContactId())) {
                secretaryContactsUnreadMessageCount = r.getUnreadCount();
                continue;

            } else if (RecentContactUtils.isSystemContacts(r.getContactId())) {
                systemContactsUnreadMessageCount = r.getUnreadCount();
                continue;

            } else if (RecentContactUtils.isInteractionContacts(r.getContactId())) {
                interactionContactsUnreadMessageCount = r.getUnreadCount();
                continue;
            }
            if (isSubscriptionMsg(r.getContactId())) {
                // delete original
                for (int i = 0; i < subscriptionList.size(); i++) {
                    if (r.getContactId().equals(subscriptionList.get(i).getContactId()) &&
                            r.getSessionType() == subscriptionList.get(i).getSessionType()) {
                        subscriptionList.remove(i);
                        break;
                    }
                }
                subscriptionList.add(r);
                continue;
            }
            index = -1;
            for (int i = 0; i < items.size(); i++) {
                if (r.getContactId().equals(items.get(i).getContactId()) && r.getSessionType() == items.get(i).getSessionType()) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                // The profile data written by updateUserInfoList lives only in the old object's
                // extension, so it is copied before the old row is removed.
                Map<String, Object> extension = items.get(index).getExtension();
                r.setExtension(extension);
                items.remove(index);
                if (extension == null) {
                    needRefresh = true;
                }
            } else {
                needRefresh = true;
            }
            if (RecentContactUtils.isPushOfficialMsg(r.getContactId())) {
                mOfficialRecentContact = r;
                refreshPushOfficialRedDotCount();
            }
            items.add(r);
            // Team rows with @-mentions received since the last batch are marked as mentioned
            // before the cache is emptied.
            if (r.getSessionType() == SessionTypeEnum.Team) {
                if (cacheMessages.get(r.getContactId()) != null) {
                    TeamMemberAitHelper.setRecentContactAited(r, cacheMessages.get(r.getContactId()));
                }
            }
        }

        // Emptied for all sessions, including ones not in this batch, so a mention counts only for
        // the next batch after it arrives.
        cacheMessages.clear();

        if (isResumed() && getUserVisibleHint() && needRefresh) {
            refreshMessages(true, false);
        } else {
            refreshMessages(true, false);
        }



        // Counters are reported after every batch, even when no special contact was in it.
        if (systemContactsCallback != null) {
            systemContactsCallback.onUnreadCountChange(secretaryContactsUnreadMessageCount, systemContactsUnreadMessageCount, interactionContactsUnreadMessageCount);
        }
    }

    public void refreshPushOfficialRedDotCount() {
    }


    interface InnerUpdateUserListCallback {
        void afterUpdate(List<RecentContact> recentContacts);
    }

    /**
     * Linear search by last message id; -1 when no row matches.
     */
    private int getItemIndex(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            RecentContact recent = items.get(i);
            if (TextUtils.equals(recent.getRecentMessageId(), uuid)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Holding the list's own lock, which synchronizedList also uses for its methods, makes the
     * find, remove and insert one step. The placeholder is moved to index min(size, 2): [S,A,R,B]
     * becomes [S,A,B] and then [S,A,R,B]; [R,A] becomes [A,R].
     */
    private List<RecentContact> rearrangeList(List<RecentContact> list) {
        synchronized (list) {
            RecentContact recentContact = null;
            int index = -1;
            for (int i = 0; i < list.size(); i++) {
                if ("RECOMMENDED_USER".equals(list.get(i).getContactId())) {
                    recentContact = list.get(i);
                    index = i;
                    break;
                }
            }
            if (recentContact == null) return list;
            list.remove(index);
            int min = Math.min(list.size(), 2);
            list.add(min, recentContact);
            return list;
        }

    }

    private boolean isSubscriptionMsg(String contactId) {

        return false;
    }


    /**
     * Profiles gathered across all batches of the current fetch; cleared when a new fetch starts.
     */
    private List<UserInfo> userInfoList;
    /**
     * The running profile fetch; disposed when a new one starts and in onDestroyView.
     */
    private Disposable subscribe;

    /**
     * Fetches profiles for the given one-to-one rows. With no network it only ends the refresh.
     * Callers pass the ids of at most 30 rows, sent in batches of ten: 25 ids make three batches
     * of 10, 10 and 5. Each batch asks for user info and relations with one comma-joined id string
     * and pairs the two answers. The emitted users are not used; errors only end the refresh.
     */
    private void updateUserInfoList(List<RecentContact> list, List<String> contactIds, InnerUpdateUserListCallback callback) {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            mSwipeLayout.finishRefresh();
            return;
        }
        List<String> toPagedData = contactIds;
        if (toPagedData.size() > 100) {
            toPagedData = toPagedData.subList(0, 99);
        }
        if (subscribe != null) {
            subscribe.dispose();
        }

        userInfoList.clear();

        subscribe = Observable.fromIterable(toPagedData)
                .buffer(10)
                .flatMap(value -> {
                    String join = StringUtils.join(value, ",");
                    return UserModel.get().getUserInfoListByIds(join).toObservable().zipWith(WorkBenchModel.getRelation(join).toObservable(), (userInfoListResult, relation) -> {
                        if (!ListUtils.isListEmpty(userInfoListResult.getData())) {
                            userInfoList.addAll(userInfoListResult.getData());
                            if (userInfoList.size() != list.size()) {
                                L.e("RecentContactsFragment", "requestUserInfoMapByUids failed");
                            }
                            // Each returned user is matched to the row whose contact id parses to
                            // its uid, and a flat map of display fields is built; missing nested
                            // objects get defaults such as 0, "" or -1 for emotionId. liveState is
                            // written only when the user is in a room.
                            for (int position = 0; position < list.size(); position++) {
                                for (UserInfo userInfo : userInfoListResult.getData()) {
                                    RecentContact item = list.get(position);
                                    if (userInfo.getUid() != JavaUtil.str2long(item.getContactId())) continue;

                                    Map<String, Object> extension = new HashMap<>();
                                    if (relation.containsKey(userInfo.getUid())) {
                                        extension.put("workbenchtype", relation.get(userInfo.getUid()));
                                    } else {
                                        extension.put("workbenchtype", 0);
                                    }

                                    if (userInfo.getUserHeadwear() != null) {
                                        extension.put("headWearPic", userInfo.getUserHeadwear().getPic());
                                    } else {
                                        extension.put("headWearPic", "");
                                    }

                                    if (userInfo.getUserInRoom() != null) {
                                        extension.put("roomUid", userInfo.getUserInRoom().getUid());
                                        extension.put("isPermitRoom", userInfo.getUserInRoom().getIsPermitRoom());
                                        extension.put("liveState", userInfo.getUserInRoom().getLiveStatus());
                                    } else {
                                        extension.put("roomUid", 0);
                                        extension.put("isPermitRoom", 0);
                                    }

                                    extension.put("remarkNick", userInfo.getRemarkNick());
                                    extension.put("isSpecialFocus", userInfo.isSpecialFocus());
                                    extension.put("nick", userInfo.getNick());
                                    extension.put("avatar", userInfo.getAvatar());
                                    extension.put("gender", userInfo.getGender());
                                    extension.put("isFollowInRoom", userInfo.getIsFollowInRoom());
                                    extension.put("online", userInfo.getOnline());

                                    if (userInfo.getUserVipInfo() != null) {
                                        extension.put("vipId", userInfo.getUserVipInfo().getVipId());
                                        extension.put("vipLogo", userInfo.getUserVipInfo().getLogo());
                                    } else {
                                        extension.put("vipId", 0);
                                        extension.put("vipLogo", "");
                                    }
                                    if (userInfo.getUserEmotion() != null) {
                                        extension.put("emotionId", userInfo.getUserEmotion().getEmotionId());
                                        extension.put("emotionText", userInfo.getUserEmotion().getText());
                                        extension.put("emotionMomentId", userInfo.getUserEmotion().getMomentId());
                                    } else {
                                        extension.put("emotionId", -1);
                                        extension.put("emotionText", "");
                                        extension.put("emotionMomentId", "");
                                    }
                                    // New keys overwrite the existing extension map, while keys
                                    // not written here stay.
                                    Map<String, Object> ext = item.getExtension();
                                    if (ext != null) {
                                        ext.putAll(extension);
                                        extension = ext;
                                    }
                                    item.setExtension(extension);
                                    break;
                                }
                            }
                            cacheMessages.clear();
                            // updateRecommendedUser is false so this refresh does not call
                            // recurLoadUserInfo and start another fetch.
                            refreshMessages(true, false);
                        }
                        return Observable.fromIterable(userInfoListResult.getData());
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, throwable -> {
                    if (mSwipeLayout != null) {
                        mSwipeLayout.finishRefresh();
                    }
                });
    }


    /**
     * Retries every 200 ms until the list is idle, then posts a change notice for that single
     * position.
     */
    protected void refreshViewHolderByIndex(final int index) {
        if (recyclerView == null) {
            return;
        }
        if (recyclerView.isComputingLayout() ||
                recyclerView.getScrollState() !=
                        RecyclerView.SCROLL_STATE_IDLE) {
            Disposable subscribe = Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> refreshViewHolderByIndex(index));
            mCompositeDisposable.add(subscribe);
        } else {
            recyclerView.post(() -> adapter.notifyItemChanged(index));
        }
    }


    // 最近联系人列表监听
    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    public void setSystemContactsCallback(SystemContactsCallback callback) {
        this.systemContactsCallback = callback;
    }

    /**
     * A profile change re-sorts and reloads profiles without recounting unread.
     */
    private void registerUserInfoObserver() {
        if (userInfoObserver == null) {
            userInfoObserver = new UserInfoObserver() {
                @Override
                public void onUserInfoChanged(List<String> accounts) {
                    refreshMessages(false, true);
                }
            };
        }
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
    }

    private void unregisterUserInfoObserver() {
        if (userInfoObserver != null) {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
            userInfoObserver = null;
        }
    }


    private void updateOfflineContactAited(final RecentContact recentContact) {
        if (recentContact == null
                || recentContact.getSessionType() != SessionTypeEnum.Team
                || recentContact.getUnreadCount() <= 0) {
            return;
        }

        List<String> uuid = new ArrayList<>(1);
        uuid.add(recentContact.getRecentMessageId());
        List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuid);
        if (messages == null || messages.size() < 1) {
            return;
        }

        final IMMessage anchor = messages.get(0);

        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD,
                recentContact.getUnreadCount() - 1, false).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                if (code != ResponseCode.RES_SUCCESS || messages == null) {
                    return;
                }

                messages.add(0, anchor);

                Set<IMMessage> aitMsgs = null;
                if (ListUtils.isListNonEmpty(messages)) {
                    aitMsgs = new HashSet<>(messages.size());
                    for (IMMessage msg : messages) {
                        if (TeamMemberAitHelper.isAitMessage(msg)) {
                            aitMsgs.add(msg);
                        }
                    }
                }

                if (aitMsgs != null) {
                    TeamMemberAitHelper.setRecentContactAited(recentContact, aitMsgs);
                    RecentContactsFragment.this.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * initMessageList makes sure callback is non-null, so these header clicks work only after it
     * has run; they send index 0, 1 or 2.
     */
    @Override
    public void clickThumb() {
        callback.onHeaderItemClick(0);
    }

    @Override
    public void clickComment() {
        callback.onHeaderItemClick(1);
    }

    @Override
    public void clickVisit() {
        callback.onHeaderItemClick(2);
    }

    /**
     * Inside a room with an activity present, the room version of the subscription screen opens;
     * otherwise the normal activity starts.
     */
    @Override
    public void clickSubscription() {
        if (isInRoom && getActivity() != null) {
            SubscriptionRoomActivity.start(getActivity());
        } else {
            startActivity(new Intent(getActivity(), SubscriptionActivity.class));
        }
    }

    /**
     * Mute state is read from the system account only, and the toggle is applied to both the
     * system and official accounts so the two stay in step.
     */
    @Override
    public void longPressSubscription() {
        CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity());
        alertDialog.setTitle("订阅消息");
        boolean isNotice = NimUIKit.getContactProvider().isMuteFriend(SYSTEM_UID);
        String text = isNotice ? getString(R.string.main_msg_list_clear_not_disturb) : getString(R.string.main_msg_list_not_disturb);
        alertDialog.addItem(text, () -> {
            if (isNotice) {
                IMMessageManager.get().setMessageNotify(SYSTEM_UID, true);
                IMMessageManager.get().setMessageNotify(OFFICIAL_UID, true);
            } else {
                IMMessageManager.get().setMessageNotify(SYSTEM_UID, false);
                IMMessageManager.get().setMessageNotify(OFFICIAL_UID, false);
            }
            refreshMessages(false, true);
        });
        alertDialog.show();
    }

    /**
     * Dropping the subscription bubble clears the unread counts of both the system and official
     * one-to-one sessions.
     */
    @Override
    public void onSubscDropUp() {
        NIMClient.getService(MsgService.class).clearUnreadCount(SYSTEM_UID, SessionTypeEnum.P2P);
        NIMClient.getService(MsgService.class).clearUnreadCount(OFFICIAL_UID, SessionTypeEnum.P2P);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Drops queued UPDATE_LIST and UPDATE_END messages so none of them run against the
        // destroyed view.
        mHandler.removeCallbacksAndMessages(null);
        registerObservers(false);
        registerDropCompletedListener(false);
        registerOnlineStateChangeListener(false);
        DropManager.getInstance().setDropListener(null);
        // clear, not dispose, so the composite can take new subscriptions if initMessageList runs
        // again for a new view.
        mCompositeDisposable.clear();
        // The profile fetch is held outside the composite, so it is disposed here on its own.
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {

    }
}
