/*
 * Stand-in for the Firebase client (com.google.firebase.database), written for this project over
 * the in-memory tree of com.google.firebase.InMemoryTree. Children are always ordered by key.
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;

import com.google.firebase.InMemoryTree;

public class Query {
    final String path;
    private final String endAt;
    private final int limit;

    Query(String path, String endAt, int limit) {
        this.path = path;
        this.endAt = endAt;
        this.limit = limit;
    }

    @NonNull
    public Query orderByKey() {
        return new Query(path, endAt, limit);
    }

    /** Keeps the children whose key is at most this one (inclusive). */
    @NonNull
    public Query endAt(@NonNull String key) {
        return new Query(path, key, limit);
    }

    /** Keeps the last `limit` children (applied after endAt). */
    @NonNull
    public Query limitToLast(int limit) {
        // Firebase throws for a limit of 0 or less; here such a limit means no limit.
        return new Query(path, endAt, limit);
    }

    /** Calls back once, on the main looper, with what this query sees now. */
    public void addListenerForSingleValueEvent(@NonNull ValueEventListener listener) {
        InMemoryTree.readOnce(path, endAt, limit, value -> listener.onDataChange(snapshot(value)));
    }

    /** Calls back on the main looper now and after each write that changes what this query sees. */
    @NonNull
    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        InMemoryTree.listen(listener, path, endAt, limit, value -> listener.onDataChange(snapshot(value)));
        return listener;
    }

    /** Removes this listener from every query at this path. */
    public void removeEventListener(@NonNull ValueEventListener listener) {
        InMemoryTree.unlisten(listener, path);
    }

    private DataSnapshot snapshot(Object value) {
        return new DataSnapshot(InMemoryTree.keyOf(path), value);
    }
}
