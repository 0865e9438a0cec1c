/*
 * Builds a row of user badges from the inflated ViewTagsBinding: name, gender/age chip, mood tag,
 * nameplate, level icons, VIP, special-focus, president, guest-card and expert icons. Each setter
 * toggles one badge's visibility and, where it takes a URL, loads the image through
 * ImageLoadUtils. Every setter returns this so calls can be chained, e.g.
 * setUserName(...).setGenderAge(...).setVip(...). The name text color is shared state: the color
 * setters record it in defaultTvUserNameTextColor, and setVip later switches between that recorded
 * color and the VIP color read from XML, so color setters should run before setVip.
 */
package com.bravatro.yuliao.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.noober.background.drawable.DrawableCreator;
import com.bravatro.xchat_android_core.user.bean.IUserNamePlate;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.NamePlateUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.ViewTagsBinding;

public class TagsView extends LinearLayout {
    /**
     * Holds the inflated children; it is created in init, so every setter relies on the
     * constructor having run init.
     */
    private ViewTagsBinding mBinding;

    private Context context;

    /**
     * Name color that setVip restores when it gets no VIP URL; it is first taken from the layout
     * in init, then replaced whenever a setter applies an explicit name color.
     */
    private ColorStateList defaultTvUserNameTextColor;

    /**
     * Integer.MIN_VALUE marks that no VIP name color came from XML; setVip applies the color only
     * when it differs from this marker.
     */
    private int vipTvUserNameTextColor = Integer.MIN_VALUE;



    public TagsView(Context context) {
        this(context, null);
    }

