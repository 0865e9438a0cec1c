/*
 * Builds a bottom-sheet share dialog whose mode comes from an integer type stored in the fragment
 * arguments. onCreate reads the type and the analytics module and page names back; init then
 * builds the friend row, the external platform row and, for post-menu types, an extra action row,
 * and loadData fills the friend row asynchronously. Every user choice is reported through
 * OnShareDialogItemClick; without a listener, clicks only send analytics and dismiss.
 * mShareToFriendList is one list shared by the recent-contact step, the remark-nickname refresh
 * and the friend/follow merge, and the friend adapter displays it. Secondary screens and
 * confirmation popups come from the SelectFriendActivity launcher and from getDialogManager.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.log.L;
import com.tordarel.utils.StringUtils;
import com.netease.nim.uikit.common.util.RecentContactUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.OptAction;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingBottomSheetDialogFragment;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.DialogShareBinding;
import com.bravatro.yuliao.decoration.view.SelectFriendActivity;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The layout resource comes from the ActLayoutRes annotation rather than an inflate call here;
 * mBinding and compositeDisposable come from the base class.
 */
@ActLayoutRes(R.layout.dialog_share)
public class ShareDialog extends BaseBindingBottomSheetDialogFragment<DialogShareBinding> {
    private static final String TAG = "ShareDialog";
    private static final String ARG_BUSINESS_MODULE = "business_module";
    private static final String ARG_PAGE_NAME = "page_name";

    /**
     * Current mode. It defaults to TYPE_SHARE_CIRCLE (0) and is overwritten in onCreate from the
     * "type" argument, which also sets TYPE_SHARE_CIRCLE when that key is missing.
     */
    private int type = 0;
    /**
     * The values are not grouped by range: TYPE_SHARE_ROOM_IN_CP is 8, while menu types use 5 to 7
     * and 9 to 12. Range checks therefore cannot replace the explicit comparisons used in init and
     * getCodeByType.
     */
    public static final int TYPE_SHARE_CIRCLE = 0;
    public static final int TYPE_SHARE_ROOM = 1;
    public static final int TYPE_SHARE_FAMILY = 2;
    public static final int TYPE_SHARE_TEAM = 3;
    public static final int TYPE_SHARE_H5 = 4;
    public static final int TYPE_SHARE_ROOM_IN_CP = 8;
    public static final int TYPE_MENU_CIRCLE = 5;   // 动态互动 - 广场
    public static final int TYPE_MENU_ATTENTION_CIRCLE = 6; // 动态互动 - 关注
    public static final int TYPE_MENU_MINE_CIRCLE = 7;   // 动态互动 - 自己
    public static final int TYPE_MENU_CIRCLE_MOOD = 9;   // 心情动态互动 - 广场
    public static final int TYPE_MENU_ATTENTION_CIRCLE_MOOD = 10; // 心情动态互动 - 关注
    public static final int TYPE_MENU_MINE_CIRCLE_MOOD = 11;   // 心情动态互动 - 自己
    public static final int TYPE_MENU_MINE_CIRCLE_NONE = 12;   // 动态互动 - 自己 没有设置心情的状态

    private FriendAdapter mFriendAdapter;
    private OnShareDialogItemClick onShareDialogItemClick;
    private DialogManager mDialogManager;
    private OptAdapter optAdapter;
    private Context context;
    private boolean isShowReportItem = false;
    private boolean isShowDeleteItem = false;
    /**
     * Holds up to five recent-contact users first, then friends and followed users fetched with
     * page size 5 each. Duplicates are detected through UserInfo equality via contains and
     * indexOf.
     */
    private List<UserInfo> mShareToFriendList = new ArrayList<>();
    /**
     * Analytics module and page names, empty by default, attached to every uploadClickEvent call.
     */
    private String businessModule = "";
    private String pageName = "";

