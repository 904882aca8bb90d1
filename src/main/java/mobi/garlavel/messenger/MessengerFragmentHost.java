package mobi.garlavel.messenger;

/**
 * A screen of messenger v1, shown in the messenger's host activity ({@link MessengerBaseActivity})
 * and hosting its view controllers.
 */
public interface MessengerFragmentHost {
}
