/*
 * A named content category with its id and its item count.
 */
package mobi.garlavel.rest.content;

public class Category extends JsonParcelable {
    public static final Creator<Category> CREATOR = creator(Category.class);

    public String id;
    public String name;
    public int itemsCount;
}
