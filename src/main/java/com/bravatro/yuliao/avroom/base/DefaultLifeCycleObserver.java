/*
 * Translates raw Lifecycle events into one default no-op callback per stage, so implementers
 * override only the stages they need. ON_ANY and any other event are ignored. The default
 * onDestroy unregisters the observer from the owner's lifecycle. An override of onDestroy that
 * skips the default therefore leaves the observer registered.
 */
package com.bravatro.yuliao.avroom.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public interface DefaultLifeCycleObserver extends LifecycleEventObserver {

    @Override
    default void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate(source);
                break;
            case ON_START:
                onStart(source);
                break;
            case ON_RESUME:
                onResume(source);
                break;
            case ON_PAUSE:
                onPause(source);
                break;
            case ON_STOP:
                onStop(source);
                break;
            case ON_DESTROY:
                onDestroy(source);
                break;

            case ON_ANY:
            default:
                break;
        }
    }

    default void onCreate(@NonNull LifecycleOwner owner) {
    }

    default void onStart(@NonNull LifecycleOwner owner) {
    }

    default void onResume(@NonNull LifecycleOwner owner) {
    }

    default void onPause(@NonNull LifecycleOwner owner) {
    }

    default void onStop(@NonNull LifecycleOwner owner) {
    }

    default void onDestroy(@NonNull LifecycleOwner owner) {
        // Removing itself here means no further events are delivered to this observer after
        // destruction.
        owner.getLifecycle().removeObserver(this);
    }
}
