/*
 * Dialog for sharing the current room to the home feed with one of six short phrases. init fills
 * the first phrase with up to 7 characters of the room title, shows phrases 0–2 as choices and
 * copies phrase 0 into the text that will be published. onClick switches between the two groups of
 * three and copies a tapped choice into that text. The publish button sends that text through
 * AvRoomModel, then shows a toast and closes. It is disabled when the room is locked.
 */
package com.bravatro.yuliao.avroom.widget;

import android.content.Context;
import android.view.View;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog;
import com.bravatro.yuliao.databinding.DialogShareHomeBinding;

import io.reactivex.functions.Consumer;

@ActLayoutRes(R.layout.dialog_share_home)
public class ShareHomeDialog extends BaseBindingDialog<DialogShareHomeBinding> implements View.OnClickListener {

    /**
     * Two groups of three choices, indexes 0–2 and 3–5; init rewrites index 0 from the room title.
     */
    private String[] text = {"来xxx（房间名称），一起嗨起来", "进来，这里有很多好玩的", "这里的声音真好听，你要不要听一下？", "来我这里，好听又好玩", "开始了~开始了~表演开始了", "发福利了，进房领红包"};

    /**
     * While true, the change button writes the first group; it flips after every tap.
     */
    private boolean first = false;

    public ShareHomeDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            String title = AvRoomDataManager.get().mCurrentRoomInfo.getTitle();
            // A title such as "ABCDEFGHIJ" becomes "ABCDEFG" before being put into the phrase.
            if (title.length() > 7)
                title = title.substring(0, 7);
            text[0] = "来" + title + "，一起嗨起来";
        }
        mBinding.tv1.setText(text[0]);
        mBinding.tv2.setText(text[1]);
        mBinding.tv3.setText(text[2]);
        mBinding.tvText.setText(text[0]);
        mBinding.setClick(this);
        mBinding.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishes whatever tvText holds at tap time, which the user may have changed by
                // tapping a choice.
                AvRoomModel.get().shareRoomToHome(mBinding.tvText.getText().toString()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        SingleToastUtil.showToast("分享成功");
                        closeDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });
            }
        });
        // Runs after setOnClickListener, which makes the view clickable, so this
        // setClickable(false) is not undone.
        if (AvRoomDataManager.get().isRoomLock()) {
            mBinding.tvPublish.setClickable(false);
            mBinding.tvPublish.setBackgroundResource(R.drawable.shape_gray_round);
            mBinding.tvPublish.setText("锁房无法发布至首页");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_change:
            case R.id.tv_change:
                // The same flag picks the group for all three choices so they always come from one
                // group.
                mBinding.tv1.setText(first ? text[0] : text[3]);
                mBinding.tv2.setText(first ? text[1] : text[4]);
                mBinding.tv3.setText(first ? text[2] : text[5]);
                first = !first;
                break;
            case R.id.tv1:
                mBinding.tvText.setText(mBinding.tv1.getText());
                break;
            case R.id.tv2:
                mBinding.tvText.setText(mBinding.tv2.getText());
                break;
            case R.id.tv3:
                mBinding.tvText.setText(mBinding.tv3.getText());
                break;
        }
    }

}
