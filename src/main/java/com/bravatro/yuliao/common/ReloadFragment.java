/*
 * Shows the "load failed, tap to retry" screen: an icon and a hint (the given drawable and string
 * resources, or the defaults when 0). A tap anywhere is forwarded to the listener supplied through
 * setListener.
 */
package com.bravatro.yuliao.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.yuliao.R;

public class ReloadFragment extends AbsStatusFragment {

    private static final String ARG_ICON = "icon";
    private static final String ARG_HINT = "hint";

    public static ReloadFragment newInstance(int iconId, int hintText) {
        ReloadFragment fragment = new ReloadFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ICON, iconId);
        args.putInt(ARG_HINT, hintText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reload, container, false);
        Bundle args = getArguments();
        int icon = args != null ? args.getInt(ARG_ICON) : 0;
        int hint = args != null ? args.getInt(ARG_HINT) : 0;
        ImageView ivIcon = view.findViewById(R.id.reload_icon);
        if (icon > 0) {
            ivIcon.setImageResource(icon);
        }
        TextView tvText = view.findViewById(R.id.error_text);
        if (hint > 0) {
            tvText.setText(hint);
        } else {
            tvText.setText("加载失败，点击重试");
        }
        view.setOnClickListener(v -> {
            if (mLoadListener != null) {
                mLoadListener.onClick(v);
            }
        });
        return view;
    }
}
