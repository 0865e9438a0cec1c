/*
 * Base fragment that inflates the layout a subclass supplies, then runs the find-views,
 * set-listener and set-views hooks in that order, and reads tracking arguments before subclass
 * argument parsing. Status screens (loading, reload, no data, network error) work by replacing
 * whatever sits in the status_layout container with a child fragment tagged STATUS_TAG, and
 * hideStatus removes that tagged child. Nested fragments start activities through their parent and
 * push their own index onto the parent's activityForResult stack, so the parent's onActivityResult
 * can forward the result back by index. A CompositeDisposable lives from onAttach until
 * onDestroyView.
 */
package com.bravatro.yuliao.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityUtils;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.LodingFragment;
import com.bravatro.yuliao.common.NetworkErrorFragment;
import com.bravatro.yuliao.common.NoDataFragment;
import com.bravatro.yuliao.common.ReloadFragment;
import com.bravatro.yuliao.common.widget.StatusLayout;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Stack;

public abstract class BaseFragment extends VisibilityFragment implements IDataStatus, IBaseFragment, IBuriedPoint, View.OnClickListener {

    /**
     * Every status screen is committed with this one tag, so a replace swaps out the previous
     * screen and hideStatus can find the current one with findFragmentByTag.
     */
    protected static final String STATUS_TAG = "STATUS_TAG";

    /**
     * Created in onAttach (and again in onCreateView when missing), then disposed and set to null
     * in onDestroyView, so it is null before attach and after the view is destroyed.
     */
    public CompositeDisposable mCompositeDisposable;

    protected View mView;

    /**
     * Set once in onCreate from getContext() and never cleared here.
     */
    protected Context mContext;
    // 埋点相关
    public String businessModule;
    public String pageName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        Log.d("bob", "onCreate:======== " + getClass().getName());
        // initPointArgs runs before onInitArguments, so subclasses parsing arguments already see
        // businessModule and pageName filled in.
        initPointArgs();
        onInitArguments(getArguments());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Each attach creates a new container that onDestroyView later disposes.
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mView = inflater.inflate(getRootLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up first so that the listener and initial-state hooks can use them.
        onFindViews();
        onSetListener();
        onSetViews();
    }

    /**
     * Empty default so subclasses can pass this fragment as a click listener and override it only
     * when needed.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Receives getArguments(), which is null when the fragment was created without arguments.
     */
    protected void onInitArguments(Bundle arguments) {

    }

    /**
     * Both tracking fields stay null when there are no arguments; with arguments that lack the
     * keys they become empty strings.
     */
    protected void initPointArgs() {
        if (getArguments() != null) {
            businessModule = getArguments().getString("business_module", "");
            pageName = getArguments().getString("page_name", "");
        }
    }


    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getBusinessModule() {
        return businessModule;
    }


    /**
     * The layout inflated in onCreateView; the status_layout methods do nothing unless it contains
     * a view with that id.
     */
    public abstract int getRootLayoutId();

    /**
     * All status methods return early when this is false, so no transaction is committed in that
     * case.
     */
    public boolean checkActivityValid() {
        return ActivityUtils.checkActivityValid(getActivity());
    }

    public void toast(String msg) {
        SingleToastUtil.showToast(msg);
    }

