package mobi.garlavel.gallery;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

/**
 * The activity's content view, over which the gallery's overlays (intro, tutorials, ban popups)
 * are laid.
 */
public class GalleryViewProvider {

    private final AppCompatActivity activity;

    @Inject
    public GalleryViewProvider(AppCompatActivity activity) {
        this.activity = activity;
    }

    public View getContentView() {
        return activity.findViewById(android.R.id.content);
    }

    public View getView() {
        return getContentView();
    }
}
