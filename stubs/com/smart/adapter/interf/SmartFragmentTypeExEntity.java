/** Stand-in for the ViewPager2-adapter library's SmartFragmentTypeExEntity: an item that names which fragment type shows it. */
package com.smart.adapter.interf;

public abstract class SmartFragmentTypeExEntity {
    public abstract int getFragmentType();
}
