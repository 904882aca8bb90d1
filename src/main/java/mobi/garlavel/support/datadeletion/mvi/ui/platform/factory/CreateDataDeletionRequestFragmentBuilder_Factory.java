/*
 * Supplies CreateDataDeletionRequestFragmentBuilder objects to Dagger. Each builder is made from a
 * DataDeletionDependencies value taken from the stored provider at the moment get() is called.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.platform.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.support.datadeletion.mvi.di.DataDeletionDependencies;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateDataDeletionRequestFragmentBuilder_Factory implements Factory<CreateDataDeletionRequestFragmentBuilder> {
  private final Provider<DataDeletionDependencies> dependenciesProvider;

  public CreateDataDeletionRequestFragmentBuilder_Factory(
      Provider<DataDeletionDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  // Every call resolves the dependencies again and returns a new builder, because no builder is
  // cached here.
  @Override
  public CreateDataDeletionRequestFragmentBuilder get() {
    return newInstance(dependenciesProvider.get());
  }

  public static CreateDataDeletionRequestFragmentBuilder_Factory create(
      Provider<DataDeletionDependencies> dependenciesProvider) {
    return new CreateDataDeletionRequestFragmentBuilder_Factory(dependenciesProvider);
  }

  // Callers that already hold the dependencies can build a builder through this method without a
  // provider.
  public static CreateDataDeletionRequestFragmentBuilder newInstance(
      DataDeletionDependencies dependencies) {
    return new CreateDataDeletionRequestFragmentBuilder(dependencies);
  }
}
