/*
 * Builds a view's background from shape settings: the shape type (GradientDrawable's rectangle,
 * oval, line or ring), one radius or four corner radii, a stroke (width, dash, colour) and a fill
 * that is a plain colour or a top-to-bottom or left-to-right gradient. Fill, stroke and gradient
 * each have a normal, pressed, disabled ("unable") and checked colour; builder() returns a
 * StateListDrawable with an entry for each state that has any colour set (normal always), and for
 * a TextView also sets the state text colours when a normal text colour is set. A colour of 0
 * means unset.
 */
package com.bravatro.xchat_android_library.widget.shape;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Setters only store values and return this for chaining; nothing is drawn until builder() is
 * called, and changes made afterwards need another builder() call.
 */
public class ShapeBuilder {

    /**
     * Indices into each four-slot colour array below, which hold normal, pressed, disabled and
     * checked colours in that order.
     */
    private static final int NORMAL = 0;
    private static final int PRESSED = 1;
    private static final int UNABLE = 2;
    private static final int CHECKED = 3;

    private final View view;
    /**
     * Passed as-is to GradientDrawable.setShape; the default 0 is GradientDrawable.RECTANGLE.
     */
    private int shapeType;
    /**
     * Used only while all four corner radii are 0.
     */
    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomRightRadius;
    private float bottomLeftRadius;
    /**
     * A width of 0 or less draws no stroke at all, so the stroke colours are then ignored.
     */
    private int strokeWidth;
    private int strokeDashWidth;
    private int strokeDashGap;
    /**
     * A colour of 0 means unset here, so fully transparent 0x00000000 cannot be chosen as an
     * explicit colour in any of these arrays.
     */
    private final int[] background = new int[4];
    /**
     * Read only by builder(), and only when the view is a TextView with a normal text colour.
     */
    private final int[] textColor = new int[4];
    private final int[] strokeColor = new int[4];
    private final int[] gradientTbStart = new int[4];
    private final int[] gradientTbEnd = new int[4];
    private final int[] gradientLrStart = new int[4];
    private final int[] gradientLrEnd = new int[4];

    public ShapeBuilder(View view) {
        this.view = view;
    }

    public ShapeBuilder shapeType(int shapeType) {
        this.shapeType = shapeType;
        return this;
    }

    public ShapeBuilder shapeBackgroundNormal(int color) {
        background[NORMAL] = color;
        return this;
    }

    public ShapeBuilder shapeBackgroundPressed(int color) {
        background[PRESSED] = color;
        return this;
    }

    public ShapeBuilder shapeBackgroundUnable(int color) {
        background[UNABLE] = color;
        return this;
    }

    public ShapeBuilder shapeBackgroundChecked(int color) {
        background[CHECKED] = color;
        return this;
    }

    public ShapeBuilder shapeTextColorNormal(int color) {
        textColor[NORMAL] = color;
        return this;
    }

    public ShapeBuilder shapeTextColorPressed(int color) {
        textColor[PRESSED] = color;
        return this;
    }

    public ShapeBuilder shapeTextColorUnable(int color) {
        textColor[UNABLE] = color;
        return this;
    }

    public ShapeBuilder shapeTextColorChecked(int color) {
        textColor[CHECKED] = color;
        return this;
    }

    public ShapeBuilder shapeRadius(float radius) {
        this.radius = radius;
        return this;
    }

    /**
     * The int overload just widens to float; the per-corner setters take int only.
     */
    public ShapeBuilder shapeRadius(int radius) {
        return shapeRadius((float) radius);
    }

    public ShapeBuilder shapeTopLeftRadius(int radius) {
        topLeftRadius = radius;
        return this;
    }

    public ShapeBuilder shapeTopRightRadius(int radius) {
        topRightRadius = radius;
        return this;
    }

    public ShapeBuilder shapeBottomRightRadius(int radius) {
        bottomRightRadius = radius;
        return this;
    }

    public ShapeBuilder shapeBottomLeftRadius(int radius) {
        bottomLeftRadius = radius;
        return this;
    }

    public ShapeBuilder shapeStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public ShapeBuilder shapeStrokeDashWidth(int width) {
        strokeDashWidth = width;
        return this;
    }

    public ShapeBuilder shapeStrokeDashGap(int gap) {
        strokeDashGap = gap;
        return this;
    }

    public ShapeBuilder shapeStrokeColorNormal(int color) {
        strokeColor[NORMAL] = color;
        return this;
    }

    public ShapeBuilder shapeStrokeColorPressed(int color) {
        strokeColor[PRESSED] = color;
        return this;
    }

    public ShapeBuilder shapeStrokeColorUnable(int color) {
        strokeColor[UNABLE] = color;
        return this;
    }

    public ShapeBuilder shapeStrokeColorChecked(int color) {
        strokeColor[CHECKED] = color;
        return this;
    }

    /**
     * The gradient setters without a state suffix fill the NORMAL slot.
     */
    public ShapeBuilder shapeGradientTbStart(int color) {
        gradientTbStart[NORMAL] = color;
        return this;
    }

    public ShapeBuilder shapeGradientTbEnd(int color) {
        gradientTbEnd[NORMAL] = color;
        return this;
    }

    public ShapeBuilder shapeGradientTbStartPressed(int color) {
        gradientTbStart[PRESSED] = color;
        return this;
    }

    public ShapeBuilder shapeGradientTbEndPressed(int color) {
        gradientTbEnd[PRESSED] = color;
        return this;
    }

    public ShapeBuilder shapeGradientTbStartUnable(int color) {
        gradientTbStart[UNABLE] = color;
        return this;
    }

    public ShapeBuilder shapeGradientTbEndUnable(int color) {
        gradientTbEnd[UNABLE] = color;
        return this;
    }

