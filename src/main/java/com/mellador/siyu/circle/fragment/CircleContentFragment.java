/*
 * Shows one circle post in a detail screen: the author block, media, audio, visitors and a related
 * post, a tabbed comment list, a quick-emoticon strip and a bottom bar for comments, likes, gifts
 * and shares. Nothing but the loading state is built until the view model returns the post; after
 * that, init() builds the views, the input panel, the comment fragment, the pager and the sort
 * popup, in that order. The post is held in mMeCircleBean and updated in place by likes, gifts and
 * comment counts. Mentions live in the parallel userIds/names lists and aitContractsMap, kept in
 * step with the input text through AitManager and EventBus events. Comments, replies, sort changes
 * and count changes reach the child comment list as EventBus events.
 */
package com.mellador.siyu.circle.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.TimeUtils;
import com.netease.nim.uikit.business.ait.AitBlock;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.event.AitContactAddEvent;
import com.netease.nim.uikit.business.ait.event.AitContactDeleteEvent;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.CircleFilterBean;
import com.bravatro.xchat_android_core.circle.bean.CommentUpdateEvent;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.circle.bean.LikeEvent;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.im.event.FaceEvent;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.UIHelper;
import com.bravatro.yuliao.avroom.gift.GiftDialogV2;
import com.bravatro.yuliao.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.common.ViewPagerAdapter;
import com.bravatro.yuliao.databinding.FragmentCircleContentBinding;
import com.bravatro.yuliao.public_chat_hall.activity.PublicChatHallAitFriendsActivity;
import com.bravatro.yuliao.public_chat_hall.dialog.PublicChatHallAitFriendsDialog;
import com.bravatro.yuliao.public_chat_hall.event.PublicChatHallSelectFriendEvent;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.yuliao.ui.widget.DividerItemDecoration;
import com.bravatro.yuliao.ui.widget.ShareDialog;
import com.bravatro.yuliao.user.event.AttentionEvent;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.bravatro.yuliao.utils.UserUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.CircleVideoActivity;
import com.mellador.siyu.circle.activity.PreviewVideoActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;
import com.mellador.siyu.circle.adapter.CircleFilterAdapter;
import com.mellador.siyu.circle.adapter.CircleVisitorsAdapter;
import com.mellador.siyu.circle.event.ChildCommentSendEvent;
import com.mellador.siyu.circle.event.CircleAudioPlayStateEvent;
import com.mellador.siyu.circle.event.CircleEvent;
import com.mellador.siyu.circle.event.CommentCountEvent;
import com.mellador.siyu.circle.event.CommentFastRunEvent;
import com.mellador.siyu.circle.event.CommentSendEvent;
import com.mellador.siyu.circle.event.CommentSortEvent;
import com.mellador.siyu.circle.panel.CircleContainer;
import com.mellador.siyu.circle.panel.CircleInputPanel;
import com.mellador.siyu.circle.panel.CircleProxy;
import com.mellador.siyu.circle.utils.CircleUtils;
import com.mellador.siyu.circle.utils.KeyboardHeightProvider;
import com.mellador.siyu.circle.utils.MatcherUtils;
import com.mellador.siyu.circle.viewmodel.CommentVm;
import com.mellador.siyu.circle.widget.floatview.FloatAudioManager;
import com.zyyoona7.lib.EasyPopup;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(R.layout.fragment_circle_content)
public class CircleContentFragment extends BaseVmFragment<FragmentCircleContentBinding, CommentVm> implements CircleProxy, KeyboardHeightProvider.KeyboardListener {

    /**
     * Bundle key for the post id, read back in onInitArguments.
     */
    public static final String CIRCLE_ID = "circleId";

    /**
     * Builds a comments-only instance: the author/info box is hidden (justShowComment) and the
     * input panel opens at once (toggleInput). enterWay is fixed at 1, which elsewhere picks the
     * video-preview analytics event and gift dialog source 4. No "type" is put, so it reads as 0.
     */
    public static CircleContentFragment justShowComment(String circleId, String from, String busiModule) {
        CircleContentFragment fragment = new CircleContentFragment();
        Bundle args = new Bundle();
        args.putString(CIRCLE_ID, circleId);
        args.putBoolean("justShowComment", true);
        args.putBoolean("toggleInput", true);
        UploadPointUtils.addPointArg(args, from, busiModule);
        args.putInt("enterWay", CircleDetailActivity.ENTER_BY_VIDEO_DETAIL);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Standard factory. enterWay 2 collapses the app bar on load. type is echoed in
     * CircleDeleteEvent when the post fails to load, and type 16 adds an extra analytics event
     * when a comment is sent.
     */
    public static CircleContentFragment newInstance(String circleId, String from, String busiModule, int enterWay, int type) {
        CircleContentFragment fragment = new CircleContentFragment();
        Bundle args = new Bundle();
        args.putString(CIRCLE_ID, circleId);
        UploadPointUtils.addPointArg(args, from, busiModule);
        args.putInt("enterWay", enterWay);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pages for the comment ViewPager; initFragment adds the single comment fragment only after
     * the post has loaded.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Prefix for the only tab title; the formatted comment count is appended, both on first load
     * and after each count refresh.
     */
    private final String mCommentCount = "评论 ";
    /**
     * The loaded post. It stays null until getCircleDetail succeeds, and likes, gift value,
     * comment count and follow state are written into it afterwards.
     */
    private MeCircleBean mMeCircleBean;
    private String mCircleId;
    private int type;
    private ShareDialog.OnShareDialogItemClick mShareDialogItemClick;
    private KeyboardHeightProvider keyboardHeightProvider;
    private CircleInputPanel circleInputPanel;
    private int enterWay;
    private boolean justShowComment;
    /**
     * Drives the order-end countdown. It stays null unless the order is still running, and it is
     * reset to null when it ends so startCountTime can build a new one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Size limits used by loadImageInto: landscape images are 240dp wide, portrait images 180dp
     * wide, with the aspect ratio clamped to at most 16:9 and at least 3:4.
     */
    private final int mHorizontalWidth = ScreenUtils.dp2px(240);
    private final int mVerticalWidth = ScreenUtils.dp2px(180);
    private final float mHorizontalMaxScale = 16f / 9;
    private final float mVerticalMinScale = 3f / 4;
    /**
     * Tracks @-mention blocks in the input text; it is built in initPanel and reset in onDestroy.
     */
    protected AitManager aitManager;
    private boolean toggleInput;
    private EasyPopup easySortPopup;
    /**
     * userIds and names are parallel lists, so index i of one always matches index i of the other;
     * every add and remove in this class touches both together. They must remain ArrayList,
     * because initPanel casts them when opening the friend picker.
     */
    private final List<String> userIds = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    /**
     * Account-to-name map of mentions that AitManager reports as present in the text; it is
     * cleared after a successful comment.
     */
    private final Map<String, String> aitContractsMap = new Hashtable<>();
    /**
     * Current comment sort, mirrored from the sort popup. The defaults 1/1 match the first option
     * (id 1). They are re-sent with every CommentSendEvent so a refreshed list keeps the chosen
     * order.
     */
    private int mSortType = 1;
    private int mSort = 1;
    /**
     * Set from CommentFastRunEvent; while true, taps on the quick-emoticon strip are ignored.
     */
    private boolean isFastRun = false;

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle == null) {
            return;
        }
        // Missing keys fall back to "" for the id and 0/false for the rest, so getCircleDetail is
        // always called with a non-null id.
        mCircleId = bundle.getString(CIRCLE_ID, "");
        enterWay = bundle.getInt("enterWay", CircleDetailActivity.ENTER_BY_DEFAULT);
        justShowComment = bundle.getBoolean("justShowComment");
        toggleInput = bundle.getBoolean("toggleInput");
        type = bundle.getInt("type");
    }

