/*
 * Binds layout attributes to views through data binding: each static method is picked by its
 * attribute names together with the view and value types, and it runs whenever a bound value
 * changes. Most methods hand an image URL to ImageLoadUtils, Glide or the SVGA helpers, with their
 * own fallbacks for empty input. Others set text, backgrounds, visibility or state on their own.
 * The list binders rebuild their child views from scratch on every call. No state is shared
 * between methods apart from view tags, which tie an async SVGA result to the URL that started it.
 */
package com.bravatro.yuliao.bindadapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.coorchice.library.SuperTextView;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.TimeUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;
import com.bravatro.xchat_android_core.decoration.IExpireTime;
import com.bravatro.xchat_android_core.decoration.circlecard.CircleCard;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.bean.RoomMemberInfo;
import com.bravatro.xchat_android_core.room.fanclub.PlateInfo;
import com.bravatro.xchat_android_core.user.bean.IUserNamePlate;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.NamePlateUtil;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.StarUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.xchat_android_library.widget.IOSSwitchView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.widget.GoldBoxCountDownProgressBar;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.decoration.adapter.CircleCardAdapter;
import com.bravatro.yuliao.support.glide.GlideApp;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.MeAvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;
import com.bravatro.yuliao.ui.widget.VImageView;
import com.bravatro.yuliao.utils.ImgLoadToolsKt;
import com.bravatro.yuliao.utils.SvgaParserUtil;

