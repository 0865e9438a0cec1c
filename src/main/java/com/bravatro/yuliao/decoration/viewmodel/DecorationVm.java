/*
 * Drives the decoration store screen for headwear, cars and backgrounds by writing straight into
 * one ActivityDecorationStoreBinding. Callers assign the selected item to wearInfo, carInfo or
 * bgInfo, and set isSelf and cacheLoginUserInfo, before calling the matching show, buy, message or
 * link method. Each of those methods reads only its own field and none checks it for null. The
 * three show methods share one layout flow: they clear the old price and havaLink, pick a pricing
 * branch from the label type, then fill or hide the voucher strip. The nested Api declares the
 * Retrofit endpoints for the car, headwear and background stores.
 */
package com.bravatro.yuliao.decoration.viewmodel;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.HeadWearModel;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.databinding.ActivityDecorationStoreBinding;
import com.bravatro.yuliao.utils.net.ErrorConsumer;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 装饰页 - ViewModel
 */
public class DecorationVm extends BaseViewModel {

    /**
     * Type codes passed to getMessage and getJumpLink to choose which of wearInfo, carInfo, bgInfo
     * or ipImageInfo is read; IP_IMAGE is recognised by getMessage but not by getJumpLink.
     */
    public static final int WEAR = 1;
    public static final int CAR = 2;
    public static final int BG = 3;
    public static final int IP_IMAGE = 9;

    /**
     * Held for the lifetime of the view model; every UI change made by this class goes through
     * this binding.
     */
    private ActivityDecorationStoreBinding mBinding;

    /**
     * Read only when building a giving message, where its nick is spliced into the text and
     * highlighted, so it must be set before getSpannableString is called with sendOrUse true.
     */
    public UserInfo cacheLoginUserInfo;

    public HeadWearInfo wearInfo;
    public BgInfo bgInfo;
    public CarInfo carInfo;
    public IpImageInfo ipImageInfo;
    /**
     * True only after the limited-quantity branch of a show method found a non-empty redirect
     * link; each show method clears it first, so it reflects the item shown last.
     */
    public boolean havaLink;
    /**
     * When true, every show method starts by showing the give button; the limited-quantity branch
     * may then relabel or hide it.
     */
    public boolean isSelf;


    public DecorationVm(ActivityDecorationStoreBinding mBinding) {
        this.mBinding = mBinding;
    }

    /**
     * 购买头饰
     */
    public Single<String> buyHeadWear(String id, String ticket) {
        // Long.parseLong throws NumberFormatException here, before any request is made, if id is
        // not a decimal number. On success the day label and buy button switch to the renewal
        // state using wearInfo's renew price, the same steps buyHeadWearSuc takes, so wearInfo
        // must still be set when the response arrives.
        return HeadWearModel.get().buyHeadWear(Long.parseLong(id), ticket)
                .doOnSuccess(s -> {
                    mBinding.tvDay.setText("/" + wearInfo.getDays() + "天");
                    setPayStatus(true, wearInfo.getRenewPrice() + "");
                });
    }


    /**
     * 购买背景墙
     */
    public Single<String> buyBg() {
        // Only errors are handled here; nothing on screen changes on success, so the caller has to
        // refresh the UI itself.
        return BackgroundModel.get().buyBg(bgInfo.getId() + "")
                .doOnError(new ErrorConsumer(true));
    }

