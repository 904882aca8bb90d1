package mobi.garlavel.main;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.dialog.user.data.UserDataRepository;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

import reporting.ExceptionReporter;

/**
 * Keeps the new-user classifier's answer and sends it to the server (users/my/is_new). Runs in the
 * background.
 */
final class NewUserClassificationTask implements Runnable {

    private final boolean firstTimeInApp;

    NewUserClassificationTask(boolean firstTimeInApp) {
        this.firstTimeInApp = firstTimeInApp;
    }

    @Override
    public void run() {
        new UserDataRepository(Prefs.instance()).setNewUser(firstTimeInApp);
        GarlaVelRestRequest.Users.sendIsNewUser(firstTimeInApp)
                .blockingSubscribe(response -> {
                }, ExceptionReporter::report);
    }
}
