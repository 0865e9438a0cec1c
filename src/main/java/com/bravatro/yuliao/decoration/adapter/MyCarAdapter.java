/*
 * RecyclerView adapter for the user's garage. Each row is bound by NormalCarViewHolder, which
 * picks the renew, delisted or expired look from the car's status and days left. Taps go either to
 * ICarView for detail and try-drive, or to startDriving, which notifies the OnCheckListener and
 * then calls check. check rewrites the using flags across the list, records selectPosition, and
 * redraws everything once the adapter is attached.
 */
package com.bravatro.yuliao.decoration.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.decoration.view.ICarView;

import java.util.ArrayList;
import java.util.List;

public class MyCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as the caller's own list object; addData appends to it and getData hands the same
     * object back.
     */
    private List<CarInfo> mCarInfoList;
    /**
     * Set only in onAttachedToRecyclerView; while it is null, check still updates the data but
     * skips the redraw.
     */
    private RecyclerView mRecyclerView;
    private ICarView mCarView;
    private int select = -1;
    /**
     * The row drawn with the select marker by NormalCarViewHolder; -1 means none, and check moves
     * it to the matched car.
     */
    private int selectPosition = -1;

    private OnCheckListener onCheckListener;

    /**
     * The list is stored as given, so addData needs it to be non-null; setData is what swaps null
     * for an empty list.
     */
    public MyCarAdapter(List<CarInfo> carInfoList, ICarView carView) {
        mCarInfoList = carInfoList;
        mCarView = carView;

    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public void setData(List<CarInfo> list) {
        mCarInfoList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void addData(List<CarInfo> list) {
        mCarInfoList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
        // Every view type inflates the same garage layout into a NormalCarViewHolder, so the value
        // from getItemViewType does not change the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_garage_normal, parent, false);
        return new NormalCarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NormalCarViewHolder normalCarViewHolder = (NormalCarViewHolder) holder;
        normalCarViewHolder.bind(mCarInfoList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // first item is type 0, all others type 1
        return getItemCount() > 0 && position != 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so a null list passed to the constructor does
        // not break the count.
        return ListUtils.isListEmpty(mCarInfoList) ? 0 : mCarInfoList.size();
    }

    /**
     * Handles only rows whose car id is 0, the opposite of NormalCarViewHolder. It shows the tick
     * and marker only while that car is in use, and a tap anywhere on the row drives it.
     */
    class SelectCarViewHolder extends CheckableCarViewHolder implements View.OnClickListener {
        ImageView ivSelect;
        CarInfo carInfo;
        View select;

        SelectCarViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSelect = itemView.findViewById(R.id.iv_select);
            select = itemView.findViewById(R.id.view);
            itemView.setOnClickListener(this);
        }

        @Override
        void checkedAccordingToData() {
            ivSelect.setVisibility(carInfo.isUsing() ? View.VISIBLE : View.GONE);
            select.setVisibility(!carInfo.isUsing() ? View.GONE : View.VISIBLE);
        }

        void unChecked() {
            ivSelect.setVisibility(View.GONE);
            select.setVisibility(View.GONE);
        }

        void bind(CarInfo carInfo) {
            if (carInfo == null || carInfo.getCarId() != 0) {
                return;
            }
            this.carInfo = carInfo;
            ivSelect.setVisibility(carInfo.isUsing() ? View.VISIBLE : View.GONE);
            select.setVisibility(!carInfo.isUsing() ? View.GONE : View.VISIBLE);

        }

        @Override
        public void onClick(View v) {
            if (carInfo == null || carInfo.getCarId() != 0) {
                return;
            }
            if (v == itemView) {
                startDriving(carInfo);
            }
        }
    }

    /**
     * The row with target's id takes isUsing and becomes selectPosition, and target is updated as
     * well so the caller's object matches. When isUsing is true, every other car is set to not
     * using; when false, the others keep their flags. Example: ids 5, 8, 9 with 8 in use, then
     * check(9, true), leaves only 9 using and sets selectPosition to 2.
     */
    public void check(CarInfo target, boolean isUsing) {
        if (ListUtils.isListEmpty(mCarInfoList))
            return;
        for (int i = 0; i < mCarInfoList.size(); i++) {
            CarInfo carInfo = mCarInfoList.get(i);
            if (target.getCarId() == carInfo.getCarId()) {
                selectPosition = i;
                carInfo.setUsing(isUsing ? 1 : 0);
                target.setUsing(isUsing ? 1 : 0);
            } else {
                carInfo.setUsing(isUsing ? 0 : carInfo.getUsing());
            }

        }

        // Before attachment there is no view to redraw, so the data change shows on the next bind.
        if (mRecyclerView == null) {
            return;
        }

        mRecyclerView.getChildCount();

        notifyDataSetChanged();
    }

    /**
     * Binds every car with a non-zero id; the try, buy and whole-row clicks share one handler and
     * are told apart by the clicked view.
     */
    class NormalCarViewHolder extends CheckableCarViewHolder implements View.OnClickListener {
        View tvTryDrive;
        TextView tvCarName;
        TextView tvCarPrice;
        TextView tvBuyCar;
        TextView tvStatus;
        TextView tvDay;
        ImageView ivCarCover;
        ImageView ivSend;
        View ivSelect;
        TextView tvDrive;
        View select;
        CarInfo carInfo;

        NormalCarViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTryDrive = itemView.findViewById(R.id.tv_try_drive);
            tvCarName = itemView.findViewById(R.id.tv_car_name);
            tvCarPrice = itemView.findViewById(R.id.tv_car_price);
            tvBuyCar = itemView.findViewById(R.id.tv_buy);
            tvDrive = itemView.findViewById(R.id.tv_drive);
            ivCarCover = itemView.findViewById(R.id.iv_car_cover);
            ivSelect = itemView.findViewById(R.id.iv_select);
            select = itemView.findViewById(R.id.view);
            tvStatus = itemView.findViewById(R.id.tv_state);
            tvDay = itemView.findViewById(R.id.tv_day);
            ivSend = itemView.findViewById(R.id.iv_send);

            tvTryDrive.setOnClickListener(this);
            tvBuyCar.setOnClickListener(this);
            itemView.setOnClickListener(this);

        }

        /**
         * Refreshes only the tick, marker and drive button from current data, using the same rules
         * as the start of bind, without touching the name, cover or price.
         */
        @Override
        void checkedAccordingToData() {
            ivSelect.setVisibility(carInfo.isUsing() ? View.VISIBLE : View.GONE);
            select.setVisibility(selectPosition != getLayoutPosition() ? View.GONE : View.VISIBLE);

            if (carInfo.isUsing()) {
                tvDrive.setText("已驾驶");
                tvDrive.setBackgroundResource(R.drawable.shape_ccc_20dp);
            } else {
                tvDrive.setText("驾驶");
                tvDrive.setBackgroundResource(R.drawable.shape_pink_ff4362_20dp);
            }
        }

        void bind(CarInfo carInfo) {
            // A null car or id 0 returns before carInfo is set, leaving whatever the recycled view
            // last showed.
            if (carInfo == null || carInfo.getCarId() == 0) {
                return;
            }
            this.carInfo = carInfo;
            ivSelect.setVisibility(carInfo.isUsing() ? View.VISIBLE : View.GONE);
            select.setVisibility(selectPosition != getLayoutPosition() ? View.GONE : View.VISIBLE);

            if (carInfo.isUsing()) {
                tvDrive.setText("已驾驶");
                tvDrive.setBackgroundResource(R.drawable.shape_ccc_20dp);
            } else {
                tvDrive.setText("驾驶");
                tvDrive.setBackgroundResource(R.drawable.shape_pink_ff4362_20dp);
            }
            tvCarName.setText(carInfo.getName());
            ivSend.setVisibility(View.GONE);
            ImageLoadUtils.loadImage(ivCarCover, carInfo.getPic());
            int remainingDay = carInfo.getRemainingDay();
            int status = carInfo.getStatus();
            tvBuyCar.setTextColor(Color.WHITE);
            // Status 3 with zero or more days left shows the renew button and puts the expiry time
            // in the price slot. Status 1 and status 2 hide the drive button and blank the price
            // and day texts. Any other status changes nothing further.
            if (remainingDay >= 0 && status == 3) {
                tvBuyCar.setText("续费");
                tvDrive.setVisibility(View.VISIBLE);
                tvBuyCar.setClickable(true);
                tvBuyCar.setTextColor(Color.WHITE);
                tvBuyCar.setBackgroundResource(R.drawable.bg_car_item_renew);
                tvStatus.setText("");
                tvCarPrice.setText(CircleCardAdapter.timeToString(carInfo.getExpireTime()));
                tvDay.setText("");
            } else if (status == 1) {
                tvDrive.setVisibility(View.GONE);
                tvBuyCar.setBackgroundResource(R.drawable.shape_ccc_20dp);
                // This runs after setOnClickListener made the button clickable, so taps on it stop
                // reaching onClick for delisted cars.
                tvBuyCar.setClickable(false);
                tvStatus.setText("已下架");
                tvCarPrice.setText("");
                tvDay.setText("");
            } else if (status == 2) {
                tvBuyCar.setText("购买");
                tvDrive.setVisibility(View.GONE);
                tvBuyCar.setBackgroundResource(R.drawable.shape_pink_ff4362_20dp);
                tvStatus.setText("已过期");
                tvCarPrice.setText("");
                tvDay.setText("");
            }

        }


        @Override
        public void onClick(View v) {
            // The buy button opens the car's detail through ICarView whatever its status.
            if (v.getId() == R.id.tv_buy) {
                mCarView.showDetail(carInfo);
            } else if (v == tvTryDrive) {
                // A non-empty new video url overwrites the stored mp4 url on the item itself
                // before it is passed to tryDrive, so the change lasts for later taps.
                if (!TextUtils.isEmpty(carInfo.getNewMpUrl())) {
                    carInfo.setMp4Url(carInfo.getNewMpUrl());
                }
                mCarView.tryDrive(carInfo.getEffect(), carInfo.getMp4Url(), carInfo.getShowMpUrl(), carInfo.getAvatarFrameUrl());
            } else if (v == itemView) {
                // A whole-row tap starts driving only for status 3 or for a car whose id is 0.
                if (carInfo.getStatus() != 3 && carInfo.getCarId() != 0) {
                    return;
                }
                startDriving(carInfo);
            }
        }
    }

    /**
     * Shared base that gives both holders startDriving and requires each to offer a data-only
     * refresh of its checked views.
     */
    abstract class CheckableCarViewHolder extends RecyclerView.ViewHolder {

        CheckableCarViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        abstract void checkedAccordingToData();

        /**
         * The listener runs before check, so any change it makes to carInfo's using flag is the
         * value check then applies across the list. With no listener, check simply reapplies the
         * car's current flag.
         */
        void startDriving(CarInfo carInfo) {
            if (onCheckListener != null) {
                onCheckListener.onCheckListener(carInfo);
            }
            check(carInfo, carInfo.isUsing());
        }
    }

    public interface OnCheckListener {
        void onCheckListener(CarInfo carInfo);
    }

    /**
     * Returns the adapter's own list object, so changes the caller makes appear on the next
     * redraw.
     */
    public List<CarInfo> getData() {
        return mCarInfoList;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