    /**
     * 显示座驾价格
     */
    public void showCarPrice() {
        // Clearing havaLink and the old price first keeps state from the previously shown item
        // from carrying over to this one.
        havaLink = false;
        // 恢复正常
        mBinding.tvOldPrice.setText("");
        if (isSelf) {
            setGoSendStatus("赠送", true);
        }
        // Default period label; the limited-quantity branch below overwrites it with the limit
        // description.
        mBinding.tvDay.setText("/" + carInfo.getDays() + "天");

        // For cars, status 3 selects the renewal label and the renew price; any other status shows
        // the buy label with the normal price. Any label type other than 0, 1 or 2 falls through
        // to the limited-quantity branch.
        if (carInfo.getLabelType() == 0 || carInfo.getLabelType() == 1) {// 永久、有限期
            mBinding.setIsLimit(false);
            // 去续费
            setPayStatus(carInfo.getStatus() == 3, carInfo.getStatus() == 3 ? carInfo.getRenewPrice() + "" : carInfo.getPrice() + "");
        } else if (carInfo.getLabelType() == 2) {// 折扣
            // 原价
            mBinding.setIsLimit(false);
            // Example: original price 100 and 30 days gives "100/30天", drawn struck through beside
            // the current price.
            mBinding.tvOldPrice.setText(carInfo.getOriginalPrice() + "/" + carInfo.getDays() + "天");
            mBinding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            setPayStatus(carInfo.getStatus() == 3, carInfo.getStatus() == 3 ? carInfo.getRenewPrice() + "" : carInfo.getPrice() + "");
        } else {// 限量
            // This branch does not call setPayStatus, so tvPrice and tvBuy keep what the last call
            // set. The give button turns into a jump button only when a link exists; otherwise it
            // is hidden with empty text.
            havaLink = !TextUtils.isEmpty(carInfo.getRedirectLink());
            setGoSendStatus(havaLink ? "去看看" : "", havaLink);
            mBinding.setIsLimit(true);
            mBinding.tvDay.setText(carInfo.getLimitDesc());
        }

        // A non-empty tag shows the voucher strip with the car picture and the tag text, adding
        // the second line only when tagSecondDesc is non-empty. A null or empty tag swaps the
        // strip background and hides it.
        String tag = carInfo.getTagDesc();
        if (!TextUtils.isEmpty(tag)) {
            mBinding.llVouchers.setBackgroundResource(R.drawable.bg_shape_decoration_vouchers);
            mBinding.rlVouchers.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mBinding.ivVouchers.getContext(), carInfo.getPic(), mBinding.ivVouchers);
            mBinding.tvTagDesc.setText(tag);

            String tagSecondDesc = carInfo.getTagSecondDesc();
            if (!TextUtils.isEmpty(tagSecondDesc)) {
                mBinding.tvTagSecondDesc.setVisibility(View.VISIBLE);
                mBinding.tvTagSecondDesc.setText(tagSecondDesc);
            } else {
                mBinding.tvTagSecondDesc.setVisibility(View.GONE);
            }
        } else {
            mBinding.llVouchers.setBackgroundResource(R.drawable.shape_2f2587_top);
            mBinding.rlVouchers.setVisibility(View.GONE);
        }
    }

    /**
     * 显示背景墙价格
     */
    public void showBgPrice() {
        // Same flow as showCarPrice, except that for backgrounds the renewal state is keyed on
        // status 1 rather than 3.
        havaLink = false;
        // 恢复正常
        mBinding.tvOldPrice.setText("");
        if (isSelf) {
            setGoSendStatus("赠送", true);
        }
        mBinding.tvDay.setText("/" + bgInfo.getDays() + "天");

        if (bgInfo.getLabelType() == 0 || bgInfo.getLabelType() == 1) {// 永久、有限期
            mBinding.setIsLimit(false);
            // 去续费
            setPayStatus(bgInfo.getStatus() == 1, bgInfo.getStatus() == 1 ? bgInfo.getRenewPrice() + "" : bgInfo.getPrice() + "");
        } else if (bgInfo.getLabelType() == 2) {// 折扣
            // 原价
            mBinding.setIsLimit(false);
            mBinding.tvOldPrice.setText(bgInfo.getOriginalPrice() + "/" + bgInfo.getDays() + "天");
            mBinding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            setPayStatus(bgInfo.getStatus() == 1, bgInfo.getStatus() == 1 ? bgInfo.getRenewPrice() + "" : bgInfo.getPrice() + "");
        } else {// 限量
            havaLink = !TextUtils.isEmpty(bgInfo.getRedirectLink());
            setGoSendStatus(havaLink ? "去看看" : "", havaLink);
            mBinding.setIsLimit(true);
            mBinding.tvDay.setText(bgInfo.getLimitDesc());
        }

        String tag = bgInfo.getTagDesc();
        if (!TextUtils.isEmpty(tag)) {
            mBinding.llVouchers.setBackgroundResource(R.drawable.bg_shape_decoration_vouchers);
            mBinding.rlVouchers.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mBinding.ivVouchers.getContext(), bgInfo.getPic(), mBinding.ivVouchers);
            mBinding.tvTagDesc.setText(tag);

            String tagSecondDesc = bgInfo.getTagSecondDesc();
            if (!TextUtils.isEmpty(tagSecondDesc)) {
                mBinding.tvTagSecondDesc.setVisibility(View.VISIBLE);
                mBinding.tvTagSecondDesc.setText(tagSecondDesc);
            } else {
                mBinding.tvTagSecondDesc.setVisibility(View.GONE);
            }
        } else {
            mBinding.llVouchers.setBackgroundResource(R.drawable.shape_2f2587_top);
            mBinding.rlVouchers.setVisibility(View.GONE);
        }
    }

    /**
     * 头饰业务
     */
    public void showHeadWearPrice() {
        // Same flow as showBgPrice, with two differences: it first loads the headwear effect into
        // ivHeadWear, and the voucher image comes from the effect rather than from a picture
        // field.
        havaLink = false;
        // 恢复正常
        mBinding.tvOldPrice.setText("");
        if (isSelf) {
            setGoSendStatus("赠送", true);
        }
        NobleUtil.loadHeadWear(R.id.head_tag_id, wearInfo.getEffect(), wearInfo.getTimeInterval(), mBinding.ivHeadWear);
        mBinding.tvDay.setText("/" + wearInfo.getDays() + "天");

        if (wearInfo.getLabelType() == 0 || wearInfo.getLabelType() == 1) {// 永久、有限期
            mBinding.setIsLimit(false);
            // 去续费
            setPayStatus(wearInfo.getStatus() == 1, wearInfo.getStatus() == 1 ? wearInfo.getRenewPrice() + "" : wearInfo.getPrice() + "");
        } else if (wearInfo.getLabelType() == 2) {// 折扣
            // 原价
            mBinding.setIsLimit(false);
            mBinding.tvOldPrice.setText(wearInfo.getOriginalPrice() + "/" + wearInfo.getDays() + "天");
            mBinding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            setPayStatus(wearInfo.getStatus() == 1, wearInfo.getStatus() == 1 ? wearInfo.getRenewPrice() + "" : wearInfo.getPrice() + "");
        } else {// 限量
            havaLink = !TextUtils.isEmpty(wearInfo.getRedirectLink());
            setGoSendStatus(havaLink ? "去看看" : "", havaLink);
            mBinding.setIsLimit(true);
            mBinding.tvDay.setText(wearInfo.getLimitDesc());
        }

        String tag = wearInfo.getTagDesc();
        if (!TextUtils.isEmpty(tag)) {
            mBinding.llVouchers.setBackgroundResource(R.drawable.bg_shape_decoration_vouchers);
            mBinding.rlVouchers.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mBinding.ivVouchers.getContext(), wearInfo.getEffect(), mBinding.ivVouchers);
            mBinding.tvTagDesc.setText(tag);

            String tagSecondDesc = wearInfo.getTagSecondDesc();
            if (!TextUtils.isEmpty(tagSecondDesc)) {
                mBinding.tvTagSecondDesc.setVisibility(View.VISIBLE);
                mBinding.tvTagSecondDesc.setText(tagSecondDesc);
            } else {
                mBinding.tvTagSecondDesc.setVisibility(View.GONE);
            }
        } else {
            mBinding.llVouchers.setBackgroundResource(R.drawable.shape_2f2587_top);
            mBinding.rlVouchers.setVisibility(View.GONE);
        }
    }

    /**
     * Only the button label depends on payStatus; the price text is shown as given, so callers
     * choose between the renew price and the normal price themselves.
     */
    private void setPayStatus(boolean payStatus, String payGold) {
        mBinding.tvPrice.setText(payGold);

        mBinding.tvBuy.setText(payStatus ? "续费" : "购买");
    }

    /**
     * 设置赠送/跳转按钮的文字和可见性
     *
     * @param buttonText
     * @param visible
     */
    private void setGoSendStatus(String buttonText, boolean visible) {
        // Text and visibility are always set together, for example the limited-quantity branch
        // passes an empty string along with hiding when there is no link.
        mBinding.tvGoSend.setText(buttonText);
        mBinding.tvGoSend.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 根据类型拼接相应修饰后的字符串
     *
     * @param decorationType 类型
     * @param buy            购买或维护
     * @param sendOrUse      购买者是否赠送他人
     * @return 装饰后的字符串
     */
    public SpannableString getSpannableString(int decorationType, boolean buy, boolean sendOrUse) {
        String content = getMessage(decorationType, buy, sendOrUse);
        SpannableString ss = new SpannableString(content);
        // The spans start at index 4 because the giving message opens with the four characters
        // 您将赠送 followed directly by the nick. For nick "Tom" the size and colour spans cover
        // indices 4 to 7. When not giving, no spans are added.
        if (sendOrUse) {
            RelativeSizeSpan ssp = new RelativeSizeSpan(1.2f);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            ss.setSpan(ssp, 4, cacheLoginUserInfo.getNick().length() + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(foregroundColorSpan, 4, cacheLoginUserInfo.getNick().length() + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * 获取字符串
     *
     * @param decorationType 类型
     * @param buy            购买或维护
     * @param sendOrUse      购买者是否赠送他人
     * @return 提示文本
     */
    private String getMessage(int decorationType, boolean buy, boolean sendOrUse) {
        String msg = "";
        // buy only chooses between purchase and renewal wording; when sendOrUse is true it is
        // ignored and the giving wording is used instead.
        String firstStr = buy ? "您将购买“" : "您将续费“";
        if (decorationType == WEAR) {
            // Example: buy true, sendOrUse false and a headwear named X lasting 7 days gives
            // 您将购买“X”\n有效期7天; with sendOrUse true and nick Tom it gives 您将赠送Tom“X”\n有效期7天.
            msg = sendOrUse ? ("您将赠送" + cacheLoginUserInfo.getNick() + "“" + wearInfo.getName() + "”\n有效期" + wearInfo.getDays() + "天") : (firstStr + wearInfo.getName() + "”\n有效期" + wearInfo.getDays() + "天");
        } else if (decorationType == IP_IMAGE) {
            msg = sendOrUse ? ("您将赠送" + cacheLoginUserInfo.getNick() + "“" + ipImageInfo.getName() + "”\n有效期" + ipImageInfo.getDays() + "天") : (firstStr + ipImageInfo.getName() + "”\n有效期" + ipImageInfo.getDays() + "天");
        } else if (decorationType == CAR) {
            msg = sendOrUse ? ("您将赠送" + cacheLoginUserInfo.getNick() + "“" + carInfo.getName() + "”\n有效期" + carInfo.getDays() + "天") : (firstStr + carInfo.getName() + "”\n有效期" + carInfo.getDays() + "天");
        } else if (decorationType == BG) {
            msg = sendOrUse ? ("您将赠送" + cacheLoginUserInfo.getNick() + "“" + bgInfo.getName() + "”\n有效期" + bgInfo.getDays() + "天") : (firstStr + bgInfo.getName() + "”\n有效期" + bgInfo.getDays() + "天");
        }
        // Still the empty string for any type other than the four handled above.
        return msg;
    }

    /**
     * 取消显示座驾详情
     */
    public void dismissCarDetail() {
        // The null check lets this run when the binding has no car detail panel; the player is
        // stopped and its drawable cleared before the panel is hidden.
        if (mBinding.rlCarDetail != null) {
            mBinding.svgaCarPlay.stopAnimation(true);
            mBinding.svgaCarPlay.setImageDrawable(null);
            mBinding.rlCarDetail.setVisibility(View.GONE);
        }
    }

    /**
     * 头饰业务
     */
    public void buyHeadWearSuc() {
        // Puts the screen into the renewal state after a headwear purchase; buyHeadWear performs
        // these same two steps itself on success.
        mBinding.tvDay.setText("/" + wearInfo.getDays() + "天");
        setPayStatus(true, wearInfo.getRenewPrice() + "");
    }

    /**
     * Returns null for any type other than WEAR, CAR or BG, IP_IMAGE included, so callers must
     * handle a null link.
     */
    public String getJumpLink(int type) {
        if (type == WEAR) {
            return wearInfo.getRedirectLink();
        } else if (type == CAR) {
            return carInfo.getRedirectLink();
        } else if (type == BG) {
            return bgInfo.getRedirectLink();
        }
        return null;
    }

    /**
     * Every call returns a Single of ServiceResult. Parameters named ticker are still sent under
     * the query key ticket.
     */
    public interface Api {

        /**
         * 获取座驾商店
         */
        @GET("/car/goods")
        Single<ServiceResult<List<CarInfo>>> requestCarStore(@Query("page") String page,
                                                             @Query("pageSize") String pageSize,
                                                             @Query("uid") long uid);

        /**
         * 赠送座驾
         */
        @POST("car/pay/giveByGold")
        Single<ServiceResult<String>> sendCar(@Query("uid") String uid,
                                              @Query("carId") String carId,
                                              @Query("targetUid") String targetUid,
                                              @Query("ticket") String ticker);

        /**
         * Shares the v1/headwear path with getHeadWearDetai; the two requests differ only in their
         * query parameters, uid and paging versus headwearId.
         */
        @GET("v1/headwear")
        Single<ServiceResult<List<HeadWearInfo>>> getHeadWearList(@Query("uid") String uid,
                                                                  @Query("page") String page,
                                                                  @Query("pageSize") String pageSize);

        @GET("v1/headwear/bill")
        Single<ServiceResult<List<HeadWearInfo>>> getMyHeadWearBill(@Query("uid") String uid,
                                                                    @Query("page") String page,
                                                                    @Query("pageSize") String pageSize);

        @GET("v1/headwear")
        Single<ServiceResult<HeadWearInfo>> getHeadWearDetai(@Query("headwearId") String headwearId);

        @GET("v1/user/headwear")
        Single<ServiceResult<List<HeadWearInfo>>> getMyHeadWear(@Query("uid") String uid);

        @POST("v1/user/headwear/use")
        Single<ServiceResult<String>> userMyHeadWear(@Query("uid") String uid,
                                                     @Query("headwearId") String headwearId,
                                                     @Query("ticket") String ticker);

        @POST("v1/headwear/buy")
        Single<ServiceResult<String>> buyMyHeadWear(@Query("uid") String uid,
                                                    @Query("headwearId") String headwearId,
                                                    @Query("type") String type,
                                                    @Query("ticket") String ticket);

        /**
         * 背景墙
         */
        @GET("background/list")
        Single<ServiceResult<List<BgInfo>>> getBgList(@Query("uid") String uid,
                                                      @Query("page") String page,
                                                      @Query("pageSize") String pageSize);

        /**
         * This endpoint and the next take only uid and return the whole list without paging.
         */
        @GET("background/listByUser")
        Single<ServiceResult<List<BgInfo>>> getBgListByUser(@Query("uid") String uid);

        @GET("background/listByAvailable")
        Single<ServiceResult<List<BgInfo>>> getBgListCanUse(@Query("uid") String uid);

        /**
         * 购买背景墙
         */
        @POST("background/buy")
        Single<ServiceResult<String>> buyBg(@Query("uid") String uid,
                                            @Query("backgroundId") String backgroundId,
                                            @Query("ticket") String ticket);

        /**
         * 使用背景墙
         */
        @POST("background/doUse")
        Single<ServiceResult<String>> userBg(@Query("roomUid") String roomUid,
                                             @Query("uid") String uid,
                                             @Query("backgroundId") String backgroundId,
                                             @Query("ticket") String ticket);

        /**
         * 取消使用背景墙
         */
        @POST("background/cancel")
        Single<ServiceResult<String>> cancelBg(@Query("roomUid") String roomUid,
                                               @Query("uid") String uid,
                                               @Query("backgroundId") String backgroundId,
                                               @Query("ticket") String ticket);

        /**
         * 赠送背景墙
         */
        @POST("background/donate")
        Single<ServiceResult<String>> sendBg(@Query("uid") String uid,
                                             @Query("backgroundId") String backgroundId,
                                             @Query("targetUid") String targetUid,
                                             @Query("ticket") String ticker);


    }
}
