/**
 * Stand-in for the picker library's OptionsPickerView: a panel at the bottom of the activity (or of
 * the builder's decor view, or in a dialog when the builder asks for one) with a top bar (cancel,
 * title, confirm) and one wheel of options.
 * Confirm reports the wheel's position to the OnOptionsSelectListener and dismisses; cancel, and a
 * touch outside when allowed, dismiss. The top bar carries the app's id rv_topbar.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder options;
    private final FrameLayout rootView;
    private final WheelView wheel;
    private final LinearLayout content;
    private final Dialog dialog;
    private ViewGroup parent;
    private List<T> items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.options = builder;
        Context context = builder.context;
        rootView = new FrameLayout(context);
        rootView.setClickable(true);
        if (builder.outSideColor != null) {
            rootView.setBackgroundColor(builder.outSideColor);
        }
        rootView.setOnClickListener(v -> {
            if (options.outSideCancelable) {
                dismiss();
            }
        });

        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setClickable(true);
        content.setBackgroundColor(builder.bgColor != null ? builder.bgColor : Color.WHITE);

        LinearLayout topBar = new LinearLayout(context);
        topBar.setId(appId("rv_topbar"));
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        if (builder.titleBgColor != null) {
            topBar.setBackgroundColor(builder.titleBgColor);
        }
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        if (builder.cancelColor != null) {
            cancel.setTextColor(builder.cancelColor);
        }
        TextView title = new TextView(context);
        title.setText(builder.titleText);
        title.setGravity(Gravity.CENTER);
        if (builder.titleColor != null) {
            title.setTextColor(builder.titleColor);
        }
        TextView submit = new TextView(context);
        submit.setText("确定");
        if (builder.submitColor != null) {
            submit.setTextColor(builder.submitColor);
        }
        topBar.addView(cancel);
        topBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        topBar.addView(submit);

        wheel = new WheelView(context);
        wheel.setCyclic(builder.cyclic);
        wheel.setItemsVisibleCount(builder.itemVisibleCount);

        content.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        if (builder.isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(rootView);
            dialog.setCancelable(builder.outSideCancelable);
        } else {
            dialog = null;
        }

        cancel.setOnClickListener(v -> {
            if (options.cancelListener != null) {
                options.cancelListener.onClick(v);
            }
            dismiss();
        });
        submit.setOnClickListener(v -> {
            if (options.optionsSelectListener != null) {
                options.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, v);
            }
            dismiss();
        });
    }

    public void setPicker(List<T> optionsItems) {
        this.items = optionsItems;
        wheel.setAdapter(new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return items == null ? 0 : items.size();
            }

            @Override
            public T getItem(int index) {
                return items.get(index);
            }

            @Override
            public int indexOf(T o) {
                return items.indexOf(o);
            }
        });
        wheel.setCurrentItem(items == null || options.selectOption >= items.size() ? 0 : options.selectOption);
    }

    /** The dialog the picker shows in, when the builder asked for one. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The panel holding the top bar and the wheel; its layout parameters are FrameLayout's. */
    public ViewGroup getDialogContainerLayout() {
        return content;
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public void show() {
        show(true);
    }

    /**
     * withAnim is ignored here: the panel appears at once, while the library slides it in when
     * withAnim is true.
     */
    public void show(boolean withAnim) {
        if (dialog != null) {
            dialog.show();
            return;
        }
        if (isShowing()) {
            return;
        }
        parent = options.decorView != null ? options.decorView : activityDecor(options.context);
        if (parent != null) {
            parent.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }

    /**
     * The panel is removed at once here, with no closing animation, unlike the library, which
     * animates it out before removing it.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            return;
        }
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    private static ViewGroup activityDecor(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (ViewGroup) ((Activity) context).getWindow().getDecorView();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The app's R$id field is looked up by reflection; if the class or field is not there, the bar
     * gets View.NO_ID and findViewById cannot find it, unlike the library, whose layout always
     * gives the bar rv_topbar.
     */
    private static int appId(String name) {
        try {
            return Class.forName("com.bravatro.yuliao.R$id").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return View.NO_ID;
        }
    }
}
