/*
 * Event carrying a sort value and a sort type for comments, built by chaining its setters, each of
 * which returns this.
 */
package com.mellador.siyu.circle.event;

public class CommentSortEvent {
    private int sort;
    private int sortType;

    public int getSortType() {
        return sortType;
    }

    public CommentSortEvent setSortType(int sortType) {
        this.sortType = sortType;
        return this;
    }

    public int getSort() {
        return sort;
    }

    public CommentSortEvent setSort(int sort) {
        this.sort = sort;
        return this;
    }
}
