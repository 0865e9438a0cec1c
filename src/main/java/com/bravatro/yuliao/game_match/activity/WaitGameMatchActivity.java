/*
 * Shows a radar scan while a game match is pending and lets the user stop it, keep it or edit its
 * settings, all through the shared GameMatchManager. The view model's isMatching value starts and
 * stops the scan. A stop request through the manager only marks manualCloseMatch; the screen
 * closes later, when isMatching turns false.
 */
package com.bravatro.yuliao.game_match.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jasonvzhao.core.IgnoreShowDokitViewActivity;
import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.xchat_android_core.bean.GameMatchInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.base.VmProviders;
import com.bravatro.yuliao.databinding.ActivityWaitMatchBinding;
import com.bravatro.yuliao.game_match.GameMatchManager;
import com.bravatro.yuliao.game_match.viewmodel.WaitGameMatchViewModel;

@ActLayoutRes(R.layout.activity_wait_match)
public class WaitGameMatchActivity extends BaseVmActivity<ActivityWaitMatchBinding, WaitGameMatchViewModel> implements IgnoreShowDokitViewActivity {

    /**
     * True only between a stop tap that sent an exit request and the next start of matching; while
     * true, the end of matching closes the screen.
     */
    private boolean manualCloseMatch;

    public static void start(Activity from) {
        Intent intent = new Intent(from, WaitGameMatchActivity.class);
        from.startActivity(intent);
    }

    @Override
    protected WaitGameMatchViewModel creatModel() {
        return VmProviders.of(this).get(WaitGameMatchViewModel.class);
    }

    @Override
    protected void init() {
        mBinding.setClick(this);
        mBinding.setLifecycleOwner(this);

        // The observer is attached before the icon request, so it receives the fetched avatars.
        GameMatchManager.getInstance().lately30Icon.observe(this, avatars -> mBinding.radarView.addOtherImage(avatars));
        GameMatchManager.getInstance().apiGetUserIcon();

        // Requires a cached login user; the game picture is added only when match info exists,
        // otherwise an empty string is passed.
        String userAvatar = UserModel.get().getCacheLoginUserInfo().getAvatar();
        GameMatchInfo gameMatchInfo = GameMatchManager.getInstance().gameMatchInfoLiveData.getValue();
        if (gameMatchInfo != null) {
            GameInfo gameInfo = gameMatchInfo.getGameInfo();
            mBinding.radarView.addMainImage(userAvatar, gameInfo.getPict());
        } else {
            mBinding.radarView.addMainImage(userAvatar, "");
        }
        getViewModel().isMatching.observe(this, isMatching -> {
            if (isMatching) {
                mBinding.radarView.startScan();
                // A new match clears any earlier stop request, so a later end of matching keeps
                // the screen open.
                manualCloseMatch = false;
            } else {
                mBinding.radarView.stopScan();
                if (manualCloseMatch) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_wait:
                // Closes only this screen; matching is not stopped here.
                finish();
                break;
            case R.id.stop_match:
                // While matching, the screen waits for the exit to complete, which the isMatching
                // observer reacts to; otherwise there is nothing to stop and it closes at once.
                if (GameMatchManager.getInstance().isMatching()) {
                    GameMatchManager.getInstance().apiExitMatch();
                    manualCloseMatch = true;
                } else {
                    finish();
                }
                break;
            case R.id.keep_match:
                GameMatchManager.getInstance().matchKeep(this);
                break;
            case R.id.tv_edit:
                // Does nothing while no match info is loaded.
                GameMatchInfo gameMatchInfo = GameMatchManager.getInstance().gameMatchInfoLiveData.getValue();
                if (gameMatchInfo == null) {
                    break;
                }
                GameMatchManager.getInstance().checkMatchStatusShowChoiceGameMatchConfigDialog(this, gameMatchInfo.getGameInfo());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the radar scan, since the isMatching observer may not have stopped it before the
        // screen closed.
        mBinding.radarView.stopScan();
    }
}
