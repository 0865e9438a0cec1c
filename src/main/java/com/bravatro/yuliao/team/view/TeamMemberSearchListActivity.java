/*
 * Searches a team's members by a typed key and lets the user act on the matches or pick one. init
 * reads the team id and operation type from the Intent, then wires up the adapter, the header and
 * the search box. A search from the keyboard action or the search button calls searchMemberList,
 * and its asynchronous result replaces the list. Row buttons come back through
 * onOperationButtonClicked, which asks for confirmation, calls TeamViewModel, and on success
 * updates the adapter's member objects and the cached TeamInfo counters in place. With type 0,
 * tapping a row instead returns the chosen member to the caller and finishes.
 */
package com.bravatro.yuliao.team.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBusHelper;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.ActivityTeamMemberSearchListBinding;
import com.bravatro.yuliao.team.adapter.TeamMemberListAdapter;
import com.bravatro.yuliao.team.bean.NimTeamMember;
import com.bravatro.yuliao.team.event.TeamMemberUpdateEvent;
import com.bravatro.yuliao.team.viewmodel.TeamViewModel;

import java.util.Iterator;
import java.util.List;

@ActLayoutRes(R.layout.activity_team_member_search_list)
public class TeamMemberSearchListActivity extends BaseBindingActivity<ActivityTeamMemberSearchListBinding>  implements
        TeamMemberListAdapter.OnOperationButtonClickedListener,
        BaseQuickAdapter.OnItemClickListener {

    private TeamViewModel teamViewModel;
    private TeamMemberListAdapter teamMemberListAdapter;
    /**
     * Cached team looked up by tid in init. Every server call reads its id, and the manager and
     * mute handlers adjust its counters, so the cache must hold this team once init has run.
     */
    private TeamInfo teamInfo;
    /**
     * Operation type from the Intent, defaulting to 0. It is handed to the adapter and checked by
     * onItemClick, where 0 makes a row tap return the picked member.
     */
    private int type;
    private String tid;

    /**
     * Only afterTextChanged acts: it shows the clear button while the box has text and hides it
     * once the box is empty.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())){
                mBinding.ivClearText.setVisibility(View.GONE);
            }else{
                mBinding.ivClearText.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Stores the type and team id under the keys init reads, then starts for a result with request
     * code 16, so context must be an Activity or the cast throws.
     */
    public static void start(Context context,String tid, int type){
        Intent starter = new Intent(context, TeamMemberSearchListActivity.class);
        starter.putExtra("KEY_OPERATION_TYPE",type);
        starter.putExtra("EXTRA_ID",tid);
        ((Activity) context).startActivityForResult(starter,16);
    }


    @Override
    protected void init() {
        teamViewModel = new TeamViewModel();
        type = getIntent().getIntExtra("KEY_OPERATION_TYPE",0);
        tid = getIntent().getStringExtra("EXTRA_ID");
        teamInfo = TeamModel.get().getTeamInfoCache(tid);

        teamMemberListAdapter = new TeamMemberListAdapter(this,type);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        mBinding.recyclerView.setAdapter(teamMemberListAdapter);
        teamMemberListAdapter.setOnOperationButtonClickedListener(this);
        teamMemberListAdapter.setOnItemClickListener(this);
        //头
        View header = LayoutInflater.from(this).inflate(R.layout.layout_search_header,null,false);
        // The header goes through the adapter, so adapter positions run one ahead of data indices.
        teamMemberListAdapter.addHeaderView(header);
        //编辑框监听
        mBinding.searchEdit.addTextChangedListener(textWatcher);
        mBinding.searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Accepts both the IME search action and hardware Enter key events. event is null for a
        // pure IME action, hence the null check before reading its key code.
        mBinding.searchEdit.setOnEditorActionListener((v, actionId, event) ->{

            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event!=null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) ) {
                // Returning true consumes the action. With searchMemberList's contract, a started
                // query (false) hides the keyboard and consumes the action, while an empty box
                // (true) returns false and leaves the event to the system.
                boolean haveSearch = searchMemberList(v.getText().toString());
                if (!haveSearch){
                    hideKeyBoard();
                }else{
                    return false;
                }
            }else{
                return false;
            }
            return true;

        });

        // Starts hidden because the watcher only fires on changes and the box begins empty.
        mBinding.ivClearText.setVisibility(View.GONE);

        // Registers this activity as the binding's click handler, so the layout's taps reach
        // onClick.
        mBinding.setClick(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == mBinding.ivBack.getId()){
            hideKeyBoard();
            finish();
        }else if (id == mBinding.tvSearch.getId()){
            String idStr = mBinding.searchEdit.getText().toString();
            // An empty box returns true after its toast and exits early; once a query has started,
            // the keyboard is hidden.
            boolean haveSearch = searchMemberList(idStr);
            if (haveSearch){
                return;
            }
            hideKeyBoard();
        }else if (id == mBinding.ivClearText.getId()){
            // Setting empty text fires the watcher, which hides this button again.
            mBinding.searchEdit.setText("");
        }
    }


    /**
     * @return 搜索内容为空时返回 true，已发起查询时返回 false
     */
    private boolean searchMemberList(String id){
        if (TextUtils.isEmpty(id)){
            Toast.makeText(this,"请输入搜索内容!",Toast.LENGTH_SHORT).show();
            return true;
        }
        // The subscriber always calls hideStatus first, then shows the new list, a page error or
        // the no-data state.
        showLoading();
        // Queries by the typed key with a fixed type of 1; bindToLifecycle ties the subscription
        // to this activity's lifecycle.
        teamViewModel.queryErbanNo(teamInfo.getId(), id,1)
                .compose(bindToLifecycle())
                .subscribe((list, throwable) -> {
                    hideStatus();
                    if (throwable != null){
                        throwable.printStackTrace();
                        showPageError(0);
                    }else{
                        // A non-empty result replaces the adapter data; an empty one leaves the
                        // previous rows in place and shows the no-data state.
                        if (!ListUtils.isListEmpty(list)){
                            teamMemberListAdapter.setNewData(list);
                        }else{
                            showNoData();
                        }
                    }
                });
        return false;
    }


    @Override
    public void onOperationButtonClicked(int position, TeamMemberInfo member, int type) {
        // type is the row's operation: 1 removes the member, 2 toggles manager status, 3 toggles
        // mute.
        switch (type){
            case 1:
                //移出
                getDialogManager().showFamilyTipsDialog(new String[]{"移出后将收不到群消息，确认移出",member.getNick(),"吗?"},
                        (DialogManager.LambdaOkDialogListener) () -> teamViewModel.kickOutTeamMember(teamInfo.getId(),String.valueOf(member.getUid()))
                                .compose(bindToLifecycle())
                                .subscribe((o, throwable) -> {
                                    if (throwable == null){

                                        toast("成功移出群");
                                        // Posts TeamMemberUpdateEvent so other subscribers can
                                        // refresh, then drops the member from this list.
                                        RxBusHelper.post(new TeamMemberUpdateEvent());
                                        //更新adapter
                                        List<TeamMemberInfo> teamMemberInfos = teamMemberListAdapter.getData();
                                        // Removes only the first entry whose getId matches. The
                                        // full notifyDataSetChanged afterwards avoids turning the
                                        // data index into an adapter position shifted by the
                                        // header.
                                        Iterator<TeamMemberInfo> iterator = teamMemberInfos.iterator();
                                        while (iterator.hasNext()){
                                            if (iterator.next().getId().equals(member.getId())){
                                                iterator.remove();
                                                break;
                                            }
                                        }
                                        teamMemberListAdapter.notifyDataSetChanged();
                                    }else{
                                        throwable.printStackTrace();
                                        ErrorTipUtils.showNetErrorTip(throwable);
                                    }
                                }));
                break;
            case 2:
                //manager
                boolean manager = member.getRole() != 2;
                String[] tips = manager ?
                        new String[]{"成为管理员后将拥有修改群名称的权限，确定设置",member.getNick(),"为群管理吗？"} :
                        new String[]{"取消管理员后将不再拥有修改群名称的权限，确定取消",member.getNick(),"为群管理吗？"};
                getDialogManager().showFamilyTipsDialog(tips,
                        (DialogManager.LambdaOkDialogListener) () -> {

                            teamViewModel.setTeamManager(teamInfo.getId(),String.valueOf(member.getUid()),manager)
                                    .compose(bindToLifecycle())
                                    .subscribe((o, throwable) -> {
                                        if (throwable != null){
                                            throwable.printStackTrace();
                                            ErrorTipUtils.showNetErrorTip(throwable);
                                        } else{
                                            // For example, a manager count of 3 becomes 4 after a
                                            // grant or 2 after a revoke. member is the adapter's
                                            // own object, so notifyItemChanged redraws it.
                                            member.setRole(manager? 2 : 3);
                                            teamInfo.setManagerCount(manager ? teamInfo.getManagerCount() + 1:
                                                    teamInfo.getManagerCount() -  1);
                                            teamMemberListAdapter.notifyItemChanged(position);
                                        }
                                    });

                        });
                break;
            case 3:
                // 禁言
                if (member.isDisable()){
                    //解禁
                    muteTeamMember(member,false,position);
                }else {
                    getDialogManager().showFamilyTipsDialog(new String[]{"禁言后将不能在群里发言，确定要禁言", member.getNick(), "吗?"},
                            (DialogManager.LambdaOkDialogListener) () -> muteTeamMember(member, true, position));
                }
                break;
        }
    }

    /**
     * Shared by both mute paths. On success it flips the member's flag and moves the disabled
     * count by one (5 becomes 6 when muting); on failure it toasts and changes nothing.
     */
    private void muteTeamMember(TeamMemberInfo member,boolean disable,int position){
        teamViewModel.muteTeamMember(teamInfo.getId(),String.valueOf(member.getUid()),disable)
                .compose(bindToLifecycle())
                .subscribe((result, throwable) -> {
                    if (throwable != null){
                        throwable.printStackTrace();
                        toast("操作失败");
                    }else{
                        member.setDisable(disable);
                        teamInfo.setDisabledCount(disable ? teamInfo.getDisabledCount() + 1
                        : teamInfo.getDisabledCount() - 1);
                        teamMemberListAdapter.notifyItemChanged(position);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 选中成员后返回结果
        if (type == 0){
            Intent intent = new Intent();
            // If the item is null, the result is still RESULT_OK but carries no "data" extra, so
            // the caller must allow for its absence.
            TeamMemberInfo teamMemberInfo = (TeamMemberInfo) adapter.getItem(position);
                if (teamMemberInfo!=null){
                    // Only tid, account and team nick are set on the returned member.
                    NimTeamMember nimTeamMember = new NimTeamMember();
                    nimTeamMember.setTid(tid);
                    nimTeamMember.setAccount(teamMemberInfo.getAccount());
                    nimTeamMember.setTeamNick(teamMemberInfo.getTeamNick());
                    intent.putExtra("data",nimTeamMember);
                }
            setResult(RESULT_OK, intent);
            finish();
        }
    }



}
