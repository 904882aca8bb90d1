/*
 * Lists the columns of the RECENTCONTENT table, each with its SQL column name and a primitive flag
 * exposed through getters.
 */
package mobi.garlavel.orm.model;

public enum RecentContentColumns {
	
	id("id", true),
	url("url", true), 
	timestamp("timestamp", true);
	
	private final String column_name;
	private final boolean column_is_primitive;
	
	RecentContentColumns(String column_name,  boolean column_is_primitive) {
		this.column_name = column_name;
		this.column_is_primitive = column_is_primitive;
	}
	
	public String getName() {
		return column_name;
	}
	
	public boolean isPrimitive() {
		return column_is_primitive;
	}
};
