/*
 * Observer list of the in-memory IM stand-in: register/unregister as the observe* calls ask, and
 * hand each event to every registered observer on the main looper.
 */
package com.netease.nimlib.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalObservers<T> {

    private final List<Observer<T>> observers = new CopyOnWriteArrayList<>();

    public void register(Observer<T> observer, boolean register) {
        if (observer == null) return;
        if (register) {
            if (!observers.contains(observer)) observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public void notify(T event) {
        List<Observer<T>> targets = new ArrayList<>(observers);
        if (targets.isEmpty()) return;
        LocalIm.runOnMain(() -> {
            for (Observer<T> observer : targets) {
                if (observers.contains(observer)) observer.onEvent(event);
            }
        });
    }
}
