/*
 * Supplies an IRegionChooser by handing the module a Lazy<RegionChooser> instead of a ready
 * RegionChooser, so building the chooser can wait until the module's result first asks for it.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.international.chooser.IRegionChooser;
import mobi.garlavel.international.chooser.RegionChooser;

@DaggerGenerated
public final class AppModule_ProvideRegionChooserFactory implements Factory<IRegionChooser> {
  private final AppModule module;

  private final Provider<RegionChooser> regionChooserProvider;

  public AppModule_ProvideRegionChooserFactory(AppModule module,
      Provider<RegionChooser> regionChooserProvider) {
    this.module = module;
    this.regionChooserProvider = regionChooserProvider;
  }

  @Override
  public IRegionChooser get() {
    // DoubleCheck.lazy wraps the provider so that the RegionChooser is obtained at most once per
    // Lazy. A new Lazy is made on each get(), so separate get() calls do not share that cached
    // value.
    return provideRegionChooser(module, DoubleCheck.lazy(regionChooserProvider));
  }

  public static AppModule_ProvideRegionChooserFactory create(AppModule module,
      Provider<RegionChooser> regionChooserProvider) {
    return new AppModule_ProvideRegionChooserFactory(module, regionChooserProvider);
  }

  public static IRegionChooser provideRegionChooser(AppModule instance,
      Lazy<RegionChooser> regionChooser) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegionChooser(regionChooser));
  }
}
