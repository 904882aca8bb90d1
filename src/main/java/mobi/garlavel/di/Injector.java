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

    /**
     * The graph's entry point of that name. The graph's interface is compiled after the main code
     * (README, Layout), so it is reached by name.
     */
    @SuppressWarnings("unchecked")
    public static <T> T entry(String name) {
        for (Class<?> graph : appComponent.getClass().getInterfaces()) {
            try {
                return (T) graph.getMethod(name).invoke(appComponent);
            } catch (NoSuchMethodException e) {
                // another of the graph's interfaces
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Graph entry " + name + " failed", e);
            }
        }
        throw new IllegalStateException("The graph has no entry " + name);
    }
}
