/*
 * Tells a PowerfulStickyDecoration the group of each list position (its name; rows with the same
 * name form one group) and the header view to draw for it. Null means no group.
 */
package com.bravatro.yuliao.ui.widget.itemdecotion;

import android.view.View;

public interface PowerGroupListener {

    String getGroupName(int position);

    View getGroupView(int position);
}
