/*
 * The exclusive red envelope page of the send dialog (SendRedPacketNewDialog): an amount of coins
 * and a greeting sent to one user through RedPacketVm.sendRedPerson. The receiver is a mic seat
 * picked in the member list (ExclusiveRedEnvelopeMemberAdapter, its selection in
 * selectMicPosition), a user picked from the room's online list
 * (ExclusiveRedEnvelopeSelectUserDialog, shown in the selected-user card), or else the uid this
 * page was opened for. The header tabs switch the dialog's page by posting NewSendRedEnvelopeEvent
 * with the page index (the all-room tab and close come from RoomRedEnvelopePageFragment); the
 * record link opens the exclusive red envelope records. Room events refresh the member list
 * (SendRoomExclusiveRedEnvelopeMemberEventHandler).
 */
package com.mellador.bibi.redpachet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.FragmentSendRoomExclusiveRedEnvelopeBinding;
import com.lxj.xpopup.XPopup;
import com.mellador.bibi.redpachet.activity.ExclusiveRedEnvelopeRecordActivity;
import com.mellador.bibi.redpachet.adapter.ExclusiveRedEnvelopeMemberAdapter;
import com.mellador.bibi.redpachet.dialog.ExclusiveRedEnvelopeSelectUserDialog;
import com.mellador.bibi.redpachet.event.NewSendRedEnvelopeEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

@ActLayoutRes(R.layout.fragment_send_room_exclusive_red_envelope)
public class SendRoomExclusiveRedEnvelopeFragment extends RoomRedEnvelopePageFragment<FragmentSendRoomExclusiveRedEnvelopeBinding> {

    private long uid;
    public ExclusiveRedEnvelopeMemberAdapter memberAdapter;

    public static SendRoomExclusiveRedEnvelopeFragment newInstance(boolean isLicenseRoom, long uid) {
        Bundle args = new Bundle();
        args.putBoolean("isLicenseRoom", isLicenseRoom);
        args.putLong("uid", uid);
        SendRoomExclusiveRedEnvelopeFragment fragment = new SendRoomExclusiveRedEnvelopeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            uid = bundle.getLong("uid");
        }
    }

    /** The context the selected user's avatar loads with. */
    public Context getMContext() {
        return mContext;
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        int roomIndex = headerTabs(mBinding.tvTitle1, mBinding.ivClose);
        mBinding.tvTitle3.setSelected(true);
        mBinding.tvTitle2.setOnClickListener(v -> RxBus.get().post(new NewSendRedEnvelopeEvent(roomIndex)));
        mBinding.tvRecord.setOnClickListener(v -> ExclusiveRedEnvelopeRecordActivity.start(mContext));

        memberAdapter = new ExclusiveRedEnvelopeMemberAdapter(uid);
        mBinding.rvMember.setLayoutManager(new GridLayoutManager(mContext, 5));
        mBinding.rvMember.setAdapter(memberAdapter);
        // Picking a seat replaces a user picked from the online list.
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            memberAdapter.setSelectMicPosition(position);
            memberAdapter.notifyDataChanged();
            mBinding.clSelectUser.setVisibility(View.GONE);
        });
        mBinding.tvSelectOther.setOnClickListener(v -> {
            ExclusiveRedEnvelopeSelectUserDialog dialog = new ExclusiveRedEnvelopeSelectUserDialog(mContext);
            dialog.setCallback(new SendRoomExclusiveRedEnvelopeUserSelectHandler(this));
            new XPopup.Builder(mContext).asCustom(dialog).show();
        });

        mBinding.etAmount.addTextChangedListener(new SendRoomExclusiveRedEnvelopeAmountWatcher(this));
        mBinding.tvSend.setOnClickListener(v -> send());

        SendRoomExclusiveRedEnvelopeMemberEventHandler eventHandler = new SendRoomExclusiveRedEnvelopeMemberEventHandler(this);
        IMNetEaseManager.get().getChatRoomEventObservable()
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomEvent -> {
                    if (roomEvent != null) {
                        eventHandler.invoke(roomEvent);
                    }
                }, Throwable::printStackTrace);
    }

    /** The seat picked in the list, else the user picked from the online list, else uid. */
    private long receiverUid() {
        if (memberAdapter.getSelectMicPosition() >= 0) {
            return memberAdapter.getUid(memberAdapter.getSelectMicPosition());
        }
        if (mBinding.clSelectUser.getVisibility() == View.VISIBLE) {
            return JavaUtil.str2long(mBinding.tvSelectUid.getText().toString());
        }
        return uid;
    }

    private void send() {
        String amount = mBinding.etAmount.getText().toString().trim();
        long toUid = receiverUid();
        if (toUid <= 0) {
            toast("请选择红包接收人");
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            toast("请输入红包总金额");
            return;
        }
        viewModel.sendRedPerson(toUid, JavaUtil.str2long(amount), mBinding.etText.getText().toString())
                .compose(bindToDestroy())
                .subscribe(s -> SendRoomExclusiveRedEnvelopeSentHandler.INSTANCE.invoke(s),
                        e -> toast(e.getMessage()));
    }
}
