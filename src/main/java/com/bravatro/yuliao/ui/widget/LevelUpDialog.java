/*
 * Dialog that tells the user a level went up: the new level's name and picture, and which level
 * it is (type 1 the wealth level, any other the charm level). start shows it on an activity that
 * is still alive; the close button dismisses it.
 */
package com.bravatro.yuliao.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.DialogLevelUpBinding;
import com.bravatro.yuliao.ui.widget.dialog.BaseDialog;

public class LevelUpDialog extends BaseDialog {

    private final String mLevelName;
    private final int mType;
    private final String mLevelUrl;

    private LevelUpDialog(Context context, String levelName, int type, String levelUrl) {
        super(context, R.style.common_dialog_theme);
        mLevelName = levelName;
        mType = type;
        mLevelUrl = levelUrl;
    }

    public static void start(Activity activity, String levelName, int type, String levelUrl) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new LevelUpDialog(activity, levelName, type, levelUrl).showDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogLevelUpBinding binding = DialogLevelUpBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.tvLevel.setText(mLevelName);
        binding.tvTip.setText(mType == 1 ? "恭喜你的财富等级升级了" : "恭喜你的魅力等级升级了");
        ImageLoadUtils.loadImage(getContext(), mLevelUrl, binding.image);
        binding.imgClose.setOnClickListener(v -> dismiss());
    }
}
