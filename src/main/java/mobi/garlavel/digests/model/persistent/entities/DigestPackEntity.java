/*
 * Groups a titled, identified set of DigestEntity records into one Realm-persisted pack, holding
 * them in a RealmList so Realm stores the relation with the pack.
 */
package mobi.garlavel.digests.model.persistent.entities;

import io.realm.RealmList;
import io.realm.RealmObject;

import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public class DigestPackEntity extends RealmObject {
    private String id;
    private String title;
    private RealmList<DigestEntity> digests;

    public DigestPackEntity(final String id, final String title, final RealmList<DigestEntity> digests) {
        setId(id);
        setTitle(title);
        setDigests(digests);
    }

    public final String getId() {
        return id;
    }

    public final void setId(final String id) {
        this.id = id;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final RealmList<DigestEntity> getDigests() {
        return digests;
    }

    public final void setDigests(final RealmList<DigestEntity> digests) {
        this.digests = digests;
    }

    /**
     * Starts with an empty RealmList, so getDigests on a default-built pack returns an empty list
     * rather than null.
     */
    public DigestPackEntity() {
        this("", "", new RealmList<>());
    }
}
