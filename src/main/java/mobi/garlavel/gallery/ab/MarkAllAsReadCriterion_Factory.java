/*
 * Supplies MarkAllAsReadCriterion to Dagger from a single experiments helper provider. The
 * provider is stored at construction and resolved only inside get(), so every call yields a new
 * criterion wrapping whatever helper the provider returns at that moment. Wiring code can use the
 * static create and newInstance methods to build the factory or the criterion directly.
 */
package mobi.garlavel.gallery.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class MarkAllAsReadCriterion_Factory implements Factory<MarkAllAsReadCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public MarkAllAsReadCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public MarkAllAsReadCriterion get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static MarkAllAsReadCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new MarkAllAsReadCriterion_Factory(experimentsHelperProvider);
  }

  public static MarkAllAsReadCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
    return new MarkAllAsReadCriterion(experimentsHelper);
  }
}
