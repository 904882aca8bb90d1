/*
 * Builds DefaultCommentsInputVisualsController objects for Dagger, taking a Context from the held
 * provider each time get is called. create wraps a provider in a new factory, and newInstance
 * builds the controller directly from a Context the caller already has.
 */
package mobi.garlavel.comments.controllers.visuals;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultCommentsInputVisualsController_Factory implements Factory<DefaultCommentsInputVisualsController> {
  private final Provider<Context> contextProvider;

  public DefaultCommentsInputVisualsController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultCommentsInputVisualsController get() {
    // Each call builds a new controller; whether the Context is shared depends on the provider.
    return newInstance(contextProvider.get());
  }

  public static DefaultCommentsInputVisualsController_Factory create(
      Provider<Context> contextProvider) {
    return new DefaultCommentsInputVisualsController_Factory(contextProvider);
  }

  public static DefaultCommentsInputVisualsController newInstance(Context context) {
    return new DefaultCommentsInputVisualsController(context);
  }
}
