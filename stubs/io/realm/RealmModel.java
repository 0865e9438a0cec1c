/** Stand-in for the object database's RealmModel: a class whose objects the database stores. */
package io.realm;

public interface RealmModel {
}
