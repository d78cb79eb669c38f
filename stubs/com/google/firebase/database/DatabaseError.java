// Stand-in for the Firebase Realtime Database's error (the server can't be reached here; the
// in-memory stand-in never fails a read).
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public Exception toException() {
        return new RuntimeException(message);
    }
}
