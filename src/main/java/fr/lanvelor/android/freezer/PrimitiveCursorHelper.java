package fr.lanvelor.android.freezer;

/**
 * The tables that hold the primitive lists of entities (e.g. a list of strings): one row per
 * element, with the owner's row id and the field it belongs to.
 */
public final class PrimitiveCursorHelper {

    public static final String TABLE_STRING = "STRING_FREEZER";
    public static final String TABLE_NUMBER = "NUMBER_FREEZER";

    private PrimitiveCursorHelper() {
    }

    public static String[] create() {
        return new String[]{
                "create table " + TABLE_STRING + " (_id integer primary key autoincrement, _object_id integer, _field_name text, _value text)",
                "create table " + TABLE_NUMBER + " (_id integer primary key autoincrement, _object_id integer, _field_name text, _value numeric)"
        };
    }
}
