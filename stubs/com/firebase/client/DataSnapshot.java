/*
 * Stand-in for the Firebase client (com.firebase.client), written for this project: a copy of a
 * node of the in-memory tree of com.google.firebase.InMemoryTree, taken when it was read.
 */
package com.firebase.client;

import com.google.firebase.InMemoryTree;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The children in key order (push keys in the order they were made). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
            }
        }
        return children;
    }

    /** The last segment of the path; null at the root. */
    public String getKey() {
        return key;
    }

    /** The node at a slash-separated path below this one (empty if absent). */
    public DataSnapshot child(String path) {
        return new DataSnapshot(InMemoryTree.keyOf(InMemoryTree.join(key == null ? "" : key, path)),
                InMemoryTree.child(value, path));
    }

    /** A String, Long, Double, Boolean, a Map of these, or null. */
    public Object getValue() {
        return value;
    }

    /** The value as the class, or a bean (fields) filled from the children. */
    public <T> T getValue(Class<T> valueType) {
        return InMemoryTree.convert(value, valueType);
    }

    public boolean exists() {
        return value != null;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }
}
