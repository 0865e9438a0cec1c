/*
 * Binds team entries to rows of a data-binding adapter: the base class does its binding first,
 * then each row loads the team icon as an avatar and shows the team name.
 */
package com.bravatro.yuliao.team.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

public class TeamListAdapter extends BaseAdapter<TeamInfo> {
    private int type = 0;
    private Context context;

    public TeamListAdapter(int layoutResId, int variableId, Context context) {
        super(layoutResId, variableId);
        this.context = context;
    }

    public TeamListAdapter(Context context) {
        this(R.layout.item_team_list, 101, context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BindingViewHolder helper, TeamInfo item) {
        // super.convert runs first so the base binding is in place before the avatar and name
        // views are filled by hand.
        super.convert(helper, item);
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvTeamName = helper.getView(R.id.tv_team_name);
        // Registers ll_container as a clickable child, so taps anywhere on the row are reported
        // through the adapter's child-click handling rather than a listener created per row.
        helper.addOnClickListener(R.id.ll_container);
        ImageLoadUtils.loadAvatar(context, item.getIcon(), ivAvatar, true);
        tvTeamName.setText(item.getName());
    }
}
