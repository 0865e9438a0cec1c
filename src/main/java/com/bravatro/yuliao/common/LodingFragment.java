/*
 * Shows a looping frame-by-frame loading animation, built in code from thirty drawables. It can be
 * drawn on a background color chosen by the caller and passed through fragment arguments. The
 * animation is created and started each time the view is inflated.
 */
package com.bravatro.yuliao.common;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravatro.yuliao.R;

public class LodingFragment extends AbsStatusFragment {
    private ImageView imageView;

    /**
     * Frames are listed in play order; the loop in onCreateView reads exactly thirty entries, so
     * this array must keep at least thirty.
     */
    private int[] loadingResIds = new int[]{
            R.drawable.jiazai_0,
            R.drawable.jiazai_1,
            R.drawable.jiazai_2,
            R.drawable.jiazai_3,
            R.drawable.jiazai_4,
            R.drawable.jiazai_5,
            R.drawable.jiazai_6,
            R.drawable.jiazai_7,
            R.drawable.jiazai_8,
            R.drawable.jiazai_9,
            R.drawable.jiazai_10,
            R.drawable.jiazai_11,
            R.drawable.jiazai_12,
            R.drawable.jiazai_13,
            R.drawable.jiazai_14,
            R.drawable.jiazai_15,
            R.drawable.jiazai_16,
            R.drawable.jiazai_17,
            R.drawable.jiazai_18,
            R.drawable.jiazai_19,
            R.drawable.jiazai_20,
            R.drawable.jiazai_21,
            R.drawable.jiazai_22,
            R.drawable.jiazai_23,
            R.drawable.jiazai_24,
            R.drawable.jiazai_25,
            R.drawable.jiazai_26,
            R.drawable.jiazai_27,
            R.drawable.jiazai_28,
            R.drawable.jiazai_29,

    };

    public static LodingFragment newInstance() {
        return new LodingFragment();
    }

    /**
     * The color goes into the arguments rather than a field so that it survives the system
     * recreating the fragment.
     */
    public static LodingFragment newInstance(int backColor) {
        Bundle bundle = new Bundle();
        bundle.putInt("backgroundColor", backColor);
        LodingFragment f = new LodingFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_loding, container, false);
        if (getArguments() != null) {
            // A value of -1 means no color. Because -1 as an ARGB int is opaque white, passing
            // white also leaves the layout's own background.
            int backColor = getArguments().getInt("backgroundColor", -1);
            if (backColor != -1)
                v.setBackgroundColor(backColor);
        }
        imageView= v.findViewById(R.id.image);

        AnimationDrawable drawable = new AnimationDrawable();
        // Thirty frames at 40 ms each make one 1200 ms cycle; setOneShot(false) below makes the
        // cycle repeat.
        for (int i = 0; i < 30; i++) {
            drawable.addFrame(getResources().getDrawable(loadingResIds[i]), 40);
        }
        imageView.setImageDrawable(drawable);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        drawable.setOneShot(false);

        drawable.start();

        return v;
    }


}
