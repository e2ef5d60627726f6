/*
 * Stand-in for the Firebase client (com.firebase.client), written for this project over the
 * in-memory tree of com.google.firebase.InMemoryTree.
 */
package com.firebase.client;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    /** Placeholder that a write replaces with its epoch millis (a Long). */
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
