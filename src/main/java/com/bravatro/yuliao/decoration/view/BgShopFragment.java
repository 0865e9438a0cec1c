/*
 * The room backgrounds page of the decoration store (page 2, store type 3): the backgrounds on
 * sale, as every ShopPageFragment shows its goods.
 */
package com.bravatro.yuliao.decoration.view;

import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseListViewModel;
import com.bravatro.yuliao.decoration.adapter.BgAdapter;
import com.bravatro.yuliao.decoration.viewmodel.BgVm;

@ActLayoutRes(R.layout.fragment_rexylerview_bind)
public class BgShopFragment extends ShopPageFragment<BgInfo, BgAdapter> {

    public BgShopFragment() {
        // The two method references give the base class the adapter's getter and setter for the
        // chosen position.
        super(3, 2, BgAdapter::getSelectPosition, BgAdapter::setSelectPosition);
    }

    public static BgShopFragment newInstance(int position, String uid) {
        // Returns the new fragment after withArguments attaches position and uid.
        return withArguments(new BgShopFragment(), position, uid);
    }

    @Override
    BaseListViewModel<BgInfo> newViewModel(String uid) {
        BgVm shopVm = new BgVm();
        shopVm.setUid(uid);
        // The flag is set to false for this store page, so the same BgVm class serves here as for
        // other background lists.
        shopVm.setMyBg(false);
        return shopVm;
    }

    @Override
    BgAdapter newAdapter() {
        // Each row inflates item_bg, and its binding receives the item through the BR.bgInfo
        // variable.
        return new BgAdapter(R.layout.item_bg, BR.bgInfo);
    }

    @Override
    void showPrice(BgInfo item) {
        // The host activity shows the price for the item passed in.
        activity.showBgPrice(item);
    }
}
