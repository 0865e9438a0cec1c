/*
 * Base class for MVP fragments that ties together lifecycle setup, status overlays, routing of
 * activity results to nested fragments, and small view helpers. onCreate reads the page-tracking
 * arguments, onCreateView inflates the subclass layout into mView, and onViewCreated then calls
 * the find-views, set-listener and set-views hooks in that order. The show* status methods put a
 * loading, reload, no-data or network-error child fragment into the status_layout container under
 * one shared tag, so each one replaces the last and hideStatus can remove it. Nested fragments
 * send startActivityForResult through their parent, which records their positions in
 * activityForResult and passes results down when onActivityResult arrives.
 */
package com.bravatro.yuliao.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.AbstractMvpFragment;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.xchat_android_library.base.IMvpBaseView;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.AbsStatusFragment;
import com.bravatro.yuliao.common.LodingFragment;
import com.bravatro.yuliao.common.NetworkErrorFragment;
import com.bravatro.yuliao.common.NoDataFragment;
import com.bravatro.yuliao.common.ReloadFragment;
import com.bravatro.yuliao.common.widget.StatusLayout;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.reciever.ConnectiveChangedReceiver;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Stack;

public abstract class BaseMvpFragment<V extends IMvpBaseView, P extends AbstractMvpPresenter<V>>
        extends AbstractMvpFragment<V, P>
        implements KeyEvent.Callback,
        IDataStatus, ConnectiveChangedReceiver.ConnectiveChangedListener,
        FragmentManager.OnBackStackChangedListener, IBaseFragment, IBuriedPoint {
    /**
     * Shared tag for every status child fragment; replace() and the lookup in hideStatus both
     * depend on showLoading, showReload, showNoData and showNetworkErr using this same tag.
     */
    protected static final String STATUS_TAG = "STATUS_TAG";
    /**
     * Root view inflated in onCreateView; f() and the show/gone/invisible/s helpers search only
     * inside it and do nothing while it is null.
     */
    protected View mView;

    /**
     * Tracking values read from the "business_module" and "page_name" arguments in initPointArgs;
     * they stay null when the fragment has no arguments and become empty strings when the keys are
     * absent.
     */
    public    String              businessModule;
    public    String              pageName;

    // 解决fragment在child中的嵌套fragment无法onResult问题
    public Stack<Integer> activityForResult = new Stack<>();

    // 是否请求过动作
    protected boolean requested = false;

    private SoftReference<View> mViewReference;
    /**
     * Captured once in onCreate from getContext() and not refreshed afterwards.
     */
    protected Context mContext;
    /**
     * Holds subscriptions for one view lifetime: it is created in onCreate (or again in
     * onCreateView), then disposed and nulled in onDestroyView.
     */
    protected CompositeDisposable mCompositeDisposable;

    /**
     * 初始化 Arguments 的动作
     */
    protected void onInitArguments(Bundle arguments) {

    }

    /**
     * The tracking fields are filled before onInitArguments, so a subclass reading its arguments
     * there can already see businessModule and pageName.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCompositeDisposable = new CompositeDisposable();
        mContext = getContext();
        initPointArgs();
        onInitArguments(getArguments());
    }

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
     * Layout resource that onCreateView inflates as the root view; every subclass must supply it.
     */
    public abstract int getRootLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onDestroyView disposes and nulls the container, so a view recreated later (for example
        // after returning from the back stack) needs a fresh one here.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getRootLayoutId(),container,false);
        Log.d("zjc", "onCreateView: basemvpfrag"+getClass().getName());
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up first, so that the listener and initial-value hooks that follow can
        // use them.
        onFindViews();
        onSetListener();
        onSetViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is registered here and removed in onStop, so onBackStackChanged only fires
        // while the fragment is started.
        getFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    public void onBackStackChanged() {
    }

    @Override
    public void onStop() {
        super.onStop();
        getFragmentManager().removeOnBackStackChangedListener(this);
    }

    @Override
    public void onDestroyView() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showNoLogin() {
    }

    /**
     * The connectivity callbacks only log, and only when isTopActive reports this fragment as the
     * visible top page.
     */
    @Override
    public void change2NoConnection() {
        if (isTopActive()) {
            L.d(this, "change2NoConnection");
        }
    }

    @Override
    public void connectiveWifi() {
        if (isTopActive()) {
            L.d(this, "connectiveWifi");
        }
    }

    @Override
    public void connectiveMobileData() {
        if (isTopActive()) {
            L.d(this, "connectiveMobileData");
        }
    }

    @Override
    public void wifiChange2MobileData() {
    }

    @Override
    public void mobileDataChange2Wifi() {
        if (isTopActive()) {
            L.d(this, "mobileDataChange2Wifi");
        }
    }

    /**
     * The menu key opens showOptionsMenu without consuming the event. The volume keys adjust the
     * voice-call stream rather than the media stream, show the system volume UI with a sound, and
     * are consumed by returning true.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            showOptionsMenu();
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(
                    Context.AUDIO_SERVICE);
            audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL,
                    AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(
                    Context.AUDIO_SERVICE);
            audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL,
                    AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return false;
    }

    public void onNewIntent(Intent intent) {
    }

    /**
     * 将onActivityResult分发给嵌套的子Fragment
     *
     * @see   BaseMvpFragment#getFragmentInParent()
     * @see   BaseMvpFragment#startActivityForResult(android.content.Intent, int)
     * @see   Fragment#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pops every index recorded by getFragmentInParent, so the stack is always empty
        // afterwards, and a child registered twice gets the result twice. Each index is looked up
        // in the child fragment list and skipped when it is past the end. For example, a child at
        // position 1 that called startActivityForResult leaves 1 on the stack, and
        // fragments.get(1) receives the result here.
        while (!activityForResult.isEmpty()) {
            Integer index = activityForResult.pop();

            FragmentManager fm = getChildFragmentManager();
            if (fm == null) {
                fm = getFragmentManager();
            }
            if (fm != null) {
                List<Fragment> fragments = fm.getFragments();
                if (fragments != null) {
                    if (fragments.size() > index) {
                        Fragment fragment = fragments.get(index);
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
            else {
                L.e(this, "嵌套fragment出现问题");
            }
        }
        // Runs after the forwarding, so this fragment also handles the result itself.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {

        // getFragmentInParent pushes this fragment's index onto the parent before the request is
        // sent. The parent therefore owns the request and can pass the result back down.
        Fragment parent = getFragmentInParent();
        if (parent == null) {
            super.startActivityForResult(intent, requestCode);
        }
        else {
            parent.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 记录本Fragment在父Fragment中的位置并返回父Fragment
     */
    protected Fragment getFragmentInParent() {
        // When nested, the list searched is the parent's child manager; otherwise it is this
        // fragment's own manager. An index is pushed only when the parent is a BaseMvpFragment, so
        // under a plain Fragment parent the request still goes through the parent, but this class
        // records nothing to pass back.
        Fragment parent = getParentFragment();
        FragmentManager fm = parent != null ? parent.getChildFragmentManager() : getFragmentManager();
        List<Fragment> list = fm.getFragments();
        if (list != null) {
            int index = list.indexOf(this);
            if (parent != null && parent instanceof BaseMvpFragment) {
                BaseMvpFragment fragment = (BaseMvpFragment) parent;
                fragment.activityForResult.push(index);
            }
        }
        return parent;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * 获取状态View的重新加载监听
     */
    @Override
    public View.OnClickListener getLoadListener() {
        // Each call builds a new listener that calls onReloadData, which subclasses override. The
        // reload, no-data and network-error overlays all receive it.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReloadData();
            }
        };
    }

    @Override
    public View.OnClickListener getLoadMoreListener() {
        return null;
    }

    @Override
    public View.OnClickListener getNoMobileLiveDataListener() {
        return null;
    }

    @Override
    public void onReloadData() {
        // 重新加载数据
    }

    @Override
    public void showLoading() {
        // The short overloads pass 0 for icon and text (and an empty message for no data) down to
        // the full overloads.
        showLoading(0, 0);
    }

    @Override
    public void showLoading(View view) {
        showLoading(view, 0, 0);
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
    public void showNoData(CharSequence msg) {
        showNoData(0, msg);
    }

    @Override
    public void showLoading(int icon, int text) {
        showLoading(this.getView(), icon, text);
    }

    @Override
    public void showLoading(View rootView, int icon, int text) {
        showLoading(rootView, icon, text, 0);
    }

    protected void showLoading(View rootView, int icon, int text, int top) {
        // Does nothing when the activity is not valid, the root view is null, or the layout has no
        // status_layout container.
        if (!checkActivityValid()) {
            return;
        }
        if (rootView == null) {
            return;
        }

        View statusView = rootView.findViewById(R.id.status_layout);
        // getId() <= 0 rejects a view without an id, because replace() needs a real container id.
        if (statusView == null || statusView.getId() <= 0) {
            return;
        }


        LodingFragment status = LodingFragment.newInstance();
        String tag = STATUS_TAG;
        // commitAllowingStateLoss lets the overlay change even after the host's state is saved; a
        // change made then may be lost on restore.
        getChildFragmentManager()
                .beginTransaction()
                .replace(statusView.getId(), status, tag)
                .commitAllowingStateLoss();
    }

    @Override
    public void showReload(int icon, int text) {
        showReload(this.getView(), icon, text);
    }

    @Override
    public void showReload(View rootView, int icon, int text) {
        if (!checkActivityValid()) {
            return;
        }
        if (rootView == null) {
            L.e(this, "xuwakao, showReload view is NULL");
            return;
        }

        View statusView = rootView.findViewById(R.id.status_layout);
        if (statusView == null || statusView.getId() <= 0) {
            L.e(this, "xuwakao, had not set layout id ");
            return;
        }

        // Unlike the loading overlay, the reload overlay receives the icon, the text and the
        // reload listener.
        ReloadFragment status = ReloadFragment.newInstance(icon, text);
        status.setListener(getLoadListener());
        String tag = STATUS_TAG;
        getChildFragmentManager()
                .beginTransaction()
                .replace(statusView.getId(), status, tag)
                .commitAllowingStateLoss();
    }

    @Override
    public void showNoData(int icon, CharSequence text) {
        showNoData(this.getView(), icon, text);
    }

    @Override
    public void showNoData(View rootView, int icon, CharSequence text) {
        if (!checkActivityValid()) {
            return;
        }
        if (rootView == null) {
            L.e(this, "xuwakao, showNoData view is NULL");
            return;
        }

        View statusView = rootView.findViewById(R.id.status_layout);
        if (statusView == null || statusView.getId() <= 0) {
            L.e(this, "xuwakao, had not set layout id ");
            return;
        }

        NoDataFragment status = NoDataFragment.newInstance(icon, text);
        status.setListener(getLoadListener());
        String tag = STATUS_TAG;
        getChildFragmentManager()
                .beginTransaction()
                .replace(statusView.getId(), status, tag)
                .commitAllowingStateLoss();
    }

    @Override
    public void showNetworkErr() {
        if (!checkActivityValid()) {
            return;
        }
        if (getView() == null) {
            L.e(this, "xuwakao, showNetworkErr view is NULL");
            return;
        }

        View statusView = getView().findViewById(R.id.status_layout);
        if (statusView == null || statusView.getId() <= 0) {
            L.e(this, "xuwakao, had not set layout id ");
            return;
        }

        NetworkErrorFragment status = new NetworkErrorFragment();
        status.setListener(getLoadListener());
        String tag = STATUS_TAG;
        getChildFragmentManager()
                .beginTransaction()
                .replace(statusView.getId(), status, tag)
                .commitAllowingStateLoss();
    }

    @Override
    public void hideStatus() {

        // Pending transactions run first so that a status fragment just committed by a show* call
        // can be found by its tag. Without this, a show followed at once by a hide could miss the
        // overlay.
        getChildFragmentManager().executePendingTransactions();
        Fragment status = getChildFragmentManager().findFragmentByTag(STATUS_TAG);
        if (status != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .remove(status)
                    .commitAllowingStateLoss();
        }
        else {
            L.w(this, "xuwakao, status fragment is NULL");
        }
    }

    @Override
    public void showPageError(int icon) {
        showPageError(getView(), icon);
    }

    @Override
    public void showPageError(View rootView, int icon) {
        if (!checkActivityValid()) {
            return;
        }
        if (rootView == null) {
            L.e(this, "xuwakao, showReload view is NULL");
            return;
        }

        // Page error and page loading act on a different view: the parent of loading_more, cast to
        // StatusLayout, not the status_layout child-fragment container. The cast requires that
        // parent to be a StatusLayout.
        View statusView = rootView.findViewById(R.id.loading_more);
        if (statusView == null) {
            L.e(this, "xuwakao, showReload more is NULL");
            return;
        }
        StatusLayout layout = (StatusLayout) statusView.getParent();
        layout.showErrorPage(icon, getLoadMoreListener());
    }

    @Override
    public void showPageLoading() {
        if (!checkActivityValid()) {
            return;
        }
        if (getView() == null) {
            L.e(this, "xuwakao, showReload view is NULL");
            return;
        }

        View statusView = getView().findViewById(R.id.loading_more);
        if (statusView == null) {
            L.e(this, "xuwakao, showReload more is NULL");
            return;
        }
        StatusLayout layout = (StatusLayout) statusView.getParent();
        layout.showLoadMore();
    }

    protected boolean checkActivityValid() {
        return ActivityUtils.checkActivityValid(getActivity());
    }

    /**
     * @return 本Fragment是否处于页面栈顶
     */
    public boolean isTopActive() {
        // The fragment must first be resumed, visible and marked user-visible. The child fragments
        // are then scanned in order: the first null entry or status overlay makes this the top,
        // and the first visible child makes it not the top. With no children, or none visible, it
        // is the top. For example, children [hidden, visible] give false, while [status overlay,
        // visible] give true because the overlay is met first.
        boolean active = isResumed() && isVisible() && getUserVisibleHint();
        // 非visible
        if (!active) {
            return false;
        }

        // 如果没有子FragmentManager则认为其是栈顶
        FragmentManager fm = getChildFragmentManager();
        if (fm == null) {
            return true;
        }

        // 遍历子Fragment，遇到空项或Status类Fragment视为栈顶，遇到可见的子Fragment则不是
        int size = fm.getFragments() == null ? 0 : fm.getFragments().size();
        if (size <= 0) {
            return true;
        }

        for (int i = 0; i < size; i++) {
            Fragment fragment = fm.getFragments().get(i);
            if (fragment == null) {
                return true;
            }

            if (fragment instanceof AbsStatusFragment) {
                return true;
            }

            if (fragment.isVisible()) {
                return false;
            }
        }
        return true;
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkStrictlyAvailable(getActivity());
    }

    /**
     * 显示一个Toast
     */
    public void toast(int resId) {
        toast(resId, Toast.LENGTH_SHORT);
    }

    /**
     * 显示一个Toast
     */
    public void toast(String str) {
        toast(str, Toast.LENGTH_SHORT);
    }

    /**
     * 显示一个Toast
     */
    public void toast(int resId, int duration) {
        SingleToastUtil.showToast(resId);
    }

    /**
     * 显示一个Toast
     */
    public void toast(String str, int duration) {
        SingleToastUtil.showToast(str);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T f(int id) {
        if (mView != null) {
            return (T) mView.findViewById(id);
        }
        return null;
    }

    /**
     * 使控件可见
     */
    public void show(int id) {
        View view = f(id);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏
     */
    public void gone(int id) {
        View view = f(id);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 使控件不可见，但是还挤占空间
     */
    public void invisible(int id) {
        View view = f(id);
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 按内容类型给TextView或ImageView设置内容
     */
    protected void s(int id, Object content) {
        // Chooses by view type and then by content type. A TextView takes null as empty text, an
        // Integer as a string resource, a CharSequence as is, and anything else through toString.
        // An ImageView takes null to clear, an Integer as a drawable resource, a Bitmap, a
        // Drawable, or a String passed to ImageLoadUtils. Other content for an ImageView, and
        // views of other types, are left unchanged.
        View view = f(id);
        if (view == null) {
            return;
        }

        if (view instanceof TextView) {
            if (content == null) {
                ((TextView) view).setText("");
            }
            else if (content instanceof Integer) {
                // If the Integer is not a valid string resource, setText throws and the number
                // itself is shown instead; for example, 42 becomes the text "42".
                try {
                    ((TextView) view).setText(((Integer) content).intValue());
                } catch (Exception e) {
                    ((TextView) view).setText(String.valueOf(content));
                    e.printStackTrace();
                }
            }
            else if (content instanceof CharSequence) {
                ((TextView) view).setText((CharSequence) content);
            }
            else {
                ((TextView) view).setText(content.toString());
            }
        }
        else if (view instanceof ImageView) {
            if (content == null) {
                ((ImageView) view).setImageDrawable(null);
            }
            else if (content instanceof Integer) {
                ((ImageView) view).setImageResource(((Integer) content).intValue());
            }
            else if (content instanceof Bitmap) {
                ((ImageView) view).setImageBitmap((Bitmap) content);
            }
            else if (content instanceof Drawable) {
                ((ImageView) view).setImageDrawable((Drawable) content);
            }
            else if (content instanceof String) {
                ImageLoadUtils.loadImage((ImageView) view, (String) content);
            }
        }
    }

    public boolean checkNetToast() {

        // Returns the availability and shows the not-capable toast only when it is false, so a
        // caller can write if (!checkNetToast()) return;.
        boolean isNetCapable = isNetworkAvailable();
        if (!isNetCapable) {
            toast(R.string.str_network_not_capable);
        }
        return isNetCapable;
    }

    public DialogManager getDialogManager() {
        // Requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException, and a detached fragment throws on the null activity.
        return ((BaseActivity) getActivity()).getDialogManager();
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    protected void showOptionsMenu() {
    }

    protected boolean isLand() {

        // Only the requested orientation is compared, so a screen that is landscape through
        // rotation without requesting SCREEN_ORIENTATION_LANDSCAPE reports false.
        if (getActivity() == null) {
            return false;
        }
        return getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }
}
