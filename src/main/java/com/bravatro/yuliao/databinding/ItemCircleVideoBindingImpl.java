/*
 * Binds one circle feed item (a MeCircleBean) onto a card: avatar, user name, text, location, the
 * two order texts, first topic, like icon and count, voice-bar visibility and voice duration. The
 * bean arrives through setDynamicInfo or setVariable, which mark dirty bit 0x1 and request a
 * rebind. executeBindings later takes and clears the dirty bits under the lock, reads every bean
 * field once, derives the visibilities and texts, and writes them all to the views in one pass.
 * Views listed in sViewsWithIds are only handed to the parent as references and never receive data
 * here.
 */
package com.bravatro.yuliao.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordarel.utils.TimeUtils;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.MomentLocationInfo;
import com.bravatro.xchat_android_core.circle.bean.TopicArgs;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;

import java.util.List;

public class ItemCircleVideoBindingImpl extends ItemCircleVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 13–21 of the array that mapBindings fills; these views have ids but
     * no binding expressions, so the constructor only casts them into the parent's fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_cover, 13);
        sViewsWithIds.put(R.id.tv_living, 14);
        sViewsWithIds.put(R.id.voice_bg, 15);
        sViewsWithIds.put(R.id.voice_icon, 16);
        sViewsWithIds.put(R.id.fl_ctrl, 17);
        sViewsWithIds.put(R.id.iv_voice_play, 18);
        sViewsWithIds.put(R.id.iv_voice_pause, 19);
        sViewsWithIds.put(R.id.ll_order, 20);
        sViewsWithIds.put(R.id.tv_time, 21);
    }
    /**
     * The root card and the bound views at slots 1–3, 7 and 8 have no public field in the parent,
     * so they are kept here for executeBindings to write to.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.ImageView imageView1;
    @NonNull
    private final android.widget.ImageView imageView2;
    @NonNull
    private final android.widget.TextView textView3;
    @NonNull
    private final android.widget.TextView textView7;
    @NonNull
    private final android.widget.TextView textView8;

    public ItemCircleVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: slots 0–12 hold views with binding expressions and
        // slots 13–21 hold the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemCircleVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.AvatarView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Chronometer) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            );
        // Each bound view's tag is cleared once mapBindings has located it; the root tag is then
        // set.
        this.avatarView.setTag(null);
        this.clVoiceBar.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView1 = (android.widget.ImageView) bindings[1];
        this.imageView1.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[2];
        this.imageView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[7];
        this.textView7.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[8];
        this.textView8.setTag(null);
        this.tvContent.setTag(null);
        this.tvLike.setTag(null);
        this.tvTopic.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVoiceTime.setTag(null);
        setRootTag(root);
        // Called last so every view field is assigned before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setDynamicInfo((com.bravatro.xchat_android_core.circle.bean.MeCircleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.MeCircleBean DynamicInfo) {
        this.mDynamicInfo = DynamicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a setter running during this bind sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeCircleBean dynamicInfo = mDynamicInfo;
        String receOrder = null;
        String orderTag = null;
        List<TopicArgs> topicShowVos = null;
        long thumbsup = 0;
        String text = null;
        UserInfo me = null;
        String topTagUrl = null;
        String remarkNick = null;
        String avatar = null;
        String location = null;
        boolean topicListEmpty = false;
        boolean remarkNickEmpty = false;
        boolean topTagVisible = false;
        boolean videoVisible = false;
        int voiceBarVisibility = 0;
        int topicVisibility = 0;
        int locationVisibility = 0;
        String voiceTimeText = null;
        Drawable likeDrawable = null;

        // Mask 0x3 covers a new bean (0x1) and invalidateAll (0x2); with neither set, nothing is
        // recomputed or written.
        if ((dirtyFlags & 0x3L) != 0) {
            String sound = null;
            String video = null;
            int soundDuration = 0;
            int isThumbsUp = 0;
            MomentLocationInfo locationInfo = null;

            // A null bean leaves every local at its null, zero or false default.
            if (dynamicInfo != null) {
                receOrder = dynamicInfo.getReceOrder();
                sound = dynamicInfo.getSound();
                orderTag = dynamicInfo.getOrderTag();
                topicShowVos = dynamicInfo.getTopicShowVos();
                soundDuration = dynamicInfo.getSoundDuration();
                video = dynamicInfo.getVideo();
                thumbsup = dynamicInfo.getThumbsup();
                isThumbsUp = dynamicInfo.getIsThumbsup();
                text = dynamicInfo.getText();
                me = dynamicInfo.getMe();
                topTagUrl = dynamicInfo.getTopTagUrl();
                locationInfo = dynamicInfo.getMomentLocationInfo();
            }

            boolean soundEmpty = TextUtils.isEmpty(sound);
            topicListEmpty = ListUtils.isListEmpty(topicShowVos);
            // The duration is scaled by 1000 before ms2MS; e.g. 65 becomes 65000.
            int soundDurationMillis = soundDuration * 1000;
            boolean videoEmpty = TextUtils.isEmpty(video);
            // Any isThumbsup value other than 0 counts as liked.
            boolean notLiked = isThumbsUp == 0;
            boolean topTagUrlEmpty = TextUtils.isEmpty(topTagUrl);

            // each condition marks which branch of the dependent expressions is taken
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= soundEmpty ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (topicListEmpty) {
                    // An empty topic list sets 0x8000 and 0x20000; a non-empty one sets 0x4000 and
                    // 0x10000, and only 0x4000 is later tested before reading the first topic, so
                    // get(0) runs only on a non-empty list.
                    dirtyFlags |= 0x8000L | 0x20000L;
                }
                else {
                    dirtyFlags |= 0x4000L | 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= videoEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= notLiked ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= topTagUrlEmpty ? 0x8L : 0x4L;
            }

            // A null user or location info leaves remarkNick, avatar and location null.
            if (me != null) {
                remarkNick = me.getRemarkNick();
                avatar = me.getAvatar();
            }
            if (locationInfo != null) {
                location = locationInfo.getLocation();
            }

            voiceBarVisibility = soundEmpty ? View.GONE : View.VISIBLE;
            topicVisibility = topicListEmpty ? View.GONE : View.VISIBLE;
            voiceTimeText = TimeUtils.ms2MS(soundDurationMillis);
            videoVisible = !videoEmpty;
            // Both icons are resolved from tvLike's context on every bind: ic_circle_like_2 when
            // not liked, ic_circle_liked otherwise.
            likeDrawable = notLiked ? AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_circle_like_2)
                    : AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_circle_liked);
            topTagVisible = !topTagUrlEmpty;
            remarkNickEmpty = TextUtils.isEmpty(remarkNick);
            boolean locationEmpty = TextUtils.isEmpty(location);

            if ((dirtyFlags & 0x3L) != 0) {
                // 0x2000 is the bit tested below before reading the plain nick; 0x1000 marks the
                // remark-nick branch and is not tested again.
                dirtyFlags |= remarkNickEmpty ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= locationEmpty ? 0x80L : 0x40L;
            }
            locationVisibility = locationEmpty ? View.GONE : View.VISIBLE;
        }

        String topicText = null;
        // Only the first topic's text is shown; e.g. a list of three topics displays the first
        // one's text.
        if ((dirtyFlags & 0x4000L) != 0) {
            TopicArgs firstTopic = null;
            if (topicShowVos != null) {
                firstTopic = topicShowVos.get(0);
            }
            if (firstTopic != null) {
                topicText = firstTopic.getText();
            }
        }

        // the nick is only needed when there is no remark nick
        String nick = null;
        if ((dirtyFlags & 0x2000L) != 0 && me != null) {
            nick = me.getNick();
        }

        String userName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // The remark nick wins when non-empty: remark "x" and nick "y" show "x"; an empty
            // remark falls back to the nick, which stays null if the user is null.
            userName = remarkNickEmpty ? nick : remarkNick;
            if (topicListEmpty) {
                topicText = null;
            }
        }
        else {
            // With neither 0x1 nor 0x2 set, topicText is reset to null, though no view is written
            // in that case.
            topicText = null;
        }

        // Every view is written together under the same mask, so a pass without those bits leaves
        // all views as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setAvatarUrl(this.avatarView, avatar);
            this.clVoiceBar.setVisibility(voiceBarVisibility);
            ViewAdapter.setAvatarUrl(this.imageView1, topTagVisible);
            ViewAdapter.setNomalUrl(this.imageView1, topTagUrl, false, null);
            ViewAdapter.setAvatarUrl(this.imageView2, videoVisible);
            TextViewBindingAdapter.setText(this.textView3, location);
            this.textView3.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.textView7, orderTag);
            TextViewBindingAdapter.setText(this.textView8, receOrder);
            TextViewBindingAdapter.setText(this.tvContent, text);
            TextViewBindingAdapter.setDrawableLeft(this.tvLike, likeDrawable);
            // The like count goes to setLiked with the fixed arguments 2 and true, after the like
            // drawable has been set.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setLiked(this.tvLike, thumbsup, 2, true);
            TextViewBindingAdapter.setText(this.tvTopic, topicText);
            this.tvTopic.setVisibility(topicVisibility);
            TextViewBindingAdapter.setText(this.tvUserName, userName);
            TextViewBindingAdapter.setText(this.tvVoiceTime, voiceTimeText);
        }
    }
    // dirty flag: 0x1L dynamicInfo, 0x2L invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