    @Override
    protected CommentVm creatModel() {
        return new CommentVm();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInvisible() {
        // Hides the soft keyboard when the fragment stops being visible, so it does not stay open
        // over another page.
        KeyBoardUtils.hideKeyBoard(getContext(), mBinding.layoutChat.etSendMessage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts the post's final state (including any like made here) on the RxBus so other
        // screens can sync; the bean may be null if loading failed.
        RxBus.get().post(new LikeEvent(mMeCircleBean));
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (aitManager != null) {
            aitManager.reset();
        }
        // Disposes every subscription collected in mCompositeDisposable, including the RxBus
        // listeners, so no callback touches the views after destruction.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        // Releases the inline audio player and detaches the floating audio view from this
        // activity.
        mBinding.layoutInfo.audioBarCircleContent.stopAndRelease();
        FloatAudioManager.getInstance().detachView(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (aitManager != null) {
            // Forwards results to AitManager, which handles the result of a mention picker it
            // launched.
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // Starts both network loads; the fast-run subscription below only flips isFastRun and is
        // disposed with the fragment.
        initData();
        Disposable disposable = RxBus.get().toFlowable(CommentFastRunEvent.class).compose(bindToDestroy()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            isFastRun = event.isFastRun();
        });
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    private void initData() {
        // Content stays hidden until the post detail arrives, so no half-filled layout is shown.
        mBinding.clContent.setVisibility(View.GONE);
        if (enterWay == CircleDetailActivity.ENTER_BY_COMMENT_CLICK) {
            // Collapsing is posted so it runs after the AppBarLayout has been laid out; calling it
            // earlier can have no effect.
            mBinding.appBarLayout.post(() -> mBinding.appBarLayout.setExpanded(false, false));
        }

        // Loads the post. On success the UI is built and the parent CircleDetailFragment, if any,
        // receives the same bean. Every error that is not an UnknownHostException is treated as a
        // deleted post: a CircleDeleteEvent with the id and type is posted and the activity
        // closes. In both error cases a tip is shown first.
        Disposable disposable = getViewModel().getCircleDetail(mCircleId).compose(bindToLifecycle()).subscribe((res, err) -> {
            if (err == null) {
                if (res != null) {
                    mBinding.clContent.setVisibility(View.VISIBLE);
                    mMeCircleBean = res;
                    // init() runs only here, so the panel, pager, sort popup and RxBus listeners
                    // exist only once the post has loaded.
                    init();
                    if (getParentFragment() instanceof CircleDetailFragment) {
                        ((CircleDetailFragment) getParentFragment()).setData(mMeCircleBean);
                    }
                }
            } else {
                Throwable error;
                if (err instanceof UnknownHostException) {
                    error = new UnknownHostException(getString(R.string.network_error_reload_to_try));
                } else {
                    EventBus.getDefault().post(new CircleEvent.CircleDeleteEvent(mCircleId, type));
                    error = new Throwable("该动态已被删除", err.getCause());
                }
                ErrorTipUtils.showNetErrorTip(error);
                // Closes the host activity after any error; the screen has nothing to show without
                // the post.
                getActivity().finish();
            }
        });
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }

        // The quick-emoticon strip and its two divider lines are shown only when the server
        // returns at least one emoticon; an empty or null list hides all three.
        Disposable fastEmoticonList = getViewModel().getFastEmoticonList().compose(bindToLifecycle()).subscribe(emoticons -> {
            if (!ListUtils.isListEmpty(emoticons)) {
                mBinding.rvFastMsg.setVisibility(View.VISIBLE);
                mBinding.fastLineTop.setVisibility(View.VISIBLE);
                mBinding.fastLineBottom.setVisibility(View.VISIBLE);
                // Copies into a new ArrayList because initFastAdapter takes that type.
                initFastAdapter(new ArrayList<>(emoticons));
            } else {
                mBinding.rvFastMsg.setVisibility(View.GONE);
                mBinding.fastLineTop.setVisibility(View.GONE);
                mBinding.fastLineBottom.setVisibility(View.GONE);
            }
        });
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(fastEmoticonList);
        }
    }

    /**
     * Order matters: initPanel creates circleInputPanel, which initFragment hands to the comment
     * fragment, and initViewPager needs the fragments list that initFragment fills.
     */
    private void init() {
        initView();
        initPanel();
        initFragment();
        initViewPager();
        initSortEasyPop();
        registerRxBus();
    }

    private void registerRxBus() {
        // Keeps the author's follow flag in the bean in step with follow/unfollow events about the
        // author from elsewhere: 1 when followed, 0 otherwise.
        Disposable disposable = RxBus.get().toFlowable(AttentionEvent.class).compose(bindToDestroy()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            if (mMeCircleBean != null && mMeCircleBean.getMe().getUid() == event.getUId()) {
                mMeCircleBean.getMe().setIsLike(event.isAttention() ? 1 : 0);
            }
        });
        // An emoticon picked from the face panel is sent at once as a comment; isFast is false, so
        // no quick-emoticon image is attached to the resulting event.
        Disposable disposable1 = RxBus.get().toFlowable(FaceEvent.class).subscribe(faceEvent -> {
            emoticonComment(faceEvent.faceInfo, false);
        });
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
            mCompositeDisposable.add(disposable1);
        }
    }

