/*
 * Creates ExoPlayerViewFactory instances from an injected Android Context. get() reads the context
 * from the stored provider on each call and passes it through newInstance to the constructor.
 */
package mobi.garlavel.gallery.items.controllers.exo.view;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExoPlayerViewFactory_Factory implements Factory<ExoPlayerViewFactory> {
  private final Provider<Context> contextProvider;

  public ExoPlayerViewFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayerViewFactory get() {
    // Every call builds a new ExoPlayerViewFactory, since nothing is cached in this factory.
    return newInstance(contextProvider.get());
  }

  public static ExoPlayerViewFactory_Factory create(Provider<Context> contextProvider) {
    return new ExoPlayerViewFactory_Factory(contextProvider);
  }

  public static ExoPlayerViewFactory newInstance(Context context) {
    return new ExoPlayerViewFactory(context);
  }
}
