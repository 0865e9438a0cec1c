/**
 * Stand-in for the floating-view kit's FloatViewManager: keeps the attached floats and shows each
 * over the resumed activity (moving it along as activities resume), except on activities that
 * implement IgnoreShowDokitViewActivity. detach() removes a float.
 */
package com.jasonvzhao.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public class FloatViewManager {

    private static final FloatViewManager INSTANCE = new FloatViewManager();

    private final Map<Class<? extends AbsFloatView>, AbsFloatView> floats = new LinkedHashMap<>();
    private Activity resumed;
    private boolean watching;

    public static FloatViewManager getInstance() {
        return INSTANCE;
    }

    public void attach(FloatIntent intent) {
        watchActivities();
        if (floats.containsKey(intent.targetClass)) {
            return;
        }
        try {
            floats.put(intent.targetClass, intent.targetClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + intent.targetClass, e);
        }
        if (resumed != null) {
            show(resumed);
        }
    }

    public void detach(Class<? extends AbsFloatView> clazz) {
        AbsFloatView floatView = floats.remove(clazz);
        if (floatView != null && floatView.getRootView() != null && floatView.getRootView().getParent() instanceof ViewGroup) {
            ((ViewGroup) floatView.getRootView().getParent()).removeView(floatView.getRootView());
        }
    }

    public void saveDokitViewPos(String tag, int x, int y) {
    }

    private void show(Activity activity) {
        if (activity instanceof IgnoreShowDokitViewActivity) {
            for (AbsFloatView floatView : floats.values()) {
                if (floatView.getRootView() != null && floatView.getRootView().getParent() instanceof ViewGroup) {
                    ((ViewGroup) floatView.getRootView().getParent()).removeView(floatView.getRootView());
                }
            }
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (AbsFloatView floatView : floats.values()) {
            FrameLayout root = floatView.performCreate(activity.getApplicationContext());
            if (root.getParent() != decor) {
                if (root.getParent() instanceof ViewGroup) {
                    ((ViewGroup) root.getParent()).removeView(root);
                }
                decor.addView(root, floatView.getNormalLayoutParams());
            }
            floatView.onResume();
        }
    }

    private void watchActivities() {
        if (watching) {
            return;
        }
        Application application = currentApplication();
        if (application == null) {
            return;
        }
        watching = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumed = activity;
                show(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumed == activity) {
                    resumed = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
