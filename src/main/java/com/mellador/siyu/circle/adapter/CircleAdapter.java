/*
 * Binds a mixed RecyclerView feed of circle moments, built on BaseMultiItemQuickAdapter with
 * data-binding holders. The constructor maps each item type to a layout, getItemView inflates it
 * through DataBindingUtil and tags the binding on the root, and convert dispatches on the type;
 * only moment entries get full binding. Binding a moment fills text with mention spans, avatar
 * decoration, an order countdown badge, media, voice controls and up to three top comments. Rows
 * share playback state through fields: the AudioBar1 that was last played and its list index, plus
 * the play/pause views, animation and id used by the older voice bar. Click handlers,
 * changeUiByState and notifyPlayState all update that state.
 */
package com.mellador.siyu.circle.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.ThumbnailUtils;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.TimeUtils;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle;
import com.bravatro.xchat_android_core.circle.bean.TopicArgs;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ItemCircleBinding;
import com.bravatro.yuliao.databinding.ItemRecentRecommendUserBinding;
import com.bravatro.yuliao.databinding.ItemRecommendCircleBinding;
import com.bravatro.yuliao.databinding.LayoutCircleListHeaderBinding;
import com.bravatro.yuliao.ui.im.view.SVGAImageViewNotAutoClear;
import com.bravatro.yuliao.ui.widget.AvatarCircleView;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.CircleVideoActivity;
import com.mellador.siyu.circle.event.CircleItemAudioClickEvent;
import com.mellador.siyu.circle.utils.CircleUtils;
import com.mellador.siyu.circle.utils.MatcherUtils;
import com.mellador.siyu.circle.widget.AudioBar1;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class CircleAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BindingViewHolder> {

    public static final int SPAN_COUNT = 2;//列数
    /**
     * Computed once when the class is initialised: half of the screen width minus 20dp. For
     * example, a 1080px screen at density 3 gives (1080 - 60) / 2 = 510px.
     */
    public static final int VIDEO_COVER_WIDTH = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(20)) / 2;
    /**
     * These codes are passed to addItemType in the constructor, and an entry's getItemType must
     * return one of them to get a layout.
     */
    public static final int CIRCLE_ITEM_TYPE = 1000;                //动态
    public static final int EMPTY_ATTENTION_DATA_HEADER_ITEM_TYPE = 1001;        //关注没数据
    public static final int RECOMMEND_DATA_ITEM_TYPE = 1002;        //推荐
    public static final int CIRCLE_DATA_LOAD_END_HEADER_ITEM_TYPE = 1003;
    public static final int CIRCLE_PUBLISH_ITEM_TYPE = 1004;        //发布

    private String businessModule;
    private String pageName;
    /** 播放语音回调 */
    private CircleOnPlayListener mOnPlayListener;
    private int mPhotoSize;
    private AnimationDrawable mVoiceAnimDrawable;
    private boolean needSetBackground;
    private boolean needShowFollow;
    private AudioBar1 mCurrentPlayingAudioBar;

    //item布局的高度
    private SparseIntArray mItemHeights = new SparseIntArray();
    private boolean mShowChatUi = true;
    private boolean mShowAudioBar;

    private int type;
    //语音动画View
    private View mItemVoicePlayView, mItemVoicePauseView;
    private Chronometer itemVoiceTimeView;
    private boolean mIsPlaying;
    /**
     * A value of -1 means no item; notifyPlayState(NORMAL) puts it back to -1.
     */
    private int mCurrentPlayingItem = -1;
    /**
     * Holds the id of the moment whose old-style voice bar was last clicked. initVoiceListener and
     * changeUiByState compare item ids against it.
     */
    private String mCurrentPlayingId = "";
    /**
     * One map is shared by all rows and passed to the expandable text together with the adapter
     * position. It is created once and never replaced, so its entries last as long as the adapter.
     */
    private final SparseBooleanArray mCollapsedStatus;
    private int mRecommendCircleImageItemWidth;
    private int mRecommendCircleImageItemHeight;//推荐动态 图片item 宽高

    public CircleAdapter(List<MultiItemEntity> data, int layoutId) {
        super(data);
        mCollapsedStatus = new SparseBooleanArray();
        // Three photos fit beside a 90dp margin with two 6dp gaps. At density 3 on a 1080px screen
        // this is (1080 - 270 - 36) / 3 = 258px.
        mPhotoSize = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(90) - 2 * ScreenUtils.dp2px(6)) / 3;

        // At density 3 on a 1080px screen, the width is (1080 - 123) / 3 = 319px and the height is
        // 319 - 336 + 633 = 616px, which is the width plus 99dp.
        mRecommendCircleImageItemWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(41)) / 3;
        mRecommendCircleImageItemHeight = mRecommendCircleImageItemWidth - ScreenUtils.dp2px(112) + ScreenUtils.dp2px(211);


        // Moment rows use the caller's layoutId. convert throws when that layout's binding is not
        // ItemCircleBinding, and its own catch block swallows the exception.
        addItemType(CIRCLE_ITEM_TYPE, layoutId);
        addItemType(EMPTY_ATTENTION_DATA_HEADER_ITEM_TYPE, R.layout.layout_empty_attention_circle);
        addItemType(RECOMMEND_DATA_ITEM_TYPE, R.layout.item_recent_recommend_user);//推荐动态
        addItemType(CIRCLE_DATA_LOAD_END_HEADER_ITEM_TYPE, R.layout.layout_attention_circle_footer);
        addItemType(CIRCLE_PUBLISH_ITEM_TYPE, R.layout.layout_circle_list_header);//发布
    }

    public CircleAdapter(int layoutId) {
        this(new ArrayList<MultiItemEntity>(), layoutId);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        super.onViewRecycled(holder);
        // Only some layouts contain this view, so the null check covers every other row type.
        // Clearing here keeps a reused row from holding the previous row's follow animation.
        SVGAImageViewNotAutoClear svgaImageView = holder.getView(R.id.svga_follow_anim);
        if (svgaImageView != null) {
            svgaImageView.clearRes();
        }
    }

    protected void bindCircleItemView(BindingViewHolder holder, MeCircleBean item) {
        // These child views are routed to the adapter's item-child click listener. iv_share,
        // vg_follow, layout_comment and tv_topic get only a click listener, not a long-click one.
        holder.addOnClickListener(R.id.fl_thumb)
                .addOnClickListener(R.id.iv_more)
                .addOnClickListener(R.id.iv_share)
                .addOnClickListener(R.id.tv_gift)
                .addOnClickListener(R.id.ll_order)
                .addOnClickListener(R.id.fl_avatar)//用户头像
                .addOnClickListener(R.id.tv_chat)//私聊
                .addOnClickListener(R.id.vg_follow)//跟随状态标
                .addOnClickListener(R.id.layout_comment)
                .addOnClickListener(R.id.tv_topic)
                .addOnClickListener(R.id.tv_attention);

        holder.addOnLongClickListener(R.id.fl_thumb)
                .addOnLongClickListener(R.id.iv_more)
                .addOnLongClickListener(R.id.tv_gift)
                .addOnLongClickListener(R.id.ll_order)
                .addOnLongClickListener(R.id.fl_avatar)//用户头像
                .addOnLongClickListener(R.id.tv_chat)//私聊
                .addOnLongClickListener(R.id.tv_attention);


        ItemCircleBinding binding = (ItemCircleBinding) holder.getBinding();
        // Pending bindings are applied right away, so values set by the layout are already in
        // place before the explicit view changes below.
        binding.setVariable(BR.dynamicInfo, item);
        binding.executePendingBindings();

        // Mentions are turned into spans. LinkMovementMethod is required for those clickable spans
        // to react to taps.
        SpannableString contentStr = new SpannableString(item.text);
        // 处理艾特内容
        contentStr = MatcherUtils.aitMatcher(mContext, contentStr, item.getMentions());
        binding.expand.setText(contentStr, mCollapsedStatus, holder.getAdapterPosition());
        binding.expand.setMovementMethod(LinkMovementMethod.getInstance());
        // The follow button is hidden on the current user's own posts, found by comparing the
        // author uid with the logged-in uid.
        if (item.me != null && item.me.getUid() == AuthModel.get().getCurrentUid()) {
            binding.tvAttention.setVisibility(View.GONE);
        } else {
            binding.tvAttention.setVisibility(View.VISIBLE);
        }
        if (item.me != null) {
            setAvatar(item, binding.avatarView);
            // When the author is in a room with following turned on, the decoration gets that room
            // user's uid and flags. Otherwise zeros are passed and animations are cleared, so a
            // recycled row drops the old decoration.
            if (item.me.getUserInRoom() != null && item.me.getIsFollowInRoom() == 1) {
                binding.avatarView.setAvatarDecoration(item.me.getUserInRoom().getUid(), item.me.getUserInRoom().getIsPermitRoom(), item.me.getIsFollowInRoom(), item.me.getOnline());
            } else {
                binding.avatarView.setAvatarDecoration(0, 0, 0, item.me.getOnline());
                binding.avatarView.cleanAllAnimation();
            }
            binding.tvSexAge.setText(String.valueOf(item.me.getAge()));
        }
        // Any audio at this position is stopped first. Mood posts report under fixed module and
        // page keys, other posts under the adapter's own keys, and then the detail page opens.
        binding.expandCollapse.setOnClickListener(v -> {
            if (mOnPlayListener != null) {
                mOnPlayListener.stopAudio(holder.getAdapterPosition());
            }
            if (item.isMood()) {
                UploadPointUtils.uploadClick("circle_b", "circle_b", "mood_dynamic");
            } else {
                UploadPointUtils.uploadClick(businessModule, pageName, "dynamic_details_universal");
            }
            CircleDetailActivity.start(mContext, item.id, item.me.getUid(), businessModule);//跳转详情
        });
        // An end time of 0 hides the badge. Otherwise the end time is compared with the current
        // time: a future end shows the remaining time, with a dimmed background when the author is
        // offline, and a past end shows the ended text on a dark background.
        if (item.getOrderEndTime() == 0) {
            binding.llOrder.setVisibility(View.GONE);
        } else {
            binding.llOrder.setVisibility(View.VISIBLE);
            long currentTime = CurrentTimeUtils.getCurrentTime();
            if (item.getOrderEndTime() > currentTime) {
                if (item.me.getOnline() == 0) {
                    binding.tvTime.setBackgroundResource(R.drawable.shape_4488ff_73dcfb_alpha50);
                } else {
                    binding.tvTime.setBackgroundResource(R.drawable.shape_4488ff_73dcfb);
                }
                binding.tvTime.setText(item.getCutTime());
            } else {
                binding.tvTime.setBackgroundResource(R.drawable.shape_black_alpha20);
                binding.tvTime.setText("结束");
            }
        }
        //处理图片或视频
        binding.circleMediumView.setData(item, holder.getAbsoluteAdapterPosition(), businessModule, pageName, mOnPlayListener, null);
        // The duration is in seconds. Multiplying by 1000L keeps the millisecond product in long
        // arithmetic.
        binding.tvVoiceTime.setText(TimeUtils.ms2MS(item.getSoundDuration() * 1000L));
        initVoiceListener(item, binding.clVoiceBar, binding.voiceIcon, binding.ivVoicePlay, binding.ivVoicePause);
        // The old-style voice bar gets its listener but is always hidden here. The visible player
        // is audioBar, which is shown only when getSound is non-empty.
        binding.clVoiceBar.setVisibility(View.GONE);

        binding.audioBar.setVisibility(TextUtils.isEmpty(item.getSound()) ? View.GONE : View.VISIBLE);

        binding.audioBar.setAudioInfo(item.getSound(), item.getSoundDuration());
        // A bar that is playing a different file is stopped first, while a bar with the same file
        // is left alone. The clicked bar is then remembered with its index in getData as its tag;
        // checkStopAudioBar reads that tag later, and indexOf returns -1 if the item is no longer
        // in the list.
        binding.audioBar.setOnClickListener(v -> {
            UploadPointUtils.uploadClick(businessModule, pageName, "vb_playback");
            if (mCurrentPlayingAudioBar != null && !Objects.equals(mCurrentPlayingAudioBar.getAudioFilePath(), item.getSound())) {
                mCurrentPlayingAudioBar.stop();
            }

            binding.audioBar.onPlay();
            mCurrentPlayingAudioBar = binding.audioBar;
            mCurrentPlayingAudioBar.setTag(getData().indexOf(item));
        });

        // This only runs when needShowFollow is set. Rows where it is unset keep whatever follow
        // view state the layout binding gives.
        if (needShowFollow) {
            if (item.me.getUserInRoom() != null && item.me.getIsFollowInRoom() == 1) {//如果在房间并且开启跟随
                binding.vgFollow.setVisibility(View.VISIBLE);
                SvgaParserUtil.loadAssetsInto("ic_im_follow_microphone.svga", binding.svgaFollowAnim);
            } else {
                binding.vgFollow.setVisibility(View.GONE);
                binding.svgaFollowAnim.stopAnimation(true);
            }
        }
        setCommentAndLike(item, binding);
    }

    //初始化声波动画相关
    private void initVoiceListener(MeCircleBean item, View clVoiceBar, ImageView voiceIcon, ImageView ivVoicePlay, ImageView ivVoicePause) {
        // Nothing plays while the user is in a room; a toast is shown instead. Otherwise an event
        // is posted, the previous animation is stopped, and this row's icon background becomes the
        // shared animation.
        clVoiceBar.setOnClickListener(v -> {
            UploadPointUtils.uploadClick(businessModule, pageName, "vb_playback");
            if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                EventBus.getDefault().post(new CircleItemAudioClickEvent(item));
                if (mVoiceAnimDrawable != null) {
                    mVoiceAnimDrawable.stop();
                }
                mVoiceAnimDrawable = (AnimationDrawable) voiceIcon.getBackground();
                //语音播放逻辑
                if (mCurrentPlayingId.equals(item.id)) {
                    mItemVoicePlayView.setVisibility(View.VISIBLE);
                    mItemVoicePauseView.setVisibility(View.GONE);
                } else {
                    mCurrentPlayingId = item.id;
                    if (mItemVoicePlayView != null && mItemVoicePauseView != null) {
                        mItemVoicePlayView.setVisibility(View.VISIBLE);
                        mItemVoicePauseView.setVisibility(View.GONE);
                    }
                    mItemVoicePlayView = ivVoicePlay;
                    mItemVoicePauseView = ivVoicePause;
                    mItemVoicePlayView.setVisibility(View.GONE);
                    mItemVoicePauseView.setVisibility(View.VISIBLE);
                    mVoiceAnimDrawable.start();
                }
            } else {
                SingleToastUtil.showToast(R.string.can_not_open_music_while_in_room);
            }

        });
    }

    /**
     * The title found by CircleUtils is removed from the body text. Only the first topic is shown,
     * and an empty or null topic list hides the topic view.
     */
    public static void setTopicAndContent(MeCircleBean item, TextView tvTopic, TextView tvContent) {
        String title = CircleUtils.getTitle(item.getText());
        tvContent.setText(CircleUtils.deleteTitle(item.getText(), title));
        List<TopicArgs> topicShowVos = item.getTopicShowVos();
        if (ListUtils.isListEmpty(topicShowVos)) {
            tvTopic.setVisibility(View.GONE);
        } else {
            tvTopic.setText(topicShowVos.get(0).getText());
            tvTopic.setVisibility(View.VISIBLE);
        }
    }

    private void setAvatar(MeCircleBean item, AvatarCircleView cvAvatar) {
        cvAvatar.setAvatar(item.me.getAvatar());
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // inflate returns null for layouts without a data-binding root, and those fall back to
        // plain inflation. The binding is stored under the library's tag id so the holder can get
        // it back.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(com.chad.library.R.id.BaseQuickAdapter_databinding_support, binding);
        // The background is chosen at inflation time, so calling setNeedSetBackground later only
        // affects views inflated after the call.
        if (needSetBackground) {
            view.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
        } else {
            view.setBackground(null);
        }
        return view;
    }

    @Override
    protected void convert(BindingViewHolder helper, MultiItemEntity item) {
        try {
            L.d("test", " convert pos = " + helper.getAbsoluteAdapterPosition());
            // Only moment entries are bound here; header, footer, publish and recommend rows show
            // their layouts as inflated. Any exception is caught below, so a failing row does not
            // stop the list from binding.
            switch (item.getItemType()) {
                case CIRCLE_ITEM_TYPE:
                    //添加需要点击的view到CircleAdapter
                    if (helper.getBinding() instanceof ItemCircleBinding) {
                        bindCircleItemView(helper, (MeCircleBean) item);
                    } else {
                        throw new IllegalArgumentException("bindingView is binding = " + helper.getBinding() + " illegal,please check!");
                    }
                    break;
                case CIRCLE_DATA_LOAD_END_HEADER_ITEM_TYPE:
                case EMPTY_ATTENTION_DATA_HEADER_ITEM_TYPE:
                    break;
                case CIRCLE_PUBLISH_ITEM_TYPE:
                    break;
                case RECOMMEND_DATA_ITEM_TYPE://推荐动态
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            L.w(getClass().getSimpleName() + " convert exception = " + e.toString());
        }
    }

    /**
     * 设置动态的点赞和评论内容
     */
    private void setCommentAndLike(MeCircleBean item, ItemCircleBinding binding) {
        item.getThumbupUsers();
        // The like area is always hidden. Comments are hidden when the list is null or empty.
        binding.layoutLike.setVisibility(View.GONE);
        List<CommentsBean> topCommentUsers = item.getTopCommentUsers();
        if (topCommentUsers == null || topCommentUsers.isEmpty()) {
            binding.layoutComment.setVisibility(View.GONE);
            return;
        }
        binding.layoutComment.setVisibility(View.VISIBLE);
        int commentShotCount = topCommentUsers.size();
        int commentBgRes;
        // The background follows the comment count: 1 uses bg1, 2 uses bg2, and any other count (3
        // or more) uses bg3. Only the first three comments are ever shown.
        switch (commentShotCount) {
            case 2:
                commentBgRes = R.drawable.ic_new_circle_list_comment_bg2;
                break;
            case 1:
                commentBgRes = R.drawable.ic_new_circle_list_comment_bg1;
                break;
            default:
                commentBgRes = R.drawable.ic_new_circle_list_comment_bg3;
                break;
        }
        binding.layoutComment.setBackgroundResource(commentBgRes);

        CommentsBean comment1 = topCommentUsers.get(0);
        // The nick and text are HTML-encoded before they go into the format string, so markup in
        // user text stays literal when fromHtml parses it. Emoticons are then scaled to 0.6 and
        // mentions get spans.
        Spanned spanned1 = HtmlCompat.fromHtml(mContext.getString(R.string.circle_item_comment, htmlEncode(comment1.getMe().getNick()), htmlEncode(comment1.getText())), HtmlCompat.FROM_HTML_MODE_LEGACY);
        SpannableString spannableString1 = MoonUtil.replaceEmoticons(mContext, spanned1, 0.6f, 0);
        SpannableString span1 = MatcherUtils.aitMatcher(mContext, spannableString1, comment1.getMentions());
        binding.tvCommentText1.setText(span1);
        binding.tvCommentText1.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvCommentText1.setVisibility(View.VISIBLE);
        // Rows 2 and 3 are hidden first and shown again only when those comments exist, so a
        // recycled row never shows stale comments.
        binding.tvCommentText2.setVisibility(View.GONE);
        binding.tvCommentText3.setVisibility(View.GONE);

        if (topCommentUsers.size() >= 2) {
            CommentsBean comment2 = topCommentUsers.get(1);
            Spanned spanned2 = HtmlCompat.fromHtml(mContext.getString(R.string.circle_item_comment, htmlEncode(comment2.getMe().getNick()), htmlEncode(comment2.getText())), HtmlCompat.FROM_HTML_MODE_LEGACY);
            SpannableString spannableString2 = MoonUtil.replaceEmoticons(mContext, spanned2, 0.6f, 0);
            SpannableString span2 = MatcherUtils.aitMatcher(mContext, spannableString2, comment2.getMentions());
            binding.tvCommentText2.setText(span2);
            binding.tvCommentText2.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvCommentText2.setVisibility(View.VISIBLE);
        }

        if (topCommentUsers.size() >= 3) {
            CommentsBean comment3 = topCommentUsers.get(2);
            Spanned spanned3 = HtmlCompat.fromHtml(mContext.getString(R.string.circle_item_comment, htmlEncode(comment3.getMe().getNick()), htmlEncode(comment3.getText())), HtmlCompat.FROM_HTML_MODE_LEGACY);
            SpannableString spannableString3 = MoonUtil.replaceEmoticons(mContext, spanned3, 0.6f, 0);
            SpannableString span3 = MatcherUtils.aitMatcher(mContext, spannableString3, comment3.getMentions());
            binding.tvCommentText3.setText(span3);
            binding.tvCommentText3.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvCommentText3.setVisibility(View.VISIBLE);
        }
    }

    private static String htmlEncode(String text) {
        // Null passes through unchanged. Otherwise HTML special characters are escaped, so "a<b"
        // becomes "a&lt;b".
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    public void changeUiByState(String noteId, boolean isStart) {
        // noteId must not be null. The view fields are assigned in the same click branch that
        // changes mCurrentPlayingId, so a match means the views this method uses were set.
        if (noteId.equals(mCurrentPlayingId)) {
            if (isStart) {
                if (mVoiceAnimDrawable != null) {
                    mVoiceAnimDrawable.start();
                }
                mItemVoicePlayView.setVisibility(View.GONE);
                mItemVoicePauseView.setVisibility(View.VISIBLE);
            } else {
                if (mVoiceAnimDrawable != null) {
                    mVoiceAnimDrawable.stop();
                }
                mItemVoicePlayView.setVisibility(View.VISIBLE);
                mItemVoicePauseView.setVisibility(View.GONE);
            }
        }
    }

    private void bindRecommendCircleItemView(BindingViewHolder helper, RecommendUserCircle item) {
        helper.addOnClickListener(R.id.avatar_view);
        helper.addOnClickListener(R.id.tv_attention);

        ItemRecentRecommendUserBinding binding = (ItemRecentRecommendUserBinding) helper.getBinding();
        binding.setVariable(BR.dynamicInfo, item);
        binding.executePendingBindings();

        // Each bind builds a new horizontal adapter with nested scrolling turned off, so the inner
        // list scrolls only sideways inside the feed.
        binding.rvRecommendCircleList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvRecommendCircleList.setNestedScrollingEnabled(false);
        BaseAdapter adapter = new BaseAdapter<RecommendUserCircle.ResourceVo>(R.layout.item_recommend_circle, BR.circle) {

            @Override
            protected void convert(BindingViewHolder helper1, RecommendUserCircle.ResourceVo feedImagesVo) {
                super.convert(helper1, feedImagesVo);
                if (feedImagesVo == null) {
                    return;
                }
                ItemRecommendCircleBinding binding = (ItemRecommendCircleBinding) helper1.getBinding();
                ViewGroup.LayoutParams layoutParams = binding.ivCirclePhoto.getLayoutParams();
                // The photo is forced to a square with side mRecommendCircleImageItemWidth.
                layoutParams.width = mRecommendCircleImageItemWidth;
                layoutParams.height = mRecommendCircleImageItemWidth;
                binding.ivCirclePhoto.setLayoutParams(layoutParams);
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) ->
        {
            // The clicked position indexes getResourceVos. Videos open the single-video page and
            // anything else opens the moment detail.
            if (item.getResourceVos().get(position).isVideoType()) {
                CircleVideoActivity.startSingleVideoPage(mContext, item.getResourceVos().get(position).getMomentId(), businessModule);
            } else {
                CircleDetailActivity.start(mContext, item.getResourceVos().get(position).getMomentId(), item.getUid(), businessModule);
            }
        });
        binding.rvRecommendCircleList.setAdapter(adapter);
        adapter.setNewData(item.getResourceVos());
    }

    private void bindPublishCircleItemView(BindingViewHolder helper) {
        LayoutCircleListHeaderBinding binding = (LayoutCircleListHeaderBinding) helper.getBinding();
        binding.viewGap.setVisibility(View.VISIBLE);
        binding.viewBottom.setVisibility(View.VISIBLE);
        binding.mTvEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        binding.mIvArrow.setVisibility(View.VISIBLE);
        String[] strings = new String[]{StringUtils.getString(R.string.dynamic_publish_hint1), StringUtils.getString(R.string.dynamic_publish_hint2), StringUtils.getString(R.string.dynamic_publish_hint3)};
        // One of the three hints is picked at random on every bind, so the text can change
        // whenever the row is rebound.
        binding.mTvEdit.setText(strings[new Random().nextInt(3)]);
        helper.addOnClickListener(R.id.mRlBubble);
    }

    public int getCurrentPlayingItem() {
        return mCurrentPlayingItem;
    }

    public void setCurrentPlayingItem(int currentPlayingItem) {
        // Setting the same value again returns without doing anything.
        if (mCurrentPlayingItem == currentPlayingItem) {
            return;
        }
        mCurrentPlayingItem = currentPlayingItem;
    }

    public void setOnPlayListener(CircleOnPlayListener onPlayListener) {
        mOnPlayListener = onPlayListener;
    }

    public void setNeedSetBackground(boolean needSetBackground) {
        this.needSetBackground = needSetBackground;
    }

    public void setNeedShowFollow(boolean needShowFollow) {
        this.needShowFollow = needShowFollow;
    }

    /**
     * notifyPlayState only handles these two values and ignores any other.
     */
    private interface PlayState {
        int NORMAL = 0;
        int PLAYING = 1;
    }

    /**
     * 音频波形 更新item 播放状态
     */
    public void notifyPlayState(int state) {
        switch (state) {
            case PlayState.PLAYING:
                // 更改准备 -> 播放中
                mIsPlaying = true;
                if (mVoiceAnimDrawable != null) {
                    mVoiceAnimDrawable.start();
                }
                //添加录音时长
                if (itemVoiceTimeView != null) {
                    startChronometer();
                }
                if (mItemVoicePauseView != null && mItemVoicePlayView != null) {
                    mItemVoicePauseView.setVisibility(View.VISIBLE);
                    mItemVoicePlayView.setVisibility(View.GONE);
                }
                break;
            case PlayState.NORMAL:
                // 重置播放状态
                mIsPlaying = false;
                mCurrentPlayingItem = -1;

                if (mVoiceAnimDrawable != null) {
                    mVoiceAnimDrawable.stop();
                    mVoiceAnimDrawable = null;
                }
                if (mItemVoicePauseView != null && mItemVoicePlayView != null) {
                    mItemVoicePauseView.setVisibility(View.GONE);
                    mItemVoicePlayView.setVisibility(View.VISIBLE);
                }
                if (itemVoiceTimeView != null) {
                    itemVoiceTimeView.stop();
                    itemVoiceTimeView.setText(TimeUtils.ms2MS(audioDuration * 1000L));
                }
                break;
        }

    }

    private long chronometerValue = -1;

    private int audioDuration = -1;//音频总时长 秒

    /**
     * The first tick reads the base set to 0 above it with no listener, and each later tick adds 1.
     * Once the count passes audioDuration, playback and the chronometer stop. Values under 10 are
     * padded, so 7 shows "00:07", and 65 shows "01:05".
     */
    private void startChronometer() {
        itemVoiceTimeView.setVisibility(View.VISIBLE);
        itemVoiceTimeView.setOnChronometerTickListener(null);
        itemVoiceTimeView.setBase(0);
        chronometerValue = -1;
        itemVoiceTimeView.setOnChronometerTickListener(chronometer -> {
            if (chronometerValue == -1) {
                chronometerValue = chronometer.getBase();
            } else {
                chronometerValue += 1;
            }
            if (chronometerValue > audioDuration) {
                mOnPlayListener.stopAudio(0);
                itemVoiceTimeView.stop();
                return;
            }
            chronometer.setText(TimeUtils.ms2MS(chronometerValue * 1000));
        });
        itemVoiceTimeView.start();
    }

    public void setShowChatUi(boolean showChatUi) {
        mShowChatUi = showChatUi;
    }

    public void setShowAudioBar(boolean showAudioBar) {
        mShowAudioBar = showAudioBar;
    }

    private int mLeafletPhotoWidth = ScreenUtils.dp2px(180);
    private int mLeafletPhotoHeight = ScreenUtils.dp2px(240);

    /**
     * These are the target widths for a single picture: 240dp for landscape or square bitmaps and
     * 180dp for portrait ones.
     */
    private final int mHorizontalWidth = ScreenUtils.dp2px(240);
    private final int mVerticalWidth = ScreenUtils.dp2px(180);

    // 最大的宽高比 16:9
    private final float mHorizontalMaxScale = 16 / 9f;
    // 最小的宽高比3:4
    private final float mVerticalMinScale = 3 / 4f;



    /**
     * Landscape bitmaps keep their ratio up to 16:9. For example, 1200x900 gets height 900 * 240dp
     * / 1200 = 180dp, while 2000x1000 is clamped to 240dp / (16/9) = 135dp. Portrait bitmaps keep
     * their ratio down to 3:4: 900x1000 gets 200dp and 600x1200 is clamped to 240dp.
     * extractThumbnail then scales and centre-crops the bitmap to that size.
     */
    private void loadImageInto(String url, ImageView ivPicture) {
        ImageLoadUtils.loadUrl2Bitmap(mContext, url, DiskCacheStrategy.ALL,
                ScreenUtils.dp2px(240), ScreenUtils.dp2px(240), new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        ViewGroup.LayoutParams layoutParams = ivPicture.getLayoutParams();
                        if (width >= height) {
                            // 优先保证宽度
                            layoutParams.width = mHorizontalWidth;
                            if ((width * 1.0 / height - mHorizontalMaxScale) < 0) {
                                layoutParams.height = height * mHorizontalWidth / width;
                            } else {
                                // 超过了最大比例，就按最大比例展示
                                layoutParams.height = (int) (mHorizontalWidth / mHorizontalMaxScale);
                            }
                        } else {
                            // 优先保证宽度
                            layoutParams.width = mVerticalWidth;
                            if ((width * 1.0 / height - mVerticalMinScale) > 0) {
                                layoutParams.height = height * mVerticalWidth / width;
                            } else {
                                // 低于最小比例，就按最小比例展示
                                layoutParams.height = (int) (mVerticalWidth / mVerticalMinScale);
                            }
                        }
                        ivPicture.setLayoutParams(layoutParams);
                        Bitmap bitmap = ThumbnailUtils.extractThumbnail(resource, layoutParams.width, layoutParams.height);
                        ivPicture.setImageBitmap(bitmap);
                    }
                });
    }

    /**
     * 设置业务模块标识，用于打点
     */
    public void setBusinessModule(String businessModule) {
        this.businessModule = businessModule;
    }

    /**
     * 设置页面标识, 用于打点
     */
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * Synchronized so a clear does not overlap another synchronized call on this adapter.
     */
    public synchronized void clearCache() {
        mItemHeights.clear();
    }

    /**
     * 结束音频播放
     */
    public void stopAudioBar() {
        // The reference is kept after stopping, so repeated calls act on the same bar.
        if (mCurrentPlayingAudioBar != null) {
            mCurrentPlayingAudioBar.stop();
        }
    }

    /**
     * 释放音频播放
     */
    public void releaseAudioBar() {
        // stopAndRelease is called instead of stop. As with stopAudioBar, the reference is not
        // cleared.
        if (mCurrentPlayingAudioBar != null) {
            mCurrentPlayingAudioBar.stopAndRelease();
        }
    }

    /**
     * 检查正在播放的 AudioBar 是否滑动出屏，出屏则停止播放
     */
    public void checkStopAudioBar(int firstVisiblePosition, int lastVisiblePosition) {
        if (mCurrentPlayingAudioBar != null && mCurrentPlayingAudioBar.isPlaying()) {
            // The tag is always set in the click handler right after the bar is stored, so a
            // playing bar has one. It holds a getData index and is compared as is, so callers must
            // pass positions in that same index space. For example, tag 5 with a visible range of
            // 7 to 12 stops playback.
            int position = (int) mCurrentPlayingAudioBar.getTag();
            if (position < firstVisiblePosition || position > lastVisiblePosition) {
                stopAudioBar();
            }
        }
    }
}
