// Stand-in for Realm 0.8x (io.realm:realm-android, not served; its native core can't load on the
// JVM): an in-memory database of tables. Objects are created through the generated proxies
// (io.realm.<Class>RealmProxy), which read and write their rows; writes happen in transactions.
package io.realm;

import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Table;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Realm {

    /**
     * Data lives only in this map for the life of the process, unlike Realm, which keeps each file
     * on disk, so nothing written here survives a restart.
     */
    private static final Map<String, ImplicitTransaction> FILES = new HashMap<>();

    private final ImplicitTransaction transaction;
    private Map<String, List<List<Object>>> rollback;
    private boolean closed;

    private Realm(ImplicitTransaction transaction) {
        this.transaction = transaction;
    }

    /** The app's default Realm ("default.realm"). */
    public static Realm getInstance(android.content.Context context) {
        return getInstance(new java.io.File(context.getFilesDir(), "default.realm").getPath());
    }

    /** The Realm of this file name; instances of one name share their data. */
    public static synchronized Realm getInstance(String path) {
        ImplicitTransaction file = FILES.get(path);
        if (file == null) {
            file = new ImplicitTransaction(path);
            FILES.put(path, file);
        }
        return new Realm(file);
    }

    public String getPath() {
        return transaction.getPath();
    }

    public void close() {
        // Only marks this instance as closed, whereas Realm counts the open instances of a file
        // per thread and frees its resources when the last one closes.
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public void checkIfValid() {
        // Only the closed flag is checked here, whereas Realm also throws when an instance is used
        // from a thread other than the one that opened it.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        // The check is made per instance, so two instances of one path can both be inside a write
        // transaction here, whereas Realm takes a write lock that makes a second beginTransaction
        // wait.
        if (rollback != null) {
            throw new IllegalStateException("A write transaction is already in progress");
        }
        rollback = transaction.snapshot();
    }

    public void commitTransaction() {
        checkInTransaction();
        rollback = null;
    }

    /** Undoes every write since beginTransaction. */
    public void cancelTransaction() {
        checkInTransaction();
        transaction.restore(rollback);
        rollback = null;
    }

    public boolean isInTransaction() {
        return rollback != null;
    }

    private void checkInTransaction() {
        checkIfValid();
        if (rollback == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** The table of the class, made (and checked) by its proxy the first time. */
    public Table getTable(Class<? extends RealmObject> clazz) {
        checkIfValid();
        String tableName = "class_" + clazz.getSimpleName();
        if (!transaction.hasTable(tableName)) {
            invokeProxy(clazz, "initTable");
        }
        invokeProxy(clazz, "validateTable");
        return transaction.getTable(tableName);
    }

    /** A new row of the class's table, as a managed object. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        return get(clazz, getTable(clazz).addEmptyRow());
    }

    /** A new row whose primary key is the given value, which no other row may have. */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        Table table = getTable(clazz);
        if (!table.hasPrimaryKey()) {
            throw new IllegalStateException(clazz.getSimpleName() + " has no primary key");
        }
        long pk = table.getPrimaryKey();
        boolean taken = primaryKeyValue instanceof Number
                ? table.findFirstLong(pk, ((Number) primaryKeyValue).longValue()) != Table.NO_MATCH
                : table.findFirstString(pk, (String) primaryKeyValue) != Table.NO_MATCH;
        if (taken) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        long rowIndex = table.addEmptyRow();
        if (primaryKeyValue instanceof Number) {
            table.getUncheckedRow(rowIndex).setLong(pk, ((Number) primaryKeyValue).longValue());
        } else {
            table.getUncheckedRow(rowIndex).setString(pk, (String) primaryKeyValue);
        }
        return get(clazz, rowIndex);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmObject> RealmResults<E> allObjects(Class<E> clazz) {
        return where(clazz).findAll();
    }

    void checkWritable() {
        checkInTransaction();
    }

    /** The managed object of the class at this row. */
    public <E extends RealmObject> E get(Class<E> clazz, long rowIndex) {
        checkIfValid();
        try {
            @SuppressWarnings("unchecked")
            E object = (E) Class.forName(proxyName(clazz)).getDeclaredConstructor().newInstance();
            object.realm = this;
            object.row = getTable(clazz).getUncheckedRow(rowIndex);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm", e);
        }
    }

    private void invokeProxy(Class<? extends RealmObject> clazz, String method) {
        try {
            Method m = Class.forName(proxyName(clazz)).getMethod(method, ImplicitTransaction.class);
            m.invoke(null, transaction);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm", e);
        }
    }

    private static String proxyName(Class<?> clazz) {
        return "io.realm." + clazz.getSimpleName() + "RealmProxy";
    }
}
