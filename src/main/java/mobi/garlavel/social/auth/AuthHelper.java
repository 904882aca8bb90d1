/*
 * Validates sign-up input, maps server error codes to message resources, and carries
 * authentication details between components. Each check method first runs checkEmpty and returns
 * its result if that is not NONE. It then applies its own length and pattern rules in a fixed
 * order, returning the first failure, or NONE when all pass. getSignUpErrorRes turns a server
 * error string into a string resource id. AuthInfo is a parcelable, cloneable holder of provider,
 * token, user id, email, nickname and password.
 */
package mobi.garlavel.social.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import mobi.garlavel.R;
import co.milavia.bricks.utils.TextInputUtils;

public class AuthHelper {
    /**
     * The checks in this class return only EMPTY, TOO_SHORT, INVALID, NO_DIGITS, NO_LETTERS or
     * NONE, where NONE means the value passed.
     */
    public enum ValidationResult {
        NULL,
        EMPTY,
        TOO_SHORT,
        BUSY,
        INVALID,
        NONE,
        REMOTE_CHECK,
        NO_DIGITS,
        NO_LETTERS

    }

    public static ValidationResult checkEmpty(String value) {
        // TextUtils.isEmpty treats null and an empty string alike, so null input yields EMPTY, not
        // NULL.
        return TextUtils.isEmpty(value) ? ValidationResult.EMPTY : ValidationResult.NONE;
    }

    public static ValidationResult checkEmail(String email) {
        ValidationResult emailResult = checkEmpty(email);

        if (emailResult != ValidationResult.NONE) {
            return emailResult;
        }

        // matches() must cover the whole email, not just find a match somewhere inside it.
        return !TextInputUtils.emailPattern.matcher(email).matches()
                ? ValidationResult.INVALID
                : ValidationResult.NONE;
    }

    public static ValidationResult checkNickname(String nickname) {
        ValidationResult nicknameResult = checkEmpty(nickname);

        if (nicknameResult != ValidationResult.NONE) {
            return nicknameResult;
        }

        // Length is checked before the pattern, so a three-character nickname such as "abc" gets
        // TOO_SHORT whether or not it would match the pattern.
        if (nickname.length() < 4) {
            return ValidationResult.TOO_SHORT;
        }

        return !TextInputUtils.nickPattern.matcher(nickname).matches()
                ? ValidationResult.INVALID
                : ValidationResult.NONE;
    }

    public static ValidationResult checkPassword(String password) {
        ValidationResult passResult = checkEmpty(password);

        if (passResult != ValidationResult.NONE) {
            return passResult;
        }

        if (password.length() < 6) {
            return ValidationResult.TOO_SHORT;
        }

        // The digit check comes before the letter check, so a password failing both reports
        // NO_DIGITS. As with the other checks, matches() applies each pattern to the whole
        // password.
        if (!TextInputUtils.passDigitsPattern.matcher(password).matches()) {
            return ValidationResult.NO_DIGITS;
        }

        if (!TextInputUtils.passLettersPattern.matcher(password).matches()) {
            return ValidationResult.NO_LETTERS;
        }

        return ValidationResult.NONE;
    }

    /**
     * Maps a server sign-up error code to its message string resource.
     */
    public static int getSignUpErrorRes(String error) {
        // Guards the switch, which would throw on a null string. Null and empty both map to the
        // general error, as do unknown codes through default.
        if (TextUtils.isEmpty(error)) {
            return R.string.sign_up_error_general;
        }
        switch (error) {
            case "account_exists":
                return R.string.sign_up_account_exists_error;
            case "social_register_duplicate":
                return R.string.sign_up_social_register_duplicate_error;
            case "email_exists":
                return R.string.sign_up_email_exists_error;
            case "nickname_exists":
                return R.string.sign_up_nickname_exists_error;
            case "invalid_email":
                return R.string.sign_up_email_format_error;
            case "invalid_nickname":
                return R.string.sign_up_invalid_nickname_error;
            case "invalid_social_credentials":
                return R.string.sign_up_invalid_social_credentials_error;
            case "nickname_with_stopwords":
                return R.string.sign_up_nickname_with_stopwords_error;
            case "invalid_password":
                return R.string.sign_up_invalid_password_error;
            default:
                return R.string.sign_up_error_general;
        }
    }

    public static class AuthInfo implements Parcelable, Cloneable {
        public static final Creator<AuthInfo> CREATOR = new Creator<AuthInfo>() {
            @Override
            public AuthInfo createFromParcel(Parcel in) {
                return new AuthInfo(in);
            }

            @Override
            public AuthInfo[] newArray(int size) {
                return new AuthInfo[size];
            }
        };

        public String provider;
        public String token;
        public String userId;
        // the older email sign-in's credentials (its login and register fragments read them)
        public String email;
        public String nick;
        public String password;

        @Override
        protected Object clone() throws CloneNotSupportedException {
            return copy();
        }

        /**
         * Builds the clone from super.clone and assigns each of the six String fields. The copy
         * holds the same string values, and later reassigning a field in either object does not
         * affect the other.
         */
        protected AuthInfo copy() throws CloneNotSupportedException {
            AuthInfo result = (AuthInfo) super.clone();

            result.provider = provider;
            result.token = token;
            result.userId = userId;
            result.email = email;
            result.nick = nick;
            result.password = password;

            return result;
        }

        public AuthInfo() {
        }

        /**
         * Reads the six strings in the order writeToParcel writes them, so both sides must change
         * together.
         */
        public AuthInfo(Parcel in) {
            provider = in.readString();
            token = in.readString();
            userId = in.readString();
            email = in.readString();
            nick = in.readString();
            password = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(provider);
            dest.writeString(token);
            dest.writeString(userId);
            dest.writeString(email);
            dest.writeString(nick);
            dest.writeString(password);
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }
}
