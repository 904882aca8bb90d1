package mobi.garlavel.rest.content;

/**
 * Counters of a guest of a profile.
 */
public class GuestNum extends JsonParcelable {
    public static final Creator<GuestNum> CREATOR = creator(GuestNum.class);

    public int subscriptions;
    public int subscribers;
    public int total_smiles;
    public int visits;
}
