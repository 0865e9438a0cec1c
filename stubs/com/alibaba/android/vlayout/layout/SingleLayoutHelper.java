package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/** Stand-in for the virtual-layout library's SingleLayoutHelper: a section of one full-width item. */
public class SingleLayoutHelper extends LayoutHelper {
}
