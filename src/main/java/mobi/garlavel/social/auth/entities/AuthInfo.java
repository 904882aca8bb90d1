/*
 * Mutable holder of account fields for one AuthSystem, set directly by callers. clone returns a
 * shallow copy of the fields.
 */
package mobi.garlavel.social.auth.entities;

import androidx.annotation.NonNull;

import co.milavia.auth.type.AuthSystem;
import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public class AuthInfo implements Cloneable {

    public String uid;
    public String nick;
    public String email;
    public String password;
    public String avatarUrl;
    public AuthSystem mAuthSystem;

    public AuthInfo(@NonNull AuthSystem authSystem) {
        mAuthSystem = authSystem;
    }

    @Override
    protected AuthInfo clone() throws CloneNotSupportedException {
        // super.clone already copies every field, including mAuthSystem, so the assignments below
        // set the same String references again.
        AuthInfo clone = (AuthInfo) super.clone();
        clone.uid = this.uid;
        clone.nick = this.nick;
        clone.email = this.email;
        clone.password = this.password;
        clone.avatarUrl = this.avatarUrl;
        return clone;
    }
}
