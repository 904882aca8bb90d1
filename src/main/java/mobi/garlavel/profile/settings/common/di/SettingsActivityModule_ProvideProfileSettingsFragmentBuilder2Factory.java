/*
 * Supplies a FragmentBuilder of unknown type argument from
 * SettingsActivityModule.provideProfileSettingsFragmentBuilder2. That method receives a
 * SettingsDependencies component resolved from the provider on each get. The result is
 * null-checked before it is handed out.
 */
package mobi.garlavel.profile.settings.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.di.SettingsDependencies;
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder;

@DaggerGenerated
public final class SettingsActivityModule_ProvideProfileSettingsFragmentBuilder2Factory implements Factory<FragmentBuilder<?>> {
  private final SettingsActivityModule module;

  /**
   * Source of the SettingsDependencies passed to the module; it is queried anew for every builder.
   */
  private final Provider<SettingsDependencies> componentProvider;

  public SettingsActivityModule_ProvideProfileSettingsFragmentBuilder2Factory(
      SettingsActivityModule module, Provider<SettingsDependencies> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    // Each call gets the component first and then asks the module for a builder, so no builder is
    // reused by this class.
    return provideProfileSettingsFragmentBuilder2(module, componentProvider.get());
  }

  public static SettingsActivityModule_ProvideProfileSettingsFragmentBuilder2Factory create(
      SettingsActivityModule module, Provider<SettingsDependencies> componentProvider) {
    return new SettingsActivityModule_ProvideProfileSettingsFragmentBuilder2Factory(module, componentProvider);
  }

  public static FragmentBuilder<?> provideProfileSettingsFragmentBuilder2(
      SettingsActivityModule instance, SettingsDependencies component) {
    // A null builder from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileSettingsFragmentBuilder2(component));
  }
}
