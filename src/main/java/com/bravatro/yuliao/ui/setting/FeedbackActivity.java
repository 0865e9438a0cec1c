/*
 * Collects a feedback message and a contact entry, and submits them when the title bar's right
 * action is tapped. Submission does two independent things. If a log file is present, it is
 * uploaded and the returned value is filed as a separate feedback entry. The typed feedback is
 * then sent through HomeModel, which finishes the screen on success or toasts the error. Both
 * fields must be non-empty; otherwise the keyboards are hidden and a hint appears in a snackbar
 * anchored to the feedback layout.
 */
package com.bravatro.yuliao.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tordarel.log.L;
import com.tordarel.log.LogHelper;
import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.TimeUtils;
import com.google.android.material.snackbar.Snackbar;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.home.activity.CustomerServiceActivity;
import com.bravatro.yuliao.ui.widget.title.OnTitleBarListener;
import com.bravatro.yuliao.ui.widget.title.TitleBar;

import java.io.File;

public class FeedbackActivity extends BaseActivity {

    private EditText edtContent;
    private EditText edtContact;
    private LinearLayout layout;
    /**
     * Optional category from the launching intent; when non-empty, it prefixes the submitted
     * content.
     */
    private String typeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        typeName = getIntent().getStringExtra("typeName");
        initNewTitleBar("我要反馈",true,false);
        initView();
        initData();
        SetListener();
    }

    private void SetListener(){

        TitleBar mTitleBar = findViewById(R.id.title_bar_new);

        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // Both checks test the raw text, so input made only of spaces counts as filled.
                if (!edtContent.getText().toString().isEmpty()&&!edtContact.getText().toString().isEmpty()){

                    // The log upload is fire-and-forget: nothing waits for it and its failure is
                    // ignored. The main feedback below is sent whether or not a log exists.
                    File logFile = LogHelper.getLog(0);
                    if (logFile != null && logFile.exists()) {
                        String uid = AuthModel.get().getCurrentUid() + "";
                        String nick = UserModel.get().getCacheLoginUserInfo()==null ? "" : UserModel.get().getCacheLoginUserInfo().getNick();
                        // The storage key is uid_nick_time_filename; with no cached user the nick
                        // is empty, so two underscores follow the uid.
                        String key = uid + "_";
                        key += nick + "_";
                        key += TimeUtils.getCurrentTimeStrDefault() + "_";
                        key += logFile.getName();
                        L.i("FeedbackActivity", "xlog upload " + key);
                        FileModel.get().uploadFile(logFile.getAbsolutePath(), key)
                                .subscribe((value, throwable) -> {
                                    if (throwable == null) {
                                        // The upload result becomes the content of its own
                                        // feedback entry, with a fixed tag in the contact slot;
                                        // this inner subscription is not tied to the activity
                                        // lifecycle.
                                        HomeModel.get().commitFeedback(value, "android-我要反馈-上传日志").subscribe((r, e) -> {});
                                    }
                                });
                    }

                    String content = edtContent.getText().toString();
                    // Example: typeName "bug" and text "crash on start" are sent as "bug:crash on
                    // start".
                    if (!TextUtils.isEmpty(typeName)) {
                        content = typeName + ":" + content;
                    }
                    // bindToLifecycle ends this subscription with the activity, so the result
                    // callbacks below do not run against a destroyed screen.
                    HomeModel.get().commitFeedback(content, edtContact.getText().toString())
                            .compose(bindToLifecycle())
                            .subscribe((resp, throwable) -> {
                                        if (throwable != null) {
                                            onCommitFeedbackFail(throwable.getMessage());
                                        } else {
                                            onCommitFeedback();
                                        }
                                    }
                            );
                }else{
                    KeyBoardUtils.hideKeyBoard(FeedbackActivity.this,edtContent);
                    KeyBoardUtils.hideKeyBoard(FeedbackActivity.this,edtContact);
                    Snackbar.make(layout, R.string.text_feed_back_tips, Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initData() {
    }

    private void initView(){
        edtContent = findViewById(R.id.edt_content);
        edtContact = findViewById(R.id.edt_contact);
        layout = findViewById(R.id.feedback_layout);
        // Opening customer service needs no filled-in fields and skips all validation.
        findViewById(R.id.tv_link_cs).setOnClickListener(v -> {
            //联系客服
            CustomerServiceActivity.start(this);
        });
    }



    /**
     * Reached only after the server accepted the feedback; the screen then closes.
     */
    public void onCommitFeedback() {
        getDialogManager().showProgressDialog(this, "正在上传请稍后...");
        toast("提交成功");
        finish();
    }

    public void onCommitFeedbackFail(String error) {
        toast(error);
    }

}
