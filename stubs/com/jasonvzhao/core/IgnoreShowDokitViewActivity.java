/** Stand-in for the floating-view kit's IgnoreShowDokitViewActivity: an activity on which no float is shown. */
package com.jasonvzhao.core;

public interface IgnoreShowDokitViewActivity {
}
