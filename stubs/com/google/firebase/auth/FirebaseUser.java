// Stand-in for Firebase Authentication, which is not served: a signed-in user. Every user here is
// anonymous, so there is no email address and no photo.
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return null;
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
