/*
 * The cars page of the decoration store (page 0, store type 2): the cars on sale, as every
 * ShopPageFragment shows its goods.
 */
package com.bravatro.yuliao.decoration.view;

import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseListViewModel;
import com.bravatro.yuliao.decoration.adapter.CarShopAdapter;
import com.bravatro.yuliao.decoration.viewmodel.CarShopVm;

@ActLayoutRes(R.layout.fragment_rexylerview_bind)
public class CarShopFragment extends ShopPageFragment<CarInfo, CarShopAdapter> {

    public CarShopFragment() {
        // The method references give the base class the car adapter's getter and setter for the
        // chosen position.
        super(2, 0, CarShopAdapter::getSelectPosition, CarShopAdapter::setSelectPosition);
    }

    public static CarShopFragment newInstance(int position, String uid) {
        return withArguments(new CarShopFragment(), position, uid);
    }

    /**
     * Returns the base class's shopAdapter typed as CarShopAdapter, so code outside can reach the
     * car list's adapter.
     */
    public CarShopAdapter getCarShopAdapter() {
        return shopAdapter;
    }

    @Override
    BaseListViewModel<CarInfo> newViewModel(String uid) {
        // Only the uid is set on this view model before the base class uses it.
        CarShopVm shopVm = new CarShopVm();
        shopVm.setUid(uid);
        return shopVm;
    }

    @Override
    CarShopAdapter newAdapter() {
        // Each row inflates item_car_shop, and its binding receives the item through the
        // BR.carInfo variable.
        return new CarShopAdapter(R.layout.item_car_shop, BR.carInfo);
    }

    @Override
    void showPrice(CarInfo item) {
        // The host activity shows the price for the car passed in.
        activity.showCarPrice(item);
    }
}
