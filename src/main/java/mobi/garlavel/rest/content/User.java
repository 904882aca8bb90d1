/*
 * Gson parses a user's JSON into these public fields, and JsonParcelable parcels the whole object
 * back as JSON, so every parsed field survives. The getters add null guards: avatar urls come from
 * photo and its thumb, and counters come from the nested Num. Identity is the id alone, shared by
 * equals and hashCode. The copy constructor copies each field through reflection.
 */
package mobi.garlavel.rest.content;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import mobi.garlavel.profile.ProfileData;

/**
 * A user as the server gives it: the own profile (account) or anybody else's.
 */
public class User extends JsonParcelable implements ProfileData {
    public static final Creator<User> CREATOR = creator(User.class);

    public String id;
    public String nick;
    public String email;
    public String phone;
    public String about;
    public String sex;
    public String birth_date;
    public String hometown;
    public String location;
    public UserPhoto photo;
    public String cover_url;
    public String cover_bg_color;
    /**
     * Starts as an empty counter set, so a user whose JSON lacks num reports 0 counts; the type
     * here is the nested User.Num, not the package's Num.
     */
    public Num num = new Num();
    public UserSocials social;

    public boolean is_in_subscriptions;
    public boolean is_in_subscribers;
    public boolean is_subscribed_to_updates;
    public boolean is_private;
    public String messaging_privacy_status;
    public boolean is_verified;
    public boolean is_banned;
    public boolean is_deleted;
    public boolean is_blocked;
    public boolean is_blocked_in_messenger;
    public boolean is_moderator;
    public boolean is_garlavel_team_member;
    public boolean have_unnotified_bans;
    public boolean have_unnotified_strikes;
    public boolean is_blocked_by_installation;
    public int indirectly_blocked_users_count;
    public String nick_color;
    public Rating rating;
    public boolean messenger_active;
    public String messenger_token;
    @SerializedName("need_account_setup")
    public boolean needAccountSetup;
    @SerializedName("explore_note")
    public String exploreNote;
    @SerializedName("meme_experience")
    public UserMemeExperience memeExperience;
    /**
     * Has no initializer, so it is null when the JSON gives no bans.
     */
    public java.util.List<UserBan> bans;
    /** The user's latest posts, which a recommended user carries (its row shows them). */
    public java.util.List<GarlaVel> contents;

    public User() {
    }

    /** A copy of the user: each field holds what the given user's holds. */
    public User(User user) {
        // Walks only the fields User declares itself. Each is assigned by reference, so nested
        // objects such as num, photo and the lists are shared with the source, not cloned.
        for (java.lang.reflect.Field field : User.class.getDeclaredFields()) {
            // Skips CREATOR and any other static field, which belongs to the class rather than to
            // either user.
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(this, field.get(user));
            } catch (IllegalAccessException e) {
                // Rethrown unchecked, so the constructor needs no throws clause.
                throw new IllegalStateException(e);
            }
        }
    }

    public String getUid() {
        return id;
    }

    public String getNick() {
        return nick;
    }

    public boolean isVerified() {
        return is_verified;
    }

    public String getAvatarUrl() {
        return photo == null ? null : photo.url;
    }

    public String getSmallAvatarUrl() {
        // Prefers the small thumbnail; a null or empty one falls back to the full photo url, which
        // is itself null when there is no photo.
        String small = getPhotoThumbSmallUrl();
        return TextUtils.isEmpty(small) ? getAvatarUrl() : small;
    }

    public String getPhotoThumbSmallUrl() {
        // A null photo or a null thumb both give null, so a user without thumbnails does not throw
        // here; the medium and large getters guard the same way.
        return photo == null || photo.thumb == null ? null : photo.thumb.small_url;
    }

    public String getPhotoThumbMediumUrl() {
        return photo == null || photo.thumb == null ? null : photo.thumb.medium_url;
    }

    public String getPhotoThumbLargeUrl() {
        return photo == null || photo.thumb == null ? null : photo.thumb.large_url;
    }

    public String getPhotoBgColor() {
        return photo == null ? null : photo.bgColor;
    }

    /**
     * The background colour comes from the avatar photo, not from cover_bg_color.
     */
    public String getBgColor() {
        return getPhotoBgColor();
    }

    public String getCoverUrl() {
        return cover_url;
    }

    public boolean isBanned() {
        return is_banned;
    }

    public UserMemeExperience getMemeExperience() {
        return memeExperience;
    }

    public int getSubscriptionsCount() {
        // A null num gives 0 rather than throwing; the counters below guard the same way.
        return num == null ? 0 : num.subscriptions;
    }

    public int getSubscribersCount() {
        return num == null ? 0 : num.subscribers;
    }

    public int getFeaturedCount() {
        return num == null ? 0 : num.featured;
    }

    public int getTotalSmilesCount() {
        return num == null ? 0 : num.total_smiles;
    }

    @Override
    public boolean equals(Object o) {
        // Equal by id alone; TextUtils.equals counts two null ids as equal, so two users without
        // ids match.
        return o instanceof User && TextUtils.equals(id, ((User) o).id);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

    /**
     * The user's level of the rating and whether others see it.
     */
    public static class Rating extends JsonParcelable {
        public static final Creator<Rating> CREATOR = creator(Rating.class);

        public int current_level;
        public int points;
        public boolean is_show_level;
    }

    /**
     * Counters of a user.
     */
    public static class Num extends JsonParcelable {
        /**
         * This is the Num that User.num uses; it carries featured and achievements, which the
         * content item's Num lacks.
         */
        public static final Creator<Num> CREATOR = creator(Num.class);

        public int subscriptions;
        public int subscribers;
        public int featured;
        public int total_smiles;
        public int achievements;
    }
}
