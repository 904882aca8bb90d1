package mobi.garlavel.rest.content;

/**
 * The social networks linked to a user, by network: facebook, twitter, google, vk, ok, apple.
 */
public class UserSocials extends JsonParcelable {
    public static final Creator<UserSocials> CREATOR = creator(UserSocials.class);

    public UserSocial fb;
    public UserSocial tw;
    public UserSocial ggl;
    public UserSocial vk;
    public UserSocial ok;
    public UserSocial apple;
}
