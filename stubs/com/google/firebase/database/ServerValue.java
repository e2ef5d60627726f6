/*
 * Stand-in for the Firebase client (com.google.firebase.database), written for this project over
 * the in-memory tree of com.google.firebase.InMemoryTree.
 */
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    /** Placeholder that a write replaces with its epoch millis (a Long). */
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
