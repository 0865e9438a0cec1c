/** Stand-in for the floating-view kit's FloatViewLayoutParams: where a float first sits, in pixels. */
package com.jasonvzhao.core;

public class FloatViewLayoutParams {
    public int x;
    public int y;
    public int width;
    public int height;
}