import io.reactivex.functions.BiConsumer;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ViewAdapter {
    /**
     * 加载头像
     */
    @BindingAdapter(value = {"bind:avatarUrl"})
    public static void setAvatarUrl(ImageView view, String url) {
        // The same attribute name is also bound for AvatarView, MeAvatarView and a plain View with
        // a boolean, and data binding chooses among them by view type and value type.
        ImageLoadUtils.loadAvatar(view.getContext(), url, view);
    }

    /**
     * 加载非圆形头像
     */
    @BindingAdapter(value = {"bind:avatarUrlNotCircle"})
    public static void setAvatarUrlNotCircle(ImageView view, String url) {
        ImageLoadUtils.loadAvatar(view.getContext(),url,view,false);
    }

    /**
     * 加载工作台头像
     */
    @BindingAdapter(value = {"bind:workbenchAvatar", "bind:workbenchGender"})
    public static void setWorkBenchAvatar(ImageView view, String url, int gender) {
        // Picks the placeholder from gender: 2 gives the female circle, 1 the male circle, and any
        // other value, including 0, keeps the generic head.
        int defaultId = R.drawable.default_user_head;
        if (gender == 2) {
            defaultId = R.drawable.tk_ic_circle_female;
        } else if (gender == 1) {
            defaultId = R.drawable.tk_ic_circle_male;
        }
        ImageLoadUtils.loadCircleImage(view.getContext(), url, view, defaultId);
    }

    /**
     * 加载头像，url为空时清空图片
     */
    @BindingAdapter(value = { "bind:defEmptyAvatarUrl"})
    public static void setDefEmptyAvatarUrl(ImageView view, String url) {
        // An empty or null URL clears the drawable instead of loading, so a reused view does not
        // keep showing an earlier avatar.
        if(TextUtils.isEmpty(url)){
            view.setImageDrawable(null);
        }else{
            ImageLoadUtils.loadAvatar(view.getContext(), url, view);
        }
    }

    /**
     * 加载头像
     */
    @BindingAdapter(value = {"bind:avatarUrl"})
    public static void setAvatarUrl(final AvatarView view, String url) {
        view.setAvatar(url);
    }

    /**
     * 加载头像
     */
    @BindingAdapter(value = {"bind:avatarUrl"})
    public static void setAvatarUrl(final MeAvatarView view, String url) {
        view.setAvatar(url);
    }


    /**
     * With requireAll = false, any attribute left unset arrives as null or 0, and the values are
     * passed unchanged to the view's own decoration logic.
     */
    @BindingAdapter(value = {"bind:headWear", "bind:roomUid", "bind:uid", "bind:onMicSeat",
            "bind:avatarSize", "bind:headWearSize", "bind:decorationType"},
            requireAll = false)
    public static void setHeadWearAndLive(MeAvatarView meAvatarView, HeadWearInfo headWearInfo,
                                          long roomUid, int uid, int onMicSeat, int avatarSize, int headWearSize, String decorationType) {
        meAvatarView.setAvatarDecoration(headWearInfo, roomUid, uid, onMicSeat, avatarSize, headWearSize, decorationType);
    }

    @BindingAdapter(value = {"bind:headWear", "bind:roomUid", "bind:uid", "bind:onMicSeat",
            "bind:avatarSize", "bind:headWearSize", "bind:decorationType"},
            requireAll = false)
    public static void setHeadWearAndLive(AvatarView meAvatarView, HeadWearInfo headWearInfo,
                                          long roomUid, int uid, int onMicSeat, int avatarSize, int headWearSize, String decorationType) {
        meAvatarView.setAvatarDecoration(headWearInfo, roomUid, uid, onMicSeat, avatarSize, headWearSize, decorationType);
    }

    /**
     * requireAll = false means an unset size arrives as 0, which the check below treats as "keep
     * the view's current size".
     */
    @BindingAdapter(value = {"bind:userNameTag", "bind:userGender", "bind:userNameSize"}, requireAll = false)
    public static void setUserName(final TagsView userName, String userNameTag, int gender, float userNameSize) {
        userName.setUserName(userNameTag, gender);
        if (userNameSize > 0) {
            userName.setUserNameSize(userNameSize);
        }
    }

    /**
     * Forwards the ems limit without checking it, so any limit rules belong to TagsView.
     */
    @BindingAdapter(value = "bind:maxEms")
    public static void setUserNameMaxEms(final TagsView userName, int maxEms) {
        userName.setUserNameMaxEms(maxEms);
    }

    @BindingAdapter(value = {"bind:gender"})
    public static void setGender(final TagsView gender, int gen) {
        gender.setGender(gen);
    }

    @BindingAdapter(value = {"bind:namePlate"})
    public static void setNamePlate(final TagsView gender, IUserNamePlate iUserNamePlate) {
        gender.setNamePlate(iUserNamePlate);
    }

    @BindingAdapter(value = {"bind:namePlate"})
    public static void setNamePlateMyPlateInfo(final TagsView gender, PlateInfo hallPlateInfo) {
        // Only a PlateInfo that also implements IUserNamePlate is forwarded; any other PlateInfo,
        // or null, leaves the plate unchanged.
        if (hallPlateInfo instanceof IUserNamePlate) {
            setNamePlate(gender, ((IUserNamePlate) hallPlateInfo));
        }
    }

    /**
     * Same attribute as the TagsView version, but here the plate is rendered into an SVGA view
     * through NamePlateUtil.
     */
    @BindingAdapter(value = {"bind:namePlate"})
    public static void setNamePlate(final SVGAImageView gender, IUserNamePlate iUserNamePlate) {
        NamePlateUtil.loadNamePlate(gender, iUserNamePlate);
    }

    @BindingAdapter(value = {"bind:namePlate"})
    public static void setNamePlateMyPlateInfo(final SVGAImageView gender, PlateInfo hallPlateInfo) {
        // Same bridge as the TagsView overload above: a plate that does not implement
        // IUserNamePlate is ignored.
        if (hallPlateInfo instanceof IUserNamePlate) {
            setNamePlate(gender, ((IUserNamePlate) hallPlateInfo));
        }
    }

    /**
     * This and the tag setters below pass their string straight to the matching TagsView method,
     * which owns parsing, empty handling and layout.
     */
    @BindingAdapter(value = {"bind:userConsortium"})
    public static void setConsortium(final TagsView consortium, String userConsortium) {
        consortium.setConsortium(userConsortium);
    }

    @BindingAdapter(value = {"bind:userCharm"})
    public static void setCharm(final TagsView charm, String userCharm) {
        charm.setCharm(userCharm);
    }

    @BindingAdapter(value = {"bind:userWealth"})
    public static void setWealth(final TagsView wealth, String userWealth) {
        wealth.setWealth(userWealth);
    }

    /**
     * The "Large" variants call separate TagsView methods, so the large and normal tags can be
     * bound on the same view independently.
     */
    @BindingAdapter(value = {"bind:userConsortiumLarge"})
    public static void setConsortiumLarge(final TagsView consortium, String userConsortium) {
        consortium.setConsortiumLarge(userConsortium);
    }

    @BindingAdapter(value = {"bind:userCharmLarge"})
    public static void setCharmLarge(final TagsView charm, String userCharm) {
        charm.setCharmLarge(userCharm);
    }

    @BindingAdapter(value = {"bind:userWealthLarge"})
    public static void setWealthLarge(final TagsView wealth, String userWealth) {
        wealth.setWealthLarge(userWealth);
    }

    @BindingAdapter(value = {"bind:userVip"})
    public static void setVip(final TagsView vip, String userVip) {
        vip.setVip(userVip);
    }

    @BindingAdapter(value = {"bind:guestCard"})
    public static void setGuestCard(final TagsView guestCard, String guestCardTag) {
        guestCard.setGuestCard(guestCardTag);
    }

    @BindingAdapter(value = {"bind:userExpert"})
    public static void setExpert(final TagsView expert, String userExpert) {
        expert.setExpert(userExpert);
    }

    /**
     * 年龄和性别
     */
    @BindingAdapter(value = {"bind:gender", "bind:birth"})
    public static void setGenderAndBirth(final TextView textView, int gender, long birth) {
        // Only gender 1 gets the boy background; every other value, including 0 for unknown, falls
        // to the girl background.
        if (gender == 1) {
            textView.setBackgroundResource(R.drawable.ic_find_boy);
        } else {
            textView.setBackgroundResource(R.drawable.ic_find_girl);
        }
        // Age in whole 365-day years; each long division truncates. Example: a difference of
        // 946,080,000,000 ms gives 946,080,000,000 / 1000 / 60 / 60 / 24 / 365 = 30. A birth value
        // in the future gives a negative or zero age.
        long age = (CurrentTimeUtils.getCurrentTime() - birth) / 1000 / 60 / 60 / 24 / 365;
        textView.setText(age + "");

    }

    /**
     * 设置圆形图片
     */
    @BindingAdapter(value = {"bind:circleUrl"})
    public static void setCircleUrl(ImageView view, String url) {
        // Always uses default_user_head as the placeholder, whatever the URL.
        ImageLoadUtils.loadCircleImage(view.getContext(), url, view, R.drawable.default_user_head);
    }

    /**
     * 设置圆角图片
     */
    @BindingAdapter(value = {"bind:roundUrl"})
    public static void setRoundUrl(final ImageView view, String url) {
        // An empty URL shows default_avatar directly, without starting a load.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.default_avatar);
        } else {
            ImageLoadUtils.loadSmallRoundBackground(view.getContext(), url, view);
        }

    }

    @BindingAdapter(value = {"bind:ktvRoundCover"})
    public static void setKtvRoundCover(final ImageView view, String url) {
        // An empty URL returns at once, so the view keeps whatever image it had before.
        if (TextUtils.isEmpty(url)) {
            return;
        } else {
            ImageLoadUtils.loadKtvRoundBackground(view.getContext(), url, view);
        }
    }

    /**
     * 加载非圆角背景图
     */
    @BindingAdapter(value = {"bind:errorUrl", "bind:plainLoad", "bind:defaultImg"})
    public static void setNomalUrl(ImageView view, String url, boolean plainLoad, Drawable drawable) {
        // Empty URL: show the supplied default drawable, or default_cover if none was bound, and
        // skip loading.
        if (TextUtils.isEmpty(url)) {
            if (null != drawable) {
                view.setImageDrawable(drawable);
            } else {
                view.setImageResource(R.drawable.default_cover);
            }
            return;
        }
        // plainLoad picks between two ImageLoadUtils paths. The plain path gets a placeholder of
        // either the bound drawable or default_cover, while the other path receives the drawable
        // as given, which may be null.
        if (plainLoad) {
            if (null != drawable) {
                ImageLoadUtils.loadImage(view, url, drawable);
            } else {
                ImageLoadUtils.loadImage(view, url, R.drawable.default_cover);
            }
        } else {
            ImageLoadUtils.loadImage(view.getContext(), url, view, drawable);
        }
    }

    /**
     * 加载非圆角背景图
     */
    @BindingAdapter(value = {"bind:errorUrl", "bind:defaultImg"})
    public static void setNomalUrl(ImageView view, String url, Drawable drawable) {
        // Same empty-URL fallback as the four-argument overload; a non-empty URL loads through the
        // no-transition variant.
        if (TextUtils.isEmpty(url)) {
            if (null != drawable) {
                view.setImageDrawable(drawable);
            } else {
                view.setImageResource(R.drawable.default_cover);
            }
            return;
        }
        ImageLoadUtils.loadImageNoDrawableTransition(view.getContext(), url, view, drawable);
    }

    /**
     * 加载卡片图
     */
    @BindingAdapter(value = {"bind:cardUrl"})
    public static void setCardUrl(ImageView view, String url) {
        ImageLoadUtils.loadCardView(view.getContext(), url, view);
    }

    @BindingAdapter(value = {"bind:loadImage", "bind:loadDrawable"})
    public static void loadImage(ImageView view, String url, Drawable drawable) {
        // Unlike setNomalUrl, an empty URL does nothing here, not even setting the drawable.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ImageLoadUtils.loadImage(view, url, drawable);
    }

    @BindingAdapter(value = {"bind:loadGiftInPanel"})
    public static void loadGiftInPanel(ImageView view, String url) {
        ImageLoadUtils.loadGiftInPanel(url, view);
    }

    /**
     * 加载缩略图
     */
    @BindingAdapter(value = {"bind:errorUrl", "bind:defaultImg", "bind:loadThumbnail", "bind:thumbnailHeight"})
    public static void loadThumbnail(ImageView view, String url, Drawable drawable, int size, int thumbnailHeight) {
        // An empty URL shows the default drawable if one is given; otherwise the current image is
        // left as it is.
        if (TextUtils.isEmpty(url)) {
            if (null != drawable) {
                view.setImageDrawable(drawable);
            }
            return;
        }
        // Requests a resized URL. A width or height of 0 or less falls back to 150 px (not
        // dp-converted), and positive values are treated as dp. Example: size 0 and
        // thumbnailHeight 80 ask for 150 × dp2px(80).
        url = ImageLoadUtils.urlTransform(url, size <= 0 ? 150 : ScreenUtils.dp2px(size), thumbnailHeight <= 0 ? 150 : ScreenUtils.dp2px(thumbnailHeight));
        ImageLoadUtils.loadImage(view, url, drawable);
    }

    /**
     * 加载圆形图
     */
    @BindingAdapter(value = {"bind:loadCircleImage", "bind:defaultImg", "bind:errImg"})
    public static void loadCircleImage(ImageView view, String url, Drawable drawable, Drawable errDrawable) {
        // An empty URL returns before any request is built, so neither the placeholder nor the
        // error drawable is applied in that case.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Glide options: circle crop, with the default drawable shown while loading and
        // errDrawable shown if the load fails.
        RequestOptions options = new RequestOptions();
        options.circleCrop().placeholder(drawable).error(errDrawable);

        // Always asks for a 150 dp square version of the image, whatever the view size.
        url = ImageLoadUtils.urlTransform(url, ScreenUtils.dp2px(150), ScreenUtils.dp2px(150));
        ImageLoadUtils.loadImage(view, url, options);
    }

    /**
     * 设置灰色图片
     */
    @BindingAdapter(value = {"bind:grayUrl", "bind:greyPlaceHolder"})
    public static void setGrayUrl(ImageView view, String url, Drawable drawable) {
        ImageLoadUtils.loadGrayImage(view.getContext(), url, view, drawable);
    }

    @BindingAdapter(value = {"bind:centerInside"})
    public static void setcenterInside(final ImageView view, String url) {
        // Returns on an empty URL; a non-empty URL also reaches the end without touching the view.
        if (TextUtils.isEmpty(url)) {
            return;
        }
    }

    /**
     * 设置星座
     */
    @BindingAdapter(value = {"bind:constellation"})
    public static void setConstellation(TextView view, long date) {
        // A null constellation hides the view; otherwise the text is set and the view made visible
        // again, since a reused view may have been hidden earlier.
        String constellation = StarUtils.getConstellation(new Date(date));
        if (constellation == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(constellation);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置仿iOS开关switch控件的开关状态
     */
    @BindingAdapter(value = {"bind:isOn"})
    public static void setIsOn(IOSSwitchView view, boolean isOn) {
        view.setOn(isOn);
    }

    //修改手机号按钮状态
    @BindingAdapter(value = {"bind:enableModifyPhone", "pwd", "repeatPwd"})
    public static void setButtonState(TextView textView, String phone, String pwd, String repeatPwd) {
        // Disabled when the phone is empty, a bound password is shorter than 6 characters, or a
        // bound repeat field is empty. A null password or repeat skips its check, but phone must
        // not be null. Example: phone "138…", pwd "12345" → disabled.
        if (phone.length() == 0 || (pwd != null && pwd.length() < 6) || (repeatPwd != null && repeatPwd.length() == 0)) {
            textView.setEnabled(false);
            textView.setBackgroundResource(R.drawable.shape_ccc_20dp);
        } else {
            textView.setEnabled(true);
            textView.setBackgroundResource(R.drawable.shape_pink_ff4362_20dp);
        }
    }

    // 设置日周总的文字和背景颜色
    @BindingAdapter(value = {"bind:timeText"})
    public static void setRankBg(SuperTextView textView, String timeText) {
        // Only "day", "week" and "total" change the view; any other string leaves the text and
        // fill colour as they were.
        switch (timeText) {
            case "day":
                textView.setText("日");
                textView.setSolid(0xff65d6b3);
                break;
            case "week":
                textView.setText("周");
                textView.setSolid(0xfff9b5b7);
                break;
            case "total":
                textView.setText("总");
                textView.setSolid(0xffb78ff0);
                break;
        }
    }

    // 设置日周总背景
    @BindingAdapter(value = {"bind:timeBg"})
    public static void setHeadBg(View view, String timeBg) {
        // Same three keys as setRankBg; other values keep the current background.
        switch (timeBg) {
            case "day":
                view.setBackgroundResource(R.drawable.bg_head_one);
                break;
            case "week":
                view.setBackgroundResource(R.drawable.bg_head_two);
                break;
            case "total":
                view.setBackgroundResource(R.drawable.bg_head_three);
                break;
        }
    }

    @BindingAdapter("bind:headWearUrl")
    public static void headWearUrl(final SVGAImageView imageView, HeadWearInfo headWearInfo) {
        // A null head wear clears both the drawable and any running view animation.
        if (headWearInfo == null) {
            imageView.setTag(R.id.head_svga_tag_id, null);
            imageView.setImageDrawable(null);
            imageView.clearAnimation();
            return;
        }

        final String svgUrl = headWearInfo.getSvgUrl();
        if (!TextUtils.isEmpty(svgUrl)) {
            // Tags the view with the URL before the async decode, so the callback can check that
            // the view still wants this URL.
            imageView.setTag(R.id.head_svga_tag_id, svgUrl);
            // The SVGA file is decoded from the URL off the main thread, and handleSchedulers
            // brings the result back for the view update.
            SvgaParserUtil.decodeFromURL(svgUrl)
                    .compose(RxHelper.<SVGAVideoEntity>handleSchedulers())
                    .subscribe(new BiConsumer<SVGAVideoEntity, Throwable>() {
                        @Override
                        public void accept(SVGAVideoEntity videoItem, Throwable throwable) throws Exception {
                            // 仅在当前 tag 仍是该 url 时才显示，避免复用视图时错位
                            if (videoItem != null && Objects.equals(imageView.getTag(R.id.head_svga_tag_id), svgUrl)) {
                                // Sets looping and the drawable, then starts. A null entity, a
                                // failed decode or a changed tag skips all of this and leaves the
                                // view untouched, and the throwable is not used.
                                imageView.setLoops(-1);
                                imageView.setImageDrawable(new SVGADrawable(videoItem));
                                imageView.startAnimation();
                                imageView.setClearsAfterStop(true);
                            }
                        }
                    });
        } else {
            // With no SVGA URL, an empty effect clears the image; otherwise NobleUtil loads the
            // effect frames using the view's head_tag_id tag and the frame interval.
            imageView.setTag(R.id.head_svga_tag_id, null);
            if (TextUtils.isEmpty(headWearInfo.getEffect())) {
                imageView.setImageDrawable(null);
            } else {
                NobleUtil.loadHeadWear(R.id.head_tag_id, headWearInfo.getEffect(), headWearInfo.getTimeInterval(), imageView);
            }
        }

    }

    @BindingAdapter(value = {"bind:headWear"})
    public static void loadHeadWearUrl(SVGAImageView imageView, HeadWearInfo headWearInfo) {
        if (headWearInfo == null) {
            imageView.setImageDrawable(null);
            imageView.clearAnimation();
            return;
        }

        // Head wear whose effect type is "webp" is loaded by Glide from the svgUrl field. The
        // return stops it from also going through the SVGA path.
        if ("webp".equals(headWearInfo.getEffectFileType())) {
            CenterCrop centerCrop = new CenterCrop();
            GlideApp.with(imageView.getContext())
                    .load(headWearInfo.getSvgUrl())
                    .optionalTransform(centerCrop)
                    .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerCrop))
                    .into(imageView);
            return;
        }

        final String svgUrl = headWearInfo.getSvgUrl();
        if (!TextUtils.isEmpty(svgUrl)) {
            // Non-WebP head wear with an SVGA URL goes through ImageLoadUtils.loadSvga, not the
            // tag-guarded decode used by headWearUrl.
            ImageLoadUtils.loadSvga(imageView, svgUrl);
        } else {
            if (TextUtils.isEmpty(headWearInfo.getEffect())) {
                imageView.setImageDrawable(null);

                // Clearing the Glide target cancels any earlier WebP or SVGA request still
                // pending, so a late result cannot fill the view after it was emptied.
                Glide.with(imageView).clear(imageView);

            } else {
                NobleUtil.loadHeadWear(R.id.head_tag_id, headWearInfo.getEffect(), headWearInfo.getTimeInterval(), imageView);
            }
        }
    }

    /**
     * Same three-way choice as loadHeadWearUrl (WebP by Glide, SVGA URL, or effect frames),
     * applied to an IpImageInfo.
     */
    @BindingAdapter(value = {"bind:ipImage"})
    public static void loadIpImageUrl(SVGAImageView imageView, IpImageInfo ipImageInfo) {
        if (ipImageInfo == null) {
            imageView.setImageDrawable(null);
            imageView.clearAnimation();
            return;
        }

        if ("webp".equals(ipImageInfo.getEffectFileType())) {
            CenterCrop centerCrop = new CenterCrop();
            GlideApp.with(imageView.getContext())
                    .load(ipImageInfo.getSvgUrl())
                    .optionalTransform(centerCrop)
                    .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerCrop))
                    .into(imageView);
            return;
        }

        final String svgUrl = ipImageInfo.getSvgUrl();
        if (!TextUtils.isEmpty(svgUrl)) {
            ImageLoadUtils.loadSvga(imageView, svgUrl);
        } else {
            if (TextUtils.isEmpty(ipImageInfo.getEffect())) {
                imageView.setImageDrawable(null);

                Glide.with(imageView).clear(imageView);

            } else {
                // The IP image reuses the head-wear frame loader and the same head_tag_id view
                // tag.
                NobleUtil.loadHeadWear(R.id.head_tag_id, ipImageInfo.getEffect(), ipImageInfo.getTimeInterval(), imageView);
            }
        }
    }

    /**
     * 加载预览头饰
     */
    @BindingAdapter({"bind:previewHeadWear"})
    public static void loadPreviewHeadWear(ImageView imageView, HeadWearInfo headWearInfo) {
        // The preview is skipped unless the effect is non-empty, but the image loaded is getPic,
        // not the effect.
        if (headWearInfo == null || TextUtils.isEmpty(headWearInfo.getEffect())) {
            imageView.setImageDrawable(null);
            return;
        }

        NobleUtil.loadPreviewHeadWear(R.id.head_tag_id, headWearInfo.getPic(), imageView);
    }

    /**
     * 类型图标：1新 2折 3限 4专
     */
    @BindingAdapter(value = {"bind:typeImage"})
    public static void setLimiteType(ImageView imageView, int type) {
        // Maps 1–4 to the new, discount, limited and exclusive icons; any other type passes
        // resource 0.
        imageView.setImageResource(
                type == 1 ? R.drawable.ic_new :
                        type == 2 ? R.drawable.ic_discount :
                                type == 3 ? R.drawable.ic_limite :
                                        type == 4 ? R.drawable.ic_exclusive : 0);
    }

    /**
     * 类型文字标签：1新 3限 4专
     */
    @BindingAdapter(value = {"bind:typeText"})
    public static void setLimiteType(TextView imageView, int type) {
        // Handles types 1, 3 and 4 only; type 2 or any other value leaves the background and text
        // as they were.
        if (type == 1) {
            imageView.setBackgroundResource(R.drawable.shape_circle_2eb68df0);
            imageView.setText("新");
        } else if (type == 3) {
            imageView.setBackgroundResource(R.drawable.shape_circle_red_f72732);
            imageView.setText("限");
        } else if (type == 4) {
            imageView.setBackgroundResource(R.drawable.shape_circle_blue);
            imageView.setText("专");
        }
    }

    /**
     * 商品限时
     */
    @BindingAdapter(value = {"bind:productType"})
    public static void setLimitType(TextView imageView, int type) {
        // Each of types 1–4 makes the view visible again, since a reused view may have been
        // hidden; any other type hides it.
        if (type == 1) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.drawable.type_limit_new);
            imageView.setText("新");
        } else if (type == 2) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.drawable.type_limit_discount);
            imageView.setText("折");
        } else if (type == 3) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.drawable.type_limit_limit);
            imageView.setText("限");
        } else if (type == 4) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.drawable.type_limit_exclusive);
            imageView.setText("专");
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * requireAll = true: the adapter runs only when all four attributes are set. The corner radius
     * and stroke width are converted from dp. Example: cornerRadius 8 gives dp2px(8) pixels.
     */
    @BindingAdapter(value = {"bind:solidColor","bind:cornerRadius","bind:strokeWidth","bind:strokeColor"},requireAll = true)
    public static void setViewBackground(View view,int solidColor, int cornerRadius , float strokeWidth,int strokeColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(solidColor);
        gd.setCornerRadius(ScreenUtils.dp2px(cornerRadius));
        // A stroke is added only for a positive width; 0 or less gives a fill with no border.
        if (strokeWidth > 0) {
            try {
                gd.setStroke(ScreenUtils.dp2px(strokeWidth), strokeColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        view.setBackground(gd);
    }

    @BindingAdapter(value = { "bind:avatarUrl"})
    public static void setAvatarUrl( View view,boolean avatarUrl) {
        // This overload is chosen when bind:avatarUrl gets a boolean, and it only toggles
        // visibility.
        view.setVisibility(avatarUrl?View.VISIBLE:View.GONE);
    }

    /**
     * bind:timeString supplies the time value and bind:time the format pattern, and both must be
     * set.
     */
    @BindingAdapter(value = {"bind:timeString","bind:time"},requireAll = true)
    public static void setTime(TextView time,long timeString,String format) {
        time.setText(TimeUtils.getDateTimeString(timeString, format));
    }

    @BindingAdapter({"bind:silverSettle"})
    public static void setSilverSettle(TextView tv, double money){
        // These settlement and exchange texts use the absolute amount, so a negative value is
        // shown without its sign.
        tv.setText(JavaUtil.transGoldBigNum(Math.abs(money)) + "星钻自动结算成星光");
    }

    @BindingAdapter({"bind:silverContent"})
    public static void setSilverContent(TextView tv, double money){
        tv.setText("消耗" + JavaUtil.transGoldBigNum(Math.abs(money)) + "星钻兑换星币");
    }
    
    @BindingAdapter({"bind:blackContent"})
    public static void setBlackContent(TextView tv, double money){
        tv.setText("消耗" + JavaUtil.transGoldBigNum(Math.abs(money)) + "星光兑换星币");
    }

    @BindingAdapter({"bind:blackSettle"})
    public static void setBlackSettle(TextView tv, double money) {
        tv.setText("消耗" + JavaUtil.transGoldBigNum(Math.abs(money)) + "星光提现");
    }

    @BindingAdapter("bind:exchangeGold")
    public static void setExchangeGold(TextView tv, double gold) {
        // Uses transBigNum, not transGoldBigNum, so the number formatting differs from the other
        // exchange texts.
        tv.setText(JavaUtil.transBigNum(gold));
    }

    @BindingAdapter("bind:exchangeGoldNum")
    public static void setBlackOut(TextView tv, double gold) {
        tv.setText("¥ "+JavaUtil.transGoldBigNum(gold));
    }

    @BindingAdapter("bind:exchangeGoldBlackNum")
    public static void setBlackNum(TextView tv, double gold) {
        // Zero and positive amounts get "+". A negative amount gets "-" before its absolute value,
        // so the sign is not shown twice. Example: -12.5 gives "-" + transGoldBigNum(12.5).
        if(gold>=0){
            tv.setText("+"+JavaUtil.transGoldBigNum(gold));
        }else{
            tv.setText("-"+JavaUtil.transGoldBigNum(Math.abs(gold)));
        }
    }

    @BindingAdapter("bind:gemReceiverNum")
    public static void setGemReceiverRoom(TextView tv, double gold) {
        // Unlike the signed setters, this one and the next pass the amount unchanged, so a
        // negative value is formatted as transGoldBigNum gives it.
        tv.setText("收到总价值"+JavaUtil.transGoldBigNum(gold)+"星钻的礼物");
    }

    @BindingAdapter("bind:goldReceiverNum")
    public static void setGemReceiver(TextView tv, double gold) {
        tv.setText("价值"+JavaUtil.transGoldBigNum(gold)+"星钻");
    }

    @BindingAdapter("bind:gemNum")
    public static void setGemNum(TextView tv, double gold) {

        // Same sign rule as setBlackNum: "+" for zero and above, "-" plus the absolute value below
        // zero.
        if(gold>=0){
            tv.setText("+"+JavaUtil.transGoldBigNum(gold));
        }else{
            tv.setText("-"+JavaUtil.transGoldBigNum(Math.abs(gold)));
        }
    }

    @BindingAdapter("bind:goldNum")
    public static void setGoldNum(TextView tv, double gold) {
        // Same sign rule as setGemNum.
        if(gold>=0){
            tv.setText("+"+JavaUtil.transGoldBigNum(gold));
        }else{
            tv.setText("-"+JavaUtil.transGoldBigNum(Math.abs(gold)));
        }

    }

    @BindingAdapter("bind:redReceiverGem")
    public static void setRedReceiverGem(TextView tv, double gold) {
        // Both red-packet texts format with transBigNum and the same suffix.
        tv.setText(JavaUtil.transBigNum(gold)+"星币");
    }

    @BindingAdapter("bind:redSendGold")
    public static void setRedSendGold(TextView tv, double gold) {
        tv.setText(JavaUtil.transBigNum(gold)+"星币");
    }

    @BindingAdapter("bind:liveAnim")
    public static void setLiveAnim(ImageView imageView,int size) {
        // The resource must be an animation-list, or the cast fails. The frames are loaded through
        // the application context, not the image view's.
        AnimationDrawable anim2 = (AnimationDrawable) BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(R.drawable.anim_recommend_live);
        anim2.start();
        // Turning off one-shot makes the frames loop instead of stopping on the last one; the
        // animation is started before it is attached to the view.
        anim2.setOneShot(false);
        imageView.setImageDrawable(anim2);
    }

    @BindingAdapter(value = {"bind:at_src"})
    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    @BindingAdapter("bind:backgRes")
    public static void setTvBg(TextView tv, int resId) {
        tv.setBackgroundResource(resId);
    }

    @BindingAdapter("bind:videoCover")
    public static void setVideoCover(ImageView imageView,String url,boolean isShowIcon) {
        // The flag is inverted before it is passed on: isShowIcon true sends false to
        // loadVideoCover.
        ImageLoadUtils.loadVideoCover(imageView,url,!isShowIcon);
    }

    @BindingAdapter(value = { "bind:discussantsHomePage"})
    public static void setHomeMembers(LinearLayout linearLayout, List<RoomMemberInfo> members) {
        // Children are removed first on every bind, so an empty or null list leaves the layout
        // empty.
        linearLayout.removeAllViews();
        if (ListUtils.isListEmpty(members)) {
            return;
        }
        // Builds 24 dp circular avatars with a white stroke and a small start padding, and loads
        // each one with default_avatar as its fallback.
        for (int i = 0; i < members.size(); i++) {
            RoomMemberInfo info = members.get(i);
            CircleImageView imageView = new CircleImageView(linearLayout.getContext());
            imageView.setStrokeWidth(4);
            imageView.setStrokeColorResource(R.color.white);
            imageView.setPaddingRelative(4,0,0,0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ScreenUtils.dp2px(24), ScreenUtils.dp2px(24));
            // Margins give an overlapping row: each avatar after the first moves 4 dp back over
            // its neighbour, and the last one gets an 8 dp end gap. Example with 3 members: index
            // 0 has no margin, index 1 gets -4 dp, index 2 gets -4 dp and 8 dp end. A single
            // member only gets the 8 dp end.
            if (i>0&&i!=members.size()-1){
                params.setMarginStart(-ScreenUtils.dp2px(4));
            }else if (i>0&&i==members.size()-1){
                params.setMarginStart(-ScreenUtils.dp2px(4));
                params.setMarginEnd(ScreenUtils.dp2px(8));
            }else if (i==members.size()-1){
                params.setMarginEnd(ScreenUtils.dp2px(8));
            }
            linearLayout.addView(imageView, params);
            ImageLoadUtils.loadImage(imageView,info.getAvatar(),R.drawable.default_avatar);
        }
    }

    @BindingAdapter(value = { "bind:discussants"})
    public static void setMembers(LinearLayout linearLayout, List<RoomMemberInfo> members) {
        // Cleared first so each bind rebuilds the row; an empty list leaves no children.
        linearLayout.removeAllViews();
        if (ListUtils.isListEmpty(members)) {
            return;
        }
        // One LayoutParams instance (28 dp square, 8 dp end margin) is shared by every child, so
        // changing it later changes all of them.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ScreenUtils.dp2px(28), ScreenUtils.dp2px(28));
        params.setMarginEnd(ScreenUtils.dp2px(8));
        int pading = ScreenUtils.dp2px(2);
        for (RoomMemberInfo info : members) {
            CircleImageView imageView = new CircleImageView(linearLayout.getContext());
            // default_avatar is set before the async load, so it shows until the avatar arrives or
            // if loading fails.
            imageView.setImageResource(R.drawable.default_avatar);
            imageView.setStrokeWidth(2);
            imageView.setStrokeColorResource(R.color.white);
            imageView.setPaddingRelative(pading,pading,pading,pading);
            linearLayout.addView(imageView, params);
            ImageLoadUtils.loadAvatar(imageView,info.getAvatar());
        }
    }


    @BindingAdapter(value = {"bind:userTagIcons"})
    public static void setUserTagIcons(LinearLayout linearLayout, List<String> userTagIcons) {
        // An empty list hides the whole layout; a non-empty one shows it again, so a reused layout
        // does not stay hidden.
        linearLayout.removeAllViews();
        if(ListUtils.isListEmpty(userTagIcons)){
            linearLayout.setVisibility(View.GONE);
            return;
        }else {
            linearLayout.setVisibility(View.VISIBLE);
        }
        // The icons fill the layout's height, and adjustViewBounds lets each width follow the
        // image's aspect ratio. All of them share one LayoutParams with a 5 dp end margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMarginEnd(ScreenUtils.dp2px(5));

        for (String iconUrl : userTagIcons) {
            ImageView imageView = new ImageView(linearLayout.getContext());
            imageView.setAdjustViewBounds(true);;
            ImageLoadUtils.loadImage(imageView, iconUrl);
            linearLayout.addView(imageView, params);
        }

    }

    //礼物小样式标签
    @BindingAdapter(value = {"bind:gfitTagIcons"})
    public static void setGfitTagIcons(LinearLayout linearLayout, List<String> userTagIcons) {
        // Same clear-and-hide handling as setUserTagIcons.
        linearLayout.removeAllViews();
        if(ListUtils.isListEmpty(userTagIcons)){
            linearLayout.setVisibility(View.GONE);
            return;
        }else {
            linearLayout.setVisibility(View.VISIBLE);
        }
        // Icons are stacked as full-width rows 12 dp high with a 2 dp bottom margin, aligned to
        // the end by FIT_END.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(12));
        params.bottomMargin=ScreenUtils.dp2px(2);

        // At most the first two icons are shown. Example: a list of five gives two image views.
        for (int i=0;i< Math.min(2,userTagIcons.size());i++) {
            String iconUrl = userTagIcons.get(i);
            ImageView imageView = new ImageView(linearLayout.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_END);
            ImageLoadUtils.loadImage(imageView, iconUrl);
            linearLayout.addView(imageView, params);
        }

    }
    /**
     * 主题标签图标：分类列表为空时隐藏，topicbtn 非空时作为图标加载
     */
    @BindingAdapter(value = {"bind:topicTagIcon","bind:topicbtn"})
    public static void setTopicIcon(LinearLayout linearLayout, List<TopicListBean.CategoriesVoListBean> categoriesInfo,String topicbtn) {
        // The category list only decides visibility; its items are never drawn.
        linearLayout.removeAllViews();
        if(ListUtils.isListEmpty(categoriesInfo)){
            linearLayout.setVisibility(View.GONE);
            return;
        }else {
            linearLayout.setVisibility(View.VISIBLE);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(14));
        params.leftMargin=ScreenUtils.dp2px(4);

        // Only a non-empty topicbtn adds a view. The params passed to addView, 14 dp high with a 4
        // dp left margin, replace the layout params set just before.
        if (!TextUtils.isEmpty(topicbtn)){
            ImageView imageView = new ImageView(linearLayout.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(14)));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setAdjustViewBounds(true);
            ImageLoadUtils.loadImage(imageView, topicbtn);
            linearLayout.addView(imageView, params);
        }

    }

    @BindingAdapter(value = { "bind:v_url","bind:v_url_width","bind:v_url_height"})
    public static void loadImage(VImageView imageView,String url,float width,float height) {

        // A zero side copies the other to make a square. Example: width 0 and height 40 load at 40
        // × 40. If both are 0, both stay 0.
        if (width==0){
            width=height;
        }else if (height==0){
            height=width;
        }
        imageView.load(ImgLoadToolsKt.imgUrlTransform(url,width,height));
    }

    @BindingAdapter("selected")
    public static void selected(View view, boolean selected) {

        // Skips the call when the state already matches, so rebinding an unchanged value does
        // nothing.
        if (view.isSelected() == selected)
            return;

        view.setSelected(selected);
    }

    @BindingAdapter("viewVisible")
    public static void viewVisible(View view, boolean show) {
        if (show) {
            // The visibility change goes through ViewUtils, so the "hidden" state is GONE, which
            // frees the view's space.
            ViewUtils.setVisible(view);
        } else {
            ViewUtils.setGone(view);
        }
    }

    @BindingAdapter("bind:colorGray")
    public static void setImageGray(ImageView img, int loginState) {
        // Login state 1 applies a zero-saturation filter (greyscale). Any other value applies
        // saturation 1, which leaves the colours unchanged and undoes an earlier greyscale on a
        // reused view.
        if (loginState == 1){
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(matrix);
            img.setColorFilter(colorFilter);
        }else {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(1);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(matrix);
            img.setColorFilter(colorFilter);

        }
    }


    @BindingAdapter(value = {"bind:max_progress","bind:cur_progress","bind:progress_bg"})
    public static void setProgress(GoldBoxCountDownProgressBar progress, int max_progress, int cur_progress,int progress_bg){
        // A negative max or current value skips the progress update, but the background is always
        // set.
        if (max_progress >= 0 && cur_progress >= 0) {
            progress.setMaxAndCurrentProgress(max_progress,cur_progress);
        }
        // progress_bg must be a valid drawable id; getDrawable throws Resources.NotFoundException
        // for an unknown id such as 0.
        progress.setBgDrawable(BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(progress_bg));
    }

    @BindingAdapter(value = {"bind:drawableStart","bind:drawableTop","bind:drawableEnd","bind:drawableBottom"},requireAll = false)
    public static void setDrawable(TextView view, Drawable drawableStart,Drawable drawableTop,Drawable drawableEnd,Drawable drawableBottom){
        // requireAll = false: unset sides arrive as null and remove any drawable on that side.
        // Start and end follow the layout direction.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart,drawableTop,drawableEnd,drawableBottom);
    }

    /**
     * 加载会员卡片Svga
     */
    @BindingAdapter(value = {"bind:loadCircleCard"})
    public static void loadCircleCard(SVGAImageView view, CircleCard circleCard) {
        // A null card hides the view and clears its image request so a pending load cannot show it
        // again.
        if (circleCard == null) {
            view.setVisibility(View.GONE);
            ImageLoadUtils.clear(view);
        } else {
            view.setVisibility(View.VISIBLE);
            // The effect type is compared ignoring case. "svga" cards load the effect through
            // Glide without using the memory cache, and every other type, including null, loads
            // the static picture.
            if (circleCard.getEffectFileType() != null && circleCard.getEffectFileType().equalsIgnoreCase("svga")) {
                Glide.with(view).load(circleCard.getEffect()).skipMemoryCache(true).into(view);
            } else {
                ImageLoadUtils.loadImage(view, circleCard.getPicture());
            }
        }
    }

    /**
     * 装饰过期时间
     */
    @BindingAdapter({"bind:expiredTime", "bind:isHeadWear"})
    public static void setDecorationExpiredTime(TextView view, IExpireTime expireTime, boolean isHeadWear) {
        // A null expiry returns early and keeps the view's current text.
        if (expireTime == null) {
            return;
        }
        // Formats the expiry relative to the current time; isHeadWear is passed through to choose
        // the format in CircleCardAdapter.timeToString.
        view.setText(CircleCardAdapter.timeToString(CurrentTimeUtils.getCurrentTime(), expireTime.getExpireTime(), isHeadWear));
    }

}
