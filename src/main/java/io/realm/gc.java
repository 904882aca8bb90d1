package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.messenger.repository.models.CreatedOpenChannel: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface gc {
    String Mb();
    void qa(String permalink);
    String s();
    void e(String channelUrl);
    String Fb();
    void Ca(String coverUrl);
    int wc();
    void u(int membersCount);
    boolean Rc();
    void K(boolean inChannel);
    String realmGet$description();
    String realmGet$title();
    void realmSet$description(String description);
    void realmSet$title(String title);
}
