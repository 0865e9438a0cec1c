/*
 * Makes the presenter that a view class names with @CreatePresenter, through its no-argument
 * constructor; a view class without the annotation gets none.
 */
package com.bravatro.xchat_android_library.base.factory;

import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;

public final class PresenterMvpFactory {

    private PresenterMvpFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <P extends AbstractMvpPresenter<?>> P createMvpPresenter(Class<?> viewClass) {
        CreatePresenter annotation = viewClass.getAnnotation(CreatePresenter.class);
        if (annotation == null) {
            return null;
        }
        try {
            return (P) annotation.value().getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Presenter creation failed, check the @CreatePresenter of "
                    + viewClass.getName(), e);
        }
    }
}
