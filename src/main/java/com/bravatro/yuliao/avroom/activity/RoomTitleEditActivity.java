/*
 * Edits one text field of the current room, with the mode set by the int "type" extra, which
 * defaults to 1. Type 1 edits the introduction with a 300-character limit. Type 2 is the
 * today's-topic mode, and any other value is the time-slot mode; both of these have a 30-character
 * limit. The title bar's finish action calls commit with the trimmed fields. commit checks the
 * input and picks a request by type and, for the last mode, by the user's room role. Every request
 * reports to this activity, which acts as the BiConsumer callback. On success, accept returns the
 * text and type with RESULT_OK and finishes. Pending requests are collected in mDisposable and
 * cleared in onDestroy.
 */
package com.bravatro.yuliao.avroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tordarel.utils.codec.DESUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingActivity;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.ActivityRoomTitleEditBinding;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

@ActLayoutRes(R.layout.activity_room_title_edit)
public class RoomTitleEditActivity extends BaseBindingActivity<ActivityRoomTitleEditBinding>
        implements BiConsumer<RoomInfo, Throwable> {

    /**
     * The request code is shared by all three starters, so callers tell results apart by the type
     * extra in the result rather than by the code.
     */
    public static final int ROOM_TITLE_EDIT_REQUEST_CODE = 9999;
    public static final String ROOM_TITLE_EDIT_REQUEST_RESULT = "introduction";
    public static final String ROOM_DESC_EDIT_REQUEST_RESULT = "room_desc";
    /**
     * Result key for the edit type, so a caller can tell which field was changed.
     */
    public static final String ROOM_TYPE_EDIT_REQUEST_RESULT = "room_modify_type";
    /**
     * Result key for the trimmed description text that was committed.
     */
    public static final String ROOM_MODIFY_CONTENT_EDIT_REQUEST_RESULT = "room_modify_content_edit";
    /**
     * Created in init; every request subscription is added here so onDestroy can cancel it.
     */
    private CompositeDisposable mDisposable;
    private DialogManager mDialogManager;
    /**
     * Read from the "type" extra in init and used by the length limit, the description counter,
     * commit and the returned result.
     */
    private int type;  //编辑类型 1为房间介绍 2为房间今日话题

    /**
     * Sends "title" and "desc" extras but no type, so init falls back to type 1 and pre-fills the
     * description from "desc".
     */
    public static void startForResult(Activity activity, String title, String desc) {
        Intent intent = new Intent(activity, RoomTitleEditActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        activity.startActivityForResult(intent, ROOM_TITLE_EDIT_REQUEST_CODE);
    }

    /**
     * The content goes under the "cotent" key, which is the key init reads, so the spelling must
     * stay the same in every starter and in init.
     */
    public static void starForResult(Activity activity, String content, int type) {
        Intent intent = new Intent(activity, RoomTitleEditActivity.class);
        intent.putExtra("cotent", content);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, ROOM_TITLE_EDIT_REQUEST_CODE);
    }

    // 由于这个界面要在activity和fragment中同时使用所以需要使用不同的函数来启动
    public static void startForResult(Fragment fragment, String content, int type) {
        // 用fragment的上下文来传递
        Intent intent = new Intent(fragment.getContext(), RoomTitleEditActivity.class);
        // Same "cotent" and "type" keys as the Activity starter, so init handles both launches the
        // same way.
        intent.putExtra("cotent", content);
        intent.putExtra("type", type);
        // 注意这里不一样，是用fragment来调用的
        fragment.startActivityForResult(intent, ROOM_TITLE_EDIT_REQUEST_CODE);
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        String desc = intent.getStringExtra("desc");

        String content = intent.getStringExtra("cotent");
        // A missing "type" extra yields 1, which selects the introduction mode.
        type = intent.getIntExtra("type", 1);
        if (type==1){
            initTitleBar(getResources().getString(R.string.title_room_title_edit));
        }else if (type==2){
            initTitleBar("今日话题");
            mBinding.etDesc.setHint("描述今日话题");
        }else{
            initTitleBar("本档时间");
            mBinding.etDesc.setHint("描述本档时间");
        }

        // The limit is 300 for type 1 and 30 for every other type; mDescWatcher repeats the same
        // rule so the counter's denominator matches this filter.
        int length=300;
        if(type==1){
            length=300;
        }else{
            length=30;
        }


        mBinding.etDesc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        getDialogManager().showBanAccountTipsDialog(null);
        mBinding.setClick(this);
        // The watchers are attached before the text is pre-filled, so setText below updates the
        // counters immediately.
        mBinding.etTitle.addTextChangedListener(mTitleWatcher);
        mBinding.etDesc.addTextChangedListener(mDescWatcher);
        if (!TextUtils.isEmpty(desc)) {
            mBinding.etDesc.setText(desc);
        }
        // When both extras are present, the content is set last and replaces the desc text.
        if (!TextUtils.isEmpty(content)) {
            mBinding.etDesc.setText(content);
        }

        // mDialogManager must exist before commit, accept or onDestroy run, since all three use it
        // without a null check.
        mDisposable = new CompositeDisposable();
        mDialogManager = new DialogManager(this);

        mBinding.titleBar.setActionTextColor(getResources().getColor(R.color.color_5D92FF));
        /**
         * 添加完成按钮
         */
        mBinding
                .titleBar
                .addAction(
                        new TitleBar.TextAction(getResources().getString(R.string.label_finish)) {
                            @Override
                            public void performAction(View view) {
                                // Both fields are trimmed before commit, so leading and trailing
                                // spaces are never sent.
                                commit(
                                        mBinding.etTitle.getText().toString().trim(),
                                        mBinding.etDesc.getText().toString().trim());
                            }
                        });

        //禁止长按弹出复制粘贴框
        mBinding.etTitle.setLongClickable(false);
        // Together with the long-click flag and the callback below, this stops the copy and paste
        // menu from appearing on the title field.
        mBinding.etTitle.setTextIsSelectable(false);
        mBinding
                .etTitle
                .setCustomSelectionActionModeCallback(
                        new android.view.ActionMode.Callback() {
                            @Override
                            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                                // Returning false here cancels the action mode before its menu is
                                // shown.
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

    /**
     * 提交编辑内容
     *
     * @param title
     * @param desc
     */
    private void commit(String title, String desc) {

        // Because the text arrives trimmed, input made only of spaces counts as empty and is
        // rejected with a toast.
        if (TextUtils.isEmpty(desc)) {
            Toast.makeText(this, "介绍不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        RoomInfo info = AvRoomDataManager.get().mCurrentRoomInfo;
        // With no current room there is nothing to update, so the method returns without any
        // message.
        if (info == null) {
            return;
        }
        RoomSettingModel mSettingModel = new RoomSettingModel();
        // The uid and ticket are only sent by the owner and admin requests of the last mode.
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // Types 1 and 2 both send the text through updateRoomIntroduction for the room's uid; only
        // type 1 shows a progress dialog first.
        if(type==1){
            mDialogManager.showProgressDialog(this);
            Disposable disposable =
                    mSettingModel
                            .updateRoomIntroduction(String.valueOf(info.getUid()), desc)
                            .subscribe(this);
            mDisposable.add(disposable);
        }else if(type==2){
            Disposable disposable =
                    mSettingModel
                            .updateRoomIntroduction(String.valueOf(info.getUid()), desc)
                            .subscribe(this);
            mDisposable.add(disposable);
        }else{
            // In the last mode the room owner updates through updateRoomInfo and an admin through
            // updateByAdmin; a user who is neither sends nothing.
            Disposable disposable = null;
            if (AvRoomDataManager.get().isRoomOwner()) {
                mDialogManager.showProgressDialog(this);
                try {
                    // The room's current settings are sent back unchanged, with the stored
                    // password decrypted through DESAndBase64Decrypt, and the edited text is
                    // passed as the last argument.
                    disposable =
                            mSettingModel
                                    .updateRoomInfo(
                                            info.title,
                                            info.getRoomDesc(),
                                            info.getIntroduction(),
                                            DESUtils.DESAndBase64Decrypt(info.roomPwd),
                                            info.getRoomTag(),
                                            info.tagId,
                                            uid,
                                            ticket,
                                            info.isHasAnimationEffect(),
                                            info.getAudioQuality(),
                                            desc)
                                    .subscribe(this);
                } catch (Exception e) {
                    // An exception while building the request, for example from the decryption,
                    // means accept will never run, so the dialog is dismissed here and the error
                    // is shown.
                    e.printStackTrace();
                    mDialogManager.dismissDialog();
                    ErrorTipUtils.showNetErrorTip(e);
                }

                // The disposable stays null when building the request threw, and then it is not
                // added.
                if (disposable != null) {
                    mDisposable.add(disposable);
                }
            } else if (AvRoomDataManager.get().isRoomAdmin()) {
                mDialogManager.showProgressDialog(this);
                try {
                    // Like the owner path, but the room uid is passed first so an admin can update
                    // a room that belongs to someone else.
                    disposable =
                            mSettingModel
                                    .updateByAdmin(
                                            info.getUid(),
                                            info.title,
                                            info.getRoomDesc(),
                                            info.getIntroduction(),
                                            DESUtils.DESAndBase64Decrypt(info.roomPwd),
                                            info.getRoomTag(),
                                            info.tagId,
                                            uid,
                                            ticket,
                                            info.isHasAnimationEffect(),
                                            info.getAudioQuality(),
                                            desc)
                                    .subscribe(this);
                } catch (Exception e) {
                    e.printStackTrace();
                    mDialogManager.dismissDialog();
                    ErrorTipUtils.showNetErrorTip(e);
                }
                if (disposable != null) {
                    mDisposable.add(disposable);
                }
            }
        }
    }



    /**
     * 标题变化监听
     */
    private TextWatcher mTitleWatcher =
            new TextWatcher() {
                @Override
                public void beforeTextChanged(
                        CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(
                        CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The title counter always shows the current length over a fixed 30.
                    mBinding.tvTitleCount.setText(s.length() + "/30");
                }
            };

    /**
     * 房间描述变化监听
     */
    private TextWatcher mDescWatcher =
            new TextWatcher() {
                @Override
                public void beforeTextChanged(
                        CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(
                        CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Uses the same rule as init: 300 for type 1 and 30 for any other type, so the
                    // counter reads, for example, "12/30" in the topic mode.
                    int length=300;
                    if(type==1){
                        length=300;
                    }else{
                        length=30;
                    }

                    mBinding.tvDescCount.setText(s.length() + "/" + length);
                }
            };

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void accept(RoomInfo roomInfo, Throwable throwable) throws Exception {
        // The progress dialog is dismissed whether the request failed or succeeded.
        mDialogManager.dismissDialog();
        if (throwable != null) {
            ErrorTipUtils.showNetErrorTip(throwable);
        } else {
            Intent intent = new Intent();
            // The result carries the field's trimmed text as it stands when the request completes,
            // together with the edit type.
            intent.putExtra(ROOM_MODIFY_CONTENT_EDIT_REQUEST_RESULT, mBinding.etDesc.getText().toString().trim());
            intent.putExtra(ROOM_TYPE_EDIT_REQUEST_RESULT, type);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDialogManager.dismissDialog();
        // clear disposes every pending request, so no callback reaches this activity after it is
        // destroyed.
        mDisposable.clear();
    }
}
