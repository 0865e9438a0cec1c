/*
 * Lists the teams the user has joined and, when hosted by SelectFriendActivity, passes a tapped
 * item's team id, icon and name to that activity's shareToTeam. The type read from the fragment
 * arguments is handed to the adapter, and the view model query runs on every resume to refresh the
 * list.
 */
package com.bravatro.yuliao.team.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingFragment;
import com.bravatro.yuliao.databinding.FragmentTeamListBinding;
import com.bravatro.yuliao.decoration.view.SelectFriendActivity;
import com.bravatro.yuliao.team.adapter.TeamListAdapter;
import com.bravatro.yuliao.team.viewmodel.TeamViewModel;

@ActLayoutRes(R.layout.fragment_team_list)
public class TeamListFragment extends BaseBindingFragment<FragmentTeamListBinding> {

    private TeamViewModel teamViewModel;
    private TeamListAdapter adapter;
    private int type;
    private SelectFriendActivity friendActivity;

    /**
     * Stores type in the arguments under "key_type" so that onFindViews can read it back later.
     */
    public static TeamListFragment newInstanceForSelect(int type){
        TeamListFragment fragment = new TeamListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // friendActivity is set only when the host is SelectFriendActivity, so child clicks do
        // nothing under any other host.
        if(activity instanceof SelectFriendActivity){
            friendActivity = (SelectFriendActivity) activity;
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // Without arguments, type keeps its default of 0, which is the same as the getInt
        // fallback.
        if(getArguments()!=null)
            type = getArguments().getInt("key_type",0);
        teamViewModel = new TeamViewModel();
        adapter = new TeamListAdapter(getContext());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setType(type);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Uses this.adapter because the lambda parameter named adapter shadows the field.
            TeamInfo info = this.adapter.getItem(position);
            if(friendActivity!=null&&info!=null)
                 friendActivity.shareToTeam(info.getTid(),info.getIcon(),info.getName());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        teamViewModel.queryJoin()
                .subscribe((teamInfos, throwable) -> {
                    // A failed query leaves the list already shown in place; an empty result
                    // clears it.
                    if(throwable == null){
                        adapter.setNewData(teamInfos);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
