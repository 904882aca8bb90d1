/*
 * Stored open channel details: member and muted id lists, cover URL, name, and frozen and hidden
 * flags. The short-named overrides read and write single fields, and getPermalink and isReadOnly
 * give name and isFrozen other names. ChannelModel.getCoverUrl reads coverUrl from here.
 */
package mobi.garlavel.messenger.repository.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.lc;

/**
 * ChannelModel.getType reports a ChannelData with a non-null openData as "opengroup", even if
 * groupData is also set.
 */
public class OpenChannelData extends RealmObject implements lc {
    public RealmList<String> memberIds;
    public RealmList<String> mutedIds;
    public String coverUrl;
    public String name;
    public boolean isFrozen;
    public boolean isHidden;
    public OpenChannelData() {
        // Realm proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both id lists start empty, so y() and Td() are non-null until a setter passes null.
        a(new RealmList<>());
        k(new RealmList<>());
    }
    @Override
    public String Ka() {
        return name;
    }
    /**
     * Q is overloaded: Q(String) sets name and Q(boolean) sets isHidden.
     */
    @Override
    public void Q(String name) {
        this.name = name;
    }
    @Override
    public String Ta() {
        return coverUrl;
    }
    @Override
    public void ka(String coverUrl) {
        this.coverUrl = coverUrl;
    }
    @Override
    public RealmList y() {
        return memberIds;
    }
    @Override
    public void a(RealmList memberIds) {
        this.memberIds = memberIds;
    }
    @Override
    public boolean xc() {
        return isFrozen;
    }
    @Override
    public void u(boolean isFrozen) {
        this.isFrozen = isFrozen;
    }
    @Override
    public RealmList Td() {
        return mutedIds;
    }
    /**
     * Replaces mutedIds as a whole list.
     */
    @Override
    public void k(RealmList mutedIds) {
        this.mutedIds = mutedIds;
    }
    @Override
    public boolean xb() {
        return isHidden;
    }
    @Override
    public void Q(boolean isHidden) {
        this.isHidden = isHidden;
    }

    /** The open channel's link name. */
    public String getPermalink() {
        return name;
    }

    /** A frozen open channel takes messages from its admins only. */
    public boolean isReadOnly() {
        return isFrozen;
    }
}
