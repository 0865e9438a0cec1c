/*
 * Bottom-sheet list for the FM room's link-line queue, backed by a RoomFmLinkLineVm. init binds a
 * RecyclerView to a data-binding adapter, loads the first page, and requests more when the list
 * scrolls to its end. Each load subscription goes into compositeDisposable, which dismiss clears.
 * Managers see a manager-state label on every row and no join button; other users see the join
 * button and no row labels.
 */
package com.bravatro.yuliao.avroom.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.kick.KickModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.room.fmroom.FmRoomFragment;
import com.bravatro.yuliao.avroom.viewmodel.RoomFmLinkLineVm;
import com.bravatro.yuliao.base.BaseBindingBtsDialog;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.DialogFmLinkLineBinding;
import com.bravatro.yuliao.databinding.ItemListFmLinkLineBinding;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

@ActLayoutRes(R.layout.dialog_fm_link_line)
public class FmLinkLineDialog extends BaseBindingBtsDialog<DialogFmLinkLineBinding> {

    /**
     * Holds the load subscriptions so dismiss can cancel them. clear, unlike dispose, leaves the
     * composite usable if the dialog is shown again.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Supplies the list data; loadData is called with false for the first load and true for
     * load-more.
     */
    RoomFmLinkLineVm vm = new RoomFmLinkLineVm();
    /**
     * The constructor sets this field, and dismiss sets it to null.
     */
    FmRoomFragment roomFragment;

    public FmLinkLineDialog(FmRoomFragment frament) {
        // The fragment's context is passed on, and the fragment itself is kept for invites.
        super(frament.getContext(), R.style.ErbanBottomSheetDialog);
        roomFragment = frament;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        roomFragment = null;
    }

    @Override
    protected void init() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are bound by BaseAdapter first, then the role labels are set from the current
        // user's manager status. tvNormalRoleState is hidden in both branches.
        BaseAdapter adapter = new BaseAdapter(R.layout.item_list_fm_link_line, BR.LinkUserInfo) {
            @Override
            protected void convert(BindingViewHolder helper, Object item) {
                super.convert(helper, item);
                ItemListFmLinkLineBinding binding = (ItemListFmLinkLineBinding) helper.getBinding();
                if(AvRoomDataManager.get().isManager()){
                    binding.tvManagerRoleState.setVisibility(View.VISIBLE);
                    binding.tvNormalRoleState.setVisibility(View.GONE);
                }else {
                    binding.tvManagerRoleState.setVisibility(View.GONE);
                    binding.tvNormalRoleState.setVisibility(View.GONE);
                }

            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Every scroll to the end adds a new load subscription to the composite.
                compositeDisposable.add(vm.loadData(true).subscribe());
            }
        }, mBinding.recyclerView);
        mBinding.recyclerView.setAdapter(adapter);

        // Uses the same manager check as the rows: the join button is shown only to users who are
        // not managers.
        if(AvRoomDataManager.get().isManager()){
            mBinding.joinLinkLine.setVisibility(View.GONE);
        }else {
            mBinding.joinLinkLine.setVisibility(View.VISIBLE);
        }
        compositeDisposable.add(vm.loadData(false).subscribe());
    }

    /**
     * Removes a user from their mic in two steps: first locally through the SDK, then by a kick
     * message sent via KickModel. account is the uid as a string and is converted with str2long.
     */
    private void kickDownMicCode(String account, String pos) {
        //让UI下麦
        final int micPosition = AvRoomDataManager.get().getMicPosition(JavaUtil.str2long(account));
        // Runs before the room check, so the local mic change happens even when no current room
        // info exists.
        IMNetEaseManager.get().downMicroPhoneBySdk(micPosition, null);
        //发消息
        RoomInfo currentroom = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentroom == null) {
            return;
        }
        IMNetEaseManager.get().kickMicroPhoneBySdk(JavaUtil.str2long(account), pos, currentroom.getRoomId())
                .subscribe(new Consumer<ChatRoomMessage>() {
                    @Override
                    public void accept(ChatRoomMessage chatRoomMessage) throws Exception {
                        KickModel.get().sendMessage(chatRoomMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed kick is only printed; the local mic change has already been
                        // made.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Delegates to roomFragment, so that field has to be set before this is called.
     */
    public void inviteUpMicCode(long account, int pos) {
        roomFragment.inviteMicroPhone(account, pos);
    }
}
