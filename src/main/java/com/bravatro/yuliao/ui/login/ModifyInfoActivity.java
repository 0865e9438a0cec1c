/*
 * Edits one profile field, the self-description or the nickname, chosen by comparing the "title"
 * extra with two string resources. init reads the title and configures the matching input (length
 * cap, counter, visibility). initData then prefills it from the cached user, and the title bar's
 * "完成" action sends a UserInfo holding only the uid and the edited field. On success, the new
 * value goes back to the caller under CONTENT or CONTENTNICK with RESULT_OK, and the screen
 * closes. The title field is the shared state every branch tests.
 */
package com.bravatro.yuliao.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.StringUtils;
import com.google.android.material.snackbar.Snackbar;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.utils.TextWatcherLength;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseActivity;
import com.bravatro.yuliao.base.TitleBar;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 编辑个人资料
 */

public class ModifyInfoActivity extends BaseActivity {

    private EditText etEditText;
    private TextView tvTitle;
    private TextView tvTip;
    private EditText etEditTextNick;
    private String title;
    private CoordinatorLayout layout_coordinator;
    /**
     * Result extra key for the new description; CONTENTNICK below carries the new nickname.
     */
    public static final String CONTENT = "content";
    public static final String CONTENTNICK = "contentNick";
    private static final String TAG = "ModifyInfoActivity";
    private ModifyInfoActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: views must be found before init configures them, and init must set title
        // before initData reads it.
        setContentView(R.layout.activity_modify_info);
        mActivity = this;

        onFindViews();
        onSetListener();
        init();

