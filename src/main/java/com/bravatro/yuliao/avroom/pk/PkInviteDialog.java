/*
 * Shows an incoming cross-room PK invitation with accept and reject buttons and a ten-second
 * countdown on the reject button. init starts two subscriptions in one CompositeDisposable: the
 * countdown, which closes the dialog when it ends, and the room event stream, which closes it when
 * the inviter cancels. Accepting or rejecting first sends analytics by room type, then calls
 * MultiRoomPkModel and closes the dialog on either outcome. dismiss clears the container, so the
 * timer, the event listener and any pending request all stop with the dialog.
 */
package com.bravatro.yuliao.avroom.pk;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog;
import com.bravatro.yuliao.databinding.LayoutPkInviteBinding;
import com.bravatro.yuliao.utils.UploadPointUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@ActLayoutRes(R.layout.layout_pk_invite)
public class PkInviteDialog extends BaseBindingDialog<LayoutPkInviteBinding> implements View.OnClickListener {

    /**
     * Owns every subscription this dialog starts; dismiss clears it.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Supplies the room uid, inviter uid and duration used by the accept and reject calls.
     */
    MultiRoomPkInviteInfo inviteInfo;
    public PkInviteDialog(Context context, MultiRoomPkInviteInfo info) {
        super(context);
        this.inviteInfo = info;
    }

    @Override
    protected int getDialogWidth() {
        // 280dp plus 14dp, so 294dp converted to pixels.
        return ScreenUtils.dp2px(280+14);
    }

    @Override
    protected void init() {
        mBinding.setInviteInfo(inviteInfo);
        L.d("PkInviteDialog", "init");
        mBinding.userAvatar.setBackground(null);

        mBinding.btnOk.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnCancel.setText("拒绝(10S)");

        // 10 second countdown, then auto reject
        compositeDisposable.add(Observable.interval(0,1,TimeUnit.SECONDS).take(11).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long aLong) throws Exception {
                return 10 - aLong;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                            UploadPointUtils.uploadClick("avatar_live_home", "invite_pk_window", "button", Pair.create("type", "automatic_rejection"));
                        } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                            UploadPointUtils.uploadClick("fm_carousel_room", "invite_pk_window", "button", Pair.create("type", "automatic_rejection"));
                        }
                        closeDialog();
                    }
                }).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                mBinding.btnCancel.setText("拒绝("+aLong+"S)");

            }
        }));

        compositeDisposable.add(IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomEvent -> {
                    try{
                        L.d("PkInviteDialog", "receiveRoomEvent");

                        receiveRoomEvent(roomEvent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }));
    }

    private void receiveRoomEvent(RoomEvent roomEvent) {

        if(roomEvent == null)return;

        if(roomEvent.getEvent() == 822){ //对面已取消pk
            L.d("PkInviteDialog", "cancel_invite");

            closeDialog();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel: {   //拒绝
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("avatar_live_home", "invite_pk_window", "button", Pair.create("type", "manual_rejection"));
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("fm_carousel_room", "invite_pk_window", "button", Pair.create("type", "manual_rejection"));
                } else {
                    UploadPointUtils.uploadClick("crossPK", "invite_crossPK_require", "reject");
                }
                // The reject request joins the same container, so dismissing the dialog first
                // drops its result.
                if (compositeDisposable!=null){
                    compositeDisposable.add(MultiRoomPkModel.get().refuseInvite(inviteInfo.getRoomUid())
                            .doOnError(throwable -> {
                                L.d("PkInviteDialog", "refuseInvite");
                                SingleToastUtil.showToast(throwable.getMessage());
                                closeDialog();
                            })
                            .subscribe(serviceResult -> {
                                        closeDialog();
                                        if (MultiRoomPkModel.get().setPkRefuseTimeInfo().getTime() >= 3) {
                                            SingleToastUtil.showToast("若不希望收到pk邀请，可到PK设置中设置拒绝");
                                        }
                                    }, throwable -> {}
                            ));
                }
                break;
            }
            case R.id.btn_ok: { //同意
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("avatar_live_home", "invite_pk_window", "button", Pair.create("type", "accept"));
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("fm_carousel_room", "invite_pk_window", "button", Pair.create("type", "accept"));
                } else {
                    UploadPointUtils.uploadClick("crossPK", "invite_crossPK_require", "accept");
                }
                if (compositeDisposable!=null){
                    // Accepting requires isOwnerCanInvitePk; otherwise only a toast appears, and
                    // the dialog stays open until the countdown ends.
                    if(AvRoomDataManager.get().isOwnerCanInvitePk()) {   //当前房主可发起全民pk
                        // Sends the invite's room uid, duration and inviter uid; the final false
                        // is passed as given.
                        compositeDisposable.add(MultiRoomPkModel.get().acceptPK(inviteInfo.getRoomUid(), inviteInfo.getDuration(), inviteInfo.getInviteUid(), false)
                                .doOnError(throwable -> {
                                    SingleToastUtil.showToast(throwable.getMessage());
                                    closeDialog();
                                })
                                .subscribe(serviceResult -> {
                                    closeDialog();
                                }, throwable -> {}));
                    }else {
                        SingleToastUtil.showToast("需处于开播状态且在麦上才能发起PK");
                    }

                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // clear disposes the countdown, the event listener and any pending request while leaving
        // the container usable.
        if (compositeDisposable!=null){
            compositeDisposable.clear();
        }
    }
}
