package mobi.garlavel.gallery;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The explore channels' load of an older meanwhile page, kept with the page's lifecycle: a load
 * that runs when the page pauses is dropped and made again when it resumes (as is one that ran when
 * the page's state was saved); a destroyed page hears no answer.
 */
public class GalleryLifecycle extends ContentLoader {

    private boolean reloadOnResume;

    public GalleryLifecycle(@Nullable Bundle savedState) {
        super(savedState);
    }

    public void pause() {
        if (isLoading()) {
            cancel();
            reloadOnResume = true;
        }
    }

    public void resume() {
        if (reloadOnResume) {
            reloadOnResume = false;
            load();
        } else {
            init();
        }
    }

    public void destroy() {
        release();
    }
}
