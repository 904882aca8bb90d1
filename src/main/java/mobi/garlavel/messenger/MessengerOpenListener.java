package mobi.garlavel.messenger;

/** Hears the user enter the messenger and leave it (MessengerOpenManager). */
public interface MessengerOpenListener {

    void onMessengerOpened();

    void onMessengerLeaved();
}
