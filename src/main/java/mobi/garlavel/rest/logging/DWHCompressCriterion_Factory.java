package mobi.garlavel.rest.logging;

import features.AppFeaturesHelper;

import ko.c_2;

import up.a_2;

public final class DWHCompressCriterion_Factory implements c_2<DWHCompressCriterion> {
  private final a_2<AppFeaturesHelper> appFeaturesHelperProvider;

  public DWHCompressCriterion_Factory(a_2<AppFeaturesHelper> appFeaturesHelperProvider) {
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  @Override
  public DWHCompressCriterion get() {
    // Every call looks the helper up again and builds a new criterion; nothing is cached here.
    return newInstance(appFeaturesHelperProvider.get());
  }

  public static DWHCompressCriterion_Factory create(
      a_2<AppFeaturesHelper> appFeaturesHelperProvider) {
    return new DWHCompressCriterion_Factory(appFeaturesHelperProvider);
  }

  /**
   * Builds from a helper the caller already holds, without going through the provider.
   */
  public static DWHCompressCriterion newInstance(AppFeaturesHelper appFeaturesHelper) {
    return new DWHCompressCriterion(appFeaturesHelper);
  }
}
