/*
 * Put on an MVP activity or fragment to name the presenter class that its base creates for it.
 */
package com.bravatro.xchat_android_library.base.factory;

import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CreatePresenter {
    Class<? extends AbstractMvpPresenter> value();
}
