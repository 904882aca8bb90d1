package mobi.garlavel.rest.content;

/**
 * A social network account linked to a user.
 */
public class UserSocial extends JsonParcelable {
    public static final Creator<UserSocial> CREATOR = creator(UserSocial.class);

    public String id;
    public String nick;
    public String link;
    public boolean is_hidden;
}
