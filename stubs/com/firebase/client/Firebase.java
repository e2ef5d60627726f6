/*
 * Stand-in for the Firebase client (com.firebase.client), written for this project: a reference
 * into the in-memory tree of com.google.firebase.InMemoryTree, which the new client shares.
 * The URL's host is ignored; only its path counts.
 */
package com.firebase.client;

import android.content.Context;

import com.google.firebase.InMemoryTree;

public class Firebase {
    private final String path;

    /** A full URL ("https://host/a/b") or, with no "://", a path ("a/b"). */
    public Firebase(String url) {
        int scheme = url.indexOf("://");
        String rest = url;
        if (scheme >= 0) {
            int slash = url.indexOf('/', scheme + 3);
            rest = slash < 0 ? "" : url.substring(slash);
        }
        path = InMemoryTree.join("", rest);
    }

    /** Nothing to set up for the in-memory tree. */
    public static void setAndroidContext(Context context) {
    }

    public Firebase child(String pathString) {
        // Accepts '.', '#', '$', '[' and ']' in keys, which Firebase rejects.
        return new Firebase(InMemoryTree.join(path, pathString));
    }

    /** A child under a new key; keys made later sort after earlier ones. */
    public Firebase push() {
        return child(InMemoryTree.pushKey());
    }

    /** A value, a Map or an object's public getters and fields; null removes. */
    public void setValue(Object value) {
        InMemoryTree.setValue(path, value);
    }

    /** Calls back once, on the main looper, with the data now at this path. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        InMemoryTree.readOnce(path, null, 0,
                value -> listener.onDataChange(new DataSnapshot(InMemoryTree.keyOf(path), value)));
    }
}
