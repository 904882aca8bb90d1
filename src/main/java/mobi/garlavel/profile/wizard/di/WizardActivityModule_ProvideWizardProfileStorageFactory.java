/*
 * Supplies WizardProfileStorage from WizardActivityModule using the FragmentActivity and the
 * AuthSessionManager. Each get() resolves both from their providers and hands them, with the
 * module object, to provideWizardProfileStorage. That method calls the module method and refuses a
 * null result.
 */
package mobi.garlavel.profile.wizard.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.profile.wizard.WizardProfileStorage;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class WizardActivityModule_ProvideWizardProfileStorageFactory implements Factory<WizardProfileStorage> {
  private final WizardActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  /**
   * The AuthSessionManager is fetched from this provider each time get() runs, not once when the
   * factory is built.
   */
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public WizardActivityModule_ProvideWizardProfileStorageFactory(WizardActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public WizardProfileStorage get() {
    return provideWizardProfileStorage(module, activityProvider.get(), authSessionManagerProvider.get());
  }

  public static WizardActivityModule_ProvideWizardProfileStorageFactory create(
      WizardActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new WizardActivityModule_ProvideWizardProfileStorageFactory(module, activityProvider, authSessionManagerProvider);
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides when the module returns null, so a
   * missing storage is reported at the point of creation.
   */
  public static WizardProfileStorage provideWizardProfileStorage(WizardActivityModule instance,
      FragmentActivity activity, AuthSessionManager authSessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideWizardProfileStorage(activity, authSessionManager));
  }
}
