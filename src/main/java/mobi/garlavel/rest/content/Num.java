/*
 * Counters of a content item, parcelled as JSON through JsonParcelable; a key missing from the
 * JSON leaves its count 0.
 */
package mobi.garlavel.rest.content;

/**
 * Counters of a content item.
 */
public class Num extends JsonParcelable {
    public static final Creator<Num> CREATOR = creator(Num.class);

    public int smiles;
    public int unsmiles;
    public int guest_smiles;
    public int comments;
    public int replies;
    public int republished;
    public int views;
}
