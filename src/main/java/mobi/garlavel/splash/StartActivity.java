package mobi.garlavel.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;

import dagger.Lazy;

import javax.inject.Inject;

import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.app.start.AppInitWatcher;

/**
 * The entry without a splash screen (notification taps, deeplinks, a restart): once the app is
 * initialised, its intent goes on to the main screen (StartIntentHandler).
 */
public class StartActivity extends GarlaVelActivity {

    @Inject
    Lazy<StartIntentHandler> startIntentHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitWatcher.runAfterAppInit(() -> {
            if (!isFinishing()) {
                startIntentHandler.get().processIntent(getIntent());
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
