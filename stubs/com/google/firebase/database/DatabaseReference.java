/*
 * Stand-in for the Firebase client (com.google.firebase.database), written for this project over
 * the in-memory tree of com.google.firebase.InMemoryTree.
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.InMemoryTree;

public class DatabaseReference extends Query {
    DatabaseReference(String path) {
        super(path, null, 0);
    }

    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        // Accepts '.', '#', '$', '[' and ']' in keys, which Firebase rejects.
        return new DatabaseReference(InMemoryTree.join(path, pathString));
    }

    /** A child under a new key; keys made later sort after earlier ones. */
    @NonNull
    public DatabaseReference push() {
        return child(InMemoryTree.pushKey());
    }

    /**
     * Writes at once (a value, a Map or an object's public getters and fields; null removes).
     * The task is already successful; its listeners run on the main looper.
     */
    @NonNull
    public Task<Void> setValue(@Nullable Object value) {
        InMemoryTree.setValue(path, value);
        return Tasks.forResult(null);
    }
}
