package mobi.garlavel.messenger;

/** A messenger screen: while one is resumed, the user is in the messenger (MessengerOpenManager). */
public interface IMessengerFragment {
}
