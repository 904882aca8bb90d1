/*
 * Supplies LabelToCommandTransformer objects, each built around an ErrorToStringTransformer pulled
 * from the stored provider when get() runs. Unlike the dependency-free transformer factories in
 * this package, it needs a provider, so create() returns a new factory instead of a shared one.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.utils.ErrorToStringTransformer;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LabelToCommandTransformer_Factory implements Factory<LabelToCommandTransformer> {
  private final Provider<ErrorToStringTransformer> errorToStringTransformerProvider;

  public LabelToCommandTransformer_Factory(
      Provider<ErrorToStringTransformer> errorToStringTransformerProvider) {
    this.errorToStringTransformerProvider = errorToStringTransformerProvider;
  }

  // Makes one provider call and one new transformer per get(), and caches nothing.
  @Override
  public LabelToCommandTransformer get() {
    return newInstance(errorToStringTransformerProvider.get());
  }

  public static LabelToCommandTransformer_Factory create(
      Provider<ErrorToStringTransformer> errorToStringTransformerProvider) {
    return new LabelToCommandTransformer_Factory(errorToStringTransformerProvider);
  }

  // Lets callers that already hold an ErrorToStringTransformer build the transformer without going
  // through a provider.
  public static LabelToCommandTransformer newInstance(
      ErrorToStringTransformer errorToStringTransformer) {
    return new LabelToCommandTransformer(errorToStringTransformer);
  }
}
