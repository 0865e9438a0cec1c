/**
 * Stand-in for the rolling-banner library's RollPagerView: a ViewPager with a hint view at the
 * bottom, turning to the next page every play delay while not paused. Layout attributes are not
 * read.
 */
package com.jude.rollviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class RollPagerView extends RelativeLayout {

    private final ViewPager viewPager;
    private HintView hintView;
    private int delay = 3000;
    private boolean paused;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1 && !paused) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, delay);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) {
                    hintView.setCurrent(position);
                }
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        initHint();
        removeCallbacks(turn);
        postDelayed(turn, delay);
    }

    public void setHintView(HintView hintView) {
        if (this.hintView instanceof View) {
            removeView((View) this.hintView);
        }
        this.hintView = hintView;
        if (hintView instanceof View) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            addView((View) hintView, params);
        }
        initHint();
    }

    private void initHint() {
        if (hintView != null && viewPager.getAdapter() != null) {
            // The hint gravity is always 1, which ShapeHintView centres; the library takes it from
            // a layout attribute, which this stub does not read.
            hintView.initView(viewPager.getAdapter().getCount(), 1);
            hintView.setCurrent(viewPager.getCurrentItem());
        }
    }

    public void setPlayDelay(int delay) {
        this.delay = delay;
    }

    /**
     * The duration is ignored in this stub, whereas the library sets the ViewPager's page-scroll
     * duration from it.
     */
    public void setAnimationDurtion(int during) {
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /** True while the banner turns pages by itself (not paused). */
    public boolean isPlaying() {
        return !paused;
    }

    /** Pads the hint view inside the banner, in pixels. */
    public void setHintPadding(int left, int top, int right, int bottom) {
        if (hintView instanceof View) {
            ((View) hintView).setPadding(left, top, right, bottom);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
