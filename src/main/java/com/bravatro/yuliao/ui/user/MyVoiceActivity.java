/*
 * Shows the user's voice introduction, received in the intent, with a playback bar, a listen count
 * and a delete action. If there is no voice or its legality is 2, an empty state is shown instead.
 * The result is always set to RESULT_OK with the current attachment, and set again with null after
 * a successful delete, so the caller gets the latest state whenever the page closes. Playback
 * stops when the page is paused, and the player is released when the page is destroyed.
 */
package com.bravatro.yuliao.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.ActivityMyVoiceBinding;
import com.bravatro.yuliao.user.viewmodel.PersonAttachVm;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.util.Locale;

/**
 * 声音自我介绍，录音播放，回显等
 */
@ActLayoutRes(R.layout.activity_my_voice)
public class MyVoiceActivity extends BaseVmActivity<ActivityMyVoiceBinding, BaseViewModel> {

    /**
     * 声音实体
     */
    private UserAttachInfo mAttachInfo;

    private static final int REQUEST_CODE_RECORD = 300; // 录制声音

    public static void startForResult(Activity activity, int requestCode, UserAttachInfo attachInfo, int listenCount) {
        Intent intent = new Intent(activity, MyVoiceActivity.class);
        intent.putExtra("audio", attachInfo);
        intent.putExtra("listenCount", listenCount);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("声音自我介绍");
        mBinding.tvRecord.setOnClickListener(v -> toRecordVoice());
        mAttachInfo = (UserAttachInfo) getIntent().getSerializableExtra("audio");
        // Sets the result at once, so the caller receives the unchanged attachment even if the
        // user leaves without doing anything.
        setMyResult();
        refreshLayout();
        int listenCount = getIntent().getIntExtra("listenCount", 0);
        // Formats the count into the label, for example 12 becomes "12人听过".
        mBinding.tvListenCount.setText(String.format(Locale.CHINESE, "%d人听过", listenCount));
        getDialogManager().showBanAccountTipsDialog(null);
    }

    private void toRecordVoice() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the page leaves the foreground.
        mBinding.myVoiceAudioBar.stop();// 页面不可见时，停止播放
    }

    // 刷新页面
    private void refreshLayout() {
        // The two conditions are exact opposites, so exactly one of the content area and the empty
        // state is visible.
        mBinding.slVoiceContent.setVisibility(mAttachInfo != null && mAttachInfo.getLegality() != 2 ? View.VISIBLE : View.GONE);
        mBinding.clEmptyVoice.setVisibility(mAttachInfo != null && mAttachInfo.getLegality() != 2 ? View.GONE : View.VISIBLE);
        if (mAttachInfo != null && mAttachInfo.getLegality() != 2) {
            String attachmentUrl = mAttachInfo.getAttachmentUrl();
            int soundDuration = mAttachInfo.getSoundDuration();
            // Passes the audio URL and duration to the playback bar.
            mBinding.myVoiceAudioBar.setAudioInfo(attachmentUrl, soundDuration);
            // 删除操作
            mBinding.tvVoiceDelete.setOnClickListener(v -> deleteVoice(mAttachInfo.getId()));
        } else {
            mBinding.tvVoiceCreate.setOnClickListener(v -> toRecordVoice());
        }
    }

    private void deleteVoice(int voiceId) {
        getDialogManager().showOkCancelDialog("确定要删除当前录音吗？", "确定", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                Disposable disposable = PersonAttachVm.get().deleteAttach(voiceId, 2)
                        .subscribe(new BiConsumer<String, Throwable>() {
                            @Override
                            public void accept(String s, Throwable throwable) throws Exception {
                                // The BiConsumer receives either an error or a result; only a
                                // success clears the voice.
                                if (throwable != null) {
                                    ErrorTipUtils.showNetErrorTip(throwable);
                                } else { // 删除成功
                                    SingleToastUtil.showToast("删除成功");
                                    // Clears the attachment, returns null to the caller and
                                    // switches the page to the empty state.
                                    mAttachInfo = null;
                                    setMyResult();
                                    refreshLayout();
                                }
                            }
                        });
                // Tracks the subscription in mCompositeDisposable along with the activity's other
                // subscriptions.
                mCompositeDisposable.add(disposable);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than OK is only logged; nothing else happens here.
        if (resultCode != RESULT_OK) {
            L.i(this, "return is not ok,resultCode=%d", resultCode);
        }
    }


    private void setMyResult() {
        Intent data = new Intent();
        // Holds null after a deletion, so the caller can tell that the voice was removed.
        data.putExtra(ATTACH_KEY, mAttachInfo);
        setResult(RESULT_OK, data);
    }

    public static final String ATTACH_KEY = "attach";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the bar and releases its resources once the page is destroyed.
        mBinding.myVoiceAudioBar.stopAndRelease();
    }

    @Override
    public String getBusinessModule() {
        return "home_page";
    }
}
