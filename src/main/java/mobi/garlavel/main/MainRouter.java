package mobi.garlavel.main;

import android.app.Activity;
import android.content.Intent;

import mobi.garlavel.app.Navigator;

/** Opens the screens a main-screen page asks for, from the main screen's activity. */
public class MainRouter implements Router {

    private final Activity activity;

    public MainRouter(Activity activity) {
        this.activity = activity;
    }

    /** An intent of a main screen's screen names no activity: the main screen (on top) opens it. */
    public void open(Intent intent) {
        activity.startActivity(intent.getComponent() != null ? intent
                : Navigator.navigateToMenu(activity, null).putExtras(intent));
    }

    @Override
    public void navigate(Intent intent) {
        open(intent);
    }
}
