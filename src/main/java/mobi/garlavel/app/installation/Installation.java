package mobi.garlavel.app.installation;

import androidx.annotation.Nullable;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The app's one installation: its id is fetched at setup (the stored one, else a new one) and
 * accepted once it is stored as the app's installation; a stored id is accepted at once.
 */
@Singleton
public class Installation {

    private final InstallationRepository repository;
    private final BehaviorSubject<String> fetched = BehaviorSubject.create();
    private final BehaviorSubject<String> accepted = BehaviorSubject.create();

    @Inject
    public Installation(InstallationRepository repository) {
        this.repository = repository;
    }

    synchronized void setup() {
        if (fetched.hasValue()) {
            return;
        }
        String stored = repository.getInstallationId();
        fetched.onNext(stored != null ? stored : UUID.randomUUID().toString());
        if (stored != null) {
            accepted.onNext(stored);
        }
    }

    synchronized void accept() {
        String id = fetched.getValue();
        if (id == null || accepted.hasValue()) {
            return;
        }
        repository.saveInstallationId(id);
        accepted.onNext(id);
    }

    @Nullable
    String getFetched() {
        return fetched.getValue();
    }

    @Nullable
    String getAccepted() {
        return accepted.getValue();
    }

    Observable<String> fetchedRx() {
        return fetched.take(1);
    }

    Observable<String> acceptedRx() {
        return accepted.take(1);
    }
}
