/*
 * Binds the chat hall home layout, whose ConstraintLayout root holds a top bar with a finish icon,
 * a tab indicator and a ViewPager. inflate builds the tree from activity_public_chat_play_home and
 * hands the root to bind. bind finds the four required children in a fixed order and returns an
 * immutable holder, or throws with the name of the first ID it could not find. The class keeps no
 * state beyond these final references.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;

/**
 * 公聊大厅 首页
 */
public final class ActivityPublicChatPlayHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final AppCompatImageView ivFinish;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final ViewPager vpContent;

    private ActivityPublicChatPlayHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull MagicIndicator indicator, @NonNull AppCompatImageView ivFinish,
            @NonNull LinearLayout layoutTop, @NonNull ViewPager vpContent) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.ivFinish = ivFinish;
        this.layoutTop = layoutTop;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublicChatPlayHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root that the caller must attach, for example through
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublicChatPlayHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so layout params are built from it, but the attach flag is
        // always false. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_public_chat_play_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublicChatPlayHomeBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order indicator, iv_finish, layout_top, vp_content, each one setting
        // id first. If both layout_top and vp_content are absent, the error names layout_top.
        missingId: {
            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_finish;
            AppCompatImageView ivFinish = ViewBindings.findChildViewById(rootView, R.id.iv_finish);
            if (ivFinish == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, R.id.layout_top);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager vpContent = ViewBindings.findChildViewById(rootView, R.id.vp_content);
            if (vpContent == null) {
                break missingId;
            }

            // All four children were found, so the holder is complete; a root that is not a
            // ConstraintLayout fails this cast.
            return new ActivityPublicChatPlayHomeBinding((ConstraintLayout) rootView, indicator,
                    ivFinish, layoutTop, vpContent);
        }
        // Runs only after a break, turning the recorded id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
