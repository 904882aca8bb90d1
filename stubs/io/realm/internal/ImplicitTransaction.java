// Stand-in for Realm 0.8x's ImplicitTransaction (io.realm:realm-android, not served): the set of
// tables of one Realm file, kept in memory.
package io.realm.internal;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImplicitTransaction {

    private final String path;
    private final Map<String, Table> tables = new LinkedHashMap<>();

    public ImplicitTransaction(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /** The table of this name, created empty the first time. */
    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(name);
            tables.put(name, table);
        }
        return table;
    }

    public Map<String, List<List<Object>>> snapshot() {
        Map<String, List<List<Object>>> snapshot = new LinkedHashMap<>();
        for (Map.Entry<String, Table> entry : tables.entrySet()) {
            snapshot.put(entry.getKey(), entry.getValue().copyRows());
        }
        return snapshot;
    }

    public void restore(Map<String, List<List<Object>>> snapshot) {
        for (Map.Entry<String, Table> entry : tables.entrySet()) {
            List<List<Object>> rows = snapshot.get(entry.getKey());
            entry.getValue().restoreRows(rows != null ? rows : new java.util.ArrayList<>());
        }
    }
}
