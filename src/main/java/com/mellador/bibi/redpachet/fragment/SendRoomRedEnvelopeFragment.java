/*
 * The room red envelope page of the send dialog (SendRedPacketNewDialog): amount, count and
 * greeting fields with the room limits from InitInfo (at most N envelopes, at least M coins), sent
 * through RedPacketVm as type 6. The header tabs switch the dialog's page by posting
 * NewSendRedEnvelopeEvent with the page index: the all-room tab and close come from
 * RoomRedEnvelopePageFragment, the exclusive tab exists only when isShowRedPerson. The record link
 * opens the red envelope records. The field watchers are SendRoomRedEnvelopeTextWatcher /
 * GoldWatcher / AmountWatcher.
 */
package com.mellador.bibi.redpachet.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.FragmentSendRoomRedEnvelopeBinding;
import com.mellador.bibi.redpachet.activity.RedEnvelopeRecordActivity;
import com.mellador.bibi.redpachet.event.NewSendRedEnvelopeEvent;

@ActLayoutRes(R.layout.fragment_send_room_red_envelope)
public class SendRoomRedEnvelopeFragment extends RoomRedEnvelopePageFragment<FragmentSendRoomRedEnvelopeBinding> {

    private boolean isShowRedPerson;

    public static SendRoomRedEnvelopeFragment newInstance(boolean isLicenseRoom, boolean isShowRedPerson) {
        Bundle args = new Bundle();
        args.putBoolean("isLicenseRoom", isLicenseRoom);
        args.putBoolean("isShowRedPerson", isShowRedPerson);
        SendRoomRedEnvelopeFragment fragment = new SendRoomRedEnvelopeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            isShowRedPerson = bundle.getBoolean("isShowRedPerson");
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        int countMost = 0;
        int amountLeast = 0;
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        if (initInfo != null) {
            countMost = initInfo.getRedPacketRoomCountMost();
            amountLeast = initInfo.getRedPacketRoomAmountLeast();
        }
        viewModel.type.set(6);
        viewModel.count = countMost;
        viewModel.num = amountLeast;
        mBinding.tvTipCount.setText("红包个数最多" + countMost + "个");
        mBinding.tvTipNum.setText("红包总金额不低于" + amountLeast + "星币，且是100的倍数");

        int roomIndex = headerTabs(mBinding.tvTitle1, mBinding.ivClose);
        mBinding.tvTitle3.setVisibility(isShowRedPerson ? View.VISIBLE : View.GONE);
        mBinding.tvTitle2.setSelected(true);
        mBinding.tvTitle3.setOnClickListener(v -> RxBus.get().post(new NewSendRedEnvelopeEvent(roomIndex + 1)));
        mBinding.tvRecord.setOnClickListener(v -> RedEnvelopeRecordActivity.start(mContext));

        mBinding.etText.addTextChangedListener(new SendRoomRedEnvelopeTextWatcher(this));
        mBinding.etAmountCount.addTextChangedListener(new SendRoomRedEnvelopeGoldWatcher(this));
        mBinding.etPacketCount.addTextChangedListener(new SendRoomRedEnvelopeAmountWatcher(this));
        mBinding.tvSend.setOnClickListener(v -> send());
    }

    private void send() {
        String amount = mBinding.etAmountCount.getText().toString().trim();
        String count = mBinding.etPacketCount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            toast("请输入红包总金额");
            return;
        }
        if (TextUtils.isEmpty(count)) {
            toast("请输入红包个数");
            return;
        }
        viewModel.redAmount.set(amount);
        viewModel.redCount.set(count);
        viewModel.text.set(mBinding.etText.getText().toString());
        viewModel.sendRedPacket()
                .compose(bindToDestroy())
                .subscribe(s -> SendRoomRedEnvelopeSentHandler.INSTANCE.invoke(s),
                        e -> toast(e.getMessage()));
    }
}
