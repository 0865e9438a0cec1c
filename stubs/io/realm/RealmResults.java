/** Stand-in for the object database's RealmResults: the objects a query found, which can be deleted from the store. */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {

    private final Realm realm;

    RealmResults(Realm realm, List<E> found) {
        super(found);
        this.realm = realm;
    }

    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        for (E object : this) {
            realm.remove(object);
        }
        clear();
        return any;
    }

    public boolean deleteFirstFromRealm() {
        if (isEmpty()) {
            return false;
        }
        realm.remove(remove(0));
        return true;
    }
}
