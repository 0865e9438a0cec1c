/*
 * Hosts the room's chat message view, a knock-door animation button and an expandable list of game
 * entries (treasure box, gold tree, magic ball). onFindViews wires the click handlers and reads
 * the current room info to decide which entries appear. It then refreshes the list and schedules
 * an automatic collapse. The host must call setMsgOnClick before the views are found, because the
 * listener is handed to the MessageView only once, in onFindViews. showKnockSvga can be called
 * again later by the host to show or hide the looping knock animation.
 */
package com.bravatro.yuliao.avroom.room.movieroom;

import android.annotation.SuppressLint;
import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.BoxBall;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.GoldTreeDialog;
import com.bravatro.yuliao.avroom.goldbox.PubTopLineDialog;
import com.bravatro.yuliao.avroom.knockdoor.NobleKnockDialog;
import com.bravatro.yuliao.avroom.magicball.MagicBallDialogFragment;
import com.bravatro.yuliao.avroom.widget.MessageView;
import com.bravatro.yuliao.base.BaseFragment;
import com.bravatro.yuliao.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.yuliao.ui.widget.marqueeview.AvRoomNobleWelcomeView;
import com.bravatro.yuliao.utils.SvgaParserUtil;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.bravatro.yuliao.utils.net.ErrorConsumer;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

public class MessageFragment extends BaseFragment {

    private MessageView messageView;
    /**
     * Held until onFindViews passes it to messageView; calling setMsgOnClick after that does not
     * reach the view.
     */
    private MessageView.OnClick msgOnClick;
    private SVGAImageView svagKnock;
    private ExpandableRoomBoxLayout llBtnLists;
    /**
     * Room info read once in onFindViews; while it is null the three show/hide helpers leave the
     * list unchanged.
     */
    private RoomInInfo mRoomInInfo;


    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_message;
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        messageView = mView.findViewById(R.id.message_view);
        messageView.setOnClick(msgOnClick);
        // The gift hint shows only in license rooms that are not also video chat rooms.
        messageView.setShowGiftHint(AvRoomDataManager.get().isLicenseRoom() && !AvRoomDataManager.get().isVideoChatRoom());

        svagKnock = mView.findViewById(R.id.svga_knock);
        svagKnock.setOnClickListener(v -> {
            UploadPointUtils.uploadClick("member_Knock_door", "room", "List_entry");
            NobleKnockDialog.show(getChildFragmentManager());
        });
        llBtnLists = mView.findViewById(R.id.ll_btn_list);
        llBtnLists.setOnExpandableLayoutClickListener(new ExpandableRoomBoxLayout.OnExpandableLayoutClickListener() {
            @Override
            public void treasureBox() {
                openBox();
            }

            @Override
            public void goldTree() {
                GoldTreeDialog dialog = new GoldTreeDialog(getContext());
                dialog.show();
            }

            @Override
            public void magicBall() {
                MagicBallDialogFragment dialog = new MagicBallDialogFragment(getContext());
                // Closing the magic ball dialog posts a BoxBall with type 1 on RxBus, so other
                // subscribers learn the dialog was dismissed.
                dialog.setOnDismissListener(dialogInterface -> {
                    BoxBall box= new BoxBall();
                    box.setType(1);
                    RxBus.get().post(box);
                });
                dialog.show();
            }
        });
        // Must be read before the show/hide helpers below, which all depend on it.
        mRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        showAndHideBox();

