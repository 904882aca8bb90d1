package mobi.garlavel.gallery.tutorials.intro;

import android.content.Context;

import androidx.annotation.NonNull;

import mobi.garlavel.gallery.OverlayVisibilityCallback;

/**
 * The first-launch intro over the gallery. Callbacks hear when it shows and goes.
 */
public interface IntroViewController {

    void show(@NonNull Context context);

    void hide();

    boolean isShown();

    /**
     * Sets the flag without telling the callbacks.
     */
    void setShown(boolean shown);

    void addIntroCallback(@NonNull OverlayVisibilityCallback callback);

    void removeIntroCallback(@NonNull OverlayVisibilityCallback callback);
}
