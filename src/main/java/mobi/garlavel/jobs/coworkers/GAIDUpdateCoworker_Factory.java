/*
 * Builds GAIDUpdateCoworker for Dagger from an Android Context, its only dependency. create wraps
 * the Context provider, and get resolves it and calls the constructor through newInstance, so each
 * call gives a new coworker.
 */
package mobi.garlavel.jobs.coworkers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class GAIDUpdateCoworker_Factory implements Factory<GAIDUpdateCoworker> {
  private final Provider<Context> contextProvider;

  public GAIDUpdateCoworker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GAIDUpdateCoworker get() {
    return newInstance(contextProvider.get());
  }

  public static GAIDUpdateCoworker_Factory create(Provider<Context> contextProvider) {
    return new GAIDUpdateCoworker_Factory(contextProvider);
  }

  public static GAIDUpdateCoworker newInstance(Context context) {
    return new GAIDUpdateCoworker(context);
  }
}
