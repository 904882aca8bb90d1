/*
 * Dagger factory that builds an ABExperimentsHelper from a provided ABExperimentsManager.
 */
package mobi.garlavel.app.ab;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ABExperimentsHelper_Factory implements Factory<ABExperimentsHelper> {
  private final Provider<ABExperimentsManager> mManagerProvider;

  public ABExperimentsHelper_Factory(Provider<ABExperimentsManager> mManagerProvider) {  
    this.mManagerProvider = mManagerProvider;
  }

  @Override
  public ABExperimentsHelper get() {  
    // Each get() makes a new helper and asks the provider for the manager at that moment, so
    // whether managers are shared depends on the provider.
    return new ABExperimentsHelper(mManagerProvider.get());
  }

  public static ABExperimentsHelper_Factory create(Provider<ABExperimentsManager> mManagerProvider) {  
    return new ABExperimentsHelper_Factory(mManagerProvider);
  }

  public static ABExperimentsHelper newInstance(ABExperimentsManager manager) {
    return new ABExperimentsHelper(manager);
  }
}
