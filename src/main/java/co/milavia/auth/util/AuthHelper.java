/*
 * Validates sign-up form fields and maps each outcome to an AuthErrorType, returning NONE when a
 * value passes. The mail, password and nickname checks run checkCommonError first, so empty or
 * null input yields EMPTY before any pattern is tried; each later check stops at the first rule
 * that fails.
 */
package co.milavia.auth.util;

import android.text.TextUtils;

import co.milavia.bricks.utils.TextInputUtils;

public class AuthHelper {

    public final static String OAUTH_ERROR_INVALID_GRANT = "invalid_grant";

    public static AuthErrorType checkCommonError(String value) {
        if (TextUtils.isEmpty(value)) {
            return AuthErrorType.EMPTY;
        }

        return AuthErrorType.NONE;
    }

    public static AuthErrorType checkMail(String email) {
        AuthErrorType error = checkCommonError(email);
        if (error != AuthErrorType.NONE) {
            return error;
        }

        if (!TextInputUtils.emailPattern.matcher(email).matches()) {
            return AuthErrorType.INVALID;
        }

        return AuthErrorType.NONE;
    }

    /**
     * Rules are checked in order, so "abc" gives TOO_SHORT even though it also lacks digits; a
     * value of six or more characters must then match the digit pattern and the letter pattern.
     */
    public static AuthErrorType checkPass(String value) {
        AuthErrorType error = checkCommonError(value);
        if (error != AuthErrorType.NONE) {
            return error;
        }

        if (value.length() < 6) {
            return AuthErrorType.TOO_SHORT;
        }

        if (!TextInputUtils.passDigitsPattern.matcher(value).matches()) {
            return AuthErrorType.NO_DIGITS;
        }

        if (!TextInputUtils.passLettersPattern.matcher(value).matches()) {
            return AuthErrorType.NO_LETTERS;
        }

        return AuthErrorType.NONE;
    }

    public static AuthErrorType checkConfirmPass(String pass, String confPass) {
        // An empty confirmation is not treated as a mismatch, so NONE comes back until the user
        // types something that differs from pass.
        if (!TextUtils.isEmpty(confPass) && !TextUtils.equals(pass, confPass)) {
            return AuthErrorType.CONFIRM;
        }

        return AuthErrorType.NONE;
    }

    public static AuthErrorType checkNick(String value) {
        AuthErrorType error = checkCommonError(value);
        if (error != AuthErrorType.NONE) {
            return error;
        }

        // Nicknames need at least four characters, checked before nickPattern; "ab" returns
        // TOO_SHORT.
        if (value.length() < 4) {
            return AuthErrorType.TOO_SHORT;
        }

        if (!TextInputUtils.nickPattern.matcher(value).matches()) {
            return AuthErrorType.INVALID;
        }

        return AuthErrorType.NONE;
    }

    public enum AuthErrorType {
        NULL,
        EMPTY,
        TOO_SHORT,
        BUSY,
        INVALID,
        NONE,
        REMOTE_CHECK,
        NO_DIGITS,
        NO_LETTERS,
        NOT_CHECKED,
        CONFIRM
    }
}
