/** Stand-in for the collapsing-header library's CloseUpAlgorithm: where the header settles after a drag or fling. */
package ru.noties.scrollable;

public interface CloseUpAlgorithm {
    int getFlingFinalY(ScrollableLayout layout, boolean isScrollingBottom, int nowY, int suggestedY, int maxY);

    int getIdleFinalY(ScrollableLayout layout, int nowY, int maxY);
}
