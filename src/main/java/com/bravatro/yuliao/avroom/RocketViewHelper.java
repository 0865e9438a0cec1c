/*
 * Looks up the rocket widgets once from a given root view and exposes them as public fields for
 * callers to update directly: the container, the inner entity group, the animated effect view, the
 * minute and second text views and a count label.
 */
package com.bravatro.yuliao.avroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.ui.widget.PuthiaTextView;

public class RocketViewHelper {
    public ViewGroup vgRocket;
    public ViewGroup vgRocketEntity;
    public AnimEffectView ivRocket;
    public PuthiaTextView tvRocketMinute;
    public PuthiaTextView tvRocketSecond;
    public TextView tvRocketNum;

    private View root;

    public View getRoot() {
        return root;
    }

    /**
     * Each field is null when the root has no view with the matching id; bind is only a static
     * shorthand for this constructor.
     */
    public RocketViewHelper(View view) {
        this.root = view;
        vgRocket = view.findViewById(R.id.vg_rocket);
        vgRocketEntity = view.findViewById(R.id.vg_rocket_entity);
        ivRocket = view.findViewById(R.id.iv_rocket);
        tvRocketMinute = view.findViewById(R.id.tv_rocket_minute);
        tvRocketSecond = view.findViewById(R.id.tv_rocket_second);
        tvRocketNum = view.findViewById(R.id.tv_rocket_num);
    }

    public static  RocketViewHelper bind(View view) {
        return new RocketViewHelper(view);
    }
}
