/*
 * Shows a network error screen whose whole root view is clickable; a tap is forwarded to the
 * listener supplied through setListener.
 */
package com.bravatro.yuliao.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravatro.yuliao.R;

public class NetworkErrorFragment extends AbsStatusFragment {

    /**
     * The inherited field is read at click time, so a listener set after the view exists still
     * takes effect, and taps made before any listener is set do nothing.
     */
    private View.OnClickListener mSelfListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mLoadListener != null) {
                mLoadListener.onClick(v);
            }
        }
    };

    public static NetworkErrorFragment newInstance() {
        return new NetworkErrorFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_network_error, container, false);
        v.setOnClickListener(mSelfListener);
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
