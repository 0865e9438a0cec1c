/*
 * Group chat screen that hosts the team message fragment and keeps its title, invalid-group banner
 * and management button in step with the group. The group id arrives as the account extra;
 * onCreate wires the views, registers NIM team, member and contact observers and subscribes to
 * RxBus team events, while each onResume reloads group info and listens again for '@' input. Group
 * info comes from the local team provider or a remote fetch, plus a TeamViewModel request filling
 * TeamModel's current info and cache. Observer callbacks lead into updateTeamInfo or a message
 * list refresh.
 */
package com.bravatro.yuliao.team.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tordarel.log.L;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.xchat_android_core.team.bean.TeamEvent;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.team.viewmodel.TeamViewModel;
import com.bravatro.yuliao.ui.im.NimMessageFragment;
import com.bravatro.yuliao.ui.im.NimMessageListPanelEx;
import com.bravatro.yuliao.ui.im.avtivity.BaseMessageActivity;
import com.bravatro.yuliao.ui.im.avtivity.GroupInfoActivity;
import com.bravatro.yuliao.ui.widget.DragLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

/**
 * 群聊界面
 */
public class NimTeamMessageActivity extends BaseMessageActivity {
    private static final String TAG = "NimTeamMessageActivity";
    // 聊天对象
    private Team team;
    private TeamViewModel teamViewModel;

    private NimTeamMessageFragment fragment;

    private View invalidTeamTipView;


    private TextView invalidTeamTipText;

    private ImageView managementView;

    private DragLayout teamAvatarLayout;
    private ImageView teamAvatar;

    private String tid; //群组ID