    public TagsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the first attribute of the TagsView styleable as the VIP name color, defaulting to the
     * marker, and recycles the TypedArray right after that single read.
     */
    public TagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.TagsView);
        vipTvUserNameTextColor = a.getColor(0,Integer.MIN_VALUE);
        a.recycle();
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Passing this with attachToParent true adds the layout's views as children of this view
        // instead of returning a detached tree.
        mBinding = ViewTagsBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // This must be read after inflation; setVip falls back to this color until a color setter
        // replaces it.
        defaultTvUserNameTextColor = mBinding.tvUserName.getTextColors();


        // The mood tag starts hidden and appears only once setEmotion gets a value of zero or
        // more.
        ViewUtils.setGone(mBinding.tagMoodView);
    }

    /**
     * Text and color are applied only for a non-empty name; a null or empty name leaves both
     * untouched, so the recorded fallback color is not updated either.
     */
    public TagsView setUserName(String userName,int color) {
        if (userName != null && !TextUtils.isEmpty(userName)) {
            mBinding.tvUserName.setVisibility(VISIBLE);
            mBinding.tvUserName.setText(userName);
            mBinding.tvUserName.setTextColor(color);
            defaultTvUserNameTextColor = mBinding.tvUserName.getTextColors();
        }
        return this;
    }
    public TagsView setUserName(String userName) {
        if (userName != null && !TextUtils.isEmpty(userName)) {
            mBinding.tvUserName.setVisibility(VISIBLE);
            mBinding.tvUserName.setText(userName);
        }
        return this;
    }

    /**
     * The size is in scaled pixels, which is the unit TextView.setTextSize(float) uses.
     */
    public TagsView setUserNameSize(float size) {
        mBinding.tvUserName.setTextSize(size);
        return this;
    }

    /**
     * Unlike the two-argument setUserName, this always records the color as the fallback that
     * setVip restores.
     */
    public TagsView setUserNameTextColor(int color) {
        mBinding.tvUserName.setTextColor(color);
        defaultTvUserNameTextColor = mBinding.tvUserName.getTextColors();
        return this;
    }

    public TagsView setUserNameMaxEms(int maxEms){
        mBinding.tvUserName.setMaxEms(maxEms);
        return this;
    }

    /**
     * The cast requires the name view's layout params to be LinearLayout.LayoutParams, so its
     * parent must be a LinearLayout or a ClassCastException is thrown; the margins are in pixels.
     */
    public TagsView setUserNameParams(int leftMargin,int topMargin,int rightMargin,int bottomMargin){
        LayoutParams lp = (LayoutParams) mBinding.tvUserName.getLayoutParams();
        lp.leftMargin = leftMargin;
        lp.topMargin = topMargin;
        lp.rightMargin = rightMargin;
        lp.bottomMargin = bottomMargin;
        mBinding.tvUserName.setLayoutParams(lp);
        return this;
    }


    /**
     * Gender 1 and 2 each pick their own icon and 0 hides it; any other value leaves the icon
     * visible with whatever image it held before.
     */
    public TagsView setGender(int gender) {
        mBinding.ivGender.setVisibility(VISIBLE);
        if (gender == 1) {
            mBinding.ivGender.setImageResource(R.drawable.tk_ic_circle_male);
        } else if (gender == 2) {
            mBinding.ivGender.setImageResource(R.drawable.tk_ic_circle_female);
        } else if (gender == 0) {
            mBinding.ivGender.setVisibility(GONE);
        }
        return this;
    }

    /**
     * Age decides the form. With age 0 or less the chip hides and, unless gender is also 0, the
     * call falls through to setGender for an icon-only badge. With a positive age, gender 1 or 2
     * gets a pill background, a text color, a leading icon and text such as "· 25岁" for age 25.
     * Gender 0 gets a neutral style, no icon and plain "25岁". Any other gender with a positive age
     * makes the chip visible but keeps its previous style and text.
     */
    public TagsView setGenderAge(int gender, int age) {
        if (gender == 0 && age <= 0) {
            mBinding.tvGenderAge.setVisibility(GONE);
            return this;
        }
        if (age <= 0) {
            mBinding.tvGenderAge.setVisibility(GONE);
            return setGender(gender);
        }
        mBinding.tvGenderAge.setVisibility(VISIBLE);
        if (gender == 1) {
            Drawable drawable = new DrawableCreator.Builder()

                    .setCornersRadius(SizeUtils.dp2px(100))

                    .setSolidColor(Color.parseColor("#D9EFFF"))

                    .build();

            mBinding.tvGenderAge.setBackgroundDrawable(drawable);
            mBinding.tvGenderAge.setTextColor(Color.parseColor("#75B9EB"));
            // Relative compound drawables put the icon on the start side, which becomes the right
            // side in right-to-left layouts.
            mBinding.tvGenderAge.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_circle_male_new, 0, 0, 0);
            mBinding.tvGenderAge.setText("· " + age + "岁");
        } else if (gender == 2) {
            Drawable drawable = new DrawableCreator.Builder()

                    .setCornersRadius(SizeUtils.dp2px(100))

                    .setSolidColor(Color.parseColor("#FFE5F8"))

                    .build();

            mBinding.tvGenderAge.setBackgroundDrawable(drawable);

            mBinding.tvGenderAge.setTextColor(Color.parseColor("#FF8EDF"));
            mBinding.tvGenderAge.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_circle_female_new, 0, 0, 0);
            mBinding.tvGenderAge.setText("· " + age + "岁");
        } else if (gender == 0) {
            Drawable drawable = new DrawableCreator.Builder()

                    .setCornersRadius(SizeUtils.dp2px(100))

                    .setSolidColor(Color.parseColor("#f9f9f9"))

                    .build();

            mBinding.tvGenderAge.setBackgroundDrawable(drawable);
            mBinding.tvGenderAge.setTextColor(Color.parseColor("#999999"));
            mBinding.tvGenderAge.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.tvGenderAge.setText(age + "岁");
        }
        return this;
    }

    /**
     * Negative values hide the mood tag; zero and up are handed to tagMoodView.setContent.
     */
    public TagsView setEmotion(int emotion) {
        if (emotion < 0) {
            ViewUtils.setGone(mBinding.tagMoodView);
        } else {
            ViewUtils.setVisible(mBinding.tagMoodView);
            mBinding.tagMoodView.setContent(emotion);
        }

        return this;
    }

    /**
     * When both plate URLs are empty, the method hides the icon and the plate, clears the plate
     * image through ImageLoadUtils and returns. Otherwise the icon shows only for a non-empty
     * iconRes. The plate loads with mode 1 when plateUrl1 is set and mode 0 otherwise, so plateUrl
     * "a" with an empty plateUrl1 gives mode 0.
     */
    public TagsView setNamePlate(String iconRes, String plateUrl, String plateUrl1, String plateText) {
        if (TextUtils.isEmpty(plateUrl) && TextUtils.isEmpty(plateUrl1)) {
            ViewUtils.setGone(mBinding.ivNameplateLevelIcon);
            ImageLoadUtils.clear(mBinding.ivNameplateLevel);
            mBinding.ivNameplateLevel.setVisibility(GONE);
            return this;
        }

        if (!TextUtils.isEmpty(iconRes)) {
            ViewUtils.setVisible(mBinding.ivNameplateLevelIcon);
            ImageLoadUtils.loadImage(context, iconRes, mBinding.ivNameplateLevelIcon);
        } else {
            ViewUtils.setGone(mBinding.ivNameplateLevelIcon);
        }

        mBinding.ivNameplateLevel.setVisibility(VISIBLE);
        NamePlateUtil.loadNamePlate(mBinding.ivNameplateLevel, !TextUtils.isEmpty(plateUrl1) ? 1 : 0, plateUrl, plateUrl1, plateText);

        return this;
    }

    /**
     * Always hides the level icon; only a non-empty URL shows and loads the plate image.
     */
    public TagsView setNamePlate(String url) {
        ViewUtils.setGone(mBinding.ivNameplateLevelIcon);
        if (url == null || TextUtils.isEmpty(url)) {
            mBinding.ivNameplateLevel.setVisibility(GONE);
        } else {
            mBinding.ivNameplateLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, url, mBinding.ivNameplateLevel);
        }
      return this;
    }

    /**
     * The plate is made visible before the loader runs, and the loader's boolean result then
     * decides whether it stays visible.
     */
    public TagsView setNamePlate(IUserNamePlate userNamePlate) {
        mBinding.ivNameplateLevel.setVisibility(VISIBLE);
        boolean showPlate = NamePlateUtil.loadNamePlate(mBinding.ivNameplateLevel,userNamePlate);
        mBinding.ivNameplateLevel.setVisibility(showPlate ? VISIBLE : GONE);
        return this;
    }

    /**
     * 等级名牌的全部隐藏
     */
    public void setLevelNull() {
        // Only the small level icons are reset; the Large variants keep their current state.
        setConsortium(null);
        setWealth(null);
        setCharm(null);
    }

    public TagsView setConsortiumLarge(String url) {
        if (url == null || TextUtils.isEmpty(url)) {
            mBinding.ivConsortiumLarge.setVisibility(GONE);
        } else {
            mBinding.ivConsortiumLarge.setVisibility(GONE);
        }
        return this;
    }

    /**
     * Follows the same show-and-load pattern as the small level icons, but for the large wealth
     * image.
     */
    public TagsView setWealthLarge(String url) {
        if (url == null || TextUtils.isEmpty(url)) {
            mBinding.ivWealthLarge.setVisibility(GONE);
        } else {
            mBinding.ivWealthLarge.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, url, mBinding.ivWealthLarge);
        }
        return this;
    }

    public TagsView setCharmLarge(String url) {
        if (url == null || TextUtils.isEmpty(url)) {
            mBinding.ivCharmLarge.setVisibility(GONE);
        } else {
            mBinding.ivCharmLarge.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, url, mBinding.ivCharmLarge);
        }
        return this;
    }

    /**
     * 始终隐藏公会等级图标
     */
    public TagsView setConsortium(String url) {
        if (url == null || TextUtils.isEmpty(url)) {
            mBinding.ivConsortiumLevel.setVisibility(GONE);
        } else {
            mBinding.ivConsortiumLevel.setVisibility(GONE);
        }
        return this;
    }

    /**
     * A null or empty URL hides the icon; otherwise the icon is shown and loaded, and a later call
     * replaces the image.
     */
    public TagsView setWealth(String url) {
        if (url == null || TextUtils.isEmpty(url)) {
            mBinding.ivWealthLevel.setVisibility(GONE);
        } else {
            mBinding.ivWealthLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, url, mBinding.ivWealthLevel);
        }
        return this;
    }

    public TagsView setCharm(String url) {
        if (url == null || TextUtils.isEmpty(url)) {
            mBinding.ivCharmLevel.setVisibility(GONE);
        } else {
            mBinding.ivCharmLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, url, mBinding.ivCharmLevel);
        }
        return this;
    }

    /**
     * The VIP icon follows the URL, and the name color follows it too. A non-empty URL together
     * with an XML VIP color applies that color. Any other case restores
     * defaultTvUserNameTextColor, which undoes an earlier VIP color.
     */
    public TagsView setVip(String url) {
        if (url == null || TextUtils.isEmpty(url)) {
            mBinding.ivVip.setVisibility(GONE);
        } else {
            mBinding.ivVip.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, url, mBinding.ivVip);
        }

        if (vipTvUserNameTextColor != Integer.MIN_VALUE && url != null && !TextUtils.isEmpty(url)) {
            mBinding.tvUserName.setTextColor(vipTvUserNameTextColor);
        }else {
            mBinding.tvUserName.setTextColor(defaultTvUserNameTextColor);
        }

        return this;
    }

    /**
     * The image resource is reset on every call, so only the visibility depends on the argument.
     */
    public TagsView setSpecialFocusIconVis(boolean isSpecialFocus) {
        mBinding.ivSpecialFocus.setImageResource(R.drawable.ic_special_focus_star);
        mBinding.ivSpecialFocus.setVisibility(isSpecialFocus ? VISIBLE : GONE);
        return this;
    }

    /**
     * No setter in this class hides the president icon again once this has run.
     */
    public TagsView setPresidentIconVis() {
        mBinding.ivPresident.setImageResource(R.drawable.ic_huizhang);
        mBinding.ivPresident.setVisibility( VISIBLE );
        return this;
    }

    /**
     * The argument is used as an image URL: null or empty hides the guest-card icon, and anything
     * else loads it.
     */
    public TagsView setGuestCard(String guestCardLevel) {
        if (guestCardLevel == null || TextUtils.isEmpty(guestCardLevel)) {
            mBinding.ivGuestCardLevel.setVisibility(GONE);
        } else {
            mBinding.ivGuestCardLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, guestCardLevel, mBinding.ivGuestCardLevel);
        }

        return this;
    }

    public TagsView setExpert(String url) {
        if (url == null || TextUtils.isEmpty(url)) {
            mBinding.ivExpertLevel.setVisibility(GONE);
        } else {
            mBinding.ivExpertLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, url, mBinding.ivExpertLevel);
        }
        return this;
    }

    public TagsView setStar(long uid) {
        return this;
    }

}
