/*
 * Binds group members into rows that show avatar, nickname, ID number, gender, level icons, an
 * office badge and one operation button. The member's role decides the badge and whether the
 * button may show, while the adapter's type decides which icon the button carries. The viewer's
 * own role is read from TeamModel's current team info, so that must be set before rows bind.
 * Button taps go to the registered listener with the live position, the member and the type.
 */
package com.bravatro.yuliao.team.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;

/**
 * <p> 群成员列表适配器。 </p>
 *
 */
public class TeamMemberListAdapter extends BaseAdapter<TeamMemberInfo> {

    /**
     * Receives operation button taps; type is the adapter's mode, so one listener can serve the
     * kick, manager and mute lists.
     */
    public interface OnOperationButtonClickedListener {
        void onOperationButtonClicked(int position, TeamMemberInfo memberInfo, int type);
    }

    private Context context;
    private OnOperationButtonClickedListener onOperationButtonClickedListener;
    private int type;   // type:  1 踢出群   2 设置群管理员  3静音列表里

    public TeamMemberListAdapter(Context context, int type) {
        this(R.layout.item_team_member_list,63,context,type);
    }

    public TeamMemberListAdapter(int layoutResId, int variableId, Context context,int type) {
        super(layoutResId, variableId);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BindingViewHolder helper, TeamMemberInfo item) {
        helper.getBinding();
        HeadImageView ivAvatar = helper.getView(R.id.iv_avatar);
        ImageView ivUserOfficePosition = helper.getView(R.id.iv_user_office_position);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvErbanId  = helper.getView(R.id.tv_erban_id);

        ImageLoadUtils.loadImage(ivAvatar,item.getAvatar(),R.drawable.default_avatar);

        tvName.setText(item.getNick());

        tvErbanId.setText(context.getString(R.string.family_member_erban_id,String.valueOf(item.getErbanNo())));
        ImageView btnAction = helper.getView(R.id.btn_member_operation);

        ImageView ivUserGander = helper.getView(R.id.iv_user_gander);
        // Gender 0 hides the icon; 1 shows the male icon and any other non-zero value the female
        // one.
        if (item.getGender() != 0){
            ivUserGander.setVisibility(View.VISIBLE);
            ivUserGander.setImageResource(item.getGender() == 1 ? R.drawable.icon_man : R.drawable.icon_women) ;
        }else {
            ivUserGander.setVisibility(View.GONE);
        }

        UserLevelVo userLevelVo = item.getUserLevelVo();
        ImageView ivUserCharmLevel = helper.getView(R.id.iv_user_charm_level);
        // Each level icon shows only when the level object exists and its URL is non-empty, so a
        // missing level object hides both icons.
        if (userLevelVo != null && !TextUtils.isEmpty(userLevelVo.getCharmUrl())) {
            ImageLoadUtils.loadImage(mContext, userLevelVo.getCharmUrl(), ivUserCharmLevel);
            ivUserCharmLevel.setVisibility(View.VISIBLE);
        } else {
            ivUserCharmLevel.setVisibility(View.GONE);
        }
        ImageView ivUserLevel = helper.getView(R.id.iv_user_level);
        if (userLevelVo != null && !TextUtils.isEmpty(userLevelVo.getExperUrl())) {
            ivUserLevel.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mContext, userLevelVo.getExperUrl(), ivUserLevel);
        } else {
            ivUserLevel.setVisibility(View.GONE);
        }

        // The viewer's role in the current team, compared against 3 below so that a viewer with
        // that code sees no button on manager or member rows.
        int role = TeamModel.get().getCurrentTeamInfo().getRole();

        // Owner rows (role 1) always hide the button, so the owner can never be targeted from this
        // list.
        switch (item.getRole()){
            //群主
            case 1:
                ivUserOfficePosition.setVisibility(View.VISIBLE);
                ivUserOfficePosition.setImageResource(R.drawable.icon_family_office_position_boss);
                btnAction.setVisibility(View.GONE);
                break;
            // 管理员
            case 2:
                ivUserOfficePosition.setVisibility(View.VISIBLE);
                ivUserOfficePosition.setImageResource(R.drawable.icon_family_office_position_manager);
                // Hidden on the viewer's own row or when the viewer is role 3; for example a
                // viewer with role 2 looking at another manager's row sees the button.
                btnAction.setVisibility((item.getUid() ==  AuthModel.get().getCurrentUid() ||
                        role == 3) ? View.GONE : View.VISIBLE);
                break;
            //普通群成员
            case  3:
                ivUserOfficePosition.setVisibility(View.GONE);
                btnAction.setVisibility((item.getUid() ==  AuthModel.get().getCurrentUid() ||
                        role == 3) ? View.GONE : View.VISIBLE);
                break;
                default:
        }


        //按钮的类型显示
        switch (type){
            // Icon choice runs after visibility is set above; only the default branch changes
            // visibility again, hiding the button for any type other than 1, 2 or 3.
            case 1: //开除
                btnAction.setImageResource(R.drawable.ic_family_member_remove);
                break;
            case 2://群管
                // In the manager list the same button toggles: managers get the remove-manager
                // icon, everyone else the set-manager icon.
                if (item.getRole() ==  2 ){
                    btnAction.setImageResource(R.drawable.ic_family_member_remove_manager);
                }else {
                    btnAction.setImageResource(R.drawable.ic_family_member_set_manager);
                }
                break;
            //禁言
            case 3:
                // In the mute list the icon follows the current state: a disabled member gets the
                // remove-quiet icon, others the set-quiet icon.
                if (item.isDisable()){
                    btnAction.setImageResource(R.drawable.ic_family_member_remove_quiet);

                }else {
                    btnAction.setImageResource(R.drawable.ic_family_member_set_quiet);

                }
                break;
            default:
                btnAction.setVisibility(View.GONE);
        }


        // Hides the divider only under the row whose item is last in the data; indexOf matches by
        // equals, so with equal entries the first one decides.
        if (mData != null && mData.size() > 0 && mData.indexOf(item) == mData.size() -1) {
            helper.getView(R.id.diver).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.diver).setVisibility(View.VISIBLE);
        }

        // The position is read at tap time rather than bind time so it stays right after
        // insertions or removals; a listener must have been set before any tap.
        btnAction.setOnClickListener(v -> onOperationButtonClickedListener.onOperationButtonClicked(helper.getAdapterPosition(),item,type));
    }

    public void setOnOperationButtonClickedListener(OnOperationButtonClickedListener onOperationButtonClickedListener) {
        this.onOperationButtonClickedListener = onOperationButtonClickedListener;
    }

}
