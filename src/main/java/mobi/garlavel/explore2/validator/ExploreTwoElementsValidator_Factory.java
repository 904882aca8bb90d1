/*
 * Supplies ExploreTwoElementsValidator objects to Dagger with no inputs: create hands out a single
 * shared factory, and each get call constructs a new validator.
 */
package mobi.garlavel.explore2.validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ExploreTwoElementsValidator_Factory implements Factory<ExploreTwoElementsValidator> {
  @Override
  public ExploreTwoElementsValidator get() {
    return newInstance();
  }

  public static ExploreTwoElementsValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExploreTwoElementsValidator newInstance() {
    return new ExploreTwoElementsValidator();
  }

  /**
   * Loaded only on the first create call, so one factory exists per class loader.
   */
  private static final class InstanceHolder {
    private static final ExploreTwoElementsValidator_Factory INSTANCE = new ExploreTwoElementsValidator_Factory();
  }
}
