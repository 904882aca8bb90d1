package mobi.garlavel.messenger.ui.chats.widgets;

import android.os.Bundle;
import android.view.View;

/** What the chat screen shows over its messages; the screen is handed one and attaches it to its view. */
public interface ChatHeaderController {

    void attach(View view, Bundle state);

    void detach();
}
