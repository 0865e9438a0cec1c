/*
 * A floating radio-room banner with a full panel (normalView) and a mini tab (miniView) that slide
 * past each other along X. The view starts GONE; once it is laid out, the post in init hides the
 * mini tab off to its right and calls getdata. getdata collapses the panel, shows the view and
 * requests 20 rooms delivered after a 2-second delay. bindData fills the BannerViewPager and opens
 * the panel if any rooms arrived, otherwise it shows a placeholder image. Tapping the mini tab
 * opens the panel and the close icon collapses it; the banner auto-loops only while the panel is
 * open.
 */
package com.bravatro.yuliao.ui.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.xchat_android_core.room.bean.FmRoomInfo;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.avroom.EnterRoomUtil;
import com.bravatro.yuliao.bindadapter.ViewAdapter;
import com.bravatro.yuliao.utils.UploadPointUtils;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class FmRoomFloatView extends ConstraintLayout {

    private BannerViewPager bannerViewPager;
    private View normalView;
    private View miniView;
    private View normal_image;
    List<FmRoomInfo> listData;

    CompositeDisposable compositeDisposable = new CompositeDisposable();

    public FmRoomFloatView(final Context context) {
        super(context);
        init(context);
    }

    public FmRoomFloatView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FmRoomFloatView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Opening slides the panel to 0 and the mini tab out by its own width; closing slides the
     * panel out by its width plus 12dp and brings the mini tab back to 0, both over 500ms.
     */
    public void tranformView(boolean isOpen) {
        // An open request is ignored when the panel already sits at 0.
        if (isOpen && normalView.getTranslationX() == 0f) return;
        if (!isOpen && normalView.getTranslationX() == normalView.getWidth()) return;

        normalView.animate().translationX(isOpen ? 0f : normalView.getWidth() + ScreenUtils.dp2px(12.0F)).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
                // The mini tab moves alongside the panel; looping stops as closing begins and
                // starts only once opening ends, so pages never advance while hidden or mid-slide.
                miniView.animate().translationX(isOpen ? miniView.getWidth() : 0f).setDuration(500).start();
                if (!isOpen) {
                    bannerViewPager.stopLoop();
                }
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                if (isOpen) {
                    bannerViewPager.startLoop();
                }
            }

            @Override
            public void onAnimationCancel(final Animator animation) {

            }

            @Override
            public void onAnimationRepeat(final Animator animation) {

            }
        }).start();
    }

    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_fm_float, this, true);
        // Hidden until getdata runs, so the panel's starting offset is never seen.
        setVisibility(GONE);
        bannerViewPager = view.findViewById(R.id.fm_float_banner_view);
        normalView = view.findViewById(R.id.normal_layout);
        miniView = view.findViewById(R.id.iv_mini);
        normal_image = view.findViewById(R.id.normal_image);

        miniView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                tranformView(true);
            }
        });

        view.findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                tranformView(false);
            }
        });

        // Posting waits for layout, so getWidth returns measured sizes here; before layout it
        // would be 0 and the mini tab would not move off screen.
        post(() -> {
            miniView.setTranslationX(miniView.getWidth());
            getdata();
        });
    }


    public void getdata() {
        //初始状态是隐藏的
        tranformView(false);
        setVisibility(VISIBLE);
        // Requests page 1 with 20 rooms, holds the result 2 seconds, and delivers it on the main
        // thread; on error nothing changes and the panel stays collapsed.
        FmRoomModel.getInstance().getRadioRoomList(1, 20)
                .delay(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<FmRoomInfo>>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(final List<FmRoomInfo> fmRoomInfos) {
                        bindData(fmRoomInfos);
                    }



                    @Override
                    public void onError(final Throwable e) {

                    }
                });
    }

    /**
     * The click listener below indexes into this parameter list, not the field, so it keeps using
     * the list it was built with.
     */
    public void bindData(List<FmRoomInfo> listData) {
        this.listData = listData;

        if (listData != null && listData.size() > 0) {
            bannerViewPager.setPageStyle(0)
                    .setIndicatorStyle(4)
                    .setInterval(5000)
                    .setIndicatorSliderRadius(DisplayUtils.dp2px(XChatApplication.instance(), 3), DisplayUtils.dp2px(XChatApplication.instance(), 5))
                    .setIndicatorMargin(0, 0, 0, DisplayUtils.dp2px(XChatApplication.instance(), (float) 4))
                    .setOnPageClickListener(position -> {
                        // The position indexes the bound list; a null entry makes the tap do
                        // nothing.
                        FmRoomInfo detailsEntity = listData.get(position);
                        if (detailsEntity == null) return;
                        // A "floating_window" click with the room uid is logged before entering
                        // the room.
                        UploadPointUtils.uploadClick("home_b", "home", "floating_window", UploadPointUtils.pair2ParamMap(Pair.create("room_uid", String.valueOf(detailsEntity.getUid()))));
                        EnterRoomUtil.get().enterRoom(getContext(), detailsEntity.getUid(), 2, 2, -1);
                    }).setAdapter(new FmRoomBannerAdapter()).create(listData);
            // The panel opens only after the banner has been built with data.
            tranformView(true);
            bannerViewPager.setVisibility(VISIBLE);
            normal_image.setVisibility(GONE);
        } else {
            // A null or empty list shows the placeholder and leaves the banner and the collapsed
            // panel as they were.
            normal_image.setVisibility(VISIBLE);
        }
    }


    /**
     * Every page uses the same item layout, whatever its view type.
     */
    public class FmRoomBannerAdapter extends BaseBannerAdapter<FmRoomInfo, RoomBannerViewHolder> {


        @Override
        protected void onBind(final RoomBannerViewHolder holder, final FmRoomInfo data, final int position, final int pageSize) {
            holder.bindData(data, position, pageSize);
        }

        @Override
        public RoomBannerViewHolder createViewHolder(final ViewGroup parent, final View itemView, final int viewType) {
            return new RoomBannerViewHolder(itemView);
        }

        @Override
        public int getLayoutId(final int viewType) {
            return R.layout.item_conver_fm_room;
        }
    }

    public static class RoomBannerViewHolder extends BaseViewHolder<FmRoomInfo> {
        public RoomBannerViewHolder(final View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(final FmRoomInfo fmRoomInfo, final int position, final int pageSize) {
            VImageView bannerImage = findView(R.id.banner_image);
            // Loads the room avatar into the page image at 150 by 150.
            ViewAdapter.loadImage(bannerImage, fmRoomInfo.getAvatar(), 150f, 150f);
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        // Clearing compositeDisposable drops a pending or delayed room request, so bindData cannot
        // run on a detached view; only the panel's slide is cancelled, not the mini tab's.
        super.onDetachedFromWindow();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (normalView != null) {
            normalView.animate().cancel();
        }
    }


}
