/*
 * Binds DiscoverUser rows into list_item_discover_user for BaseQuickAdapter, filling the avatar,
 * nickname, ID text, gender, online dot and status icon. An optional map of invite records keyed
 * by user uid, supplied through setInviteDataMap, decides per row how the invite button looks. A
 * row with a record shows a disabled, already-invited button; any other row shows an active
 * gradient button. The map is read on every bind, so only rows bound after a new map is set
 * reflect it.
 */
package com.bravatro.yuliao.ui.discover.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.ScreenUtils;
import com.noober.background.drawable.DrawableCreator;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.discover.bean.DiscoverUser;
import com.bravatro.yuliao.ui.utils.FindUserSQLiteOpenHelper;

import java.util.List;
import java.util.Map;

public class UserListAdapter extends BaseQuickAdapter<DiscoverUser, BaseViewHolder> {

    /**
     * Null until setInviteDataMap is called; while it is null, every row shows the active invite
     * button.
     */
    private Map<Long, FindUserSQLiteOpenHelper.InviteData> inviteDataMap;

    public UserListAdapter(List<DiscoverUser> data) {
        super(R.layout.list_item_discover_user, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Only delegates to the superclass, so view holder creation is unchanged.
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, DiscoverUser item) {
        // Null entries are skipped, leaving that row's views as they were.
        if (item == null) {
            return;
        }

        AppCompatImageView avatarView = (AppCompatImageView) holder.getView(R.id.avatarView);
        String avatar = item.getAvatar();
        // A null or empty avatar URL falls back to the bundled default_avatar drawable.
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            ImageLoadUtils.loadAvatar(mContext, avatar, avatarView);
        } else {
            ImageLoadUtils.loadCircleAvatar(R.drawable.default_avatar, avatarView, R.drawable.default_avatar);
        }

        holder.setText(R.id.tvNick, item.getNick());
        // Example: an erbanNo of 12345 renders as ID：12345, with a full-width colon.
        holder.setText(R.id.tvUserId, String.format("ID：%s", item.getErbanNo()));

        if (item.getGender() == 1) {
            holder.setImageResource(R.id.ivGender, R.mipmap.discover_ic_male);
        } else if (item.getGender() == 2) {
            holder.setImageResource(R.id.ivGender, R.mipmap.discover_ic_female);
        } else {
            holder.setImageDrawable(R.id.ivGender, null);
        }

        // Any nonzero isOnline shows the online dot, whereas MsgUserListAdapter shows it only for
        // exactly 1.
        if (item.getIsOnline() != 0) {
            holder.setVisible(R.id.ivOnline, true);
        } else {
            holder.setVisible(R.id.ivOnline, false);
        }

        // Every status other than 1, including 0, maps to the second type image.
        holder.setImageResource(R.id.tvLatest, item.getStatus() == 1 ? R.mipmap.discover_ic_type : R.mipmap.discover_ic_type2);

        AppCompatTextView inviteButton = (AppCompatTextView) holder.getView(R.id.btnInvite);
        // A record under the row's uid is enough to mark it invited; the record's contents are not
        // read.
        if (getInviteDataMap() != null && getInviteDataMap().get(item.getUid()) != null) {
            inviteButton.setEnabled(false);
            inviteButton.setText("已邀请");
            inviteButton.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
            // Invited state: the button is disabled, with grey text on a flat background that has
            // 23dp rounded corners.
            inviteButton.setBackgroundDrawable(new DrawableCreator.Builder()
                    .setCornersRadius(ScreenUtils.dp2px(23))
                    .setSolidColor(ContextCompat.getColor(mContext, R.color.discover_text_disable_bg))
                    .build());
        } else {
            // Every other row is reset to enabled with white text on a gradient at angle 0. All
            // properties are set again because a recycled row may still show the invited look.
            inviteButton.setEnabled(true);
            inviteButton.setText("邀请进房");
            inviteButton.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            inviteButton.setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(ScreenUtils.dp2px(23))
                    .setGradientColor(ContextCompat.getColor(mContext, R.color.discover_btn_start),
                            ContextCompat.getColor(mContext, R.color.discover_btn_end))
                    .setGradientAngle(0)
                    .build());
        }

        // btnInvite, tvHi and the avatar register as child click targets. A disabled btnInvite
        // still registers but delivers no clicks.
        holder.addOnClickListener(R.id.btnInvite);
        holder.addOnClickListener(R.id.tvHi);
        holder.addOnClickListener(R.id.avatarView);
    }

    public Map<Long, FindUserSQLiteOpenHelper.InviteData> getInviteDataMap() {
        return inviteDataMap;
    }

    /**
     * Keeps the given reference without copying it; rows already bound keep their button state
     * until they are bound again.
     */
    public void setInviteDataMap(Map<Long, FindUserSQLiteOpenHelper.InviteData> inviteDataMap) {
        this.inviteDataMap = inviteDataMap;
    }
}
