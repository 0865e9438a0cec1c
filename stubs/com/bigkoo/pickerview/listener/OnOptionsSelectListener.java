/** Stand-in for the picker library's OnOptionsSelectListener: told the chosen positions when the user confirms. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