        initData();
    }

    /**
     * Prefills the active field from the cached record of the current uid. It does nothing if the
     * title is empty or no cached user exists. Any title other than the description lands in the
     * nickname branch.
     */
    private void initData() {
        long uid = AuthModel.get().getCurrentUid();
        UserInfo cacheUserInfoByUid = UserModel.get().getCacheUserInfoByUid(uid);
        if (!StringUtils.isEmpty(title)
                && cacheUserInfoByUid != null) {
            if (title.equals(getString(R.string.text_user_info_desc))) {
                // A blank cached description leaves the field empty, so its hint stays visible.
                if (!TextUtils.isEmpty(cacheUserInfoByUid.getUserDesc())) {
                    etEditText.setText(cacheUserInfoByUid.getUserDesc());
                    // Puts the cursor after the prefilled text so typing appends to it.
                    etEditText.setSelection(etEditText.length());
                }
            } else {
                etEditTextNick.setText(cacheUserInfoByUid.getNick());
                etEditTextNick.setSelection(etEditTextNick.length());
            }

        }
    }

    private void init() {
        title = getIntent().getStringExtra("title");

        // Description mode caps input at 20 characters and hides the divider. The nickname input
        // keeps its layout visibility here.
        if (title.equals(getString(R.string.text_user_info_desc))) {
            etEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            etEditText.setHint("简单介绍一下自己吧");
            etEditText.addTextChangedListener(new TextWatcherLength((TextView) findView(R.id.tv_content_count), -1));
            findView(R.id.v_divider).setVisibility(View.GONE);
        } else if (title.equals(getString(R.string.text_user_info_nick))) {
            // Nickname mode swaps which input is visible and caps the nickname at 8 characters,
            // the same 8 given to its counter.
            etEditTextNick.setVisibility(View.VISIBLE);
            etEditText.setVisibility(View.GONE);

            etEditTextNick.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            etEditTextNick.addTextChangedListener(new TextWatcherLength((TextView) findView(R.id.tv_content_nick_count), 8));

        }
        initTitleBar(title);

        // The keyboard is raised only from this dialog's callback, on the input that matches the
        // title.
        getDialogManager().showBanAccountTipsDialog(() -> {
            if (title.equals(getString(R.string.text_user_info_desc))) {
                showKeyboardDelayed(etEditText);
            } else if (title.equals(getString(R.string.text_user_info_nick))) {
                showKeyboardDelayed(etEditTextNick);
            }
        });

    }

    @Override
    public String getBusinessModule() {
        return "home_page";
    }

    @Override
    public void initTitleBar(String title) {
        super.initTitleBar(title);
        // The bar is looked up after super.initTitleBar so the extra action is added to the bar
        // already set up.
        TitleBar mTitleBar = (TitleBar)findViewById(R.id.title_bar);
        mTitleBar.setActionTextColor(getResources().getColor(R.color.black));
        mTitleBar.addAction(new TitleBar.TextAction("完成") {
            @Override
            public void performAction(View view) {
                // Both inputs are read on every tap, whichever one is visible. Only the branch for
                // the current title uses its value.
                String desc = etEditText.getText().toString();
                String nick = etEditTextNick.getText().toString();

                if (title.equals(getString(R.string.text_user_info_desc))) {
                    // The description path has no emptiness check, so an empty description is sent
                    // as is.
                    uploadClickEvent("autograph", "save");
                    KeyBoardUtils.hideKeyBoard(getApplicationContext(), etEditText);
                    UserInfo info = new UserInfo();
                    info.setUid(AuthModel.get().getCurrentUid());
                    info.setUserDesc(desc);
                    // doOnSubscribe shows the progress dialog when the request starts, and
                    // bindToDestroy ties the request to this activity. The two-argument subscriber
                    // receives either a result or a throwable, and the dialog is dismissed in both
                    // cases.
                    UserModel.get().requestUpdateUserInfo(info)
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    getDialogManager().showProgressDialog(ModifyInfoActivity.this);
                                }
                            }).compose(bindToDestroy())
                            .subscribe((userInfo, throwable) -> {
                                getDialogManager().dismissDialog();
                                if (throwable != null) {
                                    ErrorTipUtils.showNetErrorTip(throwable);
                                } else {
                                    toast("修改成功");
                                    Intent intent = new Intent();
                                    // desc was captured before the request, so the caller receives
                                    // exactly the text that was sent.
                                    intent.putExtra(CONTENT, desc);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            });
                } else if (title.equals(getString(R.string.text_user_info_nick))) {
                    KeyBoardUtils.hideKeyBoard(getApplicationContext(), etEditTextNick);
                    // Only the trimmed text is tested, but the untrimmed nick is sent. "  ab " is
                    // saved with its spaces, while "   " is rejected with the snackbar.
                    if (!nick.trim().isEmpty()) {
                        UserInfo info = new UserInfo();
                        info.setUid(AuthModel.get().getCurrentUid());
                        info.setNick(nick);
                        UserModel.get().requestUpdateUserInfo(info)
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                        getDialogManager().showProgressDialog(ModifyInfoActivity.this);
                                    }
                                }).compose(bindToDestroy())
                                .subscribe((userInfo, throwable) -> {
                                    getDialogManager().dismissDialog();
                                    if (throwable != null) {
                                        ErrorTipUtils.showNetErrorTip(throwable);
                                    } else {
                                        toast("修改成功");
                                        Intent intent = new Intent();
                                        intent.putExtra(CONTENTNICK, nick);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                });
                    } else {
                        // Anchored on the coordinator layout so the snackbar has a parent to
                        // attach to.
                        Snackbar.make(layout_coordinator, "用户昵称不能为空", Snackbar.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void onFindViews() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etEditText = (EditText) findViewById(R.id.et_content);
        etEditTextNick = (EditText) findViewById(R.id.et_content_nick);
        layout_coordinator = (CoordinatorLayout) findViewById(R.id.layout_coordinator);

        // 禁止昵称输入框长按弹出复制粘贴
        etEditTextNick.setLongClickable(false);
        etEditTextNick.setTextIsSelectable(false);

        // Returning false from onCreateActionMode cancels the selection mode, so no copy/paste
        // toolbar appears even if a selection begins some other way.
        etEditTextNick.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
    }

    private void onSetListener() {

    }


}
