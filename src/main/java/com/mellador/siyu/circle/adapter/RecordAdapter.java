/*
 * Binds activity-record rows, such as comments, mentions and likes. Each row shows the record
 * text, a preview of the related moment (video cover, first picture, voice marker or plain text),
 * and a horizontal strip of the users who liked it. convert runs the data-binding pass from
 * BaseAdapter first and then overrides views by hand. The three show helpers switch between the
 * photo card, the text block and the voice icon. When mType is 1, @ mentions in comment-type
 * records are colored.
 */
package com.mellador.siyu.circle.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.RecordBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ItemRecordBinding;
import com.mellador.siyu.circle.fragment.RecordFragment;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends BaseAdapter<RecordBean> {

    /**
     * Passed to the binding as the content type. A value of 1 also turns on mention coloring for
     * record types 2 and 4.
     */
    private int mType;

    public RecordAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    public void setType(int type) {
        this.mType = type;
    }

    @Override
    protected void convert(BindingViewHolder helper, RecordBean item) {
        super.convert(helper, item);
        if (item == null) {
            return;
        }
        helper.addOnClickListener(R.id.av_avatar);
        ItemRecordBinding binding = (ItemRecordBinding) helper.getBinding();
        // Applies the bindings queued by super.convert right away, so a later binding pass does
        // not overwrite the manual setText and visibility calls below.
        binding.executePendingBindings();
        binding.setContentType(mType);
        if (mType == 1) {
            if (item.getType() == 2 || item.getType() == 4) {
                String commentContent = item.getContent();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(commentContent);
                // Colors each run from an @ up to, but not including, the next space, or to the
                // end of the text. For example, "hi @bob ok" colors indices 3 to 7 ("@bob"). The
                // next search starts at 7, finds no @, and the loop ends.
                if (commentContent.contains("@")) {
                    boolean end = false;
                    int beginIndex = 0;
                    while (!end) {
                        beginIndex = commentContent.indexOf("@", beginIndex);
                        int endIndex = commentContent.indexOf(" ", beginIndex);
                        if (endIndex < 0) {//@内容延续到文本末尾
                            endIndex = commentContent.length();
                        }
                        // A negative beginIndex means no further @ exists. The search for a space
                        // then starts from index 0, so the endIndex comparison also guards that
                        // case.
                        if (beginIndex < 0 || endIndex < beginIndex) {//无@内容
                            end = true;
                            continue;
                        }
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#4594FF")), beginIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // Resuming the search at endIndex means each mention is colored once. Two
                        // @ marks with no space between them end up inside a single colored run.
                        beginIndex = endIndex;
                    }
                }
                binding.tvCommentThumbAitContent.setText(spannableStringBuilder);
            }
        }
        // Status 0 and 1 show a preview of the related moment. Status 0 shows the moment's own
        // text, while status 1 shows the delete_comment string in its place.
        if (item.getStatus() == 0 || item.getStatus() == 1) {
            MeCircleBean circleEntity = item.getMomentEntity();
            if (circleEntity != null) {
                ArrayList<Integer> momentTypes = circleEntity.getMomentTypes();
                // Without a type list, the kind is inferred: a non-empty video cover wins, then
                // the first attachment, then plain text.
                if (ListUtils.isListEmpty(momentTypes)) {//没有类型信息
                    String videoCover = circleEntity.getVideoCover();//检测视频
                    if (videoCover != null && !TextUtils.isEmpty(videoCover)) {
                        showVideo(binding);
                        ImageLoadUtils.loadImage(binding.imgCirclePhoto, videoCover);
                    } else {
                        List<String> attachmentsUrl = circleEntity.getAttachmentsUrl();//检测图片
                        if (attachmentsUrl != null && !attachmentsUrl.isEmpty()) {
                            showPhoto(binding);
                            String imgUrl = attachmentsUrl.get(0);
                            if (!TextUtils.isEmpty(imgUrl)) {
                                ImageLoadUtils.loadPhotoThumbnail(binding.imgCirclePhoto.getContext(), imgUrl, binding.imgCirclePhoto);
                            } else {
                                binding.imgCirclePhoto.setImageDrawable(null);
                            }
                        } else {//无图片
                            showContent(binding);
                            // The thumbnail loads only when the first URL is non-empty. Otherwise
                            // the photo card image is cleared.
                            binding.tvCircleContent.setText(item.getStatus() == 0 ? circleEntity.getText() : mContext.getResources().getString(R.string.delete_comment));
                        }
                    }
                } else {//有类型信息
                    // Checks voice (4) before video (3), and both before pictures, so a moment
                    // listing several types is previewed by the first match in that order.
                    if (momentTypes.contains(4)) {//检测语音
                        binding.cvCirclePhoto.setVisibility(View.GONE);
                        binding.rlCircleContent.setVisibility(View.GONE);
                        binding.imgVoice.setVisibility(View.VISIBLE);
                    } else if (momentTypes.contains(3)) {//检测视频
                        showVideo(binding);
                        String videoCover = circleEntity.getVideoCover();
                        if (videoCover != null && !TextUtils.isEmpty(videoCover)) {
                            ImageLoadUtils.loadImage(binding.imgCirclePhoto, videoCover);
                        }
                    } else {//检测图片
                        List<String> attachmentsUrl = circleEntity.getAttachmentsUrl();
                        if (attachmentsUrl != null && !attachmentsUrl.isEmpty()) {
                            showPhoto(binding);
                            String imgUrl = attachmentsUrl.get(0);
                            if (!TextUtils.isEmpty(imgUrl)) {
                                ImageLoadUtils.loadPhotoThumbnail(binding.imgCirclePhoto.getContext(), imgUrl, binding.imgCirclePhoto);
                            } else {
                                binding.imgCirclePhoto.setImageDrawable(null);
                            }
                        } else {//无图片，默认只显示文字
                            showContent(binding);
                            binding.tvCircleContent.setText(item.getStatus() == 0 ? circleEntity.getText() : mContext.getResources().getString(R.string.delete_comment));
                        }
                    }
                }
            } else {
                binding.cvCirclePhoto.setVisibility(View.GONE);
                binding.rlCircleContent.setVisibility(View.GONE);
                binding.imgVoice.setVisibility(View.GONE);
            }
        } else {
            // Any other status skips the moment preview and shows the record's own content in both
            // text views.
            binding.cvCirclePhoto.setVisibility(View.GONE);
            binding.rlCircleContent.setVisibility(View.VISIBLE);
            binding.imgVoice.setVisibility(View.GONE);
            binding.tvThumbContent.setText(item.getContent());
            binding.tvCircleContent.setText(item.getContent());
        }
        List<RecordBean.SendUserBean> sendUsers = item.getThumbsUsers();
        if (sendUsers != null && !sendUsers.isEmpty()) {
            binding.thumbRecyclerView.setVisibility(View.VISIBLE);
            // A new strip adapter and layout manager are built on every bind, and the liked users
            // are handed over with setNewData.
            ThumbPhotoAdapter thumbPhotoAdapter = new ThumbPhotoAdapter(R.layout.item_thumb_photo, BR.sendUserInfo);
            thumbPhotoAdapter.setNewData(sendUsers);
            binding.thumbRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            binding.thumbRecyclerView.setAdapter(thumbPhotoAdapter);
            binding.tvThumbContent.setText(item.getContent());
        } else {
            binding.thumbRecyclerView.setVisibility(View.GONE);
        }
        // Type 5 is checked last so that it overrides whatever text and visibility the branches
        // above set, always showing a text-only row with a fixed like label.
        if (item.getType() == RecordFragment.TYPE_WALL) {
            binding.tvThumbContent.setText("赞了你的扩列宣言");
            binding.tvCircleContent.setText(item.getContent());
            binding.cvCirclePhoto.setVisibility(View.GONE);
            binding.rlCircleContent.setVisibility(View.VISIBLE);
            binding.imgVoice.setVisibility(View.GONE);
        }
    }

    /**
     * The video preview uses the photo card plus the play icon over the cover image.
     */
    private void showVideo(ItemRecordBinding binding) {
        binding.cvCirclePhoto.setVisibility(View.VISIBLE);
        binding.rlCircleContent.setVisibility(View.GONE);
        binding.imgVoice.setVisibility(View.GONE);
        binding.imgCirclePhoto.setVisibility(View.VISIBLE);
        binding.imgImPlayVideo.setVisibility(View.VISIBLE);
    }

    /**
     * Same layout as the video preview but without the play icon.
     */
    private void showPhoto(ItemRecordBinding binding) {
        binding.cvCirclePhoto.setVisibility(View.VISIBLE);
        binding.rlCircleContent.setVisibility(View.GONE);
        binding.imgVoice.setVisibility(View.GONE);
        binding.imgCirclePhoto.setVisibility(View.VISIBLE);
        binding.imgImPlayVideo.setVisibility(View.GONE);
    }

    /**
     * Only switches the containers. The image and play icon are left as they are, because their
     * card is hidden.
     */
    private void showContent(ItemRecordBinding binding) {
        binding.cvCirclePhoto.setVisibility(View.GONE);
        binding.rlCircleContent.setVisibility(View.VISIBLE);
        binding.imgVoice.setVisibility(View.GONE);
    }

}
