/*
 * The send page of GiftRedPacketSendDialog. initData asks GiftRedPacketVm for the gift packs that
 * can be sent (GiftRedPacketSendResultHandler hands them to parserData) and PayModel for the
 * wallet (GiftRedPacketWalletBalanceHandler shows the balance in tvPrice). parserData lays the packs
 * out as tabs by value; the picked pack is mCurrentData and its prizes fill the grid, where a tap
 * opens the prize's detail popup (GiftRedPacketVoClickHandler). The packet goes to the room
 * (GiftRedPacket.TYPE_ROOM, the default) or the whole server (TYPE_ALL); send posts the pack's id
 * and value, then shows the server's answer as a toast, and on success closes the dialog.
 */
package com.mellador.bibi.redpachet.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.redPacket.GiftPackageVo;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.bravatro.yuliao.databinding.FragmentGiftRedPacketSendBinding;
import com.mellador.bibi.redpachet.adapter.GiftRedPacketSendAdapter;
import com.mellador.bibi.redpachet.viewmodel.GiftRedPacketVm;

import java.util.List;

import kotlin.Unit;

@ActLayoutRes(R.layout.fragment_gift_red_packet_send)
public class GiftRedPacketSendFragment extends BaseVmFragment<FragmentGiftRedPacketSendBinding, GiftRedPacketVm> {

    /** The pack picked in the tabs; null until packs arrive. */
    public GiftPackageVo mCurrentData;
    private int mType = GiftRedPacket.Companion.getTYPE_ROOM();
    private GiftRedPacketSendAdapter mAdapter;

    public static GiftRedPacketSendFragment create() {
        return new GiftRedPacketSendFragment();
    }

    @Override
    protected GiftRedPacketVm creatModel() {
        return new GiftRedPacketVm();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        GiftRedPacketVoClickHandler clickHandler = new GiftRedPacketVoClickHandler(this);
        mAdapter = new GiftRedPacketSendAdapter(false, (view, item) -> {
            if (item != null) {
                clickHandler.invoke(view, item);
            }
            return Unit.INSTANCE;
        });
        mBinding.rvGift.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.rvGift.setAdapter(mAdapter);
        mBinding.tvTypeRoom.setSelected(true);
        mBinding.tvTypeRoom.setOnClickListener(v -> selectType(GiftRedPacket.Companion.getTYPE_ROOM()));
        mBinding.tvTypeAll.setOnClickListener(v -> selectType(GiftRedPacket.Companion.getTYPE_ALL()));
        mBinding.tvSend.setOnClickListener(v -> send());
        initData();
    }

    private void initData() {
        GiftRedPacketSendResultHandler resultHandler = new GiftRedPacketSendResultHandler(this);
        viewModel.requestRedPacketList()
                .compose(bindToDestroy())
                .subscribe(resultHandler::invoke, Throwable::printStackTrace);
        requestWallet();
    }

    private void requestWallet() {
        GiftRedPacketWalletBalanceHandler walletHandler = new GiftRedPacketWalletBalanceHandler(this);
        PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid())
                .compose(bindToDestroy())
                .subscribe(walletHandler::invoke, Throwable::printStackTrace);
    }

    /** Shows the packs as tabs by value and picks the first one. */
    public void parserData(GiftRedPacket data) {
        List<GiftPackageVo> packs = data == null ? null : data.getGiftPackageVoList();
        LinearLayout tabs = mBinding.llPack;
        tabs.removeAllViews();
        mCurrentData = null;
        if (packs == null || packs.isEmpty()) {
            mAdapter.setNewData(null);
            return;
        }
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (GiftPackageVo pack : packs) {
            TextView tab = new TextView(mContext);
            tab.setText(pack.getPlatformValue() + "星币");
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(v -> selectPack(pack, tab));
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        selectPack(packs.get(0), tabs.getChildAt(0));
    }

    private void selectPack(GiftPackageVo pack, View tab) {
        mCurrentData = pack;
        for (int i = 0; i < mBinding.llPack.getChildCount(); i++) {
            View child = mBinding.llPack.getChildAt(i);
            child.setSelected(child == tab);
        }
        mAdapter.setNewData(pack.getGiftPackPrizeVO());
    }

    private void selectType(int type) {
        mType = type;
        mBinding.tvTypeRoom.setSelected(type == GiftRedPacket.Companion.getTYPE_ROOM());
        mBinding.tvTypeAll.setSelected(type == GiftRedPacket.Companion.getTYPE_ALL());
    }

    private void send() {
        if (mCurrentData == null) {
            toast("请选择礼物红包");
            return;
        }
        viewModel.requestSendRedPacket(mType, mCurrentData.getId(), mCurrentData.getPlatformValue())
                .compose(bindToDestroy())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        toast("发送成功");
                        requestWallet();
                        Fragment parent = getParentFragment();
                        if (parent instanceof DialogFragment) {
                            ((DialogFragment) parent).dismissAllowingStateLoss();
                        }
                    } else {
                        toast(result.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    toast("发送失败，请重试");
                    requestWallet();
                });
    }
}
