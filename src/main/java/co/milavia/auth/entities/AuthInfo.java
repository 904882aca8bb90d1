/*
 * Holds the details of an account being registered in mutable fields with getters and setters.
 * Both constructors require the sign-in system. Nick, email and password are nullable and stay
 * null under the short constructor until their setters fill them.
 */
package co.milavia.auth.entities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.auth.type.AuthSystem;

/**
 * The account being registered: its sign-in system, nick and email, and the password of an email
 * account.
 */
public class AuthInfo {

    @NonNull
    private AuthSystem authSystem;
    @Nullable
    private String nick;
    @Nullable
    private String email;
    @Nullable
    private String password;

    public AuthInfo(@NonNull AuthSystem authSystem) {
        this.authSystem = authSystem;
    }

    public AuthInfo(@NonNull AuthSystem authSystem, @Nullable String nick, @Nullable String email, @Nullable String password) {
        this.authSystem = authSystem;
        this.nick = nick;
        this.email = email;
        this.password = password;
    }

    @NonNull
    public AuthSystem getAuthSystem() {
        return authSystem;
    }

    /**
     * Changing the system leaves nick, email and password as they are, so values entered for the
     * old system remain.
     */
    public void setAuthSystem(@NonNull AuthSystem authSystem) {
        this.authSystem = authSystem;
    }

    @Nullable
    public String getNick() {
        return nick;
    }

    public void setNick(@Nullable String nick) {
        this.nick = nick;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    public void setEmail(@Nullable String email) {
        this.email = email;
    }

    @Nullable
    public String getPassword() {
        return password;
    }

    public void setPassword(@Nullable String password) {
        this.password = password;
    }
}
