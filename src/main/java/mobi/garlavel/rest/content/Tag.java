/*
 * One tag string, parcelled as its JSON through JsonParcelable.
 */
package mobi.garlavel.rest.content;

public class Tag extends JsonParcelable {
    public static final Creator<Tag> CREATOR = creator(Tag.class);

    public String tag;
}
