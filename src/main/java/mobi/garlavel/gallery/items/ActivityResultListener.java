package mobi.garlavel.gallery.items;

import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * Hears every activity result that the screen's {@link ActivityResultManager} is handed; it checks
 * the request code itself.
 */
public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
}
