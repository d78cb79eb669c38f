// Stand-in for the Firebase Realtime Database (a server that can't be reached here): one in-memory
// tree of nested maps, kept for the life of the process.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    private final Map<String, Object> root = new HashMap<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** The tree under path, copied, or null where nothing is stored. */
    synchronized Object read(String path) {
        Object node = root;
        for (String key : path.split("/")) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return DataSnapshot.toTree(node);
    }

    /** Stores a tree (see DataSnapshot.toTree) under path; null removes the node. */
    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object tree) {
        String[] keys = path.split("/");
        Map<String, Object> node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object next = node.get(keys[i]);
            if (!(next instanceof Map)) {
                next = new HashMap<String, Object>();
                node.put(keys[i], next);
            }
            node = (Map<String, Object>) next;
        }
        if (tree == null) node.remove(keys[keys.length - 1]);
        else node.put(keys[keys.length - 1], tree);
    }
}
