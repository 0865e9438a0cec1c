package com.smart.adapter.interf;

/** Stand-in for the ViewPager2-adapter library's SmartFragmentTypeExEntity: an item that names which fragment type shows it. */
public abstract class SmartFragmentTypeExEntity {
    public abstract int getFragmentType();
}
