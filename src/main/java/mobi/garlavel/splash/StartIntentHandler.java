package mobi.garlavel.splash;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import mobi.garlavel.main.MenuActivity;

/**
 * Leaves an entry screen (splash, start) for the main screen: the intent the app was opened with
 * (launcher, notification tap, deeplink) goes on to the main screen, which opens what its extras
 * and data name, and the entry screen finishes.
 */
public class StartIntentHandler {

    private final Activity activity;

    @Inject
    public StartIntentHandler(Activity activity) {
        this.activity = activity;
    }

    public void processIntent(Intent intent) {
        Intent menuIntent = new Intent(activity, MenuActivity.class);
        menuIntent.setData(intent.getData());
        if (intent.getExtras() != null) {
            menuIntent.putExtras(intent.getExtras());
        }
        activity.startActivity(menuIntent);
        activity.finish();
    }
}
