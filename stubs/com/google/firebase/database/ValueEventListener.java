// Stand-in for the Firebase Realtime Database SDK, which is not served: the listener that
// Query.addValueEventListener registers.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
