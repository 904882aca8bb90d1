/*
 * Produces a MemeSummaryViewModel by giving MemeSummaryModule a Fragment and an
 * UpdateDescriptionRepository. Both are resolved eagerly on each get(), fragment first and then
 * repository, and the module method is invoked again every time.
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.summary.MemeSummaryViewModel;
import mobi.garlavel.gallery.summary.repository.UpdateDescriptionRepository;

@DaggerGenerated
public final class MemeSummaryModule_ProvideMemeSummaryViewModelFactory implements Factory<MemeSummaryViewModel> {
  /**
   * Module instance stored at construction and reused for every get().
   */
  private final MemeSummaryModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<UpdateDescriptionRepository> repositoryProvider;

  public MemeSummaryModule_ProvideMemeSummaryViewModelFactory(MemeSummaryModule module,
      Provider<Fragment> fragmentProvider,
      Provider<UpdateDescriptionRepository> repositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemeSummaryViewModel get() {
    return provideMemeSummaryViewModel(module, fragmentProvider.get(), repositoryProvider.get());
  }

  public static MemeSummaryModule_ProvideMemeSummaryViewModelFactory create(
      MemeSummaryModule module, Provider<Fragment> fragmentProvider,
      Provider<UpdateDescriptionRepository> repositoryProvider) {
    return new MemeSummaryModule_ProvideMemeSummaryViewModelFactory(module, fragmentProvider, repositoryProvider);
  }

  public static MemeSummaryViewModel provideMemeSummaryViewModel(MemeSummaryModule instance,
      Fragment fragment, UpdateDescriptionRepository repository) {
    // The module method is an instance method, so the held MemeSummaryModule must be non-null when
    // get() runs. A null view model returned by it is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMemeSummaryViewModel(fragment, repository));
  }
}
