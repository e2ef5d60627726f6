/*
 * Stand-in for the Firebase database clients, written for this project: the one in-memory tree
 * behind both com.firebase.client and com.google.firebase.database. It is process-wide and shared
 * by every URL (hosts are ignored, only paths count). Callbacks are posted to the main looper.
 * Tests clear it, data and listeners, with InMemoryTree.reset().
 */
package com.google.firebase;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;
import java.util.function.Consumer;

/**
 * A node is null (absent), a String, Long, Double or Boolean, or a non-empty TreeMap of child
 * nodes in key order (keys that are canonical 32-bit integers first, numerically, then the others
 * lexically, so push keys come out in the order they were made).
 */
@SuppressWarnings("unchecked")
public final class InMemoryTree {
    private static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a);
        Integer y = asInt(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };
    /** Ascending in ASCII, so keys built from it sort like the numbers they encode. */
    private static final String ALPHABET =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random RANDOM = new SecureRandom();
    private static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(new Forgiving()).create();

    private static Object root;
    private static final List<Registration> registrations = new ArrayList<>();
    private static volatile int generation;
    private static long lastPushTime;
    private static int pushSequence;

    private InMemoryTree() {
    }

    /** For tests: empties the tree and drops every listener; callbacks already posted are dropped too. */
    public static synchronized void reset() {
        root = null;
        for (Registration r : registrations) r.active = false;
        registrations.clear();
        generation++;
    }

    /** Joins two slash-separated paths, dropping empty segments ("" is the root). */
    public static String join(String path, String child) {
        StringBuilder out = new StringBuilder();
        for (String segment : (path + "/" + child).split("/")) {
            if (segment.isEmpty()) continue;
            if (out.length() > 0) out.append('/');
            out.append(segment);
        }
        return out.toString();
    }

    /** The last segment of a joined path, or null for the root. */
    public static String keyOf(String path) {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * A new 20-character key: 8 characters of epoch millis, 4 of a counter that orders keys made in
     * the same millisecond, 8 random ones. Later keys sort after earlier ones.
     */
    public static synchronized String pushKey() {
        long now = Math.max(System.currentTimeMillis(), lastPushTime);
        pushSequence = now == lastPushTime ? pushSequence + 1 : 0;
        if (pushSequence == 1 << 24) {
            now++;
            pushSequence = 0;
        }
        lastPushTime = now;
        StringBuilder key = new StringBuilder();
        encode(key, now, 8);
        encode(key, pushSequence, 4);
        for (int i = 0; i < 8; i++) key.append(ALPHABET.charAt(RANDOM.nextInt(64)));
        return key.toString();
    }

    /**
     * Writes a value, a Map, a List or an object's public getters and fields at the path (null or
     * an empty map removes it). Maps equal to ServerValue.TIMESTAMP become the write's epoch millis.
     * Then every continuing listener whose view changed is called back.
     */
    public static synchronized void setValue(String path, Object value) {
        String[] segments = path.isEmpty() ? new String[0] : path.split("/");
        root = write(root, segments, 0, normalize(value, System.currentTimeMillis()));
        for (Registration r : registrations) {
            Object view = view(r.path, r.endAt, r.limit);
            if (!Objects.equals(view, r.last)) {
                r.last = view;
                post(r, view);
            }
        }
    }

    /**
     * Posts one callback with the value at the path, narrowed to keys up to endAt (if not null)
     * and then to the last `limit` children (if above 0).
     */
    public static synchronized void readOnce(String path, String endAt, int limit, Consumer<Object> callback) {
        Registration once = new Registration(null, path, endAt, limit, callback);
        post(once, view(path, endAt, limit));
    }

    /** Like readOnce, and again after each write that changes what it sees, until unlisten. */
    public static synchronized void listen(Object listener, String path, String endAt, int limit,
                                           Consumer<Object> callback) {
        Registration r = new Registration(listener, path, endAt, limit, callback);
        r.last = view(path, endAt, limit);
        registrations.add(r);
        post(r, r.last);
    }

    /** Drops every registration of this listener at this path, whatever its query. */
    public static synchronized void unlisten(Object listener, String path) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration r = it.next();
            if (r.listener == listener && r.path.equals(path)) {
                r.active = false;
                it.remove();
            }
        }
    }

    /** The node at a slash-separated path below a node read from the tree, or null. */
    public static Object child(Object node, String path) {
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) continue;
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return node;
    }

    /**
     * A node as the given type: itself if it already is one, else through Gson (a bean is filled
     * from its fields; a child that does not fit its field is left unset).
     */
    public static <T> T convert(Object node, Class<T> type) {
        if (node == null) return null;
        if (type.isInstance(node)) return type.cast(node);
        return GSON.fromJson(GSON.toJsonTree(node), type);
    }

    private static Object view(String path, String endAt, int limit) {
        Object node = copy(child(root, path));
        if (!(node instanceof TreeMap) || (endAt == null && limit <= 0)) return node;
        TreeMap<String, Object> map = (TreeMap<String, Object>) node;
        if (endAt != null) map = new TreeMap<>(map.headMap(endAt, true));
        while (limit > 0 && map.size() > limit) map.pollFirstEntry();
        return map.isEmpty() ? null : map;
    }

    private static void post(Registration r, Object node) {
        int postedIn = generation;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (postedIn == generation && r.active) r.callback.accept(node);
        });
    }

    private static Object write(Object node, String[] segments, int i, Object value) {
        if (i == segments.length) return value;
        TreeMap<String, Object> map = node instanceof TreeMap ? (TreeMap<String, Object>) node : new TreeMap<>(KEY_ORDER);
        Object child = write(map.get(segments[i]), segments, i + 1, value);
        if (child == null) map.remove(segments[i]);
        else map.put(segments[i], child);
        return map.isEmpty() ? null : map;
    }

    private static Object copy(Object node) {
        if (!(node instanceof TreeMap)) return node;
        TreeMap<String, Object> out = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> e : ((TreeMap<String, Object>) node).entrySet()) {
            out.put(e.getKey(), copy(e.getValue()));
        }
        return out;
    }

    private static Object normalize(Object value, long now) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Number) return ((Number) value).longValue();
        Map<String, Object> children = new LinkedHashMap<>();
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) return now;
            // Non-String keys are turned into text here, where Firebase's mapper rejects them.
            for (Map.Entry<?, ?> e : map.entrySet()) children.put(String.valueOf(e.getKey()), e.getValue());
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) children.put(String.valueOf(i), list.get(i));
        } else {
            readProperties(value, children);
        }
        TreeMap<String, Object> out = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> e : children.entrySet()) {
            Object child = normalize(e.getValue(), now);
            if (child != null) out.put(e.getKey(), child);
        }
        return out.isEmpty() ? null : out;
    }

    /** Public instance fields, then public getters (getX, or isX returning boolean) as "x". */
    private static void readProperties(Object bean, Map<String, Object> into) {
        // Annotations such as @Exclude and @PropertyName are ignored here, though Firebase's
        // mapper honours them.
        try {
            for (Field f : bean.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) into.put(f.getName(), f.get(bean));
            }
            for (Method m : bean.getClass().getMethods()) {
                String name = m.getName();
                if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() > 0
                        || m.getDeclaringClass() == Object.class) continue;
                String property;
                if (name.startsWith("get") && name.length() > 3) property = name.substring(3);
                else if (name.startsWith("is") && name.length() > 2 && m.getReturnType() == boolean.class) property = name.substring(2);
                else continue;
                into.put(Character.toLowerCase(property.charAt(0)) + property.substring(1), m.invoke(bean));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot store " + bean.getClass().getName(), e);
        }
    }

    private static Integer asInt(String key) {
        try {
            int n = Integer.parseInt(key);
            return String.valueOf(n).equals(key) ? n : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void encode(StringBuilder into, long n, int digits) {
        for (int i = digits - 1; i >= 0; i--) into.append(ALPHABET.charAt((int) (n >>> (6 * i)) & 63));
    }

    private static final class Registration {
        final Object listener;
        final String path;
        final String endAt;
        final int limit;
        final Consumer<Object> callback;
        Object last;
        boolean active = true;

        Registration(Object listener, String path, String endAt, int limit, Consumer<Object> callback) {
            this.listener = listener;
            this.path = path;
            this.endAt = endAt;
            this.limit = limit;
            this.callback = callback;
        }
    }

    /** Reads each value on its own, so one that does not fit its type becomes null instead of failing. */
    private static final class Forgiving implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            TypeAdapter<T> strict = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    strict.write(out, value);
                }

                @Override
                public T read(JsonReader in) {
                    JsonElement tree = JsonParser.parseReader(in);
                    try {
                        return strict.fromJsonTree(tree);
                    } catch (RuntimeException e) {
                        // Firebase's mapper throws a DatabaseException on such a mismatch, where
                        // this stub gives null.
                        return null;
                    }
                }
            };
        }
    }
}
