/*
 * Builds ContentProgressDialogController objects for Dagger from a FragmentManager provider.
 * Unlike the factories without dependencies, create() returns a new factory on each call. Each
 * get() asks the provider for a FragmentManager and then passes it to newInstance().
 */
package mobi.garlavel.arch.view.commons;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentProgressDialogController_Factory implements Factory<ContentProgressDialogController> {
  // Kept as a Provider rather than a FragmentManager, so the manager is fetched when get() runs,
  // not when the factory is built.
  private final Provider<FragmentManager> fragmentManagerProvider;

  public ContentProgressDialogController_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public ContentProgressDialogController get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static ContentProgressDialogController_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new ContentProgressDialogController_Factory(fragmentManagerProvider);
  }

  public static ContentProgressDialogController newInstance(FragmentManager fragmentManager) {
    return new ContentProgressDialogController(fragmentManager);
  }
}
