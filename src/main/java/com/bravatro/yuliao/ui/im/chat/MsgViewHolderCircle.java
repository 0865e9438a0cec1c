/*
 * Renders a shared post in chat, either a mood entry or a regular circle post, as a card with a
 * thumbnail, its text and a call-to-action label. Binding takes the thumbnail from the first
 * attachment URL, then the video cover, then the author's avatar, while mood posts show a bundled
 * mood image instead. Tapping fetches the post's current share state from the server and,
 * depending on its status and legality, either shows a toast or opens the post detail screen. All
 * binding runs inside a try block, so an exception ends binding without reaching the list.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tordarel.toast.SingleToastUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.VImageView;
import com.bravatro.yuliao.utils.ImgLoadToolsKt;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.bravatro.yuliao.utils.net.ErrorConsumer;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.mellador.siyu.mood.manager.MoodJsonManager;

import io.reactivex.functions.Consumer;

public class MsgViewHolderCircle extends MsgViewHolderBase{

    private VImageView avatar;

    private TextView content;

    private View container;
    private TextView bottomTip;

    public MsgViewHolderCircle(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        this.avatar = this.findViewById(R.id.iv_avatar);
        this.content = this.findViewById(R.id.text);
        this.container = this.findViewById(R.id.container);
        bottomTip = this.findViewById(R.id.tv_bottom_tip);
    }

    /**
     * Created once when the holder is constructed. Every card tap issues a new getMomentsShare
     * request through it.
     */
    private CircleListVm.Api mApi = RxNet.create(CircleListVm.Api.class);

    @Override
    protected void bindContentView() {
        try {
            container.setOnClickListener(null);
            content.setText("");
            ShareCircleAttachment attachment = (ShareCircleAttachment) this.message.getAttachment();
            // Without circle info nothing is bound, and no click listener is set for this bind.
            if (attachment.circleInfo == null) {
                return;
            }
            String avatarUrl ="";
            // Thumbnail order is the first attachment URL, else a non-empty video cover, else the
            // author's avatar. Example: a text-only post with no video falls through to the
            // avatar.
            if (attachment.circleInfo.getAttachmentsUrl() != null && !ListUtils.isListEmpty(attachment.circleInfo.getAttachmentsUrl())) {
                avatarUrl = attachment.circleInfo.getAttachmentsUrl().get(0);
            } else {
                if (!TextUtils.isEmpty(attachment.circleInfo.getVideoCover())) {
                    avatarUrl = attachment.circleInfo.getVideoCover();
                } else {
                    avatarUrl = attachment.circleInfo.me.getAvatar();
                }
            }

            // Mood posts ignore the chosen thumbnail and show the bundled image for their emotion
            // id instead.
            if (attachment.circleInfo.isMood()){
                int imageId = MoodJsonManager.INSTANCE.getImageId(MoodJsonManager.INSTANCE.getMoodItem(attachment.circleInfo.getEmotionId()).getImageName());
                avatar.setImageResource(imageId);

                bottomTip.setText("立即查看");
            }else{
                // The URL is transformed for a 50 by 50 size before loading.
                avatar.load(ImgLoadToolsKt.imgUrlTransform(avatarUrl, 50, 50));

                bottomTip.setText("查看圈子");
            }

            content.setText(attachment.circleInfo.text);
            // The lambda captures this bind's attachment, so a tap acts on the post that was shown
            // when the row was bound.
            container.setOnClickListener(view -> {
                if (attachment.circleInfo.isMood()){
                    UploadPointUtils.uploadClick("message_b",
                            "private_page",
                            "mood_card");
                }
                // The post's state is fetched anew on each tap, so the outcome follows the server
                // state at tap time rather than the shared snapshot.
                mApi.getMomentsShare(AuthModel.get().getCurrentUid(),attachment.circleInfo.getId())
                        .compose(RxHelper.handleBeanData())
                        .compose(RxHelper.handleSchedulers())
                        .doOnError(new ErrorConsumer(true))
                        .subscribe(new Consumer<MeCircleBean>() {
                                       @Override
                                       public void accept(MeCircleBean meCircleBean) throws Exception {
                                           // Status 0 is treated as deleted. The toast wording
                                           // follows the fetched bean's isMood flag, not the
                                           // shared copy's.
                                           if (meCircleBean.getStatus() == 0) {
                                               if (meCircleBean.isMood()){
                                                   SingleToastUtil.showToast("心情已删除");
                                               }else{
                                                   SingleToastUtil.showToast("圈子已删除");
                                               }
                                           } else {
                                               // Only legality 2 opens the detail screen. Any other
                                               // value shows the not-approved toast.
                                               if (meCircleBean.getLegality() != 2){
                                                   SingleToastUtil.showToast("未审核通过");
                                               } else {
                                                       // Opens the detail screen with the post id and the
                                                       // author uid taken from the shared attachment.
                                                       CircleDetailActivity.start(context,
                                                               attachment.circleInfo.getId(),
                                                               attachment.circleInfo.getMe().getUid());
                                               }
                                           }
                                       }
                                   }, throwable -> {
                                   }

                        );
            });
        } catch (Exception e) {

        }

    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_im_share_circle;
    }

    /**
     * Both bubble backgrounds return 0 for this card.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
