/*
 * The stored form of an open channel, with the same seven values as the backend
 * CreatedOpenChannel: permalink, channel URL, cover URL, member count, membership flag,
 * description and title. The fields are private. The public final getters and setters never touch
 * them directly but call the overridden accessor methods, which are the only code that reads and
 * writes the fields.
 */
package mobi.garlavel.messenger.repository.models;

import io.realm.RealmObject;
import io.realm.gc;
import io.realm.internal.RealmObjectProxy;

public class CreatedOpenChannel extends RealmObject implements gc {
    private String permalink;

    private String channelUrl;

    private String coverUrl;

    private int membersCount;

    /**
     * Exposed as isInChannel and written through K.
     */
    private boolean inChannel;

    private String description;

    private String title;

    public CreatedOpenChannel() {
        // Realm proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Routing through qa rather than assigning the field means a subclass that overrides qa
     * receives the write. Every setter below follows this pattern.
     */
    public final void setPermalink(String permalink) {
        this.qa(permalink);
    }

    public final void setChannelUrl(String channelUrl) {
        this.e(channelUrl);
    }

    public final void setCoverUrl(String coverUrl) {
        this.Ca(coverUrl);
    }

    public final void setMembersCount(int membersCount) {
        this.u(membersCount);
    }

    public final void setInChannel(boolean inChannel) {
        this.K(inChannel);
    }

    /**
     * The getters also call the overridden readers, so getPermalink goes through Mb and an
     * overriding subclass supplies the value.
     */
    public final String getPermalink() {
        return this.Mb();
    }

    public final String getChannelUrl() {
        return this.s();
    }

    public final int getMembersCount() {
        return this.wc();
    }

    public final String getCoverUrl() {
        return this.Fb();
    }

    public final boolean isInChannel() {
        return this.Rc();
    }

    /**
     * Description and title use the realmGet$ and realmSet$ names rather than short ones but are
     * delegated the same way.
     */
    public final String getDescription() {
        return this.realmGet$description();
    }

    public final String getTitle() {
        return this.realmGet$title();
    }

    public final void setDescription(String description) {
        this.realmSet$description(description);
    }

    public final void setTitle(String title) {
        this.realmSet$title(title);
    }

    /**
     * Mb and qa are the field-level pair for permalink. s/e, Fb/Ca, wc/u and Rc/K do the same for
     * channelUrl, coverUrl, membersCount and inChannel.
     */
    @Override
    public String Mb() {
        return this.permalink;
    }

    @Override
    public void qa(String permalink) {
        this.permalink = permalink;
    }

    @Override
    public String s() {
        return this.channelUrl;
    }

    @Override
    public void e(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    @Override
    public String Fb() {
        return this.coverUrl;
    }

    @Override
    public void Ca(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public int wc() {
        return this.membersCount;
    }

    @Override
    public void u(int membersCount) {
        this.membersCount = membersCount;
    }

    @Override
    public boolean Rc() {
        return this.inChannel;
    }

    @Override
    public void K(boolean inChannel) {
        this.inChannel = inChannel;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
