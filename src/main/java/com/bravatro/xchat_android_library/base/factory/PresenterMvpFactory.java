/*
 * Makes the presenter that a view class names with @CreatePresenter, through its no-argument
 * constructor; a view class without the annotation gets the concrete presenter class that it gives
 * its MVP base as a type argument (the order rooms' fragments), else none.
 */
package com.bravatro.xchat_android_library.base.factory;

import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class PresenterMvpFactory {

    private PresenterMvpFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <P extends AbstractMvpPresenter<?>> P createMvpPresenter(Class<?> viewClass) {
        CreatePresenter annotation = viewClass.getAnnotation(CreatePresenter.class);
        Class<?> presenterClass = annotation != null ? annotation.value() : presenterTypeArgument(viewClass);
        if (presenterClass == null) {
            return null;
        }
        try {
            return (P) presenterClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Presenter creation failed, check the @CreatePresenter of "
                    + viewClass.getName(), e);
        }
    }

    /** The first concrete presenter class among the type arguments of the view class's bases. */
    private static Class<?> presenterTypeArgument(Class<?> viewClass) {
        for (Class<?> c = viewClass; c != null; c = c.getSuperclass()) {
            Type base = c.getGenericSuperclass();
            if (!(base instanceof ParameterizedType)) continue;
            for (Type argument : ((ParameterizedType) base).getActualTypeArguments()) {
                if (argument instanceof Class && AbstractMvpPresenter.class.isAssignableFrom((Class<?>) argument)
                        && !Modifier.isAbstract(((Class<?>) argument).getModifiers())) {
                    return (Class<?>) argument;
                }
            }
        }
        return null;
    }
}
