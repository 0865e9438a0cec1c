/*
 * Renders an avatar image with a head-wear overlay, a live icon, a text tip and an online dot, all
 * inflated from ViewAvatarBinding and sized once in init() from dimension resources or XML
 * attributes. Callers load the picture with setAvatar, loadBuddyAvatar or loadTeamIconByTeam. They
 * then call one of the decoration methods, which decide between the live state, where head wear is
 * removed and the tip shows room text, and the idle state, where head wear is restored and online
 * status is shown. The private setLiveIcon overloads hold the visibility rules, and each path ends
 * in cleanAllAnimation when leaving the live state.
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
import com.bravatro.yuliao.databinding.ViewAvatarBinding;

public class AvatarView extends RelativeLayout {

    private ViewAvatarBinding mBinding;

    /**
     * Resource defaults, assigned before init() runs and replaced there by any size given in XML.
     */
    private float AVATAR_HEIGHT = getResources().getDimension(R.dimen.avatar_height);//头像高度
    private float LIVE_ICON_HEIGHT = getResources().getDimension(R.dimen.live_icon_height);//直播icon高度
    private float HEAD_WEAR_HEIGHT = getResources().getDimension(R.dimen.head_wear_height);//头饰高度
    /**
     * Zero means no drawable came from XML, so init() skips setting that image.
     */
    private int DEFAULT_ICON = 0;
    private int DEFAULT_AVATAR = 0;
    private HeadWearInfo mHeadWearInfo = null;

    /**
     * Started on attach and stopped by cleanAllAnimation, in each case only if it is non-null.
     */
    private AnimationDrawable mAnimationDrawable;


    public AvatarView(Context context) {
        super(context);
        init(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Inflating with attachToRoot true places the layout's children straight into this
        // RelativeLayout.
        mBinding = ViewAvatarBinding.inflate(LayoutInflater.from(getContext()), this, true);


        if (attrs != null) {

            // Attributes are read by position from the UserAvatarView styleable: 0 avatar size, 4
            // live icon size, 3 head-wear size, 2 avatar drawable, 1 head-wear drawable. A missing
            // attribute keeps the current field value.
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

            typedArray.recycle();
        }

        // Must follow attribute parsing, otherwise the children would keep the resource defaults
        // instead of the XML sizes.
        setHeight(AVATAR_HEIGHT, HEAD_WEAR_HEIGHT, LIVE_ICON_HEIGHT);

        // DEFAULT_ICON fills the avatar image and DEFAULT_AVATAR fills the head-wear image.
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
        if (mAnimationDrawable != null) {
            mAnimationDrawable.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Animations stop before super, and the matching start happens again in
        // onAttachedToWindow.
        cleanAllAnimation();
        mBinding.ivHeadWear.clearAnimation();
        super.onDetachedFromWindow();
    }

    /**
     * Applies three square sizes, truncating each float to int. For example, 40.9 px gives a 40×40
     * view.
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
    public AvatarView setAvatar(String avatar) {
        // Empty or null URLs show the bundled default_avatar through the circular loader rather
        // than leaving a stale picture.
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            ImageLoadUtils.loadAvatar(getContext(), avatar, mBinding.ivAvatar);
        } else {
            ImageLoadUtils.loadCircleAvatar(R.drawable.default_avatar, mBinding.ivAvatar, R.drawable.default_avatar);
        }
        return this;
    }

    /**
     * The fallback here is errDrawable, set directly, with no circular loading.
     */
    public AvatarView setAvatar(String avatar, int errDrawable) {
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
    public AvatarView setHeadWear(HeadWearInfo avatarInfoBean) {
        // Stored even when the bean is null or has no picture.
        mHeadWearInfo = avatarInfoBean;
        if (avatarInfoBean != null && !TextUtils.isEmpty(avatarInfoBean.getPic())) {
            ImageLoadUtils.loadImage(mBinding.ivHeadWear, avatarInfoBean.getPic());
        } else {
            // Clears the overlay so an earlier head wear does not remain.
            mBinding.ivHeadWear.setImageDrawable(null);
        }
        return this;
    }

    /**
     * 默认头饰
     */
    public AvatarView setStaticHeadWear(@DrawableRes int headWearResId) {
        // Resource id 0 leaves the head-wear image with no drawable, and any other id shows that
        // resource.
        if (headWearResId == 0) {
            mBinding.ivHeadWear.setImageResource(0);
        } else {
            mBinding.ivHeadWear.setImageResource(headWearResId);
        }
        return this;
    }


    /**
     * 是否显示直播icon
     *
     * @param liveId   liveId
     * @param liveType liveType
     */
    private AvatarView setLiveIcon(long liveId, int liveType, int onlineType, String liveStr) {
        // Live only when both liveId and liveType are non-zero. The tip shows liveStr or the fixed
        // text "房间中", and head wear and the online dot give way to the live icon. onlineType is
        // not read.
        if (liveId != 0 && liveType != 0) {
            mBinding.ivHeadWear.setImageDrawable(null);
            mBinding.tvLiveTip.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(liveStr)) {
                mBinding.tvLiveTip.setText(liveStr);
            } else {
                mBinding.tvLiveTip.setText("房间中");
            }

            mBinding.ivUserOnline.setVisibility(View.GONE);
            mBinding.ivLiveIcon.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivLiveIcon.setVisibility(View.GONE);
            mBinding.tvLiveTip.setVisibility(View.GONE);
            // The idle branch hides only the live views and stops animations. Head wear and the
            // online dot are left to the caller.
            cleanAllAnimation();
        }
        return this;

    }

    /**
     * By operator precedence the test is (liveId and liveType non-zero) or isOnline non-zero. With
     * liveId 0 and isOnline 1, the tip reads "在线" and the live icon shows. With liveId 9 and
     * liveType 2, the tip reads liveStr or "在房间".
     */
    private AvatarView setLiveIcon(long liveId, int liveType, int onlineType, String liveStr, int isOnline) {
        if (liveId != 0 && liveType != 0 || isOnline != 0) {
            if (liveId != 0 && liveType != 0) {
                if (!TextUtils.isEmpty(liveStr)) {
                    mBinding.tvLiveTip.setText(liveStr);
                } else {
                    mBinding.tvLiveTip.setText("在房间");
                }
            } else {
                mBinding.tvLiveTip.setText("在线");
            }
            // Either shown state clears head wear and hides the online dot, because the tip and
            // live icon replace them.
            mBinding.ivHeadWear.setImageDrawable(null);
            mBinding.tvLiveTip.setVisibility(View.VISIBLE);
            mBinding.ivUserOnline.setVisibility(View.GONE);
            mBinding.ivLiveIcon.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivLiveIcon.setVisibility(View.GONE);
            mBinding.tvLiveTip.setVisibility(View.GONE);
            cleanAllAnimation();
        }
        return this;
    }

    /**
     * Same branching as the five-argument setLiveIcon, but in the shown states the live icon is
     * hidden and the tip's visibility is not changed, so only its text is updated.
     */
    private AvatarView setLiveIconWithoutAnim(long liveId, int liveType, int onlineType, String liveStr, int isOnline) {
        if (liveId != 0 && liveType != 0 || isOnline != 0) {
            if (liveId != 0 && liveType != 0) {
                if (!TextUtils.isEmpty(liveStr)) {
                    mBinding.tvLiveTip.setText(liveStr);
                } else {
                    mBinding.tvLiveTip.setText("在房间");
                }
            } else {
                mBinding.tvLiveTip.setText("在线");
            }
            mBinding.ivHeadWear.setImageDrawable(null);
            mBinding.ivUserOnline.setVisibility(View.GONE);
            mBinding.ivLiveIcon.setVisibility(View.GONE);
        } else {
            mBinding.ivLiveIcon.setVisibility(View.GONE);
            mBinding.tvLiveTip.setVisibility(View.GONE);
            cleanAllAnimation();
        }
        return this;
    }

    /**
     * Clears view animations on the avatar and on this layout, and stops the frame animation when
     * one is present.
     */
    public void cleanAllAnimation() {
        mBinding.ivAvatar.clearAnimation();
        this.clearAnimation();
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
        }
    }

    /**
     * Live mode needs liveId, onlineType and liveMode all non-zero. liveMode is passed into the
     * onlineType slot, and liveType must also be non-zero inside setLiveIcon. Otherwise head wear
     * is restored and the isOnline overload decides whether "在线" is shown. For example, liveId 0
     * and isOnline 1 shows the tip with the live icon.
     */
    public void setAvatarDecoration(HeadWearInfo headWearInfo, long liveId, int liveType, int liveMode, int onlineType, int isOnline) {
        if (liveId != 0 && onlineType != 0 && liveMode != 0) {
            setHeadWear(null);
            setLiveIcon(liveId, liveType, liveMode, null);
        } else {
            setHeadWear(headWearInfo);
            // The isOnline overload is used here, which is why this variant can show an online tip
            // when not in a room.
            setLiveIcon(0, 0, 0, null, isOnline);
            cleanAllAnimation();
        }
    }

    /**
     * Like the six-argument version, but the idle path calls the four-argument setLiveIcon, which
     * only hides the live views. An idle user therefore shows no online tip, whatever isOnline is.
     */
    public void setAvatarDecoration(HeadWearInfo headWearInfo, long liveId, int liveType, int liveMode, int onlineType, int isOnline, String liveStr) {
        if (liveId != 0 && onlineType != 0 && liveMode != 0) {
            setHeadWear(null);
            setLiveIcon(liveId, liveType, liveMode, liveStr);
        } else {
            setHeadWear(headWearInfo);
            setLiveIcon(0, 0, 0, liveStr);
            cleanAllAnimation();
        }
    }

    /**
     * Same live test as setAvatarDecoration. In the idle state the online dot, rather than the
     * tip, reflects isOnline.
     */
    public void setRecentAvatarDecoration(HeadWearInfo headWearInfo, long liveId, int liveType, int liveMode, int onlineType, int isOnline, String liveStr) {
        if (liveId != 0 && onlineType != 0 && liveMode != 0) {
            setHeadWear(null);
            setLiveIcon(liveId, liveType, liveMode, liveStr);
        } else {
            setHeadWear(headWearInfo);
            setLiveIcon(0, 0, 0, liveStr);
            // Set after setLiveIcon because its idle branch leaves the online dot alone. Example:
            // isOnline 0 hides the dot, and any other value shows it.
            mBinding.ivUserOnline.setVisibility(isOnline == 0 ? View.GONE : View.VISIBLE);
            cleanAllAnimation();
        }
    }


    /**
     * System accounts use their cached profile avatar when present and otherwise the bundled
     * system drawable. Ordinary accounts always go to doLoadImage, with a null URL when no profile
     * is cached.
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
            doLoadImage(uinfo != null ? uinfo.getAvatar() : null, R.drawable.default_avatar, (int) AVATAR_HEIGHT);
        }
    }

    public void loadSystemAvatar() {
        // Loads the local system drawable at the avatar size, with default_avatar as both
        // placeholder and error image.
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
     * defResId doubles as placeholder and error image, so a null or failing URL ends on it. The
     * bitmap is decoded at exactly size by size pixels.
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
        // Only whether size is positive matters: the URL then goes through
        // ImageLoadUtils.urlTransform at 100 by 100. An empty URL, or a size of zero or less,
        // returns the input unchanged.
        if (size > 0) {
            return ImageLoadUtils.urlTransform(avatar, 100, 100);
        } else {
            return avatar;
        }
    }

    /**
     * Resizes only the head-wear overlay after init(), truncating to whole pixels the same way
     * setHeight does.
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
        // The dimension resource becomes an integer pixel size, widened to float for the border
        // width.
        float borderWidth = getResources().getDimensionPixelSize(size);
        mBinding.ivAvatar.setBorderWidth(borderWidth);
    }

    private boolean isSysUid(String id) {
        // The string account is turned into a long by JavaUtil.str2long before RecentContactUtils
        // checks for a system contact.
        return RecentContactUtils.isSysContacts(JavaUtil.str2long(id));
    }

}
