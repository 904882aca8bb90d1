package mobi.garlavel.notifications.fullscreen;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A push notification shown over the whole screen. While it is on top, the app's UI lifecycle
 * (UIAppLifecycleOwner) does not count the app as opened or left.
 */
public class FullscreenNotificationActivity extends AppCompatActivity {
}
