// Stand-in for Firebase DatabaseReference: a path in one in-memory JSON tree shared by the process;
// value() reads a path back for tests.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DatabaseReference {
    private static final JsonObject ROOT = new JsonObject();
    private static long lastPushKey;
    private final String path;

    DatabaseReference(String path) {
        this.path = path.replaceAll("^/+|/+$", "");
    }

    public DatabaseReference child(String child) {
        return new DatabaseReference(path + "/" + child);
    }

    public DatabaseReference push() {
        synchronized (ROOT) {
            // Keys are strictly increasing 19-digit numbers (6 becomes 0000000000000000006), not
            // the 20-character push IDs Firebase makes, though they still sort in creation order.
            lastPushKey = Math.max(lastPushKey + 1, System.currentTimeMillis());
            return child(String.format("%019d", lastPushKey));
        }
    }

    public String getKey() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public void setValue(Object value) {
        JsonElement tree = new Gson().toJsonTree(value);
        String[] keys = path.split("/");
        synchronized (ROOT) {
            JsonObject node = ROOT;
            for (int i = 0; i < keys.length - 1; i++) {
                if (!node.has(keys[i]) || !node.get(keys[i]).isJsonObject()) {
                    node.add(keys[i], new JsonObject());
                }
                node = node.getAsJsonObject(keys[i]);
            }
            node.add(keys[keys.length - 1], tree);
        }
    }

    public JsonElement value() {
        synchronized (ROOT) {
            JsonElement node = ROOT;
            for (String key : path.split("/")) {
                if (!node.isJsonObject() || !node.getAsJsonObject().has(key)) {
                    return null;
                }
                node = node.getAsJsonObject().get(key);
            }
            return node.deepCopy();
        }
    }
}
