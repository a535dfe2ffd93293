// Stands in for Realm for Android's io.realm.RealmObject: the base of stored model classes.
package io.realm;

public abstract class RealmObject {
}
