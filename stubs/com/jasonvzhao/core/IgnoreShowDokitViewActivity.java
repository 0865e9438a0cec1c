package com.jasonvzhao.core;

/** Stand-in for the floating-view kit's IgnoreShowDokitViewActivity: an activity on which no float is shown. */
public interface IgnoreShowDokitViewActivity {
}
