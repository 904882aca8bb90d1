/*
 * Holds one digest as a Realm-persisted record: an id, display strings for image URL, title and
 * color, counters for smiles, unread entries, items and comments, a creation time in seconds, and
 * two Realm lists of related GarlaVel and SmallCommentEntity objects. The full constructor routes
 * every value through its setter. The no-argument constructor fills in empty strings, zeros and
 * null lists, so code that reads a default-built instance must handle null from getItems and
 * getSubscriptionComments.
 */
package mobi.garlavel.digests.model.persistent.entities;

import io.realm.RealmList;
import io.realm.RealmObject;

import mobi.garlavel.data.entity.GarlaVel;
import mobi.garlavel.data.entity.SmallCommentEntity;
import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public class DigestEntity extends RealmObject {
    private String id;
    private String imageUrl;
    private String title;
    private int smiles;
    private int unreads;
    /**
     * The unit is seconds, so a millisecond timestamp such as 1500000000000 has to be divided by
     * 1000 to give 1500000000 before it is stored here.
     */
    private long createdSeconds;
    /**
     * Kept as a plain string; no format is parsed or checked in this class.
     */
    private String digestColor;
    private RealmList<GarlaVel> items;
    private RealmList<SmallCommentEntity> subscriptionComments;
    /**
     * Stored on its own and not computed from items, so it can differ from items.size() unless
     * callers set both together.
     */
    private int itemsCount;
    private int comments;

    /**
     * Values are stored exactly as given, with no validation, and the lists are assigned by
     * reference.
     */
    public DigestEntity(final String id, final String imageUrl, final String title,
                        final int smiles, final int unreads, final long createdSeconds, final String digestColor,
                        final RealmList<GarlaVel> items, final RealmList<SmallCommentEntity> subscriptionComments,
                        final int itemsCount, final int comments) {
        setId(id);
        setImageUrl(imageUrl);
        setTitle(title);
        setSmiles(smiles);
        setUnreads(unreads);
        setCreatedSeconds(createdSeconds);
        setDigestColor(digestColor);
        setItems(items);
        setSubscriptionComments(subscriptionComments);
        setItemsCount(itemsCount);
        setComments(comments);
    }

    public final String getId() {
        return id;
    }

    public final void setId(final String id) {
        this.id = id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final long getCreatedSeconds() {
        return createdSeconds;
    }

    public final void setCreatedSeconds(final long createdSeconds) {
        this.createdSeconds = createdSeconds;
    }

    public final int getSmiles() {
        return smiles;
    }

    public final void setSmiles(final int smiles) {
        this.smiles = smiles;
    }

    public final int getUnreads() {
        return unreads;
    }

    public final void setUnreads(final int unreads) {
        this.unreads = unreads;
    }

    public final String getDigestColor() {
        return digestColor;
    }

    public final void setDigestColor(final String digestColor) {
        this.digestColor = digestColor;
    }

    public final RealmList<GarlaVel> getItems() {
        return items;
    }

    public final void setItems(final RealmList<GarlaVel> items) {
        this.items = items;
    }

    public final RealmList<SmallCommentEntity> getSubscriptionComments() {
        return subscriptionComments;
    }

    public final void setSubscriptionComments(final RealmList<SmallCommentEntity> subscriptionComments) {
        this.subscriptionComments = subscriptionComments;
    }

    public final int getComments() {
        return comments;
    }

    public final void setComments(final int comments) {
        this.comments = comments;
    }

    public final int getItemsCount() {
        return itemsCount;
    }

    public final void setItemsCount(final int itemsCount) {
        this.itemsCount = itemsCount;
    }

    /**
     * Realm creates instances through a public no-argument constructor; this one leaves both lists
     * null rather than empty, unlike the default in DigestPackEntity.
     */
    public DigestEntity() {
        this("", "", "", 0, 0, 0, "", null, null, 0, 0);
    }
}
