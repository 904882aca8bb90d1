/*
 * Supplies NotificationSoundParamParser objects, each created with the Context returned by the
 * stored provider. Its output feeds SoundNotificationCustomizer's factory in the same package.
 */
package mobi.garlavel.notifications.decorators.sound;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationSoundParamParser_Factory implements Factory<NotificationSoundParamParser> {
  private final Provider<Context> contextProvider;

  public NotificationSoundParamParser_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSoundParamParser get() {
    // Each call builds a separate parser around the Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static NotificationSoundParamParser_Factory create(Provider<Context> contextProvider) {
    return new NotificationSoundParamParser_Factory(contextProvider);
  }

  public static NotificationSoundParamParser newInstance(Context context) {
    return new NotificationSoundParamParser(context);
  }
}
