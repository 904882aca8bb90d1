/*
 * Builds EventToIntentTransformer objects, which need no dependencies. The factory holds no state,
 * so create() returns one shared factory instance, while get() and newInstance() build a new
 * transformer on every call.
 */
package mobi.garlavel.onboarding.notifications.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EventToIntentTransformer_Factory implements Factory<EventToIntentTransformer> {
  @Override
  public EventToIntentTransformer get() {
    return newInstance();
  }

  public static EventToIntentTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventToIntentTransformer newInstance() {
    return new EventToIntentTransformer();
  }

  private static final class InstanceHolder {
    private static final EventToIntentTransformer_Factory INSTANCE = new EventToIntentTransformer_Factory();
  }
}
