/*
 * Names the SearchItem columns with their SQL names and a primitive flag; the query builders shown
 * in this package add only primitive columns to a partial select.
 */
package mobi.garlavel.orm.model;

public enum SearchItemColumns {
    type("type", true),
    query("query", true),
    accessTime("accessTime", true),
    /**
     * profileData is the only constant here whose isPrimitive returns false.
     */
    profileData("profileData", false),
    ;

    private final String column_name;
    private final boolean column_is_primitive;

    SearchItemColumns(String column_name, boolean column_is_primitive) {
        this.column_name = column_name;
        this.column_is_primitive = column_is_primitive;
    }

    public String getName() {
        return this.column_name;
    }

    public boolean isPrimitive() {
        return this.column_is_primitive;
    }
}
