// Working replacement for Firebase Realtime Database: a reference to one top-level key of the
// JSON file. The listener hears the value once, on the main looper, as the real one does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {

    private final String file;
    private final String key;

    DatabaseReference(String file, String key) {
        this.file = file;
        this.key = key;
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject root;
                try {
                    root = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    listener.onCancelled(new DatabaseError("cannot read " + file + ": " + e));
                    return;
                }
                // Nested values arrive as org.json objects, where Firebase gives maps and lists.
                listener.onDataChange(new DataSnapshot(root.isNull(key) ? null : root.opt(key)));
            }
        });
        return listener;
    }
}
