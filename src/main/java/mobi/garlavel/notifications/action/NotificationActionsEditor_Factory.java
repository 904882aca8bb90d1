/*
 * Builds NotificationActionsEditor objects from an Android Context. The Context provider is stored
 * at construction and is only read when get() runs.
 */
package mobi.garlavel.notifications.action;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationActionsEditor_Factory implements Factory<NotificationActionsEditor> {
  private final Provider<Context> contextProvider;

  public NotificationActionsEditor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationActionsEditor get() {
    // Each call reads the Context provider again and returns a new editor. If the provider throws,
    // no editor is made.
    return newInstance(contextProvider.get());
  }

  public static NotificationActionsEditor_Factory create(Provider<Context> contextProvider) {
    return new NotificationActionsEditor_Factory(contextProvider);
  }

  public static NotificationActionsEditor newInstance(Context context) {
    return new NotificationActionsEditor(context);
  }
}
