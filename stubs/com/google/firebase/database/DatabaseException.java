// Stand-in for the Firebase Realtime Database SDK, which is not served: thrown when a value cannot
// be stored or cannot be read as the type asked for.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
