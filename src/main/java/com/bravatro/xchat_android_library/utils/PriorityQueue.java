/*
 * A queue ordered by an int priority given with each item: with highFirst the highest priority
 * comes out first, otherwise the lowest; items of equal priority leave in the order they came.
 * Iterating walks the items in that same order.
 */
package com.bravatro.xchat_android_library.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PriorityQueue<T> implements Iterable<T> {

    private final boolean highFirst;
    private final List<Entry<T>> entries = new ArrayList<>();

    public PriorityQueue(boolean highFirst) {
        this.highFirst = highFirst;
    }

    public synchronized void offer(int priority, T item) {
        int index = entries.size();
        for (int i = 0; i < entries.size(); i++) {
            int p = entries.get(i).priority;
            if (highFirst ? priority > p : priority < p) {
                index = i;
                break;
            }
        }
        entries.add(index, new Entry<>(priority, item));
    }

    /**
     * Takes the first item out, or null when the queue is empty.
     */
    public synchronized T poll() {
        return entries.isEmpty() ? null : entries.remove(0).item;
    }

    @Override
    public synchronized Iterator<T> iterator() {
        List<T> items = new ArrayList<>(entries.size());
        for (Entry<T> e : entries) {
            items.add(e.item);
        }
        return items.iterator();
    }

    private static final class Entry<T> {
        final int priority;
        final T item;

        Entry(int priority, T item) {
            this.priority = priority;
            this.item = item;
        }
    }
}
