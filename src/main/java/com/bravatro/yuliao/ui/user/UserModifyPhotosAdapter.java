/*
 * Grid of the user's private photos on the photo editing page: cell 0 is the "add photo" cell,
 * the photos follow (so photo i sits at position i + 1). Photos under review or rejected carry a
 * mask text. In edit mode each photo shows a delete button. Taps go to the PhotoItemClickListener.
 */
package com.bravatro.yuliao.ui.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

import java.util.List;

public class UserModifyPhotosAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<UserPhoto> mPhotos;
    private final PhotoItemClickListener mListener;
    private boolean mEditMode;

    public UserModifyPhotosAdapter(Context context, List<UserPhoto> photos, PhotoItemClickListener listener) {
        mContext = context;
        mPhotos = photos;
        mListener = listener;
    }

    public void setEditMode(boolean editMode) {
        mEditMode = editMode;
    }

    @Override
    public int getCount() {
        return (mPhotos == null ? 0 : mPhotos.size()) + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : mPhotos.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.list_item_user_photos_modify, parent, false);
        ImageView photoView = view.findViewById(R.id.iv_user_photo);
        ImageView deleteView = view.findViewById(R.id.iv_photo_delete);
        TextView mask = view.findViewById(R.id.legality_mask);
        if (position == 0) {
            photoView.setImageResource(android.R.drawable.ic_input_add);
            deleteView.setVisibility(View.GONE);
            mask.setVisibility(View.GONE);
        } else {
            UserPhoto photo = mPhotos.get(position - 1);
            ImageLoadUtils.loadImage(mContext, photo.getPhotoUrl(), photoView);
            deleteView.setVisibility(mEditMode ? View.VISIBLE : View.GONE);
            // Legality 0 is approved; 1 is under review and 2 rejected, both shown on a mask.
            mask.setVisibility(photo.getLegality() == 0 ? View.GONE : View.VISIBLE);
            if (photo.getLegality() == 1) {
                mask.setText("审核中");
            } else if (photo.getLegality() == 2) {
                mask.setText("审核不通过");
            }
        }
        view.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onPhotoItemClick(position);
            }
        });
        deleteView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onPhotoDeleteClick(position);
            }
        });
        return view;
    }

    public interface PhotoItemClickListener {
        void onPhotoItemClick(int position);

        void onPhotoDeleteClick(int position);
    }
}
