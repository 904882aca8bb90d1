/*
 * Names the SEARCHPROFILEDATA columns by their SQL names, each with a primitive flag that
 * field-limited selects check; all six are flagged primitive.
 */
package mobi.garlavel.orm.model;

public enum SearchProfileDataColumns
{

    uid("uid", true),
    nick("nick", true),
    avatarUrl("avatarUrl", true),
    coverUrl("coverUrl", true),
    bgColor("bgColor", true),
    isBanned("isBanned", true);

    private final String  column_name;
    private final boolean column_is_primitive;

    private SearchProfileDataColumns(String name, boolean primitive)
    {
        column_name = name;
        column_is_primitive = primitive;
    }

    public String getName()
    {
        return column_name;
    }

    public boolean isPrimitive()
    {
        return column_is_primitive;
    }

}
