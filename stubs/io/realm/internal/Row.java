/** Stand-in for the object database's Row: one stored row (the app only names the type). */
package io.realm.internal;

public interface Row {
}
