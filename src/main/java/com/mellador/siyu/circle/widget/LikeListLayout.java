/*
 * Shows up to three liker avatars beside a summary text, using views inflated once in the
 * constructor. setData fills the text and the first one, two or three avatar slots from the given
 * URL list. When the list is empty or the text is empty, the text and the avatars are hidden.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

import java.util.List;

public class LikeListLayout extends LinearLayout {
    private ImageView item1,item2,item3;
    private TextView mTextView;
    private Context mContext;

    public LikeListLayout(Context context) {
        this(context,null);
    }

    public LikeListLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public LikeListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflated with attachToRoot false and then added explicitly, so the whole inflated layout
        // becomes the single child of this LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_like_list,this,false);
        item1 = view.findViewById(R.id.iv_item_1);

        item2 = view.findViewById(R.id.iv_item_2);

        item3 = view.findViewById(R.id.iv_item_3);

        mTextView = view.findViewById(im.zego.lyricview.R.id.tv_content);
        addView(view);

    }

    public void setData(List<String> data,String moment){
        // Both conditions must hold to show the likers; an empty list or empty text hides what an
        // earlier item showed.
        if(data.size()>0&&!TextUtils.isEmpty(moment)){
            mTextView.setVisibility(VISIBLE);
            mTextView.setText(moment);
            item2.setVisibility(GONE);
            item3.setVisibility(GONE);
            if(data.size()>0){
                item1.setVisibility(VISIBLE);
                ImageLoadUtils.loadAvatar(item1, data.get(0));
            }
            if(data.size()>1){
                item2.setVisibility(VISIBLE);
                ImageLoadUtils.loadAvatar(item2, data.get(1));
            }
            // Only the first three URLs are used: four URLs show item1 to item3 and ignore the
            // fourth, while two URLs show item1 and item2 only. Slots without a URL are hidden
            // above.
            if(data.size()>2){
                item3.setVisibility(VISIBLE);
                ImageLoadUtils.loadAvatar(item3, data.get(2));
            }
            invalidate();
        } else {
            mTextView.setVisibility(GONE);
            item1.setVisibility(GONE);
            item2.setVisibility(GONE);
            item3.setVisibility(GONE);
        }
    }

}
