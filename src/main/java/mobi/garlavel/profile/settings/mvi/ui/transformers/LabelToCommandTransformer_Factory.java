/*
 * Supplies LabelToCommandTransformer objects. get fetches a ResourcesProvider and an
 * ErrorToStringTransformer, in that order, and passes them to newInstance. Neither provider is
 * called until get runs, and each call returns a new transformer.
 */
package mobi.garlavel.profile.settings.mvi.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.utils.ErrorToStringTransformer;
import mobi.garlavel.profile.settings.mvi.utils.resources.ResourcesProvider;

@DaggerGenerated
public final class LabelToCommandTransformer_Factory implements Factory<LabelToCommandTransformer> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<ErrorToStringTransformer> errorToStringTransformerProvider;

  /**
   * Only stores the two providers. A null one surfaces as a failure in get, not here.
   */
  public LabelToCommandTransformer_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<ErrorToStringTransformer> errorToStringTransformerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.errorToStringTransformerProvider = errorToStringTransformerProvider;
  }

  @Override
  public LabelToCommandTransformer get() {
    // If the resources provider throws, the error transformer provider is never called and no
    // transformer is built.
    return newInstance(resourcesProvider.get(), errorToStringTransformerProvider.get());
  }

  public static LabelToCommandTransformer_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<ErrorToStringTransformer> errorToStringTransformerProvider) {
    return new LabelToCommandTransformer_Factory(resourcesProvider, errorToStringTransformerProvider);
  }

  /**
   * Constructs the transformer from values the caller already holds, passing them through in
   * constructor order without checks.
   */
  public static LabelToCommandTransformer newInstance(ResourcesProvider resourcesProvider,
      ErrorToStringTransformer errorToStringTransformer) {
    return new LabelToCommandTransformer(resourcesProvider, errorToStringTransformer);
  }
}
