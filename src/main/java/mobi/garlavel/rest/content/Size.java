/*
 * Width and height, which UserMemeExperience reads as a badge's size.
 */
package mobi.garlavel.rest.content;

public class Size extends JsonParcelable {
    public static final Creator<Size> CREATOR = creator(Size.class);

    public int w;
    public int h;
}
