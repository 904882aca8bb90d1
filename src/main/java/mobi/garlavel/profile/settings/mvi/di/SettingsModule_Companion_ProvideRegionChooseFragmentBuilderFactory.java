/*
 * Supplies the region-choose fragment builder from SettingsModule.Companion, with no inputs.
 * create() returns one shared instance from InstanceHolder, which the JVM builds lazily and
 * thread-safely on first access. get() and the static provide method both call the module and
 * throw NullPointerException if it returns null.
 */
package mobi.garlavel.profile.settings.mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsModule_Companion_ProvideRegionChooseFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  @Override
  public FragmentBuilder<?> get() {
    return provideRegionChooseFragmentBuilder();
  }

  public static SettingsModule_Companion_ProvideRegionChooseFragmentBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentBuilder<?> provideRegionChooseFragmentBuilder() {
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.provideRegionChooseFragmentBuilder());
  }

  private static final class InstanceHolder {
    private static final SettingsModule_Companion_ProvideRegionChooseFragmentBuilderFactory INSTANCE = new SettingsModule_Companion_ProvideRegionChooseFragmentBuilderFactory();
  }
}
