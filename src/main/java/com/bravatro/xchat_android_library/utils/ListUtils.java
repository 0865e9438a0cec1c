/*
 * Null-safe checks of a collection's emptiness and size.
 */
package com.bravatro.xchat_android_library.utils;

import java.util.Collection;

/**
 * A null collection counts as empty with size 0, so callers can pass an unset list without their
 * own check.
 */
public class ListUtils {

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isListNonEmpty(Collection<?> list) {
        return !isListEmpty(list);
    }

    public static int getListSize(Collection<?> list) {
        return list == null ? 0 : list.size();
    }
}
