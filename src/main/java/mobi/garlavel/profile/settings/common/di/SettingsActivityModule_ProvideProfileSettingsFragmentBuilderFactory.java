/*
 * Supplies a FragmentBuilder from SettingsActivityModule.provideProfileSettingsFragmentBuilder,
 * which takes no arguments. Because there are no providers, the module instance is the only state
 * the factory keeps.
 */
package mobi.garlavel.profile.settings.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder;

@DaggerGenerated
public final class SettingsActivityModule_ProvideProfileSettingsFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  private final SettingsActivityModule module;

  public SettingsActivityModule_ProvideProfileSettingsFragmentBuilderFactory(
      SettingsActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentBuilder<?> get() {
    // Delegates every get to the module, so any reuse of the builder depends on the module method
    // itself.
    return provideProfileSettingsFragmentBuilder(module);
  }

  public static SettingsActivityModule_ProvideProfileSettingsFragmentBuilderFactory create(
      SettingsActivityModule module) {
    return new SettingsActivityModule_ProvideProfileSettingsFragmentBuilderFactory(module);
  }

  public static FragmentBuilder<?> provideProfileSettingsFragmentBuilder(
      SettingsActivityModule instance) {
    // The module's result is null-checked; a null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileSettingsFragmentBuilder());
  }
}
