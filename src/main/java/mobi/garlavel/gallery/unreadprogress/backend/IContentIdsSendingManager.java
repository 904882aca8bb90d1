package mobi.garlavel.gallery.unreadprogress.backend;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Collects the ids of the contents the user swiped past and sends them to the backend as read.
 */
public interface IContentIdsSendingManager {

    void create(@Nullable Bundle savedInstanceState);

    void attach();

    void detach();

    void onSwiped(int fromPosition, int toPosition);
}
