/*
 * Stand-in for the Firebase client (com.google.firebase.database), written for this project over
 * the in-memory tree of com.google.firebase.InMemoryTree. That tree never cancels a read, so no
 * error is ever made; the type exists for ValueEventListener.onCancelled.
 */
package com.google.firebase.database;

/**
 * Empty here; Firebase's error carries a code and a message.
 */
public class DatabaseError {
}
