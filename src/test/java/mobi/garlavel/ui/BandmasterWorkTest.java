/*
 * Checks that a work built on AppBandmasterNeededBaseWork asks to retry until the installation is
 * accepted, then returns what the subclass's own doWork(Data) gives. EchoWork returns its input as
 * a success, so an equal success result shows the base work passed the input through. The test
 * builds WorkerParameters by hand and calls doWork directly, with no WorkManager queue. It puts an
 * AppInstallationManager into the work through the generated members injector. It then runs
 * setupInstallation and acceptInstallation in that order before the second call.
 */
package mobi.garlavel.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.UUID;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.app.installation.Installation;
import mobi.garlavel.app.installation.InstallationRepository;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork;
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BandmasterWorkTest {

    /**
     * Returns the Data it is handed as a success, so the assertion can compare it with the input
     * given to WorkerParameters.
     */
    public static class EchoWork extends AppBandmasterNeededBaseWork {
        public EchoWork(Context context, WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        public ListenableWorker.Result doWork(@NonNull Data params) {
            return ListenableWorker.Result.success(params);
        }
    }

    @Test
    public void aWorkForTheBackendIsRetriedUntilTheInstallationIsAccepted() {
        Data input = new Data.Builder().putString("purchase", "p1").build();
        // Runnable::run as the task executor runs tasks on the calling thread, and the run attempt
        // count starts at 0.
        EchoWork work = new EchoWork(RuntimeEnvironment.getApplication(), new WorkerParameters(UUID.randomUUID(), input,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null));
        AppInstallationManager installationManager =
                new AppInstallationManager(new Installation(new InstallationRepository(Prefs.instance())));
        // Sets the manager field that injection would otherwise fill, so the base work checks a
        // manager this test controls.
        AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(work, installationManager);

        // A fresh installation is neither set up nor accepted, so the base work answers retry.
        assertEquals(ListenableWorker.Result.retry(), work.doWork());

        // Setup and acceptance both happen before the second call, and only then does the work
        // return success with the original input.
        installationManager.setupInstallation();
        installationManager.acceptInstallation();
        assertEquals(ListenableWorker.Result.success(input), work.doWork());
    }
}
