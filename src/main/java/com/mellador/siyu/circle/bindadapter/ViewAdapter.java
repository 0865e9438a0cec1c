/*
 * Static helpers that write formatted values into views: a constellation from a birth timestamp,
 * relative times, like, visit and privacy labels, and hiding a view for the current user. Most of
 * the formatting is done by StarUtils, TimeUtils and CircleUtils, using the app context from
 * BasicConfig.
 */
package com.mellador.siyu.circle.bindadapter;

import android.view.View;
import android.widget.TextView;

import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.TimeUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_library.utils.StarUtils;
import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.utils.CircleUtils;

import java.util.Date;

public class ViewAdapter {
    /**
     * birth is passed to Date, so it is read as milliseconds since the epoch.
     */
    public static void setStar(TextView textView, long birth) {
        textView.setText(StarUtils.getConstellation(new Date(birth)));
    }

    public static void setTime(TextView textView, long time) {
        String timeStr = TimeUtils.getCustomTimeString(BasicConfig.INSTANCE.getAppContext(), time);
        textView.setText(timeStr);
    }

    public static void setCircleTime(TextView textView, long time) {
        String timeStr = TimeUtils.getCircleTimeString(BasicConfig.INSTANCE.getAppContext(), time);
        textView.setText(timeStr);
    }

    /**
     * Hides the view when uid is the logged-in user's id and shows it otherwise. Both branches set
     * the visibility, so a reused view never keeps the state left by an earlier item.
     */
    public static void setSelfGone(View view, long uid) {
        if (AuthModel.get().getCurrentUid() == uid) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void setLiked(TextView textView, long value, int defaultTextRes, boolean detail) {
        // In detail mode a count of zero or less shows the circle_like string instead of a number.
        // Every other case is formatted by CircleUtils with defaultTextRes.
        if (detail && value <= 0) {
            textView.setText(textView.getContext().getString(R.string.circle_like));
        } else {
            String likeCount2Str = CircleUtils.like2Str(value, defaultTextRes);
            textView.setText(likeCount2Str);
        }
    }

    public static void setVisit(TextView textView, long value, int defaultTextRes) {
        String likeCount2Str = CircleUtils.visit2Str(value, defaultTextRes);
        textView.setText(likeCount2Str);
    }

    public static void setPrivacy(TextView textView, int value) {
        String output = CircleUtils.privacy2Str(value);
        textView.setText(output);
    }

    public static void setPubPrivacy(TextView textView, int value) {
        // Maps 3, 2, 1 and 0 to four fixed labels. Any other value leaves the text the view
        // already had.
        if (value == 3) {
            textView.setText("公开");
        } else if (value == 2) {
            textView.setText("仅关注");
        } else if (value == 1) {
            textView.setText("仅好友");
        } else if (value == 0) {
            textView.setText("仅自己");
        }
    }
}
