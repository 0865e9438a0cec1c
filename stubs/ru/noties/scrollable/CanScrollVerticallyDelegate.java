package ru.noties.scrollable;

/** Stand-in for the collapsing-header library's CanScrollVerticallyDelegate: whether the inner content can still scroll. */
public interface CanScrollVerticallyDelegate {
    boolean canScrollVertically(int direction);
}
