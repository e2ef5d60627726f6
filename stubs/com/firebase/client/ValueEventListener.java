/*
 * Stand-in for the Firebase client (com.firebase.client), written for this project over the
 * in-memory tree of com.google.firebase.InMemoryTree; callbacks come on the main looper.
 */
package com.firebase.client;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(FirebaseError error);
}
