package mobi.garlavel.main;

import android.content.Intent;

/** Goes to the screen an intent names. */
public interface Router {

    void navigate(Intent intent);
}
