package mobi.garlavel.main;

import android.app.Activity;
import android.content.Intent;

/** Opens the screens a main-screen page asks for, from the main screen's activity. */
public class MainRouter implements Router {

    private final Activity activity;

    public MainRouter(Activity activity) {
        this.activity = activity;
    }

    public void open(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public void navigate(Intent intent) {
        open(intent);
    }
}