    private void initPanel() {
        // The panel works on the whole fragment layout, and CircleContainer passes this fragment
        // in as the CircleProxy for send, like, gift and mention callbacks.
        View rootView = mBinding.getRoot();
        CircleContainer container = new CircleContainer(getActivity(), this);
        // The null checks keep init() from creating a second panel or AitManager if it runs again.
        if (circleInputPanel == null) {
            circleInputPanel = new CircleInputPanel(container, rootView);
        }
        if (aitManager == null) {
            aitManager = new AitManager(getContext(), null, false) {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    // Opens the friend picker when exactly one character was just inserted and it
                    // is "@". Pasted text or longer inserts never trigger it. The current
                    // selections are passed in so they show as already chosen. The picker's answer
                    // comes back through handleAitFriends.
                    if (count == 1 && s.subSequence(start, start + 1).toString().equals("@")) {
                        PublicChatHallAitFriendsDialog.create(true)
                                .setUidList((ArrayList<String>) userIds)
                                .setUserNames((ArrayList<String>) names)
                                .showAllowingStateLoss(getChildFragmentManager());
                        // The keyboard is hidden so the picker dialog is not covered.
                        KeyBoardUtils.hideKeyBoard(mContext, circleInputPanel.mEtSendMessage);
                    }
                }
            };
        }
        // The watcher tracks mention blocks as text changes, and the panel is told about changes
        // so it can refresh its own state.
        circleInputPanel.addAitTextWatcher(aitManager);
        aitManager.setTextChangeListener(circleInputPanel);
        if (mMeCircleBean != null) {
            // The default reply target is the post itself: empty comment id, the author as target,
            // position 0 and comment type 0 (top-level).
            circleInputPanel.setSendMessageInfo(mMeCircleBean.getId(), "", mMeCircleBean.getMe(), 0, 0);
        }
        if (toggleInput) {
            circleInputPanel.showInput();
        }
    }

    private void initFragment() {
        // Without a post id no comment page is added, and the pager then has no pages.
        if (mMeCircleBean != null && !TextUtils.isEmpty(mMeCircleBean.getId())) {
            CircleCommentFragment circleCommentFragment =
                    CircleCommentFragment.newInstance(
                            mMeCircleBean.getId(),
                            getBusinessModule(),
                            getPageName(),
                            mMeCircleBean.getMe().getUid() == AuthModel.get().getCurrentUid());
            // The comment fragment shares this input panel so replies to a comment reuse the same
            // edit box.
            circleCommentFragment.setInputPanel(circleInputPanel);
            fragments.add(circleCommentFragment);
        }
    }

    private void initViewPager() {
        if (mMeCircleBean != null) {
            // Only one tab exists: the prefix plus the formatted comment count. initCommentCount
            // later rebuilds this same single-entry array.
            String[] titles = new String[]{
                    mCommentCount + CircleUtils.like2Str(mMeCircleBean.getCommentCount(), 1),
            };
            mBinding.circleDetailVp.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments, titles));
            mBinding.circleDetailTab.setViewPager(mBinding.circleDetailVp, titles);
        }
    }

    private void initSortEasyPop() {
        // The dropdown is anchored under the sort label in onClick; the dim view is looked up in
        // the activity's layout.
        easySortPopup = new EasyPopup(getActivity()).setContentView(R.layout.layout_circle_filter)
                .setFocusAndOutsideEnable(true).setBackgroundDimEnable(false).setDimView(getActivity().findViewById(R.id.rl_comments))
                .setWidth(ScreenUtils.dp2px(124)).setHeight(ScreenUtils.dp2px(102)).createPopup();

        // Option ids map to (sortType, sort): 1 gives (1, 1), 2 gives (2, 1), 3 gives (2, -1). The
        // labels read most liked, newest and earliest.
        ArrayList<CircleFilterBean> beanList = new ArrayList<>();
        CircleFilterBean filterBean0 = new CircleFilterBean();
        filterBean0.setId(1);
        filterBean0.setName("点赞最多");

        CircleFilterBean filterBean1 = new CircleFilterBean();
        filterBean1.setId(2);
        filterBean1.setName("最新发布");

        CircleFilterBean filterBean3 = new CircleFilterBean();
        filterBean3.setId(3);
        filterBean3.setName("最早发布");

        beanList.add(filterBean0);
        beanList.add(filterBean1);
        beanList.add(filterBean3);

        RecyclerView recyclerView = easySortPopup.getView(R.id.rv_filter);
        CircleFilterAdapter circleFilterAdapter = new CircleFilterAdapter();
        circleFilterAdapter.setNewData(beanList);
        circleFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is highlighted before the null check, so a tap on an empty slot still moves
            // the highlight but changes nothing else.
            circleFilterAdapter.setSelection(position);

            CircleFilterBean filterBean = (CircleFilterBean) circleFilterAdapter.getItem(position);
            if (filterBean == null) {
                return;
            }
            int id = filterBean.getId();
            String name = filterBean.getName();
            if (id == 1) {
                mSortType = 1;
                mSort = 1;
                // The new order is stored in mSortType/mSort and posted so the comment list
                // reloads; the label shows the chosen option's name.
                EventBus.getDefault().post(new CommentSortEvent().setSortType(1).setSort(1));
                mBinding.tvCircleCommentsArray.setText(name);
            } else if (id == 2) {
                mSortType = 2;
                mSort = 1;
                EventBus.getDefault().post(new CommentSortEvent().setSortType(2).setSort(1));
                mBinding.tvCircleCommentsArray.setText(name);
            } else if (id == 3) {
                mSortType = 2;
                mSort = -1;
                EventBus.getDefault().post(new CommentSortEvent().setSortType(2).setSort(-1));
                mBinding.tvCircleCommentsArray.setText(name);
            }

            // The popup closes after every tap, including ids with no branch.
            easySortPopup.dismiss();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(circleFilterAdapter);
    }

    private void initView() {
        if (mMeCircleBean != null) {
            // The chat bar is bound even when the author is missing; with a null author the info
            // box is left as it is.
            mBinding.layoutChat.setMeCircleInfo(mMeCircleBean);
            if (mMeCircleBean.me == null) {
                return;
            }

            if (justShowComment) {
                mBinding.boxInfo.setVisibility(View.GONE);
                // Comments-only mode hides the info box and sets the guide's margin to 7dp
                // instead.
                ViewUtils.setMargin(mBinding.rlGuide, 0, 0, ScreenUtils.dp2px(7f), 0);
            } else {
                mBinding.boxInfo.setVisibility(View.VISIBLE);
                setupInfo();
            }
        }

        // The edit box starts unfocusable, so tapping it reaches onClick, whose et_send_message
        // branch checks certification before granting focus and opening the keyboard.
        mBinding.layoutChat.etSendMessage.setFocusable(false);
    }

    private void setupInfo() {
        // A negative emotion id means the post has no mood, so the mood view is hidden.
        if (mMeCircleBean.getEmotionId() < 0) {
            ViewUtils.setGone(mBinding.layoutInfo.moodView);
        } else {
            ViewUtils.setVisible(mBinding.layoutInfo.moodView);
            mBinding.layoutInfo.moodView.setContent(mMeCircleBean.getEmotionId());
        }
        mBinding.layoutInfo.avatarView.setOnClickListener(v -> {
            UIHelper.showUserInfoAct(getActivity(), mMeCircleBean.me.getUid());
        });
        mBinding.layoutInfo.llUserInfo.setOnClickListener(v -> {
            UIHelper.showUserInfoAct(getActivity(), mMeCircleBean.me.getUid());
        });
        // No chat button on one's own post.
        if (mMeCircleBean.getMe().getUid() == AuthModel.get().getCurrentUid()) {
            mBinding.layoutInfo.tvChat.setVisibility(View.GONE);
        } else {
            mBinding.layoutInfo.tvChat.setVisibility(View.VISIBLE);
        }
        mBinding.layoutInfo.tvChat.setOnClickListener(v -> NimP2PMessageActivity.start(getActivity(), String.valueOf(mMeCircleBean.me.getUid())));

        mBinding.layoutInfo.llOrder.setOnClickListener(v -> {
            // Tapping the order area opens a private chat only while the order has not ended, the
            // post is someone else's and the author's online flag is non-zero; any other case does
            // nothing.
            if (mMeCircleBean.getOrderEndTime() <= CurrentTimeUtils.getCurrentTime() ||
                    mMeCircleBean.me.getUid() == AuthModel.get().getCurrentUid() ||
                    mMeCircleBean.me.getOnline() == 0) {
                return;
            }
            NimP2PMessageActivity.start(getActivity(), String.valueOf(mMeCircleBean.me.getUid()));
        });
        mBinding.layoutInfo.setDynamicInfo(mMeCircleBean);
        if (mMeCircleBean != null) {
            // Mentions in the post text are turned into spans by MatcherUtils; LinkMovementMethod
            // lets those spans take clicks.
            SpannableString spannableString = new SpannableString(mMeCircleBean.text);
            SpannableString content = MatcherUtils.aitMatcher(mContext, spannableString, mMeCircleBean.getMentions());
            mBinding.layoutInfo.expandableText.setText(content);
            mBinding.layoutInfo.expandableText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        mMeCircleBean.getThumbupUsers();
        mBinding.layoutInfo.likeListLayout.setVisibility(View.GONE);
        // An order end time of 0 means the post has no order, so the whole order block is hidden.
        if (mMeCircleBean.getOrderEndTime() == 0) {
            mBinding.layoutInfo.llOrder.setVisibility(View.GONE);
        } else {
            mBinding.layoutInfo.llOrder.setVisibility(View.VISIBLE);

            // Running order: the background is the dimmed version when the author's online flag is
            // 0, and the countdown starts. An order that has already ended shows the "ended" label
            // on a grey background.
            if (mMeCircleBean.getOrderEndTime() > CurrentTimeUtils.getCurrentTime()) {
                if (mMeCircleBean.me.getOnline() == 0) {
                    mBinding.layoutInfo.tvTime.setBackgroundResource(R.drawable.shape_4488ff_73dcfb_alpha50);
                } else {
                    mBinding.layoutInfo.tvTime.setBackgroundResource(R.drawable.shape_4488ff_73dcfb);
                }
                startCountTime();
            } else {
                mBinding.layoutInfo.tvTime.setBackgroundResource(R.drawable.shape_black_alpha20);
                mBinding.layoutInfo.tvTime.setText("结束");
            }
        }

        // The media callback uses position -1 for the video, opening the video preview; any other
        // position opens the photo viewer at that index.
        mBinding.layoutInfo.circleMediumView.setData(mMeCircleBean, 0, getBusinessModule(), "", null, (adapter, view, position) -> {
            if (position == -1) {
                PreviewVideoActivity.start(mContext, mMeCircleBean.getVideo());
            } else {
                CircleVideoActivity.startPhotoCircle(mContext, position, mMeCircleBean, "circle_b");
            }
        });
        // The audio bar appears only when the post has a sound URL, and is set up with its URL and
        // duration.
        if (TextUtils.isEmpty(mMeCircleBean.getSound())) {
            mBinding.layoutInfo.audioBarCircleContent.setVisibility(View.GONE);
        } else {
            mBinding.layoutInfo.audioBarCircleContent.setVisibility(View.VISIBLE);
            mBinding.layoutInfo.audioBarCircleContent.setAudioInfo(mMeCircleBean.getSound(), mMeCircleBean.getSoundDuration());
        }
        List<UserInfo> userInfos = mMeCircleBean.getMomentVistorList();
        // Visitors row and count label are shown together, only when the visitor list is
        // non-empty.
        if (ListUtils.isListEmpty(userInfos)) {
            mBinding.layoutInfo.rvVisitors.setVisibility(View.GONE);
            mBinding.layoutInfo.tvVisitors.setVisibility(View.GONE);
        } else {
            mBinding.layoutInfo.rvVisitors.setVisibility(View.VISIBLE);
            mBinding.layoutInfo.tvVisitors.setVisibility(View.VISIBLE);
            mBinding.layoutInfo.tvVisitors.setText("浏览数：" + mMeCircleBean.getVisits());
            // 109 is the binding variable id the generic adapter binds each UserInfo to.
            BaseAdapter adapter = new BaseAdapter<UserInfo>(R.layout.item_circle_info_visitors, BR.userInfo);
            adapter.setNewData(userInfos);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                UserInfo info = (UserInfo) adapter.getItem(position);
                if (info == null) {
                    return;
                }
                uploadClickEvent("incoming-users");
                UIHelper.showUserInfoAct(getContext(), info.getUid());
            });
            mBinding.layoutInfo.rvVisitors.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // Horizontal 4dp white gaps between visitor avatars.
            mBinding.layoutInfo.rvVisitors.addItemDecoration(new DividerItemDecoration(getContext(), 0, ScreenUtils.dp2px(4f), R.color.white));
            mBinding.layoutInfo.rvVisitors.setAdapter(adapter);
        }

        // Loads a related post by the same author, excluding this one. Any error hides the
        // recommendation box. On success the picture is the video cover, or the video URL when the
        // cover is empty; for image posts it is the first attachment, with a count badge when
        // there is more than one, e.g. three images show "3P".
        getViewModel().getRecommend(mMeCircleBean.me.getUid(), mMeCircleBean.id).compose(bindToLifecycle()).subscribe(recommend -> {
            mBinding.boxRecommend.setVisibility(View.VISIBLE);
            // The count badge is hidden first and only turned on for multi-image posts, so a stale
            // badge never stays visible.
            mBinding.tvRecommendPicNum.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(recommend.getVideo())) {
                mBinding.ivRecommendVideoTag.setVisibility(View.VISIBLE);
                String picUrl = TextUtils.isEmpty(recommend.getVideoCover()) ? recommend.getVideo() : recommend.getVideoCover();
                mBinding.ivRecommend.load(picUrl);
            } else if (ListUtils.isListNonEmpty(recommend.getAttachmentsUrl())) {
                mBinding.ivRecommend.load(recommend.getAttachmentsUrl().get(0));
                if (recommend.getAttachmentsUrl().size() > 1) {
                    mBinding.tvRecommendPicNum.setVisibility(View.VISIBLE);
                    mBinding.tvRecommendPicNum.setText(String.format(Locale.getDefault(), "%dP", recommend.getAttachmentsUrl().size()));
                }
            }
            mBinding.tvRecommendText.setText(recommend.text);
            mBinding.ivRecommendAvatar.load(recommend.me.getAvatar());
            mBinding.tvRecommendNick.setText(recommend.me.getNick());
            mBinding.ivRecommendGender.setImageResource(recommend.me.getGender() == 1 ? R.drawable.tk_ic_circle_male : R.drawable.tk_ic_circle_female);

            mBinding.boxRecommend.setOnClickListener(v -> {
                UploadPointUtils.uploadClick("dynamic_details", "dynamic_details", "related_recommendations");
                CircleDetailActivity.start(mContext, recommend.id);
            });
        }, err -> mBinding.boxRecommend.setVisibility(View.GONE));
    }

    /**
     * Loads an image at up to 240dp and resizes the ImageView to fit its aspect ratio within the
     * landscape and portrait limits before showing it.
     */
    private void loadImageInto(String url, ImageView ivShow) {
        ImageLoadUtils.loadUrl(mContext, url, mHorizontalWidth, mHorizontalWidth, new ImageViewTarget<Drawable>(ivShow) {

            @Override
            protected void setResource(@Nullable Drawable resource) {
                if (resource == null) {
                    return;
                }
                int ratioWidth = resource.getIntrinsicWidth();
                int ratioHeight = resource.getIntrinsicHeight();
                ViewGroup.LayoutParams layoutParams = ivShow.getLayoutParams();
                // Square and wider images count as landscape. With a 720px limit, 1200x900 (ratio
                // 1.33, under 16/9) keeps its ratio: 900*720/1200 = 540px high. 1920x800 (ratio
                // 2.4) is clamped to 720/(16/9) = 405px.
                if (ratioWidth >= ratioHeight) {
                    layoutParams.width = mHorizontalWidth;
                    double scale = ratioWidth * 1.0 / ratioHeight;
                    if (scale - mHorizontalMaxScale < 0) {
                        // Multiplying before dividing keeps integer truncation to the last step.
                        layoutParams.height = ratioHeight * mHorizontalWidth / ratioWidth;
                    } else {
                        layoutParams.height = (int) (mHorizontalWidth / mHorizontalMaxScale);
                    }
                } else {
                    // Portrait images use the narrower limit. With 540px, 900x1000 (ratio 0.9,
                    // above 3/4) keeps its ratio: 1000*540/900 = 600px. 600x1200 (ratio 0.5) is
                    // clamped to 540/(3/4) = 720px, so very tall images never exceed a 3:4 box.
                    layoutParams.width = mVerticalWidth;
                    double scale = ratioWidth * 1.0 / ratioHeight;
                    if (scale - mVerticalMinScale > 0) {
                        layoutParams.height = ratioHeight * mVerticalWidth / ratioWidth;
                    } else {
                        layoutParams.height = (int) (mVerticalWidth / mVerticalMinScale);
                    }
                }
                ivShow.setLayoutParams(layoutParams);
                ivShow.setImageDrawable(resource);
            }
        });
    }

    private void initFastAdapter(ArrayList<Emoticon> data) {
        // 29 is the binding variable id each Emoticon item is bound to in the item layout.
        CircleVisitorsAdapter adapter = new CircleVisitorsAdapter(R.layout.item_fast_circle_detail, BR.emoticon);
        adapter.setNewData(data);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Taps are dropped while a fast-run is active, as reported by CommentFastRunEvent.
            if (isFastRun) {
                return;
            }
            // enterWay 1 (the comments-only entry) logs the tap under the video-preview page.
            if (enterWay == CircleDetailActivity.ENTER_BY_VIDEO_DETAIL) {
                uploadClickEvent("video_preview", "quick_emotion");
            } else {
                uploadClickEvent("quick_emotion");
            }
            Emoticon emoticon = (Emoticon) adapter.getItem(position);
            emoticonComment(emoticon, true);
        });
        mBinding.rvFastMsg.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.rvFastMsg.setAdapter(adapter);
    }

    /**
     * Sends an emoticon as a top-level comment on the current post. Null input or a post that has
     * not loaded does nothing.
     */
    private void emoticonComment(Emoticon emoticon, boolean isFast) {
        if (emoticon == null) {
            return;
        }
        if (mMeCircleBean == null) {
            return;
        }
        // Arguments: the emoticon name as text, the post id as both parent and post, no target, no
        // mentions, type 0 and the emoticon id. It is tied to the fragment's destruction, not to
        // visibility.
        getViewModel().comment(emoticon.getName(), mMeCircleBean.getId(), "", "", mMeCircleBean.getId(), 0, emoticon.getId()).compose(bindToDestroy()).subscribe((res, err) -> {
            if (res != null) {
                // Code 206 is handled the same as success. Only quick-strip sends (isFast) pass
                // the picture URL on to the comment event; face-panel sends pass an empty string.
                if (res.isSuccess() || res.getCode() == 206) {
                    commentSuccess(mMeCircleBean.getId(), "", mMeCircleBean.getMe(), 0, 0, emoticon.getName(), res.getData(), isFast ? emoticon.getPicUrl() : "");
                } else {
                    toast(res.getMessage());
                }
            } else {
                if (err != null) {
                    ErrorTipUtils.showNetErrorTip(err);
                }
            }
        });
    }

    /**
     * Read by other classes that need to know how this screen was entered.
     */
    public int getEnterWay() {
        return enterWay;
    }

    @Override
    public void onClick(View view) {
        // Repeat taps within the debounce window are ignored for every button.
        if (PreventDoubleClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_topic:
                uploadClickEvent("topic_button");
                // Opens the first topic of the post only; posts without topics do nothing.
                if (mMeCircleBean != null && !ListUtils.isListEmpty(mMeCircleBean.getTopicShowVos())) {
                    TopicDetailActivity.start(mContext, TopicSearchBean.topicArgs2TopicSearch(mMeCircleBean.getTopicShowVos().get(0)));
                }
                break;
            case R.id.et_send_message:
                // Uncertified users see the certify prompt instead. Otherwise the emoji panel is
                // closed, the edit box made focusable (it starts unfocusable in initView) and the
                // keyboard forced open.
                if (!needCertified() && getActivity() !=null) {
                    if (circleInputPanel != null) {
                        circleInputPanel.hideEmojiLayout();
                    }
                    mBinding.layoutChat.etSendMessage.requestFocus();
                    mBinding.layoutChat.etSendMessage.setFocusable(true);
                    mBinding.layoutChat.etSendMessage.setFocusableInTouchMode(true);

                    InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(mBinding.layoutChat.etSendMessage, InputMethodManager.SHOW_FORCED);
                    inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
                break;
            case R.id.tv_circle_fans:
                uploadClickEvent("like");
                if (circleInputPanel != null) {
                    circleInputPanel.onFansButtonPressed();
                }
                break;
            case R.id.tv_circle_gift:
                // Two analytics events are sent, then the input is closed so the gift dialog from
                // onGiftButtonPressed is not covered.
                uploadClickEvent("circle_b", "dynamic_details", "gift_plate");
                uploadClickEvent("gift");
                if (circleInputPanel != null) {
                    circleInputPanel.hideInput();
                }
                if (circleInputPanel != null) {
                    circleInputPanel.onGiftButtonPressed();
                }
                break;
            case R.id.tv_circle_send:
                uploadClickEvent("comment");
                if (circleInputPanel != null) {
                    circleInputPanel.onSendButtonPressed();
                }
                break;
            case R.id.tv_circle_share:
                uploadClickEvent("share");
                if (circleInputPanel != null) {
                    circleInputPanel.hideInput();
                }

                // Sharing needs a listener from setShareDialogItemClick; without one the tap only
                // logs the click and closes the input.
                if (mShareDialogItemClick == null) {
                    return;
                }
                int type = 0;

                // Share type stays 0 for normal posts; mood posts use 11 when the viewer is the
                // author and 9 otherwise.
                if (mMeCircleBean != null && mMeCircleBean.isMood()) {
                    type = mMeCircleBean.getMe().getUid() == AuthModel.get().getCurrentUid() ? 11 : 9;
                }
                ShareDialog shareDialog = new ShareDialog(type, getBusinessModule(), pageName + "_share");
                shareDialog.setOnShareDialogItemClick(mShareDialogItemClick);
                shareDialog.show(getParentFragmentManager(), "shareCircle");
                break;
            case R.id.tv_visitors:
                uploadClickEvent("incoming");
                break;
            case R.id.img_face:
                if (circleInputPanel != null) {
                    circleInputPanel.onFaceButtonPressed();
                }
                break;
            case R.id.img_ait:
                uploadClickEvent("at");
                // Uncertified users get the certify prompt and no picker; the click is still
                // logged first.
                if (needCertified()) {
                    return;
                }
                if (circleInputPanel != null) {
                    circleInputPanel.onAitFriendsButtonPressed();
                }
                break;
            case R.id.iv_close_guide:
                mBinding.rlGuide.setVisibility(View.GONE);
                // Closing the guide saves a flag in DemoCache.
                DemoCache.saveCircleFirstGuide(true);
                break;
            case R.id.tv_circle_comments_array:
                // easySortPopup is created in init(), so this branch relies on the post having
                // loaded.
                easySortPopup.showAsDropDown(view, 0, ScreenUtils.dp2px(9), 5);
                break;
        }
    }

    /**
     * Returns true and shows the certify dialog only when the user is not certified and either the
     * device is an emulator or both the charm and the wealth level sequences are 1. Returns false
     * in every other case, letting the caller go on.
     */
    private boolean needCertified() {
        if (!UserUtils.isCertified()) {
            if (AuthModel.get().isEmulator() || (UserModel.get().getCacheLoginUserInfo().getUserLevelVo().getCharmLevelSeq() == 1 && UserModel.get().getCacheLoginUserInfo().getUserLevelVo().getWealthLevelSeq() == 1)) {
                if (getDialogManager() != null) {
                    getDialogManager().showCertifyDialog(() -> {
                        RealNameAuthenticationActivity.Companion.start(requireContext());
                    }, true);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAitFriend() {
        if (circleInputPanel != null) {
            circleInputPanel.hideInput();
        }
        PublicChatHallAitFriendsActivity.start(getActivity());
    }

    /**
     * Silent variant of onCircleThumb: a post already liked is left alone, with no toast.
     */
    public void autoCircleThumb() {
        if (mMeCircleBean.isThumbsup == 1) {
            return;
        }
        onCircleThumb();
    }

    @Override
    public void onCircleThumb() {
        // Already liked (isThumbsup 1) gives a toast and no request.
        if (mMeCircleBean.isThumbsup == 1) {
            toast("已经点过赞了哦");
            return;
        }
        getViewModel().momentThumbs(mMeCircleBean).compose(bindToDestroy()).subscribe((res, err) -> {
            // Code 206 and success are handled the same: the like is applied locally and the
            // floating audio view is told the post was liked. Other non-null responses are
            // ignored, and only a network error shows a tip.
            if (res != null && res.getCode() == 206) {
                thumbsUp(mMeCircleBean, res.getData());
                FloatAudioManager.getInstance().clickLike(mMeCircleBean.id, 1);
            } else if (res != null && res.isSuccess()) {
                thumbsUp(mMeCircleBean, res.getData());
                FloatAudioManager.getInstance().clickLike(mMeCircleBean.id, 1);
            } else if (err != null) {
                ErrorTipUtils.showNetErrorTip(err);
            }
        });
    }

    /**
     * Applies a like locally without reloading: the flag is set to 1, the count goes up by one,
     * the liking user is added and the chat bar is rebound. The item argument is not read; the
     * field is used instead.
     */
    private void thumbsUp(MeCircleBean item, SimpleUserInfo res) {
        this.mMeCircleBean.setIsThumbsup(1);
        mMeCircleBean.setThumbsup(mMeCircleBean.getThumbsup() + 1);
        mMeCircleBean.addThumbupUsers(res);
        mBinding.layoutChat.setMeCircleInfo(mMeCircleBean);
    }

    @Override
    public void onCircleGift() {
        GiftDialogV2 dialog;

        // Gift source is 4 for the comments-only entry (enterWay 1) and 2 otherwise; the receiver
        // is always the post author.
        dialog = new GiftDialogV2(mContext, mMeCircleBean.me.getUid(), enterWay == CircleDetailActivity.ENTER_BY_VIDEO_DETAIL ? 4 : 2, getBusinessModule(), "gift_2");
        dialog.setGiftDialogV2BtnClickListener(new OnGiftDialogV2BtnClickListener() {
            @Override
            public void onSendGiftV2BtnClick(GiftInfo giftInfo, long roomUid, int giftNum, String channel, boolean isBackpackGift, int packId) {
                // Only the single-receiver callback sends anything; the multi-receiver overload
                // below is empty, so room-style sends do nothing here.
                GiftModel.get().sendSquarePersonGift(mCircleId, mMeCircleBean.me.getUid(), giftInfo.getGiftId(), giftNum, isBackpackGift, packId)
                        .compose(bindToLifecycle()).subscribe(res -> {
                            toast("打赏成功");
                            // A gift produces a comment entry on the server, so the comment list
                            // is reloaded with the current sort.
                            EventBus.getDefault().post(new CommentSendEvent().setSort(mSort).setSortType(mSortType));
                            if (!giftInfo.isRedDiamondGift()) {
                                // Gift value grows by price times count unless the gift is a
                                // red-diamond gift, e.g. price 10 x 3 = 30. The cast to long keeps
                                // the product from overflowing int.
                                mMeCircleBean.setGiftVal(mMeCircleBean.getGiftVal() + ((long) giftInfo.getGoldPrice() * giftNum));
                            }
                            mBinding.layoutChat.setMeCircleInfo(mMeCircleBean);
                            // Local balances are updated without a reload: backpack gifts reduce
                            // that pack's count, others reduce gold by price times count.
                            if (isBackpackGift) {
                                PayModel.get().changeGiftKnapMsg(packId, giftNum);
                            } else {
                                PayModel.get().minusGold(giftInfo.getGoldPrice() * giftNum);
                            }
                            dialog.dismiss();
                            UploadPointUtils.uploadClick("circle_b", "gift_plate", "reward", Pair.create("result", "other"));
                        }, err -> {
                            // Server errors are sorted by their flags: a purse lock shows the lock
                            // dialog, a recharge flag opens the recharge dialog tagged with module
                            // "dynamic", and everything else shows the generic tip. Analytics logs
                            // "insufficient_balance" only for the recharge case.
                            boolean isPurseLock = err instanceof ServerException;
                            if (isPurseLock && ((ServerException) err).isRecharge()) {
                                UploadPointUtils.uploadClick("circle_b", "gift_plate", "reward", Pair.create("result", "insufficient_balance"));
                            } else {
                                UploadPointUtils.uploadClick("circle_b", "gift_plate", "reward", Pair.create("result", "other"));
                            }

                            if (isPurseLock && ((ServerException) err).showPurseLock()) {
                                getDialogManager().showPurseLockDialog();
                            } else if (isPurseLock && ((ServerException) err).isRecharge()) {
                                PayModel.CURRENT_FORM_PAY_TYPE = 3;
                                RechargeDialogFragment.setModule("dynamic");
                                getDialogManager().showNeedRechargeInDialog(getChildFragmentManager());
                            } else {
                                ErrorTipUtils.showNetErrorTip(err);
                            }
                        });
            }

            @Override
            public void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> micMemberInfos, int giftNum, String channel, boolean isBackpackGift, boolean isPublicChatRoom, int packId) {

            }
        });
        dialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the input, pauses keyboard height tracking and sets the floating audio to states
        // 1 and 2, logged as pause and stop.
        if (circleInputPanel != null) {
            circleInputPanel.hideInput();
        }
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.onPause();
        }
        if (getActivity() != null) {
            L.d("FloatAudio", "CircleContentFragment onPause() called, updateViewState(pause & stop)");
            FloatAudioManager.getInstance().updateViewState(getActivity(), 1);
            FloatAudioManager.getInstance().updateViewState(getActivity(), 2);
        }
    }

    @Override
    public void onSendMessage(String circleId, String commentId, UserInfo target, int position, int commentType) {
        // Text is read from the chat bar's edit box; an empty box only shows a toast.
        String messageStr = mBinding.layoutChat.etSendMessage.getText().toString();
        if (TextUtils.isEmpty(messageStr)) {
            toast("无法回复空内容");
            return;
        }

        // The comment needs the cached login user and its level data; without them the send stops
        // with a toast.
        if (UserModel.get().getCacheLoginUserInfo() == null || UserModel.get().getCacheLoginUserInfo().getUserLevelVo() == null) {
            toast("用户信息为空");
            return;
        }

        if (needCertified()) return;

        if (UserUtils.isNeedBindPhone(getBaseActivity())) return;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Selected mention uids are joined with commas in selection order, e.g. ["12","34"]
        // becomes "12,34"; no mentions gives "".
        if (!userIds.isEmpty()) {
            for (int i = 0; i < userIds.size(); i++) {
                spannableStringBuilder.append((userIds.get(i)));
                if (i != userIds.size() - 1) {
                    spannableStringBuilder.append(",");
                }
            }
        }
        Bundle arguments = this.getArguments();
        // Type 16 logs an extra send event for the topic comments page.
        if (arguments != null && arguments.getInt("type", 0) == 16) {
            UploadPointUtils.uploadClick("topic_page", "comments_page", "send_button");
        }
        // The parent is commentId when replying and the post id otherwise. A target uid is sent
        // only for non-zero comment types, and the reply flag is 1 only for type 1. The request is
        // not tied to the fragment's lifecycle.
        getViewModel().comment(messageStr, TextUtils.isEmpty(commentId) ? circleId : commentId, commentType == 0 ? "" : String.valueOf(target.getUid()), spannableStringBuilder.toString(), circleId, commentType == 1 ? 1 : 0, null).subscribe((res, err) -> {
            // Code 206 and success both run commentSuccess; a failure response shows its message
            // and a null response with an error shows a network tip.
            if (res != null && res.getCode() == 206) {
                commentSuccess(circleId, commentId, target, position, commentType, messageStr, res.getData(), "");
            } else {
                if (res != null) {
                    if (res.isSuccess()) {
                        commentSuccess(circleId, commentId, target, position, commentType, messageStr, res.getData(), "");
                    } else {
                        SingleToastUtil.showToast(res.getMessage());
                    }
                } else {
                    if (err != null) {
                        ErrorTipUtils.showNetErrorTip(err);
                    }
                }
            }
        });
    }

    /**
     * Resets the input to a top-level comment on the post and then tells the list. An empty
     * commentId means a top-level comment: a CommentSendEvent is posted after
     * LOAD_COMMENTS_DELAY_MILLIS and the count is refreshed. Otherwise a ChildCommentSendEvent
     * carries the reply into the thread at position. Mention state is always cleared at the end.
     */
    private void commentSuccess(String circleId, String commentId, UserInfo target, int position, int commentType, String messageStr, CommentsBean res, String fastEmoticonImg) {
        if (circleInputPanel != null) {
            circleInputPanel.resetEditText();
            // Any reply target picked earlier is dropped, so the next send defaults to a top-level
            // comment again.
            circleInputPanel.setSendMessageInfo(mMeCircleBean.getId(), "", mMeCircleBean.getMe(), 0, 0);
            circleInputPanel.hideEmojiLayout();
        }

        if (TextUtils.isEmpty(commentId)) {
            toast("评论成功");
            mBinding.getRoot().postDelayed(() -> {
                EventBus.getDefault().post(new CommentSendEvent()
                        .setSort(mSort)
                        .setSortType(mSortType)
                        .setCommentsBean(res)
                        .setCircleId(circleId)
                        .setFastEmoticonImg(fastEmoticonImg));
            }, LOAD_COMMENTS_DELAY_MILLIS);
            //获取评论数
            initCommentCount(circleId);
        } else {
            toast("回复成功");
            // The server's new comment id is passed on so the list can insert the reply without
            // reloading.
            EventBus.getDefault().post(new ChildCommentSendEvent()
                    .setTarget(target)
                    .setText(messageStr)
                    .setPosition(position)
                    .setCommentId(res.getId())
                    .setCommentType(commentType));
        }
        // All three mention collections are cleared together, keeping the lists parallel and
        // matching the now-empty text.
        userIds.clear();
        names.clear();
        aitContractsMap.clear();
    }

    /**
     * Delay in ms before the list is told about a new top-level comment; the count refresh runs
     * after 200 ms.
     */
    public static final int LOAD_COMMENTS_DELAY_MILLIS = 700;

    private void initCommentCount(String circleId) {
        // Waits 200 ms, then fetches the count string. It is parsed with str2long, shown in the
        // rebuilt single tab, broadcast as a CommentUpdateEvent and stored in the bean. RxHelper
        // supplies the threading.
        Disposable disposable = Single.timer(200, TimeUnit.MILLISECONDS).flatMap(aLong -> getViewModel().getCommentCount(circleId)).compose(RxHelper.handleSchedulers()).subscribe(commentCount -> {
            String[] titles = new String[]{
                    mCommentCount + CircleUtils.like2Str(JavaUtil.str2long(commentCount), 1)
            };

            mBinding.circleDetailTab.setViewPager(mBinding.circleDetailVp, titles);
            RxBus.get().post(new CommentUpdateEvent(circleId, null).setCommentCount(JavaUtil.str2long(commentCount)));
            if (mMeCircleBean != null) {
                mMeCircleBean.setCommentCount(JavaUtil.str2long(commentCount));
            }
        });
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitFriends(PublicChatHallSelectFriendEvent mEvent) {
        // When the picker opened from a typed "@", that character just before the cursor is
        // deleted, since insertAitMember writes the full mention.
        if (mEvent.isEdit()) {
            circleInputPanel.mEtSendMessage.getEditableText().delete(circleInputPanel.mEtSendMessage.getSelectionStart() - 1, circleInputPanel.mEtSendMessage.getSelectionStart());
        }

        // Each non-empty name adds its length plus 2 to a running total. Once existing text plus
        // the total exceeds 200, that name is removed, and because removed lengths stay in the
        // total, every later name goes too. E.g. 190 existing chars: "ab" gives 194 and is kept,
        // "cdefg" gives 201 and is dropped, "x" gives 204 and is dropped.
        int initLength = circleInputPanel.mEtSendMessage.length();
        // drop the mentions that would push the input past 200 characters
        int usernameLength = 0;
        for (int i = 0; i < mEvent.getUids().size(); i++) {
            String name = mEvent.getUserNames().get(i);
            if (!TextUtils.isEmpty(name)) {
                usernameLength += name.length() + 2;
                int size = usernameLength + initLength;
                if (size > 200) {
                    mEvent.getUids().remove(i);
                    mEvent.getUserNames().remove(i);
                    i--;
                }
            }
        }

        // Newly picked uids are added to both lists and written into the text; uids already
        // present are skipped, so a friend is never mentioned twice.
        for (int i = 0; i < mEvent.getUids().size(); i++) {
            String uid = mEvent.getUids().get(i);
            String name = mEvent.getUserNames().get(i);
            if (!userIds.contains(uid)) {
                userIds.add(uid);
                names.add(name);
                aitManager.insertAitMember(uid, name);
            }
        }

        // Any stored uid missing from this pick was deselected and is removed from the map and
        // both lists; j is stepped back because removal shifts the next entry into this index.
        for (int j = 0; j < userIds.size(); j++) {
            String uid = userIds.get(j);
            if (!mEvent.getUids().contains(uid)) {
                aitContractsMap.remove(uid);
                if (uid != null) {
                    int index = userIds.indexOf(uid);
                    if (index != -1) {
                        userIds.remove(index);
                        names.remove(index);
                        j--;
                    }
                }
            }
        }
        // After the lists are settled, mention blocks for dropped uids are removed from the text
        // and the edit box's highlight pattern is rebuilt from the remaining names.
        checkCancelAit();
        circleInputPanel.mEtSendMessage.setRegex(names);
    }

    /**
     * Walks AitManager's mention blocks and deletes the text of any block whose account is no
     * longer in userIds, found by the position just past the block's text. After each deletion the
     * method calls itself to rescan the updated blocks.
     */
    private void checkCancelAit() {
        final Map<String, AitBlock> blockMap = aitManager.getAitContactsModel().getAitBlocks();
        for (String account : blockMap.keySet()) {
            final AitBlock cur = blockMap.get(account);
            boolean needDelete = false;
            if (cur != null) {
                needDelete = true;
            }

            if (!userIds.contains(account) & needDelete) {
                boolean deleted = aitManager.deleteSegmentByContain(cur.start + cur.text.length(), 1, true);
                if (deleted) {
                    checkCancelAit();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitAddCotact(AitContactAddEvent event) {
        String account = event.getAccount();
        if (account != null) {
            int index = userIds.indexOf(account);
            if (index != -1) {
                aitContractsMap.put(account, names.get(index));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitDeleteCotact(AitContactDeleteEvent event) {
        String account = event.getAccount();
        aitContractsMap.remove(account);
        if (account != null) {
            int index = userIds.indexOf(account);
            if (index != -1) {
                userIds.remove(index);
                names.remove(index);
            }
        }
        circleInputPanel.mEtSendMessage.setRegex(names);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentCountEvent(CommentCountEvent event) {
        initCommentCount(event.getCircleId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatAudioPlayStateChange(CircleAudioPlayStateEvent event) {
        // Only events for this post change the inline audio bar, keeping it in step with the
        // floating player.
        if (event != null && event.id.equals(mCircleId)) {
            mBinding.layoutInfo.audioBarCircleContent.changeUiByState(event.isPlay);
        }
    }

    /**
     * Colors the whole text with the app color.
     */
    private SpannableString setSpan(String text) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.appColor)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Floats a small icon up from the given view: it is added to the activity's content frame at
     * the view's window position, starting at its horizontal middle. Over 600 ms it moves 20dp up
     * while its alpha goes 0.2, 1, 0.2. It is removed once the move ends.
     */
    private void showLikeAnim(View view) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.dp2px(32), ScreenUtils.dp2px(18)));
        imageView.setImageResource(R.drawable.ic_like_diamon_fly);

        int[] position = new int[2];
        view.getLocationInWindow(position);
        imageView.setX(position[0] + (view.getWidth() / 2));
        imageView.setY(position[1]);

        FrameLayout container = getActivity().findViewById(android.R.id.content);
        container.addView(imageView);

        imageView.animate().translationY(imageView.getY() - ScreenUtils.dp2px(20)).setDuration(600).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removal is posted rather than done inside the animation callback.
                container.post(() -> container.removeView(imageView));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();

        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", 0.2f, 1f, 0.2f);
        alpha.setDuration(600);
        alpha.start();
    }

    private void startCountTime() {
        // Only one timer runs at a time. It ticks every second for at most 300 s, and each tick
        // recomputes the remainder from the order end time, so the display never drifts. The
        // constant added before formatting is 16 hours in ms; only minutes and seconds are shown.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(300 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (mMeCircleBean.getOrderEndTime() > CurrentTimeUtils.getCurrentTime()) {
                        mMeCircleBean.setCutTime(TimeUtils.getDateTimeString(mMeCircleBean.getOrderEndTime() - CurrentTimeUtils.getCurrentTime() + 16 * 60 * 60 * 1000, "mm:ss"));
                        mBinding.layoutInfo.tvTime.setText(mMeCircleBean.getCutTime());
                    } else {
                        // Once the order has ended the timer stops itself, clears the field and
                        // shows the "ended" label.
                        countDownTimer.cancel();
                        countDownTimer = null;
                        mBinding.layoutInfo.tvTime.setBackgroundResource(R.drawable.shape_black_alpha20);
                        mBinding.layoutInfo.tvTime.setText("结束");
                    }
                }

                @Override
                public void onFinish() {
                    // When the 300 s run out the field is cleared; the label keeps its last value.
                    countDownTimer = null;
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keyboard tracking starts here and is paused and resumed in onPause/onResume. EventBus
        // registration lasts only as long as the view, so the @Subscribe handlers that touch
        // mBinding run only while it exists.
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        keyboardHeightProvider.addKeyboardListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.onResume();
        }
        if (getActivity() != null) {
            L.d("FloatAudio", "CircleContentFragment onResume() called, updateViewState(resume)");
            // State 0 is logged as resume for the floating audio view.
            FloatAudioManager.getInstance().updateViewState(getActivity(), 0);
        }
    }

    @Override
    public void onHeightChanged(int height) {
        // Negative heights are ignored. Otherwise the root's bottom padding equals the keyboard
        // height, so the input bar sits above the keyboard, and a height of 0 removes the padding.
        if (height < 0) {
            return;
        }
        mBinding.getRoot().setPadding(0, 0, 0, height);
    }

    /**
     * Must be set before the share button is used; without it the share branch returns early.
     */
    public void setShareDialogItemClick(ShareDialog.OnShareDialogItemClick shareDialogItemClick) {
        mShareDialogItemClick = shareDialogItemClick;
    }
}
