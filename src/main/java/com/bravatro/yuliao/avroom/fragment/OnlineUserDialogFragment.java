/*
 * Shows the room's online-user list as a dialog. The dialog hosts an OnlineUserFragment, built for
 * the current room type, in its child container, and the back button closes it. Window setup runs
 * once, in the first onStart. The show override adds the dialog only when no fragment with the
 * same tag exists, so repeated calls never stack copies. On stop, the window animation is swapped
 * from the entry style to an alpha style, which changes how the dialog leaves.
 */
package com.bravatro.yuliao.avroom.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.yuliao.R;

public class OnlineUserDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Assigned in the first onStart together with mWindow; the null check there makes the setup
     * run once per instance.
     */
    private Dialog mDialog;
    private Window mWindow;

    public OnlineUserDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_online_user, container);

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(this).init();
        // The child list is replaced each time the activity is created. commitAllowingStateLoss
        // lets the commit go through even after the host's state has been saved.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, OnlineUserFragment.newInstance(AvRoomDataManager.get().getRoomType()))
                .commitAllowingStateLoss();
        View view = getView();
        // getView is non-null here because onCreateView always returns an inflated view.
        view.findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ImmersionBar.with(this).removeSupportAllView();
        if (mWindow != null) {
            // mWindow stays null if onStart never ran, hence the check; once set, the dismissal
            // uses the alpha animation rather than the one set in onStart.
            mWindow.setWindowAnimations(R.style.alphaAnimation);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cancel-on-outside-touch and the entry animation are applied only on the first start;
        // later starts reuse the cached dialog and window.
        if (mDialog == null) {
            mDialog = getDialog();
            mDialog.setCanceledOnTouchOutside(true);
            mWindow = mDialog.getWindow();
            mWindow.setWindowAnimations(R.style.RightAnimation);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Fragment fragment = manager.findFragmentByTag(tag);
        // If a fragment with this tag is already present the call does nothing. Otherwise the add
        // is committed with state loss allowed, so calling it late does not throw.
        if (fragment == null) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        }
    }
}
