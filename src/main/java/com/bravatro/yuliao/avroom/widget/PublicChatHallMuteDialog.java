/*
 * Lets a room operator mute one user in the public chat hall by entering a reason and a duration
 * in hours, then sends both to PublicChatHallModel.addMute. The room and target ids travel through
 * the fragment arguments written by newInstance and are read back in onAttach, which runs before
 * onViewCreated, so initViewData can already look up the target's nickname for the title. Two text
 * watchers keep the reason counter and the parsed duration field durationEdit current as the user
 * types. onClick then validates through checkInput, converts hours to seconds and submits.
 */
package com.bravatro.yuliao.avroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.public_chat_hall.model.PublicChatHallModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.yuliao.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

public class PublicChatHallMuteDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Used only as the denominator of the reason counter; nothing in this class cuts the reason to
     * this length.
     */
    public static final int LIMIT_REASON_MAX_LENGTH = 20;
    /**
     * Upper bound in hours: the duration watcher clamps typed values above it, and checkInput
     * rejects anything beyond it.
     */
    public static final int LIMIT_DURATION_MAX_HOUR = 720;
    private long roomUid;
    private long targetUid;

    private TextView tvTitle;
    private ImageView ivClose;
    private EditText etvReason;
    private TextView tvLengthHint;
    private EditText etvDuration;
    private TextView tvSubmit;

    // 时长
    private double durationEdit;
    // 输入时长限制文本
    private String limitText;

    /**
     * Packs both ids under the keys "roomUid" and "targetUid"; onAttach reads the same keys, so
     * the two must change together.
     */
    public static PublicChatHallMuteDialog newInstance(long roomUid, long targetUid) {
        Bundle args = new Bundle();
        args.putLong("roomUid", roomUid);
        args.putLong("targetUid", targetUid);

        PublicChatHallMuteDialog addIntimateFragment = new PublicChatHallMuteDialog();
        addIntimateFragment.setArguments(args);
        return addIntimateFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The ids live in the arguments bundle, so they are read again on every attach, including
        // when the system re-creates the fragment; without arguments both stay 0.
        if (getArguments() != null) {
            roomUid = getArguments().getLong("roomUid");
            targetUid = getArguments().getLong("targetUid");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_public_chat_hall_mute, container, false);
        // Removes the dialog's title bar and then makes the window background transparent, so only
        // the inflated layout's own background shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findView(view);
        initViewData();
        setListener();
    }

    /**
     * Runs before onCreateView and sizes the window to full width and content height, centered on
     * screen.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();

        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();

            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        return dialog;
    }

    private void findView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        ivClose = view.findViewById(R.id.iv_close);
        etvReason = view.findViewById(R.id.edit_reason);
        tvLengthHint = view.findViewById(R.id.tv_reason_text_length_hint);
        etvDuration = view.findViewById(R.id.edit_duration);
        tvSubmit = view.findViewById(R.id.tv_submit);
    }

    private void initViewData() {

        // Built once from the limit so the range message that checkInput shows matches the bound
        // it checks.
        limitText = String.format(Locale.getDefault(),
                "时长必须在 0 到 %d 小时之间", LIMIT_DURATION_MAX_HOUR);
        // If no cached user info is found, the title keeps the layout's text; an empty nick yields
        // the title with only its prefix.
        UserInfo targetUserInfo = UserModel.get().getCacheUserInfoByUid(targetUid, true);
        if (targetUserInfo != null) {
            tvTitle.setText(String.format("禁言  %s",
                    TextUtils.isEmpty(targetUserInfo.getNick()) ? "" : targetUserInfo.getNick()));
        }
        // Starts the counter at 0/20, because the watcher only fires once the reason text changes.
        tvLengthHint.setText(String.format(Locale.getDefault(), "%d/%d",
                0, LIMIT_REASON_MAX_LENGTH));

    }

    private void setListener() {
        ivClose.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        etvReason.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character, e.g. typing "spam" shows 4/20; longer text shows as
                // 25/20 and is not trimmed.
                int currentLength = s.length();
                tvLengthHint.setText(String.format(Locale.getDefault(), "%d/%d",
                        currentLength, LIMIT_REASON_MAX_LENGTH));
            }
        });

        etvDuration.addTextChangedListener(new TextWatcher() {

            // Hold the parts before and after the last decimal point; they persist between calls
            // and are refreshed only when the text contains a point.
            private String beforeDecimalPointString;
            private String afterDecimalPointString;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading point becomes "0.", e.g. typing "." gives "0."; setText runs this
                // watcher again with the new text, and the cursor is moved to the end.
                if (start == 0 && s.toString().startsWith(".")) {
                    etvDuration.setText("0.");
                    etvDuration.setSelection(etvDuration.getText().toString().length());
                }
                // A leading zero may only be followed by a point: "05" is reset to "0" with a
                // toast, while "0.5" passes.
                if (s.toString().startsWith("0") && s.length() > 1 && s.charAt(1) != '.') {
                    SingleToastUtil.showToast("0后面只能是小数点");
                    etvDuration.setText("0");
                    etvDuration.setSelection(etvDuration.getText().toString().length());
                }
                if (s.toString().contains(".")) {
                    // Each match overwrites the two parts, so the split is taken at the last point
                    // in the text.
                    for (int i = 0; i < s.length(); i++) {
                        if (s.charAt(i) == '.') {
                            beforeDecimalPointString = s.toString().substring(0, i);
                            afterDecimalPointString = s.toString().substring(i);
                        }
                    }
                    // The tail includes the point itself, so keeping two characters leaves one
                    // digit after it: "12.56" splits into "12" and ".56" and becomes "12.5", while
                    // "12.5" is left unchanged.
                    if (!TextUtils.isEmpty(afterDecimalPointString) &&
                            afterDecimalPointString.length() > 2) {
                        etvDuration.setText(String.format("%s%s", beforeDecimalPointString,
                                afterDecimalPointString.substring(0, 2)));
                        etvDuration.setSelection(etvDuration.getText().toString().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    // These partial inputs all read as zero, so durationEdit is set to 0 before
                    // returning.
                    if (s.toString().equals("0.") || s.toString().equals("0") || s.toString().equals(".")) {
                        durationEdit = 0;
                        return;
                    }
                    // Values above the limit are replaced by it, e.g. "800" becomes "720"; that
                    // setText runs this watcher again with the clamped text.
                    if (Double.parseDouble(etvDuration.getText().toString()) > LIMIT_DURATION_MAX_HOUR) {
                        etvDuration.setText(String.valueOf(LIMIT_DURATION_MAX_HOUR));
                        etvDuration.setSelection(etvDuration.getText().length());
                    }
                }
                // Empty text maps to 0, which checkInput reports as a missing duration.
                if (TextUtils.isEmpty(etvDuration.getText().toString())) {
                    durationEdit = 0;
                } else {
                    durationEdit = Double.parseDouble(etvDuration.getText().toString());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_submit:
                if (checkInput(etvReason.getText().toString())) {
                    // Converts hours to whole seconds and drops any fraction: 1.5 hours gives
                    // 5400, 0.1 hours gives 360.
                    long duration = (long) (durationEdit * 60 * 60);
                    // Sends the current user as the operator and the reason exactly as typed,
                    // without trimming.
                    PublicChatHallModel.get()
                            .addMute(roomUid, AuthModel.get().getCurrentUid(), targetUid, duration, etvReason.getText().toString())
                            .subscribe(new SingleObserver<ServiceResult<Boolean>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onSuccess(ServiceResult<Boolean> result) {
                                    SingleToastUtil.showToast("禁言成功");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ErrorTipUtils.showNetErrorTip(e);
                                }
                            });
                    // Closes the dialog right after subscribing, without waiting, so the success
                    // toast or error tip appears after it is gone.
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the empty reason, then a zero duration, then the range; the first failure shows its
     * toast and returns false. A reason of only spaces passes, because TextUtils.isEmpty does not
     * trim.
     */
    private boolean checkInput(String reason) {
        if (TextUtils.isEmpty(reason)) {
            SingleToastUtil.showToast("原因不能为空");
            return false;
        }

        if (durationEdit == 0) {
            SingleToastUtil.showToast("时长不能为空");
            return false;
        }
        if (durationEdit > LIMIT_DURATION_MAX_HOUR || durationEdit < 0) {
            SingleToastUtil.showToast(limitText);
            return false;
        }

        return true;
    }


    public interface OnMuteItemClickListener {

        /**
         * 点击禁言item
         */
        void onMuteItem();
    }
}
