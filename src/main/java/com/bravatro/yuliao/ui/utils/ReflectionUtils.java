/*
 * Reads and writes a field by name through reflection, searching the object's class and then each
 * superclass up to Object, with Object itself excluded.
 */
package com.bravatro.yuliao.ui.utils;

import com.tordarel.log.L;

import java.lang.reflect.Field;

public class ReflectionUtils {
    private static final String TAG = "ReflectionUtils";

    /**
     * Returns the first match walking upward, so a subclass field hides a same-named superclass
     * field; returns null when no class declares it.
     */
    public static Field getDeclaredField(Object object, String field) {
        Field filed = null;
        Class c = object.getClass();
        for (; c != Object.class; c = c.getSuperclass()) {
            try {
                filed = c.getDeclaredField(field);
                return filed;
            } catch (Exception e) {
                //当前类没有该字段，继续在父类中查找
            }
        }
        return null;
    }

    /**
     * When the field is not found, the resulting exception is caught and logged, and nothing is
     * set.
     */
    public static void setFieldValue(Object object, String field, Object value) {
        Field filed = ReflectionUtils.getDeclaredField(object, field);
        try {
            filed.setAccessible(true);
            filed.set(object, value);
        } catch (Exception e) {
            L.e(TAG, "ReflectionUtils setFieldValue", e);
        }
    }

    /**
     * Returns null both on any failure and when the field itself holds null.
     */
    public static Object getFieldValue(Object object, String field) {
        Field filed = ReflectionUtils.getDeclaredField(object, field);
        try {
            filed.setAccessible(true);
            return filed.get(object);
        } catch (Exception e) {
            L.e(TAG, "ReflectionUtils getFieldValue", e);
            return null;
        }
    }
}
