package mobi.garlavel.gallery.tutorials.intro;

import android.content.Context;

import androidx.annotation.NonNull;

import mobi.garlavel.gallery.OverlayVisibilityCallback;

/**
 * The intro of a gallery that shows none.
 */
public class FakeIntroViewController implements IntroViewController {

    @Override
    public void show(@NonNull Context context) {
    }

    @Override
    public void hide() {
    }

    @Override
    public boolean isShown() {
        return false;
    }

    @Override
    public void setShown(boolean shown) {
    }

    @Override
    public void addIntroCallback(@NonNull OverlayVisibilityCallback callback) {
    }

    @Override
    public void removeIntroCallback(@NonNull OverlayVisibilityCallback callback) {
    }
}
