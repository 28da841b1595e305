// Stand-in for the Firebase Realtime Database SDK, which is not served: one in-process tree per
// FirebaseApp, shared by every reference and by the legacy client com.firebase.client.Firebase.
// Nothing goes to the network. If the system property firebase.database.json names a file, the
// tree starts from that JSON, as the console's import would load it.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Keeps the whole database in memory as nested TreeMaps. setValue reads the value at each listener
 * whose path overlaps the written path, both before and after the write. It then posts a copied
 * snapshot to the main looper only for listeners whose value changed. addListener posts the
 * current value at once.
 */
public class FirebaseDatabase {

    public static final String JSON_FILE_PROPERTY = "firebase.database.json";

    // Keys that are 32-bit integers come first in numeric order, then the rest as text, the order
    // the server gives children in.
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer x = asInt(a);
            Integer y = asInt(b);
            if (x != null && y != null) {
                return x.compareTo(y);
            }
            if (x != null || y != null) {
                return x != null ? -1 : 1;
            }
            return a.compareTo(b);
        }
    };

    private static FirebaseDatabase instance;

    private final FirebaseApp app;
    // null, a leaf (String, Long, Double, Boolean) or a TreeMap of children; empty maps are pruned.
    private Object data;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase(FirebaseApp app) {
        this.app = app;
        String file = System.getProperty(JSON_FILE_PROPERTY);
        if (file != null) {
            try {
                String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
                data = fromJson(new JSONObject(text));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Cannot import " + file, e);
            }
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseDatabase(app);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    void setValue(List<String> path, Object value) {
        Object stored = plain(value);
        Map<Registration, Object> before = new LinkedHashMap<>();
        for (Registration registration : registrations) {
            if (isPrefix(registration.path, path) || isPrefix(path, registration.path)) {
                before.put(registration, read(registration.path));
            }
        }
        data = put(data, path, 0, stored);
        for (Map.Entry<Registration, Object> entry : before.entrySet()) {
            if (!Objects.equals(entry.getValue(), read(entry.getKey().path))) {
                deliver(entry.getKey());
            }
        }
    }

    void addListener(Query query, ValueEventListener listener) {
        Registration registration = new Registration(query, listener);
        registrations.add(registration);
        deliver(registration);
    }

    void removeListener(Query query, ValueEventListener listener) {
        Iterator<Registration> iterator = registrations.iterator();
        while (iterator.hasNext()) {
            Registration registration = iterator.next();
            if (registration.listener == listener && registration.path.equals(query.path)
                    && Objects.equals(registration.orderBy, query.orderBy)) {
                iterator.remove();
            }
        }
    }

    private void deliver(final Registration registration) {
        List<String> path = registration.path;
        String key = path.isEmpty() ? null : path.get(path.size() - 1);
        final DataSnapshot snapshot = new DataSnapshot(key, read(path), registration.orderBy);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (registrations.contains(registration)) {
                    registration.listener.onDataChange(snapshot);
                }
            }
        });
    }

    // A copy of the value at path, so later writes do not reach snapshots already taken.
    private Object read(List<String> path) {
        Object node = data;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        // Writing below a leaf replaces the leaf with a node.
        Map<String, Object> children = node instanceof Map ? (Map<String, Object>) node : newNode();
        String key = path.get(index);
        Object child = put(children.get(key), path, index + 1, value);
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
        return children.isEmpty() ? null : children;
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> copy = newNode();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            copy.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    private static Object plain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            // Through its text, so 3.1f is stored as 3.1 rather than 3.0999999046325684.
            return Double.valueOf(value.toString());
        }
        // The real SDK also stores Maps, Lists and plain Java objects, turning them into child
        // nodes. This stub instead throws DatabaseException for those and for any type other than
        // String, Boolean and the boxed number types.
        throw new DatabaseException("Cannot store a value of type " + value.getClass().getName());
    }

    private static Object fromJson(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> children = newNode();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object child = fromJson(object.get(key));
                if (child != null) {
                    children.put(key, child);
                }
            }
            return children.isEmpty() ? null : children;
        }
        if (value instanceof JSONArray) {
            // The import stores an array as a node keyed by index.
            JSONArray array = (JSONArray) value;
            Map<String, Object> children = newNode();
            for (int i = 0; i < array.length(); i++) {
                Object child = fromJson(array.get(i));
                if (child != null) {
                    children.put(String.valueOf(i), child);
                }
            }
            return children.isEmpty() ? null : children;
        }
        return value == JSONObject.NULL ? null : plain(value);
    }

    private static Map<String, Object> newNode() {
        return new TreeMap<>(KEY_ORDER);
    }

    private static boolean isPrefix(List<String> prefix, List<String> path) {
        return prefix.size() <= path.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    private static Integer asInt(String key) {
        try {
            int value = Integer.parseInt(key);
            return String.valueOf(value).equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static final class Registration {
        final List<String> path;
        final String orderBy;
        final ValueEventListener listener;

        Registration(Query query, ValueEventListener listener) {
            this.path = query.path;
            this.orderBy = query.orderBy;
            this.listener = listener;
        }
    }
}
