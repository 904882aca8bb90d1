/*
 * Realm model holding one content id string. The id is read and written only through the realmGet$
 * and realmSet$ accessors, so a RealmObjectProxy subclass can redirect them. Each constructor
 * calls realm$injectObjectContext when the instance is such a proxy.
 */
package mobi.garlavel.gallery.unreadprogress.repository.entity;

import io.realm.RealmObject;
import io.realm._b;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ContentId extends RealmObject implements _b {
    private String contentId;

    public final String getContentId() {
        return this.realmGet$contentId();
    }

    public ContentId(String contentId) {
        // A null contentId throws here, before anything is stored.
        Intrinsics.checkParameterIsNotNull(contentId, "contentId");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        this.realmSet$contentId(contentId);
    }

    public ContentId(String contentId, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask picks the default: mask 1 replaces the argument with an empty string, and
        // mask 0 keeps it.
        this((mask & 1) != 0 ? "" : contentId);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ContentId() {
        // Passes null with mask 1, so the stored id is the empty string rather than null.
        this((String) null, 1, (DefaultConstructorMarker) null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$contentId() {
        return this.contentId;
    }

    @Override
    public void realmSet$contentId(String contentId) {
        this.contentId = contentId;
    }
}
