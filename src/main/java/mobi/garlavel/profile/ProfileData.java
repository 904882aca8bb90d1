package mobi.garlavel.profile;

/** The fields of a user's profile that lists of users show and keep (e.g. search results). */
public interface ProfileData {

    String getUid();

    String getNick();

    String getAvatarUrl();

    String getCoverUrl();

    String getBgColor();

    boolean isBanned();
}
