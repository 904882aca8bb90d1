/*
 * Creates ProductParamsAnalyticsFacade objects, which take no constructor arguments, and both
 * get() and newInstance build a new facade on each call.
 */
package mobi.garlavel.app.params;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProductParamsAnalyticsFacade_Factory implements Factory<ProductParamsAnalyticsFacade> {
  @Override
  public ProductParamsAnalyticsFacade get() {
    return newInstance();
  }

  /**
   * Every call returns the same factory object held in InstanceHolder, since the factory carries
   * no state.
   */
  public static ProductParamsAnalyticsFacade_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductParamsAnalyticsFacade newInstance() {
    return new ProductParamsAnalyticsFacade();
  }

  private static final class InstanceHolder {
    private static final ProductParamsAnalyticsFacade_Factory INSTANCE = new ProductParamsAnalyticsFacade_Factory();
  }
}
