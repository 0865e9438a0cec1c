/*
 * Process-wide singleton that sends decoration items (headwear, cars, backgrounds, IP images) to
 * another user by handing off to each item's model singleton and returning its Single<String>. The
 * sendHim overloads choose the model from a numeric type plus the matching info object, turn the
 * item id into a string, and attach an ErrorConsumer. Any mismatch between type and info yields a
 * Single that fails on subscription.
 */
package com.bravatro.yuliao.decoration.viewmodel;

import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.decoration.car.CarModel;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.HeadWearModel;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.decoration.ip.IpImageModel;
import com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo;
import com.bravatro.yuliao.base.BaseViewModel;
import com.bravatro.yuliao.utils.net.ErrorConsumer;

import io.reactivex.Single;

public class SelectFriendVm extends BaseViewModel {
    private static SelectFriendVm viewModel;

    /**
     * Double-checked lazy creation. The lock taken is CarModel.class, so creation is serialized
     * with any other code that locks on that class.
     */
    public static SelectFriendVm get() {
        if (viewModel == null) {
            synchronized (CarModel.class) {
                if (viewModel == null) {
                    viewModel = new SelectFriendVm();
                }
            }
        }
        return viewModel;

    }

    public Single<String> handselHeadWear(String headWearId, String uid) {
        return HeadWearModel.get().sendHeadWear(headWearId, uid);
    }

    public Single<String> handselCar(String carId, String uid) {
        // sendCar takes the receiver uid first and the car id second, the reverse of the order
        // sendHeadWear takes.
        return CarModel.get().sendCar(uid, carId);
    }

    public static final String PLATE_INFO = "myPlateInfo";
    public static final String CAR_INFO = "carInfo";
    public static final String BG_INFO = "bgInfo";
    public static final String WEAR_INFO = "wearInfo";
    public static final String BUBBLE_INFO = "bubbleInfo";
    public static final String MARK = "isCar";
    public static final String IP_IMAGE_INFO = "ipImageInfo";

    public static final String CURRENCY_TYPE = "currencyType";


    // type: 1 = headwear, 2 = car, 3 = background
    public Single<String> sendHim(int type, HeadWearInfo wearInfo, CarInfo carInfo, BgInfo bgInfo, String uid) {
        // A branch runs only when the type and its info object agree. For example, type 2 with a
        // null carInfo, or type 2 with only bgInfo set, falls through to the failing Single. Ids
        // become strings through string concatenation before being passed on.
        if (type == 2 && carInfo != null) {
            return CarModel.get().sendCar(uid, carInfo.getCarId() + "").doOnError(new ErrorConsumer(true));
        } else if (type == 1 && wearInfo != null) {
            return  HeadWearModel.get().sendHeadWear(wearInfo.getHeadwearId() + "", uid).doOnError(new ErrorConsumer(true));
        } else if (type == 3 && bgInfo != null) {
            return BackgroundModel.get().sendBg(bgInfo.getId() + "", uid).doOnError(new ErrorConsumer(true));
        } else {
            // The failure is emitted when the Single is subscribed, not thrown here, so callers
            // see it in their error callback.
            return Single.create(emitter -> {
                emitter.onError(new BaseException("数据为空"));
            });
        }
    }


    // virtualImg: 9 = ip image
    public Single<String> sendHim(int virtualImg, IpImageInfo ipImageInfo, String uid, String virtualImgNum) {
        // Only type 9 with a non-null ipImageInfo is sent. virtualImgNum is passed through
        // unchanged.
        if (virtualImg == 9 && ipImageInfo != null) {
            return IpImageModel.get().sendVirtualImg(ipImageInfo.getVirtualImgId() + "", uid, virtualImgNum).doOnError(new ErrorConsumer(true));
        } else {
            return Single.create(emitter -> {
                emitter.onError(new BaseException("数据为空"));
            });
        }
    }


}
