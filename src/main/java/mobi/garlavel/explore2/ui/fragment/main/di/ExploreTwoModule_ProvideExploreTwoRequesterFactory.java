/*
 * Supplies an ExploreTwoRequester to the dependency graph by delegating to
 * ExploreTwoModule.INSTANCE.provideExploreTwoRequester. The constructor and create() only store
 * the five providers, and nothing is resolved until get() runs. On each get(), the fragment,
 * report helper and error consumer are resolved at once. The search and elements view models are
 * passed as Lazy handles, so they are resolved only when the requester first asks for them. A null
 * result from the module method is rejected with NullPointerException.
 */
package mobi.garlavel.explore2.ui.fragment.main.di;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoReportHelper;
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoRequestErrorConsumer;
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel;
import mobi.garlavel.explore2.ui.fragment.element.request.ExploreTwoRequester;
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel;

@DaggerGenerated
public final class ExploreTwoModule_ProvideExploreTwoRequesterFactory implements Factory<ExploreTwoRequester> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ExploreTwoReportHelper> reportHelperProvider;

  private final Provider<ExploreTwoRequestErrorConsumer> requestErrorConsumerProvider;

  private final Provider<ExploreTwoSearchViewModel> searchViewModelProvider;

  private final Provider<ExploreTwoElementsViewModel> elementsViewModelProvider;

  public ExploreTwoModule_ProvideExploreTwoRequesterFactory(Provider<Fragment> fragmentProvider,
      Provider<ExploreTwoReportHelper> reportHelperProvider,
      Provider<ExploreTwoRequestErrorConsumer> requestErrorConsumerProvider,
      Provider<ExploreTwoSearchViewModel> searchViewModelProvider,
      Provider<ExploreTwoElementsViewModel> elementsViewModelProvider) {
    this.fragmentProvider = fragmentProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
    this.searchViewModelProvider = searchViewModelProvider;
    this.elementsViewModelProvider = elementsViewModelProvider;
  }

  @Override
  public ExploreTwoRequester get() {
    // Each call builds new Lazy wrappers, so requesters obtained from separate get() calls do not
    // share a Lazy. Each wrapper calls its provider at most once, on its first get().
    return provideExploreTwoRequester(fragmentProvider.get(), reportHelperProvider.get(), requestErrorConsumerProvider.get(), DoubleCheck.lazy(searchViewModelProvider), DoubleCheck.lazy(elementsViewModelProvider));
  }

  public static ExploreTwoModule_ProvideExploreTwoRequesterFactory create(
      Provider<Fragment> fragmentProvider, Provider<ExploreTwoReportHelper> reportHelperProvider,
      Provider<ExploreTwoRequestErrorConsumer> requestErrorConsumerProvider,
      Provider<ExploreTwoSearchViewModel> searchViewModelProvider,
      Provider<ExploreTwoElementsViewModel> elementsViewModelProvider) {
    return new ExploreTwoModule_ProvideExploreTwoRequesterFactory(fragmentProvider, reportHelperProvider, requestErrorConsumerProvider, searchViewModelProvider, elementsViewModelProvider);
  }

  /**
   * Static form that takes values already resolved and Lazy handles already built, so callers
   * holding them can skip the providers. It applies the same null check to the module's result.
   */
  public static ExploreTwoRequester provideExploreTwoRequester(Fragment fragment,
      ExploreTwoReportHelper reportHelper, ExploreTwoRequestErrorConsumer requestErrorConsumer,
      Lazy<ExploreTwoSearchViewModel> searchViewModel,
      Lazy<ExploreTwoElementsViewModel> elementsViewModel) {
    return Preconditions.checkNotNullFromProvides(ExploreTwoModule.INSTANCE.provideExploreTwoRequester(fragment, reportHelper, requestErrorConsumer, searchViewModel, elementsViewModel));
  }
}
