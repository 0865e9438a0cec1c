package com.smart.adapter.transformer;

/** Stand-in for the ViewPager2-adapter library's SmartTransformer: page transition styles. */
public enum SmartTransformer {
    TRANSFORMER_ALPHA_SCALE
}
