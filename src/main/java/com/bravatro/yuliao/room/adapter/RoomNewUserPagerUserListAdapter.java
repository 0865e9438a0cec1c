/*
 * Binds new-user entries into a three-column grid of cards, each with a fixed computed width, a
 * rounded avatar, an online tag, a gender-tinted age badge and the nickname. The width is computed
 * once in the constructor from the screen width. The two gender icons are loaded and given bounds
 * whenever a holder is created, so convert always finds them ready and every row shares the same
 * two Drawable objects.
 */
package com.bravatro.yuliao.room.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.home.bean.RoomNewUserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.room.widget.RoomSquareLayout;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RoomNewUserPagerUserListAdapter extends BaseQuickAdapter<RoomNewUserInfo, BaseViewHolder> {

    private int itemWidth;

    private Drawable femaleIcon;
    private Drawable maleIcon;

    public RoomNewUserPagerUserListAdapter(Context context, int layoutResId, List<RoomNewUserInfo> data) {
        super(layoutResId, data);
        // Screen width minus two 15dp outer margins and two 7dp gaps, split into three columns
        // with integer division; where dp2px(15) is 45 and dp2px(7) is 21, a 1080px screen gives
        // (1080 - 90 - 42) / 3 = 316.
        itemWidth = (ScreenUtils.getScreenWidth(context)
                - ScreenUtils.dp2px(15) * 2
                - ScreenUtils.dp2px(7) * 2) / 3;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        femaleIcon = ContextCompat.getDrawable(mContext, R.drawable.tk_ic_circle_female);
        maleIcon = ContextCompat.getDrawable(mContext, R.drawable.tk_ic_circle_male);
        // setCompoundDrawables draws a drawable with the bounds it already has, so without these
        // bounds the icons would not appear.
        femaleIcon.setBounds(0, 0, femaleIcon.getMinimumWidth(), femaleIcon.getMinimumHeight());
        maleIcon.setBounds(0, 0, maleIcon.getMinimumWidth(), maleIcon.getMinimumHeight());
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomNewUserInfo item) {
        RoomSquareLayout root = holder.getView(R.id.layout_user_head_image);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // Applied on each bind so every card, new or recycled, uses the computed column width.
        params.width = itemWidth;
        root.setLayoutParams(params);
        ImageLoadUtils.loadRectImage(mContext, item.getAvatar(), (ImageView) holder.getView(R.id.iv_user_head_image), R.drawable.default_avatar, ScreenUtils.dp2px(15));
        holder.getView(R.id.iv_online_tag).setVisibility(item.isActive() ? View.VISIBLE : View.GONE);
        TextView genderAndAge = holder.getView(R.id.tv_user_gender_and_age);
        // Only gender 1 gets the male icon and background; any other value, including 0, falls to
        // the female style.
        genderAndAge.setCompoundDrawables(item.getGender() == 1 ? maleIcon : femaleIcon, null, null, null);
        genderAndAge.setBackground(ContextCompat.getDrawable(mContext, item.getGender() == 1 ? R.drawable.bg_room_new_user_male : R.drawable.bg_room_new_user_female));
        genderAndAge.setText(String.format(Locale.CHINA, "%d", getAge(item.getBirth())));
        holder.setText(R.id.tv_user_nick, item.getNick());
    }

    @Override
    public RoomNewUserInfo getItem(int position) {
        return super.getItem(position);
    }

    private Drawable getBorderDrawable(int index) {
        Drawable drawable;
        // Cycles through four backgrounds by index; a negative index gives a negative remainder
        // and lands on the default, which repeats case 0.
        switch (index % 4) {
            case 0:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_room_item_9a8df0_corner23);
                break;
            case 1:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_room_item_3acfd3_corner23);
                break;
            case 2:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_room_item_ef89ac_corner23);
                break;
            case 3:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_room_item_f8b52a_corner23);
                break;
            default:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_room_item_9a8df0_corner23);
                break;
        }
        return drawable;
    }

    private int getAge(long birth) {
        Calendar birthCalendar = Calendar.getInstance();
        birthCalendar.setTimeInMillis(birth);
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(CurrentTimeUtils.getCurrentTime());
        // Age is the difference of calendar years, less one while this year's birthday has not
        // yet come: a birth in the last month of one year and a current time in the first month
        // of the next gives 0.
        int age = currentCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);
        if (currentCalendar.get(Calendar.MONTH) < birthCalendar.get(Calendar.MONTH)
                || (currentCalendar.get(Calendar.MONTH) == birthCalendar.get(Calendar.MONTH)
                && currentCalendar.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

}
