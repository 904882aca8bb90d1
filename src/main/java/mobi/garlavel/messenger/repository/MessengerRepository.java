package mobi.garlavel.messenger.repository;

/** The first messenger's stored chats and messages. */
public interface MessengerRepository {

    /** Forgets the chats and messages kept on the device. */
    void clearCache();
}
