package mobi.garlavel.messenger.ui.newchannel.users.selected_channels;

/**
 * A row of a picking list: a user or channel (its data) under its key, title and avatar; a row
 * without a key is a separator with a title.
 */
public class SelectableChannel<T> {

    public final String key;
    public final String title;
    /** The title under the name the share sheet reads. */
    public final String name;
    public final String avatarUrl;
    public final T data;

    public SelectableChannel(String key, String title, String avatarUrl, T data) {
        this.key = key;
        this.title = title;
        this.name = title;
        this.avatarUrl = avatarUrl;
        this.data = data;
    }
}
