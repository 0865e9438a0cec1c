package io.realm;

/** Stand-in for the object database's Sort: the order of sorted results. */
public enum Sort {
    ASCENDING, DESCENDING
}
