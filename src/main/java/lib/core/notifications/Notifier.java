package lib.core.notifications;

import android.content.Context;
import android.widget.Toast;

import mobi.garlavel.R;

/** Tells the user that what they asked for has failed. */
public class Notifier {

    private final Context context;

    public Notifier(Context context) {
        this.context = context;
    }

    public void showError() {
        Toast.makeText(context, R.string.error_webapps_general, Toast.LENGTH_SHORT).show();
    }
}
