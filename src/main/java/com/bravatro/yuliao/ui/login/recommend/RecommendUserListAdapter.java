/*
 * Binds recommended-user rows and makes each row's follow button toggle following for that user.
 * The button's state starts from the item's like flag. Clicking in state 0 follows and moves the
 * button to 1. In state 1 the code first asks whether a special-attention flag is set: if so, a
 * confirmation dialog on the top activity decides the unfollow, and otherwise the unfollow is sent
 * at once. A successful request changes only the button's state, not the bound item.
 */
package com.bravatro.yuliao.ui.login.recommend;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.ActivityUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.ListItemRecommendUserBinding;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.functions.Consumer;

public class RecommendUserListAdapter extends BaseAdapter<UserInfo> {

    public RecommendUserListAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder holder, UserInfo item) {
        // Kept so that whatever the base adapter binds happens before the row-specific setup
        // below.
        super.convert(holder, item);

        ListItemRecommendUserBinding binding = (ListItemRecommendUserBinding) holder.getBinding();
        binding.setUserInfo(item);
        binding.followBtn.setState(item.getIsLike());
        // Set again on every bind, replacing the listener of the recycled row, so a click always
        // refers to the item currently shown.
        binding.followBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read from the button at click time, so an earlier successful follow or unfollow
                // is taken into account; any state other than 0 or 1 does nothing.
                int state = binding.followBtn.getState();
                // 0: not followed, 1: followed
                switch (state) {
                    case 0:
                        AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), item.getUid())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        // Switches to followed only after the request emits a
                                        // result.
                                        binding.followBtn.setState(1);
                                    }
                                }, throwable -> {
                                });
                        break;
                    case 1:
                        // The uid is sent as a string. If the lookup fails (e is set) or returns
                        // false, the unfollow goes ahead without confirmation.
                        UserModel.get().getSpecialAttentionStatus(item.getUid() + "").subscribe((b, e) -> {
                            if (e == null && b) {
                                // For example, b true with no error opens the dialog, and the
                                // button stays at 1 until the user confirms there.
                                showVip3UnFocusDialog(binding, item.getUid());
                            } else {
                                AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), item.getUid())
                                        .subscribe(s -> binding.followBtn.setState(0), throwable -> {
                                        });
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Needs the top activity to be a valid BaseActivity with a dialog manager; if any check fails,
     * nothing is shown and the user stays followed. The captured binding is the one updated later,
     * whatever row it then shows.
     */
    private void showVip3UnFocusDialog(ListItemRecommendUserBinding binding, long uid) {
        Activity topActivity = ActivityLifecycleUtil.INSTANCE.getTopActivity();
        if (ActivityUtils.checkActivityValid(topActivity) && topActivity instanceof BaseActivity) {
            DialogManager manager = ((BaseActivity) topActivity).getDialogManager();
            if (manager != null) {
                UploadPointUtils.uploadView("chat_m", "private_chat", "cancel_following_confirm_popup");
                manager.showTipDialog("提示", "取消关注时会同步关闭给对方的特别关注，对方再次上线将不会收到消息通知哦~", "我再想想", "确认取消", new DialogManager.AbsOkDialogListener() {
                    // In this dialog onOk is the reconsider choice and only closes the dialog;
                    // onCancel is the callback that unfollows.
                    @Override
                    public void onOk() {
                        UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "reconsider");
                        manager.dismissDialog();
                    }

                    @Override
                    public void onCancel() {
                        UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "confirm_cancel");
                        AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), uid)
                                .subscribe(s -> {
                                    if (binding != null) {
                                        binding.followBtn.setState(0);
                                    }
                                }, throwable -> {
                                });
                    }

                    @Override
                    public boolean onCloseClick(DialogInterface dialog) {
                        UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "close");
                        // Records the close, then passes through the default handling and its
                        // return value.
                        return super.onCloseClick(dialog);
                    }
                });
            }
        }
    }
}
