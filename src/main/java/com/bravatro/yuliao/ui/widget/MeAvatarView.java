/*
 * Avatar image with a head-wear overlay, inflated through view binding. Both sizes default to
 * dimension resources and can be overridden by UserAvatarView attributes. Images come from several
 * loaders: ImageLoadUtils for plain avatars, and Glide for system, buddy and team avatars, which
 * resolve the URL first (system accounts get a built-in drawable). setHeadWear fills or clears the
 * overlay. The setAvatarDecoration variants decide whether the head wear shows at all.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.RecentContactUtils;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;
import com.bravatro.yuliao.databinding.ViewMeAvatarBinding;

public class MeAvatarView extends RelativeLayout {
    /**
     * These initializers run before the constructor body calls init, so the dimension resources
     * become the defaults that styled attributes can override.
     */
    private float AVATAR_HEIGHT = getResources().getDimension(R.dimen.avatar_height);
    private float HEAD_WEAR_HEIGHT = getResources().getDimension(R.dimen.head_wear_height);
    private int DEFAULT_ICON = 0;
    private int DEFAULT_AVATAR = 0;
    private ViewMeAvatarBinding mBinding;
    private HeadWearInfo mHeadWearInfo = null;

    public MeAvatarView(Context context) {
        super(context);
        this.init(context, null);
    }

    public MeAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public MeAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mBinding = ViewMeAvatarBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserAvatarView);
            // Attribute indices are 0 for avatar height, 3 for head-wear height, 2 and 1 for the
            // resource ids. A resource id of 0 means no initial image is set.
            this.AVATAR_HEIGHT = typedArray.getDimension(0, this.AVATAR_HEIGHT);
            this.HEAD_WEAR_HEIGHT = typedArray.getDimension(3, this.HEAD_WEAR_HEIGHT);
            this.DEFAULT_ICON = typedArray.getResourceId(2, 0);
            this.DEFAULT_AVATAR = typedArray.getResourceId(1, 0);
            typedArray.recycle();
        }

        // Both views are made square at the chosen sizes before any image is set.
        this.setHeight(this.AVATAR_HEIGHT, this.HEAD_WEAR_HEIGHT);
        if (this.DEFAULT_ICON != 0) {
            mBinding.ivAvatar.setImageResource(this.DEFAULT_ICON);
        }

        if (this.DEFAULT_AVATAR != 0) {
            mBinding.ivHeadWearSvg.setImageResource(this.DEFAULT_AVATAR);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        // Animations are cleared on the avatar, on this view and on the head-wear view before the
        // superclass detaches.
        this.cleanAllAnimation();
        mBinding.ivHeadWearSvg.clearAnimation();
        super.onDetachedFromWindow();
    }

    private void setHeight(float avatarHeight, float headWearHeight) {
        ViewGroup.LayoutParams layoutParams = mBinding.ivAvatar.getLayoutParams();
        // Width and height are both set to the float size truncated to int, so 48.7 px becomes 48.
        layoutParams.height = layoutParams.width = (int) avatarHeight;
        mBinding.ivAvatar.setLayoutParams(layoutParams);
        layoutParams = mBinding.ivHeadWearSvg.getLayoutParams();
        layoutParams.height = layoutParams.width = (int) headWearHeight;
        mBinding.ivHeadWearSvg.setLayoutParams(layoutParams);
    }

    public MeAvatarView setAvatar(String avatar) {
        // A null or empty URL falls back to the circular default avatar. The overload below uses
        // the caller's drawable as is, with no circle loader.
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            ImageLoadUtils.loadAvatar(this.getContext(), avatar, mBinding.ivAvatar);
        } else {
            ImageLoadUtils.loadCircleAvatar(R.drawable.default_avatar, mBinding.ivAvatar, R.drawable.default_avatar);
        }

        return this;
    }

    public MeAvatarView setAvatar(String avatar, int defaultAvatar) {
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            ImageLoadUtils.loadAvatar(this.getContext(), avatar, mBinding.ivAvatar);
        } else {
            mBinding.ivAvatar.setImageResource(defaultAvatar);
        }

        return this;
    }

    public void setHeadWear(HeadWearInfo headWear) {
        // The info is kept in a field. Null clears the overlay image; anything else is loaded by
        // ViewAdapter.
        this.mHeadWearInfo = headWear;
        if (headWear == null) {
            mBinding.ivHeadWearSvg.setImageDrawable(null);
        } else {
            ViewAdapter.loadHeadWearUrl(mBinding.ivHeadWearSvg, headWear);
        }

    }

    public void cleanAllAnimation() {
        mBinding.ivAvatar.clearAnimation();
        this.clearAnimation();
    }

    public void setAvatarDecoration(HeadWearInfo headWearInfo, long rushState, int rushCount, int maxCount, int currentLevel, int maxLevel) {
        // Head wear is shown if rushState, currentLevel or maxCount is zero, and hidden otherwise.
        // For example, rushState 1, level 2 and maxCount 5 hide it.
        if (rushState == 0L || currentLevel == 0 || maxCount == 0) {
            this.setHeadWear(headWearInfo);
        } else {
            this.setHeadWear(null);
        }

    }

    public void setAvatarDecoration(HeadWearInfo headWearInfo, long rushState, int rushCount, int maxCount, int currentLevel, int maxLevel, String roomId) {
        // Uses the same show-or-hide rule as the overload above.
        if (rushState == 0L || currentLevel == 0 || maxCount == 0) {
            this.setHeadWear(headWearInfo);
        } else {
            this.setHeadWear(null);
        }

    }

    public void loadBuddyAvatar(String account) {
        // System accounts, checked after the account string is parsed to a long, get the built-in
        // system drawable instead of a provider lookup.
        if (this.isSysUid(account)) {
            this.loadSystemAvatar();
        } else {
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
            // An unknown account yields a null URL, so Glide shows the default avatar as both
            // placeholder and error image.
            this.doLoadImage(userInfo != null ? userInfo.getAvatar() : null, R.drawable.default_avatar, (int) this.AVATAR_HEIGHT);
        }

    }

    public void loadSystemAvatar() {
        RequestOptions options = (new RequestOptions()).centerCrop().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar);
        options = options.override((int) this.AVATAR_HEIGHT, (int) this.AVATAR_HEIGHT);
        // Uses the application context, so the request follows the application lifecycle rather
        // than the hosting screen's.
        Glide.with(this.getContext().getApplicationContext()).asBitmap().load(R.drawable.xitong).apply(options).into(mBinding.ivAvatar);
    }

    public void loadTeamIconByTeam(Team team) {
        // A null team or missing icon falls back to the group drawable.
        this.doLoadImage(team != null ? team.getIcon() : null, R.drawable.nim_avatar_group, (int) this.AVATAR_HEIGHT);
    }

    private void doLoadImage(String url, int defaultIcon, int size) {
        String thumb = makeAvatarThumbNosUrl(url, size);
        RequestOptions options = (new RequestOptions()).centerCrop().placeholder(defaultIcon).error(defaultIcon).override(size, size);
        Glide.with(this.getContext().getApplicationContext()).asBitmap().load(thumb).apply(options).into(mBinding.ivAvatar);
    }

    private static String makeAvatarThumbNosUrl(String url, int size) {
        // Empty URLs pass through unchanged. Any positive size requests a 100x100 transform
        // whatever the size, so a size of 180 still asks for 100x100, and a size of 0 or less
        // keeps the URL.
        return TextUtils.isEmpty(url) ? url : (size > 0 ? ImageLoadUtils.urlTransform(url, 100, 100) : url);
    }

    private boolean isSysUid(String account) {
        return RecentContactUtils.isSysContacts(JavaUtil.str2long(account));
    }
}
