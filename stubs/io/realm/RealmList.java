/** Stand-in for the object database's RealmList: a list field of a stored object (a plain list here). */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super();
        for (E object : objects) {
            add(object);
        }
    }

    RealmList(Collection<? extends E> objects) {
        super(objects);
    }
}
