// Stand-in for the Firebase Realtime Database SDK, which is not served: a copy of the value at one
// place of the in-process tree. getValue maps a node onto a class: a no-arg constructor, then each
// child by its setter or else by the field of that name; children the class lacks are ignored.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;
    private final String orderBy;

    DataSnapshot(String key, Object value, String orderBy) {
        this.key = key;
        this.value = value;
        this.orderBy = orderBy;
    }

    public DataSnapshot child(String path) {
        String childKey = key;
        Object node = value;
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                childKey = part;
                node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
            }
        }
        return new DataSnapshot(childKey, node, null);
    }

    /**
     * In key order, or, from a query ordered by a child, in the order of that child's value
     * (missing first, then false, true, numbers, text, nodes; equal values keep key order).
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue(), null));
            }
        }
        if (orderBy != null) {
            children.sort(new Comparator<DataSnapshot>() {
                @Override
                public int compare(DataSnapshot a, DataSnapshot b) {
                    return compareValues(a.child(orderBy).value, b.child(orderBy).value);
                }
            });
        }
        return children;
    }

    /**
     * null where there is no value. A number is converted to the numeric type asked for; any other
     * mismatch, such as a number read as a String, throws DatabaseException as the real SDK does.
     */
    public <T> T getValue(Class<T> valueType) {
        return convert(value, valueType);
    }

    private static int compareValues(Object a, Object b) {
        int rank = rank(a) - rank(b);
        if (rank != 0 || a == null) {
            return rank;
        }
        if (a instanceof Boolean) {
            return ((Boolean) a).compareTo((Boolean) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a instanceof String ? ((String) a).compareTo((String) b) : 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        return value instanceof String ? 3 : 4;
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type == String.class) {
            if (value instanceof String) {
                return (T) value;
            }
            throw mismatch(value, type);
        }
        if (type == Integer.class || type == int.class || type == Long.class || type == long.class
                || type == Double.class || type == double.class || type == Float.class || type == float.class) {
            if (!(value instanceof Number)) {
                throw mismatch(value, type);
            }
            Number number = (Number) value;
            // Values outside the int range are narrowed silently by intValue. The real SDK throws
            // DatabaseException for them.
            if (type == Integer.class || type == int.class) {
                return (T) Integer.valueOf(number.intValue());
            }
            if (type == Long.class || type == long.class) {
                return (T) Long.valueOf(number.longValue());
            }
            if (type == Double.class || type == double.class) {
                return (T) Double.valueOf(number.doubleValue());
            }
            return (T) Float.valueOf(number.floatValue());
        }
        // Booleans, and any value read as Object, fall through to here. They throw, or a node read
        // as Object gives a bare Object with nothing set, whereas the real SDK returns the value
        // itself.
        if (!(value instanceof Map)) {
            throw mismatch(value, type);
        }
        return toObject((Map<?, ?>) value, type);
    }

    private static <T> T toObject(Map<?, ?> node, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Map.Entry<?, ?> entry : node.entrySet()) {
                String name = (String) entry.getKey();
                Method setter = findSetter(type, name);
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(object, convert(entry.getValue(), setter.getParameterTypes()[0]));
                    continue;
                }
                Field field = findField(type, name);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(object, convert(entry.getValue(), field.getType()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Cannot map a node onto " + type.getName(), e);
        }
    }

    private static Method findSetter(Class<?> type, String name) {
        String setterName = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(setterName) && method.getParameterTypes().length == 1
                        && !Modifier.isStatic(method.getModifiers())) {
                    return method;
                }
            }
        }
        return null;
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name)
                        && (field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                    return field;
                }
            }
        }
        return null;
    }

    private static DatabaseException mismatch(Object value, Class<?> type) {
        return new DatabaseException("Failed to convert a value of type " + value.getClass().getName()
                + " to " + type.getName());
    }
}
