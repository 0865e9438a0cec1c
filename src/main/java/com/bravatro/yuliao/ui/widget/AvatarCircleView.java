/*
 * Hosts a circular avatar image with a head-wear overlay, a live-status icon and tip, and an
 * online dot, all inflated from ViewAvatarCircleBinding. Sizes come from dimension resources, and
 * XML attributes override them when present. init() applies them once to the child layout params.
 * Callers then fill the avatar from a URL, an IM account or a team, choose a head wear, and call
 * setAvatarDecoration to switch between the live state and the online state. Image work goes
 * through ImageLoadUtils or Glide with the application context, so a load is not tied to the
 * hosting screen's lifecycle.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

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
import com.bravatro.yuliao.databinding.ViewAvatarCircleBinding;

public class AvatarCircleView extends RelativeLayout {

    private ViewAvatarCircleBinding mBinding;

    /**
     * Field initializers run after the RelativeLayout constructor returns but before init(), so
     * these resource dimensions are only defaults that init() may replace with XML values.
     */
    private float AVATAR_HEIGHT = getResources().getDimension(R.dimen.avatar_height);//头像高度
    private float LIVE_ICON_HEIGHT = getResources().getDimension(R.dimen.live_icon_height);//直播icon高度
    private float HEAD_WEAR_HEIGHT = getResources().getDimension(R.dimen.head_wear_height);//头饰高度
    /**
     * Zero means no drawable was given in XML, and init() then leaves the corresponding image
     * untouched.
     */
    private int DEFAULT_ICON = 0;
    private int DEFAULT_AVATAR = 0;
    private HeadWearInfo mHeadWearInfo = null;

    /**
     * Started on attach and stopped by cleanAllAnimation, each time only when it is non-null.
     */
    private AnimationDrawable mAnimationDrawable;


    public AvatarCircleView(Context context) {
        super(context);
        init(context, null);
    }

    public AvatarCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AvatarCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Passing this with attachToRoot true adds the inflated children directly under this
        // layout, so the binding's views exist before any size or image call below.
        mBinding = ViewAvatarCircleBinding.inflate(LayoutInflater.from(getContext()), this, true);


        if (attrs != null) {

            // Attributes are read by index from the UserAvatarView styleable: 0 avatar size, 4
            // live icon size, 3 head-wear size, 2 avatar drawable, 1 head-wear drawable. Each
            // falls back to the value the field already holds.
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.UserAvatarView);
            AVATAR_HEIGHT = typedArray.getDimension(
                    0, AVATAR_HEIGHT);
            LIVE_ICON_HEIGHT = typedArray.getDimension(
                    4, LIVE_ICON_HEIGHT);
            HEAD_WEAR_HEIGHT = typedArray.getDimension(
                    3, HEAD_WEAR_HEIGHT);
            DEFAULT_ICON = typedArray.getResourceId(
                    2, DEFAULT_ICON);
            DEFAULT_AVATAR = typedArray.getResourceId(
                    1, DEFAULT_AVATAR);
            // The TypedArray must be recycled once read; nothing is taken from it afterwards.
            typedArray.recycle();
        }

        // Runs after the attribute block so XML sizes, not the resource defaults, reach the child
        // views.
        setHeight(AVATAR_HEIGHT, HEAD_WEAR_HEIGHT, LIVE_ICON_HEIGHT);

        // The DEFAULT_ICON resource goes to the avatar image and the DEFAULT_AVATAR resource to
        // the head-wear image.
        if (DEFAULT_ICON != 0) {
            mBinding.ivAvatar.setImageResource(DEFAULT_ICON);
        }
        if (DEFAULT_AVATAR != 0) {
            mBinding.ivHeadWear.setImageResource(DEFAULT_AVATAR);
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the frame animation that cleanAllAnimation stopped when the view was last
        // detached.
        if (mAnimationDrawable != null) {
            mAnimationDrawable.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Animations are stopped before super so nothing keeps running on a view that is leaving
        // the window.
        cleanAllAnimation();
        mBinding.ivHeadWear.clearAnimation();
        super.onDetachedFromWindow();
    }

    /**
     * Makes each child square. The float is truncated to whole pixels, so 52.8 px becomes 52 px
     * for both width and height.
     */
    private void setHeight(float height1, float height2, float height3) {
        //头像宽高
        ViewGroup.LayoutParams headerViewLayoutParams = mBinding.ivAvatar.getLayoutParams();
        headerViewLayoutParams.width = (int) height1;
        headerViewLayoutParams.height = (int) height1;
        mBinding.ivAvatar.setLayoutParams(headerViewLayoutParams);
        //头饰宽高
        ViewGroup.LayoutParams headWearLayoutParams = mBinding.ivHeadWear.getLayoutParams();
        headWearLayoutParams.width = (int) height2;
        headWearLayoutParams.height = (int) height2;
        mBinding.ivHeadWear.setLayoutParams(headWearLayoutParams);
        //直播icon宽高
        ViewGroup.LayoutParams liveIconLayoutParams = mBinding.ivLiveIcon.getLayoutParams();
        liveIconLayoutParams.width = (int) height3;
        liveIconLayoutParams.height = (int) height3;
        mBinding.ivLiveIcon.setLayoutParams(liveIconLayoutParams);
    }


    /**
     * 用户头像
     */
    public AvatarCircleView setAvatar(String avatar) {
        // A null or empty URL falls through to the bundled default_avatar, loaded as a circle, so
        // the image is never left showing a previous user.
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            ImageLoadUtils.loadAvatar(getContext(), avatar, mBinding.ivAvatar);
        } else {
            ImageLoadUtils.loadCircleAvatar(R.drawable.default_avatar, mBinding.ivAvatar, R.drawable.default_avatar);
        }
        return this;
    }

    /**
     * Same as setAvatar(String), except that an empty URL shows errDrawable directly, with no
     * circular loader.
     */
    public AvatarCircleView setAvatar(String avatar, int errDrawable) {
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            ImageLoadUtils.loadAvatar(getContext(), avatar, mBinding.ivAvatar);
        } else {
            mBinding.ivAvatar.setImageResource(errDrawable);
        }
        return this;
    }

    /**
     * 头饰
     *
     * @param avatarInfoBean 头饰
     */
    public AvatarCircleView setHeadWear(HeadWearInfo avatarInfoBean) {
        // The bean is kept even when it is null or has no picture.
        mHeadWearInfo = avatarInfoBean;
        if (avatarInfoBean != null && !TextUtils.isEmpty(avatarInfoBean.getPic())) {
            ImageLoadUtils.loadImage(mBinding.ivHeadWear, avatarInfoBean.getPic());
        } else {
            // A missing bean or an empty picture clears the overlay instead of keeping an older
            // head wear.
            mBinding.ivHeadWear.setImageDrawable(null);
        }
        return this;
    }

    /**
     * 默认头饰
     */
    public AvatarCircleView setStaticHeadWear(@DrawableRes int headWearResId) {
        mBinding.ivHeadWear.setImageResource(headWearResId);
        return this;
    }


    /**
     * 是否显示直播icon
     *
     * @param liveId   liveId
     * @param liveType liveType
     */
    private void setLiveIcon(long liveId, int liveType) {
        // Both liveId and liveType must be non-zero. In that case the head wear is cleared so the
        // live icon and tip replace it, and the online dot is hidden because the live state takes
        // precedence.
        if (liveId != 0 && liveType != 0) {
            mBinding.ivHeadWear.setImageDrawable(null);
            mBinding.tvLiveTip.setVisibility(View.VISIBLE);
            mBinding.ivUserOnline.setVisibility(View.GONE);
            mBinding.ivLiveIcon.setVisibility(View.VISIBLE);
            mBinding.ivLiveIcon.setImageResource(R.drawable.shape_circle_avatar);
        } else {
            mBinding.ivLiveIcon.setVisibility(View.GONE);
            mBinding.tvLiveTip.setVisibility(View.GONE);
            // The non-live branch only hides the live views and stops animations. It leaves the
            // head wear and the online dot for the caller to set.
            cleanAllAnimation();
        }
    }

    public void cleanAllAnimation() {
        mBinding.ivAvatar.clearAnimation();
        this.clearAnimation();
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
        }
    }

    /**
     * Live state needs liveId and liveMode here and liveType inside setLiveIcon. For example,
     * liveId 5, liveMode 1, liveType 0 passes this test, but setLiveIcon then hides the live
     * views, and the online dot is hidden as well. With liveId 0 and isOnline 1, only the online
     * dot shows.
     */
    public void setAvatarDecoration(long liveId, int liveType, int liveMode, int isOnline) {
        if (liveId != 0 && liveMode != 0) {
            setLiveIcon(liveId, liveType);
            mBinding.ivUserOnline.setVisibility(View.GONE);
        } else {
            setLiveIcon(0, 0);
            cleanAllAnimation();
            mBinding.ivUserOnline.setVisibility(isOnline == 0 ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * System accounts, chosen by RecentContactUtils on the numeric id, prefer their profile avatar
     * and fall back to the bundled system drawable when no profile is cached. Other accounts
     * always go through doLoadImage.
     */
    public void loadBuddyAvatar(String account) {
        if (isSysUid(account)) {
            UserInfo uinfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
            if (uinfo != null) {
                doLoadImage(uinfo != null ? uinfo.getAvatar() : null, R.drawable.default_avatar, (int) AVATAR_HEIGHT);
            } else {
                loadSystemAvatar();
            }
        } else {
            UserInfo uinfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
            // A missing profile passes a null URL, so Glide shows default_avatar, the error and
            // placeholder drawable.
            doLoadImage(uinfo != null ? uinfo.getAvatar() : null, R.drawable.default_avatar, (int) AVATAR_HEIGHT);
        }
    }

    public void loadSystemAvatar() {
        // Decodes the local system drawable at the avatar size, with default_avatar as placeholder
        // and error image.
        RequestOptions mOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .override((int) AVATAR_HEIGHT, (int) AVATAR_HEIGHT);
        Glide.with(getContext().getApplicationContext())
                .asBitmap()
                .load(R.drawable.xitong)
                .apply(mOptions)
                .into(mBinding.ivAvatar);
    }

    public void loadTeamIconByTeam(Team t) {
        doLoadImage(t != null ? t.getIcon() : null, R.drawable.nim_avatar_group, (int) AVATAR_HEIGHT);
    }


    /**
     * Shared by buddy and team loads. defResId serves as both placeholder and error image, and
     * override(size, size) decodes a bitmap exactly the avatar's pixel size.
     */
    private void doLoadImage(String url, int defResId, int size) {
        String thumbUrl = makeAvatarThumbNosUrl(url, size);
        RequestOptions mOptions = new RequestOptions()
                .centerCrop()
                .placeholder(defResId)
                .error(defResId)
                .override(size, size);
        Glide.with(getContext().getApplicationContext())
                .asBitmap()
                .load(thumbUrl)
                .apply(mOptions)
                .into(mBinding.ivAvatar);
    }

    private static String makeAvatarThumbNosUrl(String avatar, int size) {
        if (TextUtils.isEmpty(avatar)) {
            return avatar;
        }
        // Only the sign of size is tested. Any positive size sends the URL through
        // ImageLoadUtils.urlTransform with 100 by 100, and zero or a negative size returns it
        // unchanged, as does a null or empty URL.
        if (size > 0) {
            return ImageLoadUtils.urlTransform(avatar, 100, 100);
        } else {
            return avatar;
        }
    }

    /**
     * Lets callers resize the head-wear overlay after init(), with the same truncation to whole
     * pixels as setHeight.
     */
    public void setHeadWearHeight(float height) {
        //头饰宽高
        ViewGroup.LayoutParams headWearLayoutParams = mBinding.ivHeadWear.getLayoutParams();
        headWearLayoutParams.width = (int) height;
        headWearLayoutParams.height = (int) height;
        mBinding.ivHeadWear.setLayoutParams(headWearLayoutParams);

    }

    public void setAvatarBorder(@ColorRes int color, @DimenRes int size) {
        mBinding.ivAvatar.setBorderColor(ContextCompat.getColor(getContext(), color));
        // The dimension resource is converted to an integer pixel size before it is passed on as a
        // float.
        float borderWidth = getResources().getDimensionPixelSize(size);
        mBinding.ivAvatar.setBorderWidth(borderWidth);
    }

    private boolean isSysUid(String id) {
        // A non-numeric id is converted by JavaUtil.str2long before the system-contact lookup.
        return RecentContactUtils.isSysContacts(JavaUtil.str2long(id));
    }

}
