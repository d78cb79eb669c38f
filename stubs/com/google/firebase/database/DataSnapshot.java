// Stand-in for the Firebase Realtime Database's snapshot (the server can't be reached here): the
// data read at one path of the in-memory tree.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** Null where nothing is stored; a stored node is built back into an object field by field. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        if (!(value instanceof Map) || valueType.isInstance(value)) return valueType.cast(value);
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (Field field : fields(valueType)) {
                Object fieldValue = ((Map<?, ?>) value).get(field.getName());
                if (fieldValue != null) field.set(object, fieldValue);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot build " + valueType.getName() + " from " + value, e);
        }
    }

    /** A copy of value as the tree stores it: String, number, Boolean or nested maps; null for nothing. */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        Map<String, Object> tree = new HashMap<>();
        try {
            if (value instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    Object child = toTree(entry.getValue());
                    if (child != null) tree.put(entry.getKey().toString(), child);
                }
            } else {
                for (Field field : fields(value.getClass())) {
                    Object child = toTree(field.get(value));
                    if (child != null) tree.put(field.getName(), child);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return tree.isEmpty() ? null : tree;
    }

    private static Iterable<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
