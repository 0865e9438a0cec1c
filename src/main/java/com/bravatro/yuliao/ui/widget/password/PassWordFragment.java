/*
 * Bottom sheet that asks for the six-digit payment password with its own number pad. When six
 * digits are in, it closes and hands the password to the screen that opened it: the wallet's
 * exchange (with the amount and exchange type given to newInstace) or the withdrawal. "Forgot
 * password" leads to the phone check that resets the payment password.
 */
package com.bravatro.yuliao.ui.widget.password;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.databinding.ViewPasswordBinding;
import com.bravatro.yuliao.ui.setting.ModifyPwdActivity;
import com.bravatro.yuliao.ui.setting.VerifyPhoneActivity;
import com.bravatro.yuliao.ui.wallet.activity.MyWalletActivity;
import com.bravatro.yuliao.ui.withdraw.WithdrawActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PassWordFragment extends BottomSheetDialogFragment {

    /**
     * Number of digits, and also the number of display cells built in onCreateView.
     */
    private static final int PASSWORD_LENGTH = 6;
    private static final String ARG_NUM = "num";
    private static final String ARG_TYPE = "type";

    /**
     * Digits typed so far; onDigit keeps it no longer than PASSWORD_LENGTH.
     */
    private final StringBuilder mPassword = new StringBuilder();
    private ViewPasswordBinding mBinding;

    /**
     * The arguments go into a Bundle so they survive the system recreating the fragment.
     */
    public static PassWordFragment newInstace(String num, int type) {
        PassWordFragment fragment = new PassWordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_NUM, num);
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Overload that uses exchange type 0.
     */
    public static PassWordFragment newInstace(long num) {
        return newInstace(String.valueOf(num), 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ViewPasswordBinding.inflate(inflater, container, false);
        mBinding.tvTitle.setText("请输入支付密码");
        // Six equal cells: width 0 with weight 1 splits the row evenly, and the 2px margins leave
        // a gap between them.
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(22);
            cell.setTextColor(Color.parseColor("#333333"));
            cell.setBackgroundColor(Color.parseColor("#F5F5F5"));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            lp.setMargins(2, 0, 2, 0);
            mBinding.viewPassword.addView(cell, lp);
        }
        mBinding.viewKeyboard.setOnKeyListener(new PasswordKeyboardView.OnKeyListener() {
            @Override
            public void onDigit(String digit) {
                // A seventh digit is dropped. The sixth both fills the last cell and sends the
                // password at once, so there is no confirm button.
                if (mPassword.length() >= PASSWORD_LENGTH) {
                    return;
                }
                mPassword.append(digit);
                showPassword();
                if (mPassword.length() == PASSWORD_LENGTH) {
                    commit(mPassword.toString());
                }
            }

            @Override
            public void onDelete() {
                // Delete on an empty password does nothing.
                if (mPassword.length() > 0) {
                    mPassword.deleteCharAt(mPassword.length() - 1);
                    showPassword();
                }
            }
        });
        mBinding.imgClose.setOnClickListener(v -> dismissAllowingStateLoss());
        mBinding.tvForgetPwd.setOnClickListener(v -> {
            // The sheet closes after starting the phone check, so returning from it lands on the
            // screen below, not on this pad.
            VerifyPhoneActivity.start(requireContext(), true, ModifyPwdActivity.TYPE_PAY);
            dismissAllowingStateLoss();
        });
        return mBinding.getRoot();
    }

    /**
     * Redraws every cell from mPassword: cell i shows a dot when i is below the length. Example: 3
     * digits fill cells 0 to 2 and blank cells 3 to 5.
     */
    private void showPassword() {
        for (int i = 0; i < mBinding.viewPassword.getChildCount(); i++) {
            View child = mBinding.viewPassword.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setText(i < mPassword.length() ? "●" : "");
            }
        }
    }

    private void commit(String password) {
        // The activity and arguments are read before dismissing, while the fragment is still
        // attached. A missing argument bundle gives a null amount and type 0.
        Activity activity = getActivity();
        Bundle args = getArguments();
        String num = args != null ? args.getString(ARG_NUM) : null;
        int type = args != null ? args.getInt(ARG_TYPE) : 0;
        dismissAllowingStateLoss();
        // Only these two screens receive the password; MyWalletActivity also gets the exchange
        // type and amount.
        if (activity instanceof MyWalletActivity) {
            ((MyWalletActivity) activity).commit(type, num, password);
        } else if (activity instanceof WithdrawActivity) {
            ((WithdrawActivity) activity).commit(password);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds the view tree, so it is dropped with the view, and showPassword must
        // not run after this.
        mBinding = null;
    }
}
