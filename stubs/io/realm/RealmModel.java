package io.realm;

/** Stand-in for the object database's RealmModel: a class whose objects the database stores. */
public interface RealmModel {
}
