// Stand-in for the Firebase Realtime Database SDK, which is not served. The in-process tree has no
// permissions and no network, so it never cancels a listener and never makes one of these.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
