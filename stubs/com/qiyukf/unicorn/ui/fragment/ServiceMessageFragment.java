/**
 * Stand-in for the customer-service SDK's chat screen ServiceMessageFragment. No service desk is
 * reachable here, so it shows its title and that the service is unavailable.
 */
package com.qiyukf.unicorn.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class ServiceMessageFragment extends Fragment {

    private static final String ARG_TITLE = "title";

    public static ServiceMessageFragment newInstance(String title) {
        ServiceMessageFragment fragment = new ServiceMessageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        String title = getArguments() == null ? "" : getArguments().getString(ARG_TITLE, "");
        text.setText(title + "\nservice unavailable");
        return text;
    }
}
