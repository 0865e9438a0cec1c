/*
 * A collapsible side panel that lists the room's listeners. init inflates the layout, wires the
 * toggle and item clicks, and at once fetches up to 100 listeners for the current room. Results
 * from reFreshData or from callers of updateData both pass through updateView, which sets the
 * count label, the background and the list. A fetch made with isShow true opens the panel and arms
 * delayClose to slide it shut three seconds later. fmAnimation slides the view along X by 57dp,
 * and every subscription lives in compositeDisposable, which is cleared together with the animator
 * on detach.
 */
package com.bravatro.yuliao.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.FmAudienceResult;
import com.bravatro.xchat_android_core.room.bean.FmAudienceShowDialog;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.IBuriedPoint;
import com.bravatro.yuliao.bindadapter.BaseAdapter;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class FmAudienceView extends RelativeLayout implements IBuriedPoint {
    RecyclerView audienceList;
    LinearLayout llAllAudience;
    TextView audienceText;
    ImageView ivArrow;
    private View vBg;
    public BaseAdapter<FmAudienceResult.ListBean> adapter;
    /**
     * True while the panel counts as open; updateView sets it at once, but fmAnimation sets it
     * only when a slide ends, so a tap during a slide still sees the old state.
     */
    boolean isShowList = false;
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Holds the most recent slide; each new slide cancels it first, so at most one runs at a time.
     */
    private ObjectAnimator animator;

    public FmAudienceView(final Context context) {
        super(context);
        init();
    }

    public FmAudienceView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FmAudienceView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_audience_list, this, true);
        vBg = view.findViewById(R.id.v_bg);
        audienceList = view.findViewById(R.id.audience_list);
        llAllAudience = view.findViewById(R.id.ll_all_audience);
        audienceText = view.findViewById(R.id.audience_text);
        ivArrow = view.findViewById(R.id.iv_arrow);
        audienceList.setFadingEdgeLength(100);
        audienceList.setVerticalFadingEdgeEnabled(true);
        audienceList.setOverScrollMode(OVER_SCROLL_NEVER);
        audienceList.setHorizontalScrollBarEnabled(false);

        llAllAudience.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle direction comes from isShowList; only opening reports the
                // "the_audience" click event.
                if (!isShowList) {
                    fmAnimation(FmAudienceView.this, true);
                    ivArrow.setImageResource(R.drawable.ic_arrow_right_more_audience);
                    uploadClickEvent("the_audience");
                } else {
                    fmAnimation(FmAudienceView.this, false);
                    ivArrow.setImageResource(R.drawable.ic_arrow_right_more_audience_expand);
                }
            }
        });

        // The item click below reads from this field through this.adapter, because the lambda's
        // own first parameter shadows the name.
        adapter = new BaseAdapter<FmAudienceResult.ListBean>(R.layout.item_audience_list, BR.AudienceInfo);
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            FmAudienceResult.ListBean item = (FmAudienceResult.ListBean) this.adapter.getData().get(position);
            // Tapping a listener posts that listener's uid on RxBus; the view shows no dialog
            // itself.
            RxBus.get().post(new FmAudienceShowDialog(item.getUid()));
        });
        audienceList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter.setLoadMoreView(new AudienceLoadMoreView());
        audienceList.setAdapter(adapter);

        // The adapter shows this text view instead of rows whenever updateView hands it a null
        // list.
        TextView tv = new TextView(getContext());
        LayoutParams params = new LayoutParams(-1, -1);
        tv.setLayoutParams(params);
        tv.setTextColor(Color.parseColor("#80FFFFFF"));// 透明度50% 白色
        tv.setTextSize(10);
        tv.setPadding(ScreenUtils.dp2px(5.0F), 0, ScreenUtils.dp2px(5.0F), 0);
        tv.setGravity(Gravity.CENTER);
        tv.setText("暂无收听观众");
        adapter.setEmptyView(tv);

        audienceList.addItemDecoration(new RecyclerView.ItemDecoration() {
            /**
             * 设置item 布局
             *
             * @param outRect 设置边距
             * @param view item view
             * @param parent    RecyclerView
             * @param state RecyclerView 内部数据管理
             */
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a 4dp gap below every row.
                outRect.bottom = ScreenUtils.dp2px(4.0F);
            }
        });

        // isShow is true here, so the first load opens the panel if the room has any listeners.
        reFreshData(true);
    }

    public void updateData(FmAudienceResult fmAudienceResult) {
        // Pushed data pass isShow false, so they refresh the label and rows but never open the
        // panel or arm the close timer.
        updateView(false, fmAudienceResult);
    }

    /**
     * Each call adds a new 3-second timer to compositeDisposable, so detaching cancels it but a
     * manual toggle does not, and the timer still runs fmAnimation(false) when it fires.
     */
    private void delayClose() {
        compositeDisposable.add(Single.timer(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        fmAnimation(FmAudienceView.this, false);
                        ivArrow.setImageResource(R.drawable.ic_arrow_right_more_audience_expand);
                    }
                })
        );
    }


    public void reFreshData(boolean isShow) {
        // Asks for page 1 with 100 entries for the current room uid, sent as a string; errors are
        // ignored, so the view keeps its previous content.
        FmRoomModel.getInstance().getAudienceList(1, 100, "" + AvRoomDataManager.get().getRoomUid()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                compositeDisposable.add(disposable);
            }
        }).subscribe(new SingleObserver<FmAudienceResult>() {
                         @Override
                         public void onSubscribe(Disposable d) {
                             if (compositeDisposable != null) {
                                 compositeDisposable.add(d);
                             }
                         }

                         @Override
                         public void onSuccess(FmAudienceResult fmAudienceResult) {
                             updateView(isShow, fmAudienceResult);
                         }

                         @Override
                         public void onError(Throwable e) {
                         }
                     }
        );
    }

    private void updateView(boolean isShow, FmAudienceResult fmAudienceResult) {
        if (fmAudienceResult == null) return;
        // The exact total is shown up to 99; a total of 100 or more shows "99+".
        if (fmAudienceResult.getTotal() < 100) {
            audienceText.setText("收听\n观众\n(" + fmAudienceResult.getTotal() + ")");
        } else {
            audienceText.setText("收听\n观众\n(99+)");
        }
        // The multi-person background is used only for two or more listeners.
        if (fmAudienceResult.getTotal() > 1) {
            vBg.setBackgroundResource(R.drawable.ic_bg_fm_audience_multi);
        } else {
            vBg.setBackgroundResource(R.drawable.ic_bg_fm_audience);
        }
        // init always creates the adapter, so this branch matters only if outside code has set the
        // public field to null.
        if (adapter == null) {
            adapter = new BaseAdapter<FmAudienceResult.ListBean>(R.layout.item_audience_list, BR.AudienceInfo);
            audienceList.setAdapter(adapter);
        }
        // A null or empty list clears the rows and brings up the empty-state text.
        if (fmAudienceResult.getList() != null && fmAudienceResult.getList().size() > 0) {
            // This opens the panel by setting visibility and state directly, with no slide, and
            // then arms the automatic close.
            if (isShow) {
                audienceList.setVisibility(VISIBLE);
                isShowList = true;
                ivArrow.setImageResource(R.drawable.ic_arrow_right_more_audience);
                delayClose();
            }
            adapter.setNewData(fmAudienceResult.getList());
        } else {
            adapter.setNewData(null);
        }

    }

    public void fmAnimation(final View view, final boolean isShow) {
        // In a carousel PK room the panel never slides.
        if (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse()) {
            return;
        }
        // The tag holds the last requested direction and is set only inside this method's
        // listener, so animator is non-null whenever the tag is; a repeat request for a direction
        // already in flight is dropped.
        if (null != view.getTag() && (boolean) view.getTag() == isShow && animator.isRunning()) {
            return;
        }

        // The new slide starts from a fixed value, so reversing mid-slide jumps the view to that
        // start before it moves.
        if (animator != null) {
            animator.cancel();
        }

        float startX, endX;
        // Opening moves from 57dp to the right back to 0; closing moves from 0 to 57dp.
        if (isShow) {
            startX = ScreenUtils.dp2px(57.0F);
            endX = 0;
        } else {
            startX = 0;
            endX = ScreenUtils.dp2px(57.0F);
        }
        animator = ObjectAnimator.ofFloat(view, "translationX", startX, endX);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
                // The list is made visible in both directions, so a closing slide stays visible
                // while it moves out.
                view.setTag(isShow);
                audienceList.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                isShowList = isShow;
            }

            @Override
            public void onAnimationCancel(final Animator animation) {

            }

            @Override
            public void onAnimationRepeat(final Animator animation) {

            }
        });
        animator.start();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing rather than disposing keeps compositeDisposable usable if the view is attached
        // again.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public String getBusinessModule() {
        // Together with getPageName, this supplies the module and page identifiers that
        // uploadClickEvent reports with.
        return "g_room";
    }

    @Override
    public String getPageName() {
        return "room";
    }
}
