/*
 * Names the RECENTTAG columns that RecentTagQueryBuilder can select or sort by, each with its SQL
 * name and a primitive flag; both are primitive.
 */
package mobi.garlavel.orm.model;

public enum RecentTagColumns {
    tag("tag", true),
    timestamp("timestamp", true),
    ;

    private final String column_name;
    private final boolean column_is_primitive;

    RecentTagColumns(String column_name, boolean column_is_primitive) {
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
