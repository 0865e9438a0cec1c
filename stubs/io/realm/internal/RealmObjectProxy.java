/**
 * Stand-in for the object database's RealmObjectProxy: implemented by the database's generated
 * subclasses of stored classes. None exists with the in-memory stand-in, so the app's objects are
 * never proxies.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
