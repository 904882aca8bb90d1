/*
 * Stores the installation id in Prefs under Prefs.prefInstallationId(). Installation reads it
 * during setup and saves it on accept.
 */
package mobi.garlavel.app.installation;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.app.prefs.Prefs;

/**
 * Keeps the app's installation id in {@link Prefs}.
 */
public class InstallationRepository {

    private final Prefs prefs;

    @Inject
    public InstallationRepository(Prefs prefs) {
        this.prefs = prefs;
    }

    @Nullable
    public String getInstallationId() {
        // Returns null when no id has been saved, and Installation.setup then creates a random
        // one.
        return prefs.getString(Prefs.prefInstallationId(), null);
    }

    public void saveInstallationId(String installationId) {
        prefs.putString(Prefs.prefInstallationId(), installationId);
    }
}
