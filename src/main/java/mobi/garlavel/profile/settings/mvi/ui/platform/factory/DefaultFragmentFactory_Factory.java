/*
 * Supplies DefaultFragmentFactory instances for the injection graph. get() asks the stored
 * provider for the current set of fragment builders and hands it to newInstance, which calls the
 * constructor directly. Each get() call builds a new factory, while create() only wraps a provider
 * and builds nothing.
 */
package mobi.garlavel.profile.settings.mvi.ui.platform.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultFragmentFactory_Factory implements Factory<DefaultFragmentFactory> {
  private final Provider<Set<FragmentBuilder<?>>> fragmentBuildersProvider;

  public DefaultFragmentFactory_Factory(
      Provider<Set<FragmentBuilder<?>>> fragmentBuildersProvider) {
    this.fragmentBuildersProvider = fragmentBuildersProvider;
  }

  @Override
  public DefaultFragmentFactory get() {
    return newInstance(fragmentBuildersProvider.get());
  }

  public static DefaultFragmentFactory_Factory create(
      Provider<Set<FragmentBuilder<?>>> fragmentBuildersProvider) {
    return new DefaultFragmentFactory_Factory(fragmentBuildersProvider);
  }

  public static DefaultFragmentFactory newInstance(
      Set<FragmentBuilder<?>> fragmentBuilders) {
    return new DefaultFragmentFactory(fragmentBuilders);
  }
}
