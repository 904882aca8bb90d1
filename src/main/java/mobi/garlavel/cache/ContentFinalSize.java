/*
 * Stores a size label and a final size as a Realm object. The public setters and the getter go
 * through Uc, qc, u and v rather than the fields, so a Realm proxy subclass that overrides those
 * methods also handles the public calls.
 */
package mobi.garlavel.cache;

import io.realm.RealmObject;
import io.realm.ia;
import io.realm.internal.RealmObjectProxy;

public class ContentFinalSize extends RealmObject implements ia {
    private String sizeLabel;
    private long finalSize;

    /**
     * When Realm creates its proxy subclass, the proxy attaches its object context here; an
     * instance built with plain new skips this and stays unmanaged.
     */
    public ContentFinalSize() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final void setSizeLabel(String label) {
        v(label);
    }

    public final long getFinalSize() {
        return qc();
    }

    public final void setFinalSize(long size) {
        u(size);
    }

    @Override
    public String Uc() {
        return this.sizeLabel;
    }

    @Override
    public long qc() {
        return this.finalSize;
    }

    @Override
    public void u(long size) {
        this.finalSize = size;
    }

    @Override
    public void v(String label) {
        this.sizeLabel = label;
    }
}
