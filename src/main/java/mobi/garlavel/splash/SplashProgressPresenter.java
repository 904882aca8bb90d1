package mobi.garlavel.splash;

import android.os.Bundle;
import android.view.View;

/**
 * The splash screen's progress indicator, shown when the splash takes long.
 */
public interface SplashProgressPresenter {

    void attach(View root, Bundle args);

    void detach();

    void setProgressVisibility(boolean visible);
}
