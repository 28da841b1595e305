// Stand-in for the Firebase Realtime Database SDK, which is not served: a reference to a place in
// the in-process tree of FirebaseDatabase.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null);
    }

    /**
     * The name may be a path of several keys separated by '/'.
     */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /**
     * Stores a String, Boolean or number here; null removes the value.
     */
    public void setValue(Object value) {
        database.setValue(path, value);
    }
}
