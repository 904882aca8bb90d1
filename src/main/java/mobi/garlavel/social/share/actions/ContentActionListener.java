package mobi.garlavel.social.share.actions;

/** Hears the action the user picked in a share sheet. */
public interface ContentActionListener {
    void onItemClick(ContentAction action);
}
