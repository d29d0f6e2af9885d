// Stand-in for Firebase Realtime Database (a = getInstance, b = getReference): an in-memory tree.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase a() {
        return INSTANCE;
    }

    public DatabaseReference b(String path) {
        return new DatabaseReference(path);
    }
}
