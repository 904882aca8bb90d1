/*
 * Realm-stored parameters of a video clip: a url, a duration, a source type and a logo url. All
 * four are set and read through direct field accessors with no validation.
 */
package mobi.garlavel.data.entity;

import io.realm.Kb;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class VideoClipParams extends RealmObject implements Kb {
    public String url;
    public long duration;
    public String sourceType;
    public String logoUrl;

    public VideoClipParams() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * b is overloaded: the long version sets duration and the String version sets url, so the
     * argument's declared type decides which field changes.
     */
    @Override
    public void b(long duration) {
        this.duration = duration;
    }

    @Override
    public void b(String url) {
        this.url = url;
    }

    /**
     * l returns duration and n returns url, pairing with the two b setters above.
     */
    @Override
    public long l() {
        return this.duration;
    }

    @Override
    public String n() {
        return this.url;
    }

    @Override
    public String realmGet$logoUrl() {
        return this.logoUrl;
    }

    @Override
    public String realmGet$sourceType() {
        return this.sourceType;
    }

    @Override
    public void realmSet$logoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @Override
    public void realmSet$sourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
