/*
 * Stores per-gallery state as a Realm object: a gallery id, two look flags and the index of a
 * previous element. The public getters and setters go through the realmGet$/realmSet$ pair, which
 * the plain class maps onto its own fields and a Realm proxy subclass can override to reach the
 * stored record. The mask constructor fills in defaults, and the no-argument constructor uses it
 * with every default.
 */
package mobi.garlavel.extraElements.state;

import io.realm.RealmObject;
import io.realm.Vb;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public class FrequencyStateEntity extends RealmObject implements Vb {
    private boolean firstLook;
    private String galleryId;
    private int prevElementIndex;
    private boolean secondLook;

    public FrequencyStateEntity(String galleryId, boolean firstLook, boolean secondLook, int prevElementIndex) {
        // A null galleryId fails here; the mask and no-argument constructors avoid that by
        // swapping in the default first.
        Intrinsics.checkParameterIsNotNull(galleryId, "galleryId");
        // Only a proxy instance has a Realm context to attach; a plain instance skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$galleryId(galleryId);
        realmSet$firstLook(firstLook);
        realmSet$secondLook(secondLook);
        realmSet$prevElementIndex(prevElementIndex);
    }

    public final boolean getFirstLook() {
        return realmGet$firstLook();
    }

    public final String getGalleryId() {
        return realmGet$galleryId();
    }

    public final int getPrevElementIndex() {
        return realmGet$prevElementIndex();
    }

    public final boolean getSecondLook() {
        return realmGet$secondLook();
    }

    public final void setFirstLook(boolean firstLook) {
        realmSet$firstLook(firstLook);
    }

    public final void setGalleryId(String galleryId) {
        Intrinsics.checkParameterIsNotNull(galleryId, "<set-?>");
        realmSet$galleryId(galleryId);
    }

    public final void setPrevElementIndex(int prevElementIndex) {
        realmSet$prevElementIndex(prevElementIndex);
    }

    public final void setSecondLook(boolean secondLook) {
        realmSet$secondLook(secondLook);
    }

    @Override
    public boolean realmGet$firstLook() {
        return firstLook;
    }

    @Override
    public String realmGet$galleryId() {
        return galleryId;
    }

    @Override
    public int realmGet$prevElementIndex() {
        return prevElementIndex;
    }

    @Override
    public boolean realmGet$secondLook() {
        return secondLook;
    }

    @Override
    public void realmSet$firstLook(boolean firstLook) {
        this.firstLook = firstLook;
    }

    @Override
    public void realmSet$galleryId(String galleryId) {
        this.galleryId = galleryId;
    }

    @Override
    public void realmSet$prevElementIndex(int prevElementIndex) {
        this.prevElementIndex = prevElementIndex;
    }

    @Override
    public void realmSet$secondLook(boolean secondLook) {
        this.secondLook = secondLook;
    }

    // Uses the default value for every argument whose bit is set in mask
    public FrequencyStateEntity(String galleryId, boolean firstLook, boolean secondLook, int prevElementIndex, int mask,
            DefaultConstructorMarker marker) {
        // Each bit picks one argument: 1 galleryId, 2 firstLook, 4 secondLook, 8 prevElementIndex,
        // which defaults to -1. For example, mask 9 keeps both flags from the caller but replaces
        // galleryId and sets prevElementIndex to -1.
        this((mask & 1) != 0 ? "" : galleryId, (mask & 2) != 0 ? false : firstLook, (mask & 4) == 0 ? secondLook : false,
                (mask & 8) != 0 ? -1 : prevElementIndex);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public FrequencyStateEntity() {
        // Mask 15 sets all four bits, so the null galleryId is replaced before the non-null check,
        // and prevElementIndex starts at -1.
        this(null, false, false, 0, 15, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
