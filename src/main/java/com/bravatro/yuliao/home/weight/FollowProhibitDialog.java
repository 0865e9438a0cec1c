/*
 * Dialog with two buttons: one closes it, the other opens the VIP web page for the user's VIP
 * level and then closes it. Showing the dialog and tapping the open button are both reported
 * through UploadPointUtils. The window is dimmed to 0.3 behind a transparent background.
 */
package com.bravatro.yuliao.home.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;

import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;
import com.bravatro.yuliao.utils.UploadPointUtils;

public class FollowProhibitDialog extends BaseDialog {

    private Context mContext;

    public FollowProhibitDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_follow_prohibit);
        getWindow().setDimAmount(0.3f);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        UploadPointUtils.uploadView("No_following", "No_pop_ups", "No_pop_ups");
        // Each button is wired only if the layout contains it, so a layout without tv_known or
        // tv_open does not fail here.
        if (findViewById(R.id.tv_known) != null) {
            findViewById(R.id.tv_known).setOnClickListener(v -> dismisDialog());
        }
        if (findViewById(R.id.tv_open) != null) {
            findViewById(R.id.tv_open).setOnClickListener(v -> {
                UserInfo loginUserInfo = UserModel.get().getCacheLoginUserInfo();
                // Level 1 applies when there is no cached login user or no VIP info. A user whose
                // VIP id is 3 opens the page with level=3.
                int level = 1;
                if (loginUserInfo != null && loginUserInfo.getUserVipInfo() != null) {
                    level = loginUserInfo.getUserVipInfo().getVipId();
                }
                CommonWebViewActivity.start(getActivity(), UriProvider.getVip(),
                        new Pair[]{Pair.create("level", String.valueOf(level))});
                UploadPointUtils.uploadClick("No_following", "No_pop_ups", "To_open");
                // Dismisses right after launching the page, so the dialog is gone when the user
                // returns.
                dismisDialog();
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
