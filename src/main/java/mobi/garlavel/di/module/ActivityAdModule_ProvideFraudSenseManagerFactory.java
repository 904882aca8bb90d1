/*
 * Creates the fraud sensor manager for an activity by resolving a context, a fraud sensor
 * criterion, an init helper and an enabled flag, then calling
 * ActivityAdModule.provideFraudSenseManager. All four dependencies are fetched on each get(). The
 * flag arrives as a boxed Boolean and is unboxed on its way to the module, and a null manager from
 * the module is rejected.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import co.milavia.bricks.ads.manager.IFraudSensorManager;
import co.milavia.bricks.ads.util.init.lazy.FraudSensorInitHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.FraudSensorCriterion;

@DaggerGenerated
public final class ActivityAdModule_ProvideFraudSenseManagerFactory implements Factory<IFraudSensorManager> {
  private final ActivityAdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FraudSensorCriterion> criterionProvider;

  private final Provider<FraudSensorInitHelper> initHelperProvider;

  /**
   * Supplies the boxed enabled flag. get() auto-unboxes it into the primitive boolean parameter of
   * provideFraudSenseManager, so a provider returning null throws NullPointerException before the
   * module runs.
   */
  private final Provider<Boolean> enabledProvider;

  public ActivityAdModule_ProvideFraudSenseManagerFactory(ActivityAdModule module,
      Provider<Context> contextProvider, Provider<FraudSensorCriterion> criterionProvider,
      Provider<FraudSensorInitHelper> initHelperProvider, Provider<Boolean> enabledProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.criterionProvider = criterionProvider;
    this.initHelperProvider = initHelperProvider;
    this.enabledProvider = enabledProvider;
  }

  @Override
  public IFraudSensorManager get() {
    // Arguments resolve in the order context, criterion, init helper, flag; the module method is
    // called only after all four succeed.
    return provideFraudSenseManager(module, contextProvider.get(), criterionProvider.get(), initHelperProvider.get(), enabledProvider.get());
  }

  public static ActivityAdModule_ProvideFraudSenseManagerFactory create(ActivityAdModule module,
      Provider<Context> contextProvider, Provider<FraudSensorCriterion> criterionProvider,
      Provider<FraudSensorInitHelper> initHelperProvider, Provider<Boolean> enabledProvider) {
    return new ActivityAdModule_ProvideFraudSenseManagerFactory(module, contextProvider, criterionProvider, initHelperProvider, enabledProvider);
  }

  /**
   * Takes a primitive boolean, so direct callers pass true or false and cannot pass null; the
   * module's result is null-checked before it is returned.
   */
  public static IFraudSensorManager provideFraudSenseManager(ActivityAdModule instance,
      Context context, FraudSensorCriterion criterion, FraudSensorInitHelper initHelper,
      boolean enabled) {
    return Preconditions.checkNotNullFromProvides(instance.provideFraudSenseManager(context, criterion, initHelper, enabled));
  }
}
