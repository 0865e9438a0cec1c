/*
 * Backs a photo grid with a user's photos from a RealmList and appends one trailing "add" cell, so
 * cell positions 0 to size-1 are photos and position size is the add cell. Each photo cell shows a
 * thumbnail, a review-status mask and, in edit mode, a delete icon. Taps on the image or the
 * delete icon go to PhotoItemClickListener with the raw cell position. After setEditMode the owner
 * must call notifyDataSetChanged for the icons to redraw.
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
import com.bravatro.yuliao.ui.widget.SquareImageView;

import io.realm.RealmList;

public class NewUserModifyPhotosAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so later changes to the list show after notifyDataSetChanged;
     * null is allowed and yields only the add cell.
     */
    private RealmList<UserPhoto> photoUrls;
    private Context mContext;
    /**
     * Affects only photo cells; the add cell always hides its delete icon.
     */
    private boolean isEditMode;

    private PhotoItemClickListener listener;


    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

    public NewUserModifyPhotosAdapter(Context context, RealmList<UserPhoto> urls, PhotoItemClickListener listener) {
        mContext = context;
        photoUrls = urls;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // one extra slot for the "add photo" item at the end
        return photoUrls == null ? 1 : photoUrls.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        UserModifyPhotosViewHolder mHolder;
        View mView;
        if (convertView == null) {
            mHolder = new UserModifyPhotosViewHolder();
            mView = LayoutInflater.from(mContext).inflate(R.layout.list_item_user_photos_modify, null);
            mHolder.imageView = (SquareImageView) mView.findViewById(R.id.iv_user_photo);
            mHolder.imageDelete = (ImageView) mView.findViewById(R.id.iv_photo_delete);
            mHolder.legalityMask = mView.findViewById(R.id.legality_mask);

            // The holder is stored as the tag so recycled views skip findViewById.
            mView.setTag(mHolder);

        } else {
            mView = convertView;
            mHolder = (UserModifyPhotosViewHolder) mView.getTag();
        }

        // Listeners are rebound on every call because a recycled view would otherwise report the
        // position it was first built for.
        mHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onPhotoItemClick(position);
            }
        });

        mHolder.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onPhotoDeleteClick(position);
            }
        });

        // With 3 photos getCount is 4, so position 3 is the add cell; with a null list getCount is
        // 1, so photoUrls.get is never reached.
        if (position == getCount() - 1) {
            mHolder.imageView.setImageResource(R.drawable.ic_modify_photo_default);
            // Reset explicitly, since a recycled view may still show a photo cell's delete icon
            // and mask.
            mHolder.imageDelete.setVisibility(View.GONE);
            mHolder.legalityMask.setVisibility(View.GONE);
        } else {
            UserPhoto userPhoto = photoUrls.get(position);
            if (userPhoto != null) {
                ImageLoadUtils.loadSmallRoundBackground(mContext, userPhoto.getPhotoUrl(), mHolder.imageView);

                int legality = userPhoto.getLegality();
                // Legality 0 hides the mask and any other value shows it; 1 labels the photo as
                // under review and 2 as rejected.
                mHolder.legalityMask.setVisibility(legality == 0 ? View.GONE : View.VISIBLE);
                if (legality == 1) {
                    mHolder.legalityMask.setText("审核中");
                } else if (legality == 2) {
                    mHolder.legalityMask.setText("审核不通过");
                }
            }
            if (isEditMode) {
                mHolder.imageDelete.setVisibility(View.VISIBLE);
            } else {
                mHolder.imageDelete.setVisibility(View.GONE);
            }

        }
        return mView;
    }

    class UserModifyPhotosViewHolder {
        private SquareImageView imageView;
        private ImageView imageDelete;
        private TextView legalityMask;
    }

    /**
     * Positions passed here are raw cell positions, so the add cell arrives as the list size.
     */
    public interface PhotoItemClickListener {

        void onPhotoItemClick(int position);

        void onPhotoDeleteClick(int position);
    }
}
