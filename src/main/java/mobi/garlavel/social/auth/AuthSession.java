/*
 * Persists the signed-in user's session in a private SharedPreferences file: the access token, its
 * expiry, the registration type and the profile fields held by the base class. onInit opens the
 * file, and loadSession copies every stored key into the base fields, discarding the session if it
 * lacks the minimum data. saveSession writes the same keys back, and clear wipes both the file and
 * the in-memory state. preferences is set only in onInit, so onInit must have run before the other
 * three methods.
 */
package mobi.garlavel.social.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class AuthSession extends mobi.garlavel.social.auth.AuthSessionBase {
    /**
     * All keys live in this one file, which lets clear() wipe the session with editor.clear()
     * without touching other preferences.
     */
    private static final String PREFS_FILE_NAME = "GARLAVEL_AUTH_SESSION";

    private static final String PREFS_TOKEN = "PREFS_TOKEN";
    private static final String PREFS_EXPIRATION_DATE = "PREFS_EXPIRATION_DATE";
    private static final String PREFS_TYPE = "PREFS_TYPE";
    private static final String PREFS_UID = "PREFS_UID";
    private static final String PREFS_NICK = "PREFS_NICK";
    private static final String PREFS_EMAIL = "PREFS_EMAIL";
    private static final String PREFS_PHOTO_URL = "PREFS_PHOTO_URL";
    private static final String PREFS_PHOTO_SMALL_URL = "PREFS_PHOTO_SMALL_URL";
    private static final String PREFS_TOTAL_SMILES = "PREFS_TOTAL_SMILES";
    private static final String PREFS_COVER_URL = "PREFS_COVER_URL";
    private static final String PREFS_BG_COLOR = "PREFS_BG_COLOR";
    private static final String PREFS_IS_BANNED = "PREFS_IS_BANNED";
    private static final String PREFS_IS_DELETED = "PREFS_IS_DELETED";
    private static final String PREFS_IS_VERIFIED = "PREFS_IS_VERIFIED";
    private static final String PREFS_SUB_COUNT = "PREFS_SUB_COUNT";
    private static final String PREFS_PHONE = "PREFS_PHONE";
    private static final String PREFS_IS_MESSENGER_ACTIVE = "PREFS_IS_MESSENGER_ACTIVE";
    private static final String PREFS_MESSENGER_TOKEN = "PREFS_MESSENGER_TOKEN";
    private static final String PREFS_IS_BLOCKED_IN_MESSENGER = "PREFS_IS_BLOCKED_IN_MESSENGER";
    private static final String PREFS_IS_MODERATOR = "PREFS_IS_MODERATOR";
    private static final String PREFS_IS_GARLAVEL_TEAM_MEMBER = "PREFS_IS_GARLAVEL_TEAM_MEMBER";
    private static final String PREFS_HAVE_UNNOTIFIED_BANS = "PREFS_HAVE_UNNOTIFIED_BANS";
    private static final String PREFS_SEX = "PREFS_SEX";
    private static final String PREFS_BIRTHDAY_TIMESTAMP_V2 = "PREFS_BIRTHDAY_TIMESTAMP_V2";
    private static final String PREFS_NEED_ACCOUNT_SETUP = "PREFS_NEED_ACCOUNT_SETUP";
    private static final String PREFS_ABOUT = "PREFS_ABOUT";
    private static final String PREFS_HOMETOWN = "PREFS_HOMETOWN";
    private static final String PREFS_LOCATION = "PREFS_LOCATION";
    /**
     * Null until onInit runs. loadSession, saveSession and clear all dereference it and would
     * throw a NullPointerException before then.
     */
    private SharedPreferences preferences;

    public AuthSession(Context context) {
        super(context);
    }

    private static SharedPreferences openPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app's own user id.
        return context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    protected void onInit() {
        super.onInit();
        preferences = openPreferences(getContext());
    }

    /**
     * Missing keys fall back to defaults. Strings get null; the expiry, subscription count and
     * smiles total get 0; every flag gets false. The registration type and birthday get -1, so -1
     * marks "never stored" for those two.
     */
    @Override
    protected void loadSession() {
        accessToken = preferences.getString(PREFS_TOKEN, null);
        tokenExpiresAt = preferences.getLong(PREFS_EXPIRATION_DATE, 0);
        regType = preferences.getInt(PREFS_TYPE, -1);
        userInfo.uid = preferences.getString(PREFS_UID, null);
        userInfo.nick = preferences.getString(PREFS_NICK, null);
        userInfo.email = preferences.getString(PREFS_EMAIL, null);
        userInfo.avatarUrl = preferences.getString(PREFS_PHOTO_URL, null);
        userInfo.smallAvatarUrl = preferences.getString(PREFS_PHOTO_SMALL_URL, null);
        userInfo.coverUrl = preferences.getString(PREFS_COVER_URL, null);
        userInfo.bgColor = preferences.getString(PREFS_BG_COLOR, null);
        userInfo.isBanned = preferences.getBoolean(PREFS_IS_BANNED, false);
        userInfo.isDeleted = preferences.getBoolean(PREFS_IS_DELETED, false);
        userInfo.isVerified = preferences.getBoolean(PREFS_IS_VERIFIED, false);
        userInfo.subscriptionsCount = preferences.getInt(PREFS_SUB_COUNT, 0);
        userInfo.phone = preferences.getString(PREFS_PHONE, null);
        userInfo.isMessengerActive = preferences.getBoolean(PREFS_IS_MESSENGER_ACTIVE, false);
        userInfo.messengerToken = preferences.getString(PREFS_MESSENGER_TOKEN, null);
        userInfo.isBlockedInMessenger = preferences.getBoolean(PREFS_IS_BLOCKED_IN_MESSENGER, false);
        userInfo.isModerator = preferences.getBoolean(PREFS_IS_MODERATOR, false);
        userInfo.isGarlaVelTeamMember = preferences.getBoolean(PREFS_IS_GARLAVEL_TEAM_MEMBER, false);
        userInfo.haveUnnotifiedBans = preferences.getBoolean(PREFS_HAVE_UNNOTIFIED_BANS, false);
        userInfo.sex = preferences.getString(PREFS_SEX, null);
        userInfo.birthDayTimestamp = preferences.getLong(PREFS_BIRTHDAY_TIMESTAMP_V2, -1);
        userInfo.needAccountSetup = preferences.getBoolean(PREFS_NEED_ACCOUNT_SETUP, false);
        userInfo.about = preferences.getString(PREFS_ABOUT, null);
        userInfo.totalSmiles = preferences.getLong(PREFS_TOTAL_SMILES, 0);
        userInfo.hometown = preferences.getString(PREFS_HOMETOWN, null);
        userInfo.location = preferences.getString(PREFS_LOCATION, null);

        // A session counts as usable only with a registration type and a non-empty token, uid and
        // nick; TextUtils.isEmpty treats null and "" alike. For example, a file holding a token,
        // uid and type but no nick makes loadSession call clear(). That erases the file and the
        // loaded fields, so a partially stored session is discarded instead of loaded.
        if (regType == -1 ||
                TextUtils.isEmpty(accessToken) ||
                TextUtils.isEmpty(userInfo.uid) ||
                TextUtils.isEmpty(userInfo.nick)) {
            clear();
        }
    }

    @Override
    public void saveSession() {
        // Writes every key that loadSession reads through one editor. A new session field must be
        // added to both methods with the same key and default.
        SharedPreferences.Editor editor = preferences.edit();

        // putString with a null value removes the key, so a null token or nick is read back as
        // null and makes the next load clear the session.
        editor.putString(PREFS_TOKEN, accessToken);
        editor.putLong(PREFS_EXPIRATION_DATE, tokenExpiresAt);
        editor.putInt(PREFS_TYPE, regType);
        editor.putString(PREFS_UID, userInfo.uid);
        editor.putString(PREFS_NICK, userInfo.nick);
        editor.putString(PREFS_EMAIL, userInfo.email);
        editor.putString(PREFS_PHOTO_URL, userInfo.avatarUrl);
        editor.putString(PREFS_PHOTO_SMALL_URL, userInfo.smallAvatarUrl);
        editor.putString(PREFS_COVER_URL, userInfo.coverUrl);
        editor.putString(PREFS_BG_COLOR, userInfo.bgColor);
        editor.putBoolean(PREFS_IS_BANNED, userInfo.isBanned);
        editor.putBoolean(PREFS_IS_DELETED, userInfo.isDeleted);
        editor.putBoolean(PREFS_IS_VERIFIED, userInfo.isVerified);
        editor.putInt(PREFS_SUB_COUNT, userInfo.subscriptionsCount);
        editor.putString(PREFS_PHONE, userInfo.phone);
        editor.putBoolean(PREFS_IS_MESSENGER_ACTIVE, userInfo.isMessengerActive);
        editor.putString(PREFS_MESSENGER_TOKEN, userInfo.messengerToken);
        editor.putBoolean(PREFS_IS_BLOCKED_IN_MESSENGER, userInfo.isBlockedInMessenger);
        editor.putBoolean(PREFS_IS_MODERATOR, userInfo.isModerator);
        editor.putBoolean(PREFS_IS_GARLAVEL_TEAM_MEMBER, userInfo.isGarlaVelTeamMember);
        editor.putBoolean(PREFS_HAVE_UNNOTIFIED_BANS, userInfo.haveUnnotifiedBans);
        editor.putString(PREFS_SEX, userInfo.sex);
        editor.putLong(PREFS_BIRTHDAY_TIMESTAMP_V2, userInfo.birthDayTimestamp);
        editor.putBoolean(PREFS_NEED_ACCOUNT_SETUP, userInfo.needAccountSetup);
        editor.putString(PREFS_ABOUT, userInfo.about);
        editor.putLong(PREFS_TOTAL_SMILES, userInfo.totalSmiles);
        editor.putString(PREFS_HOMETOWN, userInfo.hometown);
        editor.putString(PREFS_LOCATION, userInfo.location);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // and write failures are not reported to the caller.
        editor.apply();
    }

    /**
     * Wipes every key in the session file, then resets the base class's in-memory state. Because
     * loadSession calls this override, an invalid stored session is removed from disk as well as
     * from memory.
     */
    @Override
    public void clear() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
        super.clear();
    }
}
