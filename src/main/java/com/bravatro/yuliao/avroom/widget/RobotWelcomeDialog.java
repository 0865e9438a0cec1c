/*
 * Edits the room's welcome robot: its name, its welcome message and whether it is switched on.
 * init fills the fields from the cached current room info and wires the counters and buttons. The
 * right button validates the input and saves it through RobotWelcomeVm; on success the returned
 * values are copied back into AvRoomDataManager's current room info. The @ button inserts a name
 * placeholder into the message, and containsAit disables the button while the placeholder is
 * present.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog;
import com.bravatro.yuliao.avroom.viewmodel.RobotWelcomeVm;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.databinding.DialogRobotWelcomeBinding;

import io.reactivex.functions.Consumer;

@ActLayoutRes(R.layout.dialog_robot_welcome)
public class RobotWelcomeDialog extends BaseBindingDialog<DialogRobotWelcomeBinding> implements View.OnClickListener {

    private RobotWelcomeVm viewModel;
    /**
     * Local switch state that starts from the room's setting; the room info changes only when a
     * save succeeds.
     */
    private boolean isToggle;

    public RobotWelcomeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init() {

        viewModel = new RobotWelcomeVm();
        mBinding.setViewModel(viewModel);
        mBinding.tvAit.setOnClickListener(this);
        mBinding.tvLeft.setOnClickListener(this);
        mBinding.tvRight.setOnClickListener(this);
        mBinding.tvToggle.setOnClickListener(this);

        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Shows the typed length out of 8; the count is only displayed and the text is not
                // cut.
                mBinding.tvNameCount.setText(length + "/" + 8);
            }
        });

        //输入内容字数统计
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Shows the length out of 400 and re-checks the placeholder, so deleting it by
                // hand enables the @ button again.
                mBinding.tvContentCount.setText(length + "/" + 400);
                containsAit();
            }
        });

        //显示原昵称,欢迎语
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            mBinding.etName.setText(roomInfo.getWelcomeRobotName());
            mBinding.etContent.setText(roomInfo.getWelcomeRemark());
            isToggle = roomInfo.isOpenRobot();
            mBinding.tvToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, isToggle ? R.drawable.ic_switch_on : R.drawable.ic_switch_off, 0);
        }

        mBinding.tvLeft.setOnClickListener(this);
    }

    /**
     * 保存内容
     */
    private void saveContent() {

        String name = mBinding.etName.getText().toString().trim();
        String content = mBinding.etContent.getText().toString().trim();
        // Both fields are trimmed first; if both are empty a combined message is shown, otherwise
        // the first empty field is named.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(content)) {
            SingleToastUtil.showToast("欢迎机器人名称/欢迎语不能为空。");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            SingleToastUtil.showToast("欢迎机器人名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            SingleToastUtil.showToast("欢迎语不能为空");
            return;
        }

        // The progress dialog is shown only when the context is a BaseActivity, and the same check
        // guards its dismissal.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).getDialogManager().showProgressDialog(context);
        }
        viewModel.save(isToggle, content, name).subscribe(new Consumer<RoomInfo>() {
            @Override
            public void accept(RoomInfo roomInfo) throws Exception {

                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).getDialogManager().dismissDialog();
                }

                // Copies the saved name, message and switch state into the cached room info, so
                // reopening the dialog shows them.
                RoomInfo currentInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (currentInfo != null) {
                    currentInfo.setWelcomeRemark(roomInfo.getWelcomeRemark());
                    currentInfo.setWelcomeRobotName(roomInfo.getWelcomeRobotName());
                    currentInfo.setOpenRobot(roomInfo.isOpenRobot());
                }
                // The toast text follows the local switch state at the moment of saving.
                SingleToastUtil.showToast(isToggle ? "欢迎机器人启动成功" : "欢迎机器人关闭成功");
                dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).getDialogManager().dismissDialog();
                }
                SingleToastUtil.showToast("保存失败");
            }
        });
    }

    /**
     * 是否包含@用户名称
     */
    private void containsAit() {

        String content = mBinding.etContent.getText().toString();
        // Matches the placeholder that the @ button inserts; while the message contains it, the
        // button is grey and disabled.
        if (!TextUtils.isEmpty(content) && content.contains("@用户名称")) {
            mBinding.tvAit.setTextColor(Color.parseColor("#999999"));
            mBinding.tvAit.setEnabled(false);
        } else {
            mBinding.tvAit.setEnabled(true);
            mBinding.tvAit.setTextColor(Color.parseColor("#FFFF609F"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                dismiss();
                break;
            case R.id.tv_right:
                saveContent();
                break;
            case R.id.tv_toggle:
                isToggle = !isToggle;
                mBinding.tvToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, isToggle ? R.drawable.ic_switch_on : R.drawable.ic_switch_off, 0);
                break;
            case R.id.tv_ait:
                // Inserts the placeholder at the cursor, where the user was typing; the insert
                // also fires the content watcher.
                int start = mBinding.etContent.getSelectionStart();
                mBinding.etContent.getEditableText().insert(start, "@用户名称");
                containsAit();
                break;
        }
    }
}
