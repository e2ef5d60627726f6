/*
 * Stand-in for the Firebase client (com.google.firebase.database), written for this project:
 * references into the in-memory tree of com.google.firebase.InMemoryTree, which the old client
 * com.firebase.client shares.
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;

import com.google.firebase.InMemoryTree;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    @NonNull
    public static FirebaseDatabase getInstance() {
        // Needs no initialised FirebaseApp here, unlike Firebase.
        return INSTANCE;
    }

    /** A slash-separated path from the root. */
    @NonNull
    public DatabaseReference getReference(@NonNull String path) {
        return new DatabaseReference(InMemoryTree.join("", path));
    }
}
