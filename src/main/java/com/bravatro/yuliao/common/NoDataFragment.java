/*
 * Shows an empty-list placeholder with an icon, a tip text and, for types 1 to 5, a button that
 * routes to a decoration shop page. Values come from saved state when the fragment is recreated,
 * otherwise from the arguments set by newInstance, otherwise from defaults. They are written back
 * in onSaveInstanceState, so a recreated fragment shows the same content. Tapping the root view
 * forwards to the listener given through setListener.
 */
package com.bravatro.yuliao.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.im.RouterHandler;

public class NoDataFragment extends AbsStatusFragment {
    /**
     * Kept so setTextColor can reach the tip view; it stays null until onCreateView runs, so
     * setTextColor must be called after that.
     */
    View view;
    private static final String DRAWABLE_PARAM = "DRAWABLE_PARAM";
    private static final String TIP_PARAM = "TIP_PARAM";
    private static final String TYPE = "TYPE";
    private CharSequence mTip;
    private int type;
    private int mDrawable;
    private View.OnClickListener mSelfListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mLoadListener != null) {
                mLoadListener.onClick(v);
            }
        }
    };

    public static NoDataFragment newInstance() {
        return new NoDataFragment();
    }

    /**
     * No type is stored here, so onCreateView reads -1 and shows no button.
     */
    public static NoDataFragment newInstance(int drawable, CharSequence tip) {
        Bundle param = new Bundle();
        param.putCharSequence(TIP_PARAM, tip);
        param.putInt(DRAWABLE_PARAM, drawable);
        NoDataFragment f = new NoDataFragment();
        f.setArguments(param);
        return f;
    }

    public static NoDataFragment newInstance(int drawable, CharSequence tip, int type) {
        Bundle param = new Bundle();
        param.putCharSequence(TIP_PARAM, tip);
        param.putInt(DRAWABLE_PARAM, drawable);
        param.putInt(TYPE, type);
        NoDataFragment f = new NoDataFragment();
        f.setArguments(param);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_no_data, container, false);
        view.setOnClickListener(mSelfListener);
        // Saved state takes priority over arguments because it holds the values already resolved,
        // including any defaults substituted below.
        if (savedInstanceState != null) {
            mTip = savedInstanceState.getCharSequence(TIP_PARAM);
            mDrawable = savedInstanceState.getInt(DRAWABLE_PARAM, R.drawable.ic_new_room_collect_empty);
            type = savedInstanceState.getInt(TYPE, -1);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                mTip = args.getCharSequence(TIP_PARAM);
                mDrawable = args.getInt(DRAWABLE_PARAM, R.drawable.ic_new_room_collect_empty);
                type = args.getInt(TYPE, -1);
            } else {
                mTip = getString(R.string.no_list_data);
                mDrawable = R.drawable.ic_new_room_collect_empty;
                type = -1;
            }
        }
        // An empty or missing tip and a drawable id of zero or less both fall back to defaults.
        // For example, newInstance(0, "", 3) shows the no_list_data text, the empty-collection
        // icon and a button that opens the chatBubble page.
        if (mTip == null || mTip.length() <= 0) {
            mTip = getString(R.string.no_list_data);
        }
        if (mDrawable <= 0)
            mDrawable = R.drawable.ic_new_room_collect_empty;
        ImageView ivIcon = view.findViewById(R.id.no_data_icon);
        ivIcon.setImageDrawable(getResources().getDrawable(mDrawable));
        TextView tvText = view.findViewById(R.id.no_data_text);
        tvText.setText(mTip);

        // a positive type shows a button leading to the matching decoration shop page
        if (type >= 1) {
            TextView tvBtn = view.findViewById(R.id.tv_button);
            tvBtn.setVisibility(View.VISIBLE);
            tvBtn.setOnClickListener(v -> {
                String codeType = "headWear"; //头饰
                // type is read when the button is tapped; values of 6 or more match no case and
                // keep the headWear default.
                switch (type) {
                    case 1://头饰
                        codeType = "headWear";
                        break;
                    case 2://铭牌
                        codeType = "namePlate";
                        break;
                    case 3://气泡
                        codeType = "chatBubble";
                        break;
                    case 4://座驾
                        codeType = "carport";
                        break;
                    case 5://背景
                        codeType = "background";
                        break;
                }
                RouterHandler.handle(requireContext(), 2, UriProvider.getDecorationShopByType(codeType), false);
            });
        }
        return view;
    }

    /**
     * Changes only the tip text color; the color is not saved, so it is not restored if the
     * fragment is recreated.
     */
    public void setTextColor(int color) {
        TextView tvText = view.findViewById(R.id.no_data_text);
        tvText.setTextColor(color);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence(TIP_PARAM, mTip);
        outState.putInt(DRAWABLE_PARAM, mDrawable);
        outState.putInt(TYPE, type);
    }
}
