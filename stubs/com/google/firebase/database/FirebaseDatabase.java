// Working replacement for Firebase Realtime Database (not served here): the database is the JSON
// file named by the system property firebase.database, by default stubs/database.json.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        // Slashes aren't split; Firebase reads them as nested child keys.
        return new DatabaseReference(System.getProperty("firebase.database", "stubs/database.json"), path);
    }
}
