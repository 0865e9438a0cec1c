/*
 * Stand-in for the list-adapter library's MultiItemEntity: an item that names its own view type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
