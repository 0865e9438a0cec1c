/** Stand-in for the paged-grid library's PagerGridSnapHelper: makes a paged grid settle on whole columns. */
package com.gcssloop.widget;

import androidx.recyclerview.widget.PagerSnapHelper;

public class PagerGridSnapHelper extends PagerSnapHelper {
}
