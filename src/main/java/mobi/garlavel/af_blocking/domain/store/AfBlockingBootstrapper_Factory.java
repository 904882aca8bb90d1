/*
 * Supplies AfBlockingBootstrapper objects without any dependencies: create() returns one shared
 * factory, and each get() on it builds a new bootstrapper through newInstance().
 */
package mobi.garlavel.af_blocking.domain.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AfBlockingBootstrapper_Factory implements Factory<AfBlockingBootstrapper> {
  @Override
  public AfBlockingBootstrapper get() {
    return newInstance();
  }

  public static AfBlockingBootstrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AfBlockingBootstrapper newInstance() {
    return new AfBlockingBootstrapper();
  }

  @SuppressWarnings("ClassNameDiffersFromFileName")
  private static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched, which the JVM's class initialization makes
     * lazy and thread-safe, so every create() call returns this same object.
     */
    private static final AfBlockingBootstrapper_Factory INSTANCE = new AfBlockingBootstrapper_Factory();
  }
}
