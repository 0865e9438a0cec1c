package io.realm.internal;

/** Stand-in for the object database's Row: one stored row (the app only names the type). */
public interface Row {
}
