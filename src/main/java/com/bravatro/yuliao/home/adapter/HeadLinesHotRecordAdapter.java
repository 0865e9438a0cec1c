/*
 * A variant of HeadLinesRecordAdapter that binds each row by hand: an avatar with headwear, a
 * white nickname capped at four ems with gender, a name plate, level badges and the content text.
 * convert does not call super, so neither the parent's convert (type icon, headwear images) nor
 * the base adapter's convert runs for these rows.
 */
package com.bravatro.yuliao.home.adapter;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public class HeadLinesHotRecordAdapter extends HeadLinesRecordAdapter {
    public HeadLinesHotRecordAdapter(int layoutResId, int viewModelId) {
        super(layoutResId, viewModelId);
    }

    @Override
    protected void convert( BindingViewHolder helper, FunHeadlinesInfo item) {
        // A null row returns before anything is bound, so the recycled view keeps what it showed
        // before.
        if (item == null) return;

        AvatarView avatarView = helper.getView(R.id.av_avatar);
        String url = item.getAvatar();
        // Null and empty URLs both reach setAvatar as null.
        if (url == null || TextUtils.isEmpty(url)) {
            avatarView.setAvatar(null);
        } else {
            avatarView.setAvatar(url);
        }
        avatarView.setHeadWear(item.getUserHeadwear());

        TagsView tagsView1 = helper.getView(R.id.tags_view_1);
        tagsView1.setUserName(item.getNick(), mContext.getResources().getColor(R.color.white)).setUserNameMaxEms(4).setGender(item.getGender());

        TagsView tagsView2 = helper.getView(R.id.tags_view_2);
        tagsView2.setNamePlate(item.getUserNamePlate());

        UserLevelVo userLevelVo = item.getUserLevelVo();
        // Without a level object, setLevelNull is called instead of the three badge setters; with
        // one, each missing URL is passed on as null.
        if (userLevelVo != null) {
            String toffUrl = userLevelVo.getToffUrl();
            if (toffUrl != null) {
                tagsView2.setConsortium(toffUrl);
            } else {
                tagsView2.setConsortium(null);
            }
            String useWealthPic = userLevelVo.getWealthUrl();
            if (useWealthPic != null) {
                tagsView2.setWealth(useWealthPic);
            } else {
                tagsView2.setWealth(null);
            }
            String charmUrl = userLevelVo.getCharmUrl();
            if (charmUrl != null) {
                tagsView2.setCharm(charmUrl);
            } else {
                tagsView2.setCharm(null);
            }
        } else {
            tagsView2.setLevelNull();
        }

        // Content is set last, using the same holder, for every non-null row.
        helper.setText(R.id.tv_content, item.getContent());
    }
}