    /**
     * Needs the host to be a BaseActivity for the cast, and returns null while the fragment is
     * detached.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * The bound stream ends at DESTROY_VIEW, not DESTROY, so subscriptions stop when the view goes
     * away.
     */
    public <T> LifecycleTransformer<T> bindToDestroy() {
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    /**
     * Indices of child fragments waiting for an activity result; a child pushes its position here
     * in getFragmentInParent before the parent starts the activity.
     */
    public Stack<Integer> activityForResult = new Stack<Integer>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Drains every pending index, so each child that asked receives this result; for example,
        // a child at index 2 pushes 2 and gets the callback through fragments.get(2).
        while (!activityForResult.isEmpty()) {
            Integer pop = activityForResult.pop();
            FragmentManager manager = getChildFragmentManager();
            if (manager == null) {
                manager = getFragmentManager();
            }

            if (manager != null) {
                List<Fragment> fragments = manager.getFragments();
                // Indices that are not below the current child count are dropped without a
                // callback.
                if (fragments != null && fragments.size() > pop) {
                    //立即向该子Fragment传递回调结果
                    Fragment fragment = fragments.get(pop);
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            } else {
                L.e(this, "嵌套fragment出现问题");
            }
        }
        // The super call still runs after forwarding, so this fragment also handles the result
        // itself.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // With a parent, the request is started from the parent so the result arrives in the
        // parent's onActivityResult, which forwards it here by index; a top-level fragment starts
        // it directly.
        Fragment outFragment = getFragmentInParent();
        if (outFragment == null) {
            super.startActivityForResult(intent, requestCode);
        } else {
            outFragment.startActivityForResult(intent, requestCode);
        }
    }

    protected Fragment getFragmentInParent() {
        // Besides returning the parent, this pushes this fragment's index onto the parent's stack,
        // so each call queues one more forward.
        Fragment outFragment = getParentFragment();
        FragmentManager manager;
        if (outFragment != null) {
            manager = outFragment.getChildFragmentManager();
        } else {
            manager = getFragmentManager();
        }

        List<Fragment> fragments = manager.getFragments();
        if (fragments != null) {
            //获取当前Fragment在父级所有子Fragment中的位置，以便于startActivityForResult处理
            int pos = fragments.indexOf(this);

            // Only BaseFragment parents keep the stack; for other parents the index is computed
            // but not stored.
            if (outFragment != null && outFragment instanceof BaseFragment) {
                BaseFragment baseFragment = (BaseFragment) outFragment;
                //将该Fragment位置添加到父fragment的待命池之中
                baseFragment.activityForResult.push(pos);
            }
        }

        return outFragment;
    }


    @Override
    public View.OnClickListener getLoadListener() {
        // Each call builds a new listener that calls onReloadData; the reload, no-data and
        // network-error screens use it for their retry action.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReloadData();
            }
        };
    }

    @Override
    public void showLoading() {
        showLoading(0, 0);
    }


    @Override
    public void showLoading(View view) {
        showLoading(view, 0, 0);
    }

    /**
     * Does nothing in this class.
     */
    @Override
    public void showNoLogin() {

    }

    @Override
    public void showReload() {
        showReload(0, 0);
    }

    @Override
    public void showNoData() {
        showNoData(0, "");
    }

    @Override
    public void showNoData(CharSequence text) {
        showNoData(0, text);
    }

    @Override
    public void showLoading(int delayMills, int alpha) {
        showLoading(getView(), delayMills, alpha);
    }

    @Override
    public void showLoading(View view, int delayMills, int alpha) {
        showLoading(view, delayMills, alpha, 0);
    }

    /**
     * The getId() > 0 check skips containers without a valid id, and commitAllowingStateLoss lets
     * the swap commit even after the state has been saved.
     */
    protected void showLoading(View view, int delayMills, int alpha, int backgroundColor) {
        if (!checkActivityValid()) {
            return;
        }
        if (view == null) {
            return;
        }
        View statusLayout = view.findViewById(R.id.status_layout);
        if (statusLayout != null && statusLayout.getId() > 0) {
            LodingFragment loadMoreFragment = new LodingFragment();
            getChildFragmentManager().beginTransaction().replace(
                    statusLayout.getId(), loadMoreFragment, STATUS_TAG).commitAllowingStateLoss();
        }
    }

    @Override
    public void showReload(int delayRes, int msgRes) {
        showReload(getView(), delayRes, msgRes);
    }

    @Override
    public void showReload(View view, int delayRes, int msgRes) {
        if (!checkActivityValid()) {
            return;
        }
        if (view == null) {
            L.e(this, "alice, showReload view is NULL");
            return;
        }
        View statusLayout = view.findViewById(R.id.status_layout);
        if (statusLayout != null && statusLayout.getId() > 0) {
            // Retry taps on this screen reach onReloadData through getLoadListener.
            ReloadFragment fragment = ReloadFragment.newInstance(delayRes, msgRes);
            fragment.setListener(getLoadListener());
            getChildFragmentManager().beginTransaction().replace(
                    statusLayout.getId(), fragment, STATUS_TAG).commitAllowingStateLoss();
        } else {
            L.e(this, "alice, had not set layout id ");
        }
    }

    @Override
    public void showNoData(int delayRes, CharSequence msgRes) {
        showNoData(getView(), delayRes, msgRes);
    }


    public void showNoData2(int delay, CharSequence msgRes, int color) {
        showNoData2(getView(), delay, msgRes, color);
    }

    @Override
    public void showNoData(View view, int delayRes, CharSequence msgRes) {
        if (!checkActivityValid()) {
            return;
        }
        if (view == null) {
            L.e(this, "alice, showNoData view is NULL");
            return;
        }
        View statusLayout = view.findViewById(R.id.status_layout);
        if (statusLayout != null && statusLayout.getId() > 0) {
            // Same container swap as the reload screen, with the message passed to NoDataFragment
            // and the same retry listener.
            NoDataFragment fragment = NoDataFragment.newInstance(delayRes, msgRes);
            fragment.setListener(getLoadListener());
            getChildFragmentManager().beginTransaction().replace(
                    statusLayout.getId(), fragment, STATUS_TAG).commitAllowingStateLoss();
        } else {
            L.e(this, "alice, had not set layout id ");
        }
    }

    /**
     * Same as showNoData, but it also hands a text color to the no-data fragment.
     */
    public void showNoData2(View view, int delayRes, CharSequence msgRes, int color) {
        if (!checkActivityValid()) {
            return;
        }
        if (view == null) {
            L.e(this, "alice, showNoData view is NULL");
            return;
        }
        View statusLayout = view.findViewById(R.id.status_layout);
        if (statusLayout != null && statusLayout.getId() > 0) {
            NoDataFragment fragment = NoDataFragment.newInstance(delayRes, msgRes);
            fragment.setTextColor(color);
            fragment.setListener(getLoadListener());
            getChildFragmentManager().beginTransaction().replace(
                    statusLayout.getId(), fragment, STATUS_TAG).commitAllowingStateLoss();
            // The color already reaches the fragment through setTextColor; this branch applies it
            // to no_data_text directly only when the fragment already has a view.
            View viewa = fragment.getView();
            if (viewa != null) {
                TextView noDataText = (TextView) fragment.getView().findViewById(R.id.no_data_text);
                noDataText.setTextColor(color);

            }
        } else {
            L.e(this, "alice, had not set layout id ");
        }
    }

    /**
     * Unlike showNoData, this passes a margin to newInstance, attaches no retry listener and
     * always targets getView().
     */
    public void showNoData3(int delayRes, CharSequence msgRes, int margin) {
        if (!checkActivityValid()) {
            return;
        }
        if (getView() == null) {
            L.e(this, "alice, showNoData view is NULL");
            return;
        }
        View statusLayout = getView().findViewById(R.id.status_layout);
        if (statusLayout != null && statusLayout.getId() > 0) {
            NoDataFragment fragment = NoDataFragment.newInstance(delayRes, msgRes, margin);
            getChildFragmentManager().beginTransaction().replace(
                    statusLayout.getId(), fragment, STATUS_TAG).commitAllowingStateLoss();
        } else {
            L.e(this, "alice, had not set layout id ");
        }
    }

    @Override
    public void showNetworkErr() {
        if (!checkActivityValid()) {
            return;
        }
        if (getView() == null) {
            L.e(this, "alice, showNetworkErr view is NULL");
            return;
        }
        View statusLayout = getView().findViewById(R.id.status_layout);
        if (statusLayout != null && statusLayout.getId() > 0) {
            // The error screen's retry button also calls onReloadData through getLoadListener.
            NetworkErrorFragment fragment = new NetworkErrorFragment();
            fragment.setListener(getLoadListener());
            getChildFragmentManager().beginTransaction().replace(
                    statusLayout.getId(), fragment, STATUS_TAG).commitAllowingStateLoss();
        } else {
            L.e(this, "alice, had not set layout id ");
        }
    }


    /**
     * Shows the same LodingFragment as showLoading, but always on getView(), and logs when the
     * container is missing.
     */
    public void showLoding() {
        if (!checkActivityValid()) {
            return;
        }
        if (getView() == null) {
            L.e(this, "alice, showNetworkErr view is NULL");
            return;
        }
        View statusLayout = getView().findViewById(R.id.status_layout);
        if (statusLayout != null && statusLayout.getId() > 0) {
            LodingFragment lodingFragment = new LodingFragment();
            getChildFragmentManager().beginTransaction().replace(
                    statusLayout.getId(), lodingFragment, STATUS_TAG).commitAllowingStateLoss();
        } else {
            L.e(this, "alice, had not set layout id ");
        }
    }


    @Override
    public void hideStatus() {
        // The isAdded guard is needed because getChildFragmentManager throws on a fragment that is
        // not attached.
        if (!isAdded()) return;
        getChildFragmentManager().executePendingTransactions();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(STATUS_TAG);
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        } else {
            L.w(this, "alice, status fragment is NULL");
        }
    }

    @Override
    public void showPageError(int type) {
        showPageError(getView(), type);
    }

    /**
     * Uses a different mechanism from the status_layout methods: it finds loading_more and
     * requires its parent to be a StatusLayout, which shows the error page with
     * getLoadMoreListener.
     */
    @Override
    public void showPageError(View view, int type) {
        if (!checkActivityValid()) {
            return;
        }
        if (view == null) {
            L.e(this, "alice, showReload view is NULL");
            return;
        }
        View more = view.findViewById(R.id.loading_more);
        if (more == null) {
            L.e(this, "alice, showReload more is NULL");
            return;
        }
        StatusLayout statusLayout = (StatusLayout) more.getParent();
        statusLayout.showErrorPage(type, getLoadMoreListener());
    }

    @Override
    public void showPageLoading() {
        if (!checkActivityValid()) {
            return;
        }
        if (getView() == null) {
            L.e(this, "alice, showReload view is NULL");
            return;
        }
        // Same lookup as showPageError; the StatusLayout switches to its load-more state.
        View more = getView().findViewById(R.id.loading_more);
        if (more == null) {
            L.e(this, "alice, showReload more is NULL");
            return;
        }
        StatusLayout statusLayout = (StatusLayout) more.getParent();
        statusLayout.showLoadMore();
    }

    /**
     * Returns null while detached; BaseMvpActivity hosts supply their own manager, and any other
     * host goes through getBaseActivity, which requires a BaseActivity.
     */
    public DialogManager getDialogManager() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return null;
        }
        if (activity instanceof BaseMvpActivity) {
            return ((BaseMvpActivity) activity).getDialogManager();
        } else {
            return getBaseActivity().getDialogManager();
        }
    }

    /**
     * Does nothing while detached.
     */
    public void dismissDialog() {
        if (getDialogManager() == null) {
            return;
        }
        getDialogManager().dismissDialog();
    }

    /**
     * commitNow applies the removal at once on the activity's fragment manager; any exception is
     * logged and not rethrown.
     */
    public void dismiss() {
        try {
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
            }
        } catch (Exception e) {
            L.e(this, "dismiss exception = " + e);
        }
    }

    /**
     * Adds this fragment into the container layoutId and commits at once; contexts that are not a
     * FragmentActivity are ignored.
     */
    public void show(Context context, int layoutId) {
        if (context instanceof FragmentActivity) {
            try {
                ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(layoutId, this).commitNowAllowingStateLoss();
            } catch (Exception e) {
                L.e(this, "dismiss exception = " + e);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are disposed before the view is torn down, and the null check keeps a
        // second pass from disposing again.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Null by default, so showPageError installs no listener unless a subclass overrides this.
     */
    @Override
    public View.OnClickListener getLoadMoreListener() {
        return null;
    }

    @Override
    public View.OnClickListener getNoMobileLiveDataListener() {
        return null;
    }

}
