/*
 * Dagger factory that builds an ABExperimentsValidator around a provided InnerVariantValidator.
 */
package mobi.garlavel.app.ab;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.innervariants.validation.InnerVariantValidator;

public final class ABExperimentsValidator_Factory implements Factory<ABExperimentsValidator> {
  private final Provider<InnerVariantValidator> validatorProvider;

  public ABExperimentsValidator_Factory(Provider<InnerVariantValidator> validatorProvider) {  
    this.validatorProvider = validatorProvider;
  }

  @Override
  public ABExperimentsValidator get() {  
    // Each get() builds a new validator, taking the InnerVariantValidator from the provider at
    // that call; create() likewise builds a new factory each time rather than sharing one.
    return new ABExperimentsValidator(validatorProvider.get());
  }

  public static ABExperimentsValidator_Factory create(Provider<InnerVariantValidator> validatorProvider) {  
    return new ABExperimentsValidator_Factory(validatorProvider);
  }

  public static ABExperimentsValidator newInstance(InnerVariantValidator validator) {
    return new ABExperimentsValidator(validator);
  }
}
