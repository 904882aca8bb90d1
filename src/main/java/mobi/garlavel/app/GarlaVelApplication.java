package mobi.garlavel.app;

import android.app.Application;

/**
 * The manifest's Application. Others reach it through {@link #instance}.
 */
public class GarlaVelApplication extends Application {

    public static GarlaVelApplication instance;

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
