/*
 * Supplies the region-choose FragmentBuilder from SettingsModule, which needs no dependencies. The
 * factory holds no state, so create() returns one shared instance, while each get() calls the
 * module method again and rejects a null result.
 */
package mobi.garlavel.profile.settings.mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder;

@DaggerGenerated
public final class SettingsModule_ProvideRegionChooseFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  @Override
  public FragmentBuilder<?> get() {
    return provideRegionChooseFragmentBuilder();
  }

  public static SettingsModule_ProvideRegionChooseFragmentBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentBuilder<?> provideRegionChooseFragmentBuilder() {
    return Preconditions.checkNotNullFromProvides(SettingsModule.provideRegionChooseFragmentBuilder());
  }

  /**
   * The holder class delays building the shared instance until create() first reads it, and the
   * JVM's class initialization keeps that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final SettingsModule_ProvideRegionChooseFragmentBuilderFactory INSTANCE = new SettingsModule_ProvideRegionChooseFragmentBuilderFactory();
  }
}
