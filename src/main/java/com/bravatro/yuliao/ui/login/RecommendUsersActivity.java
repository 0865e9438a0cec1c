/*
 * Shown after sign-up: lists recommended users in a 3-column grid and offers "follow all" or skip.
 * Meanwhile the view model is asked for a jump target built from the code and registerCode extras,
 * and the result is stored in newUserJumpInfo. Either exit passes that info to MainActivity under
 * "jumpInfo" when it is usable, then finishes. Every destroy posts NewUserLoginEvent.
 */
package com.bravatro.yuliao.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.auth.event.NewUserLoginEvent;
import com.bravatro.xchat_android_core.home.NewUserJumpInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.databinding.ActivityRecommendUsersBinding;
import com.bravatro.yuliao.ui.login.recommend.RecommendUserListAdapter;
import com.bravatro.yuliao.ui.login.recommend.RecommendUserVm;
import com.bravatro.yuliao.ui.widget.recyclerview.decoration.GridSpacingItemDecoration;

import java.util.List;

@ActLayoutRes(R.layout.activity_recommend_users)
public class RecommendUsersActivity extends BaseVmActivity<ActivityRecommendUsersBinding, RecommendUserVm> {
    /**
     * Set asynchronously by getJumpRoom. It stays null if the user leaves first or no result
     * arrives, and then both exits just finish without starting MainActivity.
     */
    private NewUserJumpInfo newUserJumpInfo;

    /**
     * Puts both values in the extras that init reads back under the same keys.
     */
    public static void start(Context context, String code, String registerCode) {
        Intent intent = new Intent(context, RecommendUsersActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("registerCode", registerCode);
        context.startActivity(intent);
    }

    @Override
    protected RecommendUserVm creatModel() {
        return new RecommendUserVm();
    }

    @Override
    protected void init() {
        initTitleBar(getString(R.string.recommend_user_title));
        String code = getIntent().getStringExtra("code");
        String registerCode = getIntent().getStringExtra("registerCode");
        mTitleBar.setActionTextColor(Color.parseColor("#5D92FF"));
        mTitleBar.addAction(new TitleBar.TextAction("跳过") {
            @Override
            public void performAction(View view) {
                // Skip checks only for null, while follow-all also requires a uid other than 0, so
                // a zero-uid jump target still opens MainActivity here.
                if (newUserJumpInfo != null) {
                    Intent intent = new Intent();
                    intent.putExtra("jumpInfo", newUserJumpInfo);
                    MainActivity.start(RecommendUsersActivity.this, intent);
                }
                finish();
            }
        });
        // The result only fills the field, and bindToDestroy disposes the request with the
        // activity.
        getViewModel().getJumpRoom(code, registerCode)
                .compose(bindToDestroy())
                .subscribe((newUserJumpInfo) -> {
                    this.newUserJumpInfo = newUserJumpInfo;
                });
        mBinding.tvRecommendTips.setText(String.format(getString(R.string.recommend_user_tips_text)));
        mBinding.rvRecommendList.setLayoutManager(new GridLayoutManager(this, 3));
        // Spacing uses the same column count of 3 as the layout manager, so the gaps line up with
        // the grid.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(this, 3, 8);
        mBinding.rvRecommendList.addItemDecoration(gridSpacingItemDecoration);
        RecommendUserListAdapter recommendUserListAdapter = new RecommendUserListAdapter(R.layout.list_item_recommend_user, BR.userInfo);
        mBinding.rvRecommendList.setAdapter(recommendUserListAdapter);
        refreshData();
        mBinding.tvFollowAll.setOnClickListener(view -> {
            List<UserInfo> data = recommendUserListAdapter.getData();
            // With an empty list the tap does nothing and the screen stays open.
            if (data.size() > 0) {
                String ids = getIds(data);
                // bindToLifecycle ties the request to this activity's lifecycle, and failures go
                // to the network error tip without closing the screen.
                getViewModel().followAllV2(ids)
                        .compose(bindToLifecycle())
                        .subscribe((s) -> {
                            SingleToastUtil.showToast("一键关注成功");
                            if (newUserJumpInfo != null && newUserJumpInfo.getUid() != 0) {
                                Intent intent = new Intent();
                                intent.putExtra("jumpInfo", newUserJumpInfo);
                                MainActivity.start(RecommendUsersActivity.this, intent);
                            }
                            finish();
                        }, ErrorTipUtils::showNetErrorTip);
            }
        });
    }

    /**
     * Joins the uids with commas and no trailing separator. For uids 5, 7, 9 this gives "5,7,9",
     * for one user "5", and for an empty list "".
     */
    private String getIds(List<UserInfo> data) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            builder.append(data.get(i).getUid());
            if (i != data.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    private void refreshData() {
        // Subscribed with no handlers, so any failure of this load is not reported here.
        getViewModel().loadData(false).subscribe();
    }

    @Override
    protected void onDestroy() {
        // Posted before super on every destroy, whether the screen closed by skip, by follow-all
        // or for any other reason.
        RxBus.get().post(new NewUserLoginEvent());
        super.onDestroy();
    }
}
