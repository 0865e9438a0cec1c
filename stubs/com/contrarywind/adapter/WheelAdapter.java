package com.contrarywind.adapter;

/** Stand-in for the wheel library's WheelAdapter: the items a WheelView shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
