/*
 * Renders a lucky-tree card with a title, a description and a rounded avatar from a
 * LuckyTreeAttachment, and handles taps on its root view. bindContentView stores the attachment as
 * the root view's tag, and onClick reads that tag back, so a click acts on the message currently
 * bound. What a tap does depends on attachment.getSecond(): 853 opens the lucky-tree web page with
 * the treeId, and 851 first checks the tree through UserModel.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordarel.toast.SingleToastUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyTreeAttachment;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity;
import com.bravatro.yuliao.utils.UploadPointUtils;

/**
 * im lucky tree
 */
public class MsgViewHolderLuckyTree extends MsgViewHolderBase implements View.OnClickListener {

    private View mRoomView;
    private TextView mTvTitle;
    private TextView mTvDesc;
    private ImageView mIvAvatar;

    public MsgViewHolderLuckyTree(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int leftBackground() {
        // Both sides return 0; rightBackground delegates here so the two always match.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return leftBackground();
    }

    @Override
    public void onClick(View v) {
        // The tag set in bindContentView carries the attachment, so no field has to hold it
        // between bind and click.
        LuckyTreeAttachment attachment = (LuckyTreeAttachment) v.getTag();
        if (attachment.getSecond() == 853) {
            CommonWebViewActivity.start(context, UriProvider.getLuckyTree(), new Pair[]{Pair.create("treeId", attachment.getTreeId())});
            UploadPointUtils.uploadClick("chat_m", "private_chat", "Luckytree_InviteWaterring_IM");
        }else if(attachment.getSecond() == 851){
            // 已有合种对象时提示，否则打开邀请页
            UserModel.get().checkLuckyTree(attachment.getId(), attachment.getTreeId()).subscribe((tree, throwable) -> {
                // The callback gets either a tree or a throwable. A non-empty targetUid means the
                // tree is already paired, so only a toast is shown. An empty targetUid logs the
                // click and opens the attachment's router URL. A null tree shows the network error
                // tip for the throwable.
                if (tree != null) {
                    if (!TextUtils.isEmpty(tree.getTargetUid())){
                        SingleToastUtil.showToast("你手慢了,Ta已经和其他人合种了");
                    }else {
                        UploadPointUtils.uploadClick("chat_m", "private_chat", "Luckytree_Invitelitter_IM");
                        CommonWebViewActivity.start(context, attachment.getRouterUrl());
                    }
                } else {
                    ErrorTipUtils.showNetErrorTip(throwable);
                }
            });
        }
    }

    @Override
    protected void inflateContentView() {
        mRoomView = findViewById(R.id.vg_root);
        mTvTitle = findViewById(R.id.tv_title);
        mTvDesc = findViewById(R.id.tv_desc);
        mIvAvatar = findViewById(R.id.iv_avatar);
        mRoomView.setOnClickListener(this);
    }

    @Override
    protected void bindContentView() {
        // Guards against binding with no message; the views then keep their earlier values.
        if (message == null)
            return;
        LuckyTreeAttachment attachment = (LuckyTreeAttachment) message.getAttachment();
        mTvTitle.setText(attachment.getTitle());
        mTvDesc.setText(attachment.getMsg());
        ImageLoadUtils.loadSmallRoundBackground(context, attachment.getAvatar(), mIvAvatar);
        mRoomView.setTag(attachment);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_im_lucky_tree;
    }
}
