/*
 * Names the layout resource of an activity, fragment or dialog; the base classes read it at run time
 * with getClass().getAnnotation(ActLayoutRes.class).value() and inflate that layout.
 */
package com.bravatro.xchat_android_library.annatation;

import androidx.annotation.LayoutRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActLayoutRes {
    @LayoutRes int value();
}
