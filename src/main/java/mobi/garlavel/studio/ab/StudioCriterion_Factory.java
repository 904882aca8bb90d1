/*
 * Dagger factory that builds a StudioCriterion from a Context: get() pulls the Context from the
 * stored provider on every call and passes it to newInstance, which constructs a fresh
 * StudioCriterion each time.
 */
package mobi.garlavel.studio.ab;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StudioCriterion_Factory implements Factory<StudioCriterion> {
  private final Provider<Context> contextProvider;

  public StudioCriterion_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StudioCriterion get() {
    return newInstance(contextProvider.get());
  }

  public static StudioCriterion_Factory create(Provider<Context> contextProvider) {
    return new StudioCriterion_Factory(contextProvider);
  }

  public static StudioCriterion newInstance(Context context) {
    return new StudioCriterion(context);
  }
}
