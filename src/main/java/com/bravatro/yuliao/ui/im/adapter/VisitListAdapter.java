package com.bravatro.yuliao.ui.im.adapter;

import android.app.Activity;
import android.content.DialogInterface;

import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.ActivityUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.visit.VisitBean;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.ListItemVisitBinding;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class VisitListAdapter extends BaseAdapter<VisitBean> {

    private int mType;
    /**
     * Supplied by the host and may be null; addDisposable checks for that before adding.
     */
    private CompositeDisposable mCompositeDisposable;

    public VisitListAdapter(int layoutResId, int emptyViewResId, int type, CompositeDisposable mCompositeDisposable) {
        super(layoutResId, emptyViewResId);
        this.mType = type;
        this.mCompositeDisposable = mCompositeDisposable;
    }

    @Override
    protected void convert(BindingViewHolder helper, VisitBean item) {
        // The base class binds the item before the label and button are set up here.
        super.convert(helper, item);
        final ListItemVisitBinding binding = (ListItemVisitBinding) helper.getBinding();
        // Any other type value leaves the label as the layout's default.
        if (mType == 2) {
            binding.tvVisitTy.setText("来看过我");
        } else if (mType == 1) {
            binding.tvVisitTy.setText("看过TA");
        }
        helper.addOnClickListener(R.id.imageView);
        // Rebinding sets the state from the item each time. Changes made by clicks update only the
        // button, not the VisitBean.
        binding.followBtn.setState(item.getFocusStatus());
        binding.followBtn.setOnClickListener(v -> {
            // The state is read when the click happens, not at bind time, so an earlier click's
            // result is already taken into account.
            int state = binding.followBtn.getState();
            long toUid = item.getUid();
            switch (state) {
                case 0:// 添加关注
                    AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), toUid)
                            .doOnSubscribe(this::addDisposable)
                            .subscribe(result -> binding.followBtn.setState(1));
                    break;
                case 1:// 取消关注，特别关注时先确认
                    // A failed status request counts as not special attention and unfollows
                    // directly.
                    UserModel.get().getSpecialAttentionStatus(item.getUid() + "")
                            .doOnSubscribe(this::addDisposable)
                            .subscribe((aBoolean, throwable) -> {
                                if (throwable == null && aBoolean) {
                                    // The target state 0 is passed along, so a confirmed unfollow
                                    // sets the button the same way the direct path does.
                                    showVip3UnFocusDialog(binding, toUid, 0);
                                } else {
                                    AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), toUid)
                                            .doOnSubscribe(this::addDisposable)
                                            .subscribe(result -> binding.followBtn.setState(0));
                                }
                            });
                    break;
                // Same flow as state 1, but a completed unfollow leaves state 3 instead of 0. For
                // example, state 2 with special attention on shows the dialog and, after
                // confirmation, sets 3.
                case 2: // 取消关注，互相关注，特别关注时先确认
                    UserModel.get().getSpecialAttentionStatus(item.getUid() + "")
                            .doOnSubscribe(this::addDisposable)
                            .subscribe((aBoolean, throwable) -> {
                                if (throwable == null && aBoolean) {
                                    showVip3UnFocusDialog(binding, toUid, 3);
                                } else {
                                    AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), toUid)
                                            .doOnSubscribe(this::addDisposable)
                                            .subscribe(result -> binding.followBtn.setState(3));
                                }
                            });
                    break;
                case 3:// 添加关注
                    AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), toUid)
                            .doOnSubscribe(this::addDisposable)
                            .subscribe(result -> binding.followBtn.setState(2));
                    break;
            }

        });
    }

    /**
     * Shows a tip dialog on the top activity, only when that activity is a valid BaseActivity with
     * a dialog manager; otherwise nothing happens and the button keeps its state. Each dialog
     * outcome sends its own click event.
     */
    private void showVip3UnFocusDialog(ListItemVisitBinding binding, long uid, int state) {
        // 提示是否取消关注
        Activity activity = ActivityLifecycleUtil.INSTANCE.getTopActivity();
        if (ActivityUtils.checkActivityValid(activity) && activity instanceof BaseActivity) {
            DialogManager dialogManager = ((BaseActivity) activity).getDialogManager();
            if (dialogManager != null) {
                UploadPointUtils.uploadView("chat_m", "private_chat", "cancel_following_confirm_popup");
                dialogManager.showTipDialog("提示",
                        "取消关注时会同步关闭给对方的特别关注，对方再次上线将不会收到消息通知哦~",
                        "我再想想", "确认取消", new DialogManager.AbsOkDialogListener() {
                            @Override
                            public void onOk() {
                                UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "reconsider");
                                dialogManager.dismissDialog();
                            }

                            @Override
                            public void onCancel() {
                                UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "confirm_cancel");
                                AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), uid)
                                        .doOnSubscribe(VisitListAdapter.this::addDisposable)
                                        .subscribe(result -> {
                                            if (binding != null) binding.followBtn.setState(state);
                                        });
                            }

                            @Override
                            public boolean onCloseClick(DialogInterface dialog) {
                                UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "close");
                                // After logging, the default close handling runs unchanged.
                                return super.onCloseClick(dialog);
                            }
                        });
            }
        }
    }

    /**
     * Null disposables and a missing container are ignored, so such subscriptions are simply not
     * tracked.
     */
    private void addDisposable(Disposable disposable) {
        if (mCompositeDisposable != null && disposable != null) mCompositeDisposable.add(disposable);
    }
}