    /**
     * SINGLE_TOP with CLEAR_TOP reuses an existing instance of this screen in the task, dropping
     * the activities above it instead of stacking a second chat.
     */
    public static void start(Context context, String contactId) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", NimUIKitImpl.commonTeamSessionCustomization);
        intent.setClass(context, NimTeamMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Must run before openTeamManagementPage and before any updateTeamInfo call, since both
     * dereference the views looked up here.
     */
    protected void findViews() {
        invalidTeamTipView = findViewById(R.id.invalid_team_tip);
        invalidTeamTipText = findViewById(R.id.invalid_team_text);
        managementView = findViewById(R.id.iv_team_member_list);
        teamAvatarLayout = findViewById(R.id.avatar_image_layout);
        teamAvatar = findViewById(R.id.avatar_image);
        teamAvatarLayout.setOnClickListener(v -> {
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The account extra doubles as the group id passed to the group info page.
        tid = getIntent().getStringExtra("account");
        findViews();
        teamViewModel = new TeamViewModel();
        this.openTeamManagementPage();
        // Registered here and undone in onDestroy with the same observer instances, so every
        // register has a matching unregister.
        registerTeamUpdateObserver(true);

        //订阅群组相关事件
        RxBus.get().toFlowable(TeamEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(teamEvent -> {
                    // Operations 1 and 2 both lead to a fresh group info request; unknown codes
                    // are ignored.
                    switch (teamEvent.getOperation()){
                        case 1:
                        case 2:
                            requestTeamInfo();
                            break;
                        //群消息更新
                        case 3:
                            // The row index is looked up from the message uuid so only that one
                            // view holder is rebound instead of the whole list.
                            NimMessageListPanelEx messageListPanelEx = fragment.getMessageListPanelEx();
                            messageListPanelEx.refreshViewHolderByIndex(messageListPanelEx.getItemIndex(teamEvent.getMsgUuid()));
                            break;
                            //清空聊天记录
                        case 4:
                            if (fragment != null)
                            fragment.clearMsg();
                            break;
                        default:
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerTeamUpdateObserver(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Group info is requested on every resume so changes made on other screens show up when
        // returning here.
        requestTeamInfo();
        openAitTeamMemberPage();
    }

    //打开群成员选择对话框
    private void openAitTeamMemberPage(){
        // Bound to PAUSE, so the subscription ends each time the screen pauses and onResume
        // creates exactly one new one, avoiding duplicate pickers.
        RxBus.get().toFlowable(String.class).compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Only a non-empty string ending in '@' opens the member picker; it needs
                    // TeamModel's cache to hold info for this session, which requestTeamInfo
                    // fills.
                    if (s!=null && !Objects.equals(s,"") && s.endsWith("@")){
                        TeamMemberListActivity.start(this,sessionId, TeamModel.get().getTeamInfoCache(sessionId).getId(), 0);
                    }
                });
    }

    public void openTeamManagementPage() {
        managementView.setOnClickListener(v -> {
            GroupInfoActivity.start(this,tid);
        });
    }


    // 请求群基本信息
    private void requestTeamInfo() {
        // 从本地读取团队信息
        Team team = NimUIKit.getTeamProvider().getTeamById(sessionId);
        // A locally cached group is applied right away; otherwise it is fetched, and a failed or
        // empty fetch closes the screen.
        if (team != null) {
            updateTeamInfo(team);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(sessionId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        updateTeamInfo(result);
                    } else {
                        onRequestTeamInfoFailed();
                    }
                }
            });
        }

        // Runs alongside the NIM lookup: a non-null result becomes TeamModel's current team info
        // and this session's cache entry, which TeamMemberListAdapter reads for the viewer's role;
        // errors are dropped.
        teamViewModel.getTeamInfo(sessionId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe((teamInfo , throwable)->{
            if (teamInfo != null){
                TeamModel.get().setCurrentTeamInfo(teamInfo);
                TeamModel.get().setTeamInfoCache(sessionId,teamInfo);
            }
        });
    }

    private void onRequestTeamInfoFailed() {
        Toast.makeText(NimTeamMessageActivity.this, "获取群组信息失败!", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Null is ignored; otherwise the team is stored and pushed into the fragment, so fragment()
     * must already have built it.
     */
    private void updateTeamInfo(final Team team) {
        if (team == null) {
            return;
        }
        this.team = team;
        fragment.setTeam(team);
        // The title is the group name followed by its member count, for example a group of 12
        // shows Name(12人).
        setTitle(this.team == null ? sessionId
                : (this.team.getName() + "(" + this.team.getMemberCount() + "人)"));

        // 增加自己不在群的逻辑判断
        invalidTeamTipText.setText(this.team.getType() == TeamTypeEnum.Normal ? R.string.normal_team_invalid_tip :
                R.string.team_invalid_tip);
        // The invalid-group banner and the management button follow the same isMyTeam flag, so
        // exactly one of them is visible.
        invalidTeamTipView.setVisibility(this.team.isMyTeam() ? View.GONE : View.VISIBLE);

        managementView.setVisibility(this.team.isMyTeam() ? View.VISIBLE : View.GONE);

    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The toolbar is updated as well as the activity title so both show the group name and
        // count.
        getToolBar().setTitle(title);
    }

    /**
     * *************************** 群信息变更通知 ***************************
     */
    private void registerTeamUpdateObserver(boolean register) {
        // One boolean drives all three registrations, so calling with false removes exactly the
        // observers added with true.
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
    }
    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            // Updates are ignored until a first group has been loaded, then only the entry with
            // this group's id is applied.
            if (team == null) {
                return;
            }

            for (Team t : teams) {
                if (t.getId().equals(team.getId())) {
                    updateTeamInfo(t);
                    break;
                }
            }
        }

        @Override
        public void onRemoveTeam(Team team) {
            if (team == null || NimTeamMessageActivity.this.team == null) {
                return;
            }

            // A removed team matching the current id is passed through updateTeamInfo, so the
            // banner and management button follow its membership flag.
            if (team.getId().equals(NimTeamMessageActivity.this.team.getId())) {
                updateTeamInfo(team);
            }
        }
    };

    TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> teamMembers) {
            // Any member update redraws the whole message list; removals are only logged.
            fragment.refreshMessageList();
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> member) {
            L.e(TAG, "onRemoveTeamMember() called with: member = [" + member + "]");
        }
    };

    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            // Every friend or blacklist change redraws the message list as well.
            fragment.refreshMessageList();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            fragment.refreshMessageList();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            fragment.refreshMessageList();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            fragment.refreshMessageList();
        }
    };


    @Override
    protected NimMessageFragment fragment() {
        // getExtras returns a copy of the intent extras, so the added session type reaches only
        // the fragment's arguments; with no extras the fragment gets null arguments.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            arguments.putSerializable("type", SessionTypeEnum.Team);
        }
        // Kept in a field so event handlers and observers can reach the fragment later.
        fragment = new NimTeamMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected void initToolBar() {
        ToolBarOptions options = new NimToolBarOptions();
        // Shown until updateTeamInfo sets the group name and count.
        options.titleString = "群聊";
        setToolBar(R.id.toolbar, options);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_team_message;
    }
}
