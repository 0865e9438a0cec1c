/** Stand-in for the floating-view kit's FloatIntent: names the float class to show. */
package com.jasonvzhao.core;

public class FloatIntent {
    final Class<? extends AbsFloatView> targetClass;

    public FloatIntent(Class<? extends AbsFloatView> targetClass) {
        this.targetClass = targetClass;
    }
}
