package mobi.garlavel.messenger.repository.channels;

/** A messenger v1 repository that runs while its lifecycle lives (MessengerRepositoryHeater starts and stops it). */
public interface MessengerRepository {

    void start();

    void stop();
}
