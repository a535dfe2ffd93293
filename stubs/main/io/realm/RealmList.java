// Stands in for Realm for Android's io.realm.RealmList: a list field of a model; once its owner is
// stored, objects added to it are stored too.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmList<E extends RealmObject> extends ArrayList<E> {

    boolean managed;

    @Override
    public boolean add(E object) {
        if (managed) {
            Realm.manage(object);
        }
        return super.add(object);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(this);
    }

    void restore(List<E> contents) {
        super.clear();
        super.addAll(contents);
    }
}