    public ShapeBuilder shapeGradientTbStartChecked(int color) {
        gradientTbStart[CHECKED] = color;
        return this;
    }

    public ShapeBuilder shapeGradientTbEndChecked(int color) {
        gradientTbEnd[CHECKED] = color;
        return this;
    }

    public ShapeBuilder shapeGradientLrStart(int color) {
        gradientLrStart[NORMAL] = color;
        return this;
    }

    public ShapeBuilder shapeGradientLrEnd(int color) {
        gradientLrEnd[NORMAL] = color;
        return this;
    }

    public ShapeBuilder shapeGradientLrStartPressed(int color) {
        gradientLrStart[PRESSED] = color;
        return this;
    }

    public ShapeBuilder shapeGradientLrEndPressed(int color) {
        gradientLrEnd[PRESSED] = color;
        return this;
    }

    public ShapeBuilder shapeGradientLrStartUnable(int color) {
        gradientLrStart[UNABLE] = color;
        return this;
    }

    public ShapeBuilder shapeGradientLrEndUnable(int color) {
        gradientLrEnd[UNABLE] = color;
        return this;
    }

    public ShapeBuilder shapeGradientLrStartChecked(int color) {
        gradientLrStart[CHECKED] = color;
        return this;
    }

    public ShapeBuilder shapeGradientLrEndChecked(int color) {
        gradientLrEnd[CHECKED] = color;
        return this;
    }

    /**
     * A state gets its own drawable when any fill, stroke or gradient colour is set for it; text
     * colours do not count.
     */
    private boolean hasState(int state) {
        return background[state] != 0 || strokeColor[state] != 0
                || gradientTbStart[state] != 0 || gradientTbEnd[state] != 0
                || gradientLrStart[state] != 0 || gradientLrEnd[state] != 0;
    }

    /**
     * Each call makes a new GradientDrawable; shape, corners and stroke widths are the same for
     * every state, and only the colours differ.
     */
    private GradientDrawable drawable(int state) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(shapeType);
        // Any non-zero corner switches to per-corner radii given as x,y pairs clockwise from
        // top-left, and unset corners stay square; for example, only topLeft 8 gives
        // {8,8,0,0,0,0,0,0}, and radius is ignored.
        if (topLeftRadius != 0 || topRightRadius != 0 || bottomRightRadius != 0 || bottomLeftRadius != 0) {
            d.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        } else {
            d.setCornerRadius(radius);
        }
        // A top-to-bottom gradient wins over left-to-right, which wins over a solid fill; if only
        // one end is set, the other end is 0, so tbStart red with no tbEnd fades from red to
        // transparent.
        if (gradientTbStart[state] != 0 || gradientTbEnd[state] != 0) {
            d.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            d.setColors(new int[]{gradientTbStart[state], gradientTbEnd[state]});
        } else if (gradientLrStart[state] != 0 || gradientLrEnd[state] != 0) {
            d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            d.setColors(new int[]{gradientLrStart[state], gradientLrEnd[state]});
        } else {
            // Only the solid fill and the stroke colour fall back to NORMAL; for example, a
            // pressed state with only a stroke colour set is filled with the normal background,
            // while a state's gradient comes only from its own slots.
            d.setColor(background[state] != 0 ? background[state] : background[NORMAL]);
        }
        if (strokeWidth > 0) {
            // A dash width of 0 draws a solid line.
            d.setStroke(strokeWidth, strokeColor[state] != 0 ? strokeColor[state] : strokeColor[NORMAL],
                    strokeDashWidth, strokeDashGap);
        }
        return d;
    }

    /**
     * StateListDrawable uses the first entry whose states match, so adding order sets priority:
     * pressed, then disabled, then checked, then normal; a pressed checked box shows the pressed
     * drawable.
     */
    public Drawable builder() {
        StateListDrawable states = new StateListDrawable();
        if (hasState(PRESSED)) {
            states.addState(new int[]{android.R.attr.state_pressed}, drawable(PRESSED));
        }
        if (hasState(UNABLE)) {
            // A negated attribute matches when the state is absent, that is, when the view is
            // disabled.
            states.addState(new int[]{-android.R.attr.state_enabled}, drawable(UNABLE));
        }
        if (hasState(CHECKED)) {
            states.addState(new int[]{android.R.attr.state_checked}, drawable(CHECKED));
        }
        // The empty state set matches every state, so it must be added last or it would hide the
        // entries above it.
        states.addState(new int[]{}, drawable(NORMAL));
        // Without a normal text colour, the other text colours are ignored and the view's text
        // colour is left unchanged.
        if (view instanceof TextView && textColor[NORMAL] != 0) {
            List<int[]> stateList = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            if (textColor[PRESSED] != 0) {
                stateList.add(new int[]{android.R.attr.state_pressed});
                colors.add(textColor[PRESSED]);
            }
            if (textColor[UNABLE] != 0) {
                stateList.add(new int[]{-android.R.attr.state_enabled});
                colors.add(textColor[UNABLE]);
            }
            if (textColor[CHECKED] != 0) {
                stateList.add(new int[]{android.R.attr.state_checked});
                colors.add(textColor[CHECKED]);
            }
            // Same rule as for the drawable: the empty catch-all entry comes last, after the
            // specific states, in the same priority order.
            stateList.add(new int[]{});
            colors.add(textColor[NORMAL]);
            // ColorStateList needs a primitive int array; the two lists were filled in step, so
            // index i of the colours belongs to state set i.
            int[] colorArray = new int[colors.size()];
            for (int i = 0; i < colorArray.length; i++) colorArray[i] = colors.get(i);
            ((TextView) view).setTextColor(new ColorStateList(stateList.toArray(new int[0][]), colorArray));
        }
        // A new drawable every call; the caller has to set it as the background for it to show.
        return states;
    }
}
