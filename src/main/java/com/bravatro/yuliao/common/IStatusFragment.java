/*
 * Contract that lets a host hand a click listener to status fragments.
 */
package com.bravatro.yuliao.common;

import android.view.View;

public interface IStatusFragment {
    void setListener(View.OnClickListener listener);
}
