/*
 * Stand-in for the Firebase client (com.google.firebase.database), written for this project over
 * the in-memory tree of com.google.firebase.InMemoryTree; callbacks come on the main looper.
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {
    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
