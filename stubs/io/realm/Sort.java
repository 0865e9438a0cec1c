/** Stand-in for the object database's Sort: the order of sorted results. */
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
