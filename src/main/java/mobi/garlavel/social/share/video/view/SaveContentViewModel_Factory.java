/*
 * Builds SaveContentViewModel instances for dependency injection by taking one value from each of
 * four providers and passing them to the view model's constructor. The constructor and create()
 * only store the providers, so nothing is resolved until get() runs. Each get() call then asks
 * every provider again and constructs a fresh view model. newInstance does the same construction
 * for callers that already hold the four values.
 */
package mobi.garlavel.social.share.video.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.social.share.video.model.ContentSaver;
import mobi.garlavel.social.share.video.model.ContentSavingRepository;
import mobi.garlavel.social.share.video.view.empty.NoDialogUIController;

@DaggerGenerated
public final class SaveContentViewModel_Factory implements Factory<SaveContentViewModel> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ContentSavingRepository> contentSavingRepositoryProvider;

  private final Provider<ContentSaver> contentSaverProvider;

  private final Provider<NoDialogUIController> noDialogUIControllerProvider;

  public SaveContentViewModel_Factory(Provider<Prefs> provider, Provider<ContentSavingRepository> provider2, Provider<ContentSaver> provider3, Provider<NoDialogUIController> provider4) {
    this.prefsProvider = provider;
    this.contentSavingRepositoryProvider = provider2;
    this.contentSaverProvider = provider3;
    this.noDialogUIControllerProvider = provider4;
  }

  @Override
  public SaveContentViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // Whether prefs or the saver are shared between view models depends on how those providers are
    // scoped, not on this factory.
    return newInstance(prefsProvider.get(), contentSavingRepositoryProvider.get(), contentSaverProvider.get(), noDialogUIControllerProvider.get());
  }

  public static SaveContentViewModel_Factory create(Provider<Prefs> provider, Provider<ContentSavingRepository> provider2, Provider<ContentSaver> provider3, Provider<NoDialogUIController> provider4) {
    return new SaveContentViewModel_Factory(provider, provider2, provider3, provider4);
  }

  public static SaveContentViewModel newInstance(Prefs prefs, ContentSavingRepository contentSavingRepository, ContentSaver contentSaver, NoDialogUIController noDialogUIController) {
    return new SaveContentViewModel(prefs, contentSavingRepository, contentSaver, noDialogUIController);
  }
}
