/*
 * Supplies RegionChooseFragmentBuilder objects from a single provider of region code lists. Each
 * get fetches the list again and passes it to a new builder.
 */
package mobi.garlavel.profile.settings.mvi.ui.platform.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import mobi.garlavel.international.domain.RegionCode;

@DaggerGenerated
public final class RegionChooseFragmentBuilder_Factory implements Factory<RegionChooseFragmentBuilder> {
  /**
   * The wildcard type lets the binding supply a list of any RegionCode subtype. The list reference
   * reaches the builder exactly as the provider returned it, with no copy made here.
   */
  private final Provider<List<? extends RegionCode>> regionCodesProvider;

  public RegionChooseFragmentBuilder_Factory(
      Provider<List<? extends RegionCode>> regionCodesProvider) {
    this.regionCodesProvider = regionCodesProvider;
  }

  @Override
  public RegionChooseFragmentBuilder get() {
    return newInstance(regionCodesProvider.get());
  }

  public static RegionChooseFragmentBuilder_Factory create(
      Provider<List<? extends RegionCode>> regionCodesProvider) {
    return new RegionChooseFragmentBuilder_Factory(regionCodesProvider);
  }

  /**
   * Builds the builder directly from a list the caller already holds.
   */
  public static RegionChooseFragmentBuilder newInstance(
      List<? extends RegionCode> regionCodes) {
    return new RegionChooseFragmentBuilder(regionCodes);
  }
}
