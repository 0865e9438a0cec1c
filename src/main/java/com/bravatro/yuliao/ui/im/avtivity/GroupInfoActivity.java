/*
 * Shows the info screen of the team whose tid arrives in the intent. The view model loads the
 * group info, which is bound into the layout and used to draw up to five member avatars, and a
 * load error closes the screen. Clicks handle going back and opening the member list in a web view
 * for the current user. A third click clears the team's chat history after the user picks that
 * option from a popup.
 */
package com.bravatro.yuliao.ui.im.avtivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.team.bean.TeamEvent;
import com.bravatro.xchat_android_core.user.bean.GroupInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.databinding.ActivityGroupInfoBinding;
import com.bravatro.yuliao.ui.im.adapter.GroupInfoVm;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.ButtonItem;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_group_info)
public class GroupInfoActivity extends BaseVmActivity<ActivityGroupInfoBinding, GroupInfoVm> {

    /**
     * Set in init from the "tid" extra and reused later by the clear-history action.
     */
    private String tid;

    public static void start(Activity activity, String tid) {
        Intent intent = new Intent(activity, GroupInfoActivity.class);
        intent.putExtra("tid", tid);
        activity.startActivity(intent);
    }

    @Override
    protected GroupInfoVm creatModel() {
        return new GroupInfoVm();
    }

    @Override
    protected void init() {
        tid = getIntent().getStringExtra("tid");

        // A failed load finishes the activity, so no partially filled screen is shown.
        getViewModel().getGroupInfo(tid).subscribe(groupInfo -> {
            mBinding.setGroupInfo(groupInfo);
            setUpMembers(groupInfo.groupChatMemberList);
        }, throwable -> finish());
    }

    /**
     * Shows at most the first five members, each as a 28dp circle with a 6dp end margin, and all
     * avatar views share one params object.
     */
    private void setUpMembers(List<GroupInfo.MemberInfo> members) {
        if (members == null) return;
        int count = Math.min(5, members.size());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dp2px(28), ScreenUtils.dp2px(28));
        params.setMarginEnd(ScreenUtils.dp2px(6));

        // Walking backwards while inserting at index 0 keeps the list order. With three members,
        // member 2 is added first, then 1 in front of it, then 0 in front, giving 0, 1, 2 ahead of
        // any views already in the box.
        for (int i = count - 1; i >= 0; i--) {
            GroupInfo.MemberInfo member = members.get(i);
            CircleImageView memberView = new CircleImageView(this);
            mBinding.boxMembers.addView(memberView, 0, params);
            ImageLoadUtils.loadImage(memberView, member.avatar);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.box_members:
                // The page address is built from the H5 base URL, a fixed route and the current
                // user's uid.
                CommonWebViewActivity.start(this, UriProvider.H5_URL +
                        "/h5/modules/project/index.html#/guildLoading?" +
                        "from=native&fullScreen=1&redirect=guildMemberList&uid=" + AuthModel.get().getCurrentUid());
                break;
            case R.id.tv_clear_chat_history:
                showClearHistoryDialog();
                break;
        }
    }

    private void showClearHistoryDialog() {
        // The action clears local history, then server history, then posts a TeamEvent with
        // operation 4 on RxBus for its subscribers, and finally shows a toast.
        ButtonItem buttonItem = new ButtonItem("清空聊天记录", () -> {
            MsgService msgService = NIMClient.getService(MsgService.class);
            NIMSDK.getMsgService().clearChattingHistory(tid, SessionTypeEnum.Team);
            msgService.clearServerHistory(tid, SessionTypeEnum.Team);
            RxBus.get().post(new TeamEvent().setOperation(4));
            toast("清除成功");
        });
        // Color.parseColor reads this #RRGGBB string as an opaque color for the button text.
        buttonItem.textColor = Color.parseColor("#FF0F3A");
        List<ButtonItem> buttonItems = new ArrayList<>();
        buttonItems.add(buttonItem);
        getDialogManager().showCommonPopupDialog(buttonItems);
    }
}
