/*
 * Bottom-sheet prompt that offers to favourite the room the user is in. init clears the shared
 * showCollectionDialog flag. It fills the title and picture from AvRoomDataManager's current room
 * and fetches the owner's profile for the ID line. Tapping tv_collection calls starRoom; on
 * success it marks the room as favoured in the shared room state, posts a CollectionRoom event on
 * RxBus and closes. Every subscription is added to the base class's mCompositeDisposable so it can
 * be disposed with the dialog.
 */
package com.bravatro.yuliao.avroom.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.CollectionRoom;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseBindingBtsDialog;
import com.bravatro.yuliao.databinding.DialogCollectionRoomBinding;
import com.bravatro.yuliao.utils.UploadPointUtils;

/**
 * 关注或者房间收藏
 */
@ActLayoutRes(R.layout.dialog_collection_room)
public class CollectionRoomDialog extends BaseBindingBtsDialog<DialogCollectionRoomBinding>
        implements View.OnClickListener {

    public CollectionRoomDialog(Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
    }

    @Override
    protected void init() {
        mBinding.setClick(this);
        // The shared flag is reset as soon as the dialog builds its content.
        AvRoomDataManager.get().showCollectionDialog.setValue(false);
        RoomInfo currentRoom = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoom != null) {
            String roomPicUrl = currentRoom.getAvatar();
            // Licensed rooms show the room's own picture. Other rooms get the owner's avatar from
            // the profile request below in the same view, so only one of the two loads writes it.
            if (!TextUtils.isEmpty(roomPicUrl) && AvRoomDataManager.get().isLicenseRoom()) {
                ImageLoadUtils.loadImage(mBinding.avatar, roomPicUrl);
            }

            // The title is set and its marquee started only when a non-empty title exists;
            // otherwise the layout's text stays.
            String title = currentRoom.getTitle();
            if (!TextUtils.isEmpty(title)) {
                mBinding.tvTitle.setText(title);
                mBinding.tvTitle.marqueeStart();
            }
        }
        if (currentRoom != null) {
            long userId = currentRoom.getUid();
            // The owner's profile fills the ID line as "ID:" followed by the erbanNo.
            UserModel.get().getUserInfo(userId)
                    .doOnSubscribe(disposable -> mCompositeDisposable.add(disposable))
                    .subscribe(userInfo -> {
                        mBinding.tvId.setText("ID:" + userInfo.getErbanNo());
                        String avatar = userInfo.getAvatar();
                        if (!TextUtils.isEmpty(avatar) && !AvRoomDataManager.get().isLicenseRoom()) {
                            ImageLoadUtils.loadAvatar(mBinding.avatar, avatar);
                        }
                    }, throwable -> {});
        }

        // One view event is logged each time init runs.
        UploadPointUtils.uploadView("g_room", "collection_room_window", "open_window");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A tap on the root background closes the dialog.
            case R.id.root:
                dismiss();
                break;
            case R.id.tv_collection:
                UploadPointUtils.uploadClick("g_room", "collection_room_window", "collection_button");
                // 关注或者收藏房间
                AvRoomModel.get().starRoom(AvRoomDataManager.get().getRoomUid())
                        .doOnSubscribe(disposable -> mCompositeDisposable.add(disposable))
                        .doOnSuccess(hasAttention -> {
                            // The attention flag and, if loaded, the in-room info's favour flag
                            // are set before the event is posted. RxBus subscribers reading
                            // AvRoomDataManager therefore see the new values.
                            AvRoomDataManager.get().isAttentionRoom = true;
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setFavor(true);
                            }
                            SingleToastUtil.showToast("收藏成功");
                            RxBus.get().post(new CollectionRoom());
                            dismiss();

                        })
                        .doOnError(throwable -> {
                            // On failure only a toast is shown and the dialog stays open for
                            // another try.
                            if (throwable != null) {
                                SingleToastUtil.showToast("网络异常，收藏失败");
                            }
                        }).subscribe(hasAttention -> {}, throwable -> {});
                break;
        }
    }
}
