/** Stand-in for the ViewPager2-adapter library's SmartFragmentImpl: a page fragment that is given its item. */
package com.smart.adapter.interf;

public interface SmartFragmentImpl<T> {
    void initSmartFragmentData(T bean);
}
