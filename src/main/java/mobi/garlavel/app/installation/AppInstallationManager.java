package mobi.garlavel.app.installation;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The installation id as the app uses it: fetched (known) after {@link #setupInstallation()},
 * accepted after {@link #acceptInstallation()} (the installation startups call both). The Rx
 * forms emit the id once it is there, then complete.
 */
public class AppInstallationManager {

    private final Installation installation;

    @Inject
    public AppInstallationManager(Installation installation) {
        this.installation = installation;
    }

    public void setupInstallation() {
        installation.setup();
    }

    public void acceptInstallation() {
        installation.accept();
    }

    @Nullable
    public String getFetchedInstallation() {
        return installation.getFetched();
    }

    public Observable<String> getFetchedInstallationRx() {
        return installation.fetchedRx();
    }

    /** The installation id once it is known (the GDPR request signs with it). */
    public Observable<String> observeInstallationId() {
        return getFetchedInstallationRx();
    }

    @Nullable
    public String getAcceptedInstallation() {
        return installation.getAccepted();
    }

    public Observable<String> getAcceptedInstallationRx() {
        return installation.acceptedRx();
    }
}
