package mobi.garlavel.model;

/**
 * The signed-in user's profile as the auth session keeps it between starts.
 */
public class UserInfo {

    // a social network's user as the older sign-in reads it (its id and name there)
    public String id;
    /** The sign-in system the user came from (the older sign-in's not-registered offer). */
    public String provider;
    public String name;
    public String photoUrl;
    public String uid;
    public String nick;
    public String email;
    public String avatarUrl;
    public String smallAvatarUrl;
    public String coverUrl;
    public String bgColor;
    public boolean isBanned;
    public boolean isDeleted;
    public boolean isVerified;
    public int subscriptionsCount;
    public String phone;
    public boolean isMessengerActive;
    public String messengerToken;
    public boolean isBlockedInMessenger;
    public boolean isModerator;
    public boolean isGarlaVelTeamMember;
    public boolean haveUnnotifiedBans;
    public boolean haveUnnotifiedStrikes;
    public String sex;
    public long birthDayTimestamp = -1;
    public boolean needAccountSetup;
    public String about;
    public long totalSmiles;
    public String hometown;
    public String location;

    public int getSubscriptionsCount() {
        return subscriptionsCount;
    }

    public boolean haveUnnotifiedBans() {
        return haveUnnotifiedBans;
    }

    public boolean haveUnnotifiedStrikes() {
        return haveUnnotifiedStrikes;
    }
}
