/*
 * Lists all members of a team. With type 0 (the @ picker of the team chat) a tap on a row returns
 * the chosen member to the caller as "data" (tid, account, team nick) and finishes, like the
 * member search screen; other types only show the list.
 */
package com.bravatro.yuliao.team.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingActivity;
import com.bravatro.yuliao.databinding.ActivityTeamMemberListBinding;
import com.bravatro.yuliao.team.adapter.TeamMemberListAdapter;
import com.bravatro.yuliao.team.bean.NimTeamMember;
import com.bravatro.yuliao.team.viewmodel.TeamViewModel;

@ActLayoutRes(R.layout.activity_team_member_list)
public class TeamMemberListActivity extends BaseBindingActivity<ActivityTeamMemberListBinding>
        implements BaseQuickAdapter.OnItemClickListener {

    private TeamMemberListAdapter teamMemberListAdapter;
    private int type;
    private String tid;

    /**
     * Started for a result with request code 16, as the member search is, so context must be an
     * Activity. teamId is the server's id of the team whose NetEase id is tid.
     */
    public static void start(Context context, String tid, String teamId, int type) {
        Intent starter = new Intent(context, TeamMemberListActivity.class);
        starter.putExtra("KEY_OPERATION_TYPE", type);
        starter.putExtra("EXTRA_ID", tid);
        starter.putExtra("KEY_TEAM_ID", teamId);
        ((Activity) context).startActivityForResult(starter, 16);
    }

    @Override
    protected void init() {
        type = getIntent().getIntExtra("KEY_OPERATION_TYPE", 0);
        tid = getIntent().getStringExtra("EXTRA_ID");
        teamMemberListAdapter = new TeamMemberListAdapter(this, type);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(teamMemberListAdapter);
        teamMemberListAdapter.setOnItemClickListener(this);
        // No role filter: every member is listed.
        new TeamViewModel().getTeamMemberList(tid, null)
                .compose(bindToLifecycle())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                        return;
                    }
                    teamMemberListAdapter.setNewData(result.getMembers());
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (type != 0) {
            return;
        }
        Intent intent = new Intent();
        TeamMemberInfo teamMemberInfo = (TeamMemberInfo) adapter.getItem(position);
        if (teamMemberInfo != null) {
            NimTeamMember nimTeamMember = new NimTeamMember();
            nimTeamMember.setTid(tid);
            nimTeamMember.setAccount(teamMemberInfo.getAccount());
            nimTeamMember.setTeamNick(teamMemberInfo.getTeamNick());
            intent.putExtra("data", nimTeamMember);
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
