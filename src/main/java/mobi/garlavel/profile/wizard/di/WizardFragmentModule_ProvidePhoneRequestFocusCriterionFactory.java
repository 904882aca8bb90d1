/*
 * Supplies a Boolean from WizardFragmentModule, computed by the module's
 * providePhoneRequestFocusCriterion for the current Fragment each time get() is called.
 */
package mobi.garlavel.profile.wizard.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WizardFragmentModule_ProvidePhoneRequestFocusCriterionFactory implements Factory<Boolean> {
  private final WizardFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public WizardFragmentModule_ProvidePhoneRequestFocusCriterionFactory(WizardFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * The static method returns a primitive boolean, which is boxed here; a primitive cannot be
   * null, so unlike the object bindings no null check is applied.
   */
  @Override
  public Boolean get() {
    return providePhoneRequestFocusCriterion(module, fragmentProvider.get());
  }

  public static WizardFragmentModule_ProvidePhoneRequestFocusCriterionFactory create(
      WizardFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new WizardFragmentModule_ProvidePhoneRequestFocusCriterionFactory(module, fragmentProvider);
  }

  /**
   * Evaluated afresh on every call, so the value is never stored by this factory between lookups.
   */
  public static boolean providePhoneRequestFocusCriterion(WizardFragmentModule instance,
      Fragment fragment) {
    return instance.providePhoneRequestFocusCriterion(fragment);
  }
}
