/** Stand-in for the object database's RealmObject: the base of the app's stored classes (plain Java objects here). */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
