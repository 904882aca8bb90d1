/*
 * Produces ElementsUISessionDataManager objects that wrap an ExtraElementsRepository. At each get
 * the repository comes from repositoryProvider and is forwarded to newInstance, which constructs
 * the manager.
 */
package mobi.garlavel.extraElements.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ElementsUISessionDataManager_Factory implements Factory<ElementsUISessionDataManager> {
  /**
   * Typed as ExtraElementsRepository, so the object it yields is decided by the graph's binding
   * for that type.
   */
  private final Provider<ExtraElementsRepository> repositoryProvider;

  public ElementsUISessionDataManager_Factory(
      Provider<ExtraElementsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ElementsUISessionDataManager get() {
    return newInstance(repositoryProvider.get());
  }

  public static ElementsUISessionDataManager_Factory create(
      Provider<ExtraElementsRepository> repositoryProvider) {
    return new ElementsUISessionDataManager_Factory(repositoryProvider);
  }

  public static ElementsUISessionDataManager newInstance(ExtraElementsRepository repository) {
    return new ElementsUISessionDataManager(repository);
  }
}
