// Stands in for Realm Java's storage engine (the native core, which has no JVM build): one in-memory
// store per Realm file. Objects live in per-class tables; a managed object is the stored instance
// itself, read and written by reflection over its fields (@PrimaryKey keys the table, @Ignore and
// static/transient fields are not stored). Commits notify the change listeners.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

final class Store {
    private static final Map<String, Store> STORES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    /** Held by a write transaction, and briefly by every read. */
    final ReentrantLock lock = new ReentrantLock();
    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /** Bumped on every insert, delete and commit: live results re-evaluate when it moves. */
    volatile long version;

    static Store named(String name) {
        return STORES.computeIfAbsent(name, n -> new Store());
    }

    static Store owning(Object object) {
        for (Store s : STORES.values()) {
            if (s.isManaged(object)) return s;
        }
        return null;
    }

    // ---- schema (reflection) ----

    static List<Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            List<Field> result = new ArrayList<>();
            for (Class<?> c = t; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                            || f.getName().contains("$") || f.isAnnotationPresent(Ignore.class)) continue;
                    f.setAccessible(true);
                    result.add(f);
                }
            }
            return result;
        });
    }

    static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) {
            if (f.getName().equals(name)) return f;
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> type) {
        for (Field f : fields(type)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        return null;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> type) {
        try {
            Constructor<E> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A RealmObject needs a no-argument constructor: " + type.getName(), e);
        }
    }

    /** Values compare as Realm compares them: integral numbers by value whatever their box type. */
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return a == null ? b == null : a.equals(b);
    }

    /** Orders values of one field; null comes first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    // ---- tables ----

    boolean isManaged(Object o) {
        lock.lock();
        try {
            return managed.contains(o);
        } finally {
            lock.unlock();
        }
    }

    private List<RealmModel> table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    <E> List<E> select(Class<E> type, Predicate<Object> condition) {
        lock.lock();
        try {
            List<E> rows = new ArrayList<>();
            for (RealmModel o : table(type)) {
                // Queries hand out the stored instance itself, so one row is the same Java object
                // across queries and Realm instances, whereas Realm gives out separate proxy
                // objects.
                if (condition.test(o)) rows.add((E) o);
            }
            return rows;
        } finally {
            lock.unlock();
        }
    }

    private RealmModel find(Class<?> type, Field pk, Object key) {
        for (RealmModel o : table(type)) {
            if (same(get(pk, o), key)) return o;
        }
        return null;
    }

    /** copyToRealm / copyToRealmOrUpdate: the managed counterpart of value, linked objects included. */
    @SuppressWarnings("unchecked")
    <E> E copyIn(E value, boolean update, Map<Object, Object> done) {
        if (managed.contains(value)) return value;
        Object copy = done.get(value);
        if (copy != null) return (E) copy;
        Class<?> type = value.getClass();
        Field pk = primaryKey(type);
        RealmModel target = pk == null ? null : find(type, pk, get(pk, value));
        if (target != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + get(pk, value));
        }
        boolean created = target == null;
        if (created) target = (RealmModel) newInstance(type);
        done.put(value, target);
        for (Field f : fields(type)) {
            set(f, target, managedValue(get(f, value), get(f, target), update, done));
        }
        if (created) {
            table(type).add(target);
            managed.add(target);
            version++;
        }
        return (E) target;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object managedValue(Object value, Object current, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmModel) return copyIn(value, update, done);
        if (!(value instanceof RealmList)) return value;
        RealmList list = current instanceof RealmList && managed.contains(current) ? (RealmList) current : new RealmList();
        List items = new ArrayList((RealmList) value);
        list.clear();
        for (Object item : items) list.add(item instanceof RealmModel ? copyIn(item, update, done) : item);
        managed.add(list);
        return list;
    }

    /**
     * At commit: an object or list set straight into a field of a stored object becomes stored
     * too, as Realm's managed setters do.
     */
    @SuppressWarnings("unchecked")
    void adoptLinks() {
        // Realm copies such a value in when the setter runs. Here it is copied only when the
        // outermost transaction commits, so until then queries see a field that points at an
        // object no table holds.
        Map<Object, Object> done = new IdentityHashMap<>();
        for (List<RealmModel> table : new ArrayList<>(tables.values())) {
            for (RealmModel o : new ArrayList<>(table)) {
                for (Field f : fields(o.getClass())) {
                    Object v = get(f, o);
                    if ((v instanceof RealmModel || v instanceof RealmList) && !managed.contains(v)) {
                        set(f, o, managedValue(v, null, true, done));
                    } else if (v instanceof RealmList) {
                        RealmList<Object> list = (RealmList<Object>) v;
                        for (int i = 0; i < list.size(); i++) {
                            Object item = list.get(i);
                            if (item instanceof RealmModel && !managed.contains(item)) list.set(i, copyIn(item, true, done));
                        }
                    }
                }
            }
        }
    }

    /** copyFromRealm: a detached deep copy. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    <E> E copyOut(E value, Map<Object, Object> done) {
        if (value instanceof RealmList) {
            RealmList copy = new RealmList();
            for (Object item : (RealmList) value) copy.add(copyOut(item, done));
            return (E) copy;
        }
        if (!(value instanceof RealmModel)) return value;
        Object copy = done.get(value);
        if (copy != null) return (E) copy;
        copy = newInstance(value.getClass());
        done.put(value, copy);
        for (Field f : fields(value.getClass())) set(f, copy, copyOut(get(f, value), done));
        return (E) copy;
    }

    /** Deletes the objects and clears every link to them, as Realm does. */
    void delete(Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : objects) {
            if (managed.remove(o)) gone.add(o);
        }
        if (gone.isEmpty()) return;
        for (List<RealmModel> table : tables.values()) {
            table.removeIf(gone::contains);
        }
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel o : table) {
                for (Field f : fields(o.getClass())) {
                    Object v = get(f, o);
                    if (gone.contains(v)) set(f, o, null);
                    else if (v instanceof RealmList) ((RealmList<?>) v).removeIf(gone::contains);
                }
            }
        }
        version++;
    }

    void deleteType(Class<?> type) {
        delete(new ArrayList<>(table(type)));
    }

    void deleteEverything() {
        List<Object> all = new ArrayList<>();
        for (List<RealmModel> table : tables.values()) all.addAll(table);
        delete(all);
    }

    // ---- change notification ----

    private static final class Listener {
        final Looper looper = Looper.myLooper();
        final Runnable check;

        Listener(Runnable check) {
            this.check = check;
        }
    }

    Object addListener(Runnable check) {
        Listener l = new Listener(check);
        listeners.add(l);
        return l;
    }

    void removeListener(Object handle) {
        listeners.remove(handle);
    }

    /** After a commit: a listener runs on its own looper thread (posted, as Realm does), or here. */
    void committed() {
        version++;
        for (Listener l : listeners) {
            if (l.looper == null) l.check.run();
            else new Handler(l.looper).post(() -> {
                if (listeners.contains(l)) l.check.run();
            });
        }
    }

    /** What a listener compares to tell a change: every stored value reachable from the objects. */
    List<Object> signature(Collection<?> objects) {
        lock.lock();
        try {
            return signature(objects, Collections.newSetFromMap(new IdentityHashMap<>()));
        } finally {
            lock.unlock();
        }
    }

    private List<Object> signature(Collection<?> objects, Set<Object> seen) {
        List<Object> sig = new ArrayList<>();
        for (Object o : objects) {
            if (o instanceof RealmModel) {
                if (!seen.add(o)) {
                    sig.add(System.identityHashCode(o));
                    continue;
                }
                List<Object> values = new ArrayList<>();
                values.add(System.identityHashCode(o));
                for (Field f : fields(o.getClass())) values.add(get(f, o));
                sig.add(signature(values, seen));
            } else if (o instanceof RealmList) {
                sig.add(signature((RealmList<?>) o, seen));
            } else if (o instanceof byte[]) {
                sig.add(Arrays.toString((byte[]) o));
            } else {
                sig.add(o);
            }
        }
        return sig;
    }
}
