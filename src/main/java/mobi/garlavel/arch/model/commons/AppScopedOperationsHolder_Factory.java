/*
 * Supplies AppScopedOperationsHolder instances to Dagger through a factory with no dependencies:
 * get() delegates to newInstance(), which builds a new object on each call, and create() hands out
 * one shared factory object.
 */
package mobi.garlavel.arch.model.commons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppScopedOperationsHolder_Factory implements Factory<AppScopedOperationsHolder> {
  @Override
  public AppScopedOperationsHolder get() {
    return newInstance();
  }

  public static AppScopedOperationsHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppScopedOperationsHolder newInstance() {
    return new AppScopedOperationsHolder();
  }

  // This holder class is loaded only when create() first reads it, so the shared factory is built
  // lazily and only once.
  private static final class InstanceHolder {
    private static final AppScopedOperationsHolder_Factory INSTANCE = new AppScopedOperationsHolder_Factory();
  }
}
