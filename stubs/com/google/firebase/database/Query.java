// Stand-in for the Firebase Realtime Database SDK, which is not served: a place in the in-process
// tree of FirebaseDatabase, optionally with its children ordered by one child's value.
package com.google.firebase.database;

import java.util.List;

public class Query {

    final FirebaseDatabase database;
    final List<String> path;
    final String orderBy;

    Query(FirebaseDatabase database, List<String> path, String orderBy) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
    }

    /**
     * The listener gets the current value first, then the value again after every change at or
     * below this place, each time posted to the main looper.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener);
        return listener;
    }

    /** The listener gets the current value once, posted to the main looper, and is then removed. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                removeEventListener(this);
                listener.onDataChange(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                removeEventListener(this);
                listener.onCancelled(error);
            }
        });
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(this, listener);
    }

    public Query orderByChild(String path) {
        return new Query(database, this.path, path);
    }
}
