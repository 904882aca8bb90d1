/*
 * Supplies a TrendingCommentsExperimentBinder by passing a fragment and an experiments helper to
 * FragmentModule.provideTrendingCommentsExperimentBinder. The helper is resolved at once. The
 * fragment is wrapped as a Lazy, so the module method receives it without forcing it to be
 * resolved.
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.items.elements.trandingcomments.TrendingCommentsExperimentBinder;

@DaggerGenerated
public final class FragmentModule_ProvideTrendingCommentsExperimentBinderFactory implements Factory<TrendingCommentsExperimentBinder> {
  private final FragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public FragmentModule_ProvideTrendingCommentsExperimentBinderFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public TrendingCommentsExperimentBinder get() {
    // A new Lazy is built on every get(), so the fragment is cached only within one binder.
    // DoubleCheck makes that Lazy call fragmentProvider at most once, even across threads.
    return provideTrendingCommentsExperimentBinder(module, DoubleCheck.lazy(fragmentProvider), experimentsHelperProvider.get());
  }

  public static FragmentModule_ProvideTrendingCommentsExperimentBinderFactory create(
      FragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new FragmentModule_ProvideTrendingCommentsExperimentBinderFactory(module, fragmentProvider, experimentsHelperProvider);
  }

  public static TrendingCommentsExperimentBinder provideTrendingCommentsExperimentBinder(
      FragmentModule instance, Lazy<Fragment> fragmentProvider,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    // A null from the module method is turned into a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTrendingCommentsExperimentBinder(fragmentProvider, experimentsHelper));
  }
}
