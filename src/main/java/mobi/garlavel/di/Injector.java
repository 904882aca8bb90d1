package mobi.garlavel.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

import mobi.garlavel.di.module.FragmentModule;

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

    /**
     * A new activity-level graph for the activity, made by the graph's entry
     * activityComponentFactory.
     */
    public static Object createActivityComponent(Activity activity) {
        Object factory = entry("activityComponentFactory");
        return call(factory, "create", activity.getClass(), activity);
    }

    /**
     * A new fragment-level graph of the activity graph (its entry fragmentComponentFactory) for
     * the fragment, on a FragmentModule of the fragment.
     */
    public static Object createFragmentComponent(Object activityComponent, Fragment fragment) {
        return childComponent(activityComponent, "fragmentComponentFactory", FragmentModule.class,
                new FragmentModule(fragment));
    }

    /**
     * A new child graph of the component (its entry of that name) for the fragment.
     */
    public static Object createChildComponent(Object component, String factoryName, Fragment fragment) {
        return childComponent(component, factoryName, Fragment.class, fragment);
    }

    private static Object childComponent(Object component, String factoryName, Class<?> type, Object argument) {
        for (Class<?> graph : component.getClass().getInterfaces()) {
            try {
                Object factory = graph.getMethod(factoryName).invoke(component);
                return call(factory, "create", type, argument);
            } catch (NoSuchMethodException e) {
                // another of the graph's interfaces
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Graph entry " + factoryName + " failed", e);
            }
        }
        throw new IllegalStateException("The graph has no " + factoryName);
    }

    /**
     * Injects the activity at once from a new activity-level graph, for a screen that needs its
     * fields before its super.onCreate (e.g. the fragment factory that restores its fragments).
     */
    public static void manualInject(Activity activity) {
        inject(createActivityComponent(activity), activity);
    }

    /**
     * Injects the target through the component's inject method for the target's class, or else
     * for its nearest superclass that the component injects.
     */
    public static void inject(Object component, Object target) {
        call(component, "inject", target.getClass(), target);
    }

    private static Object call(Object component, String name, Class<?> type, Object argument) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Class<?> graph : component.getClass().getInterfaces()) {
                try {
                    return graph.getMethod(name, c).invoke(component, argument);
                } catch (NoSuchMethodException e) {
                    // another type or interface
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Graph call " + name + "(" + c.getName() + ") failed", e);
                }
            }
        }
        throw new IllegalStateException("The graph has no " + name + " for " + type.getName());
    }
}
