/** Stand-in for the ViewPager2-adapter library's SmartTransformer: page transition styles. */
package com.smart.adapter.transformer;

public enum SmartTransformer {
    TRANSFORMER_ALPHA_SCALE
}
