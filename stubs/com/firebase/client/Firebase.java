// Stand-in for the legacy Firebase client, which is not served: it writes into the same in-process
// tree as com.google.firebase.database.FirebaseDatabase. The URL names the database, which is the
// app's one database; the URL's path, if any, is the place in the tree. Nothing goes to the network.
package com.firebase.client;

import android.net.Uri;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class Firebase {

    private final DatabaseReference reference;

    public Firebase(String url) {
        this(FirebaseDatabase.getInstance().getReference(pathOf(url)));
    }

    private Firebase(DatabaseReference reference) {
        this.reference = reference;
    }

    public Firebase child(String pathString) {
        return new Firebase(reference.child(pathString));
    }

    public void setValue(Object value) {
        reference.setValue(value);
    }

    private static String pathOf(String url) {
        String path = Uri.parse(url).getPath();
        return path == null ? "" : path;
    }
}
