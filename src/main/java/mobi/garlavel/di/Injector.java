package mobi.garlavel.di;

/**
 * Holds the application's dependency graph, which GarlaVelApplication builds at start.
 */
public final class Injector {

    private static volatile Object appComponent;

    private Injector() {
    }

    public static void setAppComponent(Object component) {
        appComponent = component;
    }

    public static Object getAppComponent() {
        return appComponent;
    }
}
