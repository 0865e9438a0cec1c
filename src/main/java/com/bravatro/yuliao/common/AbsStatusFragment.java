/*
 * Base for placeholder fragments such as loading, error and empty screens; it stores a click
 * listener given through setListener and can show a short network-unavailable toast using the app
 * context.
 */
package com.bravatro.yuliao.common;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tordarel.utils.BasicConfig;
import com.bravatro.yuliao.R;

public abstract class AbsStatusFragment extends Fragment implements IStatusFragment {

    protected View.OnClickListener mLoadListener;

    @Override
    public void setListener(View.OnClickListener listener) {
        this.mLoadListener = listener;
    }

    public void checkNetToast() {
        Toast.makeText(BasicConfig.INSTANCE.getAppContext(), R.string.str_network_not_capable, Toast.LENGTH_SHORT).show();
    }

}