    /**
     * The values travel through the arguments bundle. They take effect only when onCreate copies
     * them into type, businessModule and pageName.
     */
    public ShareDialog(int shareType, String businessModule, String pageName) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", shareType);
        bundle.putString(ARG_BUSINESS_MODULE, businessModule);
        bundle.putString(ARG_PAGE_NAME, pageName);
        setArguments(bundle);
    }

    /**
     * Shorthand that uses empty analytics module and page names.
     */
    public ShareDialog(int shareType) {
        this(shareType, "", "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the no-title style and the theme are in place before the dialog is
        // built.
        setStyle(STYLE_NO_TITLE, R.style.DialogFragment);
        if (getArguments() != null) {
            setType(getArguments().getInt("type"));
            businessModule = getArguments().getString(ARG_BUSINESS_MODULE, "");
            pageName = getArguments().getString(ARG_PAGE_NAME, "");
        }
    }

    /**
     * Every action checks this listener for null. Without it, an action does nothing beyond
     * analytics and dismissing the sheet.
     */
    public void setOnShareDialogItemClick(OnShareDialogItemClick onShareDialogItemClick) {
        this.onShareDialogItemClick = onShareDialogItemClick;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is usable here because DialogFragment creates its dialog before
        // onCreateView. Both back press and outside taps cancel the sheet.
        getDialog().getWindow().setDimAmount(0.3f);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Every analytics click carries the module and page given at construction.
     */
    private void uploadClickEvent(String item) {
        UploadPointUtils.uploadClick(businessModule, pageName, item);
    }

    /**
     * Builds all rows from type and onlyInAppFriend, then starts loadData unless the type is
     * TYPE_SHARE_ROOM_IN_CP. onlyInAppFriend is read only here, so it must be set before this
     * runs.
     */
    @Override
    protected void init() {
        mBinding.rvShareFriendsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mFriendAdapter = new FriendAdapter(R.layout.item_share_friends, BR.dynamic);
        // Tapping a friend only opens a confirmation popup. The share is reported when that
        // popup's OK is pressed.
        mFriendAdapter.setOnItemClickListener((adapter, view, position) -> {
            uploadClickEvent("private_message_friends");
            UserInfo info = mFriendAdapter.getItem(position);
            if (info == null) {
                return;
            }
            showShareDialog(info.getAvatar(), info.getNick(), String.valueOf(info.getUid()));
        });
        mBinding.rvShareFriendsList.setAdapter(mFriendAdapter);
        // With onlyInAppFriend set, the platform list is never filled. Every child of the friend
        // list's parent from index 2 onward is hidden, which leaves the first two visible; this
        // depends on the layout's child order.
        if (!onlyInAppFriend) {
            mBinding.rvSharePlatformList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            optAdapter = new OptAdapter(null);
            // The four ShareSDK platforms are added in a fixed order. Label and icon are set here,
            // while the analytics key is worked out when the item is clicked.
            addThreePlatform(optAdapter, ShareSDK.getPlatform(WechatMoments.NAME), "朋友圈", R.drawable.ic_share_wechat_py);
            addThreePlatform(optAdapter, ShareSDK.getPlatform(Wechat.NAME), "微信", R.drawable.ic_share_wechat);
            addThreePlatform(optAdapter, ShareSDK.getPlatform(QZone.NAME), "QQ空间", R.drawable.ic_share_qzon);
            addThreePlatform(optAdapter, ShareSDK.getPlatform(QQ.NAME), "QQ", R.drawable.ic_share_qq);
            mBinding.rvSharePlatformList.setAdapter(optAdapter);
        } else {
            ViewGroup viewGroup = (ViewGroup) mBinding.rvShareFriendsList.getParent();
            for (int i = 2; i < viewGroup.getChildCount(); i++) {
                View view = viewGroup.getChildAt(i);
                view.setVisibility(View.GONE);
            }
        }

        // Feed-menu types get an extra action row and mood types use a separate builder. Every
        // other type, including TYPE_MENU_MINE_CIRCLE_NONE, hides that row.
        if (type == TYPE_MENU_CIRCLE || type == TYPE_MENU_MINE_CIRCLE || type == TYPE_MENU_ATTENTION_CIRCLE) {
            initMenuTypeUi(type);
        } else if (type == TYPE_MENU_CIRCLE_MOOD ||
                type == TYPE_MENU_MINE_CIRCLE_MOOD ||
                type == TYPE_MENU_ATTENTION_CIRCLE_MOOD) {
            initMenuMoodTypeUi(type);
        } else {
            mBinding.lineOther.setVisibility(View.GONE);
            mBinding.rvOtherList.setVisibility(View.GONE);
        }
        // The "more" entry sends the same analytics key as a friend tap. It launches
        // SelectFriendActivity only when a listener exists, passing 100 for TYPE_SHARE_ROOM and 4
        // for any other type. The result arrives in the launcher callback.
        mBinding.layoutMore.getRoot().setOnClickListener(v -> {
            uploadClickEvent("private_message_friends");
            if (onShareDialogItemClick != null) {
                launcher.launch(SelectFriendActivity.getBundle(type == TYPE_SHARE_ROOM ? 100 : 4));
            }
        });
        // In-CP room sharing hides llApp and returns before loadData, so no contacts are queried
        // for that type.
        if (type == TYPE_SHARE_ROOM_IN_CP) {
            mBinding.llApp.setVisibility(View.GONE);
            return;
        }

        loadData();

    }

    /**
     * Square and followed-feed posts get a report action, and only the square also gets
     * hide-author. Own posts instead get privacy and delete actions. OptAdapter dismisses this
     * sheet right after each action runs, so any follow-up popup is shown by getDialogManager, not
     * by this sheet.
     */
    private void initMenuTypeUi(int itemType) {
        mBinding.lineOther.setVisibility(View.VISIBLE);
        mBinding.rvOtherList.setVisibility(View.VISIBLE);
        OptAdapter adapter = new OptAdapter(null);
        if (itemType == TYPE_MENU_CIRCLE || itemType == TYPE_MENU_ATTENTION_CIRCLE) {
            adapter.addData(new OptAction(R.drawable.ic_share_question, "举报", () -> {
                uploadClickEvent("feedback_question");
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onFeedBack();
                }
            }));
            if (itemType == TYPE_MENU_CIRCLE) {
                adapter.addData(new OptAction(R.drawable.ic_share_unlike, "不看该作者", () -> {
                    uploadClickEvent("reject_the_author");
                    if (onShareDialogItemClick != null) {
                        onShareDialogItemClick.onShieldAuthor();
                    }
                }));
            }
        } else {
            adapter.addData(new OptAction(R.drawable.ic_share_lock, "公开范围", () -> {
                uploadClickEvent("scope_of_disclosure");
                // The privacy popup lists four buttons whose levels run 3, 2, 1, 0 in display
                // order. The chosen level goes straight to onLockCircle.
                List<ButtonItem> items = new ArrayList<>();
                ButtonItem buttonItem = new ButtonItem("公开", () -> {
                    updateCirclePrivacy(3);
                });
                ButtonItem buttonItem2 = new ButtonItem("仅关注", () -> {
                    updateCirclePrivacy(2);
                });
                ButtonItem buttonItem3 = new ButtonItem("仅好友", () -> {
                    updateCirclePrivacy(1);
                });
                ButtonItem buttonItem4 = new ButtonItem("仅自己", () -> {
                            updateCirclePrivacy(0);
                        }
                );

                items.add(buttonItem);
                items.add(buttonItem2);
                items.add(buttonItem3);
                items.add(buttonItem4);

                getDialogManager().showCommonPopupDialog(items);
            }));
            OptAction action = new OptAction(R.drawable.ic_share_delete, "删除", () -> {
                uploadClickEvent("delete_dynamic");
                // Deletion goes through an OK/cancel confirmation, and onDeleteCircle fires only
                // on OK.
                getDialogManager().showOkCancelDialog("确认删除该动态吗？", true, () -> {
                    if (onShareDialogItemClick != null) {
                        onShareDialogItemClick.onDeleteCircle();
                    }
                });
            });
            // A non-zero textColor overrides the default name colour in OptAdapter.convert.
            action.textColor = ColorUtils.getColor(R.color.color_9EA3BB);
            adapter.addData(action);
        }
        mBinding.rvOtherList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));

        mBinding.rvOtherList.setAdapter(adapter);
    }

    /**
     * Mood counterpart of initMenuTypeUi. Other people's mood posts get report and, on the square,
     * hide-author. Own mood posts get modify-mood and end-mood, and end-mood calls onDeleteCircle
     * after confirmation.
     */
    private void initMenuMoodTypeUi(int itemType) {
        mBinding.lineOther.setVisibility(View.VISIBLE);
        mBinding.rvOtherList.setVisibility(View.VISIBLE);
        OptAdapter adapter = new OptAdapter(null);
        if (itemType == TYPE_MENU_CIRCLE || itemType == TYPE_MENU_ATTENTION_CIRCLE
                || itemType == TYPE_MENU_CIRCLE_MOOD || itemType == TYPE_MENU_ATTENTION_CIRCLE_MOOD) {
            adapter.addData(new OptAction(R.drawable.ic_share_question, "举报", () -> {
                uploadClickEvent("feedback_question");
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onFeedBack();
                }
            }));
            if (itemType == TYPE_MENU_CIRCLE || itemType == TYPE_MENU_CIRCLE_MOOD) {
                adapter.addData(new OptAction(R.drawable.ic_share_unlike, "不看该作者", () -> {
                    uploadClickEvent("reject_the_author");
                    if (onShareDialogItemClick != null) {
                        onShareDialogItemClick.onShieldAuthor();
                    }
                }));
            }
        } else {
            adapter.addData(new OptAction(R.drawable.ic_share_emotion, "修改心情", () -> {
                if (onShareDialogItemClick != null) {
                    // These mood events use fixed module and page names instead of businessModule
                    // and pageName, and are sent only when a listener is set.
                    UploadPointUtils.uploadClick("circle_b", "mood_dynamic", "modify_mood");
                    onShareDialogItemClick.onModifyMood();
                }
            }));
            OptAction action = new OptAction(R.drawable.ic_share_delete, "结束心情", () -> {
                getDialogManager().showOkCancelDialog("确认删除该心情", "确定", "取消",
                        true, () -> {
                            if (onShareDialogItemClick != null) {
                                UploadPointUtils.uploadClick("circle_b", "mood_dynamic", "end_mood");
                                onShareDialogItemClick.onDeleteCircle();
                            }
                        });
            });
            action.textColor = ColorUtils.getColor(R.color.color_ff0f3a);
            adapter.addData(action);
        }
        mBinding.rvOtherList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        mBinding.rvOtherList.setAdapter(adapter);
    }

    /**
     * Single path for the four privacy buttons; it does nothing without a listener.
     */
    private void updateCirclePrivacy(int lockCircleType){
        if (onShareDialogItemClick != null) {
            onShareDialogItemClick.onLockCircle(lockCircleType);
        }
    }

    /**
     * Fills the friend row in stages. Recent contacts are mapped to at most five UserInfo entries,
     * their remark nicknames are refreshed from the server, and then friend and followed lists are
     * zipped in and merged. If the contact query fails, the failure is only logged.
     */
    public void loadData() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> recentContacts) {
                // An empty recent-contact list still goes on to the friend/follow merge below.
                if (recentContacts == null) {
                    recentContacts = new ArrayList<>();
                }
                List<String> ids = new ArrayList<>();
                // The list is cleared only after contacts arrive, so calling loadData again
                // replaces the earlier entries instead of appending to them.
                mShareToFriendList.clear();
                for (RecentContact contact : recentContacts) {
                    if (contact == null) {
                        continue;
                    }
                    String targetId = contact.getContactId();
                    ids.add(targetId);
                }

                // Contact IDs are resolved to NIM user profiles in one call. The loop below walks
                // this result, not the contact list.
                List<NimUserInfo> list = NIMClient.getService(UserService.class).getUserInfoList(ids);

                for (NimUserInfo userInfo : list) {
                    // System contacts are skipped and do not count toward the limit of five.
                    if (isFilterUser(userInfo)) {
                        continue;
                    }

                    UserInfo info = new UserInfo();
                    info.setNick(userInfo.getName());
                    info.setGender(userInfo.getGenderEnum().getValue());
                    info.setAvatar(userInfo.getAvatar());
                    // The NIM account string is parsed as the app uid; a non-numeric account
                    // throws NumberFormatException here.
                    info.setUid(Long.parseLong(userInfo.getAccount()));
                    mShareToFriendList.add(info);
                    // Stops after five kept users. For example, eight profiles that include one
                    // system contact yield the first five non-system ones.
                    if (mShareToFriendList.size() == 5) {
                        break;
                    }
                }

                // The refresh request joins the kept uids with commas, for example "12,34,56".
                // Returned users are matched by UserInfo equality and only the remark nickname is
                // copied, so NIM's name, avatar and order stay. Errors and empty results leave the
                // adapter untouched.
                if (!ListUtils.isListEmpty(mShareToFriendList)) {
                    List<String> reUserIds = new LinkedList<>();
                    for (UserInfo userInfo : mShareToFriendList) {
                        reUserIds.add(String.valueOf(userInfo.getUid()));
                    }
                    String tIds = StringUtils.join(reUserIds, ",");
                    UserModel.get().getUserInfoListByIds(tIds)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                            .subscribe((listServiceResult, throwable) -> {
                                if (throwable == null) {
                                    if (listServiceResult != null && !ListUtils.isListEmpty(listServiceResult.getData())) {
                                        for (UserInfo userInfo : listServiceResult.getData()) {
                                            if (userInfo != null && mShareToFriendList != null && mShareToFriendList.contains(userInfo)) {
                                                int index = mShareToFriendList.indexOf(userInfo);
                                                if (index >= 0 && index < mShareToFriendList.size()) {
                                                    mShareToFriendList.get(index).setRemarkNick(userInfo.getRemarkNick());
                                                }
                                            }
                                        }
                                        if (mFriendAdapter != null) {
                                            // The adapter receives the shared list object itself,
                                            // so the later merge writes into the same list that is
                                            // being displayed.
                                            mFriendAdapter.setNewData(mShareToFriendList);
                                        }
                                    }
                                }
                            });
                }

                // Friends and followed users are fetched in parallel with page 1 and size 5. zip
                // waits for both, so an error in either skips the merge and the error handler
                // shows the recent contacts alone.
                Single single = Single.zip(
                        AttentionModel.get().getFriendList(AuthModel.get().getCurrentUid(), 1, 5).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .doOnError(ee -> L.w("ShareDialog getFriendList error = " + ee.getMessage())),
                        AttentionModel.get().getAttentionList(AuthModel.get().getCurrentUid(), 1, 5).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .doOnError(ee -> L.w("ShareDialog getAttentionList error = " + ee.getMessage())),
                        (BiFunction<List<UserInfo>, List<UserInfo>, List<UserInfo>>) (userInfoList, userInfoList2) -> {
                            // Friends are merged before followed users. A user who is already
                            // present keeps its position and only takes the new remark nickname,
                            // so someone found in all three sources appears once, at its
                            // recent-contact position.
                            for (UserInfo u : userInfoList) {
                                if (u != null) {
                                    if (!mShareToFriendList.contains(u)) {
                                        mShareToFriendList.add(u);
                                    } else {
                                        int index = mShareToFriendList.indexOf(u);
                                        if (index >= 0 && index < mShareToFriendList.size()) {
                                            mShareToFriendList.get(index).setRemarkNick(u.getRemarkNick());
                                        }
                                    }
                                }
                            }
                            for (UserInfo u2 : userInfoList2) {
                                if (u2 != null) {
                                    if (!mShareToFriendList.contains(u2)) {
                                        mShareToFriendList.add(u2);
                                    } else {
                                        int index = mShareToFriendList.indexOf(u2);
                                        if (index >= 0 && index < mShareToFriendList.size()) {
                                            mShareToFriendList.get(index).setRemarkNick(u2.getRemarkNick());
                                        }
                                    }
                                }
                            }
                            return mShareToFriendList;
                        })
                        .doOnSubscribe(disposable -> compositeDisposable.add(disposable));
                // The zip result is the same list object, which is re-applied to the adapter on
                // success.
                single.subscribe(o -> {
                    mFriendAdapter.setNewData(mShareToFriendList);
                }, throwable -> {
                    mFriendAdapter.setNewData(mShareToFriendList);
                });
            }

            @Override
            public void onFailed(int code) {
                L.w("ShareDialog loadData onFailed code = " + code);
            }

            @Override
            public void onException(Throwable exception) {
                L.w("ShareDialog loadData onException exception = " + exception.toString());
            }
        });
    }

    /**
     * Only the numeric uid of the NIM account is checked; RecentContactUtils decides which uids
     * count as system contacts.
     */
    private boolean isFilterUser(NimUserInfo userInfo) {
        long targetUid = JavaUtil.str2long(userInfo.getAccount());
        if (RecentContactUtils.isSysContacts(targetUid)) {
            // 过滤系统消息
            return true;
        }
        return false;
    }

    /**
     * The analytics key comes from comparing the given platform with fresh ShareSDK lookups.
     * Anything not matched, such as QQ, keeps qq_share. The platform object is passed unchanged to
     * onSharePlatformClick.
     */
    private void addThreePlatform(OptAdapter adapter, Platform platform, String name, int icon) {
        adapter.addData(new OptAction(icon, name, () -> {
            String item = "qq_share";
            if (ShareSDK.getPlatform(WechatMoments.NAME).equals(platform)) { // 微信朋友圈
                item = "circle_of_friends_share";
            } else if (ShareSDK.getPlatform(Wechat.NAME).equals(platform)) {
                item = "wechat_share";
            } else if (ShareSDK.getPlatform(QZone.NAME).equals(platform)) {
                item = "qq_space_share";
            }
            uploadClickEvent(item);
            if (onShareDialogItemClick != null) {
                onShareDialogItemClick.onSharePlatformClick(platform);
            }
        }));
    }

    /**
     * Adds the item only for room sharing, when the current room is not a license room and the
     * user is a manager. Its action dismisses only when a listener exists.
     */
    private void addShareHome(OptAdapter adapter) {
        if (type != TYPE_SHARE_ROOM) {
            return;
        }
        if (!AvRoomDataManager.get().isLicenseRoom() && AvRoomDataManager.get().isManager()) {
            adapter.addData(new OptAction(R.drawable.ic_share_dialog_home, "发布到首页", () -> {
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onInShareHomeClick();
                    dismissAllowingStateLoss();
                }
            }));
        }
    }

    /**
     * Adds the in-app friends item only for TYPE_MENU_CIRCLE and TYPE_SHARE_ROOM; the listener
     * receives this fragment's dialog.
     */
    private void addShareFriend(OptAdapter adapter) {
        if (!(type == TYPE_MENU_CIRCLE || type == TYPE_SHARE_ROOM)) {
            return;
        }
        adapter.addData(new OptAction(R.drawable.ic_share_ms, "站内好友", () -> {
            if (onShareDialogItemClick != null) {
                onShareDialogItemClick.onInAppSharingItemClick(getDialog());
            }
        }));
    }

    /**
     * Adds a report item only while AvRoomDataManager has a current room.
     */
    private void addReport(OptAdapter adapter) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }

        adapter.addData(new OptAction(R.drawable.ic_share_dialog_report, "举报", () -> {
            if (onShareDialogItemClick != null) {
                onShareDialogItemClick.onReportItemClick();
            }
        }));
    }

    private void setType(int type) {
        this.type = type;
    }

    public void setShowReportItem(boolean showReportItem) {
        isShowReportItem = showReportItem;
    }

    public void setShowDeleteItem(boolean showDeleteItem) {
        isShowDeleteItem = showDeleteItem;
    }

    /**
     * Every item click ends here. Allowing state loss lets the dismissal go through even after the
     * host has saved its state.
     */
    private void dismissFromInside() {
        dismissAllowingStateLoss();
    }

    /**
     * Created lazily and reused for every popup this sheet opens; outside taps do not cancel its
     * dialogs.
     */
    public DialogManager getDialogManager() {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(getContext());
            mDialogManager.setCanceledOnClickOutside(false);
        }
        return mDialogManager;
    }

    /**
     * Renders each OptAction as a name and an icon. A click runs the action and then always
     * dismisses the sheet, so an action's follow-up must not rely on this sheet staying open.
     */
    private class OptAdapter extends BaseQuickAdapter<OptAction, BaseViewHolder> {

        OptAdapter(List<OptAction> data) {
            super(R.layout.item_share, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, OptAction item) {
            // A textColor of 0 means no colour was set and selects the default colour.
            if (item.textColor == 0) {
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_262626));
            } else {
                helper.setTextColor(R.id.tv_name, item.textColor);
            }
            helper.setText(R.id.tv_name, item.name).setImageResource(R.id.iv_icon, item.icon);
            helper.itemView.setOnClickListener(v -> {
                item.onAction.onAction();
                dismissFromInside();
            });
        }
    }

    /**
     * Maps type to the code sent with shareSuccess. All feed and menu types give 105, room gives
     * 100, family 101, team 102 and H5 103; anything else, such as TYPE_SHARE_ROOM_IN_CP, gives
     * 99.
     */
    private int getCodeByType() {
        switch (type) {
            case TYPE_SHARE_CIRCLE:
            case TYPE_MENU_CIRCLE:
            case TYPE_MENU_ATTENTION_CIRCLE:
            case TYPE_MENU_MINE_CIRCLE:
            case TYPE_MENU_CIRCLE_MOOD:
            case TYPE_MENU_ATTENTION_CIRCLE_MOOD:
            case TYPE_MENU_MINE_CIRCLE_MOOD:
            case TYPE_MENU_MINE_CIRCLE_NONE:
                return 105;
            case TYPE_SHARE_ROOM:
                return 100;
            case TYPE_SHARE_FAMILY:
                return 101;
            case TYPE_SHARE_TEAM:
                return 102;
            case TYPE_SHARE_H5:
                return 103;
            default:
                return 99;
        }
    }

    /**
     * Confirmation step for a tapped friend. Only OK reports shareSuccess with session type 1 and
     * closes the sheet; cancel leaves it open. Mood types also log open, confirm and cancel
     * events.
     */
    private void showShareDialog(String avatar, String nick, String uid) {
        if (type == TYPE_MENU_CIRCLE_MOOD ||
                type == TYPE_MENU_MINE_CIRCLE_MOOD ||
                type == TYPE_MENU_ATTENTION_CIRCLE_MOOD) { // 埋点行为
            UploadPointUtils.uploadClick("mood_sharing_window", "mood_sharing_window", "open_window");
        }
        getDialogManager().showInAppSharingConfirmDialog(avatar, nick, "", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.shareSuccess(uid, nick, 1, getCodeByType());
                }
                if (type == TYPE_MENU_CIRCLE_MOOD ||
                        type == TYPE_MENU_MINE_CIRCLE_MOOD ||
                        type == TYPE_MENU_ATTENTION_CIRCLE_MOOD) { // 埋点行为
                    UploadPointUtils.uploadClick("mood_sharing_window", "mood_sharing_window", "button", Pair.create("button", "confirm"));
                }
                dismissFromInside();
            }

            @Override
            public void onCancel() {
                // Runs the interface's default onCancel before the mood analytics.
                DialogManager.OkCancelDialogListener.super.onCancel();
                if (type == TYPE_MENU_CIRCLE_MOOD ||
                        type == TYPE_MENU_MINE_CIRCLE_MOOD ||
                        type == TYPE_MENU_ATTENTION_CIRCLE_MOOD) { // 埋点行为
                    UploadPointUtils.uploadClick("mood_sharing_window", "mood_sharing_window", "button", Pair.create("button", "cancel"));
                }
            }
        });
    }

    /**
     * 分享到站内（分享给好友）
     */
    private ActivityResultLauncher<Bundle> launcher = SelectFriendActivity.generateLauncherWithResultCallback(
            this, selectFriendResult -> {
                // A null result leaves the sheet open. Otherwise the chosen uid and session type
                // are reported with an empty name and the code for this type, and the sheet closes
                // even when there is no listener.
                if (selectFriendResult == null) {
                    return;
                }
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.shareSuccess(selectFriendResult.getTargetUid(), "", selectFriendResult.getSessionType(), getCodeByType());
                }
                dismissAllowingStateLoss();
            }
    );

    /**
     * init reads this flag once, so it must be set before the sheet's view is built.
     */
    public void setOnlyInAppFriend(boolean onlyInAppFriend) {
        this.onlyInAppFriend = onlyInAppFriend;
    }

    /**
     * false by default, which shows the external platforms.
     */
    private boolean onlyInAppFriend;

    /**
     * Only onSharePlatformClick must be implemented. Every other callback defaults to doing
     * nothing, so a caller can ignore actions its type never shows.
     */
    public interface OnShareDialogItemClick {
        void onSharePlatformClick(Platform platform);

        default void onReportItemClick() {

        }

        /**
         * type is the session type: 1 on the friend-confirm path, or the value returned by
         * SelectFriendActivity. code comes from getCodeByType.
         */
        default void shareSuccess(String targetUid, String name, int type, int code) {

        }

        default void onDeleteItemClick() {

        }

        /**
         * lockCircleType is 3, 2, 1 or 0, in the order the privacy buttons are listed.
         */
        default void onLockCircle(int lockCircleType) {

        }

        default void onShieldAuthor() {

        }

        /**
         * Used both for deleting a post and for ending a mood.
         */
        default void onDeleteCircle() {

        }

        default void onFeedBack() {

        }

        default void onInShareHomeClick() {

        }

        default void onInAppSharingItemClick(DialogInterface dialog) {

        }

        default void onModifyMood() {

        }
    }

    /**
     * Binding-based adapter for the horizontal friend row. Items are UserInfo, and the second
     * constructor argument is the binding variable id.
     */
    private static class FriendAdapter extends BaseAdapter<UserInfo> {

        public FriendAdapter(int layoutResId, int variableId) {
            super(layoutResId, variableId);
        }
    }

}
