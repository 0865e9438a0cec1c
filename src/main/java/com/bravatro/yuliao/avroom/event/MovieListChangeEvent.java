/*
 * EventBus notice that the movie room's play list changed. A plain change (added or searched
 * videos) carries state 0; state 1 means the item at position was removed from the list, so the
 * room can shift its playing index when the removed item came before it.
 */
package com.bravatro.yuliao.avroom.event;

public class MovieListChangeEvent {
    public int state;
    public int position;

    public MovieListChangeEvent() {
    }

    public MovieListChangeEvent(int state, int position) {
        this.state = state;
        this.position = position;
    }
}
