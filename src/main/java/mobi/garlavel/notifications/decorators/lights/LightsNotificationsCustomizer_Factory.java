/*
 * Supplies LightsNotificationsCustomizer objects built around an Android Context taken from a
 * Dagger provider.
 */
package mobi.garlavel.notifications.decorators.lights;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LightsNotificationsCustomizer_Factory implements Factory<LightsNotificationsCustomizer> {
  private final Provider<Context> contextProvider;

  public LightsNotificationsCustomizer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LightsNotificationsCustomizer get() {
    // The Context is fetched on each call rather than when the factory is created. Each customizer
    // therefore receives whatever the provider returns at that time, and nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static LightsNotificationsCustomizer_Factory create(Provider<Context> contextProvider) {
    return new LightsNotificationsCustomizer_Factory(contextProvider);
  }

  public static LightsNotificationsCustomizer newInstance(Context context) {
    return new LightsNotificationsCustomizer(context);
  }
}
