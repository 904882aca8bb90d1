/*
 * Builds AboutViewController objects from seven providers: the fragment, the wizard profile
 * storage, the about view model, the about repository, the notification criterion, the page
 * navigator and the region manager. The constructor and create only store the providers. Each get
 * call pulls one value from every provider and passes them to newInstance, which calls the
 * AboutViewController constructor directly. Code that already holds the seven dependencies can
 * call newInstance without any providers. The parameter order is the same in the constructor,
 * create, get and newInstance, so adding or reordering a dependency means changing all four
 * together.
 */
package mobi.garlavel.profile.wizard.about;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.profile.wizard.WizardPageNavigator;
import mobi.garlavel.profile.wizard.WizardProfileStorage;
import mobi.garlavel.profile.wizard.about.repository.WizardAboutRepository;
import mobi.garlavel.profile.wizard.about.viewmodel.AboutViewModel;
import mobi.garlavel.profile.wizard.common.NotificationCriterion;

@DaggerGenerated
public final class AboutViewController_Factory implements Factory<AboutViewController> {
  /**
   * The Fragment is supplied by whatever binding feeds this provider; the factory does not choose
   * it.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<WizardProfileStorage> storageProvider;

  private final Provider<AboutViewModel> modelProvider;

  private final Provider<WizardAboutRepository> repositoryProvider;

  private final Provider<NotificationCriterion> criterionProvider;

  private final Provider<WizardPageNavigator> navigatorProvider;

  private final Provider<RegionManager> regionManagerProvider;

  public AboutViewController_Factory(Provider<Fragment> fragmentProvider,
      Provider<WizardProfileStorage> storageProvider, Provider<AboutViewModel> modelProvider,
      Provider<WizardAboutRepository> repositoryProvider,
      Provider<NotificationCriterion> criterionProvider,
      Provider<WizardPageNavigator> navigatorProvider,
      Provider<RegionManager> regionManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.storageProvider = storageProvider;
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.criterionProvider = criterionProvider;
    this.navigatorProvider = navigatorProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  /**
   * Fetches all seven values on every call and passes them in the same order the constructor
   * expects. A failure in any provider aborts construction before the controller exists.
   */
  @Override
  public AboutViewController get() {
    return newInstance(fragmentProvider.get(), storageProvider.get(), modelProvider.get(), repositoryProvider.get(), criterionProvider.get(), navigatorProvider.get(), regionManagerProvider.get());
  }

  /**
   * Static form of the constructor, used when wiring the factory into a graph.
   */
  public static AboutViewController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<WizardProfileStorage> storageProvider, Provider<AboutViewModel> modelProvider,
      Provider<WizardAboutRepository> repositoryProvider,
      Provider<NotificationCriterion> criterionProvider,
      Provider<WizardPageNavigator> navigatorProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new AboutViewController_Factory(fragmentProvider, storageProvider, modelProvider, repositoryProvider, criterionProvider, navigatorProvider, regionManagerProvider);
  }

  /**
   * Calls the constructor directly with no providers involved, so callers must pass the arguments
   * in this exact order.
   */
  public static AboutViewController newInstance(Fragment fragment, WizardProfileStorage storage,
      AboutViewModel model, WizardAboutRepository repository, NotificationCriterion criterion,
      WizardPageNavigator navigator, RegionManager regionManager) {
    return new AboutViewController(fragment, storage, model, repository, criterion, navigator, regionManager);
  }
}
