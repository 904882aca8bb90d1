/*
 * Realm-stored holder for four UserSocial slots, first to fourth. Each slot may hold any
 * UserSocial or stay null, and it has one getter and one setter that touch only that field.
 */
package mobi.garlavel.data.entity;

import io.realm.Ib;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class UserSocials extends RealmObject implements Ib {
    public UserSocial firstSocial;
    public UserSocial secondSocial;
    public UserSocial thirdSocial;
    public UserSocial fourthSocial;

    public UserSocials() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getter for secondSocial. The first slot is read with za, the third with Wc and the fourth
     * with Pd.
     */
    @Override
    public UserSocial Jc() {
        return this.secondSocial;
    }

    @Override
    public UserSocial Pd() {
        return this.fourthSocial;
    }

    @Override
    public UserSocial Wc() {
        return this.thirdSocial;
    }

    /**
     * Setter names do not follow slot order: a fills firstSocial, d fills secondSocial, b fills
     * thirdSocial and c fills fourthSocial.
     */
    @Override
    public void a(UserSocial userSocial) {
        this.firstSocial = userSocial;
    }

    @Override
    public void b(UserSocial userSocial) {
        this.thirdSocial = userSocial;
    }

    @Override
    public void c(UserSocial userSocial) {
        this.fourthSocial = userSocial;
    }

    @Override
    public void d(UserSocial userSocial) {
        this.secondSocial = userSocial;
    }

    @Override
    public UserSocial za() {
        return this.firstSocial;
    }
}