        showAndHideTree();
        showAndHideMagicBall();
        hideBoxAndTree();
        // The flag only triggers the initial show; showKnockSvga still applies its own
        // license-room and manager checks.
        if (AvRoomDataManager.get().isShowKnockIcon) {
            showKnockSvga(true);
        }
    }

    /**
     * Refreshes the button list, then collapses it after 3 seconds if it is still expanded and has
     * no tag set; a non-null tag keeps it open. The timer is bound to destroy and tracked in
     * mCompositeDisposable, so it is dropped with the fragment.
     */
    private void hideBoxAndTree() {

        if (llBtnLists == null) {
            return;
        }
        llBtnLists.refreshLayout();
        mCompositeDisposable.add(Single.timer(3, TimeUnit.SECONDS)
                .compose(bindToDestroy())
                .compose(RxHelper.handleSchedulers())
                .subscribe((aLong, throwable) -> {
                    if (llBtnLists.isExpand()&&llBtnLists.getTag()==null){
                        // isExpand() is true at this point, so this passes false and collapses the
                        // list.
                        llBtnLists.expand(!llBtnLists.isExpand());
                    }
                }));
    }

    private void showAndHideMagicBall() {
        if (mRoomInInfo != null && llBtnLists != null) {
            llBtnLists.setShowMagicBall((mRoomInInfo.isShowMagicBall()));
        }
    }
    /**
     * Despite the method name, this toggles the diamond box entry from isShowDiamondBox.
     */
    private void showAndHideTree() {
        if (mRoomInInfo != null && llBtnLists != null) {
            llBtnLists.setShowDiamondBox(mRoomInInfo.isShowDiamondBox());
        }
    }
    private void showAndHideBox() {
        if (mRoomInInfo != null && llBtnLists != null) {
            llBtnLists.setShowOpenBox(mRoomInInfo.isShowOpenBox());
        }
    }

    public MessageView getMessageView() {
        return messageView;
    }

    /**
     * Looks the view up on every call and returns null before the root view exists.
     */
    public AvRoomNobleWelcomeView getNobleWelcomeView(){
        if (mView == null){
            return null;
        }

        return mView.findViewById(R.id.welcomeView);
    }

    public void setMsgOnClick(MessageView.OnClick msgOnClick) {
        this.msgOnClick = msgOnClick;
    }

    /**
     * 开宝箱
     */
    @SuppressLint("CheckResult")
    protected void openBox() {
        // 获取钥匙的信息
        BoxModel.get()
                .getKeyInfo(BoxModel.BOX_TYPE_GOLD)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doOnError(new ErrorConsumer())
                .doOnSuccess(keyInfo -> {
                    // The key info request is cut off at fragment DESTROY, and errors go to
                    // ErrorConsumer; a null result opens no dialog.
                    if (keyInfo != null) {
                        new PubTopLineDialog(mContext, keyInfo.getKeyPrice(), keyInfo.getKeyNum()).openDialog();
                    }
                })
                .subscribe(keyInfo -> {
                }, throwable -> {
                });
    }

    /**
     * Checks run in this order: license rooms and non-managers always hide the icon whatever
     * isShow says, and only managers in other rooms reach the show/hide branch.
     */
    public void showKnockSvga(boolean isShow) {
        if (svagKnock == null) return;
        if (AvRoomDataManager.get().isLicenseRoom()) {
            if (svagKnock.getVisibility() == View.VISIBLE) {
                svagKnock.stopAnimation();
                ViewUtils.setGone(svagKnock);
            }
            return;
        }
        if (!AvRoomDataManager.get().isManager()) {//非房管
            if (svagKnock.getVisibility() == View.VISIBLE) {
                svagKnock.stopAnimation();
                ViewUtils.setGone(svagKnock);
            }
            return;
        }

        if (isShow) {

            // Already visible and animating, so restarting would only reset the animation.
            if (svagKnock.getVisibility() == View.VISIBLE && svagKnock.isAnimating()) {
                return;
            }

            // Reuses a drawable that was already decoded, so the asset is parsed only on the first
            // show.
            if (svagKnock.getDrawable() != null && svagKnock.getDrawable() instanceof SVGADrawable) {
                ViewUtils.setVisible(svagKnock);
                svagKnock.startAnimation();
                return;
            }

            // Decoding runs asynchronously and is bound to destroy; if it fails, the icon is
            // hidden rather than left blank.
            SvgaParserUtil.decodeFromAssets("noble_knock_door_in_room.svga")
                    .compose(bindToDestroy())
                    .subscribe((svgaVideoEntity, throwable) -> {
                        if (throwable == null) {
                            ViewUtils.setVisible(svagKnock);
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            svagKnock.setLoops(-1);
                            svagKnock.setImageDrawable(drawable);
                            svagKnock.startAnimation();
                        } else {
                            svagKnock.stopAnimation();
                            ViewUtils.setGone(svagKnock);
                        }
                    });
        } else {
            // Already hidden, so there is no animation to stop.
            if (svagKnock.getVisibility() == View.GONE) {
                return;
            }
            svagKnock.stopAnimation();
            ViewUtils.setGone(svagKnock);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the looping animation with the view so that it does not keep running after the
        // view is gone.
        if (svagKnock != null) {
            svagKnock.stopAnimation();
            svagKnock.clearAnimation();
        }
    }
}
