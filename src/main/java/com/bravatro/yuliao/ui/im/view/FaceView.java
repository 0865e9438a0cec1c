/*
 * A face and emoticon picker panel. It fetches emoticon groups from DynamicFaceModel on an IO
 * thread, and then on the main thread setupData rebuilds a paged adapter and an image tab strip,
 * both bound to the same ViewPager. Callers start it with getEmoticonInfo or
 * getCircleCommentEmoticonInfo; the latter stores 6 in mLocationType, which makes later
 * RequestFaceEvent reloads be ignored. Clicks go to the single OnEmoticonClickListener, while
 * locked items open a VIP hint dialog. All fetch subscriptions share one CompositeDisposable, and
 * the EventBus registration lasts from attach to detach.
 */
package com.bravatro.yuliao.ui.im.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.room.event.RequestFaceEvent;
import com.bravatro.xchat_android_core.room.face.DynamicFaceModel;
import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.xchat_android_core.room.face.EmoticonInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.dialog.VipOpenHintDialog;
import com.bravatro.yuliao.databinding.LayoutFaceViewBinding;
import com.bravatro.yuliao.ui.widget.dynamicface.DynamicFaceVpAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.titles.ImagePagerTitleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceView extends FrameLayout {

    private LayoutFaceViewBinding mBinding;
    private DynamicFaceVpAdapter mFaceVpAdapter;
    private OnEmoticonClickListener emoticonClickListener;
    /**
     * Holds every fetch subscription so that detaching cancels pending results;
     * onDetachedFromWindow clears it, which keeps it usable after a later attach.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * getEmoticonInfo stores its position argument here and getCircleCommentEmoticonInfo stores 6;
     * onRequestFaceEvent reads it to skip reloads when it is 6.
     */
    private int mLocationType = 0;

    public FaceView(Context context) {
        super(context);
        init();
    }

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflates and attaches the layout to this view, so mBinding.viewpager and
        // mBinding.indicator exist before any fetch reaches setupData.
        mBinding = LayoutFaceViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void getEmoticonInfo(int position) {
        mLocationType = position;
        // position is only recorded, and the request arguments stay (3, true) for every position.
        // The throwable is ignored, so on error the list is null and setupData shows an empty
        // pager.
        Disposable disposable = DynamicFaceModel.get()
                .getEmoticonInfo(3,true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((list, throwable) -> {
                    setupData(list);
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 获取朋友圈评论表情
     */
    public void getCircleCommentEmoticonInfo(){
        this.mLocationType = 6;
        Disposable disposable = DynamicFaceModel.get()
                .getCircleCommentEmoticonInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> {
                    // Resets the pager to an empty list as soon as the request is subscribed, so
                    // earlier emoticons disappear while the comment set loads.
                    setupData(new ArrayList<>());
                })
                .subscribe((emoticonInfoList, throwable) -> {
                    // The comment request yields a single EmoticonInfo, so it is wrapped in a
                    // one-element list before being shown.
                    setupData(new ArrayList<EmoticonInfo>(){
                        {
                            if (emoticonInfoList != null) {
                                add(emoticonInfoList);
                            }
                        }
                    });
                });
        mCompositeDisposable.add(disposable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestFaceEvent(RequestFaceEvent event) {
        //朋友圈评论使用的有规定的表情，不展示动态表情
        if(this.mLocationType == 6){
            return;
        }

        // Every posted RequestFaceEvent refetches with the one-argument getEmoticonInfo(3) and
        // replaces the whole adapter through setupData.
        Disposable disposable = DynamicFaceModel.get()
                .getEmoticonInfo(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((list, throwable) -> {
                    setupData(list);
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onAttachedToWindow() {
        // EventBus rejects registering the same subscriber twice, and a view can be attached again
        // after a detach, so the registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels in-flight fetches so their callbacks cannot rebuild a detached view; a cleared
        // composite still takes the fetches made after a later attach.
        mCompositeDisposable.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Rebuilds the pager from scratch on every call. For a user whose cached VIP id is above 0,
     * each type-3 entry is inserted at index 0, so type-3 items come first in reverse order:
     * [A(type 1), B(3), C(3)] becomes [C, B, A]. Other users get the list unchanged, and a null or
     * empty list gives an empty adapter.
     */
    private void setupData(List<EmoticonInfo> list) {
        ArrayList<EmoticonInfo> emoticonInfos = new ArrayList<>();
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null && userInfo.getUserVipInfo() != null && userInfo.getUserVipInfo().getVipId() > 0){
            if (!ListUtils.isListEmpty(list)){
                for (EmoticonInfo emoticonInfo : list) {
                    if (emoticonInfo.getType() == 3){
                        emoticonInfos.add(0, emoticonInfo);
                    }else {
                        emoticonInfos.add(emoticonInfo);
                    }
                }
            }
        }else {
            if (!ListUtils.isListEmpty(list)){
                emoticonInfos.addAll(list);
            }
        }

        mFaceVpAdapter = new DynamicFaceVpAdapter(getContext(), emoticonInfos, true);
        mFaceVpAdapter.setOnFaceClickListener(new DynamicFaceVpAdapter.OnFaceClickListener() {
            @Override
            public void onFaceClick(Emoticon emoticon) {
                // Face sends pass at most once per 1000 ms; the emoji clicks below are not
                // throttled.
                boolean fastDoubleClick = ViewUtils.isFastDoubleClick(1000);
                if (fastDoubleClick) return;
                if (emoticonClickListener != null) {
                    emoticonClickListener.onFaceClick(emoticon);
                }
            }

            @Override
            public void onEmojiClick(String emoji) {
                if (emoticonClickListener != null) {
                    emoticonClickListener.onEmojiClick(emoji);
                }
            }

            @Override
            public void onLockClick(Emoticon emoticon) {
                // Locked emoticons never reach the listener; the dialog only receives the
                // emoticon's type.
                VipOpenHintDialog.show(getContext(),emoticon.getType());
            }
        });
        mBinding.viewpager.setAdapter(mFaceVpAdapter);
        // The limit equals the number of groups, so the pager keeps their pages alive instead of
        // recreating them on tab switches.
        mBinding.viewpager.setOffscreenPageLimit(emoticonInfos.size());

        // A new navigator and indicator adapter are built for each new pager adapter, so the tab
        // count and selection follow it.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        FaceIndicatorAdapter indicatorAdapter = new FaceIndicatorAdapter();
        commonNavigator.setAdapter(indicatorAdapter);
        mBinding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mBinding.indicator, mBinding.viewpager);
    }

    /**
     * Returns this for chaining. The listener is read at click time, so it may be set before or
     * after data arrives.
     */
    public FaceView setOnEmoticonClickListener(OnEmoticonClickListener emoticonClickListener) {
        this.emoticonClickListener = emoticonClickListener;
        return this;
    }

    public interface OnEmoticonClickListener {
        void onFaceClick(Emoticon emoticon);

        void onEmojiClick(String emoji);

        default void onIndicatorClick(int pos) {

        }
    }

    /**
     * Supplies one image tab per pager page, reading mFaceVpAdapter at call time.
     */
    public class FaceIndicatorAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            return mFaceVpAdapter == null ? 0 : mFaceVpAdapter.getCount();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ImagePagerTitleView titleView = new ImagePagerTitleView(context);
            titleView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            titleView.setNormalColor(Color.parseColor("#F5F5F5"));
            titleView.setSelectedColor(Color.WHITE);
            // Tab 0 always gets a fixed drawable. Tab i ≥ 1 shows the picture of list entry i − 1,
            // so tab 2 maps to entry 1.
            if (index == 0) {
                titleView.setImageResource(R.drawable.ic_face_1);
            } else {
                // An index outside the list, or a load call that throws, falls back to ic_face_2
                // rather than leaving the tab blank.
                try {
                    EmoticonInfo emoticonInfo = mFaceVpAdapter.getEmoticonInfoList().get(index - 1);
                    ImageLoadUtils.loadImage(
                            titleView,
                            emoticonInfo.getPicUrl(),
                            R.drawable.ic_face_2,
                            ScreenUtils.dp2px(60),
                            ScreenUtils.dp2px(44));
                } catch (Exception e) {
                    titleView.setImageResource(R.drawable.ic_face_2);
                }
            }
            // A tap switches the pager page first and then reports the index to the listener.
            titleView.setOnClickListener(view -> {
                mBinding.viewpager.setCurrentItem(index);
                if (emoticonClickListener != null) {
                    emoticonClickListener.onIndicatorClick(index);
                }
            });
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Returning null draws no selection marker, so selection shows only through the title
            // colors.
            return null;
        }

        @Override
        public LinearLayout.LayoutParams getDefLayoutParams() {
            return new LinearLayout.LayoutParams(ScreenUtils.dp2px(60), LinearLayout.LayoutParams.MATCH_PARENT);
        }
    }
}
